/*
 * Checks how a session ends and starts again: three ways to log out, a remembered login, a
 * password that must be changed, and a token the server no longer knows. Each test starts the
 * server in @Before; assertLoggedOut follows a log-out into a fresh login screen and checks what
 * that screen shows. startLogin builds the login screen the way the app starts it again, so the
 * remembered-login and expired-token tests can see what happens on that next start.
 */
package com.velrorix.app;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import com.velrorix.bean.UseInfoBean;
import com.velrorix.stubs.server.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Log-out, the remembered login, the forced password change and the server's 401 message. */
@RunWith(RobolectricTestRunner.class)
public class SessionTest {

    /**
     * Kept so that one test can reset the server's sessions partway through.
     */
    private StubServer server;

    @Before
    public void pointAppAtServer() throws Exception {
        server = Backend.start();
    }

    /** The login screen as the app starts it again (from the launcher, or with a log-out's extras). */
    private static LoginActivity startLogin(Intent intent) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        // The longer wait leaves time for a remembered login to finish by itself before a test
        // looks for the screen it starts.
        Backend.settle(3000);
        return login;
    }

    /** Leaving for the login screen: with type "1", the saved password cleared, logged out. */
    private static void assertLoggedOut(Activity from, String account) {
        // The log-out intent is read before this method builds the login screen, because that new
        // screen adds its own entries to the queue.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("type"));
        assertFalse(UseInfoBean.isLogin);
        assertTrue(from.isFinishing());
        LoginActivity login = startLogin(next);
        assertEquals(account, ((TextView) login.findViewById(R.id.et_accout)).getText().toString());
        // After a log-out the account field keeps its name, but the password field is empty and
        // nothing is started, so no automatic login happens.
        assertEquals("", ((TextView) login.findViewById(R.id.et_pwd)).getText().toString());
        assertNull("no automatic login after a log-out", shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void warehouseMePageLogsOut() throws Exception {
        HomeActivity home = HomeScreenTest.home("keeper", "Kee@12345", HomeActivity.class);
        HomeScreenTest.tap(home, R.id.ll_me_tab);
        HomeScreenTest.tap(home, R.id.rl_exit);
        Backend.settle(1000);
        assertEquals("Logged out", ShadowToast.getTextOfLatestToast());
        assertLoggedOut(home, "keeper");
    }

    @Test
    public void myInfoLogsOut() throws Exception {
        MainActivity main = HomeScreenTest.home("requester", "Req@12345", MainActivity.class);
        // The info screen is started with an intent built from main; logging out there must finish
        // main as well as the info screen.
        MyInfoActivity info = Robolectric.buildActivity(MyInfoActivity.class,
                new Intent(main, MyInfoActivity.class)).setup().get();
        Backend.settle(1000);
        HomeScreenTest.tap(info, R.id.rl_exit);
        Backend.settle(1000);
        assertEquals("Logged out", ShadowToast.getTextOfLatestToast());
        assertTrue(main.isFinishing());
        assertLoggedOut(info, "requester");
    }

    @Test
    public void requesterDrawerLogsOut() throws Exception {
        MainActivity main = HomeScreenTest.home("requester", "Req@12345", MainActivity.class);
        HomeScreenTest.tap(main, R.id.tv_drawer_list_exit);
        assertLoggedOut(main, "requester");
    }

    @Test
    public void rememberedLoginLogsInOnTheNextStart() throws Exception {
        // lastClickTime is a private static field, so it is zeroed through reflection before the
        // login; a static value left by an earlier login can outlive a single test.
        java.lang.reflect.Field lastClick = com.velrorix.net.CimsServices.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        lastClick.setLong(null, 0L);
        LoginActivity first = startLogin(new Intent());
        LoginTest.acceptAgreement(first);
        Backend.type(first, R.id.et_accout, "requester");
        Backend.type(first, R.id.et_pwd, "Req@12345");
        ((CheckBox) first.findViewById(R.id.cb_mima)).setChecked(true);
        first.findViewById(R.id.btn_login).performClick();
        Backend.settle(3000);
        assertNotNull(shadowOf(first).getNextStartedActivity());

        // The app starts again: the fields are filled and the login goes through by itself.
        UseInfoBean.setIsLogin(false);
        LoginActivity next = startLogin(new Intent());
        assertTrue(((CheckBox) next.findViewById(R.id.cb_mima)).isChecked());
        assertEquals("requester", ((TextView) next.findViewById(R.id.et_accout)).getText().toString());
        assertEquals("Req@12345", ((TextView) next.findViewById(R.id.et_pwd)).getText().toString());
        Intent home = shadowOf(next).getNextStartedActivity();
        assertNotNull("the remembered login succeeds", home);
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(UseInfoBean.isLogin);
    }

    @Test
    public void passwordDueForChangeLeadsToModifyPassword() throws Exception {
        // The "newcomer" account's password is due for change, so the login stops at a reminder
        // dialog instead of opening a home screen.
        LoginActivity login = LoginTest.signIn("newcomer", "New@12345");
        assertNull("no home screen before the password is changed", shadowOf(login).getNextStartedActivity());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(login.getString(R.string.modify_psw_remind1),
                ((TextView) dialog.findViewById(R.id.tv_item1)).getText().toString());
        // Accepting the reminder leads to ModifyPasswordActivity.
        dialog.findViewById(R.id.tv_yes).performClick();
        assertEquals(ModifyPasswordActivity.class.getName(),
                shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void staleSessionIsToldAtTheNextLogin() throws Exception {
        LoginActivity login = LoginTest.signIn("requester", "Req@12345");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
                shadowOf(login).getNextStartedActivity()).setup();
        Backend.settle(2000);
        // The server forgets every session; the home screen's next calls carry a stale token.
        server.reset();
        // Pausing and resuming makes the home screen call the server again.
        main.pause().resume();
        Backend.settle(2000);
        assertTrue("the app closes its screens", main.get().isFinishing());

        LoginActivity again = startLogin(new Intent());
        // The expiry message is only shown when the next login screen opens.
        assertEquals(again.getString(R.string.TOKEN_EXP), ShadowToast.getTextOfLatestToast());
    }
}
