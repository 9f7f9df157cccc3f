/*
 * Static helpers that share global state. The URL builders read ServerGenerator's custom fields,
 * which setCustomServerURL fills from SPNetUtil, and fall back to its defaults when those are
 * empty. Role checks read UseInfoBean's role list; setUserRoles stores the chosen home role, and
 * getShowedRoles, getMenuIconMenuData and showIntroduce read it back. getTimeSampByServer and
 * getSignature supply the request headers. The category helpers map between server codes and
 * string resources through CATEGORIES, and the remaining checks depend only on their input. Call
 * setCustomServerURL before building URLs so that the chosen server is used.
 */
package com.velrorix.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.velrorix.activity.CimsApplication;
import com.velrorix.app.DemoActivity;
import com.velrorix.app.R;
import com.velrorix.bean.NeoIcon;
import com.velrorix.bean.NeoRoleInfo;
import com.velrorix.bean.UseInfoBean;
import com.velrorix.net.CimsServices;
import com.velrorix.net.ServerGenerator;

import org.json.JSONException;
import org.json.JSONObject;

import java.net.URI;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import zuo.biao.library.util.CommonConstant;

/**
 * App-wide helpers: server and picture URLs, request signing, login and role state, the home menu,
 * material categories and small input checks.
 *
 * <p>Server URLs: with the private-server setting saved by NewLocalIPActivity (cloudType 2),
 * every base is scheme + host + ":" + port from SPNetUtil (UC on ucPort, CIMS API on cimsApiPort,
 * MOL on molapiPort, pictures and files on cimsPort). Otherwise the bases are ServerGenerator's
 * defaults built from the manifest meta-data SERVER_URL_BASE, and pictures come from SERVER_PIC_URL.
 */
public class Utils {

    /**
     * Same file name as SharedPreferencesUtils, so the auto-login flag lives beside the saved
     * login.
     */
    private static final String USER_INFO = "userInfo";
    private static final String AUTO_LOGIN = "AUTO_ISCHECK";
    /**
     * Holds one "first time" flag per role, so each role sees its walkthrough once.
     */
    private static final String FIRST_PREF = "first_pref";
    private static final int DEMO_REQUEST_CODE = 888;
    /**
     * cloudType value under which setCustomServerURL builds URLs from the saved host and ports.
     */
    private static final int CLOUD_TYPE_PRIVATE = 2;
    /** ApproveState of a refused purchase request (CommonConstant.SHOPPING_STATUS.REFUSE) */
    private static final int REFUSED = -1;

    /**
     * Server category codes and the label shown for each. getCategoryName maps code to label,
     * putCategoryCode maps a label back; anything else passes through unchanged.
     */
    private static final String CHEMICAL_CODE = "化学试剂";
    /**
     * Each row pairs a server code with a string resource id. Lookups scan from the top and stop
     * at the first match.
     */
    private static final Object[][] CATEGORIES = {
            {CHEMICAL_CODE, R.string.huaxueshiji},
            {"耗材", R.string.haocai},
            {"生物试剂", R.string.swsj},
            {"仪器", R.string.yiqi},
            {"产物", R.string.chanwu},
    };

    private Utils() {
    }

    // ---------------------------------------------------------------- configuration and URLs

    /**
     * Value of an application meta-data entry of the manifest, "" when absent.
     */
    public static String getAppManifestApplicationMetaData(String key) {
        // Metadata values may be numbers or booleans, so the value is converted to text with
        // String.valueOf instead of being read as a String.
        Context context = CimsApplication.getInstance();
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null && info.metaData.get(key) != null) {
                return String.valueOf(info.metaData.get(key));
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Fills ServerGenerator's custom URLs from the saved private-server setting, or clears them
     * when another server type is chosen. Call ServerGenerator.resetRetrofit afterwards so built
     * clients pick the change up.
     */
    public static void setCustomServerURL() {
        if (SPNetUtil.getInt("cloudType", 0) == CLOUD_TYPE_PRIVATE) {
            String scheme = SPNetUtil.getString("httpValue", "").trim();
            // The scheme is concatenated directly, so a saved value must already contain "://".
            if (scheme.isEmpty()) {
                scheme = "https://";
            }
            String host = scheme + SPNetUtil.getString("webSite", "").trim();
            ServerGenerator.SERVER_BASE_URL_CUSTOM_UC = withPort(host, SPNetUtil.getString("ucPort", ""));
            ServerGenerator.SERVER_BASE_URL_CUSTOM_CIMS = withPort(host, SPNetUtil.getString("cimsApiPort", ""));
            ServerGenerator.SERVER_BASE_URL_CUSTOM_MOL = withPort(host, SPNetUtil.getString("molapiPort", ""));
            ServerGenerator.PHOTO_URL_CUSTOM = withPort(host, SPNetUtil.getString("cimsPort", ""));
        } else {
            ServerGenerator.SERVER_BASE_URL_CUSTOM_UC = "";
            ServerGenerator.SERVER_BASE_URL_CUSTOM_CIMS = "";
            ServerGenerator.SERVER_BASE_URL_CUSTOM_MOL = "";
            ServerGenerator.PHOTO_URL_CUSTOM = "";
        }
    }

    /**
     * A null or blank port leaves the host untouched instead of producing a trailing colon.
     */
    private static String withPort(String host, String port) {
        port = port == null ? "" : port.trim();
        return port.isEmpty() ? host : host + ":" + port;
    }

    /**
     * An empty custom value, whether null or "", selects the default; this is how every getter
     * below falls back.
     */
    private static String customOr(String custom, String def) {
        return TextUtils.isEmpty(custom) ? def : custom;
    }

    /** Account server (UC), without trailing slash. */
    public static String getUCBaseUrl() {
        return customOr(ServerGenerator.SERVER_BASE_URL_CUSTOM_UC, ServerGenerator.SERVER_BASE_URL_UC);
    }

    /** CIMS API server, without trailing slash. */
    public static String getCIMSBaseUrl() {
        return customOr(ServerGenerator.SERVER_BASE_URL_CUSTOM_CIMS, ServerGenerator.SERVER_BASE_URL_CIMS);
    }

    /** Molecule search server, without trailing slash. */
    public static String getMOLBaseUrl() {
        return customOr(ServerGenerator.SERVER_BASE_URL_CUSTOM_MOL, ServerGenerator.SERVER_BASE_URL_MOL);
    }

    /** Base for the raw "/api/..." account calls: the UC server. */
    public static String getOldUcUrl() {
        return getUCBaseUrl();
    }

    /** Base for the raw "/api/..." CIMS calls: the CIMS API server. */
    public static String getOldCimsUrl() {
        return getCIMSBaseUrl();
    }

    /** Server of uploaded pictures and files. */
    private static String getPhotoUrl() {
        // Falls back in three steps: the private-server picture host, then SERVER_PHOTO_URL, then
        // ServerGenerator.PHOTO_URL.
        if (!TextUtils.isEmpty(ServerGenerator.PHOTO_URL_CUSTOM)) {
            return ServerGenerator.PHOTO_URL_CUSTOM;
        }
        String pic = CimsServices.IRequestAPI.SERVER_PHOTO_URL;
        if (TextUtils.isEmpty(pic)) {
            return ServerGenerator.PHOTO_URL;
        }
        return pic.contains("://") ? pic : "https://" + pic;
    }

    /**
     * A picture folder of CommonConstant.IMG; on a private server the same folder on its picture
     * host.
     */
    private static String imageFolder(String cloudFolder) {
        // Without a private server the cloud folder is used as is.
        if (TextUtils.isEmpty(ServerGenerator.PHOTO_URL_CUSTOM)) {
            return cloudFolder;
        }
        // Only the path of the cloud folder is kept, and it is placed on the private picture host,
        // so scheme and host are replaced while the folder layout stays.
        return ServerGenerator.PHOTO_URL_CUSTOM + URI.create(cloudFolder).getPath();
    }

    /**
     * Case-sensitive: a scheme in capitals is treated as a relative path.
     */
    private static boolean isAbsolute(String path) {
        return path.startsWith("http://") || path.startsWith("https://");
    }

    /**
     * Ensures exactly one slash between base and path: "a/" + "/b" and "a" + "b" both give "a/b".
     */
    private static String join(String base, String path) {
        if (base.endsWith("/") && path.startsWith("/")) {
            return base + path.substring(1);
        }
        if (!base.endsWith("/") && !path.startsWith("/")) {
            return base + "/" + path;
        }
        return base + path;
    }

    /**
     * URL of a user's photo, or null when the user has none (null, "" or "null"), so the caller's
     * placeholder shows.
     */
    public static String getHeadPic(String photo) {
        // Absolute URLs pass through unchanged. Relative ones go on the private picture host if
        // one is set, otherwise on HEADER_PIC.
        if (TextUtils.isEmpty(photo) || "null".equals(photo)) {
            return null;
        }
        if (isAbsolute(photo)) {
            return photo;
        }
        return join(customOr(ServerGenerator.PHOTO_URL_CUSTOM, ServerGenerator.HEADER_PIC), photo);
    }

    /** Structure picture of a chemical material (Photo field). */
    public static String getNewOrgPicURL(String photo) {
        // Absolute photos pass through. Otherwise the photo is appended to the folder directly,
        // without join, so no slash is added or removed.
        if (photo != null && isAbsolute(photo)) {
            return photo;
        }
        return imageFolder(CommonConstant.IMG.structureOrgImgUrl) + photo;
    }

    /** Picture of a non-chemical material (Photo field). */
    public static String getNewMaterielPicURL(String photo) {
        if (photo != null && isAbsolute(photo)) {
            return photo;
        }
        return imageFolder(CommonConstant.IMG.materielImgUrl) + photo;
    }

    /** Structure picture of a compound by CAS number. */
    public static String getMainPicURL(String casNumber) {
        // The CAS number is appended directly, and ".png" is added.
        return imageFolder(CommonConstant.IMG.structureImgUrl) + casNumber + ".png";
    }

    /** Structure picture from the relative path the molecule search returns. */
    public static String concatMainPicURL(String relativePath) {
        // A null path becomes "", so the result is the structure folder itself, with a slash added
        // by join when the folder lacks one.
        if (relativePath == null) {
            relativePath = "";
        }
        if (isAbsolute(relativePath)) {
            return relativePath;
        }
        return join(imageFolder(CommonConstant.IMG.structureImgUrl), relativePath);
    }

    /** Full URL of an MSDS or attachment path; "" for an empty path. */
    public static String getMSDSUrl(String path) {
        // Relative paths are joined onto the same picture server that getPhotoUrl selects.
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        if (isAbsolute(path)) {
            return path;
        }
        return join(getPhotoUrl(), path);
    }

    // ---------------------------------------------------------------- request signing

    /**
     * Timestamp (milliseconds) sent as the Timesamp header.
     */
    public static long getTimeSampByServer() {
        // Read from the device clock; nothing here consults the server.
        return System.currentTimeMillis();
    }

    /**
     * Signature header: lower-case hex MD5 of token + uid + timestamp.
     */
    public static String getSignature(String token, String uid, String timeSamp) {
        // The three parts are joined with no separator before hashing, so the parts are not
        // individually recoverable from the text.
        String source = token + uid + timeSamp;
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] digest = md.digest(source.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xff and "%02x" gives exactly two hex digits per byte, so the
                // result is always 32 characters.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            // Any failure is rethrown unchecked, so callers never receive a partial or empty
            // signature.
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- login, roles, menu

    private static SharedPreferences userInfo() {
        // Each call looks the file up again through the application, which must already exist.
        return CimsApplication.getInstance().getSharedPreferences(USER_INFO, Context.MODE_PRIVATE);
    }

    /** Whether the saved account logs in by itself on the login screen. */
    public static void setAutoLogin(boolean autoLogin) {
        userInfo().edit().putBoolean(AUTO_LOGIN, autoLogin).apply();
    }

    public static boolean getAutoLogin() {
        // Off until a value is saved.
        return userInfo().getBoolean(AUTO_LOGIN, false);
    }

    private static boolean hasRole(String role) {
        // A user with no role list has no roles, so every check below answers false.
        List<NeoRoleInfo> roles = UseInfoBean.getUserRoles();
        if (roles == null) {
            return false;
        }
        for (NeoRoleInfo info : roles) {
            // Exact, case-sensitive comparison of role codes.
            if (role.equals(info.getRoleCode())) {
                return true;
            }
        }
        return false;
    }

    private static boolean isApprover() {
        return hasRole(CommonConstant.ROLE.PROJECTMANAGER) || hasRole(CommonConstant.ROLE.APPLYAPPROVE)
                || hasRole(CommonConstant.ROLE.ORDERAPPROVE) || hasRole(CommonConstant.ROLE.SHOPPINGAPPROVE);
    }

    private static boolean isKeeper() {
        return hasRole(CommonConstant.ROLE.WAREHOUSEKEEPER) || hasRole(CommonConstant.ROLE.MANAGER);
    }

    /**
     * Picks the home screen role from the user's role codes into UseInfoBean.CURRENT_ROLE:
     * warehouse keeper or manager 8 (HomeActivity), else any approver 2 (teacher page), else 4
     * (requester).
     */
    public static void setUserRoles() {
        // The keeper check runs first, so a keeper who also approves lands on 8, not 2.
        if (isKeeper()) {
            UseInfoBean.CURRENT_ROLE = CommonConstant.USER_ROLE.WAREHOUSE_MANAGER;
        } else if (isApprover()) {
            UseInfoBean.CURRENT_ROLE = CommonConstant.USER_ROLE.TEACHER;
        } else {
            UseInfoBean.CURRENT_ROLE = CommonConstant.USER_ROLE.REQUEST;
        }
    }

    /** The role set by setUserRoles: 2, 4 or 8. */
    public static int getShowedRoles() {
        return UseInfoBean.CURRENT_ROLE;
    }

    private static void addIcon(List<NeoIcon> list, Context context, String code, int name, int image) {
        // An entry already present for the same code is not added again, so the first section that
        // adds a code fixes its place in the list.
        for (NeoIcon icon : list) {
            if (code.equals(icon.getCode())) {
                return;
            }
        }
        NeoIcon icon = new NeoIcon();
        icon.setCode(code);
        icon.setName(context.getString(name));
        icon.setImage(image);
        // Every added entry is marked as allowed; entries the user may not use are never added at
        // all.
        icon.setJurisdiction(true);
        list.add(icon);
    }

    /**
     * Menu entries the user's role codes allow, in display order. The teacher page (role 2), which
     * has no scan button or drawer of its own, also gets the scanner and the personal centre. The
     * list is new and may be changed by the caller.
     */
    public static List<NeoIcon> getMenuIconMenuData(Context context, int role) {
        // Sections follow in a fixed order: requester, purchase, approvals, report, then warehouse
        // entries, with the encyclopedia and teacher extras last.
        List<NeoIcon> list = new ArrayList<>();
        if (hasRole(CommonConstant.ROLE.REQUEST)) {
            addIcon(list, context, CommonConstant.CODE.REQUEST, R.string.apply, R.drawable.ic_lingyon);
            addIcon(list, context, CommonConstant.CODE.REQUEST_LIST, R.string.ReagentRequestCarActivity5, R.drawable.ic_request_car);
            addIcon(list, context, CommonConstant.CODE.MY_REQUEST, R.string.my_receive, R.drawable.ic_lylishi);
            addIcon(list, context, CommonConstant.MY_REQUEST_TYPE.REQUEST_WAIT_APPROVE, R.string.wait_apply, R.drawable.approveped);
            addIcon(list, context, CommonConstant.MY_REQUEST_TYPE.REQUEST_WAIT_SIGN, R.string.wait_accept, R.drawable.sign);
            addIcon(list, context, CommonConstant.MY_REQUEST_TYPE.REQUEST_FINISH_SIGN, R.string.have_accept, R.drawable.signed);
            addIcon(list, context, CommonConstant.MY_REQUEST_TYPE.REQUEST_REFUSE, R.string.have_refuse, R.drawable.refuse);
            addIcon(list, context, CommonConstant.CODE.FAVORITE, R.string.my_collect, R.drawable.ic_favorite);
            addIcon(list, context, CommonConstant.CODE.RE_CHECK, R.string.ReagentCheckActivity1, R.drawable.ic_static_reagent);
        }
        if (hasRole(CommonConstant.ROLE.APPLY)) {
            addIcon(list, context, CommonConstant.CODE.SHOPPING, R.string.shop_apply, R.drawable.ic_static_shopping);
            addIcon(list, context, CommonConstant.CODE.MY_SHOPPING, R.string.my_shop, R.drawable.ic_static_apply);
        }
        if (hasRole(CommonConstant.ROLE.APPLYAPPROVE)) {
            addIcon(list, context, CommonConstant.CODE.REQUEST_APPROVE, R.string.receive_apply, R.drawable.ic_main_teacher_requst_approve);
        }
        if (hasRole(CommonConstant.ROLE.SHOPPINGAPPROVE) || hasRole(CommonConstant.ROLE.ORDERAPPROVE)) {
            addIcon(list, context, CommonConstant.CODE.SHOPPINGAPPROVE, R.string.my_approve, R.drawable.ic_main_teacher_shopping_approve);
        }
        if (hasRole(CommonConstant.ROLE.PROJECTMANAGER) || hasRole(CommonConstant.ROLE.MANAGER)) {
            addIcon(list, context, CommonConstant.CODE.REPORT, R.string.use_report, R.drawable.ic_static_project);
        }
        // Computed once because several sections below test it.
        boolean keeper = isKeeper();
        if (keeper) {
            addIcon(list, context, CommonConstant.CODE.IN_STORAGE, R.string.in_stock_up, R.drawable.bottom_inventory_show);
            addIcon(list, context, CommonConstant.CODE.OUT_STORAGE, R.string.out_stock, R.drawable.bottom_outstorage_show);
            addIcon(list, context, CommonConstant.CODE.PICKING, R.string.picking_list, R.drawable.pick_empty);
        }
        // The delivery role alone also unlocks dispatch.
        if (keeper || hasRole(CommonConstant.ROLE.DELIVERY)) {
            addIcon(list, context, CommonConstant.CODE.DISTRIBUTION, R.string.dispatch, R.drawable.sign);
        }
        if (keeper) {
            addIcon(list, context, CommonConstant.CODE.RETURN_WARE, R.string.return_stock, R.drawable.empty_self_return);
        }
        if (keeper || hasRole(CommonConstant.ROLE.WASTEMANAGER)) {
            addIcon(list, context, CommonConstant.CODE.REPORT_LOSS, R.string.report_break_restore, R.drawable.loss_empty);
            addIcon(list, context, CommonConstant.CODE.SCRAP, R.string.breaker, R.drawable.empty_self_scarp);
        }
        if (keeper || hasRole(CommonConstant.ROLE.CHECK)) {
            addIcon(list, context, CommonConstant.CODE.CHECK, R.string.CheckStockActivity2, R.drawable.icon_check);
        }
        if (keeper) {
            addIcon(list, context, CommonConstant.CODE.CHECK_IN, R.string.InStockActivity1, R.drawable.ic_white_scan);
            addIcon(list, context, CommonConstant.CODE.CODE_PRINT, R.string.BluePrint2, R.drawable.icon_print1);
            addIcon(list, context, CommonConstant.CODE.MOBILE_LOCATION, R.string.label_move_bottles, R.drawable.lab_empty);
        }
        // Added for every user, so the list is never empty.
        addIcon(list, context, CommonConstant.CODE.COMPOUND_WIKI, R.string.material_encyclopedia, R.drawable.ic_compound_car);
        // The role argument, not the user's role codes, decides the two teacher extras.
        if (role == CommonConstant.USER_ROLE.TEACHER) {
            addIcon(list, context, CommonConstant.CODE.SCAN, R.string.label_scan, R.drawable.ic_white_scan);
            addIcon(list, context, CommonConstant.CODE.ME, R.string.MyInfoActivity1, R.drawable.ic_default_user);
        }
        return list;
    }

    /**
     * Opens the walkthrough (DemoActivity, request code 888) for the current role: always when
     * force is set, otherwise only the first time for that role on this device.
     */
    public static void showIntroduce(Activity activity, boolean force) {
        int role = getShowedRoles();
        SharedPreferences preferences = activity.getSharedPreferences(FIRST_PREF, Context.MODE_PRIVATE);
        String key = "isFirstDemo_" + role;
        // Example: role 8 on first launch finds no "isFirstDemo_8", the default true lets it
        // through, and the key is set to false. Later calls return here unless force is set.
        if (!force && !preferences.getBoolean(key, true)) {
            return;
        }
        // The flag is cleared before the screen starts, including for forced views, so a later
        // non-forced call will not show it again.
        preferences.edit().putBoolean(key, false).apply();
        Intent intent = new Intent(activity, DemoActivity.class);
        intent.putExtra(CommonConstant.INTENT_EXTRA_TAG, role);
        activity.startActivityForResult(intent, DEMO_REQUEST_CODE);
    }

    /** versionName of the installed app, "" when unknown. */
    public static String getVersion(Context context) {
        try {
            // versionName can be null when the manifest sets none, so null becomes "".
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    // ---------------------------------------------------------------- material categories

    private static String label(int res) {
        // Needs the application instance; the callers below check that it exists first.
        return CimsApplication.getInstance().getString(res);
    }

    /** True for the chemical category, given as server code or as shown label. */
    public static boolean isChemical(String category) {
        if (TextUtils.isEmpty(category)) {
            return false;
        }
        // The server code is checked first, without needing the application; the label comparison
        // runs only when the application exists.
        return CHEMICAL_CODE.equals(category) || (CimsApplication.getInstance() != null
                && label(R.string.huaxueshiji).equals(category));
    }

    /** The label shown for a server category code; unknown values pass through. */
    public static String getCategoryName(String code) {
        // Without the application no resource can be read, so the value is returned unchanged.
        if (code == null || CimsApplication.getInstance() == null) {
            return code;
        }
        for (Object[] category : CATEGORIES) {
            if (category[0].equals(code)) {
                return label((Integer) category[1]);
            }
        }
        return code;
    }

    /** The server category code for a shown label; codes and unknown values pass through. */
    public static String putCategoryCode(String name) {
        if (name == null || CimsApplication.getInstance() == null) {
            return name;
        }
        for (Object[] category : CATEGORIES) {
            // Labels are compared, so an input that is already a server code matches no label and
            // passes through unchanged.
            if (label((Integer) category[1]).equals(name)) {
                return (String) category[0];
            }
        }
        return name;
    }

    // ---------------------------------------------------------------- small checks

    /**
     * Purchase request state for the edit screen: 1 = not submitted or refused (editable,
     * "apply"), 2 = submitted and awaiting approval (can be revoked), 0 = anything later.
     */
    public static int getShopStatus(int procurementScheduleStatus, int approveState) {
        // The refusal check comes first: a committed request with approveState −1 gives 1, not 2.
        if (procurementScheduleStatus == CommonConstant.ProcurementScheduleStatus.Uncommitted
                || approveState == REFUSED) {
            return 1;
        }
        if (procurementScheduleStatus == CommonConstant.ProcurementScheduleStatus.Committed) {
            return 2;
        }
        return 0;
    }

    /** Mainland mobile number: 11 digits starting 13–19. */
    public static boolean isMobile(String phone) {
        // Requires "1", then a digit from 3 to 9, then nine more digits; twelve digits or a
        // separator fails.
        return phone != null && Pattern.matches("^1[3-9]\\d{9}$", phone.trim());
    }

    public static boolean isMailAddress(String email) {
        // The domain must end in a dot and at least two letters, so a domain with no dot fails.
        return email != null
                && Pattern.matches("^[A-Za-z0-9._%+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$", email.trim());
    }

    /**
     * CAS registry number: 2–7 digits, 2 digits, 1 check digit, dash separated, with a valid check
     * digit (e.g. "7732-18-5").
     */
    public static boolean checkCAS(String cas) {
        if (cas == null || !Pattern.matches("^\\d{2,7}-\\d{2}-\\d$", cas.trim())) {
            return false;
        }
        String digits = cas.trim().replace("-", "");
        // Worked example "7732-18-5": digits "7732185", check digit 5.
        int check = digits.charAt(digits.length() - 1) - '0';
        int sum = 0;
        // Weights run from 1 on the digit left of the check digit: 8×1+1×2+2×3+3×4+7×5+7×6 = 105,
        // and 105 mod 10 = 5, which matches.
        for (int i = digits.length() - 2, weight = 1; i >= 0; i--, weight++) {
            sum += (digits.charAt(i) - '0') * weight;
        }
        return sum % 10 == check;
    }

    /** Integer value of the text, 0 when it is not a number. */
    public static int stringToInt(String value) {
        try {
            // Null, blank, decimal or out-of-int-range text all fall into the catch and give 0.
            return Integer.parseInt(value.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    /** Top-level fields of a JSON object; empty when the text is not one. */
    public static Map<String, Object> jsonToMap(String json) {
        Map<String, Object> map = new HashMap<>();
        if (json == null) {
            return map;
        }
        try {
            // Parsing fails in the constructor before any put, so bad JSON leaves the map empty,
            // never partly filled.
            JSONObject object = new JSONObject(json);
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // Values keep their org.json types, so nested objects and arrays stay JSONObject
                // and JSONArray, and a JSON null stays JSONObject.NULL.
                map.put(key, object.get(key));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return map;
    }
}
