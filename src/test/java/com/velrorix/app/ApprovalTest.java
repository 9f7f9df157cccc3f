/*
 * Tests the approver's side of reagent requests and purchase requests against the StubServer, and
 * every test first calls Backend.start so the seed data is fresh. teacherHome signs in and builds
 * the home screen from the intent that the login screen recorded. tick and confirmReason act on
 * list rows and on the reason dialog the way taps would. The list tests approve one pending item,
 * refuse the other with a reason, open a finished detail, and rebuild the home screen to see the
 * pending count fall to zero. The other tests cover the reason rule on a detail screen and a push
 * that opens a pending purchase.
 */
package com.velrorix.app;

import android.app.AlertDialog;
import android.content.Intent;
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
import static org.robolectric.Shadows.shadowOf;

/** The approver decides on reagent requests and purchase requests from the teacher panel and a push. */
@RunWith(RobolectricTestRunner.class)
public class ApprovalTest {

    /** The approver's home, after a fresh login as the teacher. */
    private static MainActivity teacherHome() throws Exception {
        LoginActivity login = LoginTest.signIn("teacher", "Tea@12345");
        // Login only records the intent for the next screen, so the home screen is built from that
        // intent by hand, and the settle lets its count request return.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        Backend.settle(1500);
        return main;
    }

    /** Ticks the row at position, as a tap on its check box does. */
    private static void tick(ListView list, int position) {
        // The row view is built afresh and never attached to the list, so the test sees the tick
        // only through what the click changes behind the adapter.
        list.getAdapter().getView(position, null, list).findViewById(R.id.cb_select).performClick();
    }

    /** Types the reason into the open reason dialog and confirms it. */
    private static void confirmReason(String reason) {
        // This takes the latest dialog shown, so it must follow straight after the tap that opens
        // the reason dialog; the dialog's custom view must have the EditText as its first child.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ((EditText) ((ViewGroup) shadowOf(dialog).getView()).getChildAt(0)).setText(reason);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Backend.settle(1500);
    }

    @Test
    public void approverApprovesOneRequestAndRefusesAnotherWithAReason() throws Exception {
        Backend.start();
        MainActivity main = teacherHome();
        // The seed holds two pending reagent requests for this approver, and the list below shows
        // the same two.
        assertEquals(2, main.mApprovelCountBean.getResponse().getRequestApprovalCount());
        main.findViewById(R.id.tv_main_teacher_requset).performClick();
        RequestApprovel1Activity screen = Robolectric.buildActivity(RequestApprovel1Activity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        Backend.settle(1500);
        ListView list = screen.findViewById(R.id.lv_shoopping);
        assertEquals(2, list.getAdapter().getCount());

        // Approving the ticked first row removes it from the pending list, which leaves one row.
        tick(list, 0);
        screen.findViewById(R.id.bt_ok).performClick();
        Backend.settle(1500);
        assertEquals(1, list.getAdapter().getCount());
        tick(list, 0);
        // Refusing asks for a reason; once the dialog is confirmed with one, the last pending row
        // is gone.
        screen.findViewById(R.id.bt_refuse).performClick();
        confirmReason("Use the open bottle first");
        assertEquals(0, list.getAdapter().getCount());

        // The same ListView serves each tab, and only its adapter's count changes when the tab
        // switches.
        screen.findViewById(R.id.tv_switcher_self_out).performClick();
        Backend.settle(1500);
        assertEquals(5, list.getAdapter().getCount());
        // Clicking a row view built from the adapter opens the finished detail for that request's
        // code.
        list.getAdapter().getView(0, null, list).performClick();
        RequestApproveFinishedActivity finished = Robolectric.buildActivity(RequestApproveFinishedActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        Backend.settle(1500);
        assertEquals("LY2505060003", ((TextView) finished.findViewById(R.id.apldetailcode)).getText().toString());
        screen.findViewById(R.id.tv_switcher_return).performClick();
        Backend.settle(1500);
        assertEquals(2, list.getAdapter().getCount());
        // A new MainActivity built from the same intent fetches the counts again, and the two
        // decisions above leave none pending.
        MainActivity again = Robolectric.buildActivity(MainActivity.class, main.getIntent()).setup().get();
        Backend.settle(1500);
        assertEquals(0, again.mApprovelCountBean.getResponse().getRequestApprovalCount());
    }

    @Test
    public void approverRefusesARequestFromItsDetailOnlyWithAReason() throws Exception {
        Backend.start();
        teacherHome();
        // The detail is opened directly by its code, without going through the list.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), RequestApprovePending1Activity.class);
        open.putExtra("code", "LY2505050001");
        RequestApprovePending1Activity detail = Robolectric.buildActivity(RequestApprovePending1Activity.class, open).setup().get();
        Backend.settle(1500);
        assertEquals("LY2505050001", ((TextView) detail.findViewById(R.id.tv_apply_code)).getText().toString());

        detail.findViewById(R.id.rl_refuse).performClick();
        // An empty reason is turned away with the refuse_reason toast, and the request stays
        // pending, which is why the approve tap after it still works.
        confirmReason("");
        assertEquals(detail.getString(R.string.refuse_reason), ShadowToast.getTextOfLatestToast());
        detail.findViewById(R.id.rl_ok).performClick();
        Backend.settle(1500);
        // A successful approval finishes the detail screen.
        assertEquals(true, detail.isFinishing());

        // Handled now: the detail opened again can no longer approve it.
        RequestApprovePending1Activity again = Robolectric.buildActivity(RequestApprovePending1Activity.class, open).setup().get();
        Backend.settle(1500);
        assertEquals(false, again.findViewById(R.id.rl_ok).isClickable());
    }

    @Test
    public void approverApprovesOnePurchaseAndRefusesAnotherWithAReason() throws Exception {
        Backend.start();
        MainActivity main = teacherHome();
        // The seed holds two pending purchases for this approver.
        assertEquals(2, main.mApprovelCountBean.getResponse().getPurchaseApprovalCount());
        main.findViewById(R.id.tv_main_teacher_shopping).performClick();
        ShoppingApprovel1Activity screen = Robolectric.buildActivity(ShoppingApprovel1Activity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        Backend.settle(1500);
        ListView list = screen.findViewById(R.id.lv_shoopping);
        assertEquals(2, list.getAdapter().getCount());

        tick(list, 0);
        screen.findViewById(R.id.bt_ok).performClick();
        Backend.settle(1500);
        assertEquals(1, list.getAdapter().getCount());
        tick(list, 0);
        screen.findViewById(R.id.bt_refuse).performClick();
        // As with reagent requests, the refusal only goes through with a reason, and then the
        // pending list is empty.
        confirmReason("Order it next term");
        assertEquals(0, list.getAdapter().getCount());

        screen.findViewById(R.id.tv_switcher_self_out).performClick();
        Backend.settle(1500);
        assertEquals(5, list.getAdapter().getCount());
        list.getAdapter().getView(0, null, list).performClick();
        ShoppingApporveFinishedActivity finished = Robolectric.buildActivity(ShoppingApporveFinishedActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        Backend.settle(1500);
        assertEquals("Daniel Wu", ((TextView) ((ListView) finished.findViewById(R.id.lv_approvel)).getAdapter()
                .getView(0, null, null).findViewById(R.id.tv_approve_person)).getText().toString());
        screen.findViewById(R.id.tv_switcher_return).performClick();
        Backend.settle(1500);
        assertEquals(2, list.getAdapter().getCount());
        MainActivity again = Robolectric.buildActivity(MainActivity.class, main.getIntent()).setup().get();
        Backend.settle(1500);
        assertEquals(0, again.mApprovelCountBean.getResponse().getPurchaseApprovalCount());
    }

    @Test
    public void openedPushShowsThePendingPurchaseItNames() throws Exception {
        Backend.start();
        teacherHome();
        // This is the push library's notification-opened action; its extra carries a JSON link
        // that names purchase CG2505060002.
        Intent push = new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED");
        push.setPackage(RuntimeEnvironment.getApplication().getPackageName());
        push.putExtra("cn.jpush.android.EXTRA", "{\"PurchaseLink\":\"/purchase/applicant?code=CG2505060002\"}");
        RuntimeEnvironment.getApplication().sendBroadcast(push);
        // sendBroadcast only queues delivery, and idling the main looper runs the app's receiver,
        // which starts the detail.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The receiver starts the detail from the application, so the intent is read from the
        // application's shadow rather than from an activity's.
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ShoppingApprovePendingActivity detail = Robolectric.buildActivity(ShoppingApprovePendingActivity.class, open).setup().get();
        Backend.settle(1500);
        assertEquals("CG2505060002", ((TextView) detail.findViewById(R.id.tv_apply_code)).getText().toString());
        // A visible approve bar means the purchase can still be decided on this screen.
        assertEquals(android.view.View.VISIBLE, detail.findViewById(R.id.ll_approve_bar).getVisibility());

        // One approved purchase of the same material waits to arrive; it can be decided from there too.
        detail.findViewById(R.id.tv_apply_number).performClick();
        // Tapping the quantity started the similar-purchases screen, and its intent is taken from
        // the detail's shadow.
        ShoppingPendingSimilarActivity similar = Robolectric.buildActivity(ShoppingPendingSimilarActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        Backend.settle(1500);
        assertEquals(1, similar.mRows.size());
        // The approve path is called directly instead of through a view.
        similar.orderFlowApprove();
        Backend.settle(1500);
        // After the approval has gone through, the screen hands back result code 99.
        assertEquals(99, shadowOf(similar).getResultCode());
    }
}
