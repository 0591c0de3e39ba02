/*
 * Checks a sign-up phone number against a single pattern. Surrounding spaces are trimmed before
 * matching, and null simply returns false.
 */
package com.lorvato.rootwords.util.text;

import java.util.regex.Pattern;

/** Checks a mobile phone number as the sign-up form takes it. */
public class PhoneNumberUtils {
    /** Eleven digits, starting 13 to 19. */
    public static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean isPhoneNumber(String phone) {
        return phone != null && PHONE.matcher(phone.trim()).matches();
    }
}
