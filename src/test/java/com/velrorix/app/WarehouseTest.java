/*
 * Works through the keeper's screens opened from the home grid: putting bottles into cells,
 * stocktaking, signing for a delivery, moving bottles between cells, and the requester's lab
 * check. open signs in, finds the grid entry by its menu code, clicks it and builds the screen it
 * starts; scan then answers each scan button directly with RESULT_OK and a "result" extra,
 * skipping the camera. After each action the test reads the bottle back through the API to check
 * what the server saved. rows counts list rows without header and footer views.
 */
package com.velrorix.app;

import android.app.Activity;
import android.content.Intent;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velrorix.bean.BottleBean;
import com.velrorix.bean.NeoIcon;
import com.velrorix.net.APIInterface;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import zuo.biao.library.util.CommonConstant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The warehouse keeper's work, opened from the keeper's home grid, against the back-end stand-in. */
@RunWith(RobolectricTestRunner.class)
public class WarehouseTest {

    @Before
    public void startServer() throws Exception {
        Backend.start();
    }

    /** Signs in and opens the home screen the login leads to. */
    private static Activity home(String account, String password) throws Exception {
        // The home screen's class is taken from the login's intent: HomeActivity when the login
        // started it, otherwise MainActivity.
        Intent next = shadowOf(LoginTest.signIn(account, password)).getNextStartedActivity();
        Class<? extends Activity> screen = next.getComponent().getClassName().equals(HomeActivity.class.getName())
                ? HomeActivity.class : MainActivity.class;
        Activity home = Robolectric.buildActivity(screen, next).setup().get();
        Backend.settle(1000);
        // Screens the home screen started while loading are discarded, so start only sees the one
        // the test's own click causes.
        shadowOf(home).clearNextStartedActivities();
        return home;
    }

    /** Signs in as the keeper, taps the home grid entry of this menu code and opens the screen it starts. */
    private static <T extends Activity> T open(String code, Class<T> screen) throws Exception {
        Activity home = home("keeper", "Kee@12345");
        GridView grid = home.findViewById(R.id.gv_main_home);
        shadowOf(home).clearNextStartedActivities();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            if (code.equals(((NeoIcon) grid.getAdapter().getItem(i)).getCode())) {
                // The view returned by the adapter carries the entry's click listener, so clicking
                // rl_grid_item inside it starts the screen without the grid being laid out.
                grid.getAdapter().getView(i, null, grid).findViewById(R.id.rl_grid_item).performClick();
                return start(home, screen);
            }
        }
        // Reached when no grid entry has the code, for example when the keeper's menu lacks that
        // function.
        throw new AssertionError("the keeper's home has no entry " + code);
    }

    private static <T extends Activity> T start(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // The intent is asserted to name the expected screen before it is built, so a wrong screen
        // fails here instead of at a cast.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        Backend.settle(1500);
        return activity;
    }

    /** Taps a scan button and hands the scanner's answer back as MyCaptureActivity returns it. */
    private static void scan(Activity activity, int button, String code) {
        activity.findViewById(button).performClick();
        Intent scanner = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(scanner, Activity.RESULT_OK, new Intent().putExtra("result", code));
        Backend.settle(1500);
    }

    /**
     * Reads the bottle from the server, so the checks see what was saved, not what a screen shows.
     */
    private static BottleBean.ResponseBean bottle(String barcode) throws Exception {
        return APIInterface.getCimsInterface().getBottleInfo(barcode).execute().body().getResponse();
    }

    /** Rows of a list, less its header and footer views. */
    private static int rows(Activity activity, int list) {
        // A ListView with a header or footer wraps its adapter, and the wrapped count would
        // include those views; the inner adapter gives only the data rows, and a list with no
        // adapter counts 0.
        android.widget.ListAdapter adapter = ((ListView) activity.findViewById(list)).getAdapter();
        if (adapter instanceof android.widget.HeaderViewListAdapter) {
            adapter = ((android.widget.HeaderViewListAdapter) adapter).getWrappedAdapter();
        }
        return adapter == null ? 0 : adapter.getCount();
    }

    @Test
    public void arrivedBottleIsPutIntoACell() throws Exception {
        InStorageActivity screen = open(CommonConstant.CODE.IN_STORAGE, InStorageActivity.class);
        // The cell is scanned before the bottle, since the bottle is listed against the cell
        // scanned last.
        scan(screen, R.id.ib_sublocation, "A-03");
        scan(screen, R.id.ib_code, "NF00001201");
        assertEquals(1, rows(screen, R.id.lv_instorage));
        screen.findViewById(R.id.selectAll).performClick();
        screen.findViewById(R.id.tv_ok).performClick();
        Backend.settle(1500);
        // The latest toast is the assertion message, so a failed save shows the server's reason.
        assertTrue(ShadowToast.getTextOfLatestToast(), screen.isFinishing());
        assertEquals("A-03", bottle("NF00001201").getSublocation());
    }

    @Test
    public void inStorageRefusesForeignBottleHazardClashAndUnknownCell() throws Exception {
        InStorageActivity screen = open(CommonConstant.CODE.IN_STORAGE, InStorageActivity.class);
        // An oxidiser may not join the flammable ether in B-02: the bottle is not listed.
        scan(screen, R.id.ib_sublocation, "B-02");
        scan(screen, R.id.ib_code, "NF00001200");
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("may not be stored with"));
        assertEquals(0, rows(screen, R.id.lv_instorage));
        // A bottle of the self-service cabinet cannot go into the central store.
        scan(screen, R.id.ib_sublocation, "A-03");
        // NF00001202 is listed, but saving fails because it belongs to the self-service cabinet,
        // not the central store.
        scan(screen, R.id.ib_code, "NF00001202");
        screen.findViewById(R.id.selectAll).performClick();
        screen.findViewById(R.id.tv_ok).performClick();
        Backend.settle(1500);
        assertEquals("Bottle NF00001202 is not in Central Store", ShadowToast.getTextOfLatestToast());
        // No cell of that name.
        scan(screen, R.id.ib_sublocation, "Z-99");
        screen.findViewById(R.id.tv_ok).performClick();
        Backend.settle(1500);
        assertEquals("There is no cell Z-99", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        assertEquals("", bottle("NF00001202").getSublocation());
    }

    @Test
    public void stocktakeOfACellReportsTheBottleNotFound() throws Exception {
        CheckStockActivity screen = open(CommonConstant.CODE.CHECK, CheckStockActivity.class);
        scan(screen, R.id.bt_sublocation_scan, "A-01");
        // A-01 holds two bottles, NF00000001 and NF00000002.
        assertEquals(2, rows(screen, R.id.lv_sublocation));
        // NF00000003 is not in A-01, so the toast names it and the list stays as it was.
        scan(screen, R.id.bt_code_scan, "NF00000003");
        assertTrue(ShadowToast.getTextOfLatestToast().contains("NF00000003"));
        scan(screen, R.id.bt_code_scan, "NF00000001");
        screen.findViewById(R.id.ll_titlebar_right_root).performClick();
        Backend.settle(1500);
        // Only NF00000001 was scanned, so one of A-01's two bottles is missing: NF00000001 keeps
        // state 0 and the unscanned NF00000002 gets 500.
        assertEquals("Stocktaking saved: 1 bottle(s) missing", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
        assertEquals(0, bottle("NF00000001").getState());
        assertEquals(500, bottle("NF00000002").getState());
    }

    @Test
    public void stocktakeOfTwoCellsSavesBoth() throws Exception {
        CheckStockActivity screen = open(CommonConstant.CODE.CHECK, CheckStockActivity.class);
        scan(screen, R.id.bt_sublocation_scan, "A-01");
        scan(screen, R.id.bt_code_scan, "NF00000001");
        scan(screen, R.id.bt_sublocation_scan, "A-02");
        // One bottle is scanned in each cell, so one is missing from each: NF00000002 from A-01
        // and NF00000007 from A-02, which makes 2.
        scan(screen, R.id.bt_code_scan, "NF00000003");
        screen.findViewById(R.id.ll_titlebar_right_root).performClick();
        Backend.settle(1500);
        assertEquals("Stocktaking saved: 2 bottle(s) missing", ShadowToast.getTextOfLatestToast());
        assertEquals(500, bottle("NF00000002").getState());
        assertEquals(500, bottle("NF00000007").getState());
    }

    @Test
    public void stocktakeOfAnUnknownCellIsRefused() throws Exception {
        CheckStockActivity screen = open(CommonConstant.CODE.CHECK, CheckStockActivity.class);
        scan(screen, R.id.bt_sublocation_scan, "Z-99");
        assertEquals("There is no cell Z-99", ShadowToast.getTextOfLatestToast());
        assertEquals(0, rows(screen, R.id.lv_sublocation));
    }

    @Test
    public void deliveryIsSignedFor() throws Exception {
        DeliveryActivity deliveries = open(CommonConstant.CODE.DISTRIBUTION, DeliveryActivity.class);
        // The list has one delivery pending and one finished before the signature.
        assertEquals(1, rows(deliveries, R.id.lv_pending));
        assertEquals(1, rows(deliveries, R.id.lv_finished));
        ListView pending = deliveries.findViewById(R.id.lv_pending);
        pending.getAdapter().getView(0, null, pending).findViewById(R.id.distriall).performClick();
        // The detail is started for a result, which is why the list is refreshed further down by
        // handing a result back through the for-result queue.
        DeliveryDetailActivity detail = start(deliveries, DeliveryDetailActivity.class);
        assertEquals("PS2505070001", ((TextView) detail.findViewById(R.id.tv_delivery_list)).getText().toString());
        assertEquals(2, rows(detail, R.id.lv_delivery));
        Backend.type(detail, R.id.et_delivery, "Tom Becker");
        detail.findViewById(R.id.ll_titlebar_right_root).performClick();
        Backend.settle(1500);
        assertEquals("Delivery PS2505070001 signed for by Tom Becker", ShadowToast.getTextOfLatestToast());
        assertTrue(detail.isFinishing());
        // Signing makes the delivered bottle NF00001204 take state 300.
        assertEquals(300, bottle("NF00001204").getState());
        // Back on the list, the delivery has moved to the delivered page.
        shadowOf(deliveries).receiveResult(shadowOf(deliveries).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, new Intent());
        Backend.settle(1500);
        // The result makes the list reload: the signed delivery has left the pending page, so the
        // finished page now holds 2.
        assertEquals(0, rows(deliveries, R.id.lv_pending));
        assertEquals(2, rows(deliveries, R.id.lv_finished));
    }

    @Test
    public void labsBottleIsCheckedAgainstItsRequest() throws Exception {
        // The requester's side menu offers the check.
        Activity main = home("requester", "Req@12345");
        ListView menu = main.findViewById(R.id.lv_drawer);
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            // The drawer entry is found by its menu code and clicked through the ListView's item
            // click, just as a user's tap in the side menu would be.
            if (CommonConstant.CODE.RE_CHECK.equals(((NeoIcon) menu.getAdapter().getItem(i)).getCode())) {
                menu.performItemClick(menu.getChildAt(i), i, i);
            }
        }
        ReagentCheckActivity labs = start(main, ReagentCheckActivity.class);
        assertEquals(3, rows(labs, R.id.llablist));
        // Scanning lab code "1" on the check screen opens the review screen for that lab.
        scan(labs, R.id.checkliibnspect, "1");
        ReagentReviewActivity review = start(labs, ReagentReviewActivity.class);
        assertEquals("1", ((TextView) review.findViewById(R.id.regrevlabcode)).getText().toString());
        // A bottle handed out on a request shows who requested it and for which lab, and the
        // requester's name fills the claim field.
        scan(review, R.id.regrevscan, "NF00001206");
        assertEquals("NF00001206 was requested by Tom Becker for Organic Synthesis Lab", ShadowToast.getTextOfLatestToast());
        assertEquals("Tom Becker", ((TextView) review.findViewById(R.id.regrevclaim)).getText().toString());
        // A bottle still in the store was handed out on no request.
        scan(review, R.id.regrevscan, "NF00000003");
        assertEquals("No bottle NF00000003 was handed out on a request", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cellsBottlesAreMovedToAnotherCell() throws Exception {
        MobileLocationActivity screen = open(CommonConstant.CODE.MOBILE_LOCATION, MobileLocationActivity.class);
        // Scanning A-01 lists its two bottles; scanning the target cell then asks for confirmation
        // in a MobileLocationDialog.
        scan(screen, R.id.bt_scan_location, "A-01");
        RecyclerView list = screen.findViewById(R.id.mRecyclerView);
        assertEquals(2, list.getAdapter().getItemCount());
        scan(screen, R.id.tv_select_location, "A-03");
        com.velrorix.ui.dialog.MobileLocationDialog dialog = null;
        // The dialog is found among the screen's fragments by its class, and its buttons are
        // reached through getDialog, since it shows as a dialog fragment.
        for (androidx.fragment.app.Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.velrorix.ui.dialog.MobileLocationDialog) {
                dialog = (com.velrorix.ui.dialog.MobileLocationDialog) f;
            }
        }
        assertNotNull("the move is asked to be confirmed", dialog);
        dialog.getDialog().findViewById(R.id.tv_accept).performClick();
        Backend.settle(1500);
        assertEquals("2 bottle(s) moved to A-03", ShadowToast.getTextOfLatestToast());
        // After the move the list is empty, and NF00000002 is now in A-03.
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals("A-03", bottle("NF00000002").getSublocation());
    }

    @Test
    public void moveRefusesABottleNotInACellAndAnUnknownCell() throws Exception {
        MobileLocationActivity screen = open(CommonConstant.CODE.MOBILE_LOCATION, MobileLocationActivity.class);
        // NF00000008 has no cell, so it cannot be moved; NF00000003, in A-02, is taken instead.
        scan(screen, R.id.bt_scan_material, "NF00000008");
        assertEquals("Bottle NF00000008 is not in a cell", ShadowToast.getTextOfLatestToast());
        scan(screen, R.id.bt_scan_material, "NF00000003");
        scan(screen, R.id.tv_select_location, "Z-99");
        assertEquals("There is no cell Z-99", ShadowToast.getTextOfLatestToast());
        // The refused cell Z-99 leaves NF00000003 where it was, in A-02.
        assertEquals("A-02", bottle("NF00000003").getSublocation());
    }
}
