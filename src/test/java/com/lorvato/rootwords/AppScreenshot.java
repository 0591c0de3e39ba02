/*
 * A Robolectric run that launches the app as a launcher would and saves a PNG of the screen it
 * ends on. launch resolves the manifest's launcher activity, lets Screens follow it for
 * run.millis, then draws the decor view repeatedly so view animations can finish. It strips ended
 * animations with clearEnded and writes the final frame under screenshot.dir. The 360x640dp xhdpi
 * qualifier fixes the bitmap's size, and native graphics mode makes drawing produce real pixels.
 */
package com.lorvato.rootwords;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command's work (run through {@link RunApp}, not by surefire): starts the manifest's
 * launcher activity as a launcher would, lets the app run, prints the screen it reached and
 * writes a PNG of it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppScreenshot {

    /** Takes ended animations off the views, as the framework does at the next frame. */
    private static void clearEnded(View view) {
        // Only animations that have ended are removed, so a running one is left alone; the walk
        // recurses into every child of each ViewGroup.
        if (view.getAnimation() != null && view.getAnimation().hasEnded()) {
            view.clearAnimation();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                clearEnded(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    @Test
    public void launch() throws Exception {
        Screens.server();
        Context ctx = RuntimeEnvironment.getApplication();
        // setPackage limits the match to this app, and the resolved class name is then set so the
        // intent names that exact activity.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(ctx.getPackageName());
        ResolveInfo ri = ctx.getPackageManager().resolveActivity(launch, 0);
        launch.setClassName(ctx, ri.activityInfo.name);
        // run.millis is a system property in milliseconds, 10000 when unset; the activity that
        // follow returns, not the first one, is the one captured.
        Activity activity = Screens.follow(Screens.start(launch), Long.getLong("run.millis", 10000));
        View root = activity.getWindow().getDecorView();
        // The bitmap has the decor view's laid-out size and is redrawn in every frame below.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        // View animations run as the screen is drawn: draw frames until they have ended.
        for (int frame = 0; frame < 30; frame++) {
            root.draw(new Canvas(bitmap));
            // Thirty rounds of 50 ms give the animations about 1500 ms to end.
            Screens.follow(activity, 50);
        }
        clearEnded(root);
        // This last draw comes after clearEnded, so the PNG shows views without their finished
        // animations.
        root.draw(new Canvas(bitmap));
        // The output directory comes from the screenshot.dir property, with target/screenshots
        // when it is unset.
        File dir = new File(System.getProperty("screenshot.dir", "target/screenshots"));
        dir.mkdirs();
        // The file is named after the reached activity's simple class name, so a later run that
        // ends on the same screen overwrites it.
        File png = new File(dir, activity.getClass().getSimpleName() + ".png");
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("reached " + activity.getClass().getName() + ", screenshot " + png.getAbsolutePath());
    }
}
