/*
 * Stand-in for the app's back-end server: the CIMS API of requesting reagents — the materiel search
 * with each materiel's stock by warehouse, the request car of staffed and unattended warehouses,
 * submitting it with a project, the requester's requests with their state and detail, and a
 * compound's request history. Paths as APIInterface / APIInterfaceKt declare them.
 */
package com.velrorix.stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

final class RequestApi {

    /** RequestState as CommonConstant.MY_REQUEST_STATE. */
    private static final int IN_CART = 0;
    private static final int SUBMITTED = 1;
    private static final int RECEIVED = 500;
    private static final int REFUSED = -1;
    private static final int IN_STOCK = 0;

    private RequestApi() {
    }

    static void register(StubServer s) {
        s.route("POST", "api/Materiel/Search", true, RequestApi::searchMateriel);
        s.route("GET", "api/Warehouses/Users/{userId}", true, RequestApi::userWarehouses);
        s.route("GET", "api/Warehouses/Users/{userId}/{value}", true, RequestApi::userWarehouses);
        s.route("POST", "api/Requests/Join", true, RequestApi::join);
        s.route("GET", "api/Requests/Cart", true, call -> cart(call, false));
        s.route("GET", "api/Requests/CartNoOpera", true, call -> cart(call, true));
        s.route("DELETE", "api/Requests", true, RequestApi::removeFromCart);
        s.route("POST", "api/Requests/Commit", true, call -> commit(call, false));
        s.route("POST", "api/Requests/UnattendedOperation/Subpackage", true, call -> commit(call, true));
        s.route("POST", "api/Requests/AfterCommitRequest", true, RequestApi::afterCommit);
        s.route("POST", "api/Requests/Latest", true, RequestApi::latest);
        s.route("GET", "api/Requests/RequestsDetails/{requestCode}", true, RequestApi::detail);
        String[][] histories = {{"History", ""}, {"ApprovingHistory", "DSP"}, {"ReceivingHistory", "RECEIVING"},
                {"ReceiveHistory", "YQS"}, {"ReceiveHistoryNoOpera", "YQS"}, {"RefusedHistory", "YJJ"},
                {"SubPackageHistory", "SUB"}, {"ScrapHistory", "YBF"}, {"ReturnStockHistory", "YTC"}};
        for (String[] h : histories) {
            s.route("POST", "api/Requests/" + h[0], true, call -> history(call, h[1]));
        }
    }

    // ---------------------------------------------------------------- search and stock

    /**
     * Body RequestBean {text, searchType (1 all, 2 materiels the user requested before), ShowStock,
     * categoryCode, Warehouse (name), supplier, PageIndex, PageSize}: materiels with the bottles in
     * stock in the warehouses the user may take from; response holds the suppliers of that stock.
     */
    private static Reply searchMateriel(Call call) {
        JsonObject body = call.json();
        String text = lower(exact(body, "text"));
        String category = orEmpty(Call.text(body, "categoryCode"));
        String warehouse = orEmpty(Call.text(body, "Warehouse"));
        String supplier = orEmpty(Call.text(body, "supplier"));
        boolean onlyStock = Call.field(body, "ShowStock") != null && Call.field(body, "ShowStock").getAsBoolean();
        JsonElement type = body.get("searchType");
        boolean history = type != null && type.getAsInt() == 2;
        List<JsonObject> rows = new ArrayList<>();
        Set<String> suppliers = new LinkedHashSet<>();
        for (Data.Compound c : call.store.data.Compounds) {
            if (!text.isEmpty() && !(lower(c.ChinName).contains(text) || lower(c.ChemName).contains(text)
                    || lower(c.CASNumber).contains(text) || lower(c.MaterielNumber).contains(text))) {
                continue;
            }
            if ((!category.isEmpty() && !category.equals(c.CategoryCode)) || (history && !requestedBefore(call, c.ID))) {
                continue;
            }
            List<JsonObject> stock = new ArrayList<>();
            for (Data.Bottle b : call.store.data.Bottles) {
                Data.Warehouse w = call.store.warehouse(b.WarehouseId);
                if (b.CompoundId != c.ID || b.State != IN_STOCK || w == null || !w.Users.contains(call.user.ID)
                        || (!warehouse.isEmpty() && !warehouse.equals(w.Name))) {
                    continue;
                }
                suppliers.add(b.Supplier);
                if (supplier.isEmpty() || supplier.equals(b.Supplier)) {
                    stock.add(stock(call, b, c, w));
                }
            }
            if (stock.isEmpty() && (onlyStock || !warehouse.isEmpty() || !supplier.isEmpty())) {
                continue;
            }
            JsonObject materiel = new JsonObject();
            materiel.addProperty("ID", c.ID);
            materiel.addProperty("MaterielNumber", c.MaterielNumber);
            materiel.addProperty("ChinName", c.ChinName);
            materiel.addProperty("ChemName", c.ChemName);
            materiel.addProperty("CASNumber", c.CASNumber);
            materiel.addProperty("CategoryCode", c.CategoryCode);
            materiel.addProperty("MolecularWeight", c.MolecularWeight);
            materiel.addProperty("MolecularFormula", c.MolecularFormula);
            JsonObject row = new JsonObject();
            row.add("materiel", materiel);
            row.add("stock", Reply.GSON.toJsonTree(stock));
            rows.add(row);
        }
        int size = Call.integer(body, "PageSize", 0);
        int from = Math.max(0, (Math.max(Call.integer(body, "PageIndex", 1), 1) - 1) * size);
        List<JsonObject> page = size <= 0 ? rows : rows.subList(Math.min(from, rows.size()), Math.min(from + size, rows.size()));
        JsonObject o = new JsonObject();
        o.addProperty("code", Reply.SUCCESS);
        o.addProperty("message", "Success");
        o.add("response", Reply.GSON.toJsonTree(suppliers));
        o.add("rows", Reply.GSON.toJsonTree(page));
        o.addProperty("total", rows.size());
        return Reply.json(o);
    }

    /** A bottle in stock as the search lists it; ItemState 10 when the user already requested it. */
    private static JsonObject stock(Call call, Data.Bottle b, Data.Compound c, Data.Warehouse w) {
        JsonObject s = Reply.GSON.toJsonTree(b).getAsJsonObject();
        s.addProperty("MaterielId", c.ID);
        s.addProperty("MaterielNumber", c.MaterielNumber);
        s.addProperty("CASNumber", c.CASNumber);
        s.addProperty("MDLNumber", c.MDLNumber);
        s.addProperty("ChinName", c.ChinName);
        s.addProperty("BottleName", c.ChinName);
        s.addProperty("CategoryCode", c.CategoryCode);
        s.addProperty("WarehouseName", w.Name);
        s.addProperty("InitialQuantity", quantity(b.InitialQuantity));
        s.addProperty("CurrentQuantity", quantity(b.CurrentQuantity));
        s.addProperty("AvailableQuantity", quantity(b.CurrentQuantity));
        s.addProperty("ItemState", openRequest(call, b.Barcode) == null ? 0 : 10);
        return s;
    }

    private static boolean requestedBefore(Call call, int compoundId) {
        for (Data.Request r : call.store.data.Requests) {
            if (r.RequesterId == call.user.ID && r.CompoundId == compoundId && r.RequestState != IN_CART) {
                return true;
            }
        }
        return false;
    }

    /** The warehouses the user may take reagents from [{ID, CompanyId, Name, OrganCode}]. */
    private static Reply userWarehouses(Call call) {
        int userId = Integer.parseInt(call.path("userId").trim());
        List<JsonObject> rows = new ArrayList<>();
        for (Data.Warehouse w : call.store.data.Warehouses) {
            if (w.Users.contains(userId)) {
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

    // ---------------------------------------------------------------- the request car

    /** Body RequestJoinBean {FKID (bottle), Barcode, RequestQuantity, RequestUnit, ...}: the bottle goes into the car. */
    private static Reply join(Call call) {
        JsonObject body = call.json();
        Data.Bottle b = call.store.bottle(Call.text(body, "Barcode"));
        if (b == null) {
            return Reply.fail("No bottle " + Call.text(body, "Barcode"));
        }
        Data.Warehouse w = call.store.warehouse(b.WarehouseId);
        if (b.State != IN_STOCK || w == null || !w.Users.contains(call.user.ID)) {
            return Reply.fail("Bottle " + b.Barcode + " cannot be requested");
        }
        if (openRequest(call, b.Barcode) != null) {
            return Reply.fail("Bottle " + b.Barcode + " is already in your request car or requested");
        }
        Data.Request r = new Data.Request();
        r.ID = nextId(call);
        r.RequestCode = "LY" + new SimpleDateFormat("yyMMdd", Locale.ROOT).format(new Date()) + String.format("%04d", r.ID);
        r.RequesterId = call.user.ID;
        r.CompoundId = b.CompoundId;
        r.Barcode = b.Barcode;
        r.WarehouseId = b.WarehouseId;
        r.RequestQuantity = quantity(b.CurrentQuantity);
        r.RequestUnit = b.Unit;
        r.RequestState = IN_CART;
        r.RequestDate = Store.now();
        call.store.data.Requests.add(r);
        return Reply.result(Reply.SUCCESS, "Added to the request car", null);
    }

    /** The user's car rows of staffed warehouses, or of unattended ones (ReagentCarBean rows). */
    private static Reply cart(Call call, boolean unattended) {
        List<JsonObject> rows = new ArrayList<>();
        for (Data.Request r : call.store.data.Requests) {
            Data.Warehouse w = call.store.warehouse(r.WarehouseId);
            if (r.RequesterId == call.user.ID && r.RequestState == IN_CART && w != null
                    && (w.HasUnattendedOperation == 1) == unattended) {
                rows.add(row(call, r));
            }
        }
        return Reply.rows(rows, rows.size());
    }

    /** Body ["id", ...] (request ids or codes): those rows leave the user's car. */
    private static Reply removeFromCart(Call call) {
        JsonElement body = com.google.gson.JsonParser.parseString(call.body);
        if (!body.isJsonArray() || body.getAsJsonArray().size() == 0) {
            return Reply.fail("Choose the requests to remove");
        }
        Set<String> ids = new LinkedHashSet<>();
        for (JsonElement e : body.getAsJsonArray()) {
            ids.add(e.getAsString());
        }
        int removed = 0;
        for (Data.Request r : new ArrayList<>(call.store.data.Requests)) {
            if (r.RequesterId == call.user.ID && r.RequestState == IN_CART
                    && (ids.contains(String.valueOf(r.ID)) || ids.contains(r.RequestCode))) {
                call.store.data.Requests.remove(r);
                removed++;
            }
        }
        if (removed == 0) {
            return Reply.fail("None of these requests is in your request car");
        }
        return Reply.result(Reply.SUCCESS, "Removed from the request car", null);
    }

    /**
     * Body NewReagentRequestBean {RequestsCommitList: [{RequestId, ProjectCode, EstimatedAmount,
     * DeliveryFlag, Comment}], IsSubOperate}: each car row is checked (a project of the user, an
     * amount above 0 and not over the bottle's stock), then all are submitted for the project
     * leader's approval. sub: sub-packaging at an unattended warehouse.
     */
    private static Reply commit(Call call, boolean sub) {
        JsonObject body = call.json();
        JsonElement list = Call.field(body, "RequestsCommitList");
        if (list == null || !list.isJsonArray() || list.getAsJsonArray().size() == 0) {
            return Reply.fail("Choose the requests to submit");
        }
        List<Data.Request> requests = new ArrayList<>();
        List<Data.Project> projects = new ArrayList<>();
        List<Double> amounts = new ArrayList<>();
        for (JsonElement e : list.getAsJsonArray()) {
            JsonObject item = e.getAsJsonObject();
            Data.Request r = request(call, Call.integer(item, "RequestId", 0));
            if (r == null || r.RequesterId != call.user.ID || r.RequestState != IN_CART) {
                return Reply.fail("Request " + Call.text(item, "RequestId") + " is not in your request car");
            }
            Data.Project p = null;
            for (Data.Project candidate : call.store.data.Projects) {
                if (candidate.ProjectCode.equals(Call.text(item, "ProjectCode")) && candidate.Members.contains(call.user.ID)) {
                    p = candidate;
                }
            }
            if (p == null) {
                return Reply.fail("Choose a project for " + r.Barcode);
            }
            Data.Bottle b = call.store.bottle(r.Barcode);
            double amount;
            try {
                amount = Double.parseDouble(orEmpty(Call.text(item, "EstimatedAmount")).trim());
            } catch (NumberFormatException ex) {
                return Reply.fail("Enter the amount for " + r.Barcode);
            }
            if (b == null || b.State != IN_STOCK) {
                return Reply.fail("Bottle " + r.Barcode + " is no longer in stock");
            }
            if (amount <= 0 || amount > b.CurrentQuantity) {
                return Reply.fail("The amount for " + r.Barcode + " must be above 0 and at most "
                        + quantity(b.CurrentQuantity) + b.Unit);
            }
            requests.add(r);
            projects.add(p);
            amounts.add(amount);
        }
        JsonElement subAll = Call.field(body, "IsSubOperate");
        for (int i = 0; i < requests.size(); i++) {
            Data.Request r = requests.get(i);
            JsonObject item = list.getAsJsonArray().get(i).getAsJsonObject();
            JsonElement subOne = Call.field(item, "isSubOperate");
            r.RequestState = SUBMITTED;
            r.ApproveState = 0;
            r.ApproverId = projects.get(i).LeaderId;
            r.ProjectCode = projects.get(i).ProjectCode;
            r.RequestQuantity = quantity(amounts.get(i));
            r.DeliveryFlag = Call.integer(item, "DeliveryFlag", 1);
            r.Comments = Call.text(item, "Comment");
            r.IsSub = sub && (subOne != null ? subOne.getAsBoolean() : subAll != null && subAll.getAsBoolean());
            r.RequestDate = Store.now();
        }
        return Reply.result(Reply.SUCCESS, "Submitted " + requests.size() + " request(s) for approval", null);
    }

    /** Body PrintParam {listId}: the submitted requests, CanPrint once a sub-packaging is approved. */
    private static Reply afterCommit(Call call) {
        List<JsonObject> rows = new ArrayList<>();
        JsonElement ids = Call.field(call.json(), "listId");
        if (ids != null && ids.isJsonArray()) {
            for (JsonElement e : ids.getAsJsonArray()) {
                Data.Request r = request(call, e.getAsInt());
                if (r != null && r.RequesterId == call.user.ID) {
                    JsonObject row = row(call, r);
                    row.addProperty("CanPrint", r.IsSub && r.ApproveState == 1);
                    row.addProperty("IsSub", r.IsSub);
                    rows.add(row);
                }
            }
        }
        return Reply.rows(rows, rows.size());
    }

    // ---------------------------------------------------------------- requests and history

    /**
     * Body CollectionHistoryParam {RequesterId, RequestCode (search), PageIndex, PageSize}: the
     * user's submitted requests in the state the path names (state "" all), newest first.
     */
    private static Reply history(Call call, String state) {
        JsonObject body = call.json();
        String search = lower(Call.text(body, "RequestCode"));
        List<JsonObject> rows = new ArrayList<>();
        List<Data.Request> found = new ArrayList<>();
        for (Data.Request r : call.store.data.Requests) {
            if (r.RequesterId == call.user.ID && r.RequestState != IN_CART && inState(call, r, state)) {
                Data.Compound c = call.store.compound(r.CompoundId);
                if (search.isEmpty() || lower(r.RequestCode).contains(search) || lower(r.Barcode).contains(search)
                        || (c != null && lower(c.ChinName).contains(search))) {
                    found.add(r);
                }
            }
        }
        found.sort(Comparator.comparing((Data.Request r) -> orEmpty(r.RequestDate)).reversed());
        for (Data.Request r : found) {
            rows.add(row(call, r));
        }
        return Reply.page(rows, Call.integer(body, "PageIndex", 1), Call.integer(body, "PageSize", 0));
    }

    private static boolean inState(Call call, Data.Request r, String state) {
        String code = stateCode(r, call.store.data.ReturnApplications);
        switch (state) {
            case "":
                return true;
            case "RECEIVING":
                return !code.equals("DSP") && !code.equals("YJJ") && !code.equals("YQS");
            case "SUB":
                return r.IsSub;
            default:
                return code.equals(state);
        }
    }

    /** The code of a request's state as the app's R_STA_*_TXT codes name it. */
    private static String stateCode(Data.Request r, List<Data.ReturnApplication> returns) {
        if (r.ApproveState == REFUSED) {
            return "YJJ";
        }
        for (Data.ReturnApplication a : returns) {
            if (a.State < 2 && r.RequestCode.equals(a.RequestCode)) {
                return "TKZ";
            }
        }
        switch (r.RequestState) {
            case SUBMITTED:
                return "DSP";
            case 19:
                return "DJH";
            case 200:
                return "JHZ";
            case 201:
                return "DCK";
            case 300:
                return "DZQ";
            case 301:
                return "DPS";
            case 400:
                return "PSZ";
            case RECEIVED:
                return "YQS";
            case ReturnApi.RETURNED:
                return "YTC";
            case ReturnApi.REQUEST_SCRAPPED:
                return "YBF";
            default:
                return "";
        }
    }

    private static String stateName(String code) {
        switch (code) {
            case "DSP":
                return "Awaiting approval";
            case "YJJ":
                return "Refused";
            case "DJH":
                return "Awaiting picking";
            case "JHZ":
                return "Picking";
            case "DCK":
                return "Awaiting stock-out";
            case "DZQ":
                return "Awaiting pick-up";
            case "DPS":
                return "Awaiting delivery";
            case "PSZ":
                return "Delivering";
            case "YQS":
                return "Received";
            case "TKZ":
                return "Being returned";
            case "YTC":
                return "Returned to stock";
            case "YBF":
                return "Scrapped";
            default:
                return "In the request car";
        }
    }

    /** Body RequestBean {MaterielId, PageIndex, PageSize}: every submitted request of that materiel, newest first. */
    private static Reply latest(Call call) {
        JsonObject body = call.json();
        int materiel = Call.integer(body, "MaterielId", 0);
        List<Data.Request> found = new ArrayList<>();
        for (Data.Request r : call.store.data.Requests) {
            if (r.CompoundId == materiel && r.RequestState != IN_CART) {
                found.add(r);
            }
        }
        found.sort(Comparator.comparing((Data.Request r) -> orEmpty(r.RequestDate)).reversed());
        List<JsonObject> rows = new ArrayList<>();
        for (Data.Request r : found) {
            JsonObject row = row(call, r);
            row.addProperty("RequestStateText", stateName(stateCode(r, call.store.data.ReturnApplications)));
            rows.add(row);
        }
        return Reply.page(rows, Call.integer(body, "PageIndex", 1), Call.integer(body, "PageSize", 0));
    }

    /** One request of the user by its code, with its approval and state history. */
    private static Reply detail(Call call) {
        Data.Request r = null;
        for (Data.Request candidate : call.store.data.Requests) {
            if (candidate.RequestCode.equalsIgnoreCase(call.path("requestCode"))
                    || String.valueOf(candidate.ID).equals(call.path("requestCode"))) {
                r = candidate;
            }
        }
        if (r == null || (r.RequesterId != call.user.ID && r.ApproverId != call.user.ID)) {
            return Reply.fail("No request " + call.path("requestCode"));
        }
        JsonObject o = row(call, r);
        Data.User approver = call.store.user(r.ApproverId);
        List<JsonObject> approvals = new ArrayList<>();
        if (r.ApproveState != 0) {
            JsonObject a = new JsonObject();
            a.addProperty("RequestCode", r.RequestCode);
            a.addProperty("ApproveState", r.ApproveState);
            a.addProperty("ApproveStateName", r.ApproveState == REFUSED ? "Refused" : "Approved");
            a.addProperty("ApproveReason", orEmpty(r.ApproveReason));
            a.addProperty("ApproveTime", orEmpty(r.ApproveTime));
            a.addProperty("ApproveUserId", r.ApproverId);
            a.addProperty("ApproveUser", approver == null ? "" : approver.RealName);
            approvals.add(a);
        }
        List<JsonObject> states = new ArrayList<>();
        if (r.ApproveState != 0 || r.RequestState != SUBMITTED) {
            states.add(state(r.RequestState, stateName(stateCode(r, call.store.data.ReturnApplications)), r.ReceiveDate != null ? r.ReceiveDate : r.ApproveTime));
        }
        states.add(state(SUBMITTED, "Submitted for approval", r.RequestDate));
        o.add("ApprovalHistory", Reply.GSON.toJsonTree(approvals));
        o.add("StateHistory", Reply.GSON.toJsonTree(states));
        return Reply.ok(o);
    }

    private static JsonObject state(int state, String name, String time) {
        JsonObject s = new JsonObject();
        s.addProperty("RequestState", state);
        s.addProperty("RequestStateName", name);
        s.addProperty("Comment", name);
        s.addProperty("CreateTime", orEmpty(time));
        return s;
    }

    /** A request as the car, list and detail beans read it. */
    private static JsonObject row(Call call, Data.Request r) {
        JsonObject o = new JsonObject();
        Data.Bottle b = call.store.bottle(r.Barcode);
        Data.Compound c = call.store.compound(r.CompoundId);
        Data.Warehouse w = call.store.warehouse(r.WarehouseId);
        Data.User requester = call.store.user(r.RequesterId);
        Data.User approver = call.store.user(r.ApproverId);
        Data.Lab lab = requester == null ? null : call.store.lab(requester.LabId);
        if (b != null) {
            JsonObject bottle = Reply.GSON.toJsonTree(b).getAsJsonObject();
            bottle.remove("ID");
            bottle.remove("State");
            for (String name : bottle.keySet()) {
                o.add(name, bottle.get(name));
            }
            o.addProperty("FKID", b.ID);
            o.addProperty("CurrentQuantity", quantity(b.CurrentQuantity));
            o.addProperty("InitialQuantity", quantity(b.InitialQuantity));
            o.addProperty("State", b.State);
        }
        if (c != null) {
            o.addProperty("ChinName", c.ChinName);
            o.addProperty("ChemName", c.ChemName);
            o.addProperty("BottleName", c.ChinName);
            o.addProperty("CASNumber", c.CASNumber);
            o.addProperty("MDLNumber", c.MDLNumber);
            o.addProperty("CategoryCode", c.CategoryCode);
            o.addProperty("CategoryName", c.CategoryCode);
            o.addProperty("MaterielId", c.ID);
            o.addProperty("MaterielNumber", c.MaterielNumber);
        }
        o.addProperty("ID", r.ID);
        o.addProperty("RequestCode", r.RequestCode);
        o.addProperty("CompoundId", r.CompoundId);
        o.addProperty("Barcode", r.Barcode);
        o.addProperty("WarehouseId", r.WarehouseId);
        o.addProperty("WarehouseName", w == null ? "" : w.Name);
        o.addProperty("HasUnattendedOperation", w == null ? 0 : w.HasUnattendedOperation);
        o.addProperty("RequesterId", r.RequesterId);
        o.addProperty("Requester", requester == null ? "" : requester.RealName);
        o.addProperty("Phone", requester == null ? "" : requester.MobilePhone);
        o.addProperty("Lab", lab == null ? "" : lab.LabName);
        o.addProperty("ProjectCode", r.ProjectCode);
        o.addProperty("RequestQuantity", r.RequestQuantity);
        o.addProperty("EstimatedAmount", r.RequestQuantity);
        o.addProperty("RequestUnit", r.RequestUnit);
        o.addProperty("RequestState", r.RequestState);
        o.addProperty("ApproveState", r.ApproveState);
        o.addProperty("ApproveUsersNames", approver == null ? "" : approver.RealName);
        o.addProperty("ApproveReason", r.ApproveReason);
        o.addProperty("ApproveTime", r.ApproveTime);
        o.addProperty("RequestDate", r.RequestDate);
        o.addProperty("ReceiveDate", r.ReceiveDate);
        o.addProperty("DeliveryFlag", r.DeliveryFlag);
        o.addProperty("Comment", orEmpty(r.Comments));
        o.addProperty("Comments", orEmpty(r.Comments));
        o.addProperty("IsSub", r.IsSub);
        String code = stateCode(r, call.store.data.ReturnApplications);
        o.addProperty("ShowStateCode", "R_STA_" + code + "_TXT");
        o.addProperty("ShowState", stateName(code));
        return o;
    }

    // ---------------------------------------------------------------- look-ups

    /** The user's request of this bottle in the car or under way (not received, not refused). */
    private static Data.Request openRequest(Call call, String barcode) {
        for (Data.Request r : call.store.data.Requests) {
            if (r.RequesterId == call.user.ID && barcode.equals(r.Barcode)
                    && r.RequestState < RECEIVED && r.ApproveState != REFUSED) {
                return r;
            }
        }
        return null;
    }

    private static Data.Request request(Call call, int id) {
        for (Data.Request r : call.store.data.Requests) {
            if (r.ID == id) {
                return r;
            }
        }
        return null;
    }

    private static int nextId(Call call) {
        int id = 900;
        for (Data.Request r : call.store.data.Requests) {
            id = Math.max(id, r.ID + 1);
        }
        return id;
    }

    /** A quantity as the app shows it: 500 rather than 500.0. */
    static String quantity(double q) {
        return q == Math.rint(q) ? String.valueOf((long) q) : String.valueOf(q);
    }

    /** A member by its exact name (the app's beans may hold two members differing only in case). */
    private static String exact(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static String orEmpty(String s) {
        return s == null ? "" : s;
    }

    private static String lower(String s) {
        return orEmpty(s).trim().toLowerCase(Locale.ROOT);
    }
}
