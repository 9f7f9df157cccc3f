/*
 * Stand-in for the app's back-end server: what the warehouse manager's home tabs call — the pick
 * lists still being picked, the picked requests waiting to leave the warehouse, and taking them out.
 * Paths as CimsServices declares them.
 */
package com.velrorix.stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class HomeApi {

    /** Request picked, waiting to leave the warehouse (CommonConstant.MY_REQUEST_STATE.WaitingOutStock). */
    private static final int PICKED = 201;
    /** Request out of the warehouse, waiting for its requester (MY_REQUEST_STATE.OutStockSeeking). */
    private static final int OUT_OF_STOCK = 300;
    /** Bottle out of the warehouse on its way to its requester (Data.Bottle.State). */
    private static final int BOTTLE_ON_ITS_WAY = 301;

    private HomeApi() {
    }

    static void register(StubServer s) {
        s.route("POST", "api/Picks/Page", true, HomeApi::pickPage);
        s.route("POST", "api/Requests/Page", true, HomeApi::requestPage);
        s.route("POST", "api/Bottles/outStock", true, HomeApi::outStock);
    }

    /** Body {PickCode (part of it, or empty), PickState, PageIndex, PageSize}: pick lists, newest first. */
    private static Reply pickPage(Call call) {
        JsonObject body = call.json();
        String code = Call.text(body, "PickCode");
        int state = Call.integer(body, "PickState", -1);
        List<JsonObject> rows = new ArrayList<>();
        for (int i = call.store.data.Picks.size() - 1; i >= 0; i--) {
            Data.Pick p = call.store.data.Picks.get(i);
            if ((state < 0 || p.PickState == state) && contains(p.PickCode, code)) {
                JsonObject row = Reply.GSON.toJsonTree(p).getAsJsonObject();
                Data.User picker = call.store.user(p.PickerId);
                row.addProperty("Picker", picker == null ? "" : picker.RealName);
                row.addProperty("OrganCode", call.store.data.Organization.OrgCode);
                rows.add(row);
            }
        }
        return Reply.page(rows, Call.integer(body, "PageIndex", 1), Call.integer(body, "PageSize", 0));
    }

    /**
     * Body {RequestState, Barcode (part of a barcode or request code), PickCode, NeedKeeperAuth,
     * PageIndex, PageSize}: requested bottles with their compound, cell and requester. With
     * NeedKeeperAuth only those in warehouses the user keeps.
     */
    private static Reply requestPage(Call call) {
        JsonObject body = call.json();
        int state = Call.integer(body, "RequestState", -1);
        String code = Call.text(body, "Barcode");
        String pick = Call.text(body, "PickCode");
        boolean keeper = "true".equalsIgnoreCase(Call.text(body, "NeedKeeperAuth"))
                || "true".equalsIgnoreCase(Call.text(body, "IsNeedKeeperAuth"));
        List<JsonObject> rows = new ArrayList<>();
        for (Data.Request r : call.store.data.Requests) {
            Data.Warehouse w = warehouse(call, r.WarehouseId);
            if ((state < 0 || r.RequestState == state)
                    && (contains(r.Barcode, code) || contains(r.RequestCode, code))
                    && (pick == null || pick.trim().isEmpty() || pick.trim().equalsIgnoreCase(r.PickCode))
                    && (!keeper || (w != null && w.Keepers.contains(call.user.ID)))) {
                rows.add(requestRow(call, r, w));
            }
        }
        return Reply.page(rows, Call.integer(body, "PageIndex", 1), Call.integer(body, "PageSize", 0));
    }

    private static JsonObject requestRow(Call call, Data.Request r, Data.Warehouse w) {
        JsonObject row = Reply.GSON.toJsonTree(r).getAsJsonObject();
        row.addProperty("RequestId", r.ID);
        row.addProperty("WarehouseName", w == null ? "" : w.Name);
        Data.User requester = call.store.user(r.RequesterId);
        row.addProperty("Requester", requester == null ? "" : requester.RealName);
        row.addProperty("CreateUser", requester == null ? "" : requester.RealName);
        row.addProperty("CreateTime", r.RequestDate);
        for (Data.Compound c : call.store.data.Compounds) {
            if (c.ID == r.CompoundId) {
                row.addProperty("ChinName", c.ChinName);
                row.addProperty("CASNumber", c.CASNumber);
            }
        }
        Data.Bottle b = bottle(call, r.Barcode);
        if (b != null) {
            row.addProperty("Sublocation", b.Sublocation);
            row.addProperty("BottleType", b.BottleType);
            row.addProperty("Purity", b.Purity);
            row.addProperty("CurrentQuantity", String.valueOf(b.CurrentQuantity));
            row.addProperty("Unit", b.Unit);
        }
        return row;
    }

    /**
     * Body {Barcodes: [...], CreateUserId, CreateUser}: each bottle's picked request, in a warehouse
     * the user keeps, leaves the warehouse (request 300, the bottle 301 off its cell). Nothing
     * changes when one of them has no such request.
     */
    private static Reply outStock(Call call) {
        JsonElement codes = Call.field(call.json(), "Barcodes");
        if (codes == null || !codes.isJsonArray() || codes.getAsJsonArray().size() == 0) {
            return Reply.fail("No barcode to take out");
        }
        List<Data.Request> out = new ArrayList<>();
        for (JsonElement code : codes.getAsJsonArray()) {
            Data.Request found = null;
            for (Data.Request r : call.store.data.Requests) {
                Data.Warehouse w = warehouse(call, r.WarehouseId);
                if (r.RequestState == PICKED && code.getAsString().trim().equalsIgnoreCase(r.Barcode)
                        && w != null && w.Keepers.contains(call.user.ID)) {
                    found = r;
                }
            }
            if (found == null) {
                return Reply.fail("Bottle " + code.getAsString().trim() + " has no picked request to take out");
            }
            out.add(found);
        }
        for (Data.Request r : out) {
            r.RequestState = OUT_OF_STOCK;
            Data.Bottle b = bottle(call, r.Barcode);
            if (b != null) {
                b.State = BOTTLE_ON_ITS_WAY;
                b.Sublocation = "";
            }
        }
        return Reply.result(Reply.SUCCESS, out.size() + " bottle(s) taken out", null);
    }

    private static boolean contains(String value, String part) {
        return part == null || part.trim().isEmpty()
                || (value != null && value.toLowerCase().contains(part.trim().toLowerCase()));
    }

    private static Data.Warehouse warehouse(Call call, int id) {
        for (Data.Warehouse w : call.store.data.Warehouses) {
            if (w.ID == id) {
                return w;
            }
        }
        return null;
    }

    private static Data.Bottle bottle(Call call, String barcode) {
        for (Data.Bottle b : call.store.data.Bottles) {
            if (b.Barcode.equalsIgnoreCase(barcode)) {
                return b;
            }
        }
        return null;
    }
}
