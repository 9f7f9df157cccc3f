/*
 * Helpers for the return and scrap tests, plus one test of a staffed warehouse return. open builds
 * a screen and waits for it to load, next skips started screens until one of the expected class,
 * scan answers the scanner that screen opened, save presses the title bar's right button, and
 * bottle reads a bottle from the server. The test follows a return from the keeper's refund list
 * to the confirm screen, back to the refund list for shelving, and to the shelves screen, where
 * scanning a location puts the bottle back.
 */
package com.velrorix.app;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.velrorix.activity.MyCaptureActivity;
import com.velrorix.bean.ReturnStockCurrentBean;
import com.velrorix.net.APIInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Returning bottles to a staffed warehouse: the keeper confirms a return, then shelves it. */
@RunWith(RobolectricTestRunner.class)
public class ReturnsTest {

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        Backend.settle(1500);
        return activity;
    }

    /** The next screen started of this kind (the home's first-run walkthrough may come between). */
    static Intent next(Activity from, Class<?> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Consumes started intents until one is of the expected class; if none is, the loop ends
        // on null and the assert fails.
        while (intent != null && !expected.getName().equals(intent.getComponent().getClassName())) {
            intent = shadowOf(from).getNextStartedActivity();
        }
        assertNotNull(expected.getSimpleName() + " opens", intent);
        return intent;
    }

    /** Answers the scanner the screen opened with a scanned code, as MyCaptureActivity does. */
    static void scan(Activity screen, String code) {
        // Finds the scanner intent through next, so a screen started before it is skipped.
        Intent scanner = next(screen, MyCaptureActivity.class);
        shadowOf(screen).receiveResult(scanner, Activity.RESULT_OK, new Intent().putExtra("result", code));
        Backend.settle(800);
    }

    static void save(Activity screen) {
        screen.findViewById(R.id.ll_titlebar_right_root).performClick();
        Backend.settle(1500);
    }

    static ReturnStockCurrentBean.ResponseBean bottle(String barcode) throws Exception {
        // execute runs the call at once on this thread, so the bottle's state and quantity are
        // current when returned.
        return APIInterface.getCimsInterface().getReturnStockvalue(barcode).execute().body().getResponse();
    }

    /** Taps the view, or the list row, showing this text in the dialog shown last. */
    static void tap(String text) {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertNotNull("a dialog is shown", dialog);
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        // findViewsWithText also matches views whose text only contains the given text, ignoring
        // case, so the loop below prefers a view whose text matches exactly, the last such one,
        // and falls back to the first found.
        dialog.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        View view = found.get(0);
        for (View v : found) {
            if (v instanceof android.widget.TextView && text.equals(((android.widget.TextView) v).getText().toString())) {
                view = v;
            }
        }
        // A row inside an AdapterView needs performItemClick to reach the list's item-click
        // listener, which a plain click on the row view does not.
        if (view.getParent() instanceof android.widget.AdapterView) {
            android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) view.getParent();
            int position = list.getPositionForView(view);
            list.performItemClick(view, position, list.getItemIdAtPosition(position));
        } else {
            view.performClick();
        }
        Backend.settle(1500);
    }

    static View row(ListView list, int position) {
        // Makes the row fresh from the adapter with no view to reuse, so it works whether or not
        // the list has been laid out.
        return list.getAdapter().getView(position, null, list);
    }

    @Test
    public void keeperConfirmsAReturnAndPutsTheBottleBackOnTheShelf() throws Exception {
        Backend.start();
        LoginTest.signIn("keeper", "Kee@12345");
        RefundStockActivity refund = open(RefundStockActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RefundStockActivity.class));
        ListView toConfirm = refund.findViewById(R.id.retlibbutionlist);
        // refundadapter holds the returns to confirm, one here before the confirm.
        assertEquals(1, refund.refundadapter.getCount());
        row(toConfirm, 0).findViewById(R.id.libfirall).performClick();

        ReturnConfirmActivity confirm = open(ReturnConfirmActivity.class, next(refund, ReturnConfirmActivity.class));
        ((EditText) confirm.findViewById(R.id.edt_Usage)).setText("120");
        save(confirm);
        assertEquals("Return confirmed", ShadowToast.getTextOfLatestToast());
        assertEquals(380.0, bottle("NF00001404").getCurrentQuantity(), 0.001);

        // Confirming returns to the refund screen; the bottle has left the list to confirm and is
        // the only row in the list to shelve.
        refund = open(RefundStockActivity.class, next(confirm, RefundStockActivity.class));
        assertEquals(0, refund.refundadapter.getCount());
        ListView toShelve = refund.findViewById(R.id.shelibbutionlist);
        assertEquals(1, refund.libraryadapter.getCount());
        row(toShelve, 0).findViewById(R.id.llibsheall).performClick();

        ReturnShelvesActivity shelves = open(ReturnShelvesActivity.class, next(refund, ReturnShelvesActivity.class));
        // refundlocationscan starts the scanner, which scan answers with location A-02.
        shelves.findViewById(R.id.refundlocationscan).performClick();
        scan(shelves, "A-02");
        save(shelves);
        assertEquals("Back on the shelf at A-02", ShadowToast.getTextOfLatestToast());
        // Shelving sets the bottle's state to 0 and its sublocation to the scanned location.
        assertEquals(0, bottle("NF00001404").getState());
        assertEquals("A-02", bottle("NF00001404").getSublocation());
    }
}
