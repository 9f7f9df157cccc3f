/*
 * Stand-in for the app's back-end server: the UC (accounts) API — app version, login, account
 * details and logout. Paths as APIInterface declares them.
 */
package com.velrorix.stubs.server;

import com.google.gson.JsonObject;

final class UcApi {

    private UcApi() {
    }

    static void register(StubServer s) {
        s.route("GET", "api/AppVersion/Latest/{app}/{appType}", false, UcApi::latestVersion);
        s.route("POST", "/api/Account/Login", false, UcApi::login);
        s.route("GET", "api/Account/{id}", true, UcApi::account);
        s.route("POST", "api/Account/Logout", false, UcApi::logout);
    }

    /** The newest published version of an app for a platform (ApkVersionBean.response). */
    private static Reply latestVersion(Call call) {
        Data.AppVersion latest = null;
        for (Data.AppVersion v : call.store.data.AppVersions) {
            if (v.App.equalsIgnoreCase(call.path("app")) && v.AppType.equalsIgnoreCase(call.path("appType"))
                    && (latest == null || v.ID > latest.ID)) {
                latest = v;
            }
        }
        if (latest == null) {
            return Reply.fail("No version of " + call.path("app") + " for " + call.path("appType"));
        }
        if (latest.DownloadLinks != null && latest.DownloadLinks.startsWith("/")) {
            // A link from this server's root: on the host and port the app asked.
            JsonObject r = Reply.GSON.toJsonTree(latest).getAsJsonObject();
            r.addProperty("DownloadLinks", "http://" + call.header("Host") + latest.DownloadLinks);
            return Reply.ok(r);
        }
        return Reply.ok(latest);
    }

    /**
     * Body {Account, Password, ProductType, SID, LoginClient}; Password is the MD5 hex of the
     * password, or the password itself when the app's UseLocalAccount setting is on.
     */
    private static Reply login(Call call) {
        JsonObject body = call.json();
        Data.User user = call.store.userByAccount(Call.text(body, "Account"));
        if (user == null || !Store.passwordMatches(user, Call.text(body, "Password"))) {
            return Reply.fail("Account or password is wrong");
        }
        Data.Session session = call.store.openSession(user, Call.text(body, "SID"));
        Data.Organization org = call.store.organization(user);
        String product = Call.text(body, "ProductType");
        String client = Call.text(body, "LoginClient");

        JsonObject r = new JsonObject();
        r.addProperty("Token", session.Token);
        r.addProperty("Identity", orEmpty(user.Identity));
        r.addProperty("OrgCode", org.OrgCode);
        r.addProperty("OrgName", org.OrgName);
        r.addProperty("Logo", orEmpty(org.Logo));
        r.addProperty("ProductType", product == null ? "CIMS" : product);
        r.addProperty("LoginClient", client == null ? "" : client);
        r.addProperty("Lang", user.Lang == null ? "en-US" : user.Lang);
        r.add("AccountInfo", accountInfo(user));
        Data.Department dept = call.store.department(user.DeptId);
        if (dept != null) {
            JsonObject d = new JsonObject();
            d.addProperty("DeptId", dept.DeptId);
            d.addProperty("DeptName", dept.DeptName);
            d.addProperty("IsDeptHeader", user.IsDeptHeader);
            r.add("DeptInfo", d);
        }
        Data.PwdInfo pwd = user.PwdInfo == null ? new Data.PwdInfo() : user.PwdInfo;
        JsonObject p = new JsonObject();
        p.addProperty("IsModify", pwd.IsModify);
        p.addProperty("Reason", pwd.Reason);
        p.addProperty("IsStrongCheck", pwd.IsStrongCheck);
        p.addProperty("StrongRule", orEmpty(pwd.StrongRule));
        r.add("PwdInfo", p);
        // The reply carries the previous login time; from now on this login is the last one.
        user.LastLoginTime = session.LoginTime;
        return Reply.result(Reply.SUCCESS, "Login succeeded", r);
    }

    /** AccountBean.response of any user of the organisation. */
    private static Reply account(Call call) {
        Data.User user;
        try {
            user = call.store.user(Integer.parseInt(call.path("id").trim()));
        } catch (NumberFormatException e) {
            user = null;
        }
        if (user == null) {
            return Reply.fail("Account " + call.path("id") + " does not exist");
        }
        return Reply.ok(accountInfo(user));
    }

    /**
     * Ends the session of the Token header. The app sends this after it has marked itself logged
     * out, so the header may be missing: logging out then ends nothing, and still succeeds.
     */
    private static Reply logout(Call call) {
        call.store.closeSession(call.header("Token"));
        return Reply.result(Reply.SUCCESS, "Logged out", null);
    }

    /** Account fields as the login's AccountInfo and Account/{id} give them; text never null. */
    private static JsonObject accountInfo(Data.User u) {
        JsonObject a = new JsonObject();
        a.addProperty("ID", u.ID);
        a.addProperty("Account", u.Account);
        a.addProperty("MobilePhone", orEmpty(u.MobilePhone));
        a.addProperty("Email", orEmpty(u.Email));
        a.addProperty("RealName", orEmpty(u.RealName));
        a.addProperty("Photo", orEmpty(u.Photo));
        a.addProperty("RegTime", orEmpty(u.RegTime));
        a.addProperty("LastLoginTime", orEmpty(u.LastLoginTime));
        a.addProperty("IsOrganAdmin", u.IsOrganAdmin);
        return a;
    }

    static String orEmpty(String s) {
        return s == null ? "" : s;
    }
}
