/*
 * Checks the spelling box once it is full. The typed text is compared, case-sensitively, with the
 * word at the activity's currentIndex in the static wordList. Only an exact match reveals the four
 * hidden controls.
 */
package app.words.main.listener;

import android.view.View;

import com.jkb.vcedittext.VerificationCodeEditText;
import com.lorvato.rootwords.activity.WordSpellingActivity;

/**
 * Watches the spelling box of {@link WordSpellingActivity}: once the whole word is typed in
 * correctly, the word's sound mark, voice, collect and next buttons are shown.
 */
public class SpellingCodeChangedListener implements VerificationCodeEditText.OnVerificationCodeChangedListener {
    public final WordSpellingActivity activity;

    public SpellingCodeChangedListener(WordSpellingActivity activity) {
        this.activity = activity;
    }

    /**
     * Partial input is ignored; only a completed entry is checked.
     */
    @Override
    public void onVerCodeChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void onInputCompleted(CharSequence s) {
        // If wordList is null, or the entry does not match exactly, nothing changes. For example,
        // "Apple" against "apple" fails and the controls stay hidden.
        if (WordSpellingActivity.wordList == null || !s.toString().equals(WordSpellingActivity.wordList.get(activity.currentIndex).getWord())) {
            return;
        }
        activity.soundMarkTv.setVisibility(View.VISIBLE);
        activity.voice.setVisibility(View.VISIBLE);
        activity.collect.setVisibility(View.VISIBLE);
        activity.next.setVisibility(View.VISIBLE);
    }
}
