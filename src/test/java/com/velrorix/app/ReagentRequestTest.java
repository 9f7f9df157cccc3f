/*
 * Drives the requester's path from stock search to the request car to the list of own requests.
 * search builds the request screen and runs a keyword search through ReagentListSearchActivity,
 * handing that screen's result back by hand; car opens the request car on one page, rows finds
 * that page's list by its fragment type, and text reads one TextView of a row. The tests check the
 * stock rows and the add-to-car toast, how the car splits rows between its unattended and staffed
 * pages, the in-stock filter, and that a submitted car row shows up in my requests with its
 * detail.
 */
package com.velrorix.app;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.velrorix.fragment.MySomeoneRequestFragment;
import com.velrorix.fragment.SomeoneOnDutyFragment;
import com.velrorix.fragment.UnmannedOnDutyFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The requester finds stock, fills the request car, submits it with a project and follows the request. */
@RunWith(RobolectricTestRunner.class)
public class ReagentRequestTest {

    /** ReagentRequestActivity as the home's "Apply" entry opens it, after a search for keyword. */
    static ReagentRequestActivity search(String keyword) throws Exception {
        // Backend and the requester's sign-in come first, since the screen loads from the server
        // when built.
        Backend.start();
        LoginTest.signIn("requester", "Req@12345");
        Intent open = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), ReagentRequestActivity.class).putExtra("type", "1");
        ReagentRequestActivity screen = Robolectric.buildActivity(ReagentRequestActivity.class, open).setup().get();
        Backend.settle(1500);
        screen.findViewById(R.id.et_search_input).performClick();
        // Tapping the search field starts the search screen for a result; that intent is used to
        // build it.
        Intent toSearch = shadowOf(screen).getNextStartedActivityForResult().intent;
        ReagentListSearchActivity searchScreen = Robolectric.buildActivity(ReagentListSearchActivity.class, toSearch).setup().get();
        EditText input = searchScreen.findViewById(R.id.et_search_input);
        input.setText(keyword);
        // The keyboard's search action sets the search screen's result code and intent.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The search screen's result is delivered to the request screen by hand, as the two
        // activities are built separately.
        shadowOf(screen).receiveResult(toSearch, shadowOf(searchScreen).getResultCode(), shadowOf(searchScreen).getResultIntent());
        Backend.settle(1500);
        return screen;
    }

    /** The request car as the home's APPLY_LIST entry opens it, on page 0 (unattended) or 1 (staffed). */
    static NewReagentRequestCarActivity car(int page) {
        Intent open = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), NewReagentRequestCarActivity.class);
        NewReagentRequestCarActivity car = Robolectric.buildActivity(NewReagentRequestCarActivity.class, open).setup().get();
        Backend.settle(1500);
        // Page 0 taps the left switcher; any other value taps the right one, so car(2) also opens
        // the staffed page.
        car.findViewById(page == 0 ? R.id.tv_left_switcher : R.id.tv_right_switcher).performClick();
        Backend.settle(1500);
        return car;
    }

    /** The rows of the car's page 0 (unattended) or 1 (staffed). */
    static RecyclerView rows(NewReagentRequestCarActivity car, int page) {
        for (Fragment f : car.getSupportFragmentManager().getFragments()) {
            // Returns the list of the first fragment of the page's type; if that fragment is not
            // attached, the loop ends and the error is thrown.
            if (page == 0 ? f instanceof UnmannedOnDutyFragment : f instanceof SomeoneOnDutyFragment) {
                return f.getView().findViewById(R.id.mRecyclerView);
            }
        }
        throw new AssertionError("no page " + page);
    }

    static String text(View row, int id) {
        // The view found must be a TextView, or the cast fails.
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void searchShowsStockByWarehouseAndAddsBottleToCar() throws Exception {
        ReagentRequestActivity screen = search("toluene");
        ListView list = screen.findViewById(R.id.lv_request);
        assertEquals(1, list.getAdapter().getCount());
        // Row 0 of the stock list is its header; the one bottle in stock is in the self-service cabinet.
        View bottle = ((ListView) list.getChildAt(0).findViewById(R.id.lv_sub)).getChildAt(1);
        assertEquals("NF00000005", text(bottle, R.id.tv_no));
        assertEquals("C-01", text(bottle, R.id.tv_position));
        // img_request adds the bottle to the car and confirms it with a toast.
        bottle.findViewById(R.id.img_request).performClick();
        Backend.settle(1000);
        assertEquals("Added to the request car", ShadowToast.getTextOfLatestToast());

        NewReagentRequestCarActivity car = car(0);
        RecyclerView unattended = rows(car, 0);
        // The added bottle is the only row on the unattended page.
        assertEquals(1, unattended.getAdapter().getItemCount());
        assertEquals("NF00000005", text(unattended.getChildAt(0), R.id.tv_car_code));
        // The seeded car rows of the staffed store stay on the other page.
        car.findViewById(R.id.tv_right_switcher).performClick();
        Backend.settle(1500);
        assertEquals(2, rows(car, 1).getAdapter().getItemCount());
    }

    @Test
    public void searchWithNoMatchSaysSo() throws Exception {
        // A keyword with no match leaves the list empty and shows emptyView1.
        ReagentRequestActivity screen = search("no such reagent");
        assertEquals(0, ((ListView) screen.findViewById(R.id.lv_request)).getAdapter().getCount());
        assertTrue(screen.findViewById(R.id.emptyView1).isShown());
    }

    @Test
    public void inStockOnlyFilterLeavesOutMaterielsWithoutStock() throws Exception {
        ReagentRequestActivity screen = search("methanol");
        ListView list = screen.findViewById(R.id.lv_request);
        assertEquals(1, list.getAdapter().getCount());
        // The title bar's right text opens the filter dialog with its grid of conditions.
        screen.findViewById(R.id.tv_titlebar_right_textview).performClick();
        android.app.Dialog filter = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        android.widget.GridView condition = filter.findViewById(R.id.gv_main_home_request);
        // Clicks grid position 1 with id 1, the in-stock-only condition, so methanol, which has no
        // stock, is dropped from the list.
        condition.performItemClick(condition.getChildAt(1), 1, 1);
        filter.findViewById(R.id.tv_ok).performClick();
        Backend.settle(1500);
        assertEquals(0, list.getAdapter().getCount());
        assertTrue(screen.findViewById(R.id.emptyView1).isShown());
    }

    @Test
    public void submittedCarRowIsListedInMyRequestsWithItsDetail() throws Exception {
        Backend.start();
        LoginTest.signIn("requester", "Req@12345");
        NewReagentRequestCarActivity car = car(1);
        RecyclerView staffed = rows(car, 1);
        View ethanol = staffed.getChildAt(0);
        assertEquals("Ethanol", text(ethanol, R.id.regcarname));
        assertEquals("PRJ-2025-001", text(ethanol, R.id.regcarproject));
        // Ticks the row's checkbox; apply-now then submits only the ticked rows.
        ethanol.findViewById(R.id.regcarchb).performClick();
        ((View) staffed.getParent()).findViewById(R.id.rl_apply_now).performClick();
        Backend.settle(1500);
        // The submitted row leaves the car and one of the two rows stays.
        assertEquals(1, staffed.getAdapter().getItemCount());

        Intent open = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), NewMyRequestActivity.class)
                .putExtra("apply_status_flag", "apply_all");
        NewMyRequestActivity mine = Robolectric.buildActivity(NewMyRequestActivity.class, open).setup().get();
        Backend.settle(2000);
        RecyclerView list = null;
        for (Fragment f : mine.getSupportFragmentManager().getFragments()) {
            if (f instanceof MySomeoneRequestFragment) {
                list = f.getView().findViewById(R.id.mRecyclerView);
            }
        }
        // Child 0 is the newest request, the one just submitted.
        View newest = list.getChildAt(0);
        assertEquals("Ethanol", text(newest, R.id.tv_name));
        assertEquals("Awaiting approval", text(newest, R.id.tv_status));
        // Tapping the state text opens the request's detail, which lists one state entry so far.
        newest.findViewById(R.id.tv_status).performClick();
        Intent toDetail = shadowOf(mine).getNextStartedActivity();
        MyRequestDetail1Activity detail = Robolectric.buildActivity(MyRequestDetail1Activity.class, toDetail).setup().get();
        Backend.settle(1500);
        assertEquals("Ethanol", ((TextView) detail.findViewById(R.id.tv_name)).getText().toString());
        ListView states = detail.findViewById(R.id.lv_content);
        assertEquals(1, states.getAdapter().getCount());
    }
}
