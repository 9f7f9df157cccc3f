/*
 * Signs in as each role and checks that every menu cell, drawer row, header button and tab on the
 * home screen leads where it should. OPENS maps each menu code to the activity it must start.
 * tapEach and the drawer loop read the code from each adapter item, click the item and compare the
 * recorded intent with the map, so the expected code lists also fix the menu order. home builds
 * the home screen from the login's recorded intent and drains the first-run screens it started, so
 * later checks see only what their own taps started. The warehouse tests also switch the pager
 * tabs, take bottles out, and store a scanned bottle using a faked scanner result.
 */
package com.velrorix.app;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Adapter;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.velrorix.activity.MyCaptureActivity;
import com.velrorix.app.bluePrint.CodePrintActivity;
import com.velrorix.bean.NeoIcon;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Each role's home screen: its menu, what each entry opens, and the warehouse manager's tabs. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    /** The screen each menu code opens. */
    private static final Map<String, Class<?>> OPENS = new HashMap<>();

    static {
        OPENS.put("Apply", ReagentRequestActivity.class);
        OPENS.put("APPLY_LIST", NewReagentRequestCarActivity.class);
        // The five request-state codes all open the same list; the drawer passes the state in
        // apply_status_flag, and that is checked separately.
        for (String code : new String[]{"MY_Apply", "MApprove", "Sign", "YSign", "Refuse"}) {
            OPENS.put(code, NewMyRequestActivity.class);
        }
        OPENS.put("FAVORITE", Favorite1Activity.class);
        OPENS.put("Reagent", ReagentCheckActivity.class);
        OPENS.put("SHOPPING", MyShoppingHistoryActivity.class);
        OPENS.put("MY_SHOPPING", MyShoppingActivity.class);
        OPENS.put("COMPOUND_WIKI", CompoundWikiActivity2.class);
        OPENS.put("REQUEST_Approve", RequestApprovel1Activity.class);
        OPENS.put("SHOPPINGAPPROVE", ShoppingApproveActivity.class);
        // SCAN and Scrap both open the scanner.
        OPENS.put("SCAN", MyCaptureActivity.class);
        OPENS.put("Scrap", MyCaptureActivity.class);
        OPENS.put("ME", MyInfoActivity.class);
        OPENS.put("REPORT", Report1Activity.class);
        OPENS.put("WarShe", InStorageActivity.class);
        OPENS.put("PickOut", SignForDeliveryActivity.class);
        OPENS.put("PICKING", PickingScreeningActivity.class);
        OPENS.put("DISTRIBUTION", DeliveryActivity.class);
        OPENS.put("ReturnWare", RefundStockActivity.class);
        OPENS.put("ReportLoss", ReportLossActivity.class);
        OPENS.put("Check", CheckStockActivity.class);
        OPENS.put("CHECK_IN", FirstBluePrint.class);
        OPENS.put("CODE_PRINT", CodePrintActivity.class);
        OPENS.put("MOBILE_LOCATION", MobileLocationActivity.class);
        // EXIT must lead back to the login screen.
        OPENS.put("EXIT", LoginActivity.class);
    }

    @Before
    public void pointAppAtServer() throws Exception {
        Backend.start();
    }

    /** Signs in and opens the home screen the login screen starts. */
    static <T extends Activity> T home(String account, String password, Class<T> expected) throws Exception {
        LoginActivity login = LoginTest.signIn(account, password);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertNotNull("a home screen opens", next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        T home = Robolectric.buildActivity(expected, next).setup().get();
        Backend.settle(2000);
        // The first-run walkthrough opens over a new user's home.
        while (shadowOf(home).getNextStartedActivity() != null) {
            // Each pass pops one recorded intent and throws it away until the queue is empty.
            continue;
        }
        return home;
    }

    /** A tap, and the main looper runs before the next one as it does between a user's taps. */
    static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // 100 ms lets the ButterKnife tap guard reopen on the main looper before the next tap.
        Backend.settle(100);
    }

    /** Taps each cell of a menu grid as a user does; returns the codes, checking what each opens. */
    private static List<String> tapEach(Activity activity, android.widget.AdapterView<?> grid) {
        List<String> codes = new ArrayList<>();
        Adapter adapter = grid.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            String code = ((NeoIcon) adapter.getItem(i)).getCode();
            codes.add(code);
            // The click goes to the cell's inner layout on a freshly built view, not to a child of
            // the grid.
            adapter.getView(i, null, grid).findViewById(R.id.rl_grid_item).performClick();
            // EXIT waits 1500 ms for its logout call, while other cells only start a screen and
            // need 50 ms.
            Backend.settle(code.equals("EXIT") ? 1500 : 50);
            assertOpens(activity, code);
        }
        return codes;
    }

    private static void assertOpens(Activity activity, String code) {
        // The oldest recorded intent is popped, so each tap's intent must be checked before the
        // next tap.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(code + " opens a screen", next);
        // The code is the failure message, which names the entry that opened the wrong screen; a
        // code missing from OPENS fails with a NullPointerException.
        assertEquals(code, OPENS.get(code).getName(), next.getComponent().getClassName());
    }

    @Test
    public void requesterDrawerEntriesOpenTheirScreens() throws Exception {
        MainActivity main = home("requester", "Req@12345", MainActivity.class);
        ListView drawer = main.findViewById(R.id.lv_drawer);
        List<String> codes = new ArrayList<>();
        for (int i = 0; i < drawer.getAdapter().getCount(); i++) {
            String code = ((NeoIcon) drawer.getAdapter().getItem(i)).getCode();
            codes.add(code);
            // Calls the drawer's item listener with a built row view, and with both position and
            // id set to i.
            drawer.performItemClick(drawer.getAdapter().getView(i, null, drawer), i, i);
            Backend.settle(50);
            assertOpens(main, code);
        }
        assertEquals(Arrays.asList("Apply", "APPLY_LIST", "MY_Apply", "MApprove", "Sign", "YSign", "Refuse",
                "FAVORITE", "Reagent", "SHOPPING", "MY_SHOPPING", "COMPOUND_WIKI"), codes);
        // The listener is called with a null view and Sign's position, and the intent carries the
        // state code itself.
        drawer.performItemClick(null, codes.indexOf("Sign"), 0);
        Intent status = shadowOf(main).getNextStartedActivity();
        assertEquals("Sign", status.getStringExtra("apply_status_flag"));

        // The header: scan, search, the request car and the bell.
        tap(main, R.id.bt_drawer_main_scan);
        // The header's scan button must open the same scanner as the SCAN menu code, so OPENS is
        // reused for it.
        assertOpens(main, "SCAN");
        tap(main, R.id.et_drawer_main_search);
        assertEquals(SearchMainActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        tap(main, R.id.iv_drawer_main_apply);
        Intent car = shadowOf(main).getNextStartedActivity();
        assertEquals(NewReagentRequestCarActivity.class.getName(), car.getComponent().getClassName());
        // The header's request car passes its type as the string "4", which is compared as text.
        assertEquals("4", car.getStringExtra("type"));
        tap(main, R.id.iv_drawer_main_notify);
        assertEquals(MessageActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals("Lena Hart", ((TextView) main.findViewById(R.id.tv_drawer_left_user_name)).getText().toString());
    }

    @Test
    public void requestStateEntryListsThatStateAlone() throws Exception {
        MainActivity main = home("requester", "Req@12345", MainActivity.class);
        ListView drawer = main.findViewById(R.id.lv_drawer);
        // Position 6 is Refuse in the drawer order fixed by the previous test.
        drawer.performItemClick(null, 6, 0);
        Intent refused = shadowOf(main).getNextStartedActivity();
        assertEquals("Refuse", refused.getStringExtra("apply_status_flag"));
        NewMyRequestActivity mine = Robolectric.buildActivity(NewMyRequestActivity.class, refused).setup().get();
        Backend.settle(2000);
        // The requester has one refused request among others in every state.
        androidx.recyclerview.widget.RecyclerView list = mine.findViewById(R.id.mRecyclerView);
        // Of the requester's requests, only one row is left after the Refuse filter.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Refused", ((TextView) list.getChildAt(0).findViewById(R.id.tv_status)).getText().toString());
    }

    @Test
    public void approverPanelAndMoreDialogOpenTheirScreens() throws Exception {
        MainActivity main = home("teacher", "Tea@12345", MainActivity.class);
        // The seed holds three messages for the approver (two requests, one purchase to approve).
        ListView messages = main.findViewById(R.id.lv_compound_wiki_info);
        assertEquals(3, messages.getAdapter().getCount());
        int[] panel = {R.id.tv_main_teacher_shopping, R.id.tv_main_teacher_requset, R.id.tv_main_teacher_stastic,
                R.id.ll_useage, R.id.tv_main_teacher_all_notify};
        Class<?>[] opens = {ShoppingApprovel1Activity.class, RequestApprovel1Activity.class, Report1Activity.class,
                UseageReportActivity.class, MessageActivity.class};
        // panel and opens are parallel arrays, so the tap on panel[i] must start opens[i].
        for (int i = 0; i < panel.length; i++) {
            tap(main, panel[i]);
            assertEquals(opens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }

        // More opens a dialog with three grids, and their cells are tapped in the order request,
        // manager, bottom.
        tap(main, R.id.tv_main_teacher_more);
        Dialog more = ShadowDialog.getLatestDialog();
        assertTrue(more.isShowing());
        List<String> codes = new ArrayList<>();
        codes.addAll(tapEach(main, more.findViewById(R.id.gv_main_home_request)));
        codes.addAll(tapEach(main, more.findViewById(R.id.gv_main_home_manager)));
        codes.addAll(tapEach(main, more.findViewById(R.id.gv_main_home_bottom)));
        assertEquals(Arrays.asList("REQUEST_Approve", "SHOPPINGAPPROVE", "COMPOUND_WIKI", "SCAN", "ME", "EXIT"), codes);
        // EXIT logged out on the server and left for the login screen.
        assertFalse(com.velrorix.bean.UseInfoBean.isLogin);
        // Besides clearing the login flag checked above, EXIT finishes the home screen.
        assertTrue(main.isFinishing());
    }

    @Test
    public void warehouseGridAndHeaderOpenTheirScreens() throws Exception {
        HomeActivity home = home("keeper", "Kee@12345", HomeActivity.class);
        // The keeper's grid has thirteen cells, each checked against OPENS in this order.
        List<String> codes = tapEach(home, home.findViewById(R.id.gv_main_home));
        assertEquals(Arrays.asList("REPORT", "WarShe", "PickOut", "PICKING", "DISTRIBUTION", "ReturnWare",
                "ReportLoss", "Scrap", "Check", "CHECK_IN", "CODE_PRINT", "MOBILE_LOCATION", "COMPOUND_WIKI"), codes);

        // These header buttons are clicked with no settle between them, and each intent is popped
        // right after its click.
        home.findViewById(R.id.scan).performClick();
        assertOpens(home, "SCAN");
        home.findViewById(R.id.ll_msg).performClick();
        assertEquals(MessageActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.home_message).performClick();
        assertEquals(MyInfoActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        android.widget.SearchView search = home.findViewById(R.id.searchView);
        // Submitting the query, with true as the second argument, starts the reagent search with
        // the text as code and the type "2".
        search.setQuery("Ethanol", true);
        Intent found = shadowOf(home).getNextStartedActivity();
        assertEquals(ReagentRequestActivity.class.getName(), found.getComponent().getClassName());
        assertEquals("Ethanol", found.getStringExtra("code"));
        assertEquals("2", found.getStringExtra("type"));
    }

    @Test
    public void warehouseTabsShowTheirPages() throws Exception {
        HomeActivity home = home("keeper", "Kee@12345", HomeActivity.class);
        ViewPager pager = home.findViewById(R.id.vp_home);

        tap(home, R.id.ll_in_storage_tab);
        // The tabs drive the pager: in-storage is page 1, out is 2, me is 3 and main is 0.
        assertEquals(1, pager.getCurrentItem());
        assertTrue(home.findViewById(R.id.et_code).isShown());

        tap(home, R.id.ll_me_tab);
        // The me page loads the user's name from the server, so it gets an extra second.
        Backend.settle(1000);
        assertEquals(3, pager.getCurrentItem());
        assertEquals("Maria Santos", ((TextView) home.findViewById(R.id.tv_name)).getText().toString());

        tap(home, R.id.ll_main_tab);
        assertEquals(0, pager.getCurrentItem());
        assertTrue(home.findViewById(R.id.gv_main_home).isShown());
    }

    @Test
    public void outTabTakesPickedBottlesOut() throws Exception {
        HomeActivity home = home("keeper", "Kee@12345", HomeActivity.class);
        tap(home, R.id.ll_out_storage_tab);
        assertEquals(2, ((ViewPager) home.findViewById(R.id.vp_home)).getCurrentItem());
        // The pick list still being picked, then the picked requests waiting to leave.
        ListView picks = home.findViewById(R.id.picklistlist);
        // In a ListView with footers, the footer views count as adapter items, so they are
        // subtracted to leave only real rows.
        assertEquals(1, picks.getAdapter().getCount() - picks.getFooterViewsCount());
        // The right switcher swaps the pick list for the waiting list on the same tab.
        home.findViewById(R.id.rl_right_switcher).performClick();
        ListView waiting = home.findViewById(R.id.plv_waitoutlist);
        assertEquals(1, waiting.getAdapter().getCount() - waiting.getFooterViewsCount());

        View row = waiting.getAdapter().getView(0, null, waiting);
        CheckBox tick = row.findViewById(R.id.schb);
        // The tick goes through a row view built from the adapter, not one laid out in the list.
        tick.performClick();
        home.findViewById(R.id.waitoutbutionsure).performClick();
        Backend.settle(1500);
        assertEquals(home.getString(R.string.out_stock_success), ShadowToast.getTextOfLatestToast());
        waiting = home.findViewById(R.id.plv_waitoutlist);
        assertEquals(0, waiting.getAdapter().getCount() - waiting.getFooterViewsCount());
    }

    /** A scan button's scanner hands back a code, as MyCaptureActivity does. */
    private static void scan(Activity activity, int button, String code) {
        // The button must start the scanner for a result; the test reads that request and answers
        // it as the scanner would, with the code in the result extra.
        activity.findViewById(button).performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult scanner =
                shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MyCaptureActivity.class.getName(), scanner.intent.getComponent().getClassName());
        // receiveResult delivers RESULT_OK for the very intent that was started, so the request
        // code matches what the activity asked for.
        shadowOf(activity).receiveResult(scanner.intent, Activity.RESULT_OK, new Intent().putExtra("result", code));
        Backend.settle(1000);
    }

    @Test
    public void inTabPutsAScannedBottleIntoACell() throws Exception {
        HomeActivity home = home("keeper", "Kee@12345", HomeActivity.class);
        tap(home, R.id.ll_in_storage_tab);
        // Scanning a bottle code adds its row and fills the code field.
        scan(home, R.id.ib_code, "NF00001201");
        ListView scanned = home.findViewById(R.id.lv_instorage);
        assertEquals(1, scanned.getAdapter().getCount());
        assertEquals("NF00001201", ((TextView) home.findViewById(R.id.et_code)).getText().toString());
        // The second scan sets the cell that the bottle goes into.
        scan(home, R.id.ib_sublocation, "A-03");
        home.findViewById(R.id.storagebution).performClick();
        Backend.settle(1000);
        assertEquals(home.getString(R.string.success_in_stock), ShadowToast.getTextOfLatestToast());
        // A successful store empties the scanned list.
        assertEquals(0, scanned.getAdapter().getCount());
    }
}
