package com.velrorix.app;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.velrorix.stubs.server.StubServer;
import com.velrorix.util.SPNetUtil;
import com.velrorix.util.SPPswUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Account and settings: server choice, register, passwords, profile, About, cancellation, walkthrough, free trial. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    private StubServer server;

    @Before
    public void pointAppAtServer() throws Exception {
        server = Backend.start();
    }

    /** The code in the newest text message the stand-in sent to this number. */
    private String smsCode(String mobile) {
        List<String> texts = server.outbox(mobile);
        assertTrue("a text message was sent to " + mobile, texts.size() > 0);
        Matcher m = Pattern.compile("\\d{6}").matcher(texts.get(texts.size() - 1));
        assertTrue(m.find());
        return m.group();
    }

    /** The screen the app opened next, past the walkthrough a home screen opens over itself on its first run. */
    private static <T extends Activity> T open(Activity from, Class<T> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next != null && expected != DemoActivity.class && next.getComponent().getClassName().equals(DemoActivity.class.getName())) {
            next = shadowOf(from).getNextStartedActivity();
        }
        assertNotNull(expected.getSimpleName() + " opens", next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(expected, next).setup().get();
    }

    /** Signs in on a new login screen; as the first time, the agreement is asked for. */
    private static LoginActivity signIn(String account, String password) throws Exception {
        SPPswUtil.putBoolean("acceptAgreement", false);
        return LoginTest.signIn(account, password);
    }

    private static MainActivity signInToMain(String account, String password) throws Exception {
        MainActivity main = open(signIn(account, password), MainActivity.class);
        Backend.settle(1500);
        return main;
    }

    private static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        Backend.settle(1500);
    }

    private RegisterActivity registerForm(String mobile) {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        Backend.type(register, R.id.et_forget_pwd_phone_num, mobile);
        tap(register, R.id.tv_send_code);
        Backend.type(register, R.id.et_forget_pwd_verify_code, smsCode(mobile));
        Backend.type(register, R.id.et_mail, "sam.new@lab.example");
        Backend.type(register, R.id.et_forget_pwd_new_pwd, "New@12345");
        Backend.type(register, R.id.et_realname, "Sam New");
        ((CheckBox) register.findViewById(R.id.cb_agree)).setChecked(true);
        return register;
    }

    @Test
    public void registeredAccountSignsIn() throws Exception {
        RegisterActivity register = registerForm("13900000077");
        tap(register, R.id.ll_titlebar_right_root);
        assertTrue(ShadowToast.getTextOfLatestToast(), register.isFinishing());
        signInToMain("13900000077", "New@12345");
    }

    @Test
    public void registerFormChecksItsInput() throws Exception {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        tap(register, R.id.tv_send_code);
        assertEquals(register.getString(R.string.phone_empty_remind), ShadowToast.getTextOfLatestToast());
        Backend.type(register, R.id.et_forget_pwd_phone_num, "12345");
        tap(register, R.id.tv_send_code);
        assertEquals(register.getString(R.string.phone_rule_remind), ShadowToast.getTextOfLatestToast());
        // A number already registered gets no code.
        Backend.type(register, R.id.et_forget_pwd_phone_num, "13800000001");
        tap(register, R.id.tv_send_code);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("already registered"));
        assertTrue(server.outbox("13800000001").isEmpty());

        register = registerForm("13900000078");
        ((CheckBox) register.findViewById(R.id.cb_agree)).setChecked(false);
        tap(register, R.id.ll_titlebar_right_root);
        assertEquals(register.getString(R.string.register_remind), ShadowToast.getTextOfLatestToast());
        ((CheckBox) register.findViewById(R.id.cb_agree)).setChecked(true);
        String code = smsCode("13900000078");
        Backend.type(register, R.id.et_forget_pwd_verify_code, code.startsWith("0") ? "111111" : "000000");
        tap(register, R.id.ll_titlebar_right_root);
        assertEquals("The verification code is wrong or has expired", ShadowToast.getTextOfLatestToast());
        assertTrue(!register.isFinishing());

        tap(register, R.id.tv_aggrement);
        Intent page = shadowOf(register).getNextStartedActivity();
        assertEquals(CommonWebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("file:///android_asset/agreement_page_new_en.html", page.getStringExtra("path"));
    }

    @Test
    public void forgottenPasswordIsResetWithTheSmsCode() throws Exception {
        ForgetPasswordActivity forget = Robolectric.buildActivity(ForgetPasswordActivity.class).setup().get();
        Backend.type(forget, R.id.et_forget_pwd_phone_num, "13800000001");
        tap(forget, R.id.btn_forget_pwd_get_verify_code);
        Backend.type(forget, R.id.et_forget_pwd_verify_code, "12345");
        Backend.type(forget, R.id.et_forget_pwd_new_pwd, "Reset@123");
        tap(forget, R.id.btn_forget_pwd_submit);
        assertEquals(forget.getString(R.string.code_length_remind), ShadowToast.getTextOfLatestToast());
        Backend.type(forget, R.id.et_forget_pwd_verify_code, smsCode("13800000001"));
        tap(forget, R.id.btn_forget_pwd_submit);
        assertTrue(ShadowToast.getTextOfLatestToast(), forget.isFinishing());

        assertNull(shadowOf(signIn("requester", "Req@12345")).getNextStartedActivity());
        signInToMain("requester", "Reset@123");
    }

    @Test
    public void changedPasswordIsTheOneThatSignsIn() throws Exception {
        MainActivity main = signInToMain("requester", "Req@12345");
        MyInfoActivity me = Robolectric.buildActivity(MyInfoActivity.class,
                new Intent(main, MyInfoActivity.class)).setup().get();
        Backend.settle(1500);
        tap(me, R.id.rl_modifypwd);
        ModifyPasswordActivity modify = open(me, ModifyPasswordActivity.class);
        Backend.type(modify, R.id.et_old_pwd, "Req@12345");
        Backend.type(modify, R.id.et_new_pwd, "Changed@1");
        Backend.type(modify, R.id.et_new_pwd_again, "Changed@2");
        tap(modify, R.id.rl_submit);
        assertEquals(modify.getString(R.string.ModifyPasswordActivity2), ShadowToast.getTextOfLatestToast());
        Backend.type(modify, R.id.et_old_pwd, "Wrong@123");
        Backend.type(modify, R.id.et_new_pwd_again, "Changed@1");
        tap(modify, R.id.rl_submit);
        assertEquals("The old password is wrong", ShadowToast.getTextOfLatestToast());
        Backend.type(modify, R.id.et_old_pwd, "Req@12345");
        tap(modify, R.id.rl_submit);
        assertTrue(modify.isFinishing());
        // The login screen signs in at once with the new password.
        LoginActivity login = open(modify, LoginActivity.class);
        Backend.settle(3000);
        open(login, MainActivity.class);
    }

    @Test
    public void profileShowsTheAccountAndCancellationEndsIt() throws Exception {
        MainActivity main = signInToMain("requester", "Req@12345");
        MyInfoActivity me = Robolectric.buildActivity(MyInfoActivity.class,
                new Intent(main, MyInfoActivity.class)).setup().get();
        Backend.settle(1500);
        assertEquals("Lena Hart", ((TextView) me.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("2024-09-02 09:15:00", ((TextView) me.findViewById(R.id.tv_register_time)).getText().toString());

        tap(me, R.id.rl_cancellation);
        CancellationActivity cancel = open(me, CancellationActivity.class);
        tap(cancel, R.id.tv_cancellation);
        assertNull("nothing happens before the box is ticked",
                cancel.getSupportFragmentManager().findFragmentByTag("CancellationDialog"));
        ((CheckBox) cancel.findViewById(R.id.checkbox)).setChecked(true);
        tap(cancel, R.id.tv_cancellation);
        Fragment dialog = cancel.getSupportFragmentManager().findFragmentByTag("CancellationDialog");
        dialog.getView().findViewById(R.id.tv_ok).performClick();
        Backend.settle(2000);
        assertEquals("Your account has been cancelled", ShadowToast.getTextOfLatestToast());
        open(cancel, LoginActivity.class);

        signIn("requester", "Req@12345");
        assertEquals("Account or password is wrong", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aboutFindsTheNewerVersionAndHandsItsPackageToTheInstaller() throws Exception {
        MainActivity main = signInToMain("requester", "Req@12345");
        server.publishVersion("CIMS", "Android", "v6.6.0_release", "Faster stock checks", false);
        MyInfoActivity me = Robolectric.buildActivity(MyInfoActivity.class,
                new Intent(main, MyInfoActivity.class)).setup().get();
        tap(me, R.id.rl_about);
        AboutActivity about = open(me, AboutActivity.class);
        assertEquals("Version v6.5.3", ((TextView) about.findViewById(R.id.tv_version)).getText().toString());
        tap(about, R.id.rl_check_verison);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Faster stock checks", ((TextView) dialog.findViewById(R.id.info1)).getText().toString());
        dialog.findViewById(R.id.ok).performClick();
        Backend.settle(2000);
        Intent install = shadowOf(about.getApplication()).getNextStartedActivity();
        assertNotNull("the system installer is asked to install the package", install);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        File apk = new File(about.getExternalCacheDir(), "v6.6.0_release.apk");
        assertTrue(new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8).contains("v6.6.0_release"));

        tap(about, R.id.rl_privacy);
        assertEquals("file:///android_asset/agreement_privacy_en.html",
                shadowOf(about).getNextStartedActivity().getStringExtra("path"));
    }

    @Test
    public void trialAccountIsOfferedTheFreeTrialAfterTheWalkthrough() throws Exception {
        tap(registerForm("13900000079"), R.id.ll_titlebar_right_root);
        MainActivity main = signInToMain("13900000079", "New@12345");
        Intent walkthrough = shadowOf(main).getNextStartedActivity();
        ActivityController<DemoActivity> demo = Robolectric.buildActivity(DemoActivity.class, walkthrough).setup();
        for (int page = 1; page <= 5; page++) {
            tap(demo.get(), getId("bt_request" + page));
        }
        assertTrue(demo.get().isFinishing());
        assertEquals("a trial organisation's user is offered the free trial", 100, shadowOf(demo.get()).getResultCode());
        shadowOf(main).receiveResult(walkthrough, 100, null);
        AlertDialog offer = (AlertDialog) ShadowDialog.getLatestDialog();
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Backend.settle(200);
        FreeTrialActivity trial = open(main, FreeTrialActivity.class);
        assertEquals("Sam New", ((TextView) trial.findViewById(R.id.et_free_trial_name)).getText().toString());
        Backend.type(trial, R.id.et_free_trial_mail, "not a mail");
        tap(trial, R.id.ll_titlebar_right_root);
        assertEquals(trial.getString(R.string.email_rule_remind), ShadowToast.getTextOfLatestToast());
        Backend.type(trial, R.id.et_free_trial_mail, "sam.new@lab.example");
        tap(trial, R.id.ll_titlebar_right_root);
        assertTrue(trial.isFinishing());
        FreeTrialActivity again = Robolectric.buildActivity(FreeTrialActivity.class).setup().get();
        tap(again, R.id.ll_titlebar_right_root);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("You applied for a free trial"));
    }

    private static int getId(String name) {
        return org.robolectric.RuntimeEnvironment.getApplication().getResources()
                .getIdentifier(name, "id", "com.velrorix.app");
    }

    @Test
    public void serverChoiceIsSavedOrLeadsToTheLocalForm() throws Exception {
        ConfigureIPActivity config = Robolectric.buildActivity(ConfigureIPActivity.class).setup().get();
        tap(config, R.id.lr_compliance);
        tap(config, R.id.tv_titlebar_right_textview);
        assertTrue(config.isFinishing());
        assertEquals(1, SPNetUtil.getInt("cloudType", 0));

        config = Robolectric.buildActivity(ConfigureIPActivity.class).setup().get();
        tap(config, R.id.lr_local);
        Intent local = shadowOf(config).getNextStartedActivityForResult().intent;
        assertEquals(NewLocalIPActivity.class.getName(), local.getComponent().getClassName());
        // Saving the private server there closes this screen too.
        shadowOf(config).receiveResult(local, Activity.RESULT_OK, null);
        assertTrue(config.isFinishing());
    }
}
