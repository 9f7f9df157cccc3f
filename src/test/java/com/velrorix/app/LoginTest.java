/*
 * Robolectric tests of signing in on LoginActivity: each test starts the Backend, builds the
 * screen, accepts the agreement dialog, types account and password and taps login. They then check
 * UseInfoBean's static session fields, which activity starts next, the user_info row in the local
 * SQLite database, the saved preferences, or the failure toast. signIn and acceptAgreement are
 * static, and LabelTest, LossTest and PickingTest call signIn for their own sign-in.
 */
package com.velrorix.app;

import android.content.Intent;
import android.widget.CheckBox;

import androidx.fragment.app.Fragment;

import com.velrorix.bean.UseInfoBean;
import com.velrorix.ui.dialog.AgreementDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Signing in on LoginActivity against the back-end stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Before
    public void pointAppAtServer() throws Exception {
        // Runs before each test so every sign-in talks to a started Backend.
        Backend.start();
    }

    static LoginActivity signIn(String account, String password) throws Exception {
        // Each test is a fresh start of the app; the double-tap guard's last tap is process state.
        java.lang.reflect.Field lastClick = com.velrorix.net.CimsServices.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        lastClick.setLong(null, 0L);
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Once the version check is answered, the screen asks for the agreement: tick both boxes, accept.
        Backend.settle(1000);
        acceptAgreement(activity);
        Backend.type(activity, R.id.et_accout, account);
        Backend.type(activity, R.id.et_pwd, password);
        activity.findViewById(R.id.btn_login).performClick();
        // Allows the login call and the screen it starts to finish before callers read results.
        Backend.settle(3000);
        return activity;
    }

    static void acceptAgreement(LoginActivity activity) {
        // The dialog is looked up by the tag equal to AgreementDialog's simple class name; null
        // fails with a message.
        Fragment dialog = activity.getSupportFragmentManager().findFragmentByTag(AgreementDialog.class.getSimpleName());
        assertNotNull("the agreement is asked for first", dialog);
        ((CheckBox) dialog.getView().findViewById(R.id.selectAgreement)).setChecked(true);
        ((CheckBox) dialog.getView().findViewById(R.id.selectPrivacy)).setChecked(true);
        // Both boxes must be ticked before accept is tapped.
        dialog.getView().findViewById(R.id.btn_accept).performClick();
        Backend.settle(100);
    }

    @Test
    public void requesterSignsInAndReachesMainScreen() throws Exception {
        LoginActivity activity = signIn("requester", "Req@12345");
        // Session state lives in static fields of UseInfoBean, which the sign-in sets.
        assertTrue(UseInfoBean.isLogin);
        assertEquals("requester", UseInfoBean.loginName);
        assertTrue(UseInfoBean.getToken().length() > 0);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull("a home screen opens", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The local login record keeps the account, not the password.
        try (android.database.Cursor row = com.velrorix.SQLite.SQLHelper.getInstance().getReadableDatabase()
                .rawQuery("select user_name from user_info", null)) {
            // Fails if the table is empty; only the first row is checked.
            assertTrue(row.moveToFirst());
            assertEquals("requester", row.getString(0));
        }
    }

    @Test
    public void localAccountPasswordIsKeptEncryptedAndFilledInAgain() throws Exception {
        // The private-server screen's "local accounts" choice, saved as it is tapped.
        Robolectric.buildActivity(NewLocalIPActivity.class).setup().get().findViewById(R.id.tv_use_local_on).performClick();
        signIn("requester", "Req@12345");
        // The stored PASSWORD must differ from the typed text, yet the fresh screen below must
        // fill in the plain text, so what is stored is decoded on reading.
        assertNotEquals("Req@12345", org.robolectric.RuntimeEnvironment.getApplication()
                .getSharedPreferences("userInfo", android.content.Context.MODE_PRIVATE).getString("PASSWORD", ""));
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals("Req@12345", ((android.widget.TextView) again.findViewById(R.id.et_pwd)).getText().toString());
    }

    @Test
    public void warehouseKeeperReachesWarehouseHome() throws Exception {
        LoginActivity activity = signIn("keeper", "Kee@12345");
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull("a home screen opens", next);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void wrongPasswordIsRefusedWithServerMessage() throws Exception {
        LoginActivity activity = signIn("requester", "wrong");
        // The toast text comes from the server's reply.
        assertEquals("Account or password is wrong", ShadowToast.getTextOfLatestToast());
        // A refused login starts no activity, so the queue is empty.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
