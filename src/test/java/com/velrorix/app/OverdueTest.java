/*
 * Checks the overdue warning on the requester's home screen and the list it leads to. MainActivity
 * is built from the intent the sign-in produced, the warning's OK opens OutTimeActivity, and each
 * row is then handled according to where the bottle is stored. Staffed-store returns are submitted
 * from the list and drop out of it. Cabinet returns and scans of scrapped bottles start
 * self-service screens whose "data" extra carries the bottle.
 */
package com.velrorix.app;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.velrorix.app.ReturnsTest.next;
import static com.velrorix.app.ReturnsTest.open;
import static com.velrorix.app.ReturnsTest.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Overdue stock: the requester's home says there is some, and its list is handled from there. */
@RunWith(RobolectricTestRunner.class)
public class OverdueTest {

    @Test
    public void homeWarnsOfOverdueStockAndItsListIsHandled() throws Exception {
        Backend.start();
        LoginActivity login = LoginTest.signIn("requester", "Req@12345");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        // The wait lets the overdue query answer and the warning dialog appear before OK is
        // tapped.
        Backend.settle(2000);
        tap(main.getString(R.string.OK));
        OutTimeActivity overdue = open(OutTimeActivity.class, next(main, OutTimeActivity.class));
        ListView list = overdue.findViewById(R.id.lv_out_time);
        assertEquals(3, list.getAdapter().getCount());
        // The title repeats the row count, so after the first return both values should drop
        // together.
        assertEquals("Overdue items(3)", ((TextView) overdue.findViewById(R.id.tv_titlebar_middle_textview)).getText().toString());

        // A bottle from the staffed store goes back with a reason; the keeper then confirms it.
        ReturnsTest.row(list, 0).performClick();
        Backend.settle(1500);
        tap(overdue.getString(R.string.return_stock));
        // Choosing a reason sends the return; the row then leaves the list, leaving two.
        tap("No longer needed");

        assertEquals("Return submitted: 1 bottle(s) wait for the keeper", ShadowToast.getTextOfLatestToast());
        assertEquals(2, list.getAdapter().getCount());

        // A bottle from the unattended cabinet opens the self-service return with that bottle.
        ReturnsTest.row(list, 0).performClick();
        // Row 0 is now the former second row, a cabinet bottle, whose return opens a form instead
        // of sending at once.
        Backend.settle(1500);
        tap(overdue.getString(R.string.return_stock));
        Intent form = next(overdue, SelfReturnStockActivity.class);
        assertEquals("NF00001401", ((com.velrorix.bean.UnmanWareHouseListResponseBean.RowsBean) form.getParcelableExtra("data")).getBarcode());

        // A scanned bottle is looked up by the scanned code.
        overdue.findViewById(R.id.iv_titlebar_right_default_search).performClick();
        // After the search icon, the scanned code selects NF00001402; the breaker choice then
        // opens SelfScrapActivity with that bottle.
        ReturnsTest.scan(overdue, "NF00001402");
        tap(overdue.getString(R.string.breaker));
        form = next(overdue, SelfScrapActivity.class);
        assertEquals("NF00001402", ((com.velrorix.bean.UnmanWareHouseListResponseBean.RowsBean) form.getParcelableExtra("data")).getBarcode());
    }
}
