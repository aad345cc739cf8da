package com.ixvera.tracingsource;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.PopupWindow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

/**
 * The app's start (stubs/run-app), not a test: surefire's includes leave it out. It starts the
 * launcher activity of the manifest as Android would, against the shop server that
 * tracingsource.baseurl names, lets the splash's two seconds pass, agrees to the agreement and
 * saves a PNG of each screen it reaches under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    private final File mScreens = new File("target/screens");

    @Test
    public void launch() throws Exception {
        mScreens.mkdirs();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launcher, 0);
        Activity splash = start(launcher.setClassName(info.activityInfo.packageName, info.activityInfo.name));
        save("1-splash", splash.getWindow().getDecorView());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        PopupWindow agreement = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        save("2-agreement", agreement.getContentView().getRootView());
        agreement.getContentView().findViewById(R.id.tv_agree).performClick();
        Activity main = start(shadowOf(splash).getNextStartedActivity());
        settle();
        save("3-home", main.getWindow().getDecorView());
        main.findViewById(R.id.tv_tab_mine).performClick();
        settle();
        save("4-mine", main.getWindow().getDecorView());
    }

    private static Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Gives the server's answers three seconds to arrive and show. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
    }

    private void save(String name, View view) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(new File(mScreens, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + new File(mScreens, name + ".png").getAbsolutePath());
    }
}
