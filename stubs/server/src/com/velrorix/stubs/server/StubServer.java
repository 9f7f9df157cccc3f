/*
 * Stand-in for the app's back-end server. One program answers the UC (accounts), CIMS and MOL
 * APIs, and the picture host, each on its own localhost port; the path sets do not clash, so every
 * port shares one route table. Data lives in memory, seeded from stubs/server/seed.json.
 *
 *   java -cp <classes>:gson-2.8.9.jar com.velrorix.stubs.server.StubServer <ucPort> <cimsPort> <molPort> <picPort> [seed.json]
 *
 * In-process (tests): StubServer s = StubServer.start(0, 0, 0, 0); s.port("uc"); ... s.stop();
 */
package com.velrorix.stubs.server;

import com.google.gson.JsonParseException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StubServer {

    /** Names of the ports, in the order of start's arguments. */
    private static final String[] HOSTS = {"uc", "cims", "mol", "pic"};

    interface Handler {
        Reply handle(Call call);
    }

    private static final class Route {
        final String method;
        final String[] parts;
        final boolean login;
        final Handler handler;
        final int literals;

        Route(String method, String template, boolean login, Handler handler) {
            this.method = method;
            this.parts = split(template);
            this.login = login;
            this.handler = handler;
            int n = 0;
            for (String p : parts) {
                if (!isValue(p)) {
                    n++;
                }
            }
            this.literals = n;
        }

        static boolean isValue(String part) {
            return part.startsWith("{") && part.endsWith("}");
        }

        /** Path values when the path matches, else null. Literal parts match without regard to case. */
        Map<String, String> match(String verb, String[] path) {
            if (!method.equalsIgnoreCase(verb) || path.length != parts.length) {
                return null;
            }
            Map<String, String> values = new HashMap<>();
            for (int i = 0; i < parts.length; i++) {
                if (isValue(parts[i])) {
                    values.put(parts[i].substring(1, parts[i].length() - 1), path[i]);
                } else if (!parts[i].equalsIgnoreCase(path[i])) {
                    return null;
                }
            }
            return values;
        }
    }

    private final Path seedFile;
    private Store store;
    private final List<Route> routes = new ArrayList<>();
    private final Map<String, HttpServer> servers = new LinkedHashMap<>();
    private final ExecutorService executor;
    private boolean log;

    private StubServer(Path seedFile) throws IOException {
        this.seedFile = seedFile;
        this.store = Store.load(seedFile);
        this.executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        UcApi.register(this);
        CimsApi.register(this);
        BottleApi.register(this);
        LabelApi.register(this);
        RequestApi.register(this);
        WarehouseApi.register(this);
        CompoundApi.register(this);
        ApprovalApi.register(this);
        PurchaseApi.register(this);
        ReturnApi.register(this);
        AccountApi.register(this);
        PickingApi.register(this);
    }

    /** Starts on the given ports (0 = any free port) with the default seed file. */
    public static StubServer start(int ucPort, int cimsPort, int molPort, int picPort) throws IOException {
        return start(defaultSeed(), ucPort, cimsPort, molPort, picPort);
    }

    /** Starts on the given ports (0 = any free port) with data from seedFile. */
    public static StubServer start(Path seedFile, int ucPort, int cimsPort, int molPort, int picPort)
            throws IOException {
        StubServer s = new StubServer(seedFile);
        int[] ports = {ucPort, cimsPort, molPort, picPort};
        try {
            for (int i = 0; i < HOSTS.length; i++) {
                HttpServer server = HttpServer.create(
                        new InetSocketAddress(InetAddress.getLoopbackAddress(), ports[i]), 0);
                server.createContext("/", s::serve);
                server.setExecutor(s.executor);
                server.start();
                s.servers.put(HOSTS[i], server);
            }
        } catch (IOException e) {
            s.stop();
            throw e;
        }
        return s;
    }

    /**
     * stubs/server/seed.json: from the system property stubserver.seed when set, else looked up
     * from the working directory and its parents.
     */
    static Path defaultSeed() throws IOException {
        String property = System.getProperty("stubserver.seed");
        if (property != null && !property.isEmpty()) {
            return Paths.get(property);
        }
        for (Path dir = Paths.get("").toAbsolutePath(); dir != null; dir = dir.getParent()) {
            Path seed = dir.resolve("stubs/server/seed.json");
            if (Files.isRegularFile(seed)) {
                return seed;
            }
        }
        throw new IOException("stubs/server/seed.json not found from " + Paths.get("").toAbsolutePath());
    }

    /** The bound port of "uc", "cims", "mol" or "pic". */
    public int port(String host) {
        HttpServer server = servers.get(host.toLowerCase(Locale.ROOT));
        if (server == null) {
            throw new IllegalArgumentException("No host " + host + "; one of uc, cims, mol, pic");
        }
        return server.getAddress().getPort();
    }

    public int ucPort() {
        return port("uc");
    }

    public int cimsPort() {
        return port("cims");
    }

    public int molPort() {
        return port("mol");
    }

    public int picPort() {
        return port("pic");
    }

    /** Drops every change and session: the data is as the seed file has it. */
    public void reset() throws IOException {
        Store fresh = Store.load(seedFile);
        synchronized (this) {
            store = fresh;
        }
    }

    /** The texts of the messages sent to a mobile number, oldest first (the outbox). */
    public synchronized List<String> outbox(String mobile) {
        List<String> texts = new ArrayList<>();
        synchronized (store) {
            for (Data.TextMessage m : store.data.Outbox) {
                if (m.Mobile.equals(mobile)) {
                    texts.add(m.Text);
                }
            }
        }
        return texts;
    }

    /** Publishes a newer version of an app: the update check offers it and its package downloads from here. */
    public synchronized void publishVersion(String app, String appType, String version, String remark, boolean force) {
        Data.AppVersion v = new Data.AppVersion();
        for (Data.AppVersion other : store.data.AppVersions) {
            v.ID = Math.max(v.ID, other.ID + 1);
        }
        v.App = app;
        v.AppType = appType;
        v.LatestVersionNumber = version;
        v.Remark = remark;
        v.IsForceUpgrade = force;
        v.DownloadLinks = AccountApi.downloadLink(v);
        synchronized (store) {
            store.data.AppVersions.add(v);
        }
    }

    public void stop() {
        for (HttpServer server : servers.values()) {
            server.stop(0);
        }
        servers.clear();
        executor.shutdownNow();
    }

    /** Adds a route; template is the path as the app's interfaces declare it, {name} for a value. */
    void route(String method, String template, boolean login, Handler handler) {
        routes.add(new Route(method, template, login, handler));
    }

    private static String[] split(String path) {
        String p = path.trim();
        while (p.startsWith("/")) {
            p = p.substring(1);
        }
        while (p.endsWith("/")) {
            p = p.substring(0, p.length() - 1);
        }
        return p.isEmpty() ? new String[0] : p.split("/+");
    }

    private void serve(HttpExchange exchange) throws IOException {
        Reply reply;
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        try {
            String body = readBody(exchange.getRequestBody());
            reply = dispatch(method, path, exchange, body);
        } catch (Call.BadRequest | JsonParseException | IllegalStateException | UnsupportedOperationException e) {
            reply = Reply.result(400, "Bad request: " + e.getMessage(), null).withStatus(400);
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = Reply.result(500, "Server error: " + e, null).withStatus(500);
        }
        if (log || reply.status == 404 || reply.status >= 500) {
            System.err.println("[stub-server] " + method + " " + exchange.getRequestURI() + " -> " + reply.status);
        }
        byte[] bytes = reply.body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        exchange.sendResponseHeaders(reply.status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Reply dispatch(String method, String path, HttpExchange exchange, String body) {
        String[] parts = split(path);
        Route best = null;
        Map<String, String> values = null;
        for (Route r : routes) {
            Map<String, String> v = r.match(method, parts);
            if (v != null && (best == null || r.literals > best.literals)) {
                best = r;
                values = v;
            }
        }
        if (best == null) {
            return Reply.result(404, "No such endpoint: " + method + " " + path, null).withStatus(404);
        }
        Store store;
        synchronized (this) {
            store = this.store;
        }
        Call call = new Call(exchange.getRequestHeaders(), body, values,
                parseQuery(exchange.getRequestURI().getRawQuery()), store);
        synchronized (store) {
            if (best.login) {
                String token = call.header("Token");
                if (token == null || token.isEmpty()) {
                    return Reply.http(401, "NO_TOKEN");
                }
                Data.Session session = store.session(token);
                if (session == null) {
                    return Reply.http(401, "TOKEN_EXP");
                }
                String uid = call.header("Uid");
                if (uid != null && !uid.isEmpty() && !uid.equals(String.valueOf(session.UserId))) {
                    return Reply.http(401, "VERI_FAILED");
                }
                call.session = session;
                call.user = store.user(session.UserId);
            }
            return best.handler.handle(call);
        }
    }

    private static String readBody(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> query = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return query;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            query.put(decode(name), decode(value));
        }
        return query;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Standalone: StubServer <ucPort> <cimsPort> <molPort> <picPort> [seed.json]. */
    public static void main(String[] args) throws Exception {
        if (args.length < 4) {
            System.err.println("usage: StubServer <ucPort> <cimsPort> <molPort> <picPort> [seed.json]  (0 = any free port)");
            System.exit(2);
        }
        Path seed = args.length > 4 ? Paths.get(args[4]) : defaultSeed();
        StubServer s = start(seed, Integer.parseInt(args[0]), Integer.parseInt(args[1]),
                Integer.parseInt(args[2]), Integer.parseInt(args[3]));
        s.log = true;
        System.out.println("stub server: uc " + s.ucPort() + ", cims " + s.cimsPort() + ", mol " + s.molPort()
                + ", pic " + s.picPort() + " on 127.0.0.1 (seed " + seed + ")");
        Thread.currentThread().join();
    }
}
