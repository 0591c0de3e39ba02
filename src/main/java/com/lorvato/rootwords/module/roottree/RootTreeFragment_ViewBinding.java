/*
 * Builds a binder for RootTreeFragment: it records the target and looks up the viewpager view as a
 * local that is never stored on the fragment. unbind throws IllegalStateException on every call,
 * so it clears nothing.
 */
package com.lorvato.rootwords.module.roottree;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app500qp.cocosandroid.R;

public class RootTreeFragment_ViewBinding implements Unbinder {
    public RootTreeFragment target;

    public RootTreeFragment_ViewBinding(final RootTreeFragment target, View treeView) {
        this.target = target;
        ViewPager viewpager = Utils.findRequiredViewAsType(treeView, R.id.viewpager, "field 'viewpager'", ViewPager.class);
        // The fragment keeps no bound view, so binding always fails.
        throw null;
    }

    @Override
    public void unbind() {
        throw new IllegalStateException("Bindings already cleared.");
    }
}
