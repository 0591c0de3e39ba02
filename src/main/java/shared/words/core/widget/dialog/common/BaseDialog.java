package shared.words.core.widget.dialog.common;

/** The same dialog base as {@link app.words.core.widget.dialog.base.BaseDialog}, under this name. */
public abstract class BaseDialog extends app.words.core.widget.dialog.base.BaseDialog {
}
