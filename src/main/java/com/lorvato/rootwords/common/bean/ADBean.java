/*
 * A two-field holder for the ad answer; nothing here reads or checks status.
 */
package com.lorvato.rootwords.common.bean;

/** The server's ad config answer (/ad): {@code status} and a message. */
public class ADBean {
    public int status;
    public String msg;
}
