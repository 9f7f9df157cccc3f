/*
 * Stand-in for the app's back-end server: one reply. The app reads every API reply as an HTTP 200
 * carrying the envelope {code, message, response, rows, total}, where code 100 is success; a
 * rejected token is an HTTP 401 whose body names the reason (NO_TOKEN, TOKEN_EXP, ...).
 */
package com.velrorix.stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class Reply {

    static final int SUCCESS = 100;
    /** Code of a refused operation; the app only tells success (100) from the rest. */
    static final int FAILED = 101;

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    final int status;
    final String body;
    String contentType = "application/json; charset=utf-8";

    private Reply(int status, String body) {
        this.status = status;
        this.body = body;
    }

    /** A file: the text as its bytes, of the given type. */
    static Reply file(String contentType, String text) {
        Reply r = new Reply(200, text);
        r.contentType = contentType;
        return r;
    }

    /** Envelope with the given code and message; response left out when null. */
    static Reply result(int code, String message, Object response) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        if (response != null) {
            o.add("response", GSON.toJsonTree(response));
        }
        return new Reply(200, GSON.toJson(o));
    }

    static Reply ok(Object response) {
        return result(SUCCESS, "Success", response);
    }

    static Reply fail(String message) {
        return result(FAILED, message, null);
    }

    /** A list page: rows plus the total count before paging. */
    static Reply rows(List<?> rows, int total) {
        JsonObject o = new JsonObject();
        o.addProperty("code", SUCCESS);
        o.addProperty("message", "Success");
        o.add("rows", GSON.toJsonTree(rows));
        o.addProperty("total", total);
        return new Reply(200, GSON.toJson(o));
    }

    /** Rows of page pageIndex (from 1) of pageSize rows; pageSize 0 or less means all. */
    static Reply page(List<?> all, int pageIndex, int pageSize) {
        if (pageSize <= 0) {
            return rows(all, all.size());
        }
        int from = Math.max(0, (Math.max(pageIndex, 1) - 1) * pageSize);
        List<Object> page = new ArrayList<>();
        for (int i = from; i < all.size() && i < from + pageSize; i++) {
            page.add(all.get(i));
        }
        return rows(page, all.size());
    }

    /** An envelope the handler built itself (e.g. both response and rows). */
    static Reply json(JsonObject envelope) {
        return new Reply(200, GSON.toJson(envelope));
    }

    /** The same body with another HTTP status. */
    Reply withStatus(int status) {
        return new Reply(status, body);
    }

    /** A non-envelope HTTP reply: the body is sent as a JSON string. */
    static Reply http(int status, String text) {
        return new Reply(status, GSON.toJson(text));
    }
}
