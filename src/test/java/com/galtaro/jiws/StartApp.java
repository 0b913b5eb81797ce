/*
 * Follows the app's start flow under Robolectric and dumps each screen. It resolves the launcher
 * intent, builds the activity that intent names and taps the consent dialog's agree view when one
 * is showing. It then lets four seconds of main-looper time pass and builds whatever activity the
 * splash started next. show prints the visible view tree through print and draws the same root
 * into a PNG. Because nothing is asserted, a missing next activity simply ends the run.
 */
package com.galtaro.jiws;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

/**
 * The start (README): launches the manifest's MAIN/LAUNCHER intent as Android would, agrees to the terms,
 * goes on to the home screen and opens each tab, printing what each screen shows and writing screenshots
 * to target/. Run with {@code mvn -q test -Dtest=StartApp}; it asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws IOException {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        System.out.println("launcher intent: " + launch);
        // The class is taken from the intent rather than named here, so whichever activity the
        // manifest marks as launcher is the one that runs.
        Activity splash = Robolectric.buildActivity(activityClass(launch), launch).setup().get();
        show("splash", splash.getWindow().getDecorView());
        Dialog consent = ShadowDialog.getLatestDialog();
        // The latest dialog can be null or already closed, for example when consent was given
        // earlier, and then the click is skipped.
        if (consent != null && consent.isShowing()) {
            show("consent-dialog", consent.getWindow().getDecorView());
            consent.findViewById(R.id.tvProtocol).performClick();
        }
        // Advances the main looper's clock by four seconds, so delayed splash work such as its
        // timeout can run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        Intent next = shadowOf(splash).getNextStartedActivity();
        System.out.println("splash started: " + next);
        // Without a started activity there is nothing further to show, so the run ends without
        // error.
        if (next == null) {
            return;
        }
        Activity home = Robolectric.buildActivity(activityClass(next), next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        show("home", home.getWindow().getDecorView());
        // tabHome comes last, so the home tab is shown again after the others.
        String[] tabs = {"tabMessage", "tabMy", "tabWelfare", "tabHome"};
        for (String tab : tabs) {
            // Ids are looked up by name through the resources, so the tab list can stay plain
            // strings.
            home.findViewById(home.getResources().getIdentifier(tab, "id", home.getPackageName())).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            show("home-" + tab, home.getWindow().getDecorView());
        }
    }

    @SuppressWarnings("unchecked")
    static Class<? extends Activity> activityClass(Intent intent) {
        try {
            // Loads the class named by the intent's component; an unknown name becomes an
            // IllegalStateException that fails the run.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    static void show(String name, View root) throws IOException {
        System.out.println("== " + name);
        print(root, "  ");
        // A root that was never laid out has zero size and falls back to 1080 by 1920; for
        // example, a width of 0 gives a 1080-pixel-wide bitmap.
        int width = root.getWidth() > 0 ? root.getWidth() : 1080;
        int height = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // A relative path, so the file lands in target under the working directory, which must
        // already exist or FileOutputStream throws.
        String file = "target/start-" + name + ".png";
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   screenshot: " + file);
    }

    static void print(View view, String indent) {
        // Skips an invisible or gone view together with its whole subtree, so the printout lists
        // only visible views.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                // getResourceEntryName throws for ids that have no resource entry; such views are
                // still printed, just without a name.
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException ignored) {
                // an id made at run time
            }
        }
        // Only non-empty text is added, in quotes; for example, a TextView reading OK prints as
        // TextView #id "OK".
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        if (view.isSelected()) {
            line.append(" [selected]");
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Each level deeper in the tree adds two spaces of indent.
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
