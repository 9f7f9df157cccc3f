/*
 * Stand-in for the app's back-end server: the warehouse keeper's work — putting arrived bottles
 * into a cell, stocktaking a cell, delivering requests and signing them off, checking a lab's
 * bottles against their requests, and moving bottles to another cell. Paths as APIInterface,
 * APIInterfaceKt and CimsServices declare them.
 */
package com.velrorix.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class WarehouseApi {

    /** Bottle.State values (see Data.Bottle). */
    static final int IN_STOCK = 0;
    static final int HELD = 300;
    static final int LOST = 500;
    /** Request received by the requester (CommonConstant.MY_REQUEST_STATE.Delivered). */
    private static final int RECEIVED = 500;
    /** CheckStockActivity's ProfitLoss of a bottle not found in its cell. */
    private static final int MISSING = 1;

    private WarehouseApi() {
    }

    static void register(StubServer s) {
        s.route("POST", "api/Incompatibility/CheckCell", true, WarehouseApi::checkCell);
        s.route("POST", "api/Bottles/SelectInStock", true, WarehouseApi::selectInStock);
        s.route("POST", "api/Stocktake/InventoryBottles", true, WarehouseApi::inventoryBottles);
        s.route("POST", "api/Stocktake", true, WarehouseApi::stocktake);
        s.route("POST", "api/Deliveries/Page", true, WarehouseApi::deliveryPage);
        s.route("GET", "api/Deliveries/Requests/{code}", true, WarehouseApi::deliveryRequests);
        s.route("POST", "api/Deliveries/CompleteDeliver", true, WarehouseApi::completeDelivery);
        s.route("POST", "api/Labs/Page", true, WarehouseApi::labPage);
        s.route("GET", "api/Bottles/Verification/{code}", true, WarehouseApi::verification);
        s.route("POST", "api/Bottles/MovingSearchByBarCode", true, WarehouseApi::movingByBarcode);
        s.route("POST", "api/Bottles/MovingSearchByCellName", true, WarehouseApi::movingByCell);
        s.route("GET", "api/Shelves/JudgeCanManageCell", true, WarehouseApi::canManageCell);
        s.route("POST", "api/Bottles/Moving", true, WarehouseApi::moving);
    }

    // ---------------------------------------------------------------- look-ups

    /** The warehouse that has a cell of this name, or null when no shelf has it. */
    static Data.Warehouse warehouseOfCell(Store store, String cellName) {
        for (Data.Warehouse w : store.data.Warehouses) {
            for (Data.Shelf shelf : w.Shelves) {
                for (Data.Cell cell : shelf.Cells) {
                    if (cellName != null && cellName.trim().equalsIgnoreCase(cell.CellName)) {
                        return w;
                    }
                }
            }
        }
        return null;
    }

    /** The bottles in stock in this cell. */
    private static List<Data.Bottle> bottlesInCell(Store store, String cellName) {
        List<Data.Bottle> found = new ArrayList<>();
        for (Data.Bottle b : store.data.Bottles) {
            if (b.State == IN_STOCK && cellName.trim().equalsIgnoreCase(b.Sublocation)) {
                found.add(b);
            }
        }
        return found;
    }

    private static String code(Data.Compound c) {
        return c == null || c.IncompatibilityCode == null ? "" : c.IncompatibilityCode.trim();
    }

    private static boolean hazard(String code) {
        return !code.isEmpty() && !"0".equals(code);
    }

    /** A bottle as the app's bottle beans read it (ReturnApi.bottleRow), with its compound's other name. */
    static JsonObject bottleJson(Store store, Data.Bottle b) {
        JsonObject o = ReturnApi.bottleRow(store, b);
        Data.Compound c = store.compound(b.CompoundId);
        o.addProperty("ChemName", c == null ? "" : c.ChemName);
        o.addProperty("OrganCode", store.data.Organization.OrgCode);
        return o;
    }

    private static List<String> texts(JsonObject body, String name) {
        List<String> list = new ArrayList<>();
        JsonElement e = Call.field(body, name);
        if (e != null) {
            for (JsonElement item : e.getAsJsonArray()) {
                list.add(item.getAsString());
            }
        }
        return list;
    }

    // ---------------------------------------------------------------- in-storage

    /**
     * Body {Code, CellName}: whether a bottle of that incompatibility code may go into the cell,
     * i.e. no bottle of another hazard class is in it.
     */
    private static Reply checkCell(Call call) {
        JsonObject body = call.json();
        String cell = Call.text(body, "CellName");
        String code = Call.text(body, "Code") == null ? "" : Call.text(body, "Code").trim();
        if (warehouseOfCell(call.store, cell) == null) {
            return Reply.fail("There is no cell " + cell);
        }
        for (Data.Bottle b : bottlesInCell(call.store, cell)) {
            String other = code(call.store.compound(b.CompoundId));
            if (hazard(code) && hazard(other) && !other.equalsIgnoreCase(code)) {
                return Reply.fail("Cell " + cell + " holds " + b.Barcode + " (class " + other
                        + "), which may not be stored with class " + code);
            }
        }
        return Reply.ok(null);
    }

    /**
     * Body {Barcodes, Sublocation, CreateUserId}: puts the bottles into the cell. The cell must be
     * in a warehouse the user keeps and every bottle must belong to that warehouse; else nothing
     * changes.
     */
    private static Reply selectInStock(Call call) {
        JsonObject body = call.json();
        String cell = Call.text(body, "Sublocation");
        Data.Warehouse w = warehouseOfCell(call.store, cell);
        if (w == null) {
            return Reply.fail("There is no cell " + cell);
        }
        if (!w.Keepers.contains(call.user.ID)) {
            return Reply.fail("You do not keep " + w.Name);
        }
        List<Data.Bottle> bottles = new ArrayList<>();
        for (String barcode : texts(body, "Barcodes")) {
            Data.Bottle b = call.store.bottle(barcode);
            if (b == null) {
                return Reply.fail("No bottle has the barcode " + barcode);
            }
            if (b.WarehouseId != w.ID || b.State != IN_STOCK) {
                return Reply.fail("Bottle " + barcode + " is not in " + w.Name);
            }
            bottles.add(b);
        }
        if (bottles.isEmpty()) {
            return Reply.fail("No bottle to store");
        }
        for (Data.Bottle b : bottles) {
            b.Sublocation = cellName(w, cell);
        }
        return Reply.result(Reply.SUCCESS, bottles.size() + " bottle(s) stored in " + cell, null);
    }

    /** The cell's name as the warehouse spells it. */
    private static String cellName(Data.Warehouse w, String cell) {
        for (Data.Shelf shelf : w.Shelves) {
            for (Data.Cell c : shelf.Cells) {
                if (cell.trim().equalsIgnoreCase(c.CellName)) {
                    return c.CellName;
                }
            }
        }
        return cell;
    }

    // ---------------------------------------------------------------- stocktaking

    /** Body {Sublocation}: the bottles in stock in that cell (response: a list). */
    private static Reply inventoryBottles(Call call) {
        String cell = Call.text(call.json(), "Sublocation");
        Reply refused = notKept(call, cell);
        return refused != null ? refused : Reply.ok(cellBottles(call.store, cell));
    }

    /** The refusal when the cell is in no warehouse the user keeps, else null. */
    private static Reply notKept(Call call, String cell) {
        Data.Warehouse w = warehouseOfCell(call.store, cell);
        if (w == null) {
            return Reply.fail("There is no cell " + cell);
        }
        return w.Keepers.contains(call.user.ID) ? null : Reply.fail("You do not keep " + w.Name);
    }

    /** The bottles in stock in the cell, as the lists read them. */
    private static List<JsonObject> cellBottles(Store store, String cell) {
        List<JsonObject> rows = new ArrayList<>();
        for (Data.Bottle b : bottlesInCell(store, cell)) {
            rows.add(bottleJson(store, b));
        }
        return rows;
    }

    /**
     * Body {Results: [{Sublocation, Details: [{Barcode, ProfitLoss}]}]}: keeps the stocktake of
     * each cell; a bottle counted missing is marked lost.
     */
    private static Reply stocktake(Call call) {
        JsonArray results = Call.field(call.json(), "Results") == null ? new JsonArray()
                : Call.field(call.json(), "Results").getAsJsonArray();
        int missing = 0;
        for (JsonElement e : results) {
            JsonObject result = e.getAsJsonObject();
            String cell = Call.text(result, "Sublocation");
            if (warehouseOfCell(call.store, cell) == null) {
                return Reply.fail("There is no cell " + cell);
            }
            Data.Stocktake take = new Data.Stocktake();
            take.ID = 1200 + call.store.data.Stocktakes.size();
            take.Sublocation = cell;
            take.CreateUserId = call.user.ID;
            take.CreateTime = Store.now();
            JsonElement details = Call.field(result, "Details");
            for (JsonElement d : details == null ? new JsonArray() : details.getAsJsonArray()) {
                String barcode = Call.text(d.getAsJsonObject(), "Barcode");
                int profitLoss = Call.integer(d.getAsJsonObject(), "ProfitLoss", 0);
                Data.Bottle b = call.store.bottle(barcode);
                if (b == null || !cell.trim().equalsIgnoreCase(b.Sublocation)) {
                    return Reply.fail("Bottle " + barcode + " is not in cell " + cell);
                }
                Map<String, Object> detail = new LinkedHashMap<>();
                detail.put("Barcode", b.Barcode);
                detail.put("ProfitLoss", profitLoss);
                take.Details.add(detail);
                if (profitLoss == MISSING) {
                    b.State = LOST;
                    missing++;
                }
            }
            call.store.data.Stocktakes.add(take);
        }
        return Reply.result(Reply.SUCCESS, "Stocktaking saved: " + missing + " bottle(s) missing", null);
    }

    // ---------------------------------------------------------------- deliveries

    /**
     * Body {DeliveryCode (part of it, or empty), ReceiveState, PageIndex, PageSize}: deliveries in
     * that state, newest first.
     */
    private static Reply deliveryPage(Call call) {
        JsonObject body = call.json();
        String code = Call.text(body, "DeliveryCode") == null ? "" : Call.text(body, "DeliveryCode").trim();
        int state = Call.integer(body, "ReceiveState", 0);
        List<JsonObject> rows = new ArrayList<>();
        for (int i = call.store.data.Deliveries.size() - 1; i >= 0; i--) {
            Data.Delivery d = call.store.data.Deliveries.get(i);
            if (d.ReceiveState == state && d.DeliveryCode.toLowerCase().contains(code.toLowerCase())) {
                JsonObject row = Reply.GSON.toJsonTree(d).getAsJsonObject();
                row.remove("RequestIds");
                Data.User deliverer = call.store.user(d.DelivererId);
                row.addProperty("Deliverer", deliverer == null ? "" : deliverer.RealName);
                row.addProperty("OrganCode", call.store.data.Organization.OrgCode);
                rows.add(row);
            }
        }
        if (rows.isEmpty() && !code.isEmpty()) {
            return Reply.fail("No delivery " + code);
        }
        return Reply.page(rows, Call.integer(body, "PageIndex", 1), Call.integer(body, "PageSize", 0));
    }

    private static Data.Delivery delivery(Store store, String code) {
        for (Data.Delivery d : store.data.Deliveries) {
            if (code != null && code.trim().equalsIgnoreCase(d.DeliveryCode)) {
                return d;
            }
        }
        return null;
    }

    private static Data.Request request(Store store, int id) {
        for (Data.Request r : store.data.Requests) {
            if (r.ID == id) {
                return r;
            }
        }
        return null;
    }

    /** A request with its bottle, requester, lab and delivery, as the delivery and review beans read it. */
    private static JsonObject requestJson(Store store, Data.Request r, Data.Delivery d) {
        JsonObject o = new JsonObject();
        Data.Bottle b = store.bottle(r.Barcode);
        if (b != null) {
            o = bottleJson(store, b);
        }
        for (Map.Entry<String, JsonElement> e : Reply.GSON.toJsonTree(r).getAsJsonObject().entrySet()) {
            o.add(e.getKey(), e.getValue());
        }
        Data.User requester = store.user(r.RequesterId);
        Data.Lab lab = requester == null ? null : store.lab(requester.LabId);
        o.addProperty("Requester", requester == null ? "" : requester.RealName);
        o.addProperty("Phone", requester == null ? "" : requester.MobilePhone);
        o.addProperty("Lab", lab == null ? "" : lab.LabName);
        if (d != null) {
            Data.User deliverer = store.user(d.DelivererId);
            o.addProperty("DeliveryCode", d.DeliveryCode);
            o.addProperty("Deliverer", deliverer == null ? "" : deliverer.RealName);
            o.addProperty("DeliveryDate", d.DeliveryDate);
        }
        return o;
    }

    /** The requests of one delivery (rows). */
    private static Reply deliveryRequests(Call call) {
        Data.Delivery d = delivery(call.store, call.path("code"));
        if (d == null) {
            return Reply.fail("No delivery " + call.path("code"));
        }
        List<JsonObject> rows = new ArrayList<>();
        for (int id : d.RequestIds) {
            Data.Request r = request(call.store, id);
            if (r != null) {
                rows.add(requestJson(call.store, r, d));
            }
        }
        return Reply.rows(rows, rows.size());
    }

    /**
     * Body {DeliveryCode, Receiver, ReceiveDate}: the delivery is signed for; its requests are
     * received and their bottles held by the requesters.
     */
    private static Reply completeDelivery(Call call) {
        JsonObject body = call.json();
        Data.Delivery d = delivery(call.store, Call.text(body, "DeliveryCode"));
        String receiver = Call.text(body, "Receiver");
        if (d == null) {
            return Reply.fail("No delivery " + Call.text(body, "DeliveryCode"));
        }
        if (d.ReceiveState != 0) {
            return Reply.fail("Delivery " + d.DeliveryCode + " was already signed for by " + d.Receiver);
        }
        if (receiver == null || receiver.trim().isEmpty()) {
            return Reply.fail("Who received the delivery?");
        }
        String date = Call.text(body, "ReceiveDate") == null ? Store.now() : Call.text(body, "ReceiveDate");
        d.ReceiveState = 1;
        d.Receiver = receiver.trim();
        d.ReceiveDate = date;
        for (int id : d.RequestIds) {
            Data.Request r = request(call.store, id);
            if (r == null) {
                continue;
            }
            r.RequestState = RECEIVED;
            r.ReceiveDate = date;
            Data.Bottle b = call.store.bottle(r.Barcode);
            if (b != null) {
                b.State = HELD;
                b.HolderId = r.RequesterId;
            }
        }
        return Reply.result(Reply.SUCCESS, "Delivery " + d.DeliveryCode + " signed for by " + d.Receiver, null);
    }

    // ---------------------------------------------------------------- reagent check

    /** Body {PageIndex, PageSize, LabName (part of it, optional)}: the organisation's labs. */
    private static Reply labPage(Call call) {
        JsonObject body = call.json();
        String name = Call.text(body, "LabName") == null ? "" : Call.text(body, "LabName").trim().toLowerCase();
        List<Data.Lab> found = new ArrayList<>();
        for (Data.Lab l : call.store.data.Labs) {
            if (l.LabName.toLowerCase().contains(name)) {
                found.add(l);
            }
        }
        return Reply.page(found, Call.integer(body, "PageIndex", 1), Call.integer(body, "PageSize", 0));
    }

    /**
     * A bottle barcode or request code: the received request the bottle was handed out on, with
     * its requester, lab and project (VerifyBean); refused when no received request has it.
     */
    private static Reply verification(Call call) {
        String code = call.path("code").trim();
        Data.Request found = null;
        for (Data.Request r : call.store.data.Requests) {
            if (r.RequestState == RECEIVED && (code.equalsIgnoreCase(r.Barcode) || code.equalsIgnoreCase(r.RequestCode))) {
                found = r;
            }
        }
        if (found == null) {
            return Reply.fail("No bottle " + code + " was handed out on a request");
        }
        Data.Delivery delivery = null;
        for (Data.Delivery d : call.store.data.Deliveries) {
            if (d.RequestIds.contains(found.ID)) {
                delivery = d;
            }
        }
        JsonObject o = requestJson(call.store, found, delivery);
        return Reply.result(Reply.SUCCESS, found.Barcode + " was requested by " + o.get("Requester").getAsString()
                + " for " + o.get("Lab").getAsString(), o);
    }

    // ---------------------------------------------------------------- moving bottles

    /** A bottle in stock in a cell of a warehouse the user keeps, or a refusal. */
    private static Object movable(Call call, Data.Bottle b, String barcode) {
        if (b == null) {
            return Reply.fail("No bottle has the barcode " + barcode);
        }
        Data.Warehouse w = call.store.warehouse(b.WarehouseId);
        if (b.State != IN_STOCK || b.Sublocation == null || b.Sublocation.isEmpty()) {
            return Reply.fail("Bottle " + b.Barcode + " is not in a cell");
        }
        if (w == null || !w.Keepers.contains(call.user.ID)) {
            return Reply.fail("Bottle " + b.Barcode + " is not in a warehouse you keep");
        }
        return bottleJson(call.store, b);
    }

    /** Body {BarCode}: that bottle (response). */
    private static Reply movingByBarcode(Call call) {
        String barcode = Call.text(call.json(), "BarCode");
        Object o = movable(call, call.store.bottle(barcode), barcode);
        return o instanceof Reply ? (Reply) o : Reply.ok(o);
    }

    /** Body {CellName}: the bottles in that cell (rows). */
    private static Reply movingByCell(Call call) {
        String cell = Call.text(call.json(), "CellName");
        Reply refused = notKept(call, cell);
        if (refused != null) {
            return refused;
        }
        List<JsonObject> rows = cellBottles(call.store, cell);
        if (rows.isEmpty()) {
            return Reply.fail("Cell " + cell + " is empty");
        }
        return Reply.rows(rows, rows.size());
    }

    /** Query cellName: the warehouse of that cell, when the user keeps it (response and rows). */
    private static Reply canManageCell(Call call) {
        String cell = call.query("cellName");
        Data.Warehouse w = warehouseOfCell(call.store, cell);
        if (w == null) {
            return Reply.fail("There is no cell " + cell);
        }
        if (!w.Keepers.contains(call.user.ID)) {
            return Reply.fail("You do not keep " + w.Name);
        }
        JsonObject row = new JsonObject();
        row.addProperty("ID", w.ID);
        row.addProperty("Name", w.Name);
        row.addProperty("Comment", w.Comment);
        row.addProperty("CompanyId", w.CompanyId);
        row.addProperty("HasUnattendedOperation", w.HasUnattendedOperation);
        row.addProperty("StorageType", w.StorageType);
        row.addProperty("OrganCode", call.store.data.Organization.OrgCode);
        JsonObject o = new JsonObject();
        o.addProperty("code", Reply.SUCCESS);
        o.addProperty("message", "Success");
        o.add("response", row);
        JsonArray rows = new JsonArray();
        rows.add(row);
        o.add("rows", rows);
        o.addProperty("total", 1);
        return Reply.json(o);
    }

    /**
     * Body {Ids, Sublocation, WarehouseId}: moves the bottles into that cell of that warehouse;
     * nothing moves when one of them may not.
     */
    private static Reply moving(Call call) {
        JsonObject body = call.json();
        String cell = Call.text(body, "Sublocation");
        Data.Warehouse w = warehouseOfCell(call.store, cell);
        if (w == null || w.ID != Call.integer(body, "WarehouseId", w.ID)) {
            return Reply.fail("There is no cell " + cell + " in that warehouse");
        }
        if (!w.Keepers.contains(call.user.ID)) {
            return Reply.fail("You do not keep " + w.Name);
        }
        List<Data.Bottle> bottles = new ArrayList<>();
        for (String id : texts(body, "Ids")) {
            Data.Bottle b = null;
            for (Data.Bottle each : call.store.data.Bottles) {
                if (String.valueOf(each.ID).equals(id)) {
                    b = each;
                }
            }
            Object o = movable(call, b, "of id " + id);
            if (o instanceof Reply) {
                return (Reply) o;
            }
            bottles.add(b);
        }
        if (bottles.isEmpty()) {
            return Reply.fail("No bottle to move");
        }
        for (Data.Bottle b : bottles) {
            b.WarehouseId = w.ID;
            b.Sublocation = cellName(w, cell);
        }
        return Reply.result(Reply.SUCCESS, bottles.size() + " bottle(s) moved to " + cellName(w, cell), null);
    }
}
