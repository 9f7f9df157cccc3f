/*
 * Stand-in for the app's back-end server: the compound library (MOL: search by name or by drawn
 * structure, compound detail), favourites, reading messages, and the statistics and monthly usage
 * reports, all worked out from the seeded data. Paths as APIInterface declares them.
 */
package com.velrorix.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

final class CompoundApi {

    /** Bottle in stock (Data.Bottle.State). */
    private static final int IN_STOCK = 0;
    /** Request still in the requester's car, not submitted. */
    private static final int IN_CART = 0;
    /** Request received by the requester, i.e. taken out of stock. */
    private static final int RECEIVED = 500;
    /** Usage-report group and its name for each category code the seed uses. */
    private static final Map<String, String[]> GROUPS = new LinkedHashMap<>();

    static {
        GROUPS.put("化学试剂", new String[]{"CR", "Chemical reagent"});
        GROUPS.put("生物试剂", new String[]{"BR", "Biological reagent"});
        GROUPS.put("耗材", new String[]{"CM", "Consumables"});
        GROUPS.put("仪器", new String[]{"IN", "Instrument"});
        GROUPS.put("产物", new String[]{"PR", "Product"});
    }

    private CompoundApi() {
    }

    static void register(StubServer s) {
        s.route("POST", "api/Mol/APPSearch", true, CompoundApi::search);
        s.route("GET", "api/Mol/Detail/{id}", true, CompoundApi::detail);
        s.route("POST", "api/Favorites/Page", true, CompoundApi::favoritePage);
        s.route("POST", "api/Favorites/HasFavorite", true, CompoundApi::hasFavorite);
        s.route("POST", "api/Favorites", true, CompoundApi::addFavorite);
        s.route("DELETE", "api/Favorites/{materielId}", true, CompoundApi::deleteFavorite);
        s.route("POST", "api/Bottles/AvailableBottles", true, CompoundApi::availableBottles);
        s.route("GET", "api/organizationConfig/iminentExpirationDay", true, CompoundApi::expirationDays);
        s.route("PUT", "api/Messages/SetAsRead", true, CompoundApi::setAsRead);
        s.route("PUT", "api/Messages/SetAsRead/All", true, CompoundApi::setAllAsRead);
        s.route("POST", "api/Report/Statistic", true, CompoundApi::statistic);
        s.route("POST", "api/Report/Usage", true, CompoundApi::usage);
    }

    // ---------------------------------------------------------------- compound library

    /**
     * Body {PageIndex, PageSize, SearchValue | MolFile}: compounds whose names, alias or CAS number
     * contain the text, or whose structure holds the drawn structure.
     */
    private static Reply search(Call call) {
        JsonObject body = call.json();
        String text = Call.text(body, "SearchValue");
        String molFile = Call.text(body, "MolFile");
        Molecule query = null;
        if (text == null || text.trim().isEmpty()) {
            if (molFile == null || molFile.trim().isEmpty()) {
                return Reply.fail("Enter a name or draw a structure");
            }
            query = Molecule.parse(molFile);
            if (query == null) {
                return Reply.fail("The structure could not be read");
            }
        }
        List<Data.Compound> found = new ArrayList<>();
        for (Data.Compound c : call.store.data.Compounds) {
            if (query != null ? query.isPartOf(Molecule.parse(c.MolFile)) : matches(c, text.trim())) {
                found.add(c);
            }
        }
        return Reply.page(found, Call.integer(body, "PageIndex", 1), Call.integer(body, "PageSize", 0));
    }

    private static boolean matches(Data.Compound c, String text) {
        String t = text.toLowerCase(Locale.ROOT);
        for (String field : new String[]{c.ChinName, c.ChemName, c.Alias, c.CASNumber}) {
            if (field != null && field.toLowerCase(Locale.ROOT).contains(t)) {
                return true;
            }
        }
        return false;
    }

    private static Reply detail(Call call) {
        Data.Compound c = call.store.compound((int) number(call.path("id")));
        return c == null ? Reply.fail("No compound " + call.path("id")) : Reply.ok(c);
    }

    /**
     * A structure read from a V2000 mol file: its heavy atoms and the bonds between them. One
     * structure is part of another when each of its atoms can be given its own atom of the other,
     * of the same element, with every bond found there with the same order.
     */
    static final class Molecule {
        final List<String> atoms = new ArrayList<>();
        final Map<Integer, Map<Integer, Integer>> bonds = new LinkedHashMap<>();

        static Molecule parse(String molFile) {
            if (molFile == null) {
                return null;
            }
            String[] lines = molFile.replace("\r", "").split("\n");
            if (lines.length < 4) {
                return null;
            }
            try {
                String counts = lines[3];
                int atomCount = Integer.parseInt(counts.substring(0, Math.min(3, counts.length())).trim());
                int bondCount = Integer.parseInt(counts.substring(3, Math.min(6, counts.length())).trim());
                Molecule m = new Molecule();
                List<Integer> heavy = new ArrayList<>();
                for (int i = 0; i < atomCount; i++) {
                    String symbol = lines[4 + i].trim().split("\\s+")[3];
                    heavy.add(symbol.equals("H") ? -1 : m.atoms.size());
                    if (!symbol.equals("H")) {
                        m.atoms.add(symbol);
                    }
                }
                for (int i = 0; i < bondCount; i++) {
                    String line = lines[4 + atomCount + i];
                    int a = heavy.get(Integer.parseInt(line.substring(0, 3).trim()) - 1);
                    int b = heavy.get(Integer.parseInt(line.substring(3, 6).trim()) - 1);
                    int order = Integer.parseInt(line.substring(6, 9).trim());
                    if (a >= 0 && b >= 0) {
                        m.bonds.computeIfAbsent(a, k -> new LinkedHashMap<>()).put(b, order);
                        m.bonds.computeIfAbsent(b, k -> new LinkedHashMap<>()).put(a, order);
                    }
                }
                return m.atoms.isEmpty() ? null : m;
            } catch (RuntimeException e) {
                return null;
            }
        }

        boolean isPartOf(Molecule other) {
            return other != null && place(other, new int[atoms.size()], new boolean[other.atoms.size()], 0);
        }

        private boolean place(Molecule other, int[] given, boolean[] used, int atom) {
            if (atom == atoms.size()) {
                return true;
            }
            for (int candidate = 0; candidate < other.atoms.size(); candidate++) {
                if (used[candidate] || !other.atoms.get(candidate).equalsIgnoreCase(atoms.get(atom))) {
                    continue;
                }
                boolean fits = true;
                for (Map.Entry<Integer, Integer> bond : bonds.getOrDefault(atom, new LinkedHashMap<>()).entrySet()) {
                    if (bond.getKey() < atom) {
                        Integer order = other.bonds.getOrDefault(candidate, new LinkedHashMap<>()).get(given[bond.getKey()]);
                        fits &= bond.getValue().equals(order);
                    }
                }
                if (fits) {
                    given[atom] = candidate;
                    used[candidate] = true;
                    if (place(other, given, used, atom + 1)) {
                        return true;
                    }
                    used[candidate] = false;
                }
            }
            return false;
        }
    }

    // ---------------------------------------------------------------- favourites

    /** Body {CreateUserId, PageIndex, PageSize}: the user's favourite materials, newest first. */
    private static Reply favoritePage(Call call) {
        JsonObject body = call.json();
        List<JsonObject> rows = new ArrayList<>();
        for (int i = call.store.data.Favorites.size() - 1; i >= 0; i--) {
            Data.Favorite f = call.store.data.Favorites.get(i);
            Data.Compound c = call.store.compound(f.MaterielId);
            if (f.CreateUserId == call.user.ID && c != null) {
                JsonObject row = Reply.GSON.toJsonTree(c).getAsJsonObject();
                row.remove("MolFile");
                row.addProperty("ID", f.ID);
                row.addProperty("MaterielId", c.ID);
                row.addProperty("CreateUserId", f.CreateUserId);
                row.addProperty("CreateDate", f.CreateDate);
                row.addProperty("OrganCode", call.store.data.Organization.OrgCode);
                rows.add(row);
            }
        }
        return Reply.page(rows, Call.integer(body, "PageIndex", 1), Call.integer(body, "PageSize", 0));
    }

    /** Body {UserId, MaterielIds}: for each id, whether the user has it among the favourites. */
    private static Reply hasFavorite(Call call) {
        Map<String, Boolean> answer = new LinkedHashMap<>();
        JsonElement ids = Call.field(call.json(), "MaterielIds");
        if (ids != null) {
            for (JsonElement id : ids.getAsJsonArray()) {
                answer.put(id.getAsString(), favorite(call, (int) number(id.getAsString())) != null);
            }
        }
        return Reply.ok(answer);
    }

    /** Body {MaterielId, CreateUserId, OrganCode}: adds the material to the user's favourites. */
    private static Reply addFavorite(Call call) {
        int materielId = Call.integer(call.json(), "MaterielId", 0);
        if (call.store.compound(materielId) == null) {
            return Reply.fail("No material " + materielId);
        }
        if (favorite(call, materielId) != null) {
            return Reply.fail("Already in your favourites");
        }
        Data.Favorite f = new Data.Favorite();
        for (Data.Favorite other : call.store.data.Favorites) {
            f.ID = Math.max(f.ID, other.ID);
        }
        f.ID++;
        f.MaterielId = materielId;
        f.CreateUserId = call.user.ID;
        f.CreateDate = Store.now();
        call.store.data.Favorites.add(f);
        return Reply.result(Reply.SUCCESS, "Added to favourites", null);
    }

    private static Reply deleteFavorite(Call call) {
        Data.Favorite f = favorite(call, (int) number(call.path("materielId")));
        if (f == null) {
            return Reply.fail("Not in your favourites");
        }
        call.store.data.Favorites.remove(f);
        return Reply.result(Reply.SUCCESS, "Removed from favourites", null);
    }

    private static Data.Favorite favorite(Call call, int materielId) {
        for (Data.Favorite f : call.store.data.Favorites) {
            if (f.CreateUserId == call.user.ID && f.MaterielId == materielId) {
                return f;
            }
        }
        return null;
    }

    /**
     * Body {MaterielId, PageIndex, PageSize}: the bottles of that material in stock in the
     * warehouses the user may take from.
     */
    private static Reply availableBottles(Call call) {
        JsonObject body = call.json();
        Data.Compound c = call.store.compound(Call.integer(body, "MaterielId", Call.integer(body, "CompoundId", 0)));
        List<JsonObject> rows = new ArrayList<>();
        for (Data.Bottle b : call.store.data.Bottles) {
            Data.Warehouse w = call.store.warehouse(b.WarehouseId);
            if (c != null && b.CompoundId == c.ID && b.State == IN_STOCK && w != null && w.Users.contains(call.user.ID)) {
                JsonObject row = Reply.GSON.toJsonTree(b).getAsJsonObject();
                row.addProperty("MaterielId", c.ID);
                row.addProperty("MaterielNumber", c.MaterielNumber);
                row.addProperty("CategoryCode", c.CategoryCode);
                row.addProperty("ChinName", c.ChinName);
                row.addProperty("CASNumber", c.CASNumber);
                row.addProperty("MDLNumber", c.MDLNumber);
                row.addProperty("BottleName", c.ChinName);
                row.addProperty("AvailableQuantity", String.valueOf(b.CurrentQuantity));
                row.addProperty("WarehouseName", w.Name);
                rows.add(row);
            }
        }
        return Reply.page(rows, Call.integer(body, "PageIndex", 1), Call.integer(body, "PageSize", 0));
    }

    /** Days before expiry from which a bottle counts as expiring (organisation setting). */
    private static Reply expirationDays(Call call) {
        return Reply.ok((int) number(call.store.config("IminentExpirationDay")));
    }

    // ---------------------------------------------------------------- messages

    /** Body [ids]: marks those messages of the user read. */
    private static Reply setAsRead(Call call) {
        JsonElement ids = call.body == null || call.body.trim().isEmpty() ? null
                : com.google.gson.JsonParser.parseString(call.body);
        if (ids == null || !ids.isJsonArray() || ids.getAsJsonArray().size() == 0) {
            return Reply.fail("No message chosen");
        }
        Set<Integer> wanted = new LinkedHashSet<>();
        for (JsonElement id : ids.getAsJsonArray()) {
            wanted.add(id.getAsInt());
        }
        int marked = 0;
        for (Data.Message m : call.store.data.Messages) {
            if (m.ReceiverId == call.user.ID && wanted.contains(m.ID)) {
                m.MessageStatus = 1;
                marked++;
            }
        }
        return marked == 0 ? Reply.fail("No such message") : Reply.result(Reply.SUCCESS, "Read", null);
    }

    private static Reply setAllAsRead(Call call) {
        for (Data.Message m : call.store.data.Messages) {
            if (m.ReceiverId == call.user.ID) {
                m.MessageStatus = 1;
            }
        }
        return Reply.result(Reply.SUCCESS, "All read", null);
    }

    // ---------------------------------------------------------------- reports

    /**
     * Body {PageIndex, PageSize, RankTime (1 this week, 2 last week, 3 last month),
     * StatisticReport (1 stock by warehouse, 2 requests by requester, 3 purchases by applicant,
     * 4 cost by project), SortFiled, Sort, CategoryCode}: totals and one row each, sorted.
     */
    private static Reply statistic(Call call) {
        JsonObject body = call.json();
        Date[] period = period(Call.integer(body, "RankTime", 1));
        String category = Call.text(body, "CategoryCode");
        int report = Call.integer(body, "StatisticReport", 1);
        Store store = call.store;
        JsonObject result = new JsonObject();
        Map<String, JsonObject> rows = new LinkedHashMap<>();
        if (report == 1) {
            int amount = 0;
            double cost = 0;
            for (Data.Warehouse w : store.data.Warehouses) {
                JsonObject row = row(rows, "w" + w.ID);
                row.addProperty("WarehouseId", w.ID);
                row.addProperty("WarehouseName", w.Name);
                add(row, "StockAmount", 0);
                add(row, "OutStockAmount", 0);
            }
            for (Data.Bottle b : store.data.Bottles) {
                if (b.State == IN_STOCK && inCategory(store, b.CompoundId, category) && rows.containsKey("w" + b.WarehouseId)) {
                    add(rows.get("w" + b.WarehouseId), "StockAmount", 1);
                    amount++;
                    cost += b.UnitPrice;
                }
            }
            for (Data.Request r : store.data.Requests) {
                if (r.RequestState == RECEIVED && within(r.ReceiveDate, period) && inCategory(store, r.CompoundId, category)
                        && rows.containsKey("w" + r.WarehouseId)) {
                    add(rows.get("w" + r.WarehouseId), "OutStockAmount", 1);
                }
            }
            result.addProperty("ReagentAmount", amount);
            result.addProperty("ReagentCost", money(cost));
        } else if (report == 2) {
            Set<Integer> users = new LinkedHashSet<>();
            int requests = 0;
            for (Data.Request r : store.data.Requests) {
                if (r.RequestState != IN_CART && within(r.RequestDate, period) && inCategory(store, r.CompoundId, category)) {
                    JsonObject row = row(rows, "u" + r.RequesterId);
                    Data.User u = store.user(r.RequesterId);
                    row.addProperty("RequesterId", r.RequesterId);
                    row.addProperty("Requester", u == null ? "" : u.RealName);
                    add(row, "RequestAmount", 1);
                    add(row, "ReturnStockAmount", 0);
                    add(row, "ScrapAmount", 0);
                    users.add(r.RequesterId);
                    requests++;
                }
            }
            result.addProperty("UserAmount", users.size());
            result.addProperty("RequestAmount", requests);
            result.addProperty("ReturnStockAmount", 0);
            result.addProperty("ScrapAmount", 0);
        } else {
            Set<Integer> keys = new LinkedHashSet<>();
            double total = 0;
            for (Data.Purchase p : store.data.Purchases) {
                if (within(p.ApplyTime, period) && inCategory(store, p.CompoundId, category)) {
                    double cost = p.Number * number(p.Price);
                    Data.Project project = store.project(p.ProjectsId);
                    JsonObject row;
                    if (report == 3) {
                        Data.User u = store.user(p.ApplicantId);
                        row = row(rows, "a" + p.ApplicantId);
                        row.addProperty("ApplicantId", p.ApplicantId);
                        row.addProperty("Applicant", u == null ? "" : u.RealName);
                        keys.add(p.ApplicantId);
                    } else {
                        row = row(rows, "p" + p.ProjectsId);
                        row.addProperty("ProjectId", p.ProjectsId);
                        row.addProperty("ProjectCode", project == null ? "" : project.ProjectCode);
                        add(row, "ReagentCost", 0);
                        keys.add(p.ProjectsId);
                    }
                    row.addProperty("PurchaseCost", money(number(text(row, "PurchaseCost")) + cost));
                    total += cost;
                }
            }
            result.addProperty(report == 3 ? "PurchaseAmount" : "ProjectAmount", keys.size());
            result.addProperty("PurchaseCost", money(total));
        }
        List<JsonObject> sorted = new ArrayList<>(rows.values());
        String field = Call.text(body, "SortFiled");
        if (field != null && !field.isEmpty()) {
            boolean ascending = "asc".equalsIgnoreCase(Call.text(body, "Sort"));
            sorted.sort((a, b) -> Double.compare(number(text(a, field)), number(text(b, field))) * (ascending ? 1 : -1));
        }
        int pageSize = Call.integer(body, "PageSize", 0);
        int from = pageSize <= 0 ? 0 : (Math.max(Call.integer(body, "PageIndex", 1), 1) - 1) * pageSize;
        JsonArray page = new JsonArray();
        for (int i = from; i < sorted.size() && (pageSize <= 0 || i < from + pageSize); i++) {
            page.add(sorted.get(i));
        }
        result.addProperty("total", sorted.size());
        result.add("rows", page);
        JsonObject response = new JsonObject();
        response.add("ReportResult", result);
        return Reply.ok(response);
    }

    /**
     * Body {Year, Month}: the organisation at a glance (accounts, stock, warehouses), stock by
     * warehouse for each material group, and the month's requests by requester, by project's
     * money and by lab, and each project's share of them. Requests count once submitted; money is
     * in ten thousands, as the app shows it ("W").
     */
    private static Reply usage(Call call) {
        JsonObject body = call.json();
        int year = Call.integer(body, "Year", 0);
        int month = Call.integer(body, "Month", 0);
        if (month < 1 || month > 12) {
            return Reply.fail("Choose a month");
        }
        Calendar start = Calendar.getInstance();
        start.clear();
        start.set(year, month - 1, 1);
        Calendar end = (Calendar) start.clone();
        end.add(Calendar.MONTH, 1);
        Date[] period = {start.getTime(), end.getTime()};
        Store store = call.store;
        Data.Seed data = store.data;

        JsonObject warehouses = new JsonObject();
        int shelves = 0;
        int cells = 0;
        for (Data.Warehouse w : data.Warehouses) {
            shelves += w.Shelves.size();
            for (Data.Shelf s : w.Shelves) {
                cells += s.Cells.size();
            }
        }
        warehouses.addProperty("Warehouses", data.Warehouses.size());
        warehouses.addProperty("Shelves", shelves);
        warehouses.addProperty("Cells", cells);

        int active = 0;
        for (Data.User u : data.Users) {
            active += within(u.LastLoginTime, period) ? 1 : 0;
        }
        int inStock = 0;
        int finished = 0;
        int expired = 0;
        double cost = 0;
        Set<String> categories = new LinkedHashSet<>();
        for (Data.Bottle b : data.Bottles) {
            Data.Compound c = store.compound(b.CompoundId);
            categories.add(c == null ? "" : c.CategoryCode);
            if (b.State == IN_STOCK) {
                inStock++;
                cost += b.UnitPrice;
                Date expiry = Store.parseTime(b.ExpiryDate);
                expired += expiry != null && expiry.before(end.getTime()) ? 1 : 0;
            }
            finished += b.CurrentQuantity <= 0 ? 1 : 0;
        }
        int overdue = 0;
        String setting = store.config("ExtendedReturnStockDays");
        long limit = end.getTimeInMillis() - (setting == null ? 30 : Long.parseLong(setting.trim())) * 24L * 3600L * 1000L;
        for (Data.Request r : data.Requests) {
            Date received = Store.parseTime(r.ReceiveDate);
            overdue += r.RequestState == RECEIVED && received != null && received.getTime() < limit ? 1 : 0;
        }
        JsonObject basic = new JsonObject();
        basic.addProperty("AccountTotal", data.Users.size());
        basic.addProperty("ActiveUser", active);
        basic.addProperty("CompoundTotal", data.Compounds.size());
        basic.addProperty("ReagentTotal", inStock);
        basic.addProperty("ReagentCost", (int) Math.round(cost / 10000));
        basic.addProperty("ProjectTotal", data.Projects.size());
        basic.addProperty("MaterielType", categories.size());
        basic.addProperty("Scrap", 0);
        basic.addProperty("Finish", finished);
        basic.addProperty("Overdue", overdue);
        basic.addProperty("Pollution", 0);
        basic.addProperty("Expire", expired);

        JsonObject stock = new JsonObject();
        JsonObject byUser = new JsonObject();
        JsonObject money = new JsonObject();
        JsonObject byLab = new JsonObject();
        Map<String, Integer> projectShare = new LinkedHashMap<>();
        int monthRequests = 0;
        for (Map.Entry<String, String[]> entry : GROUPS.entrySet()) {
            String category = entry.getKey();
            String group = entry.getValue()[0];
            String label = entry.getValue()[1];
            Map<String, Integer> perWarehouse = new LinkedHashMap<>();
            boolean any = false;
            for (Data.Warehouse w : data.Warehouses) {
                int n = 0;
                for (Data.Bottle b : data.Bottles) {
                    if (b.WarehouseId == w.ID && b.State == IN_STOCK && inCategory(store, b.CompoundId, category)) {
                        n++;
                    }
                }
                perWarehouse.put(w.Name, n);
                any |= n > 0;
            }
            if (any) {
                stock.add(group, chart(perWarehouse, label));
            }
            Map<String, Integer> perUser = new LinkedHashMap<>();
            Map<String, double[]> perProject = new LinkedHashMap<>();
            Map<String, int[]> perLab = new LinkedHashMap<>();
            for (Data.Request r : data.Requests) {
                if (r.RequestState == IN_CART || !within(r.RequestDate, period) || !inCategory(store, r.CompoundId, category)) {
                    continue;
                }
                Data.User u = store.user(r.RequesterId);
                Data.Lab lab = u == null ? null : store.lab(u.LabId);
                perUser.merge(u == null ? "" : u.RealName, 1, Integer::sum);
                double[] m = perProject.computeIfAbsent(r.ProjectCode == null ? "" : r.ProjectCode, k -> new double[2]);
                m[0]++;
                Data.Bottle b = store.bottle(r.Barcode);
                m[1] += b == null ? 0 : b.UnitPrice;
                String labKey = (lab == null ? "" : lab.LabName) + "\n" + (r.ProjectCode == null ? "" : r.ProjectCode);
                perLab.computeIfAbsent(labKey, k -> new int[1])[0]++;
                projectShare.merge(r.ProjectCode == null ? "" : r.ProjectCode, 1, Integer::sum);
                monthRequests++;
            }
            if (!perUser.isEmpty()) {
                byUser.add(group, chart(perUser, label));
                JsonArray moneyRows = new JsonArray();
                for (Map.Entry<String, double[]> e : perProject.entrySet()) {
                    JsonObject row = new JsonObject();
                    row.addProperty("Project", e.getKey());
                    row.addProperty("BottleNumber", String.valueOf((int) e.getValue()[0]));
                    row.addProperty("Money", String.format(Locale.ROOT, "%.4f", e.getValue()[1] / 10000));
                    moneyRows.add(row);
                }
                money.add(group, data(moneyRows));
                JsonArray labRows = new JsonArray();
                for (Map.Entry<String, int[]> e : perLab.entrySet()) {
                    JsonObject row = new JsonObject();
                    row.addProperty("Lab", e.getKey().split("\n", -1)[0]);
                    row.addProperty("Project", e.getKey().split("\n", -1)[1]);
                    row.addProperty("RequestNumber", e.getValue()[0]);
                    labRows.add(row);
                }
                byLab.add(group, data(labRows));
            }
        }
        JsonObject response = new JsonObject();
        response.add("WarehouseInfo", warehouses);
        response.add("BasicInfo", basic);
        response.add("MaterielStock", stock);
        if (monthRequests > 0) {
            response.add("MaterielRequestUser", byUser);
            response.add("MaterielRequestMoney", money);
            response.add("MaterielRequestLab", byLab);
            JsonArray shares = new JsonArray();
            for (Map.Entry<String, Integer> e : projectShare.entrySet()) {
                JsonObject row = new JsonObject();
                row.addProperty("Project", e.getKey());
                row.addProperty("Proportion", Math.round(100f * e.getValue() / monthRequests));
                shares.add(row);
            }
            response.add("ProjectUsageProportion", data(shares));
        }
        return Reply.ok(response);
    }

    /** A chart as the app draws it: one series of values over the x-axis labels. */
    private static JsonObject chart(Map<String, Integer> values, String legend) {
        JsonObject chart = new JsonObject();
        chart.add("XAxisValues", Reply.GSON.toJsonTree(new ArrayList<>(values.keySet())));
        List<List<Integer>> series = new ArrayList<>();
        series.add(new ArrayList<>(values.values()));
        chart.add("YAxisValues", Reply.GSON.toJsonTree(series));
        chart.add("DataDetails", new JsonArray());
        chart.add("Total", new JsonArray());
        List<String> legends = new ArrayList<>();
        legends.add(legend);
        chart.add("Legend", Reply.GSON.toJsonTree(legends));
        return chart;
    }

    private static JsonObject data(JsonArray rows) {
        JsonObject o = new JsonObject();
        o.add("Data", rows);
        return o;
    }

    /** [start, end) of this week (from Monday), last week or last month. */
    private static Date[] period(int rankTime) {
        Calendar start = Calendar.getInstance();
        start.set(Calendar.HOUR_OF_DAY, 0);
        start.set(Calendar.MINUTE, 0);
        start.set(Calendar.SECOND, 0);
        start.set(Calendar.MILLISECOND, 0);
        Calendar end;
        if (rankTime == 3) {
            start.set(Calendar.DAY_OF_MONTH, 1);
            end = (Calendar) start.clone();
            start.add(Calendar.MONTH, -1);
        } else {
            start.add(Calendar.DAY_OF_MONTH, -((start.get(Calendar.DAY_OF_WEEK) + 5) % 7));
            end = (Calendar) start.clone();
            end.add(Calendar.DAY_OF_MONTH, 7);
            if (rankTime == 2) {
                start.add(Calendar.DAY_OF_MONTH, -7);
                end.add(Calendar.DAY_OF_MONTH, -7);
            }
        }
        return new Date[]{start.getTime(), end.getTime()};
    }

    private static boolean within(String time, Date[] period) {
        Date t = Store.parseTime(time);
        return t != null && !t.before(period[0]) && t.before(period[1]);
    }

    /** Whether the compound is of the category; an empty category takes every compound. */
    private static boolean inCategory(Store store, int compoundId, String category) {
        Data.Compound c = store.compound(compoundId);
        return category == null || category.isEmpty() || (c != null && category.equals(c.CategoryCode));
    }

    private static JsonObject row(Map<String, JsonObject> rows, String key) {
        return rows.computeIfAbsent(key, k -> new JsonObject());
    }

    private static void add(JsonObject row, String field, int n) {
        row.addProperty(field, (int) number(text(row, field)) + n);
    }

    private static String text(JsonObject row, String field) {
        return row.has(field) ? row.get(field).getAsString() : "0";
    }

    private static String money(double value) {
        return String.format(Locale.ROOT, "%.2f", value);
    }

    private static double number(String text) {
        try {
            return text == null || text.trim().isEmpty() ? 0 : Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            throw new Call.BadRequest("Not a number: " + text);
        }
    }
}
