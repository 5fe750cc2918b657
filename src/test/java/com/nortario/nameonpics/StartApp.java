/*
 * Launches the activity named by the package's launcher intent in Robolectric and draws its window
 * into a bitmap saved as a PNG. It then prints the activity's class name and action bar title.
 */
package com.nortario.nameonpics;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The start command (README): opens the app as a phone's launcher would, in Robolectric, saves a
 * screenshot of its window to target/start.png and prints the toolbar's title.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // This is the MAIN/LAUNCHER intent declared in the manifest; if it is null, the next line
        // fails.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs create, start, post-create, resume and visible, so the window has been laid
        // out and has a size.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        View window = activity.getWindow().getDecorView();
        // createBitmap throws if the window's width or height is zero.
        Bitmap shot = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(shot));
        // The target directory must already exist, because FileOutputStream does not create it.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The cast assumes the launcher is an AppCompatActivity with a support action bar;
        // otherwise the line throws.
        System.out.println(launcher.getSimpleName() + ": " + ((AppCompatActivity) activity).getSupportActionBar().getTitle());
    }
}
