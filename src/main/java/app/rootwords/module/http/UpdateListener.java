package app.rootwords.module.http;

import com.lorvato.rootwords.bean.UpdateModel;

/** The outcome of an update check. */
public interface UpdateListener {

    /** The check could not be made. */
    void onFailure(Exception e);

    /** The app is the latest version. */
    void onNoUpdate(UpdateModel model);

    /** The server has a newer version. */
    void onUpdateAvailable(UpdateModel model);
}
