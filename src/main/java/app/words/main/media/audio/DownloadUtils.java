/*
 * Fetches a URL into a file with one shared OkHttp client. A non-empty file already at the path
 * skips the download unless force is set. Otherwise a new thread streams the response body into a
 * ".part" file beside the target and renames it into place. Both outcomes reach the callback
 * through a Handler on the main looper, so callbacks may touch views.
 */
package app.words.main.media.audio;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Downloads a file over OkHttp on a worker thread; the callback runs on the main thread. */
public class DownloadUtils {
    /**
     * One client serves all downloads, so its connection and thread pools are shared.
     */
    public static final OkHttpClient client = new OkHttpClient();

    /**
     * Saves {@code url} to {@code path}. Unless {@code force} is set, a file already at
     * {@code path} is answered at once without downloading it again.
     */
    public static void download(String url, String path, boolean force, DownloadCallback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        File file = new File(path);
        // The length check means an empty file left at the path is downloaded again.
        if (!force && file.exists() && file.length() > 0) {
            main.post(() -> callback.onSuccess(file));
            return;
        }
        new Thread(() -> {
            // Writing into the ".part" file means the target path only ever receives a complete
            // body, so the cache check above never accepts a half-written file.
            File part = new File(path + ".part");
            try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
                // A non-2xx answer or a missing body becomes an IOException and takes the same
                // error path as a network failure.
                if (!response.isSuccessful() || response.body() == null) {
                    throw new IOException("HTTP " + response.code() + " for " + url);
                }
                try (InputStream in = response.body().byteStream();
                     OutputStream out = new FileOutputStream(part)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                    }
                }
                // renameTo reports failure by returning false rather than throwing, so that case
                // is turned into an exception here.
                if (!part.renameTo(file)) {
                    throw new IOException("cannot write " + path);
                }
                main.post(() -> callback.onSuccess(file));
            } catch (Exception e) {
                // The partial file is removed on every failure, including a failed rename.
                part.delete();
                main.post(() -> callback.onError(e));
            }
        }).start();
    }

    /** Hears the end of a download. */
    public interface DownloadCallback {
        void onSuccess(File file);

        void onError(Exception e);
    }
}
