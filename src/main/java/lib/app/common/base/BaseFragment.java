/*
 * Fragment base class with hooks for subclasses. onAttach keeps the context. onCreateView inflates
 * the layout, binds it with ButterKnife, and runs initView, onMarkReady and initData in that
 * order. onVisible runs on resume while the fragment is not hidden, and again each time it is
 * shown.
 */
package lib.app.common.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

/**
 * Base of the tabs: inflates {@link #getLayoutId()}, binds its views, then calls
 * {@link #initView()}, {@link #onMarkReady()} and {@link #initData()}; {@link #onVisible()} runs
 * each time the tab is shown.
 */
public class BaseFragment extends Fragment {
    /** The application context, for code that runs while no tab is attached. */
    public static Context sContext;
    public Context context;
    public boolean ready;

    public int getLayoutId() {
        return 0;
    }

    public void initView() {
    }

    public void initData() {
    }

    public void onMarkReady() {
    }

    public void onVisible() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A layout id of 0 means there is no layout, so the default view is returned and none of
        // the setup hooks run.
        if (getLayoutId() == 0) {
            return super.onCreateView(inflater, container, savedInstanceState);
        }
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        initView();
        onMarkReady();
        initData();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A fragment that resumes while hidden skips onVisible here and gets it later from
        // onHiddenChanged when it is shown.
        if (!isHidden()) {
            onVisible();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            onVisible();
        }
    }
}
