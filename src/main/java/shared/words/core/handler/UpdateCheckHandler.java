/*
 * Update-check callback for the about screen. A failure and a "no update" result each show a
 * toast. An available update builds a dialog from the model and shows it with the activity's
 * fragment manager under the tag update.
 */
package shared.words.core.handler;

import com.lorvato.rootwords.activity.AboutActivity;
import com.lorvato.rootwords.bean.UpdateModel;

import app.rootwords.module.dialog.UpdateDialogFactory;
import app.rootwords.module.http.UpdateListener;
import app.toolkit.utils.ToastUtils;

/** The about screen's side of an update check: says it is the latest, or shows the update dialog. */
public class UpdateCheckHandler implements UpdateListener {
    public final AboutActivity activity;

    public UpdateCheckHandler(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Exception e) {
        ToastUtils.show("检查更新失败，请稍后再试");
    }

    @Override
    public void onNoUpdate(UpdateModel model) {
        ToastUtils.show("已是最新版本");
    }

    @Override
    public void onUpdateAvailable(UpdateModel model) {
        UpdateDialogFactory.create(model).show(activity.getSupportFragmentManager(), "update");
    }
}
