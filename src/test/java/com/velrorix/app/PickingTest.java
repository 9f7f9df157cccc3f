/*
 * Robolectric tests of the keeper's picking screens. Each signs in through keeperHome, reaches
 * screens through HomeActivity.jumpIntent or taps, and then checks the server through requests(),
 * which calls warehouseOutList with a request state and code. Screens started by taps are built by
 * next(), which asserts the started class and waits for the Backend. Rows are found by laying out
 * a RecyclerView at a fixed size and searching its rows for a TextView with the exact text.
 * Helpers settle the Backend after each tap, so steps run in the order written: open, filter,
 * tick, confirm, query.
 */
package com.velrorix.app;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.velrorix.bean.SignForDeliveryBean;
import com.velrorix.fragment.FragmentPickingListPicking;
import com.velrorix.bean.parameter.RequestsPageParam;
import com.velrorix.net.APIInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The warehouse manager's picking: the requests waiting to be picked, pick lists picked by
 * scanning their bottles, picking errors, and signing picked requests out to the requester.
 */
@RunWith(RobolectricTestRunner.class)
public class PickingTest {

    @Test
    public void keeperFiltersRequestsToPickAndPicksOneDirectly() throws Exception {
        PickingScreeningActivity screen = open(keeperHome(), "PICKING", PickingScreeningActivity.class);
        RecyclerView list = screen.findViewById(R.id.mRecyclerView);
        // Two requests wait before filtering, one after.
        assertEquals(2, list.getAdapter().getItemCount());
        screen.findViewById(R.id.ivScreen).performClick();
        filter(screen, R.id.projectRecyclerView, "Tom Becker");
        assertEquals(1, list.getAdapter().getItemCount());
        // Ticks the schb box of the row showing this barcode.
        row(list, "NF00001301").findViewById(R.id.schb).performClick();
        screen.findViewById(R.id.tvConfirm).performClick();
        confirm();
        // After confirming, the server lists this request under state 201.
        assertEquals("LY2505071301", requests(201, "LY2505071301").get(0).getRequestCode());
    }

    @Test
    public void keeperPicksAPickListByScanningItsBottles() throws Exception {
        PickingScreeningActivity screen = open(keeperHome(), "PICKING", PickingScreeningActivity.class);
        ((ViewPager) screen.findViewById(R.id.viewPager)).setCurrentItem(1);
        Backend.settle(1500);
        View page = null;
        // Keeps the view of the last FragmentPickingListPicking among the fragments; if none is
        // found, page stays null and the next line throws.
        for (androidx.fragment.app.Fragment f : screen.getSupportFragmentManager().getFragments()) {
            page = f instanceof FragmentPickingListPicking ? f.getView() : page;
        }
        RecyclerView picks = page.findViewById(R.id.mRecyclerView);
        page.findViewById(R.id.ivScreen).performClick();
        filter(screen, R.id.projectRecyclerView, "Lena Hart");
        // The filter entry exists, but no pick list matches it.
        assertEquals("no pick list is Lena Hart's to pick", 0, picks.getAdapter().getItemCount());
        // The sheet is reopened for each filter.
        page.findViewById(R.id.ivScreen).performClick();
        filter(screen, R.id.projectRecyclerView, "Maria Santos");
        row(picks, "PK2505070001").performClick();
        OutStorageDetailActivity detail = next(screen, OutStorageDetailActivity.class);
        // The pick list's detail shows its two bottles, which are then scanned one by one.
        assertEquals(2, ((ListView) detail.findViewById(R.id.checkliblistView)).getAdapter().getCount());
        scan(detail, R.id.checklibdExplain, "NF00001302");
        scan(detail, R.id.checklibdExplain, "NF00001303");
        detail.findViewById(R.id.ll_titlebar_right_root).performClick();
        // The pick is saved off the main thread, behind the progress dialog.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        Backend.settle(1500);
        // A finished save closes the detail screen.
        assertTrue(detail.isFinishing());
        // Each picked bottle's request is then listed under state 201.
        assertEquals(1, requests(201, "LY2505061302").size());
        assertEquals(1, requests(201, "LY2505061303").size());
    }

    @Test
    public void pickingErrorRematchesTheRequestToAScannedBottle() throws Exception {
        PickingErrorActivity error = pickingError();
        RecyclerView bottles = error.findViewById(R.id.mRecyclerView);
        // The error screen offers the request's own bottle and the free bottle of its compound.
        assertEquals("its own bottle and the free one of its compound", 2, bottles.getAdapter().getItemCount());
        // Scans the other bottle so the request is matched to it.
        scan(error, R.id.picklistscan, "NF00001202");
        error.findViewById(R.id.tvConfirm).performClick();
        confirm();
        assertTrue(error.isFinishing());
        // The request now carries the scanned barcode.
        assertEquals("NF00001202", requests(19, "LY2505040001").get(0).getBarcode());
    }

    @Test
    public void pickingFailureTakesTheRequestOffThePickList() throws Exception {
        PickingErrorActivity error = pickingError();
        // Reports the pick as failed instead of matching a bottle.
        error.findViewById(R.id.pickingError).performClick();
        confirm();
        assertTrue(error.isFinishing());
        // The request is no longer listed under that state.
        assertEquals(0, requests(19, "LY2505040001").size());
    }

    @Test
    public void keeperSignsAPickedRequestOutToTheRequester() throws Exception {
        SignForDeliveryActivity sign = open(keeperHome(), "PickOut", SignForDeliveryActivity.class);
        RecyclerView list = sign.findViewById(R.id.mRecyclerView);
        sign.findViewById(R.id.ivScreen).performClick();
        // On this screen the sheet's entries sit in its mRecyclerView.
        filter(sign, R.id.mRecyclerView, "Lena Hart");
        row(list, "NF00001304").findViewById(R.id.schb).performClick();
        sign.findViewById(R.id.tvConfirm).performClick();
        confirm();
        // The signed request leaves the list.
        assertEquals(0, list.getAdapter().getItemCount());
        // After signing, the server lists it under state 300.
        assertEquals(1, requests(300, "LY2505051304").size());
    }

    /** A bottle not on the pick list is not checked, and a list is saved only when all are. */
    @Test
    public void pickListTakesOnlyItsOwnBottles() throws Exception {
        // Only needed for the sign-in; the home screen is not used.
        keeperHome();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OutStorageDetailActivity.class);
        // Opens the detail straight from the pick list code in the "code" extra.
        OutStorageDetailActivity detail = Robolectric.buildActivity(OutStorageDetailActivity.class,
                intent.putExtra("code", "PK2505070001")).setup().get();
        Backend.settle(1500);
        scan(detail, R.id.checklibdExplain, "NF00001304");
        // A bottle from another pick list is refused with a toast and not checked.
        assertEquals("Code [NF00001304] is not in pick list 【PK2505070001】", ShadowToast.getTextOfLatestToast());
        scan(detail, R.id.checklibdExplain, "NF00001302");
        detail.findViewById(R.id.ll_titlebar_right_root).performClick();
        // With one of the two bottles checked, saving is refused.
        assertEquals("Not all bottles have been checked", ShadowToast.getTextOfLatestToast());
        // Nothing was saved, so the request is not listed under state 201.
        assertEquals(0, requests(201, "LY2505061302").size());
    }

    static HomeActivity keeperHome() throws Exception {
        Backend.start();
        LoginActivity login = LoginTest.signIn("keeper", "Kee@12345");
        // HomeActivity is built from the intent sign-in started, so it gets the same extras.
        return Robolectric.buildActivity(HomeActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
    }

    /** Taps the home menu entry with this code and opens the screen it starts. */
    static <T extends Activity> T open(HomeActivity home, String code, Class<T> type) {
        home.jumpIntent(code);
        return next(home, type);
    }

    static <T extends Activity> T next(Activity from, Class<T> type) {
        // If nothing was started, intent is null and the next line throws.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        // Each screen is given time to load from the Backend before it is used.
        Backend.settle(1500);
        return activity;
    }

    /** The direct list's "picking error" with the Acetone request ticked, through ARouter. */
    static PickingErrorActivity pickingError() throws Exception {
        PickingScreeningActivity screen = open(keeperHome(), "PICKING", PickingScreeningActivity.class);
        // Ticks the row showing this barcode before the error button is tapped.
        row(screen.findViewById(R.id.mRecyclerView), "NF00000007").findViewById(R.id.schb).performClick();
        // Each test starts a new Application; ARouter keeps the one it was first started with.
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        // Points the router's static context at this test's Application before the tap that
        // navigates.
        context.set(null, RuntimeEnvironment.getApplication());
        screen.findViewById(R.id.pickingError).performClick();
        return next(screen, PickingErrorActivity.class);
    }

    /** In the open filter sheet, picks the entry with this text in one grid and confirms. */
    static void filter(androidx.fragment.app.FragmentActivity activity, int grid, String text) {
        // Lets the sheet opened by the previous tap appear first.
        Backend.settle(200);
        DialogFragment sheet = null;
        // Keeps the last DialogFragment among the fragments, taken as the open sheet.
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) {
                sheet = (DialogFragment) f;
            }
        }
        assertNotNull("the filter sheet is open", sheet);
        row(sheet.getView().findViewById(grid), text).performClick();
        sheet.getView().findViewById(R.id.tvDetermine).performClick();
        Backend.settle(1500);
    }

    /** The row of a list showing this text. */
    static View row(RecyclerView list, String text) {
        // Measuring and laying out at a fixed 1080 by 1920 makes the RecyclerView create its rows;
        // rows that fall below that height are never searched.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    static boolean shows(View view, String text) {
        // Depth-first search for an exact text match anywhere in the view tree.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Taps the scan button and hands back what the scanner read. */
    static void scan(Activity activity, int button, String code) {
        activity.findViewById(button).performClick();
        // The tap starts the scanner; its intent is needed to deliver the result.
        Intent scanner = shadowOf(activity).getNextStartedActivity();
        // The read code goes back under the "result" extra with RESULT_OK.
        shadowOf(activity).receiveResult(scanner, Activity.RESULT_OK, new Intent().putExtra("result", code));
        Backend.settle(100);
    }

    /** Confirms the question the screen asks, and lets the call finish. */
    static void confirm() {
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The button is found by its text "Confirm"; if none is found, find returns null and this
        // throws.
        find(dialog, "Confirm").performClick();
        Backend.settle(2000);
    }

    static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        // The instanceof test inside the loop condition stops the loop at once for a view that has
        // no children.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The keeper's requests in this state (and of this code), as the server lists them now. */
    static List<SignForDeliveryBean.RowsBean> requests(int state, String code) {
        RequestsPageParam param = new RequestsPageParam();
        param.setRequestState(state);
        param.setRequestCode(code);
        // blockingFirst waits for the first reply, so the list reflects the server after the steps
        // above.
        return APIInterface.getOldCimsInterface().warehouseOutList(param).blockingFirst().getRows();
    }
}
