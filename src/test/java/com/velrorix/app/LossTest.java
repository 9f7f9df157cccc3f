/*
 * A Robolectric test walking a keeper through ReglossSingleActivity, ReportLossActivity and
 * ReglossOperationActivity, using ReturnsTest's static helpers open, next, row, save, tap and
 * bottle. After the loss report and after the restore it checks the toast and the bottle's state
 * on the server: 500, then 0. The ReportLossActivity built from the single screen stays alive, so
 * the restore screen's result is delivered back to it and its search is tried while the list
 * reloads.
 */
package com.velrorix.app;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.velrorix.app.ReturnsTest.bottle;
import static com.velrorix.app.ReturnsTest.next;
import static com.velrorix.app.ReturnsTest.open;
import static com.velrorix.app.ReturnsTest.row;
import static com.velrorix.app.ReturnsTest.save;
import static com.velrorix.app.ReturnsTest.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A keeper reports a bottle in stock lost, then restores it from the loss list. */
@RunWith(RobolectricTestRunner.class)
public class LossTest {

    @Test
    public void keeperReportsABottleLostAndRestoresIt() throws Exception {
        Backend.start();
        LoginTest.signIn("keeper", "Kee@12345");
        // As HomeActivity's loss choice opens it for a scanned bottle.
        ReglossSingleActivity single = open(ReglossSingleActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                ReglossSingleActivity.class).putExtra("code", "NF00000004").putExtra("home", true));
        // The name is filled in from the server for the scanned code.
        assertEquals("Sodium chloride", ((TextView) single.findViewById(R.id.regsingleoptlame)).getText().toString());
        ((EditText) single.findViewById(R.id.regsingleoptlremarkname)).setText("Dropped while moving");
        single.findViewById(R.id.msave).performClick();
        // Confirms the save with the OK button.
        tap(single.getString(R.string.OK));
        assertEquals("Bottle NF00000004 reported lost", ShadowToast.getTextOfLatestToast());
        assertEquals(500, bottle("NF00000004").getState());

        ReportLossActivity losses = open(ReportLossActivity.class, next(single, ReportLossActivity.class));
        ListView list = losses.findViewById(R.id.reglobutionlist);
        // The loss list holds two bottles at this point, read through the screen's reglossadapter
        // field.
        assertEquals(2, losses.reglossadapter.getCount());
        // Tapping the first row's whole item starts the restore screen.
        row(list, 0).findViewById(R.id.reglositemall).performClick();

        Intent operation = next(losses, ReglossOperationActivity.class);
        ReglossOperationActivity restore = open(ReglossOperationActivity.class, operation);
        // The restore form comes prefilled with the bottle's location.
        assertEquals("B-01", ((EditText) restore.findViewById(R.id.reglossoptocation)).getText().toString());
        ((EditText) restore.findViewById(R.id.reglossoptlremarkname)).setText("Found in the fume hood");
        save(restore);
        tap(restore.getString(R.string.OK));
        assertEquals("Bottle NF00000004 restored", ShadowToast.getTextOfLatestToast());
        assertEquals(0, bottle("NF00000004").getState());

        // Back on the loss list, which loads again; a search sent before the list is back shows
        // the bottle searched for.
        shadowOf(losses).receiveResult(operation, shadowOf(restore).getResultCode(), shadowOf(restore).getResultIntent());
        ((SearchView) losses.findViewById(R.id.reglosearchView)).setQuery("NF00001403", true);
        Backend.settle(1500);
        assertEquals("NF00001403", ((TextView) row(losses.findViewById(R.id.reglobutionlist), 0)
                .findViewById(R.id.reglositemcode)).getText().toString());
    }
}
