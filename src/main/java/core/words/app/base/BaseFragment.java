/*
 * Sends the parent fragment's initView hook on to setupCharts, where subclasses do their chart
 * setup.
 */
package core.words.app.base;

/** The home tab's base: its view hook is {@link #setupCharts()}. */
public class BaseFragment extends lib.app.common.base.BaseFragment {

    public void setupCharts() {
    }

    @Override
    public void initView() {
        setupCharts();
    }
}
