package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import static stubserver.Store.obj;
import static stubserver.Store.str;

/**
 * Stand-in backend: the specials of warnings, cross-region service, assessment statistics.
 * Warnings (WARNINGS, seeded; czzt 1 to dispose, 2 disposing, 3 disposed) are ordered to an executor, which makes a
 * disposal task (DISPOSALS, wcqk 0 open, 1 done, 2 revoked), or revoked; the executor's report closes both.
 * Cross-region services are the persons' statuses 11/12 (Persons.STATUSES), confirmed (qrzt 1) or rejected (qrzt 2)
 * by the area of their execution place (zxd*Qhdm). The assessment rates count, per area and month, the task
 * cycles done (urine, hair, visit, talk), the persons who used the app, whose data is complete or who are not lost
 * (statuses 9, 15), the places of a checked type (zqrw) and of place-check tasks (lsrw) with a check in their days;
 * the index weighs them as the item records (ITEMS: khllx, khx, zwm, parent sjkhllx, kind) say.
 */
final class Warnings {
    private static final String WARNINGS = "/personinfo/app/yj";
    private static final String DISPOSALS = "/personinfo/app/yj/rw";
    private static final String LOGINS = "/personinfo/app/yj/appLsdl";
    private static final String POSITIONS = "/personinfo/app/yj/wjwcxx";
    private static final String ITEMS = "/personinfo/dashbord/khx";
    private static final String Y = "/personinfo/app/yj/";
    private static final String[] COUNTERS = {"dcz", "czz", "ycz"};
    private static final String[] ZXD = {"zxdSqQhdm", "zxdXzQhdm", "zxdQxQhdm", "zxdShiQhdm", "zxdShenQhdm"};
    private static final String[] HOME = {"jzdSqQhdm", "jzdXzQhdm", "jzdQxQhdm", "jzdShiQhdm", "hjdSqQhdm", "hjdXzQhdm", "hjdQxQhdm", "hjdShiQhdm"};
    /** The fields a person's data is complete with (information completeness, xxwzd). */
    private static final String[] FULL = {"xm", "zjhm", "xbdm", "csrq", "lxdh", "hjdzDzmc", "sjjzdDzmc", "xp", "fzrbh"};
    private final StubServer s;
    private final Store st;

    private record Item(JsonObject v, boolean done) {
    }

    Warnings(StubServer s) {
        this.s = s;
        st = s.store;
        // seeded disposal tasks without dates start with the server and run ts (7) days
        for (JsonObject t : st.all(DISPOSALS)) {
            if (t.has("kssj")) continue;
            t.addProperty("kssj", LocalDate.now().toString());
            t.addProperty("jssj", LocalDate.now().plusDays(Store.num(t, "ts", 7)).toString());
            JsonObject w = st.find(WARNINGS, "bh", str(t, "fxczbh"));
            if (w != null) w.addProperty("rwjzsj", str(t, "jssj"));
        }
        // warnings
        s.route(Y + "yjList", false, q -> Store.page(warnings(q.p).stream().map(this::row).toList(), q.p));
        s.route(Y + "yjNum", false, q -> {
            JsonObject o = new JsonObject();
            for (int i = 0; i < 3; i++) {
                o.addProperty(COUNTERS[i], String.valueOf(warnings(obj("czzt", String.valueOf(i + 1), "xzqhdm", q.s("xzqhdm"))).size()));
            }
            return o;
        });
        s.route(Y + "yjxq", false, this::detail);
        s.route(Y + "dealFxczxx", false, q -> {
            JsonObject w = need(WARNINGS, q.s("bh"));
            if (Store.num(w, "czzt", 1) != 1) throw new StubServer.Fail(1, "该预警已处置");
            return q.s("cxyj").equals("1") ? revoke(w, q) : order(w, q);
        });
        s.route("/personinfo/web/yj/updatateFxczxx", false, q -> {
            JsonObject w = need(WARNINGS, q.s("bh"));
            if (Store.num(w, "czzt", 1) != 2) throw new StubServer.Fail(1, "该预警不在处置中");
            if (q.s("cxyj").equals("1")) return revoke(w, q);
            JsonObject t = need(DISPOSALS, str(w, "rwbh"));
            for (String k : new String[]{"rwmc", "rwms", "rwjzsj", "zrrxm", "zrrbh"}) {
                if (!q.s(k).isEmpty()) w.addProperty(k, q.s(k));
            }
            t.addProperty("rwms", str(w, "rwms"));
            t.addProperty("jssj", day(str(w, "rwjzsj")));
            t.addProperty("fzrbh", str(w, "zrrbh"));
            return null;
        });
        s.route(Y + "sjdw", false, q -> st.list(Store.UNITS, new JsonObject()).stream()
                .filter(u -> st.under(str(u, "xzqhdm"), q.s("xzqhdm"))).map(u -> obj("dwdm", str(u, "dwdm"), "dwmc", str(u, "dwmc"))).toList());
        s.route(Y + "zrrxx", false, q -> st.all(Store.USERS).stream().filter(u -> !q.s("dwdm").isEmpty() && str(u, "yhDwdm").equals(q.s("dwdm"))
                && str(u, "yhXdryId").isEmpty()).map(u -> obj("id", str(u, "id"), "yhXm", str(u, "yhXm"), "yhBrdhhm", str(u, "yhBrdhhm"),
                "yhShdw", str(u, "yhShdw"), "yhDwdm", str(u, "yhDwdm"), "zrrId", str(u, "id"), "zrrxm", str(u, "yhXm"))).toList());
        s.route(Y + "appLsdl", false, q -> logins(q.s("yjdxBh")));
        s.route(Y + "wjwcxx", false, q -> st.list(POSITIONS, obj("yjBh", q.s("bh"))));
        s.route(Y + "fxdjxgXx", false, q -> {
            JsonObject r = need("/personinfo/app/fxdj/xg", q.s("fxdjbgBh"));
            JsonObject u = st.user(str(r, "lrrbh"));
            JsonObject o = obj("fxxgry", str(r, "lrrxm"), "ssdw", str(u, "yhShdw"), "lxdh", str(u, "yhBrdhhm"), "bz", str(r, "bz"));
            o.add("bgqfxdj", code("gz_fxdj", str(r, "ydj")));
            o.add("bghfxdj", code("gz_fxdj", str(r, "mbDj")));
            o.add("fj", r.has("fj") ? r.get("fj") : new JsonArray());
            return o;
        });
        s.route(Y + "ywcrwxq", false, q -> {
            JsonObject t = need(DISPOSALS, q.s("rwbh"));
            JsonObject o = obj("czjgms", str(t, "czjgms"), "wcrxm", str(t, "wcrxm"), "wcrdh", str(t, "wcrdh"));
            o.add("yjlx", t.get("yjlx"));
            for (String k : new String[]{"czjgzp", "czjgfj", "czjgsp"}) {
                o.add(k, t.has(k) ? t.get(k) : new JsonArray());
            }
            return o;
        });
        s.route(Y + "mytask", false, q -> Store.page(tasks(t -> str(t, "fzrbh").equals(str(q.user, "id")), q.s("type")), q.p));
        s.route(Y + "xqtaskList", false, q -> Store.page(tasks(t -> st.under(str(t, "xzqhdm"), area(q))
                && (q.s("yjlx").isEmpty() || str(t, "yjlx").equals(q.s("yjlx"))), q.s("type")), q.p));
        s.route(Y + "xqtask", false, q -> {
            List<JsonObject> open = tasks(t -> true, q.s("type"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : st.list(Store.AREAS, obj("sjxzqhdm", area(q)))) {
                JsonArray fldx = new JsonArray();
                int sl = 0;
                for (JsonObject t : open) {
                    if (!st.under(str(t, "xzqhdm"), str(a, "xzqhdm"))) continue;
                    sl++;
                    JsonObject f = null;
                    for (JsonElement e : fldx) {
                        if (str(e.getAsJsonObject(), "yjlx").equals(str(t, "yjlx"))) f = e.getAsJsonObject();
                    }
                    if (f == null) {
                        f = obj("num", "0");
                        f.add("yjlx", t.get("yjlx"));
                        fldx.add(f);
                    }
                    f.addProperty("num", String.valueOf(Store.num(f, "num", 0) + 1));
                }
                JsonObject r = obj("xzqhdm", str(a, "xzqhdm"), "xzqhmc", str(a, "xzqhmc"), "dqdj", str(a, "xzqhdj"), "sl", String.valueOf(sl));
                r.add("fldx", fldx);
                out.add(r);
            }
            return out;
        });
        s.route(Y + "wcrw", false, q -> {
            JsonObject t = need(DISPOSALS, q.s("bh"));
            if (Store.num(t, "wcqk", 0) != 0) throw new StubServer.Fail(1, "该任务已结束");
            if (q.s("czjgms").isEmpty()) throw new StubServer.Fail(1, "请输入处置结果描述");
            for (String k : new String[]{"czjgms", "czjgzp", "czjgsp"}) {
                if (q.p.has(k)) t.add(k, q.p.get(k));
            }
            t.addProperty("wcqk", 1);
            t.addProperty("wcsj", Store.now());
            t.addProperty("wcrbh", str(q.user, "id"));
            t.addProperty("wcrxm", str(q.user, "yhXm"));
            t.addProperty("wcrdh", str(q.user, "yhBrdhhm"));
            JsonObject w = st.find(WARNINGS, "bh", str(t, "fxczbh"));
            if (w != null) {
                w.addProperty("czzt", 3);
                w.addProperty("wcsj", Store.now());
                w.addProperty("zxrXm", str(q.user, "yhXm"));
                w.addProperty("zxrdh", str(q.user, "yhBrdhhm"));
            }
            return null;
        });

        // cross-region service
        String e = Persons.STATUSES + "/";
        s.route(e + "listYdfw", false, q -> {
            String area = q.s("areaId").isEmpty() ? str(q.user, "yhXzqhdm") : q.s("areaId");
            return Store.page(services(r -> str(r, "qrzt").isEmpty() && st.under(deepest(r, ZXD), area)), q.p);
        });
        s.route(e + "listYdfwRy", false, q -> {
            String area = str(q.user, "yhXzqhdm");
            boolean here = !q.s("queryType").equals("1");
            return Store.page(services(r -> !str(r, "qrzt").equals("2") && (here ? str(r, "qrzt").equals("1") && st.under(deepest(r, ZXD), area)
                    : st.under(deepest(Tasks.person(st, str(r, "xyrbh")), HOME), area) && !st.under(deepest(r, ZXD), area)))
                    .stream().filter(v -> str(v, "xm").contains(q.s("keyword")) || str(v, "zjhm").contains(q.s("keyword"))).toList(), q.p);
        });
        s.route(e + "getYdfwDetail", false, q -> {
            JsonObject r = need(Persons.STATUSES, q.s("bh"));
            JsonObject o = service(r);
            o.addProperty("sqbgzxd", areaName(deepest(r, ZXD)));
            o.addProperty("bghsjjzdxz", areaName(deepest(r, new String[]{"jzdSqQhdm", "jzdXzQhdm", "jzdQxQhdm", "jzdShiQhdm"})) + str(r, "jzdXqDz"));
            o.add("bgtj", code("zxdbg_bgtj", str(r, "bgtj")));
            o.addProperty("bgtjStr", str(o.getAsJsonObject("bgtj"), "name"));
            for (String k : new String[]{"sfQyhj", "bz", "jdjg"}) {
                o.addProperty(k, str(r, k));
            }
            o.addProperty("kssj", day(str(r, "kssj")));
            o.add("zxdRelationList", r.has("zxdRelationList") ? r.get("zxdRelationList") : new JsonArray());
            o.add("fjList", r.has("hjdqyhj") ? r.get("hjdqyhj") : new JsonArray());
            return o;
        });
        s.route(e + "ackYdfw", false, q -> {
            JsonObject r = need(Persons.STATUSES, q.s("bh"));
            if (!str(r, "qrzt").isEmpty()) throw new StubServer.Fail(1, "该异地服务已确认");
            String type = q.s("saveType");
            if (type.equals("1") && (q.s("jdjg").isEmpty() || q.s("kssj").isEmpty())) throw new StubServer.Fail(1, "请填写决定机关和异地服务开始时间");
            r.addProperty("jdjg", q.s("jdjg"));
            r.addProperty("kssj", day(q.s("kssj")));
            // the applicant's papers stay; the confirming area's image groups are replaced by what it sends
            JsonArray fj = new JsonArray();
            if (r.has("hjdqyhj")) {
                r.getAsJsonArray("hjdqyhj").forEach(f -> {
                    if (str(f.getAsJsonObject(), "lx").matches(".*_(bgzmcl|grsqs)_zp")) fj.add(f);
                });
            }
            if (q.p.has("fjList") && q.p.get("fjList").isJsonArray()) q.p.getAsJsonArray("fjList").forEach(fj::add);
            r.add("hjdqyhj", fj);
            if (type.equals("1") || type.equals("2")) {
                r.addProperty("qrzt", type);
                r.addProperty("qrsj", Store.now());
                r.addProperty("qrrxm", str(q.user, "yhXm"));
            }
            return null;
        });

        // assessment statistics
        String[][] kinds = {{"/personinfo/xdry/kh/listAppRateDown", "/personinfo/xdry/kh/getAppRateDown", "app"},
                {"/rule/web/rwzq/listKhlByXzqh/nj", "/rule/web/rwzq/getKhlByXzqh/nj", "nj"},
                {"/rule/web/rwzq/listKhlByXzqh/mj", "/rule/web/rwzq/getKhlByXzqh/mj", "mj"},
                {"/rule/app/kh/jf", "/rule/app/kh/jf/dq", "jf"}, {"/rule/app/kh/th", "/rule/app/kh/th/dq", "th"},
                {"/personinfo/app/xxwzd/xxwzdList", "/personinfo/app/xxwzd/dqjXzqh", "xxwzd"},
                {"/personinfo/app/kh/zx", "/personinfo/app/kh/zx/dq", "zx"},
                {"/sdpc/rwxf/getKhlByXzqh/zqrw", "/sdpc/rwxf/getKhlByXzqh/zqrwOne", "zqrw"},
                {"/sdpc/rwxf/getKhlByXzqh/lsrw", "/sdpc/rwxf/getKhlByXzqh/lsrwOne", "lsrw"}};
        for (String[] k : kinds) {
            // an area ranks its sub-areas; the lowest one itself
            s.route(k[0], false, q -> {
                List<JsonObject> subs = st.list(Store.AREAS, obj("sjxzqhdm", area(q)));
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject a : subs.isEmpty() ? List.of(st.area(area(q))) : subs) {
                    out.add(rate(items(k[2], str(a, "xzqhdm"), q.s("startDate"), q.s("endDate")), a));
                }
                return out;
            });
            s.route(k[1], false, q -> rate(items(k[2], area(q), q.s("startDate"), q.s("endDate")), st.area(area(q))));
        }
        s.route("/rule/web/rwzq/pageNjRwKhlXq", false, q -> page(q, "nj", q.s("sfwc").equals("true")));
        s.route("/rule/web/rwzq/pageMjRwKhlXq", false, q -> page(q, "mj", q.s("sfwc").equals("true")));
        s.route("/rule/app/kh/jf/xq", false, q -> page(q, "jf", q.s("sfwc").equals("true")));
        s.route("/rule/app/kh/th/xq", false, q -> page(q, "th", q.s("sfwc").equals("true")));
        s.route("/personinfo/app/xxwzd/xxwzdMd", false, q -> page(q, "xxwzd", q.s("type").equals("1")));
        s.route("/personinfo/xdry/kh/listAppRateDownDetails", false, q -> page(q, "app", false));
        s.route("/personinfo/app/kh/zx/xq", false, q -> page(q, "zx", false));
        s.route("/sdpc/rwxf/wcqkLbApp", false, q -> Store.page(items(q.s("rwlx"), area(q), q.s("startTime"), q.s("endTime")).stream()
                .filter(i -> i.done() == q.s("sfwc").equals("1")).map(Item::v).toList(), q.p));
        s.route("/personinfo/dashbord/lghqkhsjV2", false, this::index);
    }

    // ---- warnings ----

    /** The warnings matching the filters, of the area xzqhdm (or below it) when given. */
    private List<JsonObject> warnings(JsonObject p) {
        JsonObject f = p.deepCopy();
        String area = str(f, "xzqhdm");
        f.remove("xzqhdm");
        return st.list(WARNINGS, f).stream().filter(w -> area.isEmpty() || st.under(where(w), area)).toList();
    }

    /** A warning's area: xzqhdm, else its deepest area level. */
    private static String where(JsonObject w) {
        return deepest(w, new String[]{"xzqhdm", "xzqhSq", "xzqhXz", "xzqhQx", "xzqhShi", "xzqhShen"});
    }

    /** A warning as a list row: its area's whole name, and while disposing the task period and the days left or over. */
    private JsonObject row(JsonObject w) {
        JsonObject o = w.deepCopy();
        o.addProperty("xzqhStr", areaName(where(w)));
        JsonObject t = st.find(DISPOSALS, "bh", str(w, "rwbh"));
        if (Store.num(w, "czzt", 1) == 2 && t != null) {
            long left = ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.parse(str(t, "jssj")));
            o.addProperty("kssj", str(t, "kssj"));
            o.addProperty("jssj", str(t, "jssj"));
            o.addProperty("jsDay", Math.max(0, left));
            o.addProperty("yqDay", Math.max(0, -left));
            o.addProperty("rqtx", left >= 0 ? "剩余" + left + "天" : "已逾期" + -left + "天");
        }
        return o;
    }

    /** The warning (fxczxxVO) with its person (ryjbxxVO) or place (csxxVO); an app-use warning counts the logins. */
    private Object detail(StubServer.Req q) throws StubServer.Fail {
        JsonObject w = need(WARNINGS, q.s("bh"));
        JsonObject f = w.deepCopy();
        JsonObject t = st.find(DISPOSALS, "bh", str(w, "rwbh"));
        f.addProperty("rwwczt", t == null ? 0 : Store.num(t, "wcqk", 0));
        List<JsonObject> logins = logins(str(w, "yjdxBh"));
        if (!logins.isEmpty()) {
            String last = str(logins.get(0), "dlsj");
            f.addProperty("lsdlcs", String.valueOf(logins.size()));
            f.addProperty("zjsysj", last);
            f.addProperty("jjwdlts", ChronoUnit.DAYS.between(LocalDate.parse(day(last)), LocalDate.now()) + "天");
        }
        JsonObject o = new JsonObject();
        o.add("fxczxxVO", f);
        if (Tasks.person(st, str(w, "yjdxBh")) != null) {
            o.add("ryjbxxVO", StubServer.GSON.toJsonTree(s.call(Persons.PERSONS + "/querySimple", obj("xyrbh", str(w, "yjdxBh")), q.user)));
        } else {
            JsonObject c = st.find("/sdpc/sdcs", "bh", str(w, "yjdxBh"));
            if (c != null) {
                JsonObject v = new JsonObject();
                for (String k : new String[]{"csmc", "csbh", "dz", "cslx", "csly", "fxdj", "csZrrxm", "lxdh", "ssdq", "syrs", "cjsj", "csImg"}) {
                    JsonElement e = c.get(k);
                    v.addProperty(k, e != null && e.isJsonObject() ? str(e.getAsJsonObject(), "name") : str(c, k));
                }
                o.add("csxxVO", v);
            }
        }
        return o;
    }

    private Object order(JsonObject w, StubServer.Req q) throws StubServer.Fail {
        if (st.user(q.s("zrrbh")) == null) throw new StubServer.Fail(1, "请选择执行人");
        if (q.s("rwmc").isEmpty() || q.s("rwjzsj").isEmpty()) throw new StubServer.Fail(1, "请输入任务名称和截止时间");
        for (String k : new String[]{"rwmc", "rwms", "dwdm", "dwmc", "rwjzsj", "zrrxm", "zrrbh"}) {
            w.addProperty(k, q.s(k));
        }
        disposed(w, q, 2, 0);
        JsonObject t = obj("rwmc", q.s("rwmc"), "rwms", q.s("rwms"), "kssj", LocalDate.now().toString(), "jssj", day(q.s("rwjzsj")),
                "fzrbh", q.s("zrrbh"), "fxczbh", str(w, "bh"), "xfrxm", str(q.user, "yhXm"), "xfrdh", str(q.user, "yhBrdhhm"), "xzqhdm", where(w));
        t.add("yjlx", w.get("yjlx"));
        t.addProperty("wcqk", 0);
        w.addProperty("rwbh", str(st.create(DISPOSALS, t, q.user), "bh"));
        return null;
    }

    private Object revoke(JsonObject w, StubServer.Req q) throws StubServer.Fail {
        if (q.s("cxyy").isEmpty()) throw new StubServer.Fail(1, "请输入撤销原因");
        w.addProperty("cxyy", q.s("cxyy"));
        w.addProperty("cxfj", q.s("cxfj"));
        disposed(w, q, 3, 1);
        JsonObject t = st.find(DISPOSALS, "bh", str(w, "rwbh"));
        if (t != null) t.addProperty("wcqk", 2);
        return null;
    }

    /** The disposal state, and who disposed it when. */
    private static void disposed(JsonObject w, StubServer.Req q, int czzt, int cxyj) {
        w.addProperty("czzt", czzt);
        w.addProperty("cxyj", cxyj);
        w.addProperty("czsj", Store.now());
        w.addProperty("czrXm", str(q.user, "yhXm"));
        w.addProperty("czrDh", str(q.user, "yhBrdhhm"));
    }

    /** Open disposal tasks; type "2" the overdue ones, else those not yet over; with the days left (sysj) or over (yqsj). */
    private List<JsonObject> tasks(Predicate<JsonObject> f, String type) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : st.list(DISPOSALS, new JsonObject())) {
            long left = ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.parse(str(t, "jssj")));
            if (Store.num(t, "wcqk", 0) != 0 || type.equals("2") != left < 0 || !f.test(t)) continue;
            JsonObject v = t.deepCopy();
            v.addProperty("sysj", Math.max(0, left));
            v.addProperty("yqsj", String.valueOf(Math.max(0, -left)));
            out.add(v);
        }
        return out;
    }

    /** A person's app logins, newest first. */
    private List<JsonObject> logins(String xyrbh) {
        List<JsonObject> l = new ArrayList<>(st.list(LOGINS, obj("xyrbh", xyrbh)));
        l.removeIf(r -> xyrbh.isEmpty());
        l.sort((a, b) -> str(b, "dlsj").compareTo(str(a, "dlsj")));
        return l;
    }

    // ---- cross-region service ----

    /** The cross-region statuses (11 cross-region service, 12 household moved) still running and not rejected by their area, as rows. */
    private List<JsonObject> services(Predicate<JsonObject> f) {
        return st.list(Persons.STATUSES, new JsonObject()).stream().filter(r -> List.of("11", "12").contains(str(r, "ejztlx"))
                && str(r, "jssj").isEmpty() && !str(r, "approval").equals("1") && f.test(r)).map(this::service).toList();
    }

    private JsonObject service(JsonObject r) {
        JsonObject p = Tasks.person(st, str(r, "xyrbh"));
        String type = str(code("ryejzt", str(r, "ejztlx")), "name");
        JsonObject o = obj("bh", str(r, "bh"), "ejztCode", str(r, "ejztlx"), "xyrbh", str(r, "xyrbh"), "xm", str(p, "xm"),
                "zjhm", str(p, "zjhm"), "sfz", str(p, "zjhm"), "sqsj", str(r, "cjsj"), "gklxStr", type,
                "hjd", areaName(deepest(p, new String[]{"hjdSqQhdm", "hjdXzQhdm", "hjdQxQhdm", "hjdShiQhdm"})), "jzd", areaName(deepest(r, ZXD)));
        if (str(r, "ejztlx").equals("11") && !str(r, "ydgklx").isEmpty()) {
            o.addProperty("tlsc", str(r, "ydgklx"));
            o.addProperty("tlscStr", str(code("ydgklx", str(r, "ydgklx")), "name"));
        } else {
            o.addProperty("tlscStr", type);
        }
        return o;
    }

    // ---- assessment statistics ----

    /** The items of a rate in an area and period (dates as sent, time of day ignored), each done or not. */
    private List<Item> items(String kind, String area, String from, String to) {
        String f = day(from), t = day(to);
        List<Item> out = new ArrayList<>();
        String lx = switch (kind) {
            case "nj" -> "0";
            case "mj" -> "1";
            case "th" -> "3";
            case "jf" -> "4";
            default -> "";
        };
        if (!lx.isEmpty()) {
            Tasks.open(st, "", lx); // brings the task cycles up to date
            String coll = "";
            for (JsonObject r : st.all(Tasks.RULES)) {
                if (str(r, "rwlx").equals(lx)) coll = str(r, "coll");
            }
            for (JsonObject task : st.list(Tasks.TASKS, new JsonObject())) {
                if (!str(task, "rwRwlx").equals(lx) || !st.under(str(task, "xzqhdm"), area) || !overlaps(task, "kssj", "jssj", f, t)) continue;
                JsonObject v = person(str(task, "xyrbh"));
                v.remove("ywbbh");
                boolean done = str(task, "rwRwzt").equals("1");
                v.addProperty("kssj", str(task, "kssj"));
                v.addProperty("jssj", str(task, "jssj"));
                v.add("yjzt", task.get("ryyjzt"));
                if (done) {
                    for (JsonObject r : st.list(coll, obj("xyrbh", str(task, "xyrbh")))) {
                        if (day(str(r, "cjsj")).compareTo(str(task, "kssj")) >= 0 && day(str(r, "cjsj")).compareTo(str(task, "jssj")) <= 0) {
                            v.addProperty("ywbbh", str(r, "bh"));
                            v.addProperty("ywsj", str(r, "cjsj"));
                        }
                    }
                    v.addProperty("rwzt", day(str(task, "wcsj")).compareTo(str(task, "jssj")) > 0 ? 2 : 1);
                }
                out.add(new Item(v, done));
            }
            return out;
        }
        if (kind.equals("lsrw")) {
            // a task's places (rwId), each checked once within the task's days
            for (JsonObject task : st.list(Places.PLACE_TASKS, new JsonObject())) {
                if (!overlaps(task, "rwkssj", "rwjssj", f, t)) continue;
                for (JsonObject p : st.list(Places.PLACES, new JsonObject())) {
                    JsonObject v = !str(p, "rwId").equals(str(task, "bh")) ? null : place(p, task, str(task, "rwkssj"), str(task, "rwjssj"), area);
                    if (v != null) out.add(new Item(v, v.has("pcjlId")));
                }
            }
            return out;
        }
        if (kind.equals("zqrw")) {
            // every place of a type with a check cycle, checked within the period
            for (JsonObject p : st.list(Places.PLACES, new JsonObject())) {
                JsonObject type = st.find(Places.TYPES, "cslxId", str(p, "cslxId"));
                JsonObject v = Store.num(type, "zqts", 0) > 0 ? place(p, null, f, t, area) : null;
                if (v != null) out.add(new Item(v, v.has("pcjlId")));
            }
            return out;
        }
        for (JsonObject p : st.list(Persons.PERSONS, new JsonObject())) {
            if (!List.of("app", "xxwzd", "zx").contains(kind) || !st.under(deepest(p, HOME), area)) continue;
            String xyrbh = str(p, "xyrbh");
            JsonObject v = person(xyrbh);
            if (kind.equals("app")) {
                List<JsonObject> l = logins(xyrbh);
                if (!l.isEmpty()) v.addProperty("lastloginTime", str(l.get(0), "dlsj"));
                out.add(new Item(v, l.stream().anyMatch(r -> (f.isEmpty() || day(str(r, "dlsj")).compareTo(f) >= 0)
                        && (t.isEmpty() || day(str(r, "dlsj")).compareTo(t) <= 0))));
            } else if (kind.equals("xxwzd")) {
                int n = 0;
                for (String k : FULL) {
                    if (!str(p, k).isEmpty()) n++;
                }
                v.addProperty("xxwzdStr", pct(n, FULL.length) + "%");
                out.add(new Item(v, n == FULL.length));
            } else if (st.list(Persons.EPISODES, obj("xyrbh", xyrbh)).stream().anyMatch(e -> str(e, "jssj").isEmpty())) {
                // executing: not lost (9) nor overdue to report (15)
                List<String> lost = new ArrayList<>();
                for (JsonObject r : st.list(Persons.STATUSES, obj("xyrbh", xyrbh))) {
                    if (List.of("9", "15").contains(str(r, "ejztlx")) && str(r, "jssj").isEmpty() && !str(r, "approval").equals("1")) {
                        lost.add(str(code("ryejzt", str(r, "ejztlx")), "name"));
                    }
                }
                v.addProperty("ryejzt", String.join(",", lost));
                out.add(new Item(v, lost.isEmpty()));
            }
        }
        return out;
    }

    /** A person as the rate lists show one (AppUserListEntity): names, phones, sex and type, manager. */
    private JsonObject person(String xyrbh) {
        JsonObject p = Tasks.person(st, xyrbh);
        JsonObject fzr = st.user(str(p, "fzrbh"));
        JsonObject v = obj("xyrbh", xyrbh, "ywbbh", xyrbh, "xm", str(p, "xm"), "xyrxm", str(p, "xm"), "xyrdh", str(p, "lxdh"), "xdrydh", str(p, "lxdh"),
                "img", str(p, "xp"), "xp", str(p, "xp"), "fzrxm", str(fzr, "yhXm"), "glryxm", str(fzr, "yhXm"), "fzrdh", str(fzr, "yhBrdhhm"),
                "glrydh", str(fzr, "yhBrdhhm"), "gzrydh", str(fzr, "yhBrdhhm"));
        JsonObject sex = code("xbdm", str(p, "xbdm"));
        v.add("xb", sex);
        v.add("sexEnum", sex);
        v.addProperty("sex", str(sex, "name"));
        List<String> types = new ArrayList<>();
        for (JsonObject e : st.list(Persons.EPISODES, obj("xyrbh", xyrbh))) {
            if (str(e, "jssj").isEmpty()) types.add(str(code("ryzxzt|zdryyjzt", str(e, "ryyjzt")), "name"));
        }
        v.addProperty("rylx", String.join(",", types));
        v.add("ryyjztEnum", obj("code", "", "name", String.join(",", types)));
        return v;
    }

    /** A place to check in the days ks..js (KhlvPlaceEntity), with its check then if any; null outside the area. */
    private JsonObject place(JsonObject p, JsonObject task, String ks, String js, String area) {
        String where = deepest(p, new String[]{"csczcs", "csczxz", "csszqx", "csszds", "csszsf"});
        if (!st.under(where.isEmpty() ? str(task, "xzqhdm") : where, area)) return null;
        JsonObject fzr = st.user(str(p, "cjrId"));
        JsonObject v = obj("rwId", str(task, "bh"), "rwmc", str(task, "rwmc"), "rwms", str(task, "rwms"), "rwkssj", ks, "rwjssj", js,
                "csId", str(p, "bh"), "csmc", str(p, "csmc"), "csdz", str(p, "csdz"), "cslxId", str(p, "cslxId"), "cslxLxmc", str(p, "cslxLxmc"),
                "csszqx", str(p, "csszqx"), "jwd", str(p, "jwd"), "fzrmc", str(fzr, "yhXm"), "fzrdh", str(fzr, "yhBrdhhm"));
        v.addProperty("sflhpc", Store.num(task, "sflhpc", 0));
        for (JsonObject c : st.list(Places.CHECKS, obj("sdcsId", str(p, "bh")))) {
            String d = day(str(c, "pcsj"));
            if ((ks.isEmpty() || d.compareTo(ks) >= 0) && (js.isEmpty() || d.compareTo(js) <= 0)) {
                v.addProperty("pcjlId", str(c, "bh"));
                v.addProperty("pcsj", str(c, "pcsj"));
                v.addProperty("pcrXm", str(c, "pcrXm"));
            }
        }
        return v;
    }

    private JsonObject rate(List<Item> items, JsonObject area) {
        long fz = items.stream().filter(Item::done).count();
        return obj("xzqhdm", str(area, "xzqhdm"), "xzqhmc", str(area, "xzqhmc"), "khlStr", pct(fz, items.size()) + "%",
                "fz", String.valueOf(fz), "fm", String.valueOf(items.size()));
    }

    private Object page(StubServer.Req q, String kind, boolean done) {
        return Store.page(items(kind, area(q), q.s("startDate"), q.s("endDate")).stream().filter(i -> i.done() == done).map(Item::v).toList(), q.p);
    }

    /**
     * The index: the overall item (sfzh 1) over its groups, each group over its rates, weighted by zwm; a rate of no
     * items counts for nothing and its weight is spread over the others.
     */
    private Object index(StubServer.Req q) {
        String area = area(q);
        JsonArray list = new JsonArray();
        JsonObject all = null;
        double sum = 0, weights = 0;
        for (JsonObject g : st.all(ITEMS)) {
            if (Store.num(g, "sfzh", 0) == 1) {
                all = view(g);
                list.add(all);
            }
            if (!str(g, "sjkhllx").equals("0")) continue;
            JsonArray zx = new JsonArray();
            double gs = 0, gw = 0;
            for (JsonObject c : st.all(ITEMS)) {
                if (!str(c, "sjkhllx").equals(str(g, "khllx"))) continue;
                List<Item> items = items(str(c, "kind"), area, q.s("startDate"), q.s("endDate"));
                long fz = items.stream().filter(Item::done).count();
                JsonObject v = view(c);
                v.addProperty("khv", pct(fz, items.size()) + "%(" + fz + "/" + items.size() + ")");
                v.addProperty("ysz", items.isEmpty() ? 0 : 100.0 * fz / items.size());
                zx.add(v);
                if (!items.isEmpty()) {
                    gs += v.get("zwm").getAsDouble() * v.get("ysz").getAsDouble();
                    gw += v.get("zwm").getAsDouble();
                }
            }
            JsonObject v = view(g);
            double score = gw > 0 ? gs / gw : 0;
            v.addProperty("ysz", score);
            v.addProperty("khv", number(score));
            v.add("zx", zx);
            list.add(v);
            if (gw > 0) {
                sum += score * v.get("zwm").getAsDouble();
                weights += v.get("zwm").getAsDouble();
            }
        }
        if (all != null) {
            all.addProperty("ysz", weights > 0 ? sum / weights : 0);
            all.addProperty("khv", number(weights > 0 ? sum / weights : 0));
        }
        JsonObject o = new JsonObject();
        o.add("list", list);
        return o;
    }

    private static JsonObject view(JsonObject item) {
        JsonObject v = obj("khx", str(item, "khx"), "khllx", str(item, "khllx"));
        v.addProperty("zwm", item.has("zwm") ? item.get("zwm").getAsDouble() : 1);
        v.addProperty("sfzh", Store.num(item, "sfzh", 0));
        return v;
    }

    // ---- common ----

    private String area(StubServer.Req q) {
        return q.s("xzqhdm").isEmpty() ? str(q.user, "yhXzqhdm") : q.s("xzqhdm");
    }

    /** The whole name of an area, from the top down. */
    private String areaName(String code) {
        StringBuilder sb = new StringBuilder();
        for (JsonObject a = st.area(code); a != null; a = st.area(str(a, "sjxzqhdm"))) {
            sb.insert(0, str(a, "xzqhmc"));
        }
        return sb.toString();
    }

    /** The first of the area fields that is set. */
    private static String deepest(JsonObject r, String[] keys) {
        for (String k : keys) {
            if (!str(r, k).isEmpty()) return str(r, k);
        }
        return "";
    }

    private static boolean overlaps(JsonObject r, String ks, String js, String from, String to) {
        return (to.isEmpty() || day(str(r, ks)).compareTo(to) <= 0) && (from.isEmpty() || day(str(r, js)).compareTo(from) >= 0);
    }

    private static String day(String time) {
        return time.length() > 10 ? time.substring(0, 10) : time;
    }

    private static String pct(long n, long of) {
        return of == 0 ? "0" : number(100.0 * n / of);
    }

    private static String number(double d) {
        return new BigDecimal(d).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    /** A code of one of the dictionaries ("a|b") as {code,name} (the code as its name when unknown). */
    private JsonObject code(String zddm, String dm) {
        for (JsonObject d : st.all(Store.DICTS)) {
            if (List.of(zddm.split("\\|")).contains(str(d, "zddm")) && str(d, "dm").equals(dm)) return obj("code", dm, "name", str(d, "mc"));
        }
        return obj("code", dm, "name", dm);
    }

    private JsonObject need(String coll, String bh) throws StubServer.Fail {
        JsonObject r = bh.isEmpty() ? null : st.find(coll, "bh", bh);
        if (r == null) throw new StubServer.Fail(1, "记录不存在");
        return r;
    }
}
