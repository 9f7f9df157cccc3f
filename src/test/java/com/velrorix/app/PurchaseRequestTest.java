/*
 * Drives the requester's purchase-request screens under Robolectric and checks the results through
 * other screens. newForm opens a blank save form, states renders every history row as "name |
 * state" text, and openRow opens one history row in the submit screen. Each test starts Backend
 * and signs in first, because the screens load from the server as soon as they are built. A later
 * screen reads back each action rather than the screen that made it.
 */
package com.velrorix.app;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The requester's purchase requests: create, list by state, edit and resubmit, revoke. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseRequestTest {

    private static <T extends android.app.Activity> T open(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        // The wait lets the screen's first server load finish before the test reads it.
        Backend.settle(1500);
        return activity;
    }

    /** The purchase form as the reagent search's shopping button opens it. */
    private static ShoppingRequestSaveActivity newForm() {
        return open(ShoppingRequestSaveActivity.class, new Intent(RuntimeEnvironment.getApplication(), ShoppingRequestSaveActivity.class));
    }

    /** The history as the home menu's SHOPPING entry opens it; the text of each row's state. */
    private static String states() {
        MyShoppingHistoryActivity history = open(MyShoppingHistoryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyShoppingHistoryActivity.class));
        ListView list = history.findViewById(R.id.lv_shoopping);
        StringBuilder states = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // getView with no view to reuse makes each row fresh from the adapter, so every row is
            // read, not only those laid out.
            View row = list.getAdapter().getView(i, null, list);
            // Each row becomes one line such as "<name label>: Toluene | <state label> Awaiting
            // approval", so tests can search the whole history as one string.
            states.append(((TextView) row.findViewById(R.id.tv_shopping_apply_chinese_name)).getText()).append(" | ")
                    .append(((TextView) row.findViewById(R.id.tv_shopping_apply_status)).getText()).append("\n");
        }
        return states.toString();
    }

    /** Opens the history row of this purchase in the submit screen. */
    private static ShoppingRequestSubmitActivity openRow(int row) {
        MyShoppingHistoryActivity history = open(MyShoppingHistoryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyShoppingHistoryActivity.class));
        ListView list = history.findViewById(R.id.lv_shoopping);
        // Clicking the adapter-made row starts the submit screen; its intent is then taken from
        // the history screen's started activities.
        list.getAdapter().getView(row, null, list).performClick();
        return open(ShoppingRequestSubmitActivity.class, shadowOf(history).getNextStartedActivity());
    }

    @Test
    public void requesterCreatesAPurchaseRequestTheApproverSeesPending() throws Exception {
        Backend.start();
        LoginTest.signIn("requester", "Req@12345");
        ShoppingRequestSaveActivity form = newForm();
        EditText cas = form.findViewById(R.id.et_shopping_cas);
        cas.setText("108-88-3");
        // Calls the focus listener directly as if the field lost focus; that look-up fills in the
        // name and project checked below.
        cas.getOnFocusChangeListener().onFocusChange(cas, false);
        Backend.settle(1500);
        assertEquals("Toluene", ((TextView) form.findViewById(R.id.et_shopping_chinese_name)).getText().toString());
        assertEquals("PRJ-2025-001", ((TextView) form.findViewById(R.id.tv_approve_projcet)).getText().toString());
        Backend.type(form, R.id.tv_approve_num, "2");
        Backend.type(form, R.id.tv_approve_single_price, "42");
        // tv_save_commit saves the form; the form finishes only when the save succeeds.
        form.findViewById(R.id.tv_save_commit).performClick();
        Backend.settle(1500);
        assertTrue(form.isFinishing());
        // The history is newest first, so the new Toluene purchase is its first line.
        assertTrue(states().startsWith(form.getString(R.string.name_chinese) + ": Toluene | "
                + form.getString(R.string.status_shop_point) + " Awaiting approval"));

        // The approver, signed in on the same phone, finds it among the purchases to approve.
        java.lang.reflect.Field lastClick = com.velrorix.net.CimsServices.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        lastClick.setLong(null, 0L);
        LoginActivity login = open(LoginActivity.class, new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        Backend.type(login, R.id.et_accout, "teacher");
        Backend.type(login, R.id.et_pwd, "Tea@12345");
        login.findViewById(R.id.btn_login).performClick();
        // The approver's sign-in gets a longer wait before the approval list is opened.
        Backend.settle(3000);
        ListView pending = open(ShoppingApprovel1Activity.class,
                new Intent(RuntimeEnvironment.getApplication(), ShoppingApprovel1Activity.class)).findViewById(R.id.lv_shoopping);
        // The new Toluene purchase is the first of three awaiting this approver.
        assertEquals(3, pending.getAdapter().getCount());
        assertEquals("Toluene", ((TextView) pending.getAdapter().getView(0, null, pending).findViewById(R.id.tv_material_name)).getText().toString());
    }

    @Test
    public void requesterEditsAndResubmitsOneRequestAndRevokesAnother() throws Exception {
        Backend.start();
        LoginTest.signIn("requester", "Req@12345");
        // Newest first: the seed's Acetone purchase awaits approval, the Toluene one below it is still to submit.
        ShoppingRequestSubmitActivity revoke = openRow(0);
        revoke.findViewById(R.id.ll_titlebar_right_root).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ((EditText) ((ViewGroup) shadowOf(dialog).getView()).getChildAt(0)).setText("Bought by the lab next door");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Backend.settle(1500);
        assertTrue(revoke.isFinishing());

        // Row 1 is the Toluene purchase to submit; changing its quantity to 3 and pressing the
        // right button submits it.
        ShoppingRequestSubmitActivity edit = openRow(1);
        Backend.type(edit, R.id.tv_approve_num, "3");
        edit.findViewById(R.id.ll_titlebar_right_root).performClick();
        Backend.settle(2000);
        assertTrue(edit.isFinishing());

        String states = states();
        // The two states have swapped: Toluene now awaits approval and the revoked Acetone
        // purchase is back to submit.
        assertTrue(states, states.contains("Toluene | " + revoke.getString(R.string.status_shop_point) + " Awaiting approval"));
        assertTrue(states, states.contains("Acetone | " + revoke.getString(R.string.status_shop_point) + " To submit"));
    }

    @Test
    public void theFormSaysWhichFieldIsMissing() throws Exception {
        Backend.start();
        LoginTest.signIn("requester", "Req@12345");
        ShoppingRequestSaveActivity form = newForm();
        // The checks run in a fixed order, quantity first, then name, then project, so each fix
        // uncovers the next message.
        form.findViewById(R.id.tv_save_commit).performClick();
        assertEquals(form.getString(R.string.shopping_num_input), ShadowToast.getTextOfLatestToast());
        Backend.type(form, R.id.tv_approve_num, "1");
        form.findViewById(R.id.tv_save_commit).performClick();
        assertEquals(form.getString(R.string.material_name_empty_remind), ShadowToast.getTextOfLatestToast());
        Backend.type(form, R.id.et_shopping_chinese_name, "Toluene");
        // Clearing the project field shows that the project check comes after the name is given.
        Backend.type(form, R.id.tv_approve_projcet, "");
        form.findViewById(R.id.tv_save_commit).performClick();
        assertEquals(form.getString(R.string.project_can_not_empty), ShadowToast.getTextOfLatestToast());
        // None of the refused saves closes the form.
        assertTrue(!form.isFinishing());
    }
}
