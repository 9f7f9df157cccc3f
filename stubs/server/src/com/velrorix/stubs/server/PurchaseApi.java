/*
 * Stand-in for the app's back-end server: purchase requests. The applicant's side (create, list
 * by state, detail, edit, submit, revoke), the approver's side (pending, finished and refused
 * lists, detail, approve, refuse, stock and pending arrivals of the same material), and the
 * look-ups the purchase form makes (CAS and materiel numbers, categories, dictionaries). The
 * leader of the purchase's project approves it. Paths as APIInterface declares them.
 */
package com.velrorix.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;

final class PurchaseApi {

    /** CommonConstant.ProcurementScheduleStatus. */
    private static final int UNCOMMITTED = 0;
    private static final int COMMITTED = 10;
    private static final int TO_ORDER = 20;
    private static final int ARRIVED = 50;
    private static final int PENDING = 0;
    private static final int APPROVED = 1;
    private static final int REFUSED = -1;

    private PurchaseApi() {
    }

    static void register(StubServer s) {
        s.route("POST", "api/Purchases/Join", true, PurchaseApi::join);
        s.route("POST", "api/Purchases/Page", true, PurchaseApi::page);
        s.route("POST", "api/Purchases/Refused/Page", true, c -> mine(c, p -> p.ApproveState == REFUSED));
        s.route("GET", "api/Purchases/{id}", true, PurchaseApi::single);
        s.route("PUT", "api/Purchases/{id}", true, PurchaseApi::modify);
        s.route("POST", "api/Purchases/Commit", true, PurchaseApi::commit);
        s.route("POST", "api/Purchases/Revoke", true, PurchaseApi::revoke);
        s.route("POST", "api/Purchases/ApprovingHistory", true, c -> approverList(c,
                p -> p.ProcurementScheduleStatus == COMMITTED && p.ApproveState == PENDING));
        s.route("POST", "api/Purchases/ApprovedHistory", true, c -> approverList(c, p -> p.ApproveState != PENDING));
        s.route("POST", "api/Purchases/RefusedHistory", true, c -> approverList(c, p -> p.ApproveState == REFUSED));
        s.route("GET", "api/Purchases/ApproveDetail/{code}", true, PurchaseApi::approveDetail);
        s.route("POST", "api/Purchases/Approve", true, c -> decide(c, true));
        s.route("POST", "api/Purchases/Refuse", true, c -> decide(c, false));
        s.route("POST", "api/Purchases/Compound/Arrive", true, PurchaseApi::arriving);
        s.route("POST", "api/Bottles/Inventory", true, PurchaseApi::inventory);
        s.route("GET", "api/CompoundSource/FindCompoundSource/{cas}", true, PurchaseApi::compoundSource);
        s.route("GET", "api/Compounds/IsExists/{cas}", true, PurchaseApi::casExists);
        s.route("GET", "api/Materiel/Detail/{number}", true, PurchaseApi::materielDetail);
        s.route("POST", "api/materiel/page", true, PurchaseApi::materielPage);
        s.route("POST", "api/MaterielCustomTemplate/Templates", true, PurchaseApi::templates);
        s.route("GET", "api/dictionary/dicItem/{code}", true, PurchaseApi::dictionary);
    }

    // ---------------------------------------------------------------- records as the app reads them

    private static Data.Compound compoundBy(Store store, String cas, String materielNumber) {
        for (Data.Compound c : store.data.Compounds) {
            if ((cas != null && cas.trim().equals(c.CASNumber))
                    || (materielNumber != null && materielNumber.trim().equalsIgnoreCase(c.MaterielNumber))) {
                return c;
            }
        }
        return null;
    }

    /** A compound's names, numbers and hazard flags (the seed marks none hazardous). */
    static JsonObject compoundJson(Data.Compound c) {
        JsonObject o = c == null ? new JsonObject() : Reply.GSON.toJsonTree(c).getAsJsonObject();
        for (String flag : new String[]{"Dangerous", "Toxic", "Pretoxic", "Explosives", "Psychotropic",
                "Radioactive", "Narcotic", "PreciousMetal"}) {
            o.addProperty(flag, 0);
        }
        return o;
    }

    private static String showState(Data.Purchase p) {
        if (p.ApproveState == REFUSED) {
            return "Refused";
        }
        switch (p.ProcurementScheduleStatus) {
            case UNCOMMITTED:
                return "To submit";
            case COMMITTED:
                return "Awaiting approval";
            case TO_ORDER:
                return "Approved";
            case ARRIVED:
                return "Arrived";
            default:
                return "Ordered";
        }
    }

    private static JsonObject purchaseJson(Store store, Data.Purchase p) {
        JsonObject o = compoundJson(store.compound(p.CompoundId));
        JsonObject own = Reply.GSON.toJsonTree(p).getAsJsonObject();
        for (String key : own.keySet()) {
            o.add(key, own.get(key));
        }
        o.addProperty("ID", p.ID);
        Data.Project project = store.project(p.ProjectsId);
        Data.User applicant = store.user(p.ApplicantId);
        Data.User leader = project == null ? null : store.user(project.LeaderId);
        o.addProperty("ProjectCode", project == null ? "" : project.ProjectCode);
        o.addProperty("ProjectName", project == null ? "" : project.ProjectName);
        o.addProperty("Applicant", applicant == null ? "" : applicant.RealName);
        Data.Department dept = applicant == null ? null : store.department(applicant.DeptId);
        o.addProperty("DeptName", dept == null ? "" : dept.DeptName);
        o.addProperty("TotalPrice", String.format(Locale.ROOT, "%.2f", number(p.Price) * p.Number));
        o.addProperty("PurchaseType", 10);
        o.addProperty("FlowNodeId", ApprovalApi.FLOW_NODE);
        o.addProperty("ApproveUsers", leader == null ? "" : String.valueOf(leader.ID));
        o.addProperty("ApproveUsersNames", leader == null ? "" : leader.RealName);
        o.addProperty("OrganCode", store.data.Organization.OrgCode);
        o.addProperty("ShowState", showState(p));
        return o;
    }

    private static double number(String text) {
        try {
            return text == null || text.trim().isEmpty() ? 0 : Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            throw new Call.BadRequest("Not a number: " + text);
        }
    }

    private static Data.Purchase purchase(Store store, int id) {
        for (Data.Purchase p : store.data.Purchases) {
            if (p.ID == id) {
                return p;
            }
        }
        return null;
    }

    private static Reply rows(Call call, List<Data.Purchase> found) {
        JsonObject body = call.json();
        String search = Call.text(body, "RequestCode");
        List<JsonObject> rows = new ArrayList<>();
        found.sort((a, b) -> b.ApplyTime.compareTo(a.ApplyTime));
        for (Data.Purchase p : found) {
            JsonObject o = purchaseJson(call.store, p);
            String text = (o.get("PurchaseCode") + " " + o.get("ChinName") + " " + o.get("CASNumber")).toLowerCase(Locale.ROOT);
            if (search == null || text.contains(search.trim().toLowerCase(Locale.ROOT))) {
                rows.add(o);
            }
        }
        return Reply.page(rows, Call.integer(body, "PageIndex", 1), Call.integer(body, "PageSize", 10));
    }

    // ---------------------------------------------------------------- the applicant's side

    private static Reply mine(Call call, Predicate<Data.Purchase> filter) {
        List<Data.Purchase> found = new ArrayList<>();
        for (Data.Purchase p : call.store.data.Purchases) {
            if (p.ApplicantId == call.user.ID && filter.test(p)) {
                found.add(p);
            }
        }
        return rows(call, found);
    }

    /** PurchasesSerachState: "" all, "-1" refused, else that ProcurementScheduleStatus. */
    private static Reply page(Call call) {
        String state = Call.text(call.json(), "PurchasesSerachState");
        if (state == null || state.trim().isEmpty()) {
            return mine(call, p -> true);
        }
        int s = Integer.parseInt(state.trim());
        return mine(call, p -> s == REFUSED ? p.ApproveState == REFUSED
                : p.ProcurementScheduleStatus == s && p.ApproveState != REFUSED);
    }

    /** Null when the form is complete, else what is missing or wrong; p changes only when complete. */
    private static String fill(Call call, Data.Purchase p, JsonObject body) {
        String name = Call.text(body, "ChinName");
        int number = Call.integer(body, "Number", 0);
        Data.Project project = call.store.project(Call.integer(body, "ProjectsId", 0));
        if (name == null || name.trim().isEmpty()) {
            return "Please enter the name of the material";
        }
        if (number < 1 || number > 50) {
            return "The quantity must be from 1 to 50";
        }
        if (project == null || !project.Members.contains(call.user.ID)) {
            return "Please choose one of your projects";
        }
        Data.Compound c = compoundBy(call.store, Call.text(body, "CASNumber"), Call.text(body, "MaterielNumber"));
        p.CompoundId = c == null ? 0 : c.ID;
        p.ChinName = name.trim();
        p.ChemName = Call.text(body, "ChemName");
        p.CASNumber = Call.text(body, "CASNumber");
        p.CategoryCode = Call.text(body, "CategoryCode");
        p.MaterielNumber = c == null ? Call.text(body, "MaterielNumber") : c.MaterielNumber;
        p.ProjectsId = project.ID;
        p.Number = number;
        p.Specifications = Call.text(body, "Specifications");
        p.Purity = Call.text(body, "Purity");
        p.InitialQuantity = Call.text(body, "InitialQuantity");
        p.Unit = Call.text(body, "Unit");
        p.PackingUnit = Call.text(body, "PackingUnit");
        p.Price = String.format(Locale.ROOT, "%.2f", number(Call.text(body, "Price")));
        p.Supplier = Call.text(body, "Supplier");
        p.Brand = Call.text(body, "Brand");
        p.ExpectationPeriod = Call.text(body, "ExpectationPeriod");
        p.DepartmentId = Call.integer(body, "DepartmentId", call.user.DeptId);
        p.Comment = Call.text(body, "Comment");
        return null;
    }

    /** A new purchase request, submitted at once when IsCommit. */
    private static Reply join(Call call) {
        JsonObject body = call.json();
        Data.Purchase p = new Data.Purchase();
        String wrong = fill(call, p, body);
        if (wrong != null) {
            return Reply.fail(wrong);
        }
        int id = 0;
        for (Data.Purchase other : call.store.data.Purchases) {
            id = Math.max(id, other.ID);
        }
        p.ID = id + 1;
        p.ApplicantId = call.user.ID;
        p.ApplyTime = Store.now();
        p.PurchaseCode = String.format(Locale.ROOT, "CG%s%04d", p.ApplyTime.substring(2, 10).replace("-", ""), p.ID);
        JsonElement commit = Call.field(body, "IsCommit");
        p.ProcurementScheduleStatus = commit != null && commit.getAsBoolean() ? COMMITTED : UNCOMMITTED;
        call.store.data.Purchases.add(p);
        return Reply.result(Reply.SUCCESS, p.ProcurementScheduleStatus == COMMITTED
                ? "Purchase request " + p.PurchaseCode + " submitted" : "Purchase request " + p.PurchaseCode + " saved", null);
    }

    /** The applicant's purchase with its history (ShoppingSingleHistoryBean). */
    private static Reply single(Call call) {
        Data.Purchase p = purchase(call.store, Integer.parseInt(call.path("id")));
        if (p == null || p.ApplicantId != call.user.ID) {
            return Reply.fail("No purchase request " + call.path("id"));
        }
        JsonObject o = purchaseJson(call.store, p);
        List<JsonObject> steps = new ArrayList<>();
        steps.add(operation("Applied", o.get("Applicant").getAsString(), p.ApplyTime, "#333333"));
        if (p.ApproveState != PENDING) {
            steps.add(operation(showState(p) + (p.ApproveReason == null ? "" : ": " + p.ApproveReason),
                    o.get("ApproveUsersNames").getAsString(), p.ApproveTime, p.ApproveState == REFUSED ? "#D0021B" : "#2BAE66"));
        }
        JsonObject lifecycle = new JsonObject();
        lifecycle.add("OperateInfo", Reply.GSON.toJsonTree(steps));
        o.add("Lifecycle", lifecycle);
        return Reply.ok(o);
    }

    private static JsonObject operation(String state, String operator, String time, String color) {
        JsonObject o = new JsonObject();
        o.addProperty("OperateState", state);
        o.addProperty("Operator", operator);
        o.addProperty("OperateTime", time);
        o.addProperty("FontColor", color);
        return o;
    }

    /** The applicant's purchase that may still be edited: not submitted, or refused. */
    private static Data.Purchase editable(Call call, int id) {
        Data.Purchase p = purchase(call.store, id);
        if (p == null || p.ApplicantId != call.user.ID) {
            return null;
        }
        return p.ProcurementScheduleStatus == UNCOMMITTED || p.ApproveState == REFUSED ? p : null;
    }

    private static Reply modify(Call call) {
        Data.Purchase p = editable(call, Integer.parseInt(call.path("id")));
        if (p == null) {
            return Reply.fail("This purchase request can no longer be changed");
        }
        String wrong = fill(call, p, call.json());
        if (wrong != null) {
            return Reply.fail(wrong);
        }
        return Reply.result(Reply.SUCCESS, "Saved", null);
    }

    /** Body {PurchasesCommitList:[{PurchaseId, Number}]}: submits each for approval again. */
    private static Reply commit(Call call) {
        List<Data.Purchase> found = new ArrayList<>();
        JsonElement items = Call.field(call.json(), "PurchasesCommitList");
        for (JsonElement e : items == null ? new JsonArray() : items.getAsJsonArray()) {
            Data.Purchase p = editable(call, Call.integer(e.getAsJsonObject(), "PurchaseId", 0));
            if (p == null) {
                return Reply.fail("This purchase request can no longer be submitted");
            }
            found.add(p);
        }
        if (found.isEmpty()) {
            return Reply.fail("Please select a purchase request");
        }
        for (Data.Purchase p : found) {
            p.ProcurementScheduleStatus = COMMITTED;
            p.ApproveState = PENDING;
            p.ApproveTime = null;
            p.ApproveReason = null;
            p.ApplyTime = Store.now();
        }
        return Reply.result(Reply.SUCCESS, "Submitted", null);
    }

    /** Body {PurchaseIds, Reason}: takes submitted, not yet approved requests back. */
    private static Reply revoke(Call call) {
        JsonObject body = call.json();
        String reason = Call.text(body, "Reason");
        if (reason == null || reason.trim().isEmpty()) {
            return Reply.fail("Please give a reason for revoking");
        }
        List<Data.Purchase> found = new ArrayList<>();
        JsonElement ids = Call.field(body, "PurchaseIds");
        for (JsonElement e : ids == null ? new JsonArray() : ids.getAsJsonArray()) {
            Data.Purchase p = purchase(call.store, e.getAsInt());
            if (p == null || p.ApplicantId != call.user.ID
                    || p.ProcurementScheduleStatus != COMMITTED || p.ApproveState != PENDING) {
                return Reply.fail("Only a request awaiting approval can be revoked");
            }
            found.add(p);
        }
        if (found.isEmpty()) {
            return Reply.fail("Please select a purchase request");
        }
        for (Data.Purchase p : found) {
            p.ProcurementScheduleStatus = UNCOMMITTED;
        }
        return Reply.result(Reply.SUCCESS, "Revoked", null);
    }

    // ---------------------------------------------------------------- the approver's side

    private static boolean leads(Call call, Data.Purchase p) {
        Data.Project project = call.store.project(p.ProjectsId);
        return project != null && project.LeaderId == call.user.ID;
    }

    private static Reply approverList(Call call, Predicate<Data.Purchase> filter) {
        List<Data.Purchase> found = new ArrayList<>();
        for (Data.Purchase p : call.store.data.Purchases) {
            if (p.ProcurementScheduleStatus != UNCOMMITTED && leads(call, p) && filter.test(p)) {
                found.add(p);
            }
        }
        return rows(call, found);
    }

    private static Reply approveDetail(Call call) {
        for (Data.Purchase p : call.store.data.Purchases) {
            if (p.PurchaseCode.equalsIgnoreCase(call.path("code"))) {
                Data.Project project = call.store.project(p.ProjectsId);
                JsonObject o = new JsonObject();
                o.add("PurchaseDetail", purchaseJson(call.store, p));
                o.add("ApprovalHistory", Reply.GSON.toJsonTree(Collections.singletonList(ApprovalApi.step(call.store,
                        project == null ? 0 : project.LeaderId, p.ApproveState,
                        p.ApproveTime == null ? p.ApplyTime : p.ApproveTime, p.ApproveReason))));
                return Reply.ok(o);
            }
        }
        return Reply.fail("No purchase request " + call.path("code"));
    }

    /** As ApprovalApi's decide, for purchases: an approved one waits to be ordered. */
    private static Reply decide(Call call, boolean approve) {
        List<Data.Purchase> found = new ArrayList<>();
        List<String> remarks = new ArrayList<>();
        for (JsonObject item : ApprovalApi.approveList(call)) {
            Data.Purchase p = null;
            for (Data.Purchase candidate : call.store.data.Purchases) {
                if (candidate.PurchaseCode.equalsIgnoreCase(Call.text(item, "OrderNumber"))) {
                    p = candidate;
                }
            }
            if (p == null || !leads(call, p)) {
                return Reply.fail("You cannot approve purchase request " + Call.text(item, "OrderNumber"));
            }
            if (p.ProcurementScheduleStatus != COMMITTED || p.ApproveState != PENDING) {
                return Reply.fail("Purchase request " + p.PurchaseCode + " has already been handled");
            }
            String reason = Call.text(item, "Remarks");
            if (!approve && (reason == null || reason.trim().isEmpty())) {
                return Reply.fail("Please give a reason for refusing");
            }
            found.add(p);
            remarks.add(reason);
        }
        if (found.isEmpty()) {
            return Reply.fail("Please select a purchase request");
        }
        for (int i = 0; i < found.size(); i++) {
            Data.Purchase p = found.get(i);
            p.ApproveState = approve ? APPROVED : REFUSED;
            p.ProcurementScheduleStatus = approve ? TO_ORDER : p.ProcurementScheduleStatus;
            p.ApproveTime = Store.now();
            p.ApproveReason = remarks.get(i);
        }
        return Reply.result(Reply.SUCCESS, approve ? "Approved" : "Refused", null);
    }

    /** Approved purchases of this materiel that have not arrived yet. */
    private static Reply arriving(Call call) {
        String number = Call.text(call.json(), "MaterielNumber");
        List<JsonObject> rows = new ArrayList<>();
        for (Data.Purchase p : call.store.data.Purchases) {
            JsonObject o = purchaseJson(call.store, p);
            if (p.ApproveState == APPROVED && p.ProcurementScheduleStatus < ARRIVED && number != null
                    && o.has("MaterielNumber") && number.equalsIgnoreCase(o.get("MaterielNumber").getAsString())) {
                rows.add(o);
            }
        }
        return Reply.rows(rows, rows.size());
    }

    /** Bottles in stock of this CAS number, by warehouse; Power when the purchaser may use the warehouse. */
    private static Reply inventory(Call call) {
        JsonObject body = call.json();
        String cas = Call.text(body, "CASNumber");
        int purchaser = Call.integer(body, "PurchaserId", call.user.ID);
        int have = 0;
        int none = 0;
        List<JsonObject> summary = new ArrayList<>();
        for (Data.Warehouse w : call.store.data.Warehouses) {
            boolean power = w.Users.contains(purchaser);
            List<String> info = new ArrayList<>();
            for (Data.Bottle b : call.store.data.Bottles) {
                Data.Compound c = call.store.compound(b.CompoundId);
                if (b.State == 0 && b.WarehouseId == w.ID && c != null && c.CASNumber.equals(cas)) {
                    info.add(b.Barcode + " " + b.Purity + " " + b.CurrentQuantity + " " + b.Unit + " (" + b.Sublocation + ")");
                }
            }
            if (!info.isEmpty()) {
                JsonObject s = new JsonObject();
                s.addProperty("WarehouseName", w.Name);
                s.addProperty("Power", power);
                s.add("InventoryInfo", Reply.GSON.toJsonTree(info));
                summary.add(s);
                have += power ? info.size() : 0;
                none += power ? 0 : info.size();
            }
        }
        JsonObject r = new JsonObject();
        r.addProperty("CASNumber", cas);
        r.addProperty("TotalAmount", have + none);
        r.addProperty("HavePowerAmount", have);
        r.addProperty("NoPowerAmount", none);
        r.add("SummaryList", Reply.GSON.toJsonTree(summary));
        return Reply.ok(r);
    }

    // ---------------------------------------------------------------- look-ups of the purchase form

    private static Reply compoundSource(Call call) {
        Data.Compound c = compoundBy(call.store, call.path("cas"), null);
        return c == null ? Reply.fail("No compound with CAS number " + call.path("cas")) : Reply.ok(compoundJson(c));
    }

    /** The seeded materiel of this CAS number (MaterialInfoBean). */
    private static Reply casExists(Call call) {
        Data.Compound c = compoundBy(call.store, call.path("cas"), null);
        return c == null ? Reply.fail("No materiel with CAS number " + call.path("cas")) : Reply.ok(compoundJson(c));
    }

    private static Reply materielDetail(Call call) {
        Data.Compound c = compoundBy(call.store, null, call.path("number"));
        if (c == null) {
            return Reply.fail("No materiel " + call.path("number"));
        }
        JsonObject o = compoundJson(c);
        o.add("MaterielEntity", compoundJson(c));
        return Reply.result(Reply.SUCCESS, "Materiel " + c.MaterielNumber + " found", o);
    }

    /** Body {SearchText, CategoryCode, PageIndex, PageSize}: materiels by name, CAS or number. */
    private static Reply materielPage(Call call) {
        JsonObject body = call.json();
        String text = Call.text(body, "SearchText");
        String category = Call.text(body, "CategoryCode");
        List<JsonObject> rows = new ArrayList<>();
        for (Data.Compound c : call.store.data.Compounds) {
            String all = (c.ChinName + " " + c.ChemName + " " + c.CASNumber + " " + c.MaterielNumber).toLowerCase(Locale.ROOT);
            if ((text == null || all.contains(text.trim().toLowerCase(Locale.ROOT)))
                    && (category == null || category.isEmpty() || category.equals(c.CategoryCode))) {
                rows.add(compoundJson(c));
            }
        }
        return Reply.page(rows, Call.integer(body, "PageIndex", 1), Call.integer(body, "PageSize", 10));
    }

    /** The materiel categories: {response:[{ID, CategoryCode}]}. */
    private static Reply templates(Call call) {
        List<JsonObject> list = new ArrayList<>();
        for (String category : call.store.data.Dictionaries.get("MaterielCategory")) {
            JsonObject o = new JsonObject();
            o.addProperty("ID", list.size() + 1);
            o.addProperty("CategoryCode", category);
            list.add(o);
        }
        return Reply.ok(list);
    }

    /** A dictionary's items as rows [{Code, Name}]. */
    private static Reply dictionary(Call call) {
        for (String key : call.store.data.Dictionaries.keySet()) {
            if (key.equalsIgnoreCase(call.path("code"))) {
                List<JsonObject> rows = new ArrayList<>();
                for (String item : call.store.data.Dictionaries.get(key)) {
                    JsonObject o = new JsonObject();
                    o.addProperty("Code", item);
                    o.addProperty("Name", item);
                    rows.add(o);
                }
                return Reply.rows(rows, rows.size());
            }
        }
        return Reply.fail("No dictionary " + call.path("code"));
    }
}
