/*
 * main checks that the manifest's Application and launcher activity classes are on the class path,
 * and only then runs the nested Run class through JUnitCore. It prints each failure's trace and
 * exits with 0 or 1. Run relies on AppHost for the servers and device id, asks the package manager
 * for the launcher, and follows started activities until none appear for ten looper seconds. It
 * then draws and dumps the top window.
 */
package com.ixtedex.shorttv.series;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * Starts the app as a user would, under Robolectric: the manifest's Application, then its launcher
 * activity and each activity that it starts in turn, with the main looper run until the screen
 * settles. Writes target/app-start.png (the window) and target/app-start-views.txt (the view tree).
 * Run by the README's start command; not a test (surefire does not pick up this name).
 */
public class AppStart {

    public static void main(String[] args) throws IOException {
        // The path is relative, so main must run from the module's root directory.
        String manifest = new String(Files.readAllBytes(Paths.get("src/main/AndroidManifest.xml")));
        // No ifAbsent is given, so a manifest that names no Application class counts as nothing
        // missing.
        String missing = missingClass(manifest, "<application[^>]*android:name=\"([^\"]+)\"", null);
        if (missing == null) {
            // DOTALL lets the match cross lines. The (?:(?!</activity>).)* part keeps the match
            // inside one activity element on its way to LAUNCHER.
            missing = missingClass(manifest,
                    "<activity[^>]*android:name=\"([^\"]+)\"[^>]*>(?:(?!</activity>).)*android.intent.category.LAUNCHER",
                    "a launcher activity");
        }
        if (missing != null) {
            // main returns normally here, so no test runs.
            System.out.println("The app cannot start yet: " + missing + " is not in the build.");
            return;
        }
        // Running through JUnitCore lets Run's Robolectric runner set up the sandboxed Android
        // environment.
        Result result = new JUnitCore().run(Run.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** The class that the pattern's group names, if it is not on the class path; ifAbsent if none is declared. */
    private static String missingClass(String manifest, String pattern, String ifAbsent) {
        // find takes only the first match, so only the first matching activity is checked.
        Matcher m = Pattern.compile(pattern, Pattern.DOTALL).matcher(manifest);
        if (!m.find()) {
            return ifAbsent;
        }
        // A leading dot is manifest shorthand, so .MainActivity becomes
        // com.ixtedex.shorttv.series.MainActivity.
        String name = m.group(1).startsWith(".") ? "com.ixtedex.shorttv.series" + m.group(1) : m.group(1);
        try {
            // Passing false skips static initializers, so the check runs no app code.
            Class.forName(name, false, AppStart.class.getClassLoader());
            return null;
        } catch (ClassNotFoundException e) {
            return name;
        }
    }

    /**
     * NATIVE graphics makes draw produce real pixels. With lazy loading, the Application is
     * created only when AppHost.start asks for it, after the servers and device id are ready.
     */
    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @LazyApplication(LazyApplication.LazyLoad.ON)
    public static class Run {
        /** The device's id and the app's servers (local stand-ins) around the app. */
        @Rule
        public final AppHost host = new AppHost();

        @Test
        public void start() throws Exception {
            Context app = host.start();
            System.out.println("Application: " + app.getClass().getName());
            Intent launch = new Intent(Intent.ACTION_MAIN)
                    .addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(app.getPackageName());
            // resolveActivity picks the package's MAIN and LAUNCHER activity, and its class name
            // then makes the intent explicit.
            ResolveInfo info = app.getPackageManager().resolveActivity(launch, 0);
            launch.setComponent(new ComponentName(info.activityInfo.packageName, info.activityInfo.name));
            Activity top = start(launch);
            // Follow each activity that the one on top starts, until none is started for a while.
            for (int quiet = 0; quiet < 10; ) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                Intent next = shadowOf(top).getNextStartedActivity();
                if (next == null) {
                    // Starts made through the application context are recorded on the application
                    // rather than the activity, so both are checked. Each call takes the intent
                    // off its queue.
                    next = shadowOf(top.getApplication()).getNextStartedActivity();
                }
                // An implicit intent, one without a component, counts as a quiet turn.
                if (next != null && next.getComponent() != null) {
                    top = start(next);
                    quiet = 0;
                } else {
                    quiet++;
                }
            }
            // This last idle runs whatever is due now without moving the clock.
            shadowOf(Looper.getMainLooper()).idle();
            View root = top.getWindow().getDecorView();
            System.out.println("On screen: " + top.getClass().getName());
            write(root);
        }

        private Activity start(Intent intent) throws ClassNotFoundException {
            System.out.println("Starting " + intent.getComponent().getClassName());
            Class<? extends Activity> type =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent).setup().get();
        }

        private void write(View root) throws IOException {
            new File("target").mkdirs();
            // Before layout the size can be 0, which createBitmap rejects, so 1080 by 1920 is used
            // instead.
            int width = root.getWidth() > 0 ? root.getWidth() : 1080;
            int height = root.getHeight() > 0 ? root.getHeight() : 1920;
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream("target/app-start.png")) {
                // PNG is lossless, so the quality value 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            try (Writer out = new FileWriter("target/app-start-views.txt")) {
                dump(root, "", out);
            }
            System.out.println("Wrote target/app-start.png and target/app-start-views.txt");
        }

        private void dump(View view, String indent, Writer out) throws IOException {
            StringBuilder line = new StringBuilder(indent).append(view.getClass().getName());
            if (view.getId() != View.NO_ID) {
                String id;
                try {
                    // An id with no resource entry, such as a generated one, throws here, and its
                    // number is printed instead.
                    id = view.getResources().getResourceEntryName(view.getId());
                } catch (RuntimeException e) {
                    id = String.valueOf(view.getId());
                }
                line.append(" id=").append(id);
            }
            if (view.getVisibility() != View.VISIBLE) {
                // VISIBLE adds nothing, while GONE and INVISIBLE are named.
                line.append(view.getVisibility() == View.GONE ? " gone" : " invisible");
            }
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                line.append(" text=\"").append(((TextView) view).getText()).append('"');
            }
            // A line reads like android.widget.TextView id=title text="Hi" [0,48 1080x96], with
            // left and top relative to the parent.
            line.append(" [").append(view.getLeft()).append(',').append(view.getTop()).append(' ')
                    .append(view.getWidth()).append('x').append(view.getHeight()).append("]\n");
            out.write(line.toString());
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    // Each level indents its children by two more spaces.
                    dump(group.getChildAt(i), indent + "  ", out);
                }
            }
        }
    }
}
