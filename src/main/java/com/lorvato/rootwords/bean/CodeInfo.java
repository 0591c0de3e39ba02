/*
 * Holds the status code and message of an answer that carries no other data.
 */
package com.lorvato.rootwords.bean;

/** A plain server answer: {@code status} (200 is success) and a message. */
public class CodeInfo {
    public int status;
    public String msg;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
