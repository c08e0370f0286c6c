package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.Store.obj;
import static stubserver.Store.str;

/**
 * Stand-in backend: the specials of assessments, annual inspections, care.
 * An assessment's scores are worked out here from what was answered: the preliminary score of the highest risk level
 * among the chosen criteria (LEVELS, dictionary xyr_fxdj by bz), the scale options (BANK) with the items scored
 * from the person's own records (AUTO), and the risk behaviours; the final level is the score band (LEVELS zdf),
 * the low band only with the low-risk checklist passed. Assessments and inspections fill the person's open task of
 * their type (its cycle is their period) and go to approval (Tasks). Care pushes (zt 0 open, 1 cannot care, 2 policy
 * started), transfer tasks (zt 0 open, 1 done, 2 cannot be done) and help items are stored records; a policy keeps its
 * stage in bfjdXz.
 */
final class Assess {
    static final String ASSESS = "/assess/app/drugAssess";
    static final String YEAR = "/yearcheck/app/drugYearCheck";
    static final String BANK = "/assess/app/lhpg/tm";
    static final String AUTO = "/assess/app/lhpg/zdjs";
    static final String LEVELS = "/assess/app/lhpg/fxdj";
    static final String LOW = "/assess/app/drugAssess/dfxyz";
    static final String PUSHES = "/care/app/pagaTj";
    static final String TRANSFERS = "/care/app/pagaTj/xtbl";
    static final String POLICIES = "/care/app/yryc";
    static final String ITEMS = "/care/app/yryc/bfcx";
    static final String ERRORS = "/care/app/yryc/xxyw";
    private static final String QUERY_PERSON = "/personinfo/app/xdryJbxx/querySimple";
    private final StubServer s;
    private final Store st;

    Assess(StubServer s) {
        this.s = s;
        st = s.store;
        s.route(ASSESS + "/listAssesses", false, q -> page(ASSESS, q, "6", "10"));
        s.route(ASSESS + "/saveAssess", false, q -> saveAssess(q, false));
        s.route(ASSESS + "/updateAssess", false, q -> saveAssess(q, true));
        s.route(ASSESS + "/listLowRiskCheck", false, q -> inOrder(LOW, q.s("xzqhdm")));
        s.route("/assess/app/lhpg/getLhpgTm", false, q -> inOrder(BANK, q.s("xzqhdm")));
        s.route("/assess/app/lhpg/findZdjs", false, q -> auto(q.s("xyrbh")));
        s.route("/assess/app/lhpg/getFirstRiskInfo", false, q -> first(List.of(q.s("fxdj").split(","))));
        s.route(YEAR + "/lists", false, q -> page(YEAR, q, "7"));
        s.route(YEAR + "/save", false, q -> saveYear(q, false));
        s.route(YEAR + "/update", false, q -> saveYear(q, true));
        s.route(PUSHES + "/listAppPagaTj", false, q -> Store.page(pushed(q), q.p));
        s.route(PUSHES + "/getPagaXq", false, this::pushDetail);
        s.route(PUSHES + "/saveWfga", false, this::cannotCare);
        s.route(PUSHES + "/listXtblRw", false, q -> Store.page(transfers(q), q.p));
        s.route(PUSHES + "/getXtzbXq", false, q -> transfer(need(TRANSFERS, "bh", q.s("gaBh"))));
        s.route(PUSHES + "/clXtbl", false, this::handleTransfer);
        s.route(POLICIES + "/getBfcx", false, q -> items(q.s("bfLx")));
        s.route(POLICIES + "/listYrycJl", false, q -> Store.page(st.list(POLICIES, obj("xyrbh", q.s("xyrbh"))).stream().map(this::policyRow).toList(), q.p));
        s.route(POLICIES + "/saveYryc", false, this::savePolicy);
        s.route(POLICIES + "/getYrycXq", false, q -> policy(need(POLICIES, "bh", q.s("bh"))));
        s.route(POLICIES + "/saveYzx", false, this::acknowledge);
        s.route(POLICIES + "/saveXxyw", false, q -> {
            need(POLICIES, "bh", q.s("bh"));
            JsonObject r = q.p.deepCopy();
            r.add("yrycBh", r.remove("bh"));
            return st.create(ERRORS, r, q.user);
        });
    }

    private JsonObject need(String coll, String key, String v) throws StubServer.Fail {
        JsonObject r = v.isEmpty() ? null : st.find(coll, key, v);
        if (r == null) throw new StubServer.Fail(1, "记录不存在");
        return r;
    }

    /** Seed lists (question bank, checklist) in their stored order, for the area asked. */
    private List<JsonObject> inOrder(String coll, String area) {
        List<JsonObject> l = new ArrayList<>(st.list(coll, obj("xzqhdm", area)));
        Collections.reverse(l);
        return l;
    }

    /** A person's records of a kind, newest first, with the person's current task cycle of those types as extra. */
    private JsonObject page(String coll, StubServer.Req q, String... types) {
        JsonObject page = Store.page(st.list(coll, obj("xyrbh", q.s("xyrbh"))), q.p);
        for (String type : types) {
            if (page.get("extra").isJsonNull()) page.add("extra", Tasks.extra(st, q.s("xyrbh"), type));
        }
        return page;
    }

    /** Stores a new record (sent to approval, its period the person's open task of the type) or updates the one named by bh. */
    private JsonObject store(String coll, JsonObject r, StubServer.Req q, boolean update, String from, String to, String... types)
            throws StubServer.Fail {
        if (update) {
            need(coll, "bh", str(r, "bh"));
        } else {
            r.remove("bh");
            for (String type : types) {
                JsonObject task = Tasks.open(st, str(r, "xyrbh"), type);
                if (task != null && !r.has("zqBh")) {
                    r.addProperty("zqBh", str(task, "bh"));
                    r.addProperty(from, str(task, "kssj"));
                    r.addProperty(to, str(task, "jssj"));
                }
            }
        }
        JsonObject saved = st.create(coll, r, update ? null : q.user);
        if (!update) Tasks.startApproval(st, q.user, types[0], coll, saved);
        return saved;
    }

    private JsonObject saveYear(StubServer.Req q, boolean update) throws StubServer.Fail {
        return store(YEAR, q.p.deepCopy(), q, update, "kcQsrq", "kcZzrq", "7");
    }

    private JsonObject saveAssess(StubServer.Req q, boolean update) throws StubServer.Fail {
        JsonObject r = q.p.deepCopy();
        List<String> codes = new ArrayList<>();
        JsonArray levels = new JsonArray();
        for (JsonElement e : list(r, "fxList")) {
            String dm = str(e.getAsJsonObject(), "dm");
            codes.add(dm);
            levels.add(obj("zddm", "xyr_fxdj", "dm", dm, "mc", str(criterion(dm), "mc")));
        }
        r.add("fxdjList", levels);
        JsonObject first = first(codes);
        int scale = 0;
        int risk = 0;
        JsonArray answers = new JsonArray();
        for (JsonElement e : list(r, "lhpgTmXzList")) {
            JsonObject a = e.getAsJsonObject().deepCopy();
            JsonArray options = list(a, "lhpgXxXzList");
            a.remove("lhpgXxXzList");
            a.add("lhpgXxList", options);
            for (JsonElement o : options) {
                JsonObject opt = o.getAsJsonObject();
                int v = n(str(opt, str(opt, "df").isEmpty() ? "fz" : "df"));
                JsonObject rule = st.find(AUTO, "bh", str(opt, "bh"));
                if (rule != null && str(rule, "sffxllb").equals("1")) {
                    risk += v;
                } else {
                    scale += v;
                }
            }
            answers.add(a);
        }
        r.add("lhpgTmXzList", answers);
        int score = n(str(first, "score")) + scale + risk;
        r.addProperty("jcFz", str(first, "score"));
        r.addProperty("cbPgJg", str(first, "firstRiskStr"));
        r.addProperty("lhFz", String.valueOf(scale));
        r.addProperty("fxXwFz", String.valueOf(risk));
        r.addProperty("pgFz", String.valueOf(score));
        if (r.has("subItemList")) {
            Map<String, JsonObject> groups = new LinkedHashMap<>();
            boolean passed = true;
            for (JsonElement e : list(r, "subItemList")) {
                JsonObject item = e.getAsJsonObject();
                passed &= str(item, "sfTg").equals("2");
                groups.computeIfAbsent(str(item, "lx"), lx -> {
                    JsonObject g = obj("subItemName", str(st.find(LOW, "lx", lx), "subItemName"));
                    g.add("subItemList", new JsonArray());
                    return g;
                }).getAsJsonArray("subItemList").add(item);
            }
            JsonArray grouped = new JsonArray();
            groups.values().forEach(grouped::add);
            r.add("subItemList", grouped);
            r.addProperty("sfTg", passed ? "2" : "1");
        }
        for (JsonObject level : inOrder(LEVELS, "")) {
            if (score >= n(str(level, "zdf")) && (!str(level, "yz").equals("1") || str(r, "sfTg").equals("2"))) {
                r.addProperty("fxdj", str(level, "mc"));
            }
        }
        return store(ASSESS, r, q, update, "pgQsrq", "pgZzrq", "6", "10");
    }

    private static int n(String v) {
        return v.isEmpty() ? 0 : Integer.parseInt(v);
    }

    private static JsonArray list(JsonObject r, String key) {
        return r.has(key) && r.get(key).isJsonArray() ? r.getAsJsonArray(key) : new JsonArray();
    }

    private JsonObject criterion(String dm) {
        for (JsonObject d : st.all(Store.DICTS)) {
            if (str(d, "zddm").equals("xyr_fxdj") && str(d, "dm").equals(dm)) return d;
        }
        return null;
    }

    /** The preliminary result: the highest risk level among the chosen criteria and its score. */
    private JsonObject first(List<String> codes) {
        JsonObject out = obj("score", "0", "firstRiskStr", "");
        for (JsonObject level : inOrder(LEVELS, "")) {
            for (String dm : codes) {
                if (str(criterion(dm), "bz").equals(str(level, "bz"))) return obj("score", str(level, "cbfz"), "firstRiskStr", str(level, "mc"));
            }
        }
        return out;
    }

    /** The items scored from the person's records: a rule holds when its count of matching records lies in [min, max]. */
    private List<JsonObject> auto(String xyrbh) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject rule : inOrder(AUTO, "")) {
            int count = 0;
            for (JsonObject rec : st.all(str(rule, "coll"))) {
                boolean ok = str(rec, "xyrbh").equals(xyrbh);
                if (rule.has("tj")) {
                    for (Map.Entry<String, JsonElement> c : rule.getAsJsonObject("tj").entrySet()) {
                        ok &= str(rec, c.getKey()).equals(c.getValue().getAsString());
                    }
                }
                if (ok) count++;
            }
            int min = Store.num(rule, "min", 1);
            int max = Store.num(rule, "max", Integer.MAX_VALUE);
            if (count < min || count > max) continue;
            JsonObject item = obj("bh", str(rule, "bh"), "yjLx", str(rule, "yjLx"), "ejLx", str(rule, "ejLx"), "sjLx", str(rule, "sjLx"),
                    "ms", str(rule, "ms"), "fz", str(rule, "fz"), "zgf", str(rule, "zgf"));
            int fz = n(str(rule, "fz"));
            boolean risk = str(rule, "sffxllb").equals("1");
            item.addProperty("df", String.valueOf(risk ? Math.max(count * fz, n(str(rule, "zgf"))) : fz));
            item.addProperty("sffxllb", risk ? 1 : 0);
            out.add(item);
        }
        return out;
    }

    /** A person as the person hub answers it. */
    private JsonObject person(String xyrbh, JsonObject user) {
        try {
            return (JsonObject) s.call(QUERY_PERSON, obj("xyrbh", xyrbh), user);
        } catch (StubServer.Fail f) {
            return new JsonObject();
        }
    }

    /** The names of an area and its parents, from the top. */
    private String areaName(String code) {
        StringBuilder sb = new StringBuilder();
        for (JsonObject a = st.area(code); a != null; a = st.area(str(a, "sjxzqhdm"))) {
            sb.insert(0, str(a, "xzqhmc"));
        }
        return sb.toString();
    }

    private JsonObject dict(String zddm, String dm) {
        JsonObject c = obj("code", dm);
        for (JsonObject d : st.all(Store.DICTS)) {
            if (str(d, "zddm").equals(zddm) && str(d, "dm").equals(dm)) c.addProperty("name", str(d, "mc"));
        }
        return c;
    }

    /** A help item {bfLx, bfLxMc, bfCx, bfCxMc}. */
    private JsonObject item(String bfCx) {
        JsonObject i = st.find(ITEMS, "bfCx", bfCx);
        if (i == null) return null;
        return obj("bfLx", str(i, "bfLx"), "bfLxMc", str(dict("bf_lx", str(i, "bfLx")), "name"), "bfCx", bfCx, "bfCxMc", str(i, "bfCxMc"));
    }

    private List<JsonObject> items(String bfLx) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject i : st.all(ITEMS)) {
            if (bfLx.isEmpty() || str(i, "bfLx").equals(bfLx)) out.add(item(str(i, "bfCx")));
        }
        return out;
    }

    /** The open pushes of the persons in the user's area (or of one person), grouped by person, newest first. */
    private Map<String, List<JsonObject>> open(StubServer.Req q, String xyrbh) {
        Map<String, List<JsonObject>> byPerson = new LinkedHashMap<>();
        for (JsonObject push : st.list(PUSHES, obj("zt", "0", "xyrbh", xyrbh))) {
            if (!st.list(Persons.PERSONS, obj("xyrbh", str(push, "xyrbh"), "xzqhdm", str(q.user, "yhXzqhdm"))).isEmpty()) {
                byPerson.computeIfAbsent(str(push, "xyrbh"), k -> new ArrayList<>()).add(push);
            }
        }
        return byPerson;
    }

    private JsonObject pushedPerson(String xyrbh, List<JsonObject> pushes, StubServer.Req q) {
        JsonObject p = person(xyrbh, q.user);
        JsonObject row = obj("xyrbh", xyrbh, "xm", str(p, "xm"), "zjhm", str(p, "zjhm"), "xp", str(p, "xp"),
                "ssdq", areaName(str(p, "jzdSqQhdm").isEmpty() ? str(p, "hjdSqQhdm") : str(p, "jzdSqQhdm")));
        if (p.has("ryyjzt") && p.get("ryyjzt").isJsonObject()) row.add("ryyjzt", p.get("ryyjzt"));
        row.add("bfLx", dict("bf_lx", str(pushes.get(0), "bfLx")));
        List<String> names = new ArrayList<>();
        for (JsonObject push : pushes) names.add(str(item(str(push, "bfCx")), "bfCxMc"));
        row.addProperty("tjbaga", String.join("、", names));
        return row;
    }

    private List<JsonObject> pushed(StubServer.Req q) {
        List<JsonObject> rows = new ArrayList<>();
        for (Map.Entry<String, List<JsonObject>> e : open(q, "").entrySet()) rows.add(pushedPerson(e.getKey(), e.getValue(), q));
        return rows;
    }

    /** A person's open pushes; null once none is left. */
    private JsonObject pushDetail(StubServer.Req q) {
        List<JsonObject> pushes = open(q, q.s("xyrbh")).get(q.s("xyrbh"));
        if (pushes == null) return null;
        JsonObject row = pushedPerson(q.s("xyrbh"), pushes, q);
        JsonArray list = new JsonArray();
        for (JsonObject push : pushes) {
            JsonObject t = obj("bh", str(push, "bh"), "cjsj", str(push, "cjsj"), "tjyy", str(push, "tjyy"));
            t.add("bfCx", item(str(push, "bfCx")));
            list.add(t);
        }
        row.add("pagaTjs", list);
        return row;
    }

    private JsonObject openPush(String bh) throws StubServer.Fail {
        JsonObject push = st.find(PUSHES, "bh", bh);
        if (push == null || !str(push, "zt").equals("0")) throw new StubServer.Fail(1, "该推送已处理");
        return push;
    }

    private Object cannotCare(StubServer.Req q) throws StubServer.Fail {
        JsonObject push = openPush(q.s("bh"));
        push.addProperty("zt", "1");
        push.addProperty("wfgayy", q.s("wfgayy"));
        if (q.p.has("wfgaFj")) push.add("wfgaFj", q.p.get("wfgaFj"));
        push.addProperty("clsj", Store.now());
        push.addProperty("clrxm", str(q.user, "yhXm"));
        return null;
    }

    private Object savePolicy(StubServer.Req q) throws StubServer.Fail {
        JsonObject r = q.p.deepCopy();
        JsonObject stage = r.has("bfjdXz") ? r.remove("bfjdXz").getAsJsonObject() : new JsonObject();
        boolean update = !q.s("bh").isEmpty();
        if (update) need(POLICIES, "bh", q.s("bh"));
        if (str(stage, "bh").isEmpty()) stage.addProperty("bh", st.newId());
        JsonObject push = update || q.s("tjBh").isEmpty() ? null : openPush(q.s("tjBh"));
        r.add("bfjdXz", stage);
        JsonObject saved = st.create(POLICIES, r, update ? null : q.user);
        if (push != null) {
            push.addProperty("zt", "2");
            push.addProperty("clsj", Store.now());
            push.addProperty("yrycBh", str(saved, "bh"));
        }
        return null;
    }

    private JsonObject policyRow(JsonObject r) {
        JsonObject stage = r.getAsJsonObject("bfjdXz");
        JsonObject row = obj("bh", str(r, "bh"), "xyrbh", str(r, "xyrbh"), "lrrxm", str(r, "lrrxm"), "sfTj", str(r, "sfTj"),
                "bfsj", str(stage, "sfWcbf").equals("1") ? str(stage, "cxsxsj") : "");
        if (r.has("approval")) row.addProperty("approval", str(r, "approval"));
        row.add("bfLx", dict("bf_lx", str(r, "bfLx")));
        JsonObject p = person(str(r, "xyrbh"), null);
        if (p.has("ryyjzt") && p.get("ryyjzt").isJsonObject()) row.add("ryyjzt", p.get("ryyjzt"));
        return row;
    }

    /** The policy as its screens read it: the stage's fields, bh the stage's, jlBh the policy's, codes as items. */
    private JsonObject policy(JsonObject r) {
        JsonObject o = r.getAsJsonObject("bfjdXz").deepCopy();
        o.addProperty("jlBh", str(r, "bh"));
        for (String k : new String[]{"xyrbh", "sfTj", "tjBh"}) {
            if (r.has(k)) o.addProperty(k, str(r, k));
        }
        o.add("bfLx", dict("bf_lx", str(r, "bfLx")));
        for (String k : new String[]{"jhBfCx", "zlBfCx"}) {
            JsonObject i = item(str(o, k));
            o.remove(k);
            if (i != null) o.add(k, i);
        }
        JsonArray effects = new JsonArray();
        for (JsonElement e : list(o, "bfcxs")) {
            JsonObject i = item(e.getAsString());
            if (i != null) effects.add(i);
        }
        o.add("bfcxs", effects);
        return o;
    }

    private Object acknowledge(StubServer.Req q) throws StubServer.Fail {
        JsonObject r = need(POLICIES, "bh", q.s("bh"));
        r.addProperty("yzx", "1");
        r.addProperty("yzxsj", Store.now());
        r.addProperty("yzxrxm", str(q.user, "yhXm"));
        return null;
    }

    /** A task's unit is the one asked (a unit code), or lies in the area asked (an area code). */
    private boolean assigned(JsonObject t, String dwdm) {
        if (dwdm.isEmpty()) return true;
        for (String d : dwdm.split(",")) {
            if (str(t, "dwdm").equals(d) || st.under(str(st.unit(str(t, "dwdm")), "xzqhdm"), d)) return true;
        }
        return false;
    }

    /** Open transfer tasks (gaBh is their bh) of the unit: appRwZt 1 not yet due, 2 overdue (jzsj passed), empty all. */
    private List<JsonObject> transfers(StubServer.Req q) {
        String today = Store.now().substring(0, 10);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject t : st.list(TRANSFERS, obj("zt", "0"))) {
            boolean overdue = !str(t, "jzsj").isEmpty() && str(t, "jzsj").compareTo(today) < 0;
            if (!assigned(t, q.s("dwdm")) || q.s("appRwZt").equals("1") && overdue || q.s("appRwZt").equals("2") && !overdue) continue;
            JsonObject row = obj("gaBh", str(t, "bh"), "rwmc", str(t, "rwmc"), "zbsj", str(t, "zbsj"), "tjrdw", str(t, "tjrdw"));
            row.addProperty("yjxts", ChronoUnit.DAYS.between(LocalDate.parse(str(t, "zbsj").substring(0, 10)), LocalDate.parse(today)));
            row.add("bfCx", item(str(t, "bfCx")));
            rows.add(row);
        }
        return rows;
    }

    private JsonObject transfer(JsonObject t) {
        JsonObject o = t.deepCopy();
        o.addProperty("gaBh", str(t, "bh"));
        JsonObject p = st.find(Persons.PERSONS, "xyrbh", str(t, "xyrbh"));
        for (String k : new String[]{"xm", "zjhm", "lxdh", "hjdzDzmc"}) o.addProperty(k, str(p, k));
        JsonObject unit = st.unit(str(t, "dwdm"));
        o.addProperty("dwmc", str(unit, "dwmc"));
        o.addProperty("dwXzqhmc", areaName(str(unit, "xzqhdm")));
        o.add("bfCx", item(str(t, "bfCx")));
        return o;
    }

    private Object handleTransfer(StubServer.Req q) throws StubServer.Fail {
        JsonObject t = need(TRANSFERS, "bh", q.s("gaBh"));
        if (!str(t, "zt").equals("0")) throw new StubServer.Fail(1, "该任务已办理");
        JsonObject r = q.p.deepCopy();
        r.remove("gaBh");
        r.addProperty("clbz", str(r, "bz"));
        r.remove("bz");
        r.entrySet().forEach(e -> t.add(e.getKey(), e.getValue()));
        t.addProperty("zt", q.s("wfblyy").isEmpty() ? "1" : "2");
        t.addProperty("bjsj", Store.now());
        t.addProperty("bjrxm", str(q.user, "yhXm"));
        return null;
    }
}
