/*
 * Stand-in for the app's back-end server: bottles and cells — what a scanned code is (App/Scan),
 * a bottle's detail and request history, and the compound's stock count. Paths as APIInterface /
 * CimsServices declare them.
 */
package com.velrorix.stubs.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class BottleApi {

    /** Bottle states (Data.Bottle.State). */
    static final int IN_STOCK = 0;
    static final int HELD = 300;
    /** Request states (CommonConstant.MY_REQUEST_STATE). */
    static final int IN_CART = 0;
    static final int RECEIVED = 500;
    /** ScanBean.CodeType. */
    private static final int BARCODE = 1;
    private static final int LOCATION = 2;

    private BottleApi() {
    }

    static void register(StubServer s) {
        s.route("POST", "api/App/Scan", true, BottleApi::scan);
        s.route("POST", "api/Bottles/Detail", true, BottleApi::detail);
        s.route("GET", "api/Bottles/BottleRequestInfo/{barcode}", true, BottleApi::requestInfo);
        s.route("POST", "api/Compounds/BottleInventoryQuantity", true, BottleApi::compoundStock);
        s.route("POST", "api/requests/BottleLatest", true, BottleApi::history);
    }

    /**
     * Body {Code, DeptId}: a storage cell's name gives the bottles in stock there; a bottle's
     * barcode gives its warehouse's kind and what this user may do with the bottle.
     */
    private static Reply scan(Call call) {
        String code = Call.text(call.json(), "Code");
        code = code == null ? "" : code.trim();
        for (Data.Warehouse w : call.store.data.Warehouses) {
            for (Data.Shelf shelf : w.Shelves) {
                for (Data.Cell cell : shelf.Cells) {
                    if (cell.CellName.equalsIgnoreCase(code)) {
                        return cellContents(call, w, cell);
                    }
                }
            }
        }
        Data.Bottle b = call.store.bottle(code);
        if (b == null) {
            return Reply.fail("No bottle or storage cell has the code " + code);
        }
        Data.Warehouse w = call.store.warehouse(b.WarehouseId);
        Data.User u = call.user;
        boolean user = w.Users.contains(u.ID) || w.Keepers.contains(u.ID);
        JsonObject r = new JsonObject();
        r.addProperty("CodeType", BARCODE);
        r.addProperty("WarehousesOperationType", w.HasUnattendedOperation);
        Data.Request held = null;
        Data.Request approved = null;
        for (Data.Request q : call.store.data.Requests) {
            if (q.RequesterId == u.ID && b.Barcode.equals(q.Barcode)) {
                if (q.RequestState == RECEIVED && b.State == HELD && b.HolderId == u.ID) {
                    held = q;
                } else if (q.ApproveState == 1 && q.RequestState > 1 && q.RequestState < RECEIVED) {
                    approved = q;
                }
            }
        }
        boolean canRequest = b.State == IN_STOCK && user && u.Roles.contains("REQUEST") && approved == null;
        boolean canOut = approved != null && w.HasUnattendedOperation == 1;
        Data.Request own = held != null ? held : approved;
        r.addProperty("CanRequest", canRequest);
        r.addProperty("CanOutStock", canOut);
        r.addProperty("CanReturnOrScrap", held != null);
        r.addProperty("RequestId", own == null ? 0 : own.ID);
        r.addProperty("RequestCode", own == null ? null : own.RequestCode);
        String name = call.store.bottleName(b);
        String message;
        if (canRequest) {
            message = name + " (" + b.Barcode + ") is in stock at " + w.Name + ", " + b.Sublocation + ".";
        } else if (canOut) {
            message = "Your request " + approved.RequestCode + " for " + name + " is approved: take it out.";
        } else if (held != null) {
            message = "You hold " + name + " (" + b.Barcode + "): return or scrap it.";
        } else if (b.State == HELD) {
            message = name + " (" + b.Barcode + ") is held by another user.";
        } else {
            message = "You may not request " + name + " (" + b.Barcode + ") from " + w.Name + ".";
        }
        return Reply.result(Reply.SUCCESS, message, r);
    }

    private static Reply cellContents(Call call, Data.Warehouse w, Data.Cell cell) {
        List<JsonObject> bottles = new ArrayList<>();
        for (Data.Bottle b : call.store.data.Bottles) {
            if (b.WarehouseId == w.ID && b.State == IN_STOCK && cell.CellName.equalsIgnoreCase(b.Sublocation)) {
                JsonObject o = new JsonObject();
                Data.Compound c = call.store.compound(b.CompoundId);
                o.addProperty("Barcode", b.Barcode);
                o.addProperty("BottleName", call.store.bottleName(b));
                o.addProperty("CurrentQuantity", Store.number(b.CurrentQuantity));
                o.addProperty("Unit", b.Unit);
                o.addProperty("Purity", b.Purity);
                o.addProperty("BottleType", b.BottleType);
                o.addProperty("CategoryCode", c == null ? "" : c.CategoryCode);
                bottles.add(o);
            }
        }
        JsonObject r = new JsonObject();
        r.addProperty("CodeType", LOCATION);
        r.addProperty("WarehousesOperationType", w.HasUnattendedOperation);
        r.add("CellBottles", Reply.GSON.toJsonTree(bottles));
        return Reply.result(Reply.SUCCESS, w.Name + ", cell " + cell.CellName + ": " + bottles.size() + " bottle(s)", r);
    }

    /** Body {Barcode}: the bottle, its compound, its requests (none when never requested) and its lifecycle. */
    private static Reply detail(Call call) {
        Data.Bottle b = call.store.bottle(Call.text(call.json(), "Barcode"));
        if (b == null) {
            return Reply.fail("No bottle has the barcode " + Call.text(call.json(), "Barcode"));
        }
        Data.Compound c = call.store.compound(b.CompoundId);
        Data.Warehouse w = call.store.warehouse(b.WarehouseId);
        JsonObject info = Reply.GSON.toJsonTree(b).getAsJsonObject();
        info.addProperty("ChinName", c.ChinName);
        info.addProperty("BottleName", c.ChinName);
        info.addProperty("CASNumber", c.CASNumber);
        info.addProperty("MDLNumber", c.MDLNumber);
        info.addProperty("WarehouseName", w.Name);
        info.addProperty("UnitPrice", Store.number(b.UnitPrice));
        Data.User creator = call.store.user(b.CreateUserId);
        info.addProperty("CreateUser", creator == null ? "" : creator.RealName);
        List<JsonObject> requests = new ArrayList<>();
        List<JsonObject> life = new ArrayList<>();
        life.add(lifecycle("100", "Put into stock at " + w.Name + ", " + b.Sublocation, b.CreateTime));
        for (Data.Request q : requestsOf(call, b.Barcode)) {
            Data.User requester = call.store.user(q.RequesterId);
            String who = requester == null ? "" : requester.RealName;
            JsonObject o = Reply.GSON.toJsonTree(q).getAsJsonObject();
            o.addProperty("Requester", who);
            o.addProperty("ChinName", c.ChinName);
            requests.add(o);
            if (q.RequestState > IN_CART) {
                life.add(lifecycle("200", "Requested by " + who + " (" + q.RequestCode + ")", q.RequestDate));
            }
            if (q.ReceiveDate != null) {
                life.add(lifecycle("500", "Received by " + who, q.ReceiveDate));
                info.addProperty("ProjectCode", q.ProjectCode);
                info.addProperty("Requisitioner", who);
            }
        }
        JsonObject materiel = new JsonObject();
        materiel.addProperty("MaterielNumber", c.MaterielNumber);
        materiel.addProperty("ChinName", c.ChinName);
        materiel.addProperty("ChemName", c.ChemName);
        materiel.addProperty("CASNumber", c.CASNumber);
        materiel.addProperty("CategoryCode", c.CategoryCode);
        materiel.addProperty("Photo", "");
        JsonObject r = new JsonObject();
        r.add("BottleInfo", info);
        r.add("CompoundInfo", Reply.GSON.toJsonTree(c));
        r.add("MaterielInfo", materiel);
        if (!requests.isEmpty()) {
            r.add("RequestInfo", Reply.GSON.toJsonTree(requests));
        }
        r.add("LifecycleInfo", Reply.GSON.toJsonTree(life));
        return Reply.ok(r);
    }

    /** The bottle and the request under which its holder received it. */
    private static Reply requestInfo(Call call) {
        Data.Bottle b = call.store.bottle(call.path("barcode"));
        if (b == null) {
            return Reply.fail("No bottle has the barcode " + call.path("barcode"));
        }
        Data.Compound c = call.store.compound(b.CompoundId);
        JsonObject info = Reply.GSON.toJsonTree(b).getAsJsonObject();
        info.addProperty("BottleName", c.ChinName);
        info.addProperty("ChinName", c.ChinName);
        info.addProperty("MaterielId", c.ID);
        info.addProperty("MaterielNumber", c.MaterielNumber);
        info.addProperty("CategoryCode", c.CategoryCode);
        info.addProperty("CASNumber", c.CASNumber);
        info.addProperty("WarehouseName", call.store.warehouse(b.WarehouseId).Name);
        JsonObject r = new JsonObject();
        r.add("BottleInfo", info);
        for (Data.Request q : requestsOf(call, b.Barcode)) {
            if (q.RequestState == RECEIVED && q.RequesterId == b.HolderId && b.State == HELD) {
                JsonObject o = Reply.GSON.toJsonTree(q).getAsJsonObject();
                Data.User u = call.store.user(q.RequesterId);
                o.addProperty("Requester", u == null ? "" : u.RealName);
                r.add("RequestInfo", o);
                break;
            }
        }
        return Reply.ok(r);
    }

    private static JsonObject lifecycle(String state, String comment, String time) {
        JsonObject o = new JsonObject();
        o.addProperty("State", state);
        o.addProperty("Comment", comment);
        o.addProperty("CreateTime", time);
        return o;
    }

    /** The requests made for this barcode, newest first. */
    private static List<Data.Request> requestsOf(Call call, String barcode) {
        List<Data.Request> found = new ArrayList<>();
        for (Data.Request q : call.store.data.Requests) {
            if (barcode.equalsIgnoreCase(q.Barcode)) {
                found.add(q);
            }
        }
        found.sort(Comparator.comparing((Data.Request q) -> UcApi.orEmpty(q.RequestDate)).reversed());
        return found;
    }

    /** Body {CompoundId}: how many of the compound's bottles are in stock, as text (the app shows it as it comes). */
    private static Reply compoundStock(Call call) {
        int compound = Call.integer(call.json(), "CompoundId", 0);
        int count = 0;
        for (Data.Bottle b : call.store.data.Bottles) {
            if (b.CompoundId == compound && b.State == IN_STOCK) {
                count++;
            }
        }
        return Reply.ok(String.valueOf(count));
    }

    /** Body {Barcode, PageIndex, PageSize}: the bottle's submitted requests, newest first. */
    private static Reply history(Call call) {
        JsonObject body = call.json();
        String barcode = Call.text(body, "Barcode");
        List<JsonObject> rows = new ArrayList<>();
        for (Data.Request q : requestsOf(call, barcode == null ? "" : barcode)) {
            if (q.RequestState == IN_CART) {
                continue;
            }
            Data.User u = call.store.user(q.RequesterId);
            Data.Compound c = call.store.compound(q.CompoundId);
            Data.Lab lab = u == null ? null : call.store.lab(u.LabId);
            JsonObject o = Reply.GSON.toJsonTree(q).getAsJsonObject();
            o.addProperty("BottleName", c == null ? "" : c.ChinName);
            o.addProperty("MaterielNumber", c == null ? "" : c.MaterielNumber);
            o.addProperty("CategoryCode", c == null ? "" : c.CategoryCode);
            o.addProperty("Requester", u == null ? "" : u.RealName);
            o.addProperty("Phone", u == null ? "" : u.MobilePhone);
            o.addProperty("Lab", lab == null ? "" : lab.LabName);
            o.addProperty("EstimatedAmount", q.RequestQuantity);
            o.addProperty("RequestStateText", q.ApproveState == -1 ? "Refused" : stateText(q.RequestState));
            rows.add(o);
        }
        return Reply.page(rows, Call.integer(body, "PageIndex", 1), Call.integer(body, "PageSize", 0));
    }

    static String stateText(int state) {
        switch (state) {
            case 0: return "In the request car";
            case 1: return "Submitted";
            case 19: return "To pick";
            case 200: return "Picking";
            case 201: return "To take out";
            case 300: return "Out, to collect";
            case 301: return "Out, to deliver";
            case 400: return "Delivering";
            case 500: return "Received";
            default: return String.valueOf(state);
        }
    }
}
