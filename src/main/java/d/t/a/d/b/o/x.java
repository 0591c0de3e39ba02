package d.t.a.d.b.o;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.lorvato.rootwords.network.WordsApi;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** Helpers under the name ChineseSelectionActivity calls: the words API, a log, the screen size. */
public class x {
    public static final String BASE_URL = "https://server.example/app/words/";
    public static WordsApi api;

    /** The words API; its answers arrive on the main thread. */
    public static synchronized WordsApi d() {
        if (api == null) {
            final Handler main = new Handler(Looper.getMainLooper());
            api = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(main::post)
                    .build()
                    .create(WordsApi.class);
        }
        return api;
    }

    /** Logs {@code msg}. */
    public static void e(String msg) {
        Log.e("x", String.valueOf(msg));
    }

    /** The screen height in pixels. */
    public static int b(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
