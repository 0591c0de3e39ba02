// Stand-in for com.jkb.vcedittext.VerificationCodeEditText: an EditText taking a fixed number of
// characters ("figures") that reports each change and the completed input. Members as
// WordSpellingActivity calls them.
package com.jkb.vcedittext;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

/** An EditText of {@link #setFigures(int)} characters. */
public class VerificationCodeEditText extends EditText implements TextWatcher {
    public int figures;
    public OnVerificationCodeChangedListener listener;

    public VerificationCodeEditText(Context context) {
        super(context);
        addTextChangedListener(this);
    }

    /**
     * XML attributes are ignored here, unlike the library, which reads figures from the layout. So
     * figures stays 0, with no length limit and no completion callback, until setFigures runs.
     */
    public VerificationCodeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(this);
    }

    /** Limits the input to {@code figures} characters. */
    public void setFigures(int figures) {
        this.figures = figures;
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(figures)});
    }

    public void setOnVerificationCodeChangedListener(OnVerificationCodeChangedListener listener) {
        this.listener = listener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (listener == null) {
            return;
        }
        listener.onVerCodeChanged(s, start, before, count);
        if (figures > 0 && s.length() == figures) {
            listener.onInputCompleted(s);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    /** Hears the code: each change, and the input reaching its length. */
    public interface OnVerificationCodeChangedListener {
        void onVerCodeChanged(CharSequence s, int start, int before, int count);

        void onInputCompleted(CharSequence s);
    }
}
