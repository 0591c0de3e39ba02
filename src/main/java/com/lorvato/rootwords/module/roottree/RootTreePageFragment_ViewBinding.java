/*
 * Builds a binder for RootTreePageFragment: it records the target and looks up the recycler list
 * view as a local that is never stored. unbind throws IllegalStateException on every call, so it
 * clears nothing.
 */
package com.lorvato.rootwords.module.roottree;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app500qp.cocosandroid.R;

public class RootTreePageFragment_ViewBinding implements Unbinder {
    public RootTreePageFragment target;

    public RootTreePageFragment_ViewBinding(final RootTreePageFragment target, View treePageView) {
        this.target = target;
        ListView recycler = Utils.findRequiredViewAsType(treePageView,R.id.recycler,"field 'recycler'",ListView.class);
        // The fragment keeps no bound view, so binding always fails.
        throw null;
    }
    @Override
    public void unbind(){
        throw new IllegalStateException("Bindings already cleared.");
    }

}
