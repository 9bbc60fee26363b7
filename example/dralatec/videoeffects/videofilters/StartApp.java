/*
 * Boots the app in Robolectric from its launcher intent, prints the first screen, moves the main
 * looper's clock forward so delayed work fires, and then prints whatever activity that screen
 * started. launch builds and resumes an activity from an explicit intent and then drains the main
 * looper. show prints the class name and, through printTexts, each visible non-empty text in tree
 * order. In native graphics mode it also writes a PNG under target. main lets the test run as a
 * plain program.
 */
package dralatec.videoeffects.videofilters;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.config.ConfigurationRegistry;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: runs the app's launcher activity under Robolectric as a phone starts the app, lets
 * the splash screen move on, and prints which screen shows and the texts on it (and saves a PNG of
 * it where the graphics mode draws one).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    /**
     * Runs the test through JUnit outside a build tool, and each failure's stack trace goes to
     * stderr.
     */
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(StartApp.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        // The exit status is 0 only when every test passed, so a script can check the run.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        String packageName = RuntimeEnvironment.getApplication().getPackageName();
        // If the manifest declares no launcher activity this is null, and launch then fails with a
        // NullPointerException.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(packageName);
        Activity screen = launch(launch);
        show(screen);
        // The splash screen opens the next one after a short wait.
        shadowOf(Looper.getMainLooper()).idleFor(5, TimeUnit.SECONDS);
        // Five seconds covers the splash's 2000 ms delay. Null means the first screen started
        // nothing, and only one further hop is followed.
        Intent next = shadowOf(screen).getNextStartedActivity();
        if (next != null) {
            screen = launch(next);
            show(screen);
        }
    }

    @SuppressWarnings("unchecked")
    private static Activity launch(Intent intent) throws ClassNotFoundException {
        // The intent must name its component, and a class the runtime cannot load throws
        // ClassNotFoundException.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup takes the activity through create, start and resume and makes it visible.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // Runs the main-looper tasks that are due now, while delayed posts such as the splash
        // timer stay queued until time moves on.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void show(Activity activity) throws IOException {
        System.out.println("Screen: " + activity.getClass().getSimpleName());
        View root = activity.getWindow().getDecorView();
        printTexts(root);
        if (ConfigurationRegistry.get(GraphicsMode.Mode.class) == GraphicsMode.Mode.NATIVE) {
            // A view that has not been laid out reports 0 by 0, and createBitmap rejects a zero
            // size, hence the floor of 1.
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
            root.draw(new android.graphics.Canvas(bitmap));
            // The path is relative to the working directory, so if target does not exist the
            // stream throws and the test fails.
            File png = new File("target", activity.getClass().getSimpleName() + ".png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("  picture: " + png.getAbsolutePath());
        }
    }

    private static void printTexts(View view) {
        // A hidden or gone view is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons and edit fields are TextViews too, so their labels print as well.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
