/*
 * Opens the app the way a launcher would and records what the first screen shows. It resolves the
 * package's launch intent to an activity class, builds and starts that activity through
 * Robolectric, and runs the main looper until the word text is filled in. It then walks the
 * visible view tree to print every non-empty text, and draws the decor view into a bitmap that is
 * saved as a PNG.
 */
package com.ralvanix.toeic;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start: the host (Robolectric) creates the Application from the manifest and
 * launches the launcher activity as a user opening the app; the screen's texts are printed and
 * the window is saved as target/start-screenshot.png. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The class name comes from the manifest's launcher entry, so the run follows whichever
        // activity is marked as the launcher; asSubclass throws ClassCastException if that class
        // is not an Activity.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        TextView word = activity.findViewById(R.id.txt_word);
        // The word only appears after a background load posts back to the main looper, so the
        // screen is complete only once this text is non-empty; waitUntil fails after 15 seconds.
        AppTestCase.waitUntil(() -> word.getText().length() > 0);

        View root = activity.getWindow().getDecorView();
        System.out.println("The screen shows:");
        print(root);
        // The bitmap takes the decor view's own size, so it matches the screen set in @Config:
        // 360dp by 640dp at xhdpi (2x) gives 720 by 1280 pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, so a target folder must already exist
        // there or FileOutputStream throws.
        try (OutputStream out = new FileOutputStream("target/start-screenshot.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/start-screenshot.png");
    }

    /**
     * Depth-first walk that prints texts in layout order; an INVISIBLE or GONE view is skipped
     * together with its whole subtree, even if its children are marked visible.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
