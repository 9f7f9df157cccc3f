/*
 * Walks the app from its launcher entry to the first screen it settles on, and shows that screen
 * for a person to look at rather than checking it. launch starts the StubServer through Backend
 * and then makes at most six hops. Each hop lets background calls settle, taps through the
 * introduction pages, signs in once if an account was given, and builds whichever activity the
 * current one asked for. The walk stops when nothing further was started or when the first-run
 * guide comes next. print then dumps the final view tree, and the decor view is drawn into a
 * bitmap.
 */
package com.velrorix.app;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start command (mvn -q test -Plaunch), not part of the test suite: starts the
 * back-end stand-in, points the app at it through its private-server screen, starts the
 * manifest's launcher activity and follows the screens it opens. With -Dlaunch.account and
 * -Dlaunch.password it signs in on the login screen as a user would. Prints the view tree of the
 * screen it reaches and saves a PNG of it in target/launch/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    @Test
    public void launch() throws Exception {
        Backend.start();
        // launch.seconds defaults to 2, so each settle waits 2000 ms; -Dlaunch.seconds=5 makes it
        // 5000 ms.
        long settle = Long.getLong("launch.seconds", 2) * 1000;
        // An empty account leaves the login screen untouched, and it becomes the screen that is
        // reported.
        String account = System.getProperty("launch.account", "");
        String password = System.getProperty("launch.password", "");
        android.content.Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        System.out.println("launching " + intent.getComponent().getClassName() + " in " + app.getClass().getName());
        Activity activity = start(intent);
        // Six hops bound the walk, so screens that keep starting one another cannot loop forever.
        for (int hop = 0; hop < 6; hop++) {
            Backend.settle(settle);
            if (activity instanceof IntroduceActivity) {
                // The introduction pages each have one button: tap through them to the login screen.
                for (int page = 0; page < 12 && !activity.isFinishing(); page++) {
                    // Up to 12 taps are made, and they stop early once the last page has finished
                    // the activity or no visible button is left.
                    View button = visibleButton(activity.getWindow().getDecorView());
                    if (button == null) {
                        break;
                    }
                    button.performClick();
                    // 200 ms lets the page change run on the main looper before the next button is
                    // looked for.
                    Backend.settle(200);
                }
            }
            if (activity instanceof LoginActivity && !account.isEmpty()) {
                // The agreement is accepted before the fields are filled, in the same way the
                // login tests do it.
                LoginTest.acceptAgreement((LoginActivity) activity);
                Backend.type(activity, R.id.et_accout, account);
                Backend.type(activity, R.id.et_pwd, password);
                activity.findViewById(R.id.btn_login).performClick();
                // Clearing the account keeps a later hop that lands on the login screen again from
                // signing in a second time.
                account = "";
                Backend.settle(settle);
            }
            // Robolectric does not start the next activity by itself; it only records the intent,
            // which is popped here and built by start.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next == null) {
                break;
            }
            if (next.getComponent().getClassName().equals(DemoActivity.class.getName())) {
                // The home screen's first-run guide opens over it; the home screen is shown here.
                System.out.println("(opens " + next.getComponent().getClassName() + " over it)");
                break;
            }
            System.out.println("-> " + next.getComponent().getClassName());
            activity = start(next);
        }
        Backend.settle(settle);
        View root = activity.getWindow().getDecorView();
        print(root, "");
        File dir = new File("target/launch");
        dir.mkdirs();
        // Math.max keeps the bitmap at least 1x1, because createBitmap rejects a zero width or
        // height, such as a view that was never laid out would report.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        File png = new File(dir, activity.getClass().getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + png.getPath());
    }

    /**
     * Loads the class named by the intent's component and takes it through create, start, resume
     * and visible with setup(), then returns the live activity.
     */
    private static Activity start(Intent intent) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /**
     * Depth-first search for the first visible Button; it returns null as soon as a view is
     * hidden, and isShown also rejects a view whose ancestor is hidden.
     */
    private static View visibleButton(View view) {
        if (view.getVisibility() != View.VISIBLE || !view.isShown()) {
            return null;
        }
        if (view instanceof android.widget.Button) {
            return view;
        }
        // A ViewPager keeps its neighbouring pages as children too, and only the child whose left
        // edge equals currentItem times the pager width is on screen. For example, on item 2 of a
        // 1080-wide pager, only the child at left 2160 is searched.
        if (view instanceof androidx.viewpager.widget.ViewPager) {
            androidx.viewpager.widget.ViewPager pager = (androidx.viewpager.widget.ViewPager) view;
            for (int i = 0; i < pager.getChildCount(); i++) {
                View child = pager.getChildAt(i);
                if (child.getLeft() == pager.getCurrentItem() * pager.getWidth()) {
                    return visibleButton(child);
                }
            }
            // If no child sits at that offset, no button is returned instead of searching a page
            // that is off screen.
            return null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = visibleButton(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Prints one line per visible view, indented two spaces for each level, with its class, id
     * name, text and laid-out size; a hidden view drops its whole subtree.
     */
    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException ignored) {
                // an id made in code has no name
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        line.append(" [").append(view.getWidth()).append('x').append(view.getHeight()).append(']');
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
