/*
 * Stand-in for the app's back-end server: the approver's side of reagent requests — the pending,
 * finished and refused lists, a request's approval detail and flow, approving and refusing.
 * Each project has one approval step, its leader (Request.ApproverId). Paths as APIInterface and
 * CimsServices declare them.
 */
package com.velrorix.stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;

final class ApprovalApi {

    /** Submitted request (MY_REQUEST_STATE.Committed); approved requests wait to be picked (19). */
    private static final int SUBMITTED = 1;
    private static final int TO_PICK = 19;
    private static final int PENDING = 0;
    private static final int APPROVED = 1;
    private static final int REFUSED = -1;
    /** The one approval step of every request. */
    static final int FLOW_NODE = 1;

    private ApprovalApi() {
    }

    static void register(StubServer s) {
        s.route("POST", "api/Requests/Approval", true, c -> list(c, r -> r.ApproveState == PENDING));
        s.route("POST", "api/Requests/ApprovalHistory", true, c -> list(c, r -> r.ApproveState != PENDING));
        s.route("POST", "api/Requests/ApprovalRefusedHistory", true, c -> list(c, r -> r.ApproveState == REFUSED));
        s.route("GET", "api/Requests/ApprovalDetails/{code}", true, ApprovalApi::detail);
        s.route("GET", "api/FlowNode/OrderFlow/FlowNode/{code}", true, ApprovalApi::flow);
        s.route("POST", "api/Requests/Approve", true, c -> decide(c, true));
        s.route("POST", "api/Requests/Refuse", true, c -> decide(c, false));
    }

    /** The submitted requests this user approves that pass the filter, newest first; RequestCode searches. */
    private static Reply list(Call call, Predicate<Data.Request> filter) {
        JsonObject body = call.json();
        String search = Call.text(body, "RequestCode");
        List<JsonObject> rows = new ArrayList<>();
        List<Data.Request> requests = new ArrayList<>(call.store.data.Requests);
        Collections.reverse(requests);
        for (Data.Request r : requests) {
            if (r.RequestState != 0 && r.ApproverId == call.user.ID && filter.test(r)
                    && (search == null || search.trim().isEmpty() || r.RequestCode.contains(search.trim())
                    || search.trim().equals(r.Barcode))) {
                rows.add(row(call.store, r));
            }
        }
        return Reply.page(rows, Call.integer(body, "PageIndex", 1), Call.integer(body, "PageSize", 10));
    }

    /** A request as the approval list and detail read it (ApplyApproveListResponseBean, RequestPendingDetailBean). */
    private static JsonObject row(Store store, Data.Request r) {
        Data.Compound c = store.compound(r.CompoundId);
        Data.User requester = store.user(r.RequesterId);
        Data.Bottle bottle = store.bottle(r.Barcode);
        JsonObject o = PurchaseApi.compoundJson(c);
        o.addProperty("ID", r.ID);
        o.addProperty("RequestId", r.ID);
        o.addProperty("RequestCode", r.RequestCode);
        o.addProperty("MaterielId", r.CompoundId);
        o.addProperty("Requester", requester == null ? "" : requester.RealName);
        o.addProperty("RequestDate", r.RequestDate);
        o.addProperty("RequestUnit", r.RequestUnit);
        o.addProperty("RequestQuantity", Double.parseDouble(r.RequestQuantity));
        o.addProperty("EstimatedAmount", Double.parseDouble(r.RequestQuantity));
        o.addProperty("Barcode", r.Barcode);
        o.addProperty("ProjectCode", r.ProjectCode);
        o.addProperty("RequestState", r.RequestState);
        o.addProperty("ApproveState", r.ApproveState);
        o.addProperty("FlowNodeId", FLOW_NODE);
        o.addProperty("ApproveUsers", String.valueOf(r.ApproverId));
        o.addProperty("Comment", r.Comments);
        if (requester != null && store.lab(requester.LabId) != null) {
            o.addProperty("Lab", store.lab(requester.LabId).LabName);
        }
        if (bottle != null) {
            o.addProperty("BottleName", c == null ? "" : c.ChinName);
            o.addProperty("BottleType", bottle.BottleType);
            o.addProperty("Purity", bottle.Purity);
            o.addProperty("Supplier", bottle.Supplier);
            o.addProperty("CatalogNumber", bottle.LotNumber);
            o.addProperty("ExpiryDate", bottle.ExpiryDate);
        }
        return o;
    }

    private static Data.Request request(Store store, String code) {
        for (Data.Request r : store.data.Requests) {
            if (r.RequestCode.equalsIgnoreCase(code)) {
                return r;
            }
        }
        return null;
    }

    /** The request with its approval history: the one step, open until the approver decides. */
    private static Reply detail(Call call) {
        Data.Request r = request(call.store, call.path("code"));
        if (r == null) {
            return Reply.fail("No request " + call.path("code"));
        }
        JsonObject o = row(call.store, r);
        o.add("ApprovalHistory", Reply.GSON.toJsonTree(Collections.singletonList(
                step(call.store, r.ApproverId, r.ApproveState,
                        r.ApproveTime == null ? r.RequestDate : r.ApproveTime, r.ApproveReason))));
        return Reply.ok(o);
    }

    /** One step of an approval history (ApprovalHistoryBean of requests and purchases). */
    static JsonObject step(Store store, int approverId, int state, String time, String reason) {
        Data.User approver = store.user(approverId);
        JsonObject h = new JsonObject();
        h.addProperty("ApproveUserId", approverId);
        h.addProperty("ApproveUser", approver == null ? "" : approver.RealName);
        h.addProperty("ApproveState", state);
        h.addProperty("ApproveStateName", state == APPROVED ? "Approved" : state == REFUSED ? "Refused" : "Pending");
        h.addProperty("ApproveTime", state == PENDING ? null : time == null ? "" : time);
        h.addProperty("ApproveReason", reason);
        h.addProperty("OrganCode", store.data.Organization.OrgCode);
        return h;
    }

    /** The flow nodes of a request: its one step, with the approver's id and name. */
    private static Reply flow(Call call) {
        Data.Request r = request(call.store, call.path("code"));
        if (r == null) {
            return Reply.fail("No request " + call.path("code"));
        }
        Data.User approver = call.store.user(r.ApproverId);
        JsonObject node = new JsonObject();
        node.addProperty("ID", FLOW_NODE);
        node.addProperty("FlowId", 1);
        node.addProperty("FlowLinkId", 1);
        node.addProperty("ApproveUsers", String.valueOf(r.ApproverId));
        node.addProperty("ApproveUsersNames", approver == null ? "" : approver.RealName);
        node.addProperty("OrderNumber", r.RequestCode);
        node.addProperty("OrderStatus", r.ApproveState);
        node.addProperty("OrganCode", call.store.data.Organization.OrgCode);
        return Reply.ok(Collections.singletonList(node));
    }

    /**
     * Body {ApproveList:[{OrderNumber, Remarks, ...}]}: approves or refuses each listed request.
     * Nothing changes unless every one is a submitted request still pending for this approver,
     * and a refusal has a reason.
     */
    private static Reply decide(Call call, boolean approve) {
        List<Data.Request> requests = new ArrayList<>();
        List<String> remarks = new ArrayList<>();
        for (JsonObject item : approveList(call)) {
            Data.Request r = request(call.store, Call.text(item, "OrderNumber"));
            if (r == null || r.ApproverId != call.user.ID) {
                return Reply.fail("You cannot approve request " + Call.text(item, "OrderNumber"));
            }
            if (r.RequestState != SUBMITTED || r.ApproveState != PENDING) {
                return Reply.fail("Request " + r.RequestCode + " has already been handled");
            }
            String reason = Call.text(item, "Remarks");
            if (!approve && (reason == null || reason.trim().isEmpty())) {
                return Reply.fail("Please give a reason for refusing");
            }
            requests.add(r);
            remarks.add(reason);
        }
        if (requests.isEmpty()) {
            return Reply.fail("Please select a request");
        }
        for (int i = 0; i < requests.size(); i++) {
            Data.Request r = requests.get(i);
            r.ApproveState = approve ? APPROVED : REFUSED;
            r.RequestState = approve ? TO_PICK : r.RequestState;
            r.ApproveTime = Store.now();
            r.ApproveReason = remarks.get(i);
        }
        return Reply.result(Reply.SUCCESS, approve ? "Approved" : "Refused", null);
    }

    /** The ApproveList objects of an approval body. */
    static List<JsonObject> approveList(Call call) {
        List<JsonObject> list = new ArrayList<>();
        JsonElement items = Call.field(call.json(), "ApproveList");
        if (items != null && items.isJsonArray()) {
            for (JsonElement e : items.getAsJsonArray()) {
                list.add(e.getAsJsonObject());
            }
        }
        return list;
    }
}
