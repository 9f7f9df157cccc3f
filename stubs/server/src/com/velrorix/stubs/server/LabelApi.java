/*
 * Stand-in for the app's back-end server: labels — putting a new chemical into stock (with the
 * barcodes of its new bottles to print), the barcode rule, the photo recognition (this stand-in
 * recognises nothing from pixels), the projects and users an in-stock form offers, and taking a
 * bottle out of an unattended cabinet whole or as a sub-package, with the sub-bottles' labels.
 * Paths as APIInterface / APIInterfaceKt declare them.
 */
package com.velrorix.stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class LabelApi {

    private LabelApi() {
    }

    static void register(StubServer s) {
        s.route("POST", "api/Bottles", true, LabelApi::inStock);
        s.route("GET", "api/OrganizationConfig/BarcodePrefixRule", true, LabelApi::barcodeRule);
        s.route("POST", "api/Bottles/ImageRecognition", true, LabelApi::recognise);
        s.route("GET", "api/Projects/GetAllProjects", true, LabelApi::allProjects);
        s.route("GET", "api/Users/GetUCOrganUsers", true, LabelApi::organUsers);
        s.route("POST", "api/Requests/UnattendedOperation/DirectRequest", true, LabelApi::directRequest);
        s.route("POST", "api/Requests/PrintSubpackageBarcode", true, LabelApi::subpackageLabels);
    }

    /**
     * Body InStockParm: Amount new bottles of the chemical (found by CAS number, or new) go into the
     * warehouse, each with the next barcode; the reply lists what to print on their labels.
     */
    private static Reply inStock(Call call) {
        JsonObject body = call.json();
        int amount = Call.integer(body, "Amount", 0);
        Data.Warehouse w = call.store.warehouse(Call.integer(body, "WarehouseId", 0));
        String name = Call.text(body, "ChinName");
        if (amount < 1 || name == null || name.trim().isEmpty()) {
            return Reply.fail("Name the chemical and how many bottles");
        }
        if (w == null || !w.Keepers.contains(call.user.ID)) {
            return Reply.fail("Choose a warehouse you keep");
        }
        Data.Compound c = compoundFor(call.store, Call.text(body, "CASNumber"), name.trim(), Call.text(body, "CategoryCode"));
        String prefix = Call.text(body, "BarcodePrefix");
        List<JsonObject> labels = new ArrayList<>();
        for (int i = 0; i < amount; i++) {
            Data.Bottle b = new Data.Bottle();
            b.ID = nextBottleId(call.store);
            b.Barcode = nextBarcode(call.store, prefix == null || prefix.isEmpty() ? call.store.config("BarcodePrefix") : prefix);
            b.CompoundId = c.ID;
            b.WarehouseId = w.ID;
            b.Sublocation = "";
            b.BottleType = Call.text(body, "BottleType");
            b.Purity = Call.text(body, "Purity");
            b.InitialQuantity = decimal(body, "InitialQuantity");
            b.CurrentQuantity = b.InitialQuantity;
            b.Unit = Call.text(body, "Unit");
            b.ExpiryDate = Call.text(body, "ExpiryDate");
            b.Supplier = Call.text(body, "Supplier");
            b.Producer = Call.text(body, "Producer");
            b.Origin = Call.text(body, "Origin");
            b.LotNumber = Call.text(body, "LotNumber");
            b.UnitPrice = decimal(body, "UnitPrice");
            b.CreateUserId = call.user.ID;
            b.CreateTime = Store.now();
            call.store.data.Bottles.add(b);
            labels.add(label(b.Barcode, c, b.Purity));
        }
        JsonObject r = new JsonObject();
        r.addProperty("Message", amount + " bottle(s) of " + c.ChinName + " put into " + w.Name);
        r.addProperty("CompoundId", c.ID);
        r.addProperty("CASNumber", c.CASNumber);
        r.addProperty("MaterielNumber", c.MaterielNumber);
        r.addProperty("MaterielId", c.ID);
        r.add("PrintInfo", Reply.GSON.toJsonTree(labels));
        return Reply.result(Reply.SUCCESS, "Put into stock", r);
    }

    private static Data.Compound compoundFor(Store store, String cas, String name, String category) {
        for (Data.Compound c : store.data.Compounds) {
            if (cas != null && !cas.trim().isEmpty() ? cas.trim().equals(c.CASNumber) : name.equalsIgnoreCase(c.ChinName)) {
                return c;
            }
        }
        Data.Compound c = new Data.Compound();
        for (Data.Compound other : store.data.Compounds) {
            c.ID = Math.max(c.ID, other.ID);
        }
        c.ID++;
        c.ChinName = name;
        c.ChemName = name;
        c.CASNumber = cas == null ? "" : cas.trim();
        c.CategoryCode = category;
        c.MaterielNumber = String.format("M%06d", c.ID);
        store.data.Compounds.add(c);
        return c;
    }

    private static JsonObject label(String barcode, Data.Compound c, String purity) {
        JsonObject o = new JsonObject();
        o.addProperty("Barcode", barcode);
        o.addProperty("ChinName", c.ChinName);
        o.addProperty("BottleName", c.ChinName);
        o.addProperty("CASNumber", c.CASNumber);
        o.addProperty("MaterielNumber", c.MaterielNumber);
        o.addProperty("Purity", purity);
        return o;
    }

    private static double decimal(JsonObject body, String name) {
        String t = Call.text(body, name);
        try {
            return t == null || t.trim().isEmpty() ? 0 : Double.parseDouble(t.trim());
        } catch (NumberFormatException e) {
            throw new Call.BadRequest(name + " is not a number: " + t);
        }
    }

    private static int nextBottleId(Store store) {
        int max = 0;
        for (Data.Bottle b : store.data.Bottles) {
            max = Math.max(max, b.ID);
        }
        return max + 1;
    }

    /** The prefix and the next number after the highest barcode of that prefix, in eight digits. */
    private static String nextBarcode(Store store, String prefix) {
        long max = 0;
        for (Data.Bottle b : store.data.Bottles) {
            if (b.Barcode.startsWith(prefix) && b.Barcode.substring(prefix.length()).matches("\\d+")) {
                max = Math.max(max, Long.parseLong(b.Barcode.substring(prefix.length())));
            }
        }
        return prefix + String.format("%08d", max + 1);
    }

    /** The organisation's barcode prefix and rule (CodeInfoBean). */
    private static Reply barcodeRule(Call call) {
        JsonObject r = new JsonObject();
        r.addProperty("BarcodePrefix", call.store.config("BarcodePrefix"));
        r.addProperty("BarcodePrefixRule", call.store.config("BarcodePrefixRule"));
        return Reply.ok(r);
    }

    /** Body {Image}: this stand-in reads nothing from a photo, so the user enters the chemical by hand. */
    private static Reply recognise(Call call) {
        return Reply.fail("No chemical was recognised in the photo. Enter it by hand.");
    }

    /** Every project of the organisation (ProjectBean rows). */
    private static Reply allProjects(Call call) {
        return Reply.rows(call.store.data.Projects, call.store.data.Projects.size());
    }

    /** Every user of the organisation with lab and department (DirectUser rows). */
    private static Reply organUsers(Call call) {
        List<JsonObject> rows = new ArrayList<>();
        for (Data.User u : call.store.data.Users) {
            JsonObject o = new JsonObject();
            Data.Lab lab = call.store.lab(u.LabId);
            Data.Department d = call.store.department(u.DeptId);
            o.addProperty("ID", u.ID);
            o.addProperty("AccountId", u.ID);
            o.addProperty("RealName", u.RealName);
            o.addProperty("LabId", u.LabId);
            o.addProperty("LabName", lab == null ? "" : lab.LabName);
            o.addProperty("DeptId", u.DeptId);
            o.addProperty("DeptName", d == null ? "" : d.DeptName);
            o.addProperty("OrganCode", call.store.data.Organization.OrgCode);
            rows.add(o);
        }
        return Reply.rows(rows, rows.size());
    }

    /**
     * Body UnmanDirectOutStorageBean: the user takes bottles out of an unattended cabinet for a
     * project — whole (Barcodes), or with IsSubOperate a sub-package of EstimatedAmount from each
     * of SubPackages, which becomes a new bottle; the reply lists the new requests' codes.
     */
    private static Reply directRequest(Call call) {
        JsonObject body = call.json();
        JsonElement sub = Call.field(body, "IsSubOperate");
        String project = Call.text(body, "ProjectCode");
        List<String> codes = new ArrayList<>();
        if (sub != null && sub.getAsBoolean()) {
            JsonElement packages = Call.field(body, "SubPackages");
            if (packages == null || !packages.isJsonArray() || packages.getAsJsonArray().size() == 0) {
                return Reply.fail("No bottle to sub-package");
            }
            for (JsonElement e : packages.getAsJsonArray()) {
                Data.Bottle b = takeable(call, Call.text(e.getAsJsonObject(), "Barcode"));
                double amount = decimal(e.getAsJsonObject(), "EstimatedAmount");
                if (b == null) {
                    return Reply.fail(Call.text(e.getAsJsonObject(), "Barcode") + " is not in a cabinet you may use");
                }
                if (amount <= 0 || amount >= b.CurrentQuantity) {
                    return Reply.fail("A sub-package must be more than 0 and less than the " + Store.number(b.CurrentQuantity) + b.Unit + " left");
                }
                Data.Bottle part = subBottle(call.store, b, amount);
                b.CurrentQuantity -= amount;
                codes.add(hand(call, part, project, amount).RequestCode);
            }
            return Reply.result(Reply.SUCCESS, "Sub-packaged", codes);
        }
        JsonElement barcodes = Call.field(body, "Barcodes");
        if (barcodes == null || !barcodes.isJsonArray() || barcodes.getAsJsonArray().size() == 0) {
            return Reply.fail("No bottle to take out");
        }
        for (JsonElement e : barcodes.getAsJsonArray()) {
            Data.Bottle b = takeable(call, e.getAsString());
            if (b == null) {
                return Reply.fail(e.getAsString() + " is not in a cabinet you may use");
            }
            codes.add(hand(call, b, project, b.CurrentQuantity).RequestCode);
        }
        return Reply.result(Reply.SUCCESS, "Taken out: " + codes.size() + " bottle(s)", codes);
    }

    /** The bottle when it is in stock in an unattended warehouse this user may use, else null. */
    private static Data.Bottle takeable(Call call, String barcode) {
        Data.Bottle b = call.store.bottle(barcode);
        Data.Warehouse w = b == null ? null : call.store.warehouse(b.WarehouseId);
        boolean allowed = w != null && w.HasUnattendedOperation == 1 && w.Users.contains(call.user.ID);
        return allowed && b.State == BottleApi.IN_STOCK ? b : null;
    }

    /** A new bottle of amount taken from b, barcoded b's barcode, "-" and the next number. */
    private static Data.Bottle subBottle(Store store, Data.Bottle b, double amount) {
        int n = 1;
        while (store.bottle(b.Barcode + "-" + n) != null) {
            n++;
        }
        Data.Bottle part = Reply.GSON.fromJson(Reply.GSON.toJson(b), Data.Bottle.class);
        part.ID = nextBottleId(store);
        part.Barcode = b.Barcode + "-" + n;
        part.InitialQuantity = amount;
        part.CurrentQuantity = amount;
        part.CreateTime = Store.now();
        store.data.Bottles.add(part);
        return part;
    }

    /** The user now holds the bottle, under a new received request for the project. */
    private static Data.Request hand(Call call, Data.Bottle b, String project, double amount) {
        b.State = BottleApi.HELD;
        b.HolderId = call.user.ID;
        Data.Request q = new Data.Request();
        q.ID = call.store.nextRequestId();
        q.RequestCode = call.store.nextRequestCode();
        q.RequesterId = call.user.ID;
        q.CompoundId = b.CompoundId;
        q.Barcode = b.Barcode;
        q.WarehouseId = b.WarehouseId;
        q.ProjectCode = project;
        q.RequestQuantity = Store.number(amount);
        q.RequestUnit = b.Unit;
        q.RequestState = BottleApi.RECEIVED;
        q.ApproveState = 1;
        q.RequestDate = Store.now();
        q.ReceiveDate = q.RequestDate;
        call.store.data.Requests.add(q);
        return q;
    }

    /** Body {RequestCodeList}: the labels of the sub-bottles those requests took out. */
    private static Reply subpackageLabels(Call call) {
        JsonElement list = Call.field(call.json(), "RequestCodeList");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : list == null || !list.isJsonArray() ? new com.google.gson.JsonArray() : list.getAsJsonArray()) {
            for (Data.Request q : call.store.data.Requests) {
                Data.Bottle b = q.RequestCode.equals(e.getAsString()) ? call.store.bottle(q.Barcode) : null;
                if (b != null) {
                    Data.Compound c = call.store.compound(b.CompoundId);
                    JsonObject o = label(b.Barcode.replaceFirst("-\\d+$", ""), c, b.Purity);
                    o.addProperty("SubBarcode", b.Barcode);
                    o.addProperty("BarcodeUrl", "");
                    o.addProperty("BottleType", b.BottleType);
                    o.addProperty("CategoryCode", c.CategoryCode);
                    o.addProperty("IsSub", true);
                    rows.add(o);
                }
            }
        }
        if (rows.isEmpty()) {
            return Reply.fail("No sub-package to print");
        }
        return Reply.rows(rows, rows.size());
    }
}
