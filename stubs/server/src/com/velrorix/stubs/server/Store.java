/*
 * Stand-in for the app's back-end server: its in-memory data, seeded from a JSON file, with the
 * look-ups the endpoints share. Handlers run one at a time (StubServer locks the store).
 */
package com.velrorix.stubs.server;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

final class Store {

    static final String TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";

    final Data.Seed data;
    private final Map<String, Data.Session> sessions = new HashMap<>();

    private Store(Data.Seed data) {
        this.data = data;
    }

    static Store load(Path seedFile) throws IOException {
        try (Reader reader = Files.newBufferedReader(seedFile, StandardCharsets.UTF_8)) {
            Data.Seed seed = new Gson().fromJson(reader, Data.Seed.class);
            if (seed == null || seed.Organization == null) {
                throw new IOException("No organisation in seed file " + seedFile);
            }
            moveDates(seed);
            return new Store(seed);
        }
    }

    // ---------------------------------------------------------------- time

    /**
     * The seed's requests, receipts, picks, deliveries, returns and purchases are dated as seen on
     * its SeedDay; they move by the days from then to the day the stand-in starts, so that the
     * reports' periods (this week, last month) hold some of them on any day.
     */
    private static void moveDates(Data.Seed seed) {
        int days = (int) ChronoUnit.DAYS.between(LocalDate.parse(seed.SeedDay), LocalDate.now());
        for (Data.Request r : seed.Requests) {
            r.RequestDate = later(r.RequestDate, days);
            r.ReceiveDate = later(r.ReceiveDate, days);
        }
        for (Data.Pick p : seed.Picks) {
            p.PickTime = later(p.PickTime, days);
        }
        for (Data.Delivery d : seed.Deliveries) {
            d.DeliveryDate = later(d.DeliveryDate, days);
            d.ReceiveDate = later(d.ReceiveDate, days);
        }
        for (Data.ReturnApplication a : seed.ReturnApplications) {
            a.ApplicationTime = later(a.ApplicationTime, days);
        }
        for (Data.Purchase p : seed.Purchases) {
            p.ApplyTime = later(p.ApplyTime, days);
        }
    }

    /** The time so many days later, or the text as it is when it is no time. */
    private static String later(String time, int days) {
        Date t = parseTime(time);
        if (t == null) {
            return time;
        }
        Calendar c = Calendar.getInstance();
        c.setTime(t);
        c.add(Calendar.DAY_OF_MONTH, days);
        return new SimpleDateFormat(TIME_FORMAT).format(c.getTime());
    }

    static String now() {
        return new SimpleDateFormat(TIME_FORMAT).format(new Date());
    }

    /** Parses "yyyy-MM-dd HH:mm:ss" or "yyyy-MM-dd"; null for empty or unreadable text. */
    static Date parseTime(String text) {
        if (text == null || text.trim().isEmpty()) {
            return null;
        }
        String t = text.trim();
        try {
            return new SimpleDateFormat(t.length() > 10 ? TIME_FORMAT : "yyyy-MM-dd").parse(t);
        } catch (ParseException e) {
            return null;
        }
    }

    // ---------------------------------------------------------------- accounts and sessions

    static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The user of this login name, or null. */
    Data.User userByAccount(String account) {
        if (account == null) {
            return null;
        }
        for (Data.User u : data.Users) {
            if (account.trim().equalsIgnoreCase(u.Account)) {
                return u;
            }
        }
        return null;
    }

    /** The user with this mobile number, or null. */
    Data.User userByMobile(String mobile) {
        for (Data.User u : data.Users) {
            if (mobile != null && mobile.trim().equals(u.MobilePhone)) {
                return u;
            }
        }
        return null;
    }

    /** The user's organisation: the trial one for accounts registered in the app. */
    Data.Organization organization(Data.User user) {
        Data.Organization trial = data.TrialOrganization;
        return trial != null && trial.OrgCode.equals(user.OrgCode) ? trial : data.Organization;
    }

    Data.User user(int id) {
        for (Data.User u : data.Users) {
            if (u.ID == id) {
                return u;
            }
        }
        return null;
    }

    /** True when the password the app sent is the stored one, as MD5 hex or as plain text. */
    static boolean passwordMatches(Data.User user, String sent) {
        if (sent == null || user.Password == null) {
            return false;
        }
        return sent.equalsIgnoreCase(md5(user.Password)) || sent.equals(user.Password);
    }

    Data.Session openSession(Data.User user, String sid) {
        Data.Session s = new Data.Session();
        s.Token = UUID.randomUUID().toString().replace("-", "");
        s.UserId = user.ID;
        s.SID = sid;
        s.LoginTime = now();
        sessions.put(s.Token, s);
        return s;
    }

    Data.Session session(String token) {
        return token == null ? null : sessions.get(token);
    }

    void closeSession(String token) {
        sessions.remove(token);
    }

    void closeSessionsOf(int userId) {
        sessions.values().removeIf(s -> s.UserId == userId);
    }

    // ---------------------------------------------------------------- organisation

    Data.Department department(int deptId) {
        for (Data.Department d : data.Departments) {
            if (d.DeptId == deptId) {
                return d;
            }
        }
        return null;
    }

    Data.Lab lab(int id) {
        for (Data.Lab l : data.Labs) {
            if (l.ID == id) {
                return l;
            }
        }
        return null;
    }

    Data.Project project(int id) {
        for (Data.Project p : data.Projects) {
            if (p.ID == id) {
                return p;
            }
        }
        return null;
    }

    String config(String key) {
        for (Map.Entry<String, String> e : data.Organization.Config.entrySet()) {
            if (e.getKey().equalsIgnoreCase(key)) {
                return e.getValue();
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- stock

    Data.Warehouse warehouse(int id) {
        for (Data.Warehouse w : data.Warehouses) {
            if (w.ID == id) {
                return w;
            }
        }
        return null;
    }

    Data.Compound compound(int id) {
        for (Data.Compound c : data.Compounds) {
            if (c.ID == id) {
                return c;
            }
        }
        return null;
    }

    /** The bottle of this barcode (without regard to case), or null. */
    Data.Bottle bottle(String barcode) {
        for (Data.Bottle b : data.Bottles) {
            if (barcode != null && barcode.trim().equalsIgnoreCase(b.Barcode)) {
                return b;
            }
        }
        return null;
    }

    /** A bottle is named after its compound. */
    String bottleName(Data.Bottle b) {
        Data.Compound c = compound(b.CompoundId);
        return c == null ? "" : c.ChinName;
    }

    /** A quantity as text, without a trailing ".0" for whole numbers. */
    static String number(double value) {
        return value == Math.rint(value) ? String.valueOf((long) value) : String.valueOf(value);
    }

    int nextRequestId() {
        int max = 0;
        for (Data.Request r : data.Requests) {
            max = Math.max(max, r.ID);
        }
        return max + 1;
    }

    /** LY, today's date and a sequence number, as the seeded request codes are made. */
    String nextRequestCode() {
        return "LY" + new SimpleDateFormat("yyMMdd").format(new Date()) + String.format("%04d", nextRequestId());
    }

    String roleName(String code) {
        String name = data.Organization.RoleNames.get(code);
        return name == null ? code : name;
    }
}
