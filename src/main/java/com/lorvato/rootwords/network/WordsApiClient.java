/*
 * Lazily builds one shared WordsApi on Retrofit with Gson, creating it on the first call and
 * reusing it afterwards.
 */
package com.lorvato.rootwords.network;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** The words server's Retrofit client. */
public class WordsApiClient {
    public static final String BASE_URL = "https://server.example/app/words/";
    public static WordsApi api;

    /** The words API; its answers arrive on the main thread. */
    public static synchronized WordsApi getWordsApi() {
        // Because the method is synchronized, the null check and the build happen as one step, so
        // two first calls in parallel cannot build two clients.
        if (api == null) {
            // Posting through a Handler on the main looper makes Retrofit's enqueue callbacks run
            // on the UI thread.
            final Handler main = new Handler(Looper.getMainLooper());
            api = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(main::post)
                    .build()
                    .create(WordsApi.class);
        }
        return api;
    }
}
