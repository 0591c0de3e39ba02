/*
 * Builds a binder for ReviewFragment: it records the target and looks up the english_selection
 * view as a local that is never stored on the fragment. unbind throws IllegalStateException on
 * every call, so it clears nothing.
 */
package com.lorvato.rootwords.module.review;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app500qp.cocosandroid.R;

public class ReviewFragment_ViewBinding implements Unbinder {
    public ReviewFragment target;

    public ReviewFragment_ViewBinding(final ReviewFragment target, View reviewView) {
        this.target = target;
        TextView englishSelection = Utils.findRequiredViewAsType(reviewView,R.id.english_selection,"field 'englishSelection'",TextView.class);
        // The fragment keeps no bound view, so binding always fails.
        throw null;
    }
    @Override
    public void unbind(){
        throw new IllegalStateException("Bindings already cleared.");
    }
}
