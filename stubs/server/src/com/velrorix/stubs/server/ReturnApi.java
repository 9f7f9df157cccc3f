/*
 * Stand-in for the app's back-end server: returns, scrap, loss and overdue stock. A requester
 * returns or scraps a bottle they received (staffed warehouse: the keeper confirms the return and
 * puts the bottle back on a shelf; unattended warehouse: the requester does it all); a keeper
 * scraps a bottle in stock, reports one lost or broken and restores it. Paths as APIInterface and
 * CimsServices declare them.
 */
package com.velrorix.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

final class ReturnApi {

    static final int IN_STOCK = 0;
    static final int WITH_REQUESTER = 300;
    static final int TO_SHELVE = 400;
    static final int LOST = 500;
    static final int SCRAPPED = 900;
    /** Request states (Data.Request). */
    static final int RECEIVED = 500;
    static final int RETURNED = 600;
    static final int REQUEST_SCRAPPED = 700;

    private ReturnApi() {
    }

    static void register(StubServer s) {
        s.route("POST", "api/Bottles/Page", true, ReturnApi::bottlePage);
        s.route("GET", "api/Bottles/Barcode/{barcode}", true, ReturnApi::bottleByBarcode);
        s.route("POST", "api/Requests/ExtendedReturnStock/Page", true, ReturnApi::overduePage);
        s.route("POST", "api/ReturnStockApplication/BatchReturnStock", true, ReturnApi::batchReturnStock);
        s.route("POST", "api/ReturnStockApplication/Page", true, ReturnApi::returnApplicationPage);
        s.route("GET", "api/Warehouses/UsersKeeper/{userId}/{storageType}", true, ReturnApi::keptWarehouses);
        // InStockActivity asks with an empty storage type until it knows the chemical's hazards.
        s.route("GET", "api/Warehouses/UsersKeeper/{userId}", true, ReturnApi::keptWarehouses);
        s.route("POST", "api/Bottles/preReturnStock", true, ReturnApi::preReturnStock);
        s.route("POST", "api/Bottles/returnStock", true, ReturnApi::returnStock);
        s.route("POST", "api/Warehouses/GetWarehousesForMateriels", true, ReturnApi::warehousesForMateriels);
        s.route("POST", "api/Requests/UnattendedOperation/ReturnStock", true, ReturnApi::unattendedReturn);
        s.route("POST", "api/scrapApplication/batchScrap", true, ReturnApi::batchScrap);
        s.route("POST", "api/Bottles/SingleScrapApp", true, ReturnApi::singleScrap);
        s.route("POST", "api/App/UnattendedOperation/Scrap", true, ReturnApi::unattendedScrap);
        s.route("POST", "api/Bottles/SingleBreaking", true, ReturnApi::singleBreaking);
        s.route("POST", "api/Bottles/SingleBreakingRestore", true, ReturnApi::singleBreakingRestore);
    }

    // ---------------------------------------------------------------- look-ups

    /** The user's received request of this code, or null. */
    private static Data.Request heldRequest(Call call, String requestCode) {
        for (Data.Request r : call.store.data.Requests) {
            if (r.RequestCode.equalsIgnoreCase(requestCode == null ? "" : requestCode.trim())
                    && r.RequesterId == call.user.ID && r.RequestState == RECEIVED) {
                return r;
            }
        }
        return null;
    }

    private static boolean keeps(Call call, Data.Bottle b) {
        Data.Warehouse w = call.store.warehouse(b.WarehouseId);
        return w != null && w.Keepers.contains(call.user.ID);
    }

    private static boolean hasCell(Data.Warehouse w, String cell) {
        for (Data.Shelf shelf : w.Shelves) {
            for (Data.Cell c : shelf.Cells) {
                if (c.CellName.equalsIgnoreCase(cell == null ? "" : cell.trim())) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Requests the user received longer ago than the organisation's ExtendedReturnStockDays. */
    static List<Data.Request> overdue(Store store, int userId) {
        String setting = store.config("ExtendedReturnStockDays");
        long days = setting == null ? 30 : Long.parseLong(setting.trim());
        long limit = System.currentTimeMillis() - days * 24L * 3600L * 1000L;
        List<Data.Request> found = new ArrayList<>();
        for (Data.Request r : store.data.Requests) {
            Date received = Store.parseTime(r.ReceiveDate);
            if (r.RequesterId == userId && r.RequestState == RECEIVED && received != null && received.getTime() < limit) {
                found.add(r);
            }
        }
        return found;
    }

    /** A bottle as the lists read it: its own fields with its compound's and warehouse's. */
    static JsonObject bottleRow(Store store, Data.Bottle b) {
        JsonObject o = Reply.GSON.toJsonTree(b).getAsJsonObject();
        Data.Compound c = store.compound(b.CompoundId);
        if (c != null) {
            o.addProperty("ChinName", c.ChinName);
            o.addProperty("BottleName", c.ChinName);
            o.addProperty("CASNumber", c.CASNumber);
            o.addProperty("MDLNumber", c.MDLNumber);
            o.addProperty("CategoryCode", c.CategoryCode);
            o.addProperty("MaterielId", c.ID);
            o.addProperty("MaterielNumber", c.MaterielNumber);
            o.addProperty("IncompatibilityCode", c.IncompatibilityCode == null ? "" : c.IncompatibilityCode);
        }
        o.addProperty("BottleWeightUnit", b.Unit);
        Data.Warehouse w = store.warehouse(b.WarehouseId);
        o.addProperty("WarehouseName", w == null ? "" : w.Name);
        o.addProperty("HasUnattendedOperation", w == null ? 0 : w.HasUnattendedOperation);
        Data.User creator = store.user(b.CreateUserId);
        o.addProperty("CreateUser", creator == null ? "" : creator.RealName);
        return o;
    }

    private static int nextId(List<?> records, int first) {
        int id = first;
        for (Object r : records) {
            int own = r instanceof Data.ReturnApplication ? ((Data.ReturnApplication) r).ID : ((Data.Scrap) r).ID;
            id = Math.max(id, own + 1);
        }
        return id;
    }

    private static JsonObject first(Call call) {
        JsonElement e = com.google.gson.JsonParser.parseString(call.body);
        JsonArray list = e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
        if (list.size() == 0 || !list.get(0).isJsonObject()) {
            throw new Call.BadRequest("A list of one object was expected");
        }
        return list.get(0).getAsJsonObject();
    }

    /** Success with the message the screen shows. */
    private static Reply done(String message) {
        return Reply.result(Reply.SUCCESS, message, null);
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static boolean matches(String value, String filter) {
        return blank(filter) || (value != null && value.toLowerCase(Locale.ROOT).contains(filter.trim().toLowerCase(Locale.ROOT)));
    }

    // ---------------------------------------------------------------- lists

    /** The bottle lifecycle's put-into-stock step, as a State filter. */
    private static final String PUT_IN = "100";

    /**
     * Body {Barcode (part of), State or RequestState (bottle state), PageIndex, PageSize,
     * IsNeedKeeperAuth (only the warehouses the user keeps), CreateUserId (only the bottles that
     * user put in: the labels they may print)}: bottles by ID. State 100 is the lifecycle's
     * put-into-stock step, which every bottle has passed (CodePrintActivity asks for it).
     */
    private static Reply bottlePage(Call call) {
        JsonObject body = call.json();
        String state = Call.text(body, "State");
        if (blank(state)) {
            state = Call.text(body, "RequestState");
        }
        JsonElement keeper = Call.field(body, "IsNeedKeeperAuth");
        String creator = Call.text(body, "CreateUserId");
        boolean keeperOnly = keeper != null && keeper.getAsBoolean();
        List<JsonObject> rows = new ArrayList<>();
        for (Data.Bottle b : call.store.data.Bottles) {
            if (matches(b.Barcode, Call.text(body, "Barcode")) && (blank(state) || PUT_IN.equals(state.trim()) || String.valueOf(b.State).equals(state.trim()))
                    && (!keeperOnly || keeps(call, b)) && (blank(creator) || String.valueOf(b.CreateUserId).equals(creator.trim()))) {
                rows.add(bottleRow(call.store, b));
            }
        }
        return Reply.page(rows, Call.integer(body, "PageIndex", 1), Call.integer(body, "PageSize", 0));
    }

    /** One bottle by its barcode (ReturnStockCurrentBean). */
    private static Reply bottleByBarcode(Call call) {
        Data.Bottle b = call.store.bottle(call.path("barcode"));
        if (b == null) {
            return Reply.fail("No bottle " + call.path("barcode"));
        }
        return Reply.ok(bottleRow(call.store, b));
    }

    /** Body {PageIndex, PageSize}: the user's overdue requests with their bottles (OutTimeInfoBean). */
    private static Reply overduePage(Call call) {
        JsonObject body = call.json();
        List<JsonObject> rows = new ArrayList<>();
        for (Data.Request r : overdue(call.store, call.user.ID)) {
            Data.Bottle b = call.store.bottle(r.Barcode);
            JsonObject o = b == null ? new JsonObject() : bottleRow(call.store, b);
            JsonObject request = Reply.GSON.toJsonTree(r).getAsJsonObject();
            for (java.util.Map.Entry<String, JsonElement> e : request.entrySet()) {
                o.add(e.getKey(), e.getValue());
            }
            o.addProperty("Requester", call.user.RealName);
            rows.add(o);
        }
        return Reply.page(rows, Call.integer(body, "PageIndex", 1), Call.integer(body, "PageSize", 0));
    }

    // ---------------------------------------------------------------- return to a staffed warehouse

    /**
     * Body {Applicant, BatchReturnStockList: [{RequestCode, Comments}]}: the requester hands
     * received bottles back; each waits for the keeper's confirmation.
     */
    private static Reply batchReturnStock(Call call) {
        JsonElement list = Call.field(call.json(), "BatchReturnStockList");
        if (list == null || !list.isJsonArray() || list.getAsJsonArray().size() == 0) {
            return Reply.fail("No request to return");
        }
        List<Data.Request> requests = new ArrayList<>();
        for (JsonElement e : list.getAsJsonArray()) {
            String code = Call.text(e.getAsJsonObject(), "RequestCode");
            Data.Request r = heldRequest(call, code);
            if (r == null) {
                return Reply.fail("Request " + code + " is not a bottle you hold");
            }
            requests.add(r);
        }
        for (int i = 0; i < requests.size(); i++) {
            Data.Request r = requests.get(i);
            returnApplication(call, r, Call.text(list.getAsJsonArray().get(i).getAsJsonObject(), "Comments"));
            r.RequestState = RETURNED;
        }
        return done("Return submitted: " + requests.size() + " bottle(s) wait for the keeper");
    }

    private static Data.ReturnApplication application(Call call, String barcode, int state) {
        for (Data.ReturnApplication a : call.store.data.ReturnApplications) {
            if (a.Barcode.equalsIgnoreCase(barcode == null ? "" : barcode.trim()) && a.State == state) {
                return a;
            }
        }
        return null;
    }

    /**
     * Body {Barcode (part of), PageIndex, PageSize}: returns waiting for confirmation in the
     * warehouses the user keeps.
     */
    private static Reply returnApplicationPage(Call call) {
        JsonObject body = call.json();
        List<JsonObject> rows = new ArrayList<>();
        for (Data.ReturnApplication a : call.store.data.ReturnApplications) {
            Data.Bottle b = call.store.bottle(a.Barcode);
            if (a.State == 0 && b != null && keeps(call, b) && matches(a.Barcode, Call.text(body, "Barcode"))) {
                JsonObject o = bottleRow(call.store, b);
                o.addProperty("ID", a.ID);
                o.addProperty("RequestCode", a.RequestCode);
                o.addProperty("Applicant", a.Applicant);
                o.addProperty("ApplicationTime", a.ApplicationTime);
                o.addProperty("Comments", a.Comments);
                rows.add(o);
            }
        }
        return Reply.page(rows, Call.integer(body, "PageIndex", 1), Call.integer(body, "PageSize", 0));
    }

    /** The warehouses this user keeps (WareHouseBean rows). */
    private static Reply keptWarehouses(Call call) {
        List<JsonObject> rows = new ArrayList<>();
        for (Data.Warehouse w : call.store.data.Warehouses) {
            if (String.valueOf(call.user.ID).equals(call.path("userId")) && w.Keepers.contains(call.user.ID)) {
                JsonObject o = Reply.GSON.toJsonTree(w).getAsJsonObject();
                o.addProperty("OrganCode", call.store.data.Organization.OrgCode);
                rows.add(o);
            }
        }
        return Reply.rows(rows, rows.size());
    }

    /**
     * Body [{Barcode, WarehouseId, ConsumeQuantity, ExpiryDate, GrossWeight}]: the keeper confirms
     * a return; the used quantity comes off the bottle, which waits to be put back on a shelf.
     */
    private static Reply preReturnStock(Call call) {
        JsonObject item = first(call);
        String barcode = Call.text(item, "Barcode");
        Data.ReturnApplication a = application(call, barcode, 0);
        Data.Bottle b = call.store.bottle(barcode);
        if (a == null || b == null || !keeps(call, b)) {
            return Reply.fail("No return of " + barcode + " waits for you to confirm");
        }
        double used = Double.parseDouble(blank(Call.text(item, "ConsumeQuantity")) ? "0" : Call.text(item, "ConsumeQuantity"));
        if (used < 0 || used > b.CurrentQuantity) {
            return Reply.fail("The usage must be between 0 and " + b.CurrentQuantity);
        }
        Data.Warehouse target = call.store.warehouse(Call.integer(item, "WarehouseId", b.WarehouseId));
        if (target == null || !target.Keepers.contains(call.user.ID)) {
            return Reply.fail("You do not keep that warehouse");
        }
        b.CurrentQuantity -= used;
        b.WarehouseId = target.ID;
        b.ExpiryDate = blank(Call.text(item, "ExpiryDate")) ? b.ExpiryDate : Call.text(item, "ExpiryDate");
        b.State = TO_SHELVE;
        b.HolderId = 0;
        a.ConsumeQuantity = used;
        a.State = 1;
        return done("Return confirmed");
    }

    /** Body [{Barcode, Sublocation}]: a confirmed return goes back on a cell of its warehouse. */
    private static Reply returnStock(Call call) {
        JsonObject item = first(call);
        Data.Bottle b = call.store.bottle(Call.text(item, "Barcode"));
        if (b == null || b.State != TO_SHELVE || !keeps(call, b)) {
            return Reply.fail("Bottle " + Call.text(item, "Barcode") + " is not waiting to be shelved");
        }
        String cell = Call.text(item, "Sublocation");
        if (!hasCell(call.store.warehouse(b.WarehouseId), cell)) {
            return Reply.fail("No location " + cell + " in this warehouse");
        }
        b.State = IN_STOCK;
        b.Sublocation = cell.trim();
        Data.ReturnApplication a = application(call, b.Barcode, 1);
        if (a != null) {
            a.State = 2;
            a.CompleteTime = Store.now();
        }
        return done("Back on the shelf at " + b.Sublocation);
    }

    // ---------------------------------------------------------------- unattended warehouse

    /**
     * Body {IsUnattended, Materiels: [{MaterielId, MaterielNumber, CASNumber}]}: for each
     * materiel, the warehouses of that kind the user may use.
     */
    private static Reply warehousesForMateriels(Call call) {
        JsonObject body = call.json();
        JsonElement unattended = Call.field(body, "IsUnattended");
        int kind = unattended == null || unattended.getAsBoolean() ? 1 : 0;
        JsonElement materiels = Call.field(body, "Materiels");
        List<JsonObject> response = new ArrayList<>();
        for (JsonElement m : materiels == null ? new JsonArray() : materiels.getAsJsonArray()) {
            JsonArray warehouses = new JsonArray();
            for (Data.Warehouse w : call.store.data.Warehouses) {
                if (w.HasUnattendedOperation == kind && (w.Users.contains(call.user.ID) || w.Keepers.contains(call.user.ID))) {
                    JsonObject o = Reply.GSON.toJsonTree(w).getAsJsonObject();
                    o.remove("Shelves");
                    warehouses.add(o);
                }
            }
            JsonObject o = new JsonObject();
            o.add("Materiel", m);
            o.add("Warehouses", warehouses);
            response.add(o);
        }
        return Reply.ok(response);
    }

    /**
     * Body {RequestCode, WarehouseId, Sublocation, ConsumeQuantity, ExpiryDate, Comments}: the
     * requester puts a received bottle back into an unattended warehouse.
     */
    private static Reply unattendedReturn(Call call) {
        JsonObject body = call.json();
        Data.Request r = heldRequest(call, Call.text(body, "RequestCode"));
        if (r == null) {
            return Reply.fail("Request " + Call.text(body, "RequestCode") + " is not a bottle you hold");
        }
        Data.Warehouse w = call.store.warehouse(Call.integer(body, "WarehouseId", 0));
        if (w == null || w.HasUnattendedOperation != 1) {
            return Reply.fail("Choose an unattended warehouse");
        }
        String cell = Call.text(body, "Sublocation");
        if (!hasCell(w, cell)) {
            return Reply.fail("No location " + cell + " in " + w.Name);
        }
        Data.Bottle b = call.store.bottle(r.Barcode);
        double used = Double.parseDouble(blank(Call.text(body, "ConsumeQuantity")) ? "0" : Call.text(body, "ConsumeQuantity"));
        if (used < 0 || used > b.CurrentQuantity) {
            return Reply.fail("The usage must be between 0 and " + b.CurrentQuantity);
        }
        b.CurrentQuantity -= used;
        b.WarehouseId = w.ID;
        b.Sublocation = cell.trim();
        b.ExpiryDate = blank(Call.text(body, "ExpiryDate")) ? b.ExpiryDate : Call.text(body, "ExpiryDate");
        b.State = IN_STOCK;
        b.HolderId = 0;
        r.RequestState = RETURNED;
        Data.ReturnApplication a = returnApplication(call, r, Call.text(body, "Comments"));
        a.CompleteTime = a.ApplicationTime;
        a.ConsumeQuantity = used;
        a.State = 2;
        return done("Returned to " + w.Name + " at " + b.Sublocation);
    }

    /** A new return application of the user's for the request, kept in the data (State 0). */
    private static Data.ReturnApplication returnApplication(Call call, Data.Request r, String comments) {
        Data.ReturnApplication a = new Data.ReturnApplication();
        a.ID = nextId(call.store.data.ReturnApplications, 1400);
        a.RequestCode = r.RequestCode;
        a.Barcode = r.Barcode;
        a.ApplicantId = call.user.ID;
        a.Applicant = call.user.RealName;
        a.ApplicationTime = Store.now();
        a.Comments = comments;
        call.store.data.ReturnApplications.add(a);
        return a;
    }

    // ---------------------------------------------------------------- scrap

    private static Reply scrap(Call call, Data.Bottle b, String requestCode, String reason, String mode, String pic) {
        if (blank(reason)) {
            return Reply.fail("Choose a scrap reason");
        }
        if (b.State == SCRAPPED) {
            return Reply.fail("Bottle " + b.Barcode + " is already scrapped");
        }
        Data.Scrap s = new Data.Scrap();
        s.ID = nextId(call.store.data.Scraps, 1400);
        s.Barcode = b.Barcode;
        s.RequestCode = requestCode;
        s.ScraperId = call.user.ID;
        s.Scraper = call.user.RealName;
        s.ScrapReason = reason.trim();
        s.ScrapMode = mode;
        s.ScrapDate = Store.now();
        s.ScrapPic = pic;
        call.store.data.Scraps.add(s);
        b.State = SCRAPPED;
        b.HolderId = 0;
        return null;
    }

    /** Body {Applicant, Comments (reason), RequestCodes}: the requester scraps received bottles. */
    private static Reply batchScrap(Call call) {
        JsonObject body = call.json();
        JsonElement codes = Call.field(body, "RequestCodes");
        if (codes == null || !codes.isJsonArray() || codes.getAsJsonArray().size() == 0) {
            return Reply.fail("No request to scrap");
        }
        for (JsonElement code : codes.getAsJsonArray()) {
            if (heldRequest(call, code.getAsString()) == null) {
                return Reply.fail("Request " + code.getAsString() + " is not a bottle you hold");
            }
        }
        for (JsonElement code : codes.getAsJsonArray()) {
            Data.Request r = heldRequest(call, code.getAsString());
            Reply refused = scrap(call, call.store.bottle(r.Barcode), r.RequestCode, Call.text(body, "Comments"), null, null);
            if (refused != null) {
                return refused;
            }
            r.RequestState = REQUEST_SCRAPPED;
        }
        return done("Scrapped");
    }

    /** Body {Barcode, ScrapReason, ScrapPic (Base64)}: a keeper scraps a bottle in stock. */
    private static Reply singleScrap(Call call) {
        JsonObject body = call.json();
        Data.Bottle b = call.store.bottle(Call.text(body, "Barcode"));
        if (b == null || !keeps(call, b)) {
            return Reply.fail("No bottle " + Call.text(body, "Barcode") + " in your warehouses");
        }
        if (b.State != IN_STOCK && b.State != SCRAPPED) {
            return Reply.fail("Bottle " + b.Barcode + " is not in stock");
        }
        Reply refused = scrap(call, b, null, Call.text(body, "ScrapReason"), null, Call.text(body, "ScrapPic"));
        return refused != null ? refused : done("Bottle " + b.Barcode + " scrapped");
    }

    /**
     * Body {RequestCode, Comments (reason), ScrapMode (handling), ScrapFile (Base64)}: the
     * requester scraps a bottle received from an unattended warehouse.
     */
    private static Reply unattendedScrap(Call call) {
        JsonObject body = call.json();
        Data.Request r = heldRequest(call, Call.text(body, "RequestCode"));
        if (r == null) {
            return Reply.fail("Request " + Call.text(body, "RequestCode") + " is not a bottle you hold");
        }
        Reply refused = scrap(call, call.store.bottle(r.Barcode), r.RequestCode, Call.text(body, "Comments"),
                Call.text(body, "ScrapMode"), Call.text(body, "ScrapFile"));
        if (refused != null) {
            return refused;
        }
        r.RequestState = REQUEST_SCRAPPED;
        return done("Scrapped");
    }

    // ---------------------------------------------------------------- loss

    /** Body [{BottlesId, Sublocation, DreakageNote}]: a keeper reports a bottle in stock lost or broken. */
    private static Reply singleBreaking(Call call) {
        return breakage(call, IN_STOCK, LOST, "reported lost");
    }

    /** Body [{BottlesId, Sublocation, DreakageNote}]: a lost or broken bottle is back on a cell. */
    private static Reply singleBreakingRestore(Call call) {
        return breakage(call, LOST, IN_STOCK, "restored");
    }

    private static Reply breakage(Call call, int from, int to, String done) {
        JsonObject item = first(call);
        int id = Call.integer(item, "BottlesId", 0);
        Data.Bottle b = null;
        for (Data.Bottle x : call.store.data.Bottles) {
            if (x.ID == id) {
                b = x;
            }
        }
        if (b == null || !keeps(call, b) || b.State != from) {
            return Reply.fail("No bottle " + id + " to be " + done + " in your warehouses");
        }
        String cell = Call.text(item, "Sublocation");
        if (!hasCell(call.store.warehouse(b.WarehouseId), cell)) {
            return Reply.fail("No location " + cell + " in this warehouse");
        }
        b.State = to;
        b.Sublocation = cell.trim();
        b.Comments = Call.text(item, "DreakageNote");
        return done("Bottle " + b.Barcode + " " + done);
    }
}
