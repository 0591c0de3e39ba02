/*
 * Builds the address of a word's sound and reads the on/off switches that the settings screen
 * stores in the "config" preferences.
 */
package app.tools.base.data.prefs.util;

import android.content.Context;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/** The word sound's address and the sound/vibration switches of the settings screen. */
public class AppUtils {
    public static final String VOICE_URL = "https://api.example:3000/voice?word=";

    /** The address on the app's server of the spoken {@code word}. */
    public static String getVoiceUrl(String word) {
        try {
            // Encoding keeps the query legal for any word. Example: "ice cream" becomes
            // "ice+cream".
            return VOICE_URL + URLEncoder.encode(word, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // Every Java platform supports UTF-8, so this raw-word fallback only satisfies the
            // checked exception.
            return VOICE_URL + word;
        }
    }

    /** The switch {@code key} ("sound" or "vibration") of the "config" preferences; on by default. */
    public static boolean isEnabled(Context context, String key) {
        // A switch that has never been written reads as true.
        return context.getSharedPreferences("config", Context.MODE_PRIVATE).getBoolean(key, true);
    }
}
