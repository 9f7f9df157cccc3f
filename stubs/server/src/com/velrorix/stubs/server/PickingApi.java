/*
 * Stand-in for the app's back-end server: the CIMS API of picking and signing out — the requests
 * waiting to be picked, pick lists and their bottles, direct picks, picking errors (rematch to
 * another bottle, or a failed pick), and the out-stock of picked requests, with the user,
 * warehouse, lab and project lists their filters offer. Paths as APIInterface and CimsServices
 * declare them.
 */
package com.velrorix.stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class PickingApi {

    /** Approved request waiting to be picked (CommonConstant.MY_REQUEST_STATE.Picking). */
    private static final int TO_PICK = 19;
    /** Request on a pick list being picked (MY_REQUEST_STATE.InPicking). */
    private static final int IN_PICKING = 200;
    /** Picked request waiting to leave the warehouse (MY_REQUEST_STATE.WaitingOutStock). */
    private static final int PICKED = 201;
    /** Out of stock, the requester collects it (MY_REQUEST_STATE.OutStockSeeking). */
    private static final int OUT_COLLECT = 300;
    /** Out of stock, to be delivered (MY_REQUEST_STATE.OutStockDelivering). */
    private static final int OUT_DELIVER = 301;
    /** The stand-in's own state of a request whose pick was reported failed. */
    private static final int PICK_FAILED = -19;
    private static final int BOTTLE_IN_STOCK = 0;

    private PickingApi() {
    }

    static void register(StubServer s) {
        s.route("GET", "api/Users", true, PickingApi::users);
        s.route("GET", "api/Warehouses/FindMyManageWarehouse", true, PickingApi::myWarehouses);
        s.route("GET", "api/Labs", true, PickingApi::labs);
        s.route("GET", "api/Projects/GetAllProjects", true, PickingApi::projects);
        s.route("POST", "api/Requests/Page", true, PickingApi::requestPage);
        s.route("POST", "api/Picks/Page", true, PickingApi::pickPage);
        s.route("GET", "api/Picks/Requests/{pickCode}", true, PickingApi::pickRequests);
        s.route("POST", "api/Picks/Picking", true, PickingApi::picking);
        s.route("POST", "api/Picks/DirectPicking", true, PickingApi::directPicking);
        s.route("POST", "api/Picks/PickingFailed", true, PickingApi::pickingFailed);
        s.route("POST", "api/Bottles/BottleReMatchPage", true, PickingApi::reMatchPage);
        s.route("POST", "api/Bottles/BottleDirectReMatch", true, PickingApi::reMatch);
        s.route("POST", "api/Bottles/OutStock", true, PickingApi::outStock);
    }

    /** The organisation's users [{ID, AccountId, RealName, LabId, LabName, DeptId, DeptName}]. */
    private static Reply users(Call call) {
        List<JsonObject> rows = new ArrayList<>();
        for (Data.User u : call.store.data.Users) {
            JsonObject o = new JsonObject();
            o.addProperty("ID", u.ID);
            o.addProperty("AccountId", u.ID);
            o.addProperty("RealName", u.RealName);
            o.addProperty("LabId", u.LabId);
            Data.Lab lab = call.store.lab(u.LabId);
            o.addProperty("LabName", lab == null ? "" : lab.LabName);
            o.addProperty("DeptId", u.DeptId);
            Data.Department dept = call.store.department(u.DeptId);
            o.addProperty("DeptName", dept == null ? "" : dept.DeptName);
            o.addProperty("OrganCode", call.store.data.Organization.OrgCode);
            rows.add(o);
        }
        return Reply.rows(rows, rows.size());
    }

    /** The warehouses the user keeps [{ID, CompanyId, Name, OrganCode}]. */
    private static Reply myWarehouses(Call call) {
        List<JsonObject> rows = new ArrayList<>();
        for (Data.Warehouse w : call.store.data.Warehouses) {
            if (w.Keepers.contains(call.user.ID)) {
                JsonObject o = new JsonObject();
                o.addProperty("ID", w.ID);
                o.addProperty("CompanyId", w.CompanyId);
                o.addProperty("Name", w.Name);
                o.addProperty("OrganCode", call.store.data.Organization.OrgCode);
                rows.add(o);
            }
        }
        return Reply.rows(rows, rows.size());
    }

    private static Reply labs(Call call) {
        return Reply.rows(call.store.data.Labs, call.store.data.Labs.size());
    }

    private static Reply projects(Call call) {
        List<JsonObject> rows = new ArrayList<>();
        for (Data.Project p : call.store.data.Projects) {
            JsonObject o = new JsonObject();
            o.addProperty("ID", p.ID);
            o.addProperty("ProjectCode", p.ProjectCode);
            o.addProperty("ProjectName", p.ProjectName);
            rows.add(o);
        }
        return Reply.rows(rows, rows.size());
    }

    /**
     * Body RequestsPageParam: requests filtered by RequestState, RequesterId, Requester (name),
     * WarehouseId, Lab (name), ProjectCode, RequestCode, PickCode, BottleName (name or barcode,
     * in part); IsNeedKeeperAuth keeps those in the user's warehouses. Rows as the app's
     * SignForDeliveryBean reads them, paged.
     */
    private static Reply requestPage(Call call) {
        JsonObject body = call.json();
        String state = Call.text(body, "RequestState");
        String requesterId = Call.text(body, "RequesterId");
        String warehouseId = Call.text(body, "WarehouseId");
        String name = Call.text(body, "BottleName");
        // IsNeedKeeperAuth in RequestsPageParam, NeedKeeperAuth in the home's out-stock list.
        JsonElement keeper = Call.field(body, "IsNeedKeeperAuth") != null
                ? Call.field(body, "IsNeedKeeperAuth") : Call.field(body, "NeedKeeperAuth");
        List<JsonObject> rows = new ArrayList<>();
        for (Data.Request r : call.store.data.Requests) {
            JsonObject row = requestRow(call.store, r);
            if ((state == null || state.equals(String.valueOf(r.RequestState)))
                    && matches(requesterId, String.valueOf(r.RequesterId))
                    && matches(warehouseId, String.valueOf(r.WarehouseId))
                    && matches(Call.text(body, "Requester"), Call.text(row, "Requester"))
                    && matches(Call.text(body, "Lab"), Call.text(row, "Lab"))
                    && matches(Call.text(body, "ProjectCode"), r.ProjectCode)
                    && matches(Call.text(body, "RequestCode"), r.RequestCode)
                    && matches(Call.text(body, "PickCode"), r.PickCode)
                    && matches(Call.text(body, "Barcode"), r.Barcode)
                    && (empty(name) || contains(Call.text(row, "ChinName"), name) || contains(r.Barcode, name))
                    && (keeper == null || !keeper.getAsBoolean() || keeps(call, r.WarehouseId))) {
                rows.add(row);
            }
        }
        return Reply.page(rows, Call.integer(body, "PageIndex", 1), Call.integer(body, "PageSize", 0));
    }

    /**
     * Body PicksPageParam: pick lists in PickState, filtered by PickCode (in part) and Picker
     * (the picker's name or id), those with requests in the user's warehouses; [{PickCode,
     * Picker, PickTime}], paged.
     */
    private static Reply pickPage(Call call) {
        JsonObject body = call.json();
        int pickState = Call.integer(body, "PickState", 0);
        String code = Call.text(body, "PickCode");
        String picker = Call.text(body, "Picker");
        List<Data.Pick> rows = new ArrayList<>();
        for (Data.Pick p : call.store.data.Picks) {
            if (p.PickState == pickState && (empty(code) || contains(p.PickCode, code))
                    && (empty(picker) || picker.equals(p.Picker) || picker.equals(String.valueOf(p.PickerId)))
                    && !pickRequests(call, p.PickCode).isEmpty()) {
                rows.add(p);
            }
        }
        return Reply.page(rows, Call.integer(body, "PageIndex", 1), Call.integer(body, "PageSize", 0));
    }

    /** The requests of one pick list, each with its bottle, in the user's warehouses. */
    private static Reply pickRequests(Call call) {
        String code = call.path("pickCode");
        if (pick(call.store, code) == null) {
            return Reply.fail("No pick list " + code);
        }
        List<JsonObject> rows = new ArrayList<>();
        for (Data.Request r : pickRequests(call, code)) {
            rows.add(requestRow(call.store, r));
        }
        return Reply.rows(rows, rows.size());
    }

    private static List<Data.Request> pickRequests(Call call, String pickCode) {
        List<Data.Request> found = new ArrayList<>();
        for (Data.Request r : call.store.data.Requests) {
            if (pickCode != null && pickCode.equalsIgnoreCase(r.PickCode) && keeps(call, r.WarehouseId)) {
                found.add(r);
            }
        }
        return found;
    }

    /**
     * Body {PickCode, RequestIds}: the listed requests of the pick list, each still being picked,
     * are picked; the list is picked once none of its requests is left to pick.
     */
    private static Reply picking(Call call) {
        JsonObject body = call.json();
        Data.Pick pick = pick(call.store, Call.text(body, "PickCode"));
        if (pick == null) {
            return Reply.fail("No pick list " + Call.text(body, "PickCode"));
        }
        List<Data.Request> requests = requests(call.store, body);
        if (requests.isEmpty()) {
            return Reply.fail("No request to pick");
        }
        for (Data.Request r : requests) {
            if (!pick.PickCode.equalsIgnoreCase(r.PickCode)) {
                return Reply.fail("Request " + r.RequestCode + " is not on pick list " + pick.PickCode);
            }
            if (r.RequestState != IN_PICKING) {
                return Reply.fail("Request " + r.RequestCode + " is already picked");
            }
        }
        for (Data.Request r : requests) {
            r.RequestState = PICKED;
        }
        boolean done = true;
        for (Data.Request r : pickRequests(call, pick.PickCode)) {
            done &= r.RequestState != IN_PICKING;
        }
        if (done) {
            pick.PickState = 1;
            pick.PickTime = Store.now();
        }
        return Reply.ok(requests.size() + " request(s) of " + pick.PickCode + " picked");
    }

    /**
     * Body {RequestIds, PickerId, Picker, PickDate}: requests waiting to be picked are picked at
     * once, on a new pick list of their own.
     */
    private static Reply directPicking(Call call) {
        JsonObject body = call.json();
        List<Data.Request> requests = requests(call.store, body);
        if (requests.isEmpty()) {
            return Reply.fail("No request to pick");
        }
        for (Data.Request r : requests) {
            if (r.RequestState != TO_PICK) {
                return Reply.fail("Request " + r.RequestCode + " is not waiting to be picked");
            }
        }
        String date = Call.text(body, "PickDate");
        if (!empty(date) && Store.parseTime(date) == null) {
            return Reply.fail("PickDate is not a date: " + date);
        }
        Data.Pick pick = new Data.Pick();
        pick.ID = nextPickId(call.store);
        pick.PickCode = "PK" + pick.ID;
        pick.PickerId = Call.integer(body, "PickerId", call.user.ID);
        pick.Picker = empty(Call.text(body, "Picker")) ? call.user.RealName : Call.text(body, "Picker");
        pick.PickTime = empty(date) ? Store.now() : date;
        pick.PickState = 1;
        call.store.data.Picks.add(pick);
        for (Data.Request r : requests) {
            r.RequestState = PICKED;
            r.PickCode = pick.PickCode;
        }
        return Reply.ok(requests.size() + " request(s) picked on " + pick.PickCode);
    }

    /**
     * Body {RequestCode, CreateUserId, CreateUser, Comment}: the request waiting to be picked
     * cannot be picked; its bottle is let go and the comment kept.
     */
    private static Reply pickingFailed(Call call) {
        JsonObject body = call.json();
        Data.Request r = request(call.store, Call.text(body, "RequestCode"));
        if (r == null) {
            return Reply.fail("No request " + Call.text(body, "RequestCode"));
        }
        if (r.RequestState != TO_PICK && r.RequestState != IN_PICKING) {
            return Reply.fail("Request " + r.RequestCode + " is not being picked");
        }
        r.RequestState = PICK_FAILED;
        r.Barcode = null;
        r.Comments = Call.text(body, "Comment");
        return Reply.ok("Picking failure of " + r.RequestCode + " reported");
    }

    /**
     * Body BottleRMPageParam {RequestCode, PageIndex, PageSize}: in-stock bottles of the request's
     * compound that no other open request holds, the request's own bottle first.
     */
    private static Reply reMatchPage(Call call) {
        JsonObject body = call.json();
        Data.Request r = request(call.store, Call.text(body, "RequestCode"));
        if (r == null) {
            return Reply.fail("No request " + Call.text(body, "RequestCode"));
        }
        List<JsonObject> rows = new ArrayList<>();
        for (Data.Bottle b : call.store.data.Bottles) {
            if (b.CompoundId == r.CompoundId && b.State == BOTTLE_IN_STOCK && keeps(call, b.WarehouseId)
                    && (b.Barcode.equals(r.Barcode) || holder(call.store, b.Barcode) == null)) {
                JsonObject o = Reply.GSON.toJsonTree(b).getAsJsonObject();
                o.addProperty("ChinName", compoundName(call.store, b.CompoundId));
                o.addProperty("WarehouseName", warehouseName(call.store, b.WarehouseId));
                Data.User creator = call.store.user(b.CreateUserId);
                o.addProperty("CreateUser", creator == null ? "" : creator.RealName);
                o.addProperty("OrganCode", call.store.data.Organization.OrgCode);
                rows.add(b.Barcode.equals(r.Barcode) ? 0 : rows.size(), o);
            }
        }
        return Reply.page(rows, Call.integer(body, "PageIndex", 1), Call.integer(body, "PageSize", 0));
    }

    /**
     * Body {RequestCode, Barcode, Comment}: the request waiting to be picked takes the named
     * bottle instead, an in-stock bottle of its compound that no other open request holds.
     */
    private static Reply reMatch(Call call) {
        JsonObject body = call.json();
        Data.Request r = request(call.store, Call.text(body, "RequestCode"));
        String barcode = Call.text(body, "Barcode");
        Data.Bottle b = call.store.bottle(barcode);
        if (r == null || b == null) {
            return Reply.fail("No request " + Call.text(body, "RequestCode") + " or bottle " + barcode);
        }
        if (r.RequestState != TO_PICK) {
            return Reply.fail("Request " + r.RequestCode + " is not waiting to be picked");
        }
        Data.Request holder = holder(call.store, barcode);
        if (b.CompoundId != r.CompoundId || b.State != BOTTLE_IN_STOCK || (holder != null && holder != r)) {
            return Reply.fail("Bottle " + barcode + " cannot be matched to request " + r.RequestCode);
        }
        r.Barcode = b.Barcode;
        r.WarehouseId = b.WarehouseId;
        if (!empty(Call.text(body, "Comment"))) {
            r.Comments = Call.text(body, "Comment");
        }
        return Reply.ok("Request " + r.RequestCode + " now takes bottle " + barcode);
    }

    /**
     * Body {Barcodes, CreateUserId, CreateUser}: the picked requests of these bottles leave the
     * warehouse, for the requester to collect or to be delivered; the bottle goes with them.
     */
    private static Reply outStock(Call call) {
        JsonObject body = call.json();
        JsonElement codes = Call.field(body, "Barcodes");
        List<Data.Request> requests = new ArrayList<>();
        for (JsonElement e : codes == null ? new com.google.gson.JsonArray() : codes.getAsJsonArray()) {
            Data.Request r = holder(call.store, e.getAsString());
            if (r == null || r.RequestState != PICKED) {
                return Reply.fail("Bottle " + e.getAsString() + " is not picked for a request");
            }
            requests.add(r);
        }
        if (requests.isEmpty()) {
            return Reply.fail("No bottle to send out");
        }
        for (Data.Request r : requests) {
            r.RequestState = r.DeliveryFlag == 2 ? OUT_DELIVER : OUT_COLLECT;
            call.store.bottle(r.Barcode).State = r.RequestState;
        }
        return Reply.ok(requests.size() + " bottle(s) out of stock");
    }

    /** A request as the app's request rows read it: the request with its compound, bottle, people. */
    private static JsonObject requestRow(Store store, Data.Request r) {
        JsonObject o = Reply.GSON.toJsonTree(r).getAsJsonObject();
        o.addProperty("ChinName", compoundName(store, r.CompoundId));
        o.addProperty("BottleName", compoundName(store, r.CompoundId));
        o.addProperty("WarehouseName", warehouseName(store, r.WarehouseId));
        o.addProperty("Comment", r.Comments);
        o.addProperty("OrganCode", store.data.Organization.OrgCode);
        Data.User u = store.user(r.RequesterId);
        o.addProperty("Requester", u == null ? "" : u.RealName);
        Data.Lab lab = u == null ? null : store.lab(u.LabId);
        o.addProperty("Lab", lab == null ? "" : lab.LabName);
        o.addProperty("Phone", u == null ? "" : u.MobilePhone);
        Data.Bottle b = store.bottle(r.Barcode);
        if (b != null) {
            o.addProperty("Sublocation", b.Sublocation);
            o.addProperty("BottleType", b.BottleType);
            o.addProperty("Purity", b.Purity);
            o.addProperty("Unit", b.Unit);
            o.addProperty("CurrentQuantity", b.CurrentQuantity);
            o.addProperty("ExpiryDate", b.ExpiryDate);
        }
        return o;
    }

    /** The requests named by the body's RequestIds (unknown ids are left out). */
    private static List<Data.Request> requests(Store store, JsonObject body) {
        List<Data.Request> found = new ArrayList<>();
        JsonElement ids = Call.field(body, "RequestIds");
        if (ids != null) {
            for (JsonElement id : ids.getAsJsonArray()) {
                for (Data.Request r : store.data.Requests) {
                    if (String.valueOf(r.ID).equals(id.getAsString().trim())) {
                        found.add(r);
                    }
                }
            }
        }
        return found;
    }

    private static Data.Request request(Store store, String code) {
        for (Data.Request r : store.data.Requests) {
            if (r.RequestCode.equalsIgnoreCase(String.valueOf(code))) {
                return r;
            }
        }
        return null;
    }

    /** The open request (picked or being picked, not yet out) that holds this bottle, or null. */
    private static Data.Request holder(Store store, String barcode) {
        for (Data.Request r : store.data.Requests) {
            if (barcode != null && barcode.equalsIgnoreCase(r.Barcode) && r.RequestState > 0
                    && r.RequestState < OUT_COLLECT && r.ApproveState != -1) {
                return r;
            }
        }
        return null;
    }

    private static Data.Pick pick(Store store, String code) {
        for (Data.Pick p : store.data.Picks) {
            if (p.PickCode.equalsIgnoreCase(String.valueOf(code))) {
                return p;
            }
        }
        return null;
    }

    private static int nextPickId(Store store) {
        int id = 0;
        for (Data.Pick p : store.data.Picks) {
            id = Math.max(id, p.ID);
        }
        return id + 1;
    }

    private static String compoundName(Store store, int id) {
        for (Data.Compound c : store.data.Compounds) {
            if (c.ID == id) {
                return c.ChinName;
            }
        }
        return "";
    }

    private static String warehouseName(Store store, int id) {
        for (Data.Warehouse w : store.data.Warehouses) {
            if (w.ID == id) {
                return w.Name;
            }
        }
        return "";
    }

    /** True when the user keeps the warehouse. */
    private static boolean keeps(Call call, int warehouseId) {
        for (Data.Warehouse w : call.store.data.Warehouses) {
            if (w.ID == warehouseId && w.Keepers.contains(call.user.ID)) {
                return true;
            }
        }
        return false;
    }

    /** An empty filter matches anything; else the value equals it, case aside. */
    private static boolean matches(String filter, String value) {
        return empty(filter) || filter.trim().equalsIgnoreCase(value);
    }

    private static boolean contains(String value, String part) {
        return value != null && value.toLowerCase().contains(part.trim().toLowerCase());
    }

    private static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }
}
