/*
 * Shows a share image in ShareActivity. load stores the address at once, downloads and decodes the
 * picture on a new background thread, then posts the result to the main thread. There the bitmap
 * is saved in shareBitmap and shown in the image view, or a toast reports the failure.
 */
package app.rootwords.module.presenter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.lorvato.rootwords.activity.ShareActivity;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import app.toolkit.utils.ToastUtils;

/**
 * Loads the share image into ShareActivity: the address becomes its {@code shareUrl}, the picture
 * (fetched off the main thread) its {@code shareBitmap} and the content of its image view.
 */
public class ShareLoader {
    public final ShareActivity activity;

    public ShareLoader(ShareActivity activity) {
        this.activity = activity;
    }

    public void load(final String url) {
        // This is set before the download starts, so shareUrl holds the address even when the
        // picture fails to load.
        activity.shareUrl = url;
        // The result must be posted to the main looper, because the image view may only be touched
        // from the UI thread.
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            Bitmap bitmap = null;
            try (InputStream in = new URL(url).openStream()) {
                // decodeStream returns null for data it cannot decode. A malformed address throws
                // MalformedURLException, which is an IOException. Both cases reach the failure
                // toast.
                bitmap = BitmapFactory.decodeStream(in);
            } catch (IOException e) {
                bitmap = null;
            }
            final Bitmap loaded = bitmap;
            main.post(() -> {
                if (loaded == null) {
                    ToastUtils.show("图片加载失败");
                    return;
                }
                activity.shareBitmap = loaded;
                activity.image.setImageBitmap(loaded);
            });
        }).start();
    }
}
