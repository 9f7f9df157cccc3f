/*
 * Stand-in for the app's back-end server: the UC (accounts) API for one's own account — SMS
 * verification codes (kept in an outbox instead of being sent), registration, password reset and
 * change, account cancellation, free-trial applications, and the download of a published app
 * version. Paths as APIInterface / APIInterfaceKt declare them.
 */
package com.velrorix.stubs.server;

import com.google.gson.JsonObject;

import java.util.Random;

final class AccountApi {

    /** CheckType of a code for registering a new mobile number. */
    private static final String FOR_REGISTER = "1";
    /** CheckType of a code for resetting the password of a registered mobile number. */
    private static final String FOR_RESET = "2";
    private static final Random RANDOM = new Random();

    private AccountApi() {
    }

    static void register(StubServer s) {
        s.route("POST", "api/VerificationCode/Mobile", false, AccountApi::sendCode);
        s.route("POST", "api/Account", false, AccountApi::registerAccount);
        s.route("PUT", "api/Account/ResetPassword", false, AccountApi::resetPassword);
        s.route("PUT", "api/Account/ModifyPassword", true, AccountApi::modifyPassword);
        s.route("POST", "api/Account/AccountCancel", true, AccountApi::cancel);
        s.route("POST", "api/Account/FreeTrial", true, AccountApi::freeTrial);
        s.route("GET", "download/{app}/{appType}/{file}", false, AccountApi::download);
    }

    /**
     * Body {Account: mobile number, CheckType}: makes a 6-digit code and puts the text message
     * that carries it in the outbox. Registering needs a number no account uses; a reset needs one
     * an account uses.
     */
    private static Reply sendCode(Call call) {
        JsonObject body = call.json();
        String mobile = Call.text(body, "Account");
        String type = Call.text(body, "CheckType");
        if (mobile == null || mobile.trim().isEmpty()) {
            return Reply.fail("Please enter the mobile number");
        }
        mobile = mobile.trim();
        boolean used = call.store.userByMobile(mobile) != null;
        if (FOR_REGISTER.equals(type) && used) {
            return Reply.fail("The mobile number " + mobile + " is already registered");
        }
        if (FOR_RESET.equals(type) && !used) {
            return Reply.fail("No account uses the mobile number " + mobile);
        }
        if (!FOR_REGISTER.equals(type) && !FOR_RESET.equals(type)) {
            return Reply.fail("Unknown CheckType " + type);
        }
        Data.TextMessage sms = new Data.TextMessage();
        sms.Mobile = mobile;
        sms.CheckType = type;
        sms.Code = String.format("%06d", RANDOM.nextInt(1000000));
        sms.Text = "Your verification code is " + sms.Code + ". It is valid for 10 minutes.";
        sms.SendTime = Store.now();
        call.store.data.Outbox.add(sms);
        // The code is only printed to the server console and kept in the outbox, so whoever tests
        // the app reads it from the console.
        System.out.println("[stub-server] SMS to " + mobile + ": " + sms.Text);
        return Reply.result(Reply.SUCCESS, "The verification code has been sent to " + mobile, null);
    }

    /**
     * Takes the newest code sent to the number for this purpose, if it is the one given and not
     * older than 10 minutes; a code is used once.
     */
    private static boolean useCode(Store store, String mobile, String type, String code) {
        Data.TextMessage latest = null;
        for (Data.TextMessage m : store.data.Outbox) {
            if (m.Mobile.equals(mobile) && m.CheckType.equals(type)) {
                latest = m;
            }
        }
        java.util.Date sent = latest == null ? null : Store.parseTime(latest.SendTime);
        if (latest == null || latest.Used || code == null || !latest.Code.equals(code.trim())
                || sent == null || System.currentTimeMillis() - sent.getTime() > 10 * 60 * 1000L) {
            return false;
        }
        latest.Used = true;
        return true;
    }

    /**
     * Body {MobilePhone, Email, Password, RealName, VerificationCode}: a new account, signed in
     * with the mobile number, in the trial organisation, as a requester.
     */
    private static Reply registerAccount(Call call) {
        JsonObject body = call.json();
        String mobile = UcApi.orEmpty(Call.text(body, "MobilePhone")).trim();
        if (call.store.userByMobile(mobile) != null || call.store.userByAccount(mobile) != null) {
            return Reply.fail("The mobile number " + mobile + " is already registered");
        }
        if (!useCode(call.store, mobile, FOR_REGISTER, Call.text(body, "VerificationCode"))) {
            return Reply.fail("The verification code is wrong or has expired");
        }
        Data.User u = new Data.User();
        for (Data.User other : call.store.data.Users) {
            u.ID = Math.max(u.ID, other.ID + 1);
        }
        u.Account = mobile;
        u.MobilePhone = mobile;
        u.Password = Call.text(body, "Password");
        u.RealName = Call.text(body, "RealName");
        u.Email = Call.text(body, "Email");
        u.RegTime = Store.now();
        u.OrgCode = call.store.data.TrialOrganization.OrgCode;
        u.Identity = String.valueOf(u.ID);
        u.Lang = "en-US";
        u.Roles.add("REQUEST");
        u.HasWebAuth = true;
        call.store.data.Users.add(u);
        return Reply.result(Reply.SUCCESS, "Registered; sign in with " + mobile, null);
    }

    /** Body {Account: mobile number, VerificationCode, NewPassword}. */
    private static Reply resetPassword(Call call) {
        JsonObject body = call.json();
        String mobile = UcApi.orEmpty(Call.text(body, "Account")).trim();
        Data.User u = call.store.userByMobile(mobile);
        if (u == null) {
            return Reply.fail("No account uses the mobile number " + mobile);
        }
        if (!useCode(call.store, mobile, FOR_RESET, Call.text(body, "VerificationCode"))) {
            return Reply.fail("The verification code is wrong or has expired");
        }
        u.Password = Call.text(body, "NewPassword");
        return Reply.result(Reply.SUCCESS, "The password has been reset", null);
    }

    /**
     * Body {AccountId, OldPassword (MD5 hex, or plain with UseLocalAccount), NewPassword}: the
     * signed-in user's own password; a change asked for at login is then done.
     */
    private static Reply modifyPassword(Call call) {
        JsonObject body = call.json();
        Data.User u = call.user;
        if (Call.integer(body, "AccountId", u.ID) != u.ID) {
            return Reply.fail("You can only change your own password");
        }
        if (!Store.passwordMatches(u, Call.text(body, "OldPassword"))) {
            return Reply.fail("The old password is wrong");
        }
        u.Password = Call.text(body, "NewPassword");
        if (u.PwdInfo != null) {
            u.PwdInfo.IsModify = false;
            u.PwdInfo.Reason = 0;
        }
        return Reply.result(Reply.SUCCESS, "The password has been changed", null);
    }

    /** Body RemoveParam {Account, AccountId, Language, OrganCode}: removes the signed-in account. */
    private static Reply cancel(Call call) {
        JsonObject body = call.json();
        if (Call.integer(body, "AccountId", call.user.ID) != call.user.ID) {
            return Reply.fail("You can only cancel your own account");
        }
        call.store.data.Users.remove(call.user);
        call.store.closeSessionsOf(call.user.ID);
        return Reply.result(Reply.SUCCESS, "Your account has been cancelled", true);
    }

    /** Body {RealName, MobilePhone, Email, RegTime}: one application of the signed-in user is kept. */
    private static Reply freeTrial(Call call) {
        JsonObject body = call.json();
        for (Data.TrialApplication a : call.store.data.TrialApplications) {
            if (a.AccountId == call.user.ID) {
                return Reply.fail("You applied for a free trial on " + a.ApplyTime + "; we will contact you");
            }
        }
        Data.TrialApplication a = new Data.TrialApplication();
        a.ID = call.store.data.TrialApplications.size() + 1;
        a.AccountId = call.user.ID;
        a.RealName = Call.text(body, "RealName");
        a.MobilePhone = Call.text(body, "MobilePhone");
        a.Email = Call.text(body, "Email");
        a.RegTime = Call.text(body, "RegTime");
        a.ApplyTime = Store.now();
        call.store.data.TrialApplications.add(a);
        return Reply.result(Reply.SUCCESS, "Your application has been received; we will contact you", null);
    }

    /**
     * The package of a published version, at the path its DownloadLinks gives
     * (download/{app}/{appType}/{version}.apk). The stand-in has no real app to hand out: the file
     * is a placeholder naming the version.
     */
    private static Reply download(Call call) {
        String file = call.path("file");
        for (Data.AppVersion v : call.store.data.AppVersions) {
            if (v.App.equalsIgnoreCase(call.path("app")) && v.AppType.equalsIgnoreCase(call.path("appType"))
                    && file.equals(v.LatestVersionNumber + ".apk")) {
                return Reply.file("application/vnd.android.package-archive",
                        "Stand-in package of " + v.App + " " + v.LatestVersionNumber + " for " + v.AppType + "\n");
            }
        }
        return Reply.result(404, "No package " + file, null).withStatus(404);
    }

    /** Link of a version's package, from the host's root (UcApi makes it absolute). */
    static String downloadLink(Data.AppVersion v) {
        return "/download/" + v.App + "/" + v.AppType + "/" + v.LatestVersionNumber + ".apk";
    }
}
