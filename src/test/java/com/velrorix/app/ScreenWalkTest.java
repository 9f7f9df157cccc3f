/*
 * Walks the app in Robolectric on a 360 by 740 dp screen, from the launch intent through the
 * introduction and login to the drawer's screens, using touches only. Each new screen comes from
 * the last started intent through open, which builds it, runs Backend.settle and checks its
 * controls. touch sends a real down and up through the window's root, so a view covered by another
 * or scrolled away fails instead of being clicked directly. checkControls walks the view tree with
 * collect, and fault judges each control by size, place and content. Later steps rely on
 * getNextStartedActivity returning the right intent, so any intent nobody opens must be consumed.
 */
package com.velrorix.app;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.velrorix.bean.NeoIcon;
import com.velrorix.ui.dialog.AgreementDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A phone of 360 by 740 dp: a requester goes in from the launcher by touch alone, and on each
 * screen every control is on the screen, has a size, a word or a picture, and takes the touch.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class ScreenWalkTest {

    @Test
    public void requesterWalksInByTouch() throws Exception {
        Backend.start();
        android.content.Context app = RuntimeEnvironment.getApplication();
        // The launch intent comes from the package manager, as a launcher gets it; the splash then
        // starts the introduction.
        Activity splash = open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        Activity intro = open(shadowOf(splash).getNextStartedActivity());
        // Each turn touches the button on the page now shown; the cap of 12 turns makes a button
        // that never moves on fail instead of looping.
        for (int turn = 0; !intro.isFinishing(); turn++) {
            assertTrue("the introduction ends", turn < 12);
            // Drawing first ends the scroll from the last touch, so the pager's scroll position
            // sits on a whole page.
            frame(intro.getWindow().getDecorView());
            ViewPager pager = (ViewPager) find(intro.getWindow().getDecorView(), ViewPager.class);
            View page = null;
            for (int i = 0; i < pager.getChildCount(); i++) {
                // The page shown is the child whose left edge equals the pager's scroll: with
                // pages 1080 px wide and a scroll of 1080, the second page is picked.
                if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                    page = pager.getChildAt(i);
                }
            }
            // find returns the first shown Button in that page, depth first.
            touch(find(page, android.widget.Button.class));
        }
        LoginActivity login = (LoginActivity) open(shadowOf(intro).getNextStartedActivity());
        // The agreement dialog is looked up by the tag it was shown with, its class's simple name.
        DialogFragment agreement = (DialogFragment) login.getSupportFragmentManager()
                .findFragmentByTag(AgreementDialog.class.getSimpleName());
        checkControls(agreement.getDialog().getWindow().getDecorView());
        // Both boxes are ticked before accept is touched.
        touch(agreement.getDialog().findViewById(R.id.selectAgreement));
        touch(agreement.getDialog().findViewById(R.id.selectPrivacy));
        touch(agreement.getDialog().findViewById(R.id.btn_accept));
        checkControls(login.getWindow().getDecorView());
        Backend.type(login, R.id.et_accout, "requester");
        Backend.type(login, R.id.et_pwd, "Req@12345");
        touch(login.findViewById(R.id.btn_login));
        // Gives the login request time before the next screen is opened.
        Backend.settle(2000);

        MainActivity main = (MainActivity) open(shadowOf(login).getNextStartedActivity());
        // Taking the walkthrough intent out of the queue lets later getNextStartedActivity calls
        // return what the drawer and buttons start.
        shadowOf(main).getNextStartedActivity(); // the first-run walkthrough opens over it
        Dialog overdue = ShadowDialog.getLatestDialog();
        // button1 is the positive button of the dialog shown last.
        touch(overdue.findViewById(android.R.id.button1));
        checkControls(main.getWindow().getDecorView());

        touch(main.findViewById(R.id.iv_drawer_main_notify));
        Activity messages = open(shadowOf(main).getNextStartedActivity());
        touch(messages.findViewById(R.id.tv_titlebar_right_textview));

        Activity purchases = fromDrawer(main, "MY_SHOPPING");
        touch(purchases.findViewById(R.id.tv_switcher_waiting_submit));
        // After switching to the waiting-submit tab, exactly one purchase must be listed.
        assertEquals(1, ((ListView) purchases.findViewById(R.id.lv_shoopping)).getAdapter().getCount());

        Activity requests = fromDrawer(main, "MY_Apply");
        touch(requests.findViewById(R.id.iv_right_search));
        checkControls(requests.getWindow().getDecorView());

    }

    /** Opens the drawer (it stays open behind a screen it opened) and touches the entry with that code. */
    private static Activity fromDrawer(MainActivity main, String code) throws Exception {
        DrawerLayout drawerLayout = main.findViewById(R.id.dl_home);
        // The menu is touched only while the drawer is closed; the assertion then requires it open
        // either way.
        if (!drawerLayout.isDrawerOpen(androidx.core.view.GravityCompat.START)) {
            touch(main.findViewById(R.id.iv_drawer_main_menu));
        }
        assertTrue(drawerLayout.isDrawerOpen(androidx.core.view.GravityCompat.START));
        checkControls(main.getWindow().getDecorView());
        ListView drawer = main.findViewById(R.id.lv_drawer);
        // Only the rows now on screen are searched: child i holds the item at the first visible
        // position plus i, so an entry scrolled away counts as missing.
        for (int i = 0; i < drawer.getChildCount(); i++) {
            if (((NeoIcon) drawer.getItemAtPosition(drawer.getFirstVisiblePosition() + i)).getCode().equals(code)) {
                touch(drawer.getChildAt(i));
                return open(shadowOf(main).getNextStartedActivity());
            }
        }
        throw new AssertionError(code + " is not on the screen in the drawer");
    }

    private static Activity open(Intent intent) throws ClassNotFoundException {
        assertNotNull("a screen opens", intent);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup drives the screen through create, start and resume and makes it visible, so its
        // views have sizes before they are checked.
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        Backend.settle(1500);
        checkControls(activity.getWindow().getDecorView());
        return activity;
    }

    /** A touch at the middle of the view, through its window as the screen gets it. */
    private static void touch(View view) {
        String name = name(view);
        View root = view.getRootView();
        // Drawing first brings the layout up to date, so the position read below is current.
        frame(root);
        assertTrue(name + " shows", view.isShown());
        assertEquals(name + " is a control on the screen", "", fault(view));
        boolean[] reached = {false};
        // The listener only records that the event reached this view; returning false lets the
        // view still handle the touch as a click.
        view.setOnTouchListener((touched, event) -> {
            reached[0] = true;
            return false;
        });
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The middle of the view in window coordinates: a view at 40,100 sized 200 by 80 is
        // touched at 140,140.
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // Sent to the root, the events reach whichever view lies on top at that point, as on a
        // device; the up follows 50 ms after the down.
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        view.setOnTouchListener(null);
        assertTrue(name + " is reached by a touch", reached[0]);
        // Twenty rounds of settling and drawing let the work and scrolls started by the touch
        // finish before the next step.
        for (int frames = 0; frames < 20; frames++) {
            Backend.settle(40);
            frame(root);
        }
    }

    /** Draws the screen as a frame shows it; drawing ends the scrolls that are under way. */
    private static void frame(View root) {
        // The bitmap has the root's size, so the root must already be laid out; a size of 0 makes
        // createBitmap throw.
        root.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(
                root.getWidth(), root.getHeight(), android.graphics.Bitmap.Config.ARGB_8888)));
    }

    /** Every control the screen shows, outside lists and scrolled panes, is a whole control on it. */
    private static void checkControls(View root) {
        List<String> faults = new ArrayList<>();
        collect(root, root, faults);
        // Comparing the list as text makes a failure print every fault at once.
        assertEquals("controls that are 0 px, off the screen or without a word or picture", "[]", faults.toString());
    }

    private static void collect(View root, View view, List<String> faults) {
        // An invisible or gone view is skipped with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Only touchable views and input fields are judged; plain labels and pictures are not.
        if (view.hasOnClickListeners() || view instanceof CompoundButton || view instanceof android.widget.EditText) {
            String fault = fault(view);
            if (!fault.isEmpty()) {
                faults.add(name(view) + ": " + fault);
            }
        }
        // Lists and scroll panes are not entered, since their children may lie outside the screen
        // by design.
        if (!(view instanceof ViewGroup) || view instanceof AbsListView || view instanceof RecyclerView
                || view instanceof ScrollView || view instanceof androidx.core.widget.NestedScrollView) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            boolean otherPage = group instanceof ViewPager && child.getLeft() != group.getScrollX();
            // An open drawer lies over the content; a closed one lies beside the screen.
            boolean hidden = group instanceof DrawerLayout && (i > 0 ? !((DrawerLayout) group).isDrawerVisible(child)
                    : ((DrawerLayout) group).isDrawerVisible(androidx.core.view.GravityCompat.START));
            // Child 0 of a DrawerLayout is the content, skipped while the start drawer is visible;
            // any other child is a drawer, skipped unless visible.
            if (!otherPage && !hidden) {
                collect(root, child, faults);
            }
        }
    }

    /** What keeps a control from being used: no size, a place off the screen, no word or picture. */
    private static String fault(View view) {
        // Size comes first: a view 0 wide and 48 high reports "0 px (0x48)".
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            return "0 px (" + view.getWidth() + "x" + view.getHeight() + ")";
        }
        int[] at = new int[2];
        view.getLocationInWindow(at);
        View root = view.getRootView();
        // The whole view must lie inside the root: a view reaching 10 px past the right edge fails
        // with its window position.
        if (!new Rect(0, 0, root.getWidth(), root.getHeight())
                .contains(new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight()))) {
            return "off the screen at " + at[0] + "," + at[1];
        }
        // Blank means an image without a drawable, or a plain text view with no text and no
        // drawable on its right side (index 2); a background still counts as a picture.
        boolean blank = view instanceof ImageView ? ((ImageView) view).getDrawable() == null
                : view instanceof TextView && !(view instanceof android.widget.EditText) && !(view instanceof CompoundButton)
                && ((TextView) view).getText().length() == 0 && ((TextView) view).getCompoundDrawables()[2] == null;
        return blank && view.getBackground() == null ? "no word or picture" : "";
    }

    private static String name(View view) {
        try {
            // A view without an id makes getResourceEntryName throw, so the fallback names it by
            // class and, for text views, by its quoted text.
            return view.getClass().getSimpleName() + " " + view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException noName) {
            return view.getClass().getSimpleName() + (view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "");
        }
    }

    private static View find(View view, Class<?> type) {
        // A match is taken only while shown; parents are tried before their children, in child
        // order, and null means no shown match.
        if (type.isInstance(view) && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
