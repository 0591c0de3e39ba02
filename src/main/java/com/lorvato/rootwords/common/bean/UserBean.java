/*
 * Holds the user answer as public fields, with the user nested in AppUserBean; nothing here checks
 * status or fills data, which stays null until something assigns it.
 */
package com.lorvato.rootwords.common.bean;

/** The server's user answer: {@code status}, {@code msg} and the user in {@code data}. */
public class UserBean {
    public int status;
    public String msg;
    public AppUserBean data;

    /** A signed-in user: id, phone and whether ads have been paid away. */
    public static class AppUserBean {
        public String id;
        public String userPhone;
        public boolean pay;

        public String getId() {
            return id;
        }

        public String getUserPhone() {
            return userPhone;
        }

        public boolean isPay() {
            return pay;
        }
    }
}
