/*
 * Serves task, approval, target-task and pending-report routes over Store collections; the
 * constructor fills seeded records' missing dates and person fields, then registers every handler.
 * Task reads call sync() first. It creates each person's periodic tasks for the previous and
 * current cycle of every matching rule, closes open cycle tasks whose collection holds that
 * person's record dated inside the cycle, and opens trend-confirmation tasks for ended,
 * uncancelled approved leaves. completeTask records the decision on the last step, the process and
 * the linked record, then runs the hook kept for that business type in the static HOOKS map.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import static stubserver.Store.str;

/**
 * Stand-in backend: the specials of the task centre (rule/app/rwzq), approvals
 * (work/processInstance) and the writes of the task screens.
 * <p>
 * API for the other specials (plain static calls inside a route handler):
 * <ul>
 * <li>{@code Tasks.create(st, rwlx, xyrbh, fields)}: a one-off task of type rwlx (0 urine ... 32, see the
 * seed dictionary "rwlx") for a person of {@link #PERSONS}; fields may set ywbbh (the business record the
 * task screen opens), kssj/jssj (default today + 7 days), rwMs, zrrbh (owner user id), xzqhdm.</li>
 * <li>{@code Tasks.done(st, bh)}: closes a task by its bh (also a pending-report sheet of /personinfo/dbd).</li>
 * <li>{@code Tasks.open(st, xyrbh, rwlx)}: the person's first open task of that type, or null.</li>
 * <li>{@code Tasks.extra(st, xyrbh, rwlx)}: the page {@code extra} (current cycle) of a person's list, or null.</li>
 * <li>{@code Tasks.startApproval(st, user, businessType, coll, record)}: sends a stored record to approval
 * (record.approval "2"; "0" passed, "1" rejected after completeTask); approvers are the staff of the nearest
 * area above the starter's.</li>
 * <li>{@code Tasks.onDecided(businessType, hook)}: runs hook(st, process, record, passed) after a decision.</li>
 * <li>{@code Tasks.person(st, xyrbh)}: the person record, or null.</li>
 * </ul>
 * Collections: tasks {@link #TASKS} (rwRwlx {code,name}, rwRwzt "0" open / "1" done, kssj, jssj, zrrbh, xzqhdm, ywbbh),
 * processes {@link #PROCS} (state "2" pending, "0" passed, "1" rejected, "3" given up; coll + recordBh name the record).
 * Periodic tasks are made from the task rules {@link #RULES} (rwlx, zqts days, coll completing collection)
 * and each person's current control episode: its last open episode of /personinfo/app/yjzt (or yjztbh, ryyjzt,
 * sdgksj on the person), owner {@code fzrbh}, area the deepest jzd*Qhdm. A cycle task is done once coll holds a record
 * of the person made inside the cycle.
 */
public final class Tasks {
    static final String TASKS = "/rule/app/rwzq";
    static final String RULES = "/rule/app/rwgz";
    static final String PROCS = "/work/processInstance";
    static final String PERSONS = "/personinfo/app/xdryJbxx";
    static final String MBRW = "/organize/app/mbwcrw";
    static final String DBD = "/personinfo/dbd";
    static final String LEAVE = "/leave/app/qj";

    interface Decided {
        void on(Store st, JsonObject process, JsonObject record, boolean passed);
    }

    private static final Map<String, Decided> HOOKS = new HashMap<>();

    Tasks(StubServer s) {
        Store st = s.store;
        // seeded tasks get what they lack from their persons; without dates they start with the server
        st.all(TASKS).forEach(t -> fill(st, t));
        // seeded leaves and pending-report sheets may give their dates as days from the server's start
        for (JsonObject l : st.all(LEAVE)) Places.dates(l, LocalDate.now(), "kssj", "jssj");
        for (JsonObject d : st.all(DBD)) Places.dates(d, LocalDate.now(), "qssj", "jzsj");
        // and their decision documents, signed on the day they start
        for (JsonObject w : st.all("/personinfo/dbdxdryws")) {
            if (w.has("ks")) w.addProperty("tianfaDate", LocalDate.now().plusDays(w.get("ks").getAsInt()).toString());
            Places.dates(w, LocalDate.now(), "beginDate", "endDate");
        }
        for (JsonObject m : st.all(MBRW)) {
            if (!m.has("kssj")) {
                m.addProperty("kssj", LocalDate.now().toString());
                m.addProperty("jssj", LocalDate.now().plusDays(Store.num(m, "ts", 30)).toString());
            }
        }
        s.route(TASKS + "/findList", false, q -> Store.page(tasks(st, t -> mine(t, q.user) && state(t, q.s("type"))), q.p));
        s.route(TASKS + "/findRwList", false, q -> {
            String area = q.s("xzqhdm").isEmpty() ? str(q.user, "yhXzqhdm") : q.s("xzqhdm");
            List<String> lx = codes(q.p.get("rwlx"));
            return Store.page(tasks(st, t -> st.under(str(t, "xzqhdm"), area) && state(t, q.s("type"))
                    && (lx.isEmpty() || lx.contains(str(t, "rwRwlx")))), q.p);
        });
        s.route(TASKS + "/findTotalNum", false, q -> {
            boolean self = !q.s("cxfw").equals("other");
            Predicate<JsonObject> who = t -> self ? mine(t, q.user) : !mine(t, q.user) && st.under(str(t, "xzqhdm"), str(q.user, "yhXzqhdm"));
            return Store.obj("dwcrw", String.valueOf(tasks(st, t -> who.test(t) && state(t, "1")).size()),
                    "yqrw", String.valueOf(tasks(st, t -> who.test(t) && state(t, "2")).size()));
        });
        s.route(TASKS + "/findUndealByAreaAndLx", false, q -> {
            String area = q.s("xzqhdm").isEmpty() ? str(q.user, "yhXzqhdm") : q.s("xzqhdm");
            List<JsonObject> open = tasks(st, t -> state(t, q.s("type")));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : st.list(Store.AREAS, Store.obj("sjxzqhdm", area))) {
                Map<String, Integer> n = new LinkedHashMap<>();
                for (JsonObject t : open) {
                    if (st.under(str(t, "xzqhdm"), str(a, "xzqhdm"))) n.merge(str(t, "rwRwlx"), 1, Integer::sum);
                }
                JsonArray fldx = new JsonArray();
                n.forEach((k, v) -> {
                    JsonObject f = new JsonObject();
                    f.add("rwlx", codeName(st, "rwlx", k));
                    f.addProperty("num", String.valueOf(v));
                    fldx.add(f);
                });
                JsonObject r = Store.obj("xzqhdm", str(a, "xzqhdm"), "xzqhmc", str(a, "xzqhmc"), "dqdj", str(a, "xzqhdj"),
                        "sl", String.valueOf(n.values().stream().mapToInt(Integer::intValue).sum()));
                r.add("fldx", fldx);
                out.add(r);
            }
            return out;
        });
        s.route(TASKS + "/dealTask", false, q -> close(st, q.s("bh")));
        s.route(TASKS + "/dbdXq", false, q -> {
            JsonObject t = need(st, TASKS, "bh", q.s("bh"));
            JsonObject d = st.find(DBD, "bh", str(t, "ywbbh"));
            JsonObject p = person(st, str(t, "xyrbh"));
            JsonObject r = Store.obj("xyrbh", str(t, "xyrbh"), "xm", str(t, "xm"), "zjhm", d != null ? str(d, "sfzhm") : str(p, "zjhm"),
                    "hjdzDzmc", d != null ? str(d, "hjdz") : str(p, "hjdzDzmc"), "kssj", str(t, "kssj"), "jssj", str(t, "jssj"));
            if (d != null) r.add("ryygxxx", codeName(st, "ryzxzt|zdryyjzt", str(d, "ryyjzt")));
            return r;
        });

        // approvals
        s.route(PROCS + "/getMyTask", false, q -> procs(st, p -> pending(p) && approver(p, q.user)));
        s.route(PROCS + "/getStartByMe", false, q -> procs(st, p -> pending(p) && starter(p, q.user)));
        s.route(PROCS + "/rejected", false, q -> procs(st, p -> str(p, "state").equals("1") && starter(p, q.user)));
        s.route(PROCS + "/count", false, q -> Store.obj(
                "mytask", String.valueOf(procs(st, p -> pending(p) && approver(p, q.user)).size()),
                "startByMe", String.valueOf(procs(st, p -> pending(p) && starter(p, q.user)).size()),
                "rejectedToMe", String.valueOf(procs(st, p -> str(p, "state").equals("1") && starter(p, q.user)).size())));
        s.route(PROCS + "/getProcessProgress", false, q -> need(st, PROCS, "bh", q.s("processIncetance")).get("steps"));
        s.route(PROCS + "/myHistoryTask", false, q -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject p : st.list(PROCS, new JsonObject())) {
                for (JsonElement e : p.getAsJsonArray("steps")) {
                    JsonObject step = e.getAsJsonObject();
                    if (str(step, "userId").equals(str(q.user, "id")) && step.has("decided")) {
                        JsonObject v = view(p);
                        v.addProperty("result", str(step, "result"));
                        l.add(v);
                        break;
                    }
                }
            }
            return Store.page(l, q.p);
        });
        s.route(PROCS + "/completeTask", false, q -> {
            JsonObject p = need(st, PROCS, "bh", q.s("processIncetance"));
            if (!pending(p) || !str(p, "taskId").equals(q.s("taskId"))) throw new StubServer.Fail(1, "该审批已处理");
            if (!approver(p, q.user)) throw new StubServer.Fail(1, "无权审批该任务");
            boolean pass = q.s("result").equals("0");
            JsonObject params = q.p.has("parameters") && q.p.get("parameters").isJsonObject() ? q.p.getAsJsonObject("parameters") : new JsonObject();
            JsonArray steps = p.getAsJsonArray("steps");
            JsonObject step = steps.get(steps.size() - 1).getAsJsonObject();
            step.addProperty("name", str(q.user, "yhXm"));
            step.addProperty("userId", str(q.user, "id"));
            step.addProperty("result", pass ? "0" : "1");
            step.addProperty("remark", str(params, "remark"));
            step.addProperty("date", Store.now());
            step.addProperty("decided", "1");
            p.addProperty("state", pass ? "0" : "1");
            p.addProperty("remark", str(params, "remark"));
            p.addProperty("endPerson", str(q.user, "yhXm"));
            p.addProperty("endPersonPhone", str(q.user, "yhBrdhhm"));
            if (!pass) p.addProperty("rejectDate", Store.now());
            JsonObject rec = st.find(str(p, "coll"), "bh", str(p, "recordBh"));
            if (rec != null) {
                rec.addProperty("approval", pass ? "0" : "1");
                if (!str(params, "sjdf").isEmpty()) rec.addProperty("sjdf", str(params, "sjdf"));
            }
            p.add("parameters", params);
            Decided d = HOOKS.get(str(p, "businessType"));
            if (d != null) d.on(st, p, rec, pass);
            return null;
        });
        s.route(PROCS + "/processInstanceVariable", false, q -> {
            JsonObject p = need(st, PROCS, "bh", q.s("processInstanceId"));
            if (!starter(p, q.user)) throw new StubServer.Fail(1, "只有发起人可以放弃");
            if (str(p, "state").equals("0") || str(p, "state").equals("3")) throw new StubServer.Fail(1, "流程已结束");
            if (q.s("variableName").equals("giveUp") && q.s("variableValue").equals("1")) p.addProperty("state", "3");
            return null;
        });

        // target tasks (mbrw)
        s.route(MBRW + "/listMbrw", false, q -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject m : st.list(MBRW, new JsonObject())) {
                boolean own = str(m, "zrdwdm").isEmpty() ? str(m, "xzqhdm").equals(str(q.user, "yhXzqhdm")) : str(m, "zrdwdm").equals(str(q.user, "yhDwdm"));
                String wc = str(m, "wczt");
                if (!own || !(wc.isEmpty() || wc.equals("0") || wc.equals("1") && str(m, "approval").equals("1"))) continue;
                long left = ChronoUnit.DAYS.between(LocalDate.now(), date(str(m, "jssj")));
                if (q.s("type").equals("2") != left < 0) continue;
                JsonObject v = m.deepCopy();
                v.addProperty("ts", String.valueOf(Math.abs(left)));
                l.add(v);
            }
            return Store.page(l, q.p);
        });
        s.route(MBRW + "/getRwxq", false, q -> need(st, MBRW, "bh", q.s("bh")));
        s.route(MBRW + "/wcrw", false, q -> {
            JsonObject m = need(st, MBRW, "bh", q.s("bh"));
            if (str(m, "approval").equals("2")) throw new StubServer.Fail(1, "任务已提交，正在审批中");
            if (str(m, "approval").equals("0")) throw new StubServer.Fail(1, "任务已完成");
            for (String k : new String[]{"xgzl", "sjsjnr", "hdzp", "hdsp", "bz"}) {
                if (q.p.has(k)) m.add(k, q.p.get(k));
            }
            if (q.p.has("xgzl")) {
                JsonArray names = new JsonArray();
                for (JsonElement e : q.p.getAsJsonArray("xgzl")) {
                    String mc = str(e.getAsJsonObject(), "mc");
                    if (!names.contains(new JsonPrimitive(mc))) names.add(mc);
                }
                m.add("zlmcs", names);
            }
            m.addProperty("wcfs", 1);
            m.addProperty("wczt", "1");
            m.addProperty("wcsj", Store.now());
            startApproval(st, q.user, "32", MBRW, m);
            return null;
        });
        s.route(MBRW + "/zfrw", false, q -> {
            JsonObject m = need(st, MBRW, "bh", q.s("bh"));
            List<String> units = codes(q.p.get("dwdm"));
            if (units.isEmpty()) throw new StubServer.Fail(1, "请选择转办的下级单位");
            for (String dw : units) {
                JsonObject u = st.unit(dw);
                if (u == null) throw new StubServer.Fail(1, "单位不存在");
                JsonObject c = m.deepCopy();
                for (String k : new String[]{"bh", "id", "cjsj", "approval", "wczt", "wcfs"}) c.remove(k);
                c.addProperty("mbBh", str(m, "bh"));
                c.addProperty("sfzf", 1);
                c.addProperty("zrdwdm", dw);
                c.addProperty("zrdwmc", str(u, "dwmc"));
                c.addProperty("xzqhdm", str(u, "xzqhdm"));
                c.addProperty("zfdwmc", str(q.user, "yhShdw"));
                c.addProperty("zfrxm", str(q.user, "yhXm"));
                c.addProperty("zfrdh", str(q.user, "yhBrdhhm"));
                st.create(MBRW, c, q.user);
            }
            m.addProperty("wcfs", 2);
            m.addProperty("wczt", "2");
            m.addProperty("wcsj", Store.now());
            return null;
        });

        // pending-report sheets (rybd, 28, 29)
        s.route(DBD + "/list", false, q -> {
            String area = q.s("xzqhdm").isEmpty() ? str(q.user, "yhXzqhdm") : q.s("xzqhdm");
            return Store.page(dbd(st, d -> st.under(str(d, "xzqhdm"), area) && (q.s("rwLx").isEmpty() || q.s("rwLx").equals(str(d, "zt")))), q.p);
        });
        s.route(DBD + "/xq/tj", false, q -> {
            String area = q.s("xzqhdm").isEmpty() ? str(q.user, "yhXzqhdm") : q.s("xzqhdm");
            List<JsonObject> all = dbd(st, d -> true);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : st.list(Store.AREAS, Store.obj("sjxzqhdm", area))) {
                JsonArray fldx = new JsonArray();
                int sum = 0;
                for (String zt : new String[]{"1", "2"}) {
                    int n = (int) all.stream().filter(d -> str(d, "zt").equals(zt) && st.under(str(d, "xzqhdm"), str(a, "xzqhdm"))).count();
                    sum += n;
                    JsonObject f = new JsonObject();
                    f.add("rwlx", Store.obj("code", zt, "name", zt.equals("1") ? "待报到" : "超期未报到"));
                    f.addProperty("num", String.valueOf(n));
                    fldx.add(f);
                }
                JsonObject r = Store.obj("xzqhdm", str(a, "xzqhdm"), "xzqhmc", str(a, "xzqhmc"), "dqdj", str(a, "xzqhdj"), "sl", String.valueOf(sum));
                r.add("fldx", fldx);
                out.add(r);
            }
            return out;
        });
        s.route("/personinfo/dbdxdryws", false, q -> where(st, "/personinfo/dbdxdryws", "dbdBh", q.s("bh")));

        // the task-completing writes of the task screens
        s.route("/personinfo/app/dtqr/sureTrend", false, q -> {
            JsonObject t = need(st, TASKS, "bh", q.s("zqbh"));
            st.create("/personinfo/app/dtqr", q.p, q.user);
            return close(st, str(t, "bh"));
        });
        s.route("/personinfo/app/lxzhyq/warningItem", false, q -> {
            JsonObject t = need(st, TASKS, "bh", q.s("bh"));
            JsonObject p = person(st, str(t, "xyrbh"));
            LocalDate ks = date(str(t, "kssj"));
            LocalDate js = date(str(t, "jssj"));
            long done = st.all("/check/app/jc").stream().filter(r -> str(r, "xyrbh").equals(str(t, "xyrbh"))
                    && !date(str(r, "cjsj")).isBefore(ks) && !date(str(r, "cjsj")).isAfter(js)).count();
            int need = Store.num(t, "xyjcNum", 0);
            JsonObject r = Store.obj("xm", str(t, "xm"), "zjhm", str(p, "zjhm"), "kssj", str(t, "kssj"), "jssj", str(t, "jssj"),
                    "yjztbh", str(t, "yjztbh"), "xyrbh", str(t, "xyrbh"), "gkxxbh", str(p, "gkxxbh"),
                    "jycz", done >= need ? "检测次数已达到要求，建议解除" : "检测次数未达到要求，建议延期检测");
            r.addProperty("xyjcNum", need);
            r.addProperty("sjjcNum", done);
            r.add("ryyjzt", t.get("ryyjzt"));
            return r;
        });
        s.route("/personinfo/app/lxzhyq/findDelayCycle", false, q -> {
            int n = Store.num(q.p, "ylNum", 0);
            int months = Store.num(q.p, "plNum", 0);
            if (n <= 0 || months <= 0 || q.s("jssj").isEmpty()) throw new StubServer.Fail(1, "请选择遗漏次数和延期检测频率");
            List<JsonObject> l = new ArrayList<>();
            LocalDate from = date(q.s("jssj")).plusDays(1);
            for (int i = 0; i < n; i++) {
                LocalDate b = from.plusMonths((long) i * months);
                l.add(Store.obj("beginDate", b.toString(), "endDate", b.plusMonths(months).minusDays(1).toString()));
            }
            return l;
        });
        s.route("/personinfo/app/lxzhyq/addDelayTask", false, q -> {
            JsonObject t = need(st, TASKS, "bh", q.s("bh"));
            if (date(q.s("kssj")) == null || date(q.s("jssj")) == null) throw new StubServer.Fail(1, "请先计算延期检测周期");
            JsonObject rec = q.p.deepCopy();
            rec.add("rwbh", rec.remove("bh"));
            st.create("/personinfo/app/lxzhyq", rec, q.user);
            JsonObject f = Store.obj("kssj", q.s("kssj"), "jssj", q.s("jssj"), "zrrbh", str(t, "zrrbh"), "xzqhdm", str(t, "xzqhdm"), "yjztbh", str(t, "yjztbh"));
            return create(st, "0", str(t, "xyrbh"), f);
        });
        s.route("/punish/app/punish/listByZqBh", false, q -> where(st, "/punish/app/punish", "zqBh", q.s("bh")).stream().map(r -> {
            JsonObject v = r.deepCopy();
            JsonElement cs = v.get("cs");
            if (cs != null && cs.isJsonObject()) v.addProperty("cs", str(cs.getAsJsonObject(), "name"));
            if (!v.has("tjr")) v.addProperty("tjr", str(r, "lrrxm"));
            return v;
        }).toList());
        s.route(PERSONS + "/updateFxgk", false, q -> {
            JsonObject p = person(st, q.s("xyrbh"));
            if (p == null) throw new StubServer.Fail(1, "人员不存在");
            p.add("fxgk", q.p.get("fxgk"));
            p.addProperty("fxgkBz", q.s("bz"));
            return close(st, q.s("rwbh"));
        });
        s.route("/personinfo/app/csmd/csmdInfo", false, q -> need(st, "/personinfo/app/csmd", "bh", q.s("bh")));
        s.route("/personinfo/app/csmd/csmdRwWc", false, q -> {
            JsonObject c = need(st, "/personinfo/app/csmd", "bh", q.s("bh"));
            q.p.entrySet().forEach(e -> c.add(e.getKey(), e.getValue()));
            doneBy(st, "30", str(c, "bh"));
            return null;
        });
        s.route(LEAVE + "/dxqr/save", false, q -> {
            JsonObject t = need(st, TASKS, "bh", q.s("zqBh"));
            st.create(LEAVE + "/dxqr", q.p, q.user);
            return close(st, str(t, "bh"));
        });
        s.route(LEAVE + "/annualLeave", false, q -> {
            JsonObject l = need(st, LEAVE, "bh", q.s("bh"));
            if (!str(l, "xjBh").isEmpty() && !str(l, "approval").equals("1")) throw new StubServer.Fail(1, "该请假已销假");
            JsonObject xj = Store.obj("bh", st.newId(), "qjBh", str(l, "bh"), "wcSj", q.s("xjsj"), "wfXjYy", q.s("wfXjYy"));
            xj.addProperty("zt", Store.num(q.p, "xjZt", 0));
            l.add("qjXj", xj);
            l.addProperty("xjsj", q.s("xjsj"));
            l.addProperty("xjBh", str(xj, "bh"));
            if (q.p.has("xjwj")) l.add("xjwj", q.p.get("xjwj"));
            if (q.p.has("ejzt")) l.add("ejzt", q.p.get("ejzt"));
            if (!str(l, "zqBh").isEmpty()) close(st, str(l, "zqBh"));
            startApproval(st, q.user, "16", LEAVE, l).addProperty("businessId", str(xj, "bh"));
            return null;
        });
        // an approved leave gets its leave-cancel task (16); the leave screen finds the leave by zqBh
        onDecided("5", (store, p, rec, passed) -> {
            if (!passed || rec == null) return;
            LocalDate end = date(str(rec, "jssj"));
            JsonObject t = create(store, "16", str(rec, "xyrbh"), Store.obj("kssj", end.toString(), "jssj", end.plusDays(3).toString(),
                    "yjztbh", str(rec, "yjztbh"), "ywbbh", str(rec, "bh")));
            rec.addProperty("zqBh", str(t, "bh"));
        });
    }

    // ---- API ----

    public static JsonObject create(Store st, String rwlx, String xyrbh, JsonObject fields) {
        JsonObject t = fields.deepCopy();
        t.addProperty("xyrbh", xyrbh);
        t.add("rwRwlx", codeName(st, "rwlx", rwlx));
        return st.create(TASKS, fill(st, t), null);
    }

    /** Adds what a task lacks from its person: name, episode, type, owner, area; dates today + ts (7) days; open. */
    private static JsonObject fill(Store st, JsonObject t) {
        JsonObject p = person(st, str(t, "xyrbh"));
        JsonObject ep = p == null ? null : episode(st, p);
        ep = ep == null ? new JsonObject() : ep;
        LocalDate today = LocalDate.now();
        JsonElement lx = ep.get("ryyjzt");
        JsonObject d = Store.obj("xm", str(p, "xm"), "yjztbh", str(ep, "yjztbh"), "kssj", today.toString(),
                "jssj", today.plusDays(Store.num(t, "ts", 7)).toString(), "rwRwzt", "0", "zrrbh", str(p, "fzrbh"), "xzqhdm", p == null ? "" : area(p));
        if (p != null) d.add("ryyjzt", lx != null && lx.isJsonObject() && lx.getAsJsonObject().has("name") ? lx : codeName(st, "ryzxzt|zdryyjzt", code(lx)));
        d.entrySet().forEach(e -> {
            if (!t.has(e.getKey()) || str(t, e.getKey()).isEmpty() && !e.getValue().isJsonObject()) t.add(e.getKey(), e.getValue());
        });
        return t;
    }

    public static void done(Store st, String bh) {
        JsonObject t = st.find(TASKS, "bh", bh);
        if (t != null) {
            t.addProperty("rwRwzt", "1");
            t.addProperty("wcsj", Store.now());
        }
        JsonObject d = st.find(DBD, "bh", bh);
        if (d != null) d.addProperty("bdzt", "1");
    }

    public static JsonObject open(Store st, String xyrbh, String rwlx) {
        sync(st);
        for (JsonObject t : st.all(TASKS)) {
            if (str(t, "xyrbh").equals(xyrbh) && str(t, "rwRwlx").equals(rwlx) && str(t, "rwRwzt").equals("0")) return t;
        }
        return null;
    }

    public static JsonObject extra(Store st, String xyrbh, String rwlx) {
        sync(st);
        String today = LocalDate.now().toString();
        for (JsonObject t : st.all(TASKS)) {
            if (str(t, "xyrbh").equals(xyrbh) && str(t, "rwRwlx").equals(rwlx) && t.has("coll")
                    && str(t, "kssj").compareTo(today) <= 0 && str(t, "jssj").compareTo(today) >= 0) {
                JsonObject x = Store.obj("startTime", str(t, "kssj"), "endTime", str(t, "jssj"));
                x.add("rwRwlxEnum", t.get("rwRwlx"));
                return x;
            }
        }
        return null;
    }

    public static JsonObject startApproval(Store st, JsonObject user, String businessType, String coll, JsonObject record) {
        JsonArray approvers = new JsonArray();
        JsonArray names = new JsonArray();
        for (JsonObject a = st.area(str(user, "yhXzqhdm")); a != null && approvers.isEmpty(); a = st.area(str(a, "sjxzqhdm"))) {
            for (JsonObject u : st.all(Store.USERS)) {
                if (str(u, "yhXzqhdm").equals(str(a, "sjxzqhdm")) && str(u, "yhXdryId").isEmpty()
                        && !List.of("yzdqyxxy", "yzdqycgy", "wsjcjg").contains(str(u, "rysflxdm"))) {
                    approvers.add(str(u, "id"));
                    names.add(Store.obj("yhXm", str(u, "yhXm"), "yhShdw", str(u, "yhShdw"), "yhBrdhhm", str(u, "yhBrdhhm")));
                }
            }
        }
        String name = str(codeName(st, "rwlx", businessType), "name");
        JsonObject p = Store.obj("businessType", businessType, "businessCNName", name.endsWith("审批") ? name : name + "审批", "businessId", str(record, "bh"),
                "recordBh", str(record, "bh"), "coll", coll, "starterId", str(user, "id"), "starter", str(user, "yhXm"),
                "date", Store.now(), "state", "2", "processdefinitionKey", "sp_" + businessType, "taskId", st.newId());
        p.add("approvers", approvers);
        p.add("executors", names);
        JsonArray steps = new JsonArray();
        JsonObject first = Store.obj("name", str(user, "yhXm"), "userId", str(user, "id"), "personType", "发起人", "result", "-1", "date", Store.now());
        steps.add(first);
        StringBuilder who = new StringBuilder();
        names.forEach(n -> who.append(who.length() > 0 ? "," : "").append(str(n.getAsJsonObject(), "yhXm")));
        steps.add(Store.obj("name", who.toString(), "personType", "审批人", "result", "2"));
        p.add("steps", steps);
        p = st.create(PROCS, p, user);
        p.addProperty("processIncetance", str(p, "bh"));
        record.addProperty("approval", "2");
        record.addProperty("processIncetance", str(p, "bh"));
        return p;
    }

    static void onDecided(String businessType, Decided hook) {
        HOOKS.put(businessType, hook);
    }

    // ---- tasks ----

    /** Makes the cycle tasks of every person's current episode (the last and the current cycle) and closes done ones. */
    private static void sync(Store st) {
        LocalDate today = LocalDate.now();
        for (JsonObject p : new ArrayList<>(st.all(PERSONS))) {
            JsonObject ep = episode(st, p);
            LocalDate start = ep == null ? null : date(str(ep, "kssj"));
            if (start == null || start.isAfter(today)) continue;
            String type = code(ep.get("ryyjzt"));
            for (JsonObject rule : st.all(RULES)) {
                if (!str(rule, "ryyjzt").isEmpty() && !List.of(str(rule, "ryyjzt").split(",")).contains(type)) continue;
                int days = Store.num(rule, "zqts", 0);
                if (days <= 0) continue;
                long n = ChronoUnit.DAYS.between(start, today) / days;
                for (long k = Math.max(0, n - 1); k <= n; k++) {
                    LocalDate ks = start.plusDays(k * days);
                    String xyrbh = str(p, "xyrbh");
                    if (st.all(TASKS).stream().anyMatch(t -> str(t, "xyrbh").equals(xyrbh) && str(t, "rwRwlx").equals(str(rule, "rwlx"))
                            && str(t, "kssj").equals(ks.toString()) && t.has("coll"))) continue;
                    create(st, str(rule, "rwlx"), xyrbh, Store.obj("kssj", ks.toString(), "jssj", ks.plusDays(days - 1).toString(),
                            "coll", str(rule, "coll"), "yjztbh", str(ep, "yjztbh")));
                }
            }
        }
        for (JsonObject t : st.all(TASKS)) {
            if (!t.has("coll") || !str(t, "rwRwzt").equals("0")) continue;
            for (JsonObject r : st.all(str(t, "coll"))) {
                String day = str(r, "cjsj").length() >= 10 ? str(r, "cjsj").substring(0, 10) : "";
                if (str(r, "xyrbh").equals(str(t, "xyrbh")) && day.compareTo(str(t, "kssj")) >= 0 && day.compareTo(str(t, "jssj")) <= 0) {
                    done(st, str(t, "bh"));
                    break;
                }
            }
        }
        // an approved leave that ended without a leave cancel gets its trend confirmation (17)
        for (JsonObject l : new ArrayList<>(st.all(LEAVE))) {
            LocalDate end = date(str(l, "jssj"));
            if (str(l, "approval").equals("0") && str(l, "xjBh").isEmpty() && str(l, "dxBh").isEmpty() && end != null && end.isBefore(today)) {
                JsonObject t = create(st, "17", str(l, "xyrbh"), Store.obj("kssj", end.plusDays(1).toString(), "jssj", end.plusDays(7).toString(),
                        "yjztbh", str(l, "yjztbh"), "ywbbh", str(l, "bh")));
                l.addProperty("dxBh", str(t, "bh"));
            }
        }
    }

    /** Open tasks matching the filter, soonest end first, with their day counts. */
    private static List<JsonObject> tasks(Store st, Predicate<JsonObject> f) {
        sync(st);
        LocalDate today = LocalDate.now();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : st.all(TASKS)) {
            if (!str(t, "rwRwzt").equals("0") || !f.test(t)) continue;
            JsonObject v = t.deepCopy();
            v.addProperty("surplusDay", ChronoUnit.DAYS.between(today, date(str(t, "jssj"))));
            v.addProperty("goingDay", ChronoUnit.DAYS.between(date(str(t, "kssj")), today));
            out.add(v);
        }
        out.sort(Comparator.comparing(t -> str(t, "jssj")));
        return out;
    }

    /** type "1": open and not yet ended; "2": overdue. */
    private static boolean state(JsonObject t, String type) {
        boolean over = str(t, "jssj").compareTo(LocalDate.now().toString()) < 0;
        return type.equals("2") ? over : !over;
    }

    private static boolean mine(JsonObject t, JsonObject u) {
        String z = str(t, "zrrbh");
        return z.isEmpty() ? str(t, "xzqhdm").equals(str(u, "yhXzqhdm")) : z.equals(str(u, "id"));
    }

    private static JsonObject close(Store st, String bh) throws StubServer.Fail {
        need(st, TASKS, "bh", bh);
        done(st, bh);
        return null;
    }

    /** Closes the open tasks of a type that name this business record. */
    private static void doneBy(Store st, String rwlx, String ywbbh) {
        for (JsonObject t : st.all(TASKS)) {
            if (str(t, "rwRwlx").equals(rwlx) && str(t, "ywbbh").equals(ywbbh)) done(st, str(t, "bh"));
        }
    }

    /** Pending-report sheets not yet reported, with zt 1 (to report) or 2 (overdue) and the days left or over. */
    private static List<JsonObject> dbd(Store st, Predicate<JsonObject> f) {
        LocalDate today = LocalDate.now();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : st.list(DBD, new JsonObject())) {
            if (str(d, "bdzt").equals("1") || date(str(d, "jzsj")) == null) continue;
            long left = ChronoUnit.DAYS.between(today, date(str(d, "jzsj")));
            JsonObject v = d.deepCopy();
            v.add("zt", Store.obj("code", left < 0 ? "2" : "1", "name", left < 0 ? "超期未报到" : "待报到"));
            v.addProperty("dqdt", str(v.getAsJsonObject("zt"), "name"));
            v.addProperty("cqts", Math.abs(left));
            if (f.test(v)) out.add(v);
        }
        return out;
    }

    // ---- approvals ----

    private static List<JsonObject> procs(Store st, Predicate<JsonObject> f) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : st.list(PROCS, new JsonObject())) {
            if (f.test(p)) out.add(view(p));
        }
        return out;
    }

    private static JsonObject view(JsonObject p) {
        JsonObject v = p.deepCopy();
        v.remove("steps");
        v.remove("approvers");
        v.addProperty("assigned", str(p, "approvers").replaceAll("[\\[\\]\"]", ""));
        return v;
    }

    private static boolean pending(JsonObject p) {
        return str(p, "state").equals("2");
    }

    private static boolean approver(JsonObject p, JsonObject u) {
        return p.getAsJsonArray("approvers").contains(new JsonPrimitive(str(u, "id")));
    }

    private static boolean starter(JsonObject p, JsonObject u) {
        return str(p, "starterId").equals(str(u, "id"));
    }

    // ---- persons, codes ----

    static JsonObject person(Store st, String xyrbh) {
        return xyrbh.isEmpty() ? null : st.find(PERSONS, "xyrbh", xyrbh);
    }

    /** The person's open control episode (the last one of /personinfo/app/yjzt), else its own fields; null when all ended. */
    private static JsonObject episode(Store st, JsonObject p) {
        JsonObject ep = null;
        boolean any = false;
        for (JsonObject e : st.all("/personinfo/app/yjzt")) {
            if (!str(e, "xyrbh").equals(str(p, "xyrbh"))) continue;
            any = true;
            if (str(e, "jssj").isEmpty()) ep = e;
        }
        if (ep != null || any) return ep;
        ep = Store.obj("yjztbh", str(p, "yjztbh"), "kssj", str(p, "sdgksj").isEmpty() ? str(p, "cjsj") : str(p, "sdgksj"));
        if (p.has("ryyjzt")) ep.add("ryyjzt", p.get("ryyjzt"));
        return ep;
    }

    private static String area(JsonObject p) {
        for (String k : new String[]{"jzdSqQhdm", "jzdXzQhdm", "jzdQxQhdm", "jzdShiQhdm", "xzqhdm"}) {
            if (!str(p, k).isEmpty()) return str(p, k);
        }
        return "";
    }

    /** A code sent or stored as text, a code object or an array (its first element). */
    private static String code(JsonElement e) {
        if (e == null || e.isJsonNull()) return "";
        if (e.isJsonArray()) return e.getAsJsonArray().size() == 0 ? "" : code(e.getAsJsonArray().get(0));
        JsonObject o = new JsonObject();
        o.add("v", e);
        return str(o, "v");
    }

    private static List<String> codes(JsonElement e) {
        List<String> l = new ArrayList<>();
        if (e != null && e.isJsonArray()) {
            e.getAsJsonArray().forEach(x -> { if (!code(x).isEmpty()) l.add(code(x)); });
        } else if (!code(e).isEmpty()) {
            l.add(code(e));
        }
        return l;
    }

    private static JsonObject codeName(Store st, String zddm, String dm) {
        for (JsonObject d : st.all(Store.DICTS)) {
            if (List.of(zddm.split("\\|")).contains(str(d, "zddm")) && str(d, "dm").equals(dm)) return Store.obj("code", dm, "name", str(d, "mc"));
        }
        return Store.obj("code", dm, "name", dm);
    }

    private static LocalDate date(String s) {
        try {
            return LocalDate.parse(s.length() >= 10 ? s.substring(0, 10) : s);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The records of coll whose field key equals v (records without the field do not match). */
    private static List<JsonObject> where(Store st, String coll, String key, String v) {
        return st.list(coll, new JsonObject()).stream().filter(r -> !v.isEmpty() && str(r, key).equals(v)).toList();
    }

    private static JsonObject need(Store st, String coll, String key, String v) throws StubServer.Fail {
        JsonObject r = v.isEmpty() ? null : st.find(coll, key, v);
        if (r == null) throw new StubServer.Fail(1, "记录不存在");
        return r;
    }
}
