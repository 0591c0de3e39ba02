/*
 * Binds DataUploadActivity's banner container and progress bar from a source view tree, failing if
 * either view is missing or has the wrong type. unbind clears both fields and may run only once.
 */
package com.lorvato.rootwords.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app500qp.cocosandroid.R;

public class DataUploadActivity_ViewBinding implements Unbinder {
    public DataUploadActivity target;

    public DataUploadActivity_ViewBinding(DataUploadActivity target, View source) {
        this.target = target;

        target.mBannerContainer = Utils.findRequiredViewAsType(source, R.id.read_words, "field 'mBannerContainer'", FrameLayout.class);
        target.seekBar = Utils.findRequiredViewAsType(source, R.id.seek_bar, "field 'seekBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        DataUploadActivity target = this.target;
        // The binding is single-use: a second unbind finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBannerContainer = null;
        target.seekBar = null;
    }
}
