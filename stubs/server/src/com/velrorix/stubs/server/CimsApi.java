/*
 * Stand-in for the app's back-end server: the CIMS API — the login's permission checks and
 * settings, and what the home screens ask for when they open (messages, counters, projects).
 * Paths as APIInterface / APIInterfaceKt / CimsServices declare them.
 */
package com.velrorix.stubs.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class CimsApi {

    /** Request still in the requester's cart (MY_REQUEST_STATE.Uncommitted). */
    private static final int IN_CART = 0;
    /** Submitted request (MY_REQUEST_STATE.Committed). */
    private static final int SUBMITTED = 1;
    /** Submitted purchase (ProcurementScheduleStatus.Committed). */
    private static final int PURCHASE_SUBMITTED = 10;
    private static final int PENDING = 0;

    private CimsApi() {
    }

    static void register(StubServer s) {
        s.route("GET", "api/Warehouses/HasUnattended", true, CimsApi::hasUnattended);
        s.route("POST", "api/Users/IsAuthorizeLogin", true, CimsApi::authorizeLogin);
        s.route("GET", "api/OrganizationConfig/ConfigValue/{key}", true, CimsApi::configValue);
        s.route("POST", "api/Messages/Page", true, CimsApi::messagePage);
        s.route("GET", "api/Messages/UnreadCount", true, CimsApi::unreadCount);
        s.route("GET", "api/App/ApprovalCount", true, CimsApi::approvalCount);
        s.route("GET", "api/Requests/ExtendedReturnStock/Count", true, CimsApi::extendedReturnStockCount);
        s.route("GET", "api/Requests/CartCount", true, CimsApi::cartCount);
        s.route("GET", "api/Projects/My", true, CimsApi::myProjects);
    }

    /** Whether the user may use an unattended warehouse (response true/false). */
    private static Reply hasUnattended(Call call) {
        boolean has = false;
        for (Data.Warehouse w : call.store.data.Warehouses) {
            if (w.HasUnattendedOperation == 1
                    && (w.Users.contains(call.user.ID) || w.Keepers.contains(call.user.ID))) {
                has = true;
            }
        }
        return Reply.ok(has);
    }

    /** Body {Platform}: the user's rights on that platform, lab, department and roles. */
    private static Reply authorizeLogin(Call call) {
        Data.User u = call.user;
        boolean cims = "cims".equalsIgnoreCase(Call.text(call.json(), "Platform"));
        JsonObject r = new JsonObject();
        r.addProperty("HasWebAuth", cims && u.HasWebAuth);
        r.addProperty("HasBackAuth", cims && u.HasBackAuth);
        JsonObject info = new JsonObject();
        info.addProperty("AccountId", u.ID);
        info.addProperty("RealName", u.RealName);
        info.addProperty("IsLock", u.IsLock);
        Data.Lab lab = call.store.lab(u.LabId);
        info.addProperty("LabId", u.LabId);
        info.addProperty("LabName", lab == null ? "" : lab.LabName);
        Data.Department dept = call.store.department(u.DeptId);
        info.addProperty("DeptId", u.DeptId);
        info.addProperty("DeptName", dept == null ? "" : dept.DeptName);
        r.add("UserInfo", info);
        Map<String, String> roles = new LinkedHashMap<>();
        if (cims) {
            for (String code : u.Roles) {
                roles.put(code, call.store.roleName(code));
            }
        }
        r.add("RoleCodes", Reply.GSON.toJsonTree(roles));
        return Reply.result(Reply.SUCCESS, "Authorised", r);
    }

    /** An organisation setting as text, e.g. isTheGrossWeightRequired "0"/"1". */
    private static Reply configValue(Call call) {
        String value = call.store.config(call.path("key"));
        if (value == null) {
            return Reply.fail("No setting " + call.path("key"));
        }
        return Reply.ok(value);
    }

    /**
     * Body {ReceiverId, PageIndex, PageSize, MessageType (0 all), MessageStatusSearch (0 all,
     * 1 unread, 2 read)}: the receiver's messages, newest first.
     */
    private static Reply messagePage(Call call) {
        JsonObject body = call.json();
        int receiver = receiver(call, Call.text(body, "ReceiverId"));
        int type = Call.integer(body, "MessageType", 0);
        int status = Call.integer(body, "MessageStatusSearch", 0);
        List<Data.Message> found = new ArrayList<>();
        for (Data.Message m : call.store.data.Messages) {
            if (m.ReceiverId == receiver && (type == 0 || m.MessageType == type)
                    && (status == 0 || (status == 1 && m.MessageStatus == 0) || (status == 2 && m.MessageStatus == 1))) {
                found.add(m);
            }
        }
        found.sort(Comparator.comparing((Data.Message m) -> UcApi.orEmpty(m.CreateTime))
                .thenComparingInt(m -> m.ID).reversed());
        Data.User user = call.store.user(receiver);
        List<JsonObject> rows = new ArrayList<>();
        for (Data.Message m : found) {
            JsonObject row = Reply.GSON.toJsonTree(m).getAsJsonObject();
            row.addProperty("Receiver", user == null ? "" : user.RealName);
            row.addProperty("OrganCode", call.store.data.Organization.OrgCode);
            rows.add(row);
        }
        return Reply.page(rows, Call.integer(body, "PageIndex", 1), Call.integer(body, "PageSize", 0));
    }

    /** Query ReceiverId, MessageType (empty for all): number of unread messages. */
    private static Reply unreadCount(Call call) {
        int receiver = receiver(call, call.query("ReceiverId"));
        String type = call.query("MessageType");
        int count = 0;
        for (Data.Message m : call.store.data.Messages) {
            if (m.ReceiverId == receiver && m.MessageStatus == 0
                    && (type == null || type.trim().isEmpty() || String.valueOf(m.MessageType).equals(type.trim()))) {
                count++;
            }
        }
        return Reply.ok(count);
    }

    /** The receiver named by the request, or the logged-in user when none is named. */
    private static int receiver(Call call, String receiverId) {
        if (receiverId == null || receiverId.trim().isEmpty()) {
            return call.user.ID;
        }
        try {
            return Integer.parseInt(receiverId.trim());
        } catch (NumberFormatException e) {
            throw new Call.BadRequest("ReceiverId is not a number: " + receiverId);
        }
    }

    /** Requests and purchases waiting for this user's approval. */
    private static Reply approvalCount(Call call) {
        int requests = 0;
        for (Data.Request r : call.store.data.Requests) {
            if (r.RequestState == SUBMITTED && r.ApproveState == PENDING && r.ApproverId == call.user.ID) {
                requests++;
            }
        }
        int purchases = 0;
        for (Data.Purchase p : call.store.data.Purchases) {
            Data.Project project = call.store.project(p.ProjectsId);
            if (p.ProcurementScheduleStatus == PURCHASE_SUBMITTED && p.ApproveState == PENDING
                    && project != null && project.LeaderId == call.user.ID) {
                purchases++;
            }
        }
        JsonObject r = new JsonObject();
        r.addProperty("PurchaseApprovalCount", purchases);
        r.addProperty("RequestApprovalCount", requests);
        return Reply.ok(r);
    }

    /**
     * Bottles the user received longer ago than the organisation's ExtendedReturnStockDays:
     * code 200 with a message when there are any, else 100.
     */
    private static Reply extendedReturnStockCount(Call call) {
        String days = call.store.config("ExtendedReturnStockDays");
        int count = ReturnApi.overdue(call.store, call.user.ID).size();
        if (count == 0) {
            return Reply.result(Reply.SUCCESS, "No overdue stock", 0);
        }
        return Reply.result(200, "You have " + count + " bottle(s) held for more than " + (days == null ? "30" : days.trim())
                + " days. Please return or scrap them.", count);
    }

    /** Number of requests in the user's cart (UseResponseBean<Integer>). */
    private static Reply cartCount(Call call) {
        int count = 0;
        for (Data.Request r : call.store.data.Requests) {
            if (r.RequesterId == call.user.ID && r.RequestState == IN_CART) {
                count++;
            }
        }
        return Reply.ok(count);
    }

    /** The user's projects [{ID, ProjectCode, ProjectName}]; code 200 when the user has none. */
    private static Reply myProjects(Call call) {
        List<JsonObject> list = new ArrayList<>();
        for (Data.Project p : call.store.data.Projects) {
            if (p.Members.contains(call.user.ID)) {
                JsonObject o = new JsonObject();
                o.addProperty("ID", p.ID);
                o.addProperty("ProjectCode", p.ProjectCode);
                o.addProperty("ProjectName", p.ProjectName);
                list.add(o);
            }
        }
        if (list.isEmpty()) {
            return Reply.result(200, "No project is assigned to you", null);
        }
        return Reply.ok(list);
    }
}
