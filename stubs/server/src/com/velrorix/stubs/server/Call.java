/*
 * Stand-in for the app's back-end server: one incoming request as the handlers see it (path
 * values, query, JSON body, and the logged-in user found from the Token header).
 */
package com.velrorix.stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;

import java.util.Map;

final class Call {

    final Headers headers;
    final String body;
    private final Map<String, String> pathValues;
    private final Map<String, String> query;
    final Store store;
    /** The logged-in user and session; null on routes that need no login. */
    Data.User user;
    Data.Session session;

    Call(Headers headers, String body, Map<String, String> pathValues, Map<String, String> query, Store store) {
        this.headers = headers;
        this.body = body;
        this.pathValues = pathValues;
        this.query = query;
        this.store = store;
    }

    /** Value of a {name} part of the route. */
    String path(String name) {
        return pathValues.get(name);
    }

    /** Query parameter (name without regard to case), or null. */
    String query(String name) {
        for (Map.Entry<String, String> e : query.entrySet()) {
            if (e.getKey().equalsIgnoreCase(name)) {
                return e.getValue();
            }
        }
        return null;
    }

    String header(String name) {
        return headers.getFirst(name);
    }

    /** The body as a JSON object; empty when there is no body. */
    JsonObject json() {
        if (body == null || body.trim().isEmpty()) {
            return new JsonObject();
        }
        JsonElement e = JsonParser.parseString(body);
        if (!e.isJsonObject()) {
            throw new BadRequest("A JSON object was expected");
        }
        return e.getAsJsonObject();
    }

    /** A member of a JSON object, its name matched without regard to case; null when absent or null. */
    static JsonElement field(JsonObject o, String name) {
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            if (e.getKey().equalsIgnoreCase(name)) {
                return e.getValue() == null || e.getValue().isJsonNull() ? null : e.getValue();
            }
        }
        return null;
    }

    static String text(JsonObject o, String name) {
        JsonElement e = field(o, name);
        return e == null ? null : e.getAsString();
    }

    /** An integer member (number or numeric text); def when absent or empty. */
    static int integer(JsonObject o, String name, int def) {
        String t = text(o, name);
        if (t == null || t.trim().isEmpty()) {
            return def;
        }
        try {
            return Integer.parseInt(t.trim());
        } catch (NumberFormatException e) {
            throw new BadRequest("Field " + name + " is not a number: " + t);
        }
    }

    /** A request the server cannot read; answered with HTTP 400. */
    static final class BadRequest extends RuntimeException {
        private static final long serialVersionUID = 1L;

        BadRequest(String message) {
            super(message);
        }
    }
}
