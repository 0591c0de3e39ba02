package com.zhy.http.okhttp.callback;

/**
 * Stand-in for okhttputils' StringCallback (the library is not served). The project's callbacks
 * extend it. Both methods are called on the main thread.
 */
public abstract class StringCallback {

    /** The server answered with a 2xx status; {@code body} is the response text. */
    public abstract void onSuccess(String body);

    /** The request could not be made, or the server answered with another status. */
    public abstract void onError(Exception e);
}
