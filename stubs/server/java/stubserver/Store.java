package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in backend's data: one list of JSON records per collection (the API path without its last
 * segment), seeded from seed.json, with the list filters and paging the app relies on.
 */
public final class Store {
    public static final String AREAS = "/organize/xzqh";
    public static final String UNITS = "/organize/dwxx";
    public static final String DICTS = "/dictionary/web/jdzd";
    public static final String USERS = "/certificat/user";
    private static final List<String> ID_KEYS = List.of("bh", "id", "xyrbh", "mbBh", "ybBh", "gaBh");

    private final Map<String, List<JsonObject>> colls = new HashMap<>();
    final JsonObject menus;
    /** The seed's folder; its files/ holds the files that seed records name as /files/NAME. */
    final Path folder;
    private long nextId = 100001;

    Store(String seedPath) throws IOException {
        folder = Path.of(seedPath).toAbsolutePath().getParent();
        JsonObject seed = JsonParser.parseString(Files.readString(Path.of(seedPath))).getAsJsonObject();
        for (JsonElement a : seed.getAsJsonArray("areas")) {
            area(a.getAsJsonObject(), "999999", "", 1);
        }
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("dicts").entrySet()) {
            for (String item : e.getValue().getAsString().split("\\|")) {
                String[] f = item.split(":");
                JsonObject d = obj("zddm", e.getKey(), "dm", f[0], "mc", f[1]);
                if (f.length > 2) d.addProperty("sjdm", f[2]);
                create(DICTS, d, null);
            }
        }
        for (JsonElement u : seed.getAsJsonArray("users")) {
            create(USERS, u.getAsJsonObject(), null);
        }
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("records").entrySet()) {
            for (JsonElement r : e.getValue().getAsJsonArray()) {
                create(e.getKey(), r.getAsJsonObject(), null);
            }
        }
        menus = seed.getAsJsonObject("menus");
        // the other seed files' records: seed-*.json beside seed.json
        try (java.util.stream.Stream<Path> parts = Files.list(folder)) {
            for (Path part : parts.filter(x -> x.getFileName().toString().matches("seed-.*\\.json")).sorted().toList()) {
                JsonObject records = JsonParser.parseString(Files.readString(part)).getAsJsonObject().getAsJsonObject("records");
                for (Map.Entry<String, JsonElement> e : records.entrySet()) {
                    for (JsonElement r : e.getValue().getAsJsonArray()) {
                        create(e.getKey(), r.getAsJsonObject(), null);
                    }
                }
            }
        }
    }

    /** Makes the seed's file links (/files/NAME) absolute on the server's base URL. */
    void link(String base) {
        colls.values().forEach(l -> l.forEach(r -> link(r, base)));
    }

    private static void link(JsonElement e, String base) {
        if (e.isJsonArray()) {
            e.getAsJsonArray().forEach(x -> link(x, base));
        } else if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) {
                JsonElement v = f.getValue();
                if (v.isJsonPrimitive() && v.getAsString().startsWith(Uploads.PREFIX)) {
                    f.setValue(new JsonPrimitive(base + v.getAsString()));
                } else {
                    link(v, base);
                }
            }
        }
    }

    private void area(JsonObject a, String parent, String parentUnit, int level) {
        String dm = a.get("dm").getAsString();
        create(AREAS, obj("xzqhdm", dm, "xzqhmc", a.get("mc").getAsString(), "sjxzqhdm", parent, "xzqhdj", String.valueOf(level)), null);
        String firstUnit = parentUnit;
        if (a.has("dw")) {
            for (JsonElement u : a.getAsJsonArray("dw")) {
                String[] f = u.getAsString().split(" ", 2);
                create(UNITS, obj("dwdm", f[0], "dwmc", f[1], "xzqhdm", dm, "sjdwdm", parentUnit), null);
                if (firstUnit.equals(parentUnit)) firstUnit = f[0];
            }
        }
        if (a.has("sub")) {
            for (JsonElement s : a.getAsJsonArray("sub")) {
                area(s.getAsJsonObject(), dm, firstUnit, level + 1);
            }
        }
    }

    static JsonObject obj(String... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            o.addProperty(kv[i], kv[i + 1]);
        }
        return o;
    }

    /** A field as text; a code object ({code}, {value}, {dm}) gives its code. */
    static String str(JsonObject r, String key) {
        JsonElement e = r == null ? null : r.get(key);
        if (e == null || e.isJsonNull()) return "";
        if (e.isJsonPrimitive()) return e.getAsString();
        if (e.isJsonObject()) {
            for (String k : new String[]{"code", "value", "dm"}) {
                if (e.getAsJsonObject().has(k)) return str(e.getAsJsonObject(), k);
            }
        }
        return e.toString();
    }

    static int num(JsonObject p, String key, int def) {
        try {
            return Integer.parseInt(str(p, key));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public List<JsonObject> all(String coll) {
        return colls.computeIfAbsent(coll, k -> new ArrayList<>());
    }

    String newId() {
        return String.valueOf(nextId++);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** Stores a copy of p with bh/id (digit strings), cjsj and the creator; an existing bh is updated. */
    public JsonObject create(String coll, JsonObject p, JsonObject user) {
        JsonObject r = p.deepCopy();
        String bh = str(r, "bh").isEmpty() ? str(r, "id") : str(r, "bh");
        if (!bh.isEmpty()) {
            JsonObject old = byId(coll, "bh", bh);
            if (old != null) {
                r.entrySet().forEach(e -> old.add(e.getKey(), e.getValue()));
                return old;
            }
        } else {
            bh = newId();
        }
        r.addProperty("bh", bh);
        if (str(r, "id").isEmpty()) r.addProperty("id", bh);
        if (!r.has("cjsj")) r.addProperty("cjsj", now());
        if (user != null) {
            r.addProperty("lrrbh", str(user, "id"));
            r.addProperty("lrrxm", str(user, "yhXm"));
        }
        all(coll).add(r);
        return r;
    }

    private JsonObject byId(String coll, String key, String v) {
        for (JsonObject r : all(coll)) {
            if (str(r, key).equals(v) || (!r.has(key) && (str(r, "bh").equals(v) || str(r, "id").equals(v)))) return r;
        }
        return null;
    }

    /** The record an update or delete names by its first id parameter (bh, id, xyrbh, ...). */
    JsonObject target(String coll, JsonObject p) {
        for (String k : ID_KEYS) {
            if (!str(p, k).isEmpty()) return byId(coll, k, str(p, k));
        }
        return null;
    }

    /** Newest first (dictionaries and areas keep seed order); every filter of p must hold. */
    public List<JsonObject> list(String coll, JsonObject p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : all(coll)) {
            if (matches(r, p)) out.add(r);
        }
        if (!coll.equals(DICTS) && !coll.equals(AREAS) && !coll.equals(UNITS)) Collections.reverse(out);
        return out;
    }

    /** The first record whose fields equal the given ones; id-like keys the record lacks match bh/id. */
    JsonObject one(String coll, JsonObject p) {
        for (JsonObject r : list(coll, new JsonObject())) {
            boolean ok = true;
            for (Map.Entry<String, JsonElement> e : p.entrySet()) {
                String k = e.getKey();
                String v = str(p, k);
                if (v.isEmpty() || !e.getValue().isJsonPrimitive()) continue;
                if (r.has(k)) {
                    ok &= str(r, k).equals(v);
                } else if (k.matches("(?i).*(bh|id)")) {
                    ok &= str(r, "bh").equals(v) || str(r, "id").equals(v);
                }
            }
            if (ok) return r;
        }
        return null;
    }

    private boolean matches(JsonObject r, JsonObject p) {
        String cj = str(r, "cjsj");
        for (Map.Entry<String, JsonElement> e : p.entrySet()) {
            String k = e.getKey();
            if (!e.getValue().isJsonPrimitive()) continue;
            String v = e.getValue().getAsString();
            if (v.isEmpty()) continue;
            switch (k) {
                case "page":
                case "rows":
                    break;
                case "keywords":
                case "keyWords":
                case "keyword":
                    if (r.entrySet().stream().noneMatch(f -> f.getValue().isJsonPrimitive() && f.getValue().getAsString().contains(v))) return false;
                    break;
                case "xzqhdm":
                case "qhdm":
                case "areaId":
                    if (!inArea(r, v)) return false;
                    break;
                case "startDate":
                case "beginDate":
                    if (cj.compareTo(v.substring(0, Math.min(10, v.length()))) < 0) return false;
                    break;
                case "endDate":
                    if (cj.length() >= 10 && cj.substring(0, 10).compareTo(v.substring(0, Math.min(10, v.length()))) > 0) return false;
                    break;
                default:
                    if (r.has(k) && !str(r, k).equals(v)) return false;
            }
        }
        return true;
    }

    /** True when any area field (…qhdm) or unit field (…dwdm) of r lies in the area; records without one pass. */
    private boolean inArea(JsonObject r, String code) {
        boolean any = false;
        for (Map.Entry<String, JsonElement> e : r.entrySet()) {
            String k = e.getKey().toLowerCase();
            if (!e.getValue().isJsonPrimitive()) continue;
            String v = e.getValue().getAsString();
            if (k.endsWith("qhdm")) {
                any = true;
                if (under(v, code)) return true;
            } else if (k.endsWith("dwdm")) {
                any = true;
                if (under(str(unit(v), "xzqhdm"), code)) return true;
            }
        }
        return !any;
    }

    /** True when area code equals anc or lies below it. */
    public boolean under(String code, String anc) {
        for (int i = 0; i < 10 && !code.isEmpty(); i++) {
            if (code.equals(anc)) return true;
            JsonObject a = area(code);
            if (a == null) return code.startsWith(anc);
            code = str(a, "sjxzqhdm");
        }
        return false;
    }

    public JsonObject area(String code) {
        return find(AREAS, "xzqhdm", code);
    }

    public JsonObject unit(String dwdm) {
        return find(UNITS, "dwdm", dwdm);
    }

    public JsonObject user(String id) {
        return find(USERS, "id", id);
    }

    public JsonObject find(String coll, String key, String v) {
        for (JsonObject r : all(coll)) {
            if (str(r, key).equals(v)) return r;
        }
        return null;
    }

    /** The page wrapper: {records,total,totalPage,page,rows,extra}; rows 0 means all. */
    static JsonObject page(List<JsonObject> all, JsonObject p) {
        int page = Math.max(1, num(p, "page", 1));
        int rows = num(p, "rows", 20);
        int total = all.size();
        JsonArray recs = new JsonArray();
        int from = rows > 0 ? Math.min((page - 1) * rows, total) : page == 1 ? 0 : total;
        int to = rows > 0 ? Math.min(page * rows, total) : total;
        all.subList(from, to).forEach(recs::add);
        JsonObject o = new JsonObject();
        o.add("records", recs);
        o.addProperty("total", total);
        o.addProperty("totalPage", rows > 0 ? (total + rows - 1) / rows : total > 0 ? 1 : 0);
        o.addProperty("page", page);
        o.addProperty("rows", rows);
        o.add("extra", null);
        return o;
    }
}
