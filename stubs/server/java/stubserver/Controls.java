package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in backend: the specials of sign-ins, talks, home visits, visit-education, urine tests, leave.
 * Records are stored with their codes as {code,name} (names from the dictionaries) and with the person's task cycle
 * running when they are made (zqBh, zqKssj, zqJssj, zq); a new record closes the person's open tasks of its type
 * running today and goes to approval (Tasks). List rows leave out the file arrays their beans hold as text, and a
 * page carries the person's current cycle as its extra. Talk content templates too.
 */
final class Controls {
    private static final String SIGNS = "/sign/app/qd";
    private static final String LEAVES = "/leave/app/qj";
    private static final String MB_ROWS = "/talk/app/th/mb";
    private static final String MB_NAMES = "/talk/app/th/mbmc";
    private final Store st;
    private final Kind sign;

    /** One kind of control record: its collection, code fields (field, dictionary), file arrays, task types. */
    private static final class Kind {
        final String coll;
        final String[] codes;
        final String[] files;
        final List<String> tasks;

        Kind(String coll, String[] codes, String[] files, String... tasks) {
            this.coll = coll;
            this.codes = codes;
            this.files = files;
            this.tasks = List.of(tasks);
        }
    }

    Controls(StubServer s) {
        st = s.store;
        sign = new Kind(SIGNS, new String[0], new String[0], "11");
        kind(s, sign, "saveQd", "list");
        kind(s, new Kind("/talk/app/th", new String[]{"thlx", "lg_xdry_th_lx", "thfs", "lg_xdry_th_fs"},
                new String[]{"nr", "thzp", "thfj"}, "3"), "save", "page");
        kind(s, new Kind("/homevisiting/app/jf", new String[]{"lx", "lg_xdry_jf_lx"}, new String[]{"zp", "sp"}, "4"), "save", "page");
        kind(s, new Kind("/homevisiting/app/zfjy", new String[]{"lx", "lg_xdry_zfjy_lx"}, new String[]{"zp", "sp"}, "22"), "save", "page");
        kind(s, new Kind("/check/app/jc", new String[]{"lx", "lg_xdry_jc_lx", "fs", "lg_xdry_jc_fs", "jg", "lg_xdry_jc_jg", "scLx", "lg_xdry_jc_sclx"},
                new String[]{"bg", "sp", "qtFj"}, "0", "1"), "save", "page");
        kind(s, new Kind(LEAVES, new String[0], new String[]{"bfqy", "smjlj", "xjwj"}, "5"), "save", "page");
        s.route("/rule/app/rwzq/getNextQdzq", false, this::nextSign);
        s.route("/check/app/jc/getCheckWayByLx", false, q -> ways(q.s("lx")));
        s.route("/talk/app/th/mb/list", false, this::templates);
        s.route("/talk/app/th/mb/save", false, this::saveTemplate);
        s.route("/talk/app/th/mb/deleteByMbBh", false, this::deleteTemplate);
    }

    private void kind(StubServer s, Kind k, String save, String page) {
        s.route(k.coll + "/" + save, false, q -> save(k, q, false));
        s.route(k.coll + "/updateByBh", false, q -> save(k, q, true));
        s.route(k.coll + "/" + page, false, q -> page(k, q.p));
    }

    private JsonObject save(Kind k, StubServer.Req q, boolean update) throws StubServer.Fail {
        JsonObject r = q.p.deepCopy();
        if (update && st.target(k.coll, r) == null) throw new StubServer.Fail(1, "记录不存在");
        if (!update) r.remove("bh");
        for (int i = 0; i < k.codes.length; i += 2) {
            if (r.has(k.codes[i])) r.add(k.codes[i], code(k.codes[i + 1], Store.str(r, k.codes[i]), k.codes[i].equals("fs") ? Store.str(r, "lx") : null));
        }
        if (r.has("qdZp")) r.add("zp", r.remove("qdZp"));
        if (r.has("qdSp")) r.add("sp", r.remove("qdSp"));
        if (!update && k.coll.equals(LEAVES)) r.addProperty("sqsj", Store.now());
        if (update) return st.create(k.coll, r, null);
        // the record closes the person's open tasks of its type running today (a urine test those of its method)
        List<JsonObject> running = cycles(k, Store.str(r, "xyrbh"), Store.now().substring(0, 10));
        JsonObject saved = st.create(k.coll, r, q.user);
        List<String> types = saved.has("fs") ? List.of(Store.str(saved, "fs")) : k.tasks;
        for (JsonObject t : running) {
            if (!types.contains(Store.str(t, "rwRwlx"))) continue;
            if (t.has("coll") && !saved.has("zqBh")) {
                saved.addProperty("zqBh", Store.str(t, "bh"));
                saved.addProperty("zqKssj", Store.str(t, "kssj"));
                saved.addProperty("zqJssj", Store.str(t, "jssj"));
                saved.addProperty("zq", Store.str(t, "kssj") + " 至 " + Store.str(t, "jssj"));
                if (k.coll.equals(SIGNS)) saved.add("lgXdryQdZqs", arr(zq(t)));
            }
            if (Store.str(t, "rwRwzt").equals("0")) {
                Tasks.done(st, Store.str(t, "bh"));
                t.addProperty("ywbbh", Store.str(saved, "bh"));
            }
        }
        Tasks.startApproval(st, q.user, types.get(0), k.coll, saved);
        return saved;
    }

    private JsonObject page(Kind k, JsonObject p) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : st.list(k.coll, p)) {
            JsonObject row = r.deepCopy();
            for (String f : k.files) row.remove(f);
            if (k.coll.equals(LEAVES)) row.add("zt", code("lg_xdry_qj_zt", leaveState(r), null));
            rows.add(row);
        }
        JsonObject page = Store.page(rows, p);
        for (String type : k.tasks) {
            JsonObject extra = Tasks.extra(st, Store.str(p, "xyrbh"), type);
            if (extra != null) {
                page.add("extra", extra);
                break;
            }
        }
        return page;
    }

    /** Leave state from its approval and its end: 1 waiting, 2 granted, 3 refused, 4 ended. */
    private static String leaveState(JsonObject r) {
        if (!Store.str(r, "xjsj").isEmpty()) return "4";
        switch (Store.str(r, "approval")) {
            case "0":
                return "2";
            case "1":
                return "3";
            default:
                return "1";
        }
    }

    /** The person's tasks of this kind whose time holds the day (yyyy-MM-dd; null: all), once the task centre made its cycles. */
    private List<JsonObject> cycles(Kind k, String xyrbh, String day) {
        k.tasks.forEach(type -> Tasks.open(st, xyrbh, type));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : st.all(Tasks.TASKS)) {
            if (Store.str(t, "xyrbh").equals(xyrbh) && k.tasks.contains(Store.str(t, "rwRwlx"))
                    && (day == null || Store.str(t, "kssj").compareTo(day) <= 0 && Store.str(t, "jssj").compareTo(day) >= 0)) {
                out.add(t);
            }
        }
        return out;
    }

    /** The person's sign-in cycle to come: the open one not yet over, else the one after the current (signed) cycle. */
    private Object nextSign(StubServer.Req q) {
        String today = Store.now().substring(0, 10);
        JsonObject next = null;
        JsonObject now = null;
        for (JsonObject t : cycles(sign, q.s("xyrbh"), null)) {
            if (!t.has("coll") || Store.str(t, "jssj").compareTo(today) < 0) continue;
            if (Store.str(t, "kssj").compareTo(today) <= 0) now = t;
            if (Store.str(t, "rwRwzt").equals("0") && (next == null || Store.str(t, "kssj").compareTo(Store.str(next, "kssj")) < 0)) next = t;
        }
        if (next != null) return zq(next);
        JsonObject rule = st.find(Tasks.RULES, "rwlx", "11");
        if (now == null || rule == null) return null;
        LocalDate from = LocalDate.parse(Store.str(now, "jssj")).plusDays(1);
        JsonObject z = Store.obj("kssj", from.toString(), "jssj", from.plusDays(Store.num(rule, "zqts", 7) - 1).toString());
        z.addProperty("zqKssj", Store.str(z, "kssj"));
        z.addProperty("zqJssj", Store.str(z, "jssj"));
        return z;
    }

    private static JsonObject zq(JsonObject t) {
        JsonObject z = Store.obj("bh", Store.str(t, "bh"), "zqBh", Store.str(t, "bh"), "kssj", Store.str(t, "kssj"), "jssj", Store.str(t, "jssj"),
                "zqKssj", Store.str(t, "kssj"), "zqJssj", Store.str(t, "jssj"));
        if (!Store.str(t, "rwMs").isEmpty()) z.addProperty("rwMs", Store.str(t, "rwMs"));
        return z;
    }

    /** A code as {code,name[,sjCode]} from the dictionary entry (under the parent code when given). */
    private JsonObject code(String zddm, String dm, String parent) {
        JsonObject c = Store.obj("code", dm);
        for (JsonObject d : st.all(Store.DICTS)) {
            if (Store.str(d, "zddm").equals(zddm) && Store.str(d, "dm").equals(dm) && (parent == null || Store.str(d, "sjdm").equals(parent))) {
                c.addProperty("name", Store.str(d, "mc"));
                if (d.has("sjdm")) {
                    c.addProperty("sjCode", Store.str(d, "sjdm"));
                }
                break;
            }
        }
        return c;
    }

    /** The test methods offered for a test type (check-way dictionary entries under that type). */
    private List<JsonObject> ways(String lx) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : st.all(Store.DICTS)) {
            if (Store.str(d, "zddm").equals("lg_xdry_jc_fs") && Store.str(d, "sjdm").equals(lx)) out.add(code("lg_xdry_jc_fs", Store.str(d, "dm"), lx));
        }
        return out;
    }

    /** Shared templates (no owner) and the user's own (lx 1: may be deleted). */
    private List<JsonObject> templates(StubServer.Req q) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : st.list(MB_NAMES, new JsonObject())) {
            String owner = Store.str(m, "lrrbh");
            if (owner.isEmpty() || owner.equals(Store.str(q.user, "id"))) {
                JsonObject t = Store.obj("mbbh", Store.str(m, "bh"), "mbmc", Store.str(m, "mbmc"));
                t.add("lx", owner.isEmpty() ? Store.obj("code", "0", "name", "公共模板") : Store.obj("code", "1", "name", "个人模板"));
                out.add(t);
            }
        }
        return out;
    }

    private Object saveTemplate(StubServer.Req q) throws StubServer.Fail {
        JsonArray rows = q.p.has("list") ? q.p.getAsJsonArray("list") : new JsonArray();
        if (rows.isEmpty()) throw new StubServer.Fail(1, "请新增一组谈话");
        String mbmc = Store.str(rows.get(0).getAsJsonObject(), "mbmc");
        String mbbh = Store.str(st.create(MB_NAMES, Store.obj("mbmc", mbmc), q.user), "bh");
        // lists come newest first: the rows are stored last to first so that they read back in order
        for (int i = rows.size() - 1; i >= 0; i--) {
            JsonObject row = rows.get(i).getAsJsonObject().deepCopy();
            row.addProperty("mbBh", mbbh);
            st.create(MB_ROWS, row, q.user);
        }
        return null;
    }

    private Object deleteTemplate(StubServer.Req q) throws StubServer.Fail {
        JsonObject m = st.find(MB_NAMES, "bh", q.s("mbBh"));
        if (m == null || !Store.str(m, "lrrbh").equals(Store.str(q.user, "id"))) throw new StubServer.Fail(1, "只能删除自己的模板");
        st.all(MB_NAMES).remove(m);
        st.all(MB_ROWS).removeIf(r -> Store.str(r, "mbBh").equals(q.s("mbBh")));
        return null;
    }

    private static JsonArray arr(JsonElement e) {
        JsonArray a = new JsonArray();
        a.add(e);
        return a;
    }
}
