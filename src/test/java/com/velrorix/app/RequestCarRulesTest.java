/*
 * Checks what the request car lets through on its staffed page. staffedCar starts Backend, signs
 * the account in and returns that page's rows, while submit ticks one row and presses apply-now,
 * which sits in the page around the list. Tests read toasts and row counts, and open the car again
 * where they need what the server holds.
 */
package com.velrorix.app;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

/** What the request car lets through: amounts within the bottle, a project, removal. */
@RunWith(RobolectricTestRunner.class)
public class RequestCarRulesTest {

    /** The staffed page of the signed-in user's car. */
    static RecyclerView staffedCar(String account, String password) throws Exception {
        Backend.start();
        LoginTest.signIn(account, password);
        return ReagentRequestTest.rows(ReagentRequestTest.car(1), 1);
    }

    /**
     * Only the ticked row is submitted, and the wait lets the submit call finish before the test
     * reads the result.
     */
    static void submit(RecyclerView rows, View row) {
        row.findViewById(R.id.regcarchb).performClick();
        ((View) rows.getParent()).findViewById(R.id.rl_apply_now).performClick();
        Backend.settle(1500);
    }

    @Test
    public void amountOverTheBottleIsCutBackAndZeroIsRefused() throws Exception {
        RecyclerView rows = staffedCar("requester", "Req@12345");
        View ethanol = rows.getChildAt(0);
        EditText amount = ethanol.findViewById(R.id.et_estimate_use);
        // The amount field checks each change at once: 600 is cut back to 500, the bottle's
        // current quantity, with a toast.
        amount.setText("600");
        assertEquals("500", amount.getText().toString());
        assertEquals("The estimated amount cannot exceed the current quantity", ShadowToast.getTextOfLatestToast());

        // Zero passes the field but is refused at submit, so both rows stay in the car.
        amount.setText("0");
        submit(rows, ethanol);
        assertEquals("The estimated amount cannot be 0", ShadowToast.getTextOfLatestToast());
        assertEquals(2, rows.getAdapter().getItemCount());
    }

    @Test
    public void requesterWithoutProjectCannotSubmit() throws Exception {
        RecyclerView rows = staffedCar("student", "Stu@12345");
        View ethanol = rows.getChildAt(0);
        // This account's car row has no project, so submitting is refused before anything leaves
        // the car.
        assertEquals("", ReagentRequestTest.text(ethanol, R.id.regcarproject));
        submit(rows, ethanol);
        assertEquals("Please select a project", ShadowToast.getTextOfLatestToast());
        // Still in the car on the server: the page loads it again.
        assertEquals(1, ReagentRequestTest.rows(ReagentRequestTest.car(1), 1).getAdapter().getItemCount());
    }

    @Test
    public void removedRowLeavesTheCar() throws Exception {
        RecyclerView rows = staffedCar("requester", "Req@12345");
        // iv_delete asks first; only the positive button removes the row, both on the page and
        // after reopening the car.
        rows.getChildAt(0).findViewById(R.id.iv_delete).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Backend.settle(1500);
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals(1, ReagentRequestTest.rows(ReagentRequestTest.car(1), 1).getAdapter().getItemCount());
    }
}
