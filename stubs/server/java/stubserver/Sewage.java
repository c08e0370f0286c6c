package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

import static stubserver.Store.obj;
import static stubserver.Store.str;

/**
 * Stand-in backend: the specials of sewage monitoring.
 * A sampling task (rwxf) belongs to a task group (rwzBh) and to the lab that detects its samples (jgBh = the lab's unit
 * code); the lab samples its own tasks (wsCyDx 1), staff tasks (wsCyDx 2) are assigned to a worker (zxrbh) of an area.
 * A task runs from cyRqKssj to cyRqJssj with sampling periods (qysjd); it is pending (rwzt 1) until its last day,
 * then overdue (2), and done (3) once sampled: a regular task when all periods are sampled, a mixed one by its mixed
 * sample (after every time point), any other by one sample. Samples are sent (syZt 1 to send, 2 no need, 3 sent) and
 * get detection results (scJg 1 to enter, 2 entered). Seeded tasks and periods run "ks".."js" days from the start day.
 */
final class Sewage {
    static final String POINTS = "/sewage/cyd";
    static final String TASKS = "/sewage/rwxf";
    static final String SAMPLES = "/sewage/app/yb";
    static final String SENDS = "/sewage/app/yb/jy";
    static final String REPORTS = "/sewage/rwz/bg";
    private static final String[] REGION = {"shenXzqhdm", "shiXzqhdm", "qxXzqhdm", "xzXzqhdm", "sqXzqhdm"};
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private final Store st;

    Sewage(StubServer s) {
        st = s.store;
        LocalDate today = LocalDate.now();
        for (JsonObject t : st.all(TASKS)) {
            if (t.has("ks")) t.addProperty("cyRqKssj", today.plusDays(t.remove("ks").getAsInt()).toString());
            if (t.has("js")) t.addProperty("cyRqJssj", today.plusDays(t.remove("js").getAsInt()).toString());
            for (JsonElement e : periods(t)) {
                JsonObject p = e.getAsJsonObject();
                if (p.has("ks")) p.addProperty("ksSj", today.plusDays(p.remove("ks").getAsInt()) + " " + p.remove("kt").getAsString());
                if (p.has("js")) p.addProperty("jsSj", today.plusDays(p.remove("js").getAsInt()) + " " + p.remove("jt").getAsString());
                if (!p.has("bh")) p.addProperty("bh", st.newId());
                p.addProperty("rwBh", str(t, "bh"));
                p.addProperty("rwzBh", str(t, "rwzBh"));
                if (!p.has("sfcy")) p.addProperty("sfcy", 0);
            }
        }
        s.route("/sewage/rwz/bg/jg/tj", false, q -> obj("jgBh", q.s("jgDm"),
                "ybs", count(SAMPLES, r -> lab(r, q.s("jgDm")) && str(r, "scJg").equals("2")),
                "bgs", count(REPORTS, r -> lab(r, q.s("jgDm")))));
        s.route(TASKS + "/getJgRwsl", false, q -> counts(labTasks(q.user)));
        s.route(TASKS + "/listJgRw", false, q -> page(labTasks(q.user), q));
        s.route(TASKS + "/listGrRw", false, q -> page(tasks(t -> str(t, "zxrbh").equals(str(q.user, "id"))), q));
        s.route(TASKS + "/listXqRw", false, q -> page(areaTasks(q.s("xzqhdm"), q.s("sffp").equals("1")), q));
        s.route(TASKS + "/getXqRwsl", false, q -> {
            JsonObject c = counts(areaTasks(q.s("xzqhdm"), false));
            c.addProperty("dfpsl", String.valueOf(areaTasks(q.s("xzqhdm"), true).stream().filter(t -> state(t).equals(q.s("rwzt"))).count()));
            return c;
        });
        s.route(TASKS + "/getDqsl", false, this::countByArea);
        s.route(TASKS + "/getRwxq", false, q -> row(need(TASKS, q.s("bh"))));
        s.route(TASKS + "/wsrwFp", false, this::assign);
        s.route(TASKS + "/listJgRwz", false, q -> groups(str(q.user, "yhDwdm")));
        s.route("/certificat/listWsSg", false, q -> workers(q.s("xzqhdm")));
        s.route(POINTS + "/lb", false, q -> Store.page(st.list(POINTS, q.p).stream().map(this::point).toList(), q.p));
        s.route(POINTS + "/xz/bh", false, q -> st.newId());
        s.route(SAMPLES + "/getNumberCode", false, q -> numberCode());
        s.route(SAMPLES + "/save", false, this::saveSample);
        s.route(SAMPLES + "/listYb", false, q -> Store.page(st.list(SAMPLES, obj("xzqhdm", q.s("xzqhdm"), "keywords", q.s("keywords"))).stream()
                .filter(r -> !str(q.user, "rysflxdm").equals("wsjcjg") || lab(r, str(q.user, "yhDwdm"))).toList(), q.p));
        s.route(SAMPLES + "/getYb", false, q -> sample(need(SAMPLES, q.s("bh"))));
        s.route(SAMPLES + "/canBatch", false, q -> {
            batch(q.p.getAsJsonArray("bhList"));
            return null;
        });
        s.route(SAMPLES + "/saveOrUpdateJy", false, this::send);
        s.route(SAMPLES + "/saveOrUpdateJc", false, this::detect);
        s.route(REPORTS + "/sc", false, this::report);
    }

    private JsonObject need(String coll, String bh) throws StubServer.Fail {
        JsonObject r = bh.isEmpty() ? null : st.find(coll, "bh", bh);
        if (r == null) throw new StubServer.Fail(1, "记录不存在");
        return r;
    }

    private String count(String coll, Predicate<JsonObject> p) {
        return String.valueOf(st.all(coll).stream().filter(p).count());
    }

    private static boolean lab(JsonObject r, String unit) {
        return !unit.isEmpty() && str(r, "jgBh").equals(unit);
    }

    // ---- tasks ----

    private static JsonArray periods(JsonObject t) {
        return t.has("qysjd") ? t.getAsJsonArray("qysjd") : new JsonArray();
    }

    private static String end(JsonObject t) {
        String e = str(t, "cyRqJssj").isEmpty() ? str(t, "cyRqKssj") : str(t, "cyRqJssj");
        return e.length() > 10 ? e.substring(0, 10) : e;
    }

    /** 1 pending, 2 overdue (its last day has passed), 3 done. */
    private static String state(JsonObject t) {
        if (str(t, "wczt").equals("1")) return "3";
        return end(t).compareTo(LocalDate.now().toString()) < 0 ? "2" : "1";
    }

    /** The task as the lists and the detail read it: with its state and the days left. */
    private static JsonObject row(JsonObject t) {
        JsonObject r = t.deepCopy();
        r.addProperty("rwzt", state(t));
        r.addProperty("jlzxts", Math.max(0, ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.parse(end(t)))));
        return r;
    }

    private List<JsonObject> tasks(Predicate<JsonObject> p) {
        return st.list(TASKS, new JsonObject()).stream().filter(p).toList();
    }

    private List<JsonObject> labTasks(JsonObject user) {
        return tasks(t -> lab(t, str(user, "yhDwdm")) && str(t, "wsCyDx").equals("1"));
    }

    /** The deepest area a task is issued to. */
    private static String region(JsonObject t) {
        String code = "";
        for (String f : REGION) {
            if (!str(t, f).isEmpty()) code = str(t, f);
        }
        return code;
    }

    /** Staff tasks of the area: still to assign (no worker) or assigned. */
    private List<JsonObject> areaTasks(String area, boolean toAssign) {
        return tasks(t -> str(t, "wsCyDx").equals("2") && !region(t).isEmpty() && (area.isEmpty() || st.under(region(t), area))
                && str(t, "zxrbh").isEmpty() == toAssign);
    }

    private static Object page(List<JsonObject> tasks, StubServer.Req q) {
        return Store.page(tasks.stream().filter(t -> state(t).equals(q.s("rwzt"))).map(Sewage::row).toList(), q.p);
    }

    private static JsonObject counts(List<JsonObject> tasks) {
        return obj("dwcsl", String.valueOf(tasks.stream().filter(t -> state(t).equals("1")).count()),
                "yqsl", String.valueOf(tasks.stream().filter(t -> state(t).equals("2")).count()));
    }

    /** Assigned staff tasks of the state per sub-area of the area, by sampling kind. */
    private List<JsonObject> countByArea(StubServer.Req q) {
        String area = q.s("xzqhdm").isEmpty() ? str(q.user, "yhXzqhdm") : q.s("xzqhdm");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : st.list(Store.AREAS, obj("sjxzqhdm", area))) {
            Map<String, Integer> kinds = new LinkedHashMap<>();
            int n = 0;
            for (JsonObject t : areaTasks(str(a, "xzqhdm"), false)) {
                if (!state(t).equals(q.s("rwzt"))) continue;
                kinds.merge(t.getAsJsonObject("wsCyLx").get("name").getAsString(), 1, Integer::sum);
                n++;
            }
            JsonArray ws = new JsonArray();
            kinds.forEach((k, v) -> ws.add(obj("rwlx", k, "rwsl", String.valueOf(v))));
            JsonObject o = obj("xzqhdm", str(a, "xzqhdm"), "xzqhmc", str(a, "xzqhmc"), "sl", String.valueOf(n));
            o.add("wsRw", ws);
            out.add(o);
        }
        return out;
    }

    /** Gives a pending staff task to a worker; the task then lies in the worker's area. */
    private Object assign(StubServer.Req q) throws StubServer.Fail {
        JsonObject t = need(TASKS, q.s("bh"));
        JsonObject w = st.user(q.s("ryBh"));
        if (w == null) throw new StubServer.Fail(1, "执行人不存在");
        if (!state(t).equals("1")) throw new StubServer.Fail(1, state(t).equals("2") ? "任务已逾期，不能分配" : "任务已完成，不能分配");
        t.addProperty("zxrbh", str(w, "id"));
        t.addProperty("zxrxm", str(w, "yhXm"));
        for (String f : REGION) t.remove(f);
        for (JsonObject a = st.area(str(w, "yhXzqhdm")); a != null; a = st.area(str(a, "sjxzqhdm"))) {
            t.addProperty(REGION[Store.num(a, "xzqhdj", 1) - 1], str(a, "xzqhdm"));
        }
        return null;
    }

    /** The lab's task groups, to link a report to. */
    private List<JsonObject> groups(String unit) {
        Map<String, JsonObject> out = new LinkedHashMap<>();
        for (JsonObject t : st.all(TASKS)) {
            if (lab(t, unit)) out.putIfAbsent(str(t, "rwzBh"), obj("bh", str(t, "rwzBh"), "mc", str(t, "rwzMc")));
        }
        return new ArrayList<>(out.values());
    }

    /** Staff of the area (and below) a task can be given to. */
    private List<JsonObject> workers(String area) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject u : st.all(Store.USERS)) {
            if (st.under(str(u, "yhXzqhdm"), area) && str(u, "yhXdryId").isEmpty() && !str(u, "isFrozen").equals("1")
                    && !List.of("yzdqyxxy", "yzdqycgy", "wsjcjg").contains(str(u, "rysflxdm"))) {
                out.add(obj("id", str(u, "id"), "username", str(u, "username"), "yhXm", str(u, "yhXm"), "yhShdw", str(u, "yhShdw")));
            }
        }
        return out;
    }

    // ---- points and samples ----

    private JsonObject point(JsonObject p) {
        JsonObject r = p.deepCopy();
        for (JsonObject d : st.all(Store.DICTS)) {
            if (str(d, "zddm").equals("ws_cyd_lx") && str(d, "dm").equals(str(p, "lx"))) r.addProperty("lxs", str(d, "mc"));
        }
        return r;
    }

    /** WS + day + the next serial of that day's numbers. */
    private String numberCode() {
        String prefix = "WS" + LocalDate.now().toString().replace("-", "");
        int max = 0;
        for (JsonObject y : st.all(SAMPLES)) {
            String no = str(y, "ybBh");
            if (no.startsWith(prefix) && no.substring(prefix.length()).matches("\\d{1,6}")) {
                max = Math.max(max, Integer.parseInt(no.substring(prefix.length())));
            }
        }
        return prefix + String.format("%04d", max + 1);
    }

    /**
     * A sample of a pending task: a regular (1) or time-point (4) sample fills its period while that period runs, the
     * mixed sample (2) needs every time point sampled first. Time-point samples and the lab's own are not sent.
     */
    private Object saveSample(StubServer.Req q) throws StubServer.Fail {
        JsonObject t = need(TASKS, q.s("rwBh"));
        if (!state(t).equals("1")) throw new StubServer.Fail(1, state(t).equals("2") ? "任务已逾期，不能采样" : "该任务已完成采样");
        String no = q.s("ybBh");
        if (no.isEmpty()) throw new StubServer.Fail(1, "请输入或扫码获取样本编号");
        if (st.find(SAMPLES, "ybBh", no) != null) throw new StubServer.Fail(1, "样本编号已存在");
        String kind = q.s("ybLx");
        JsonObject period = null;
        for (JsonElement e : periods(t)) {
            if (str(e.getAsJsonObject(), "bh").equals(q.s("sjdBh"))) period = e.getAsJsonObject();
        }
        if (kind.equals("1") || kind.equals("4")) {
            String now = LocalDateTime.now().format(TIME);
            if (period == null && (kind.equals("4") || periods(t).size() > 0)
                    || period != null && (now.compareTo(str(period, "ksSj")) < 0 || now.compareTo(str(period, "jsSj")) > 0)) {
                throw new StubServer.Fail(1, "请在指定时间段内进行采样");
            }
            if (period != null && str(period, "sfcy").equals("1")) throw new StubServer.Fail(1, "当前时段已提交采样信息");
        }
        if (kind.equals("2")) {
            for (JsonElement e : periods(t)) {
                if (!str(e.getAsJsonObject(), "sfcy").equals("1")) throw new StubServer.Fail(1, "请完成所有时刻采样后再进行混合采样");
            }
        }
        if (period != null) period.addProperty("sfcy", 1);
        boolean allSampled = true;
        for (JsonElement e : periods(t)) allSampled &= str(e.getAsJsonObject(), "sfcy").equals("1");
        if (!kind.equals("4") && (!kind.equals("1") || allSampled)) t.addProperty("wczt", "1");
        JsonObject p = q.p.deepCopy();
        JsonObject cyd = st.find(POINTS, "bh", q.s("cydBh"));
        if (str(t, "cydBh").isEmpty() && cyd != null) {
            t.addProperty("cydBh", str(cyd, "bh"));
            t.addProperty("cydMc", str(cyd, "mc"));
            t.addProperty("cydDz", str(cyd, "dz"));
            t.addProperty("cydQhdm", str(cyd, "xzqhdm"));
        }
        p.addProperty("dz", cyd != null ? str(cyd, "dz") : str(t, "cydDz"));
        p.addProperty("jgBh", str(t, "jgBh"));
        p.addProperty("syZt", kind.equals("4") || q.s("wsCyDx").equals("1") ? 2 : 1);
        p.addProperty("scJg", kind.equals("4") ? 0 : 1);
        p.addProperty("cyr", str(q.user, "yhXm"));
        p.addProperty("cySj", Store.now());
        p.addProperty("lrsj", Store.now());
        return st.create(SAMPLES, p, q.user);
    }

    /** The sample's detail: its point, where to send it, how it was sent and what was detected. */
    private JsonObject sample(JsonObject y) {
        JsonObject t = st.find(TASKS, "bh", str(y, "rwBh"));
        JsonObject cyd = st.find(POINTS, "bh", str(y, "cydBh"));
        JsonObject jy = st.find(SENDS, "bh", str(y, "jyBh"));
        JsonObject o = obj("bh", str(y, "bh"), "ybZj", str(y, "bh"), "ybBh", str(y, "ybBh"), "mc", str(y, "cydMc"), "dz", str(y, "dz"),
                "cydBh", str(y, "cydBh"), "cyr", str(y, "cyr"), "cySj", str(y, "cySj"), "jcjgBh", str(y, "jgBh"), "zsZl", str(y, "zsZl"));
        o.addProperty("lx", Store.num(y, "ybLx", 0));
        if (cyd != null) {
            o.addProperty("jd", str(cyd, "jd"));
            o.addProperty("wd", str(cyd, "wd"));
        }
        for (String f : new String[]{"syXm", "syDh", "syDz"}) {
            if (t != null && t.has(f)) o.addProperty(f, str(t, f));
        }
        if (jy != null) {
            o.addProperty("jyBh", str(jy, "bh"));
            for (String f : new String[]{"jyrXm", "jySj", "jyFs"}) o.addProperty(f, str(jy, f));
            o.add("fjVOList", jy.get("fjList"));
        }
        if (y.has("xqList")) o.add("xqList", y.get("xqList"));
        return o;
    }

    /** Samples sent together must all need sending and belong to one task group. */
    private List<JsonObject> batch(JsonArray bhs) throws StubServer.Fail {
        List<JsonObject> out = new ArrayList<>();
        Set<String> groups = new HashSet<>();
        for (JsonElement e : bhs == null ? new JsonArray() : bhs) {
            JsonObject y = need(SAMPLES, e.getAsString());
            if (str(y, "syZt").equals("2")) throw new StubServer.Fail(1, "样本" + str(y, "ybBh") + "无需送样");
            groups.add(str(y, "rwzBh"));
            out.add(y);
        }
        if (out.isEmpty()) throw new StubServer.Fail(1, "请先选择样本");
        if (groups.size() > 1) throw new StubServer.Fail(1, "所选样本不属于同一任务组，不能批量送样");
        return out;
    }

    private Object send(StubServer.Req q) throws StubServer.Fail {
        List<JsonObject> samples = batch(q.p.getAsJsonArray("ybBhList"));
        JsonObject p = q.p.deepCopy();
        p.remove("jyBh");
        if (!q.s("jyBh").isEmpty()) p.addProperty("bh", str(need(SENDS, q.s("jyBh")), "bh"));
        JsonObject jy = st.create(SENDS, p, q.user);
        for (JsonObject y : samples) {
            y.addProperty("syZt", 3);
            y.addProperty("jyBh", str(jy, "bh"));
        }
        return null;
    }

    /** Detection results of a sample that is to be detected and has reached the lab. */
    private Object detect(StubServer.Req q) throws StubServer.Fail {
        JsonObject y = need(SAMPLES, q.s("ybBh"));
        if (str(y, "scJg").equals("0")) throw new StubServer.Fail(1, "该样本无需检测");
        if (str(y, "syZt").equals("1")) throw new StubServer.Fail(1, "样本尚未送样，不能录入检测结果");
        JsonArray items = q.p.has("xqList") ? q.p.getAsJsonArray("xqList").deepCopy() : new JsonArray();
        if (items.isEmpty()) throw new StubServer.Fail(1, "请选择检测物");
        for (JsonElement e : items) {
            if (str(e.getAsJsonObject(), "bh").isEmpty()) e.getAsJsonObject().addProperty("bh", st.newId());
        }
        y.add("xqList", items);
        y.addProperty("zsZl", q.s("zsZl"));
        y.addProperty("scJg", 2);
        y.addProperty("scJgSj", Store.now());
        return null;
    }

    /** A detection report of one of the lab's task groups. */
    private Object report(StubServer.Req q) throws StubServer.Fail {
        String unit = str(q.user, "yhDwdm");
        if (groups(unit).stream().noneMatch(g -> str(g, "bh").equals(q.s("rwzBh")))) throw new StubServer.Fail(1, "任务不存在");
        if (st.all(REPORTS).stream().anyMatch(r -> lab(r, unit) && str(r, "bgBh").equals(q.s("bgBh")))) {
            throw new StubServer.Fail(1, "报告编号已存在");
        }
        JsonObject p = q.p.deepCopy();
        p.addProperty("jgBh", unit);
        st.create(REPORTS, p, q.user);
        return null;
    }
}
