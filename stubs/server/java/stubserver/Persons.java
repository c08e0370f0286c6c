package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import static stubserver.Store.DICTS;
import static stubserver.Store.USERS;
import static stubserver.Store.obj;
import static stubserver.Store.str;

/**
 * Stand-in backend: the specials of persons under control, their status, type and risk.
 * A person (PERSONS, xyrbh = bh) has control episodes (EPISODES, yjztbh = bh, one per type ryyjzt, open while jssj is empty),
 * second-level statuses (STATUSES, ejztbh = bh, active while jssj is empty) and risk changes (RISKS, approval 0 passed,
 * 1 rejected, 2 pending); querySimple derives ryyjzt, yjztbhList, ryejzt, fxdj and sdbq from them.
 */
final class Persons {
    static final String PERSONS = "/personinfo/app/xdryJbxx";
    static final String EPISODES = "/personinfo/app/yjzt";
    static final String STATUSES = "/personinfo/app/ryejzt";
    static final String RISKS = "/personinfo/app/fxdj/xg";
    /** Type dictionaries by group (rydjzt): drug users "1", key persons "0". */
    private static final String[][] GROUPS = {{"ryzxzt", "1"}, {"zdryyjzt", "0"}};
    private static final String[] AREA_FIELDS = {"jzdSqQhdm", "jzdXzQhdm", "jzdQxQhdm", "jzdShiQhdm", "jzdShenQhdm",
            "hjdSqQhdm", "hjdXzQhdm", "hjdQxQhdm", "hjdShiQhdm", "hjdShenQhdm"};
    /** Dates of the add form that start an episode, in order of preference. */
    private static final String[] TYPE_DATES = {"jdsj", "bdrq", "rsrq", "zxsj", "chrq", "ryrq", "sdgksj"};
    /** Start dates of the status types. */
    private static final String[] STATUS_DATES = {"rsrq", "zlsj", "cgsj", "swsj", "rysj", "zxsj", "qrsj", "rjsj",
            "ydgkkssj", "hjdqykssj", "cqwbdsj"};
    /** Control records shown as a person's control cycles: code, name, collection. */
    private static final String[][] CONTROLS = {{"0", "检测", "/check/app/jc"}, {"3", "谈话", "/talk/app/th"},
            {"4", "家访", "/homevisiting/app/jf"}, {"5", "请假", "/leave/app/qj"}, {"6", "戒断评估", "/assess/app/drugAssess"},
            {"7", "年度考察", "/yearcheck/app/drugYearCheck"}, {"8", "违反协议", "/violation/app/wfxy"},
            {"11", "签到", "/sign/app/qd"}, {"12", "违规报告", "/violationreport/app/wgbg"}, {"22", "走访教育", "/homevisiting/app/zfjy"}};
    private final Store st;

    Persons(StubServer s) {
        st = s.store;
        String p = PERSONS + "/";
        s.route(p + "querySimple", false, q -> simple(person(q.s("xyrbh"))));
        s.route(p + "queryJbxx", false, q -> Store.page(persons(r -> listed(r, q)).stream().map(this::row).toList(), q.p));
        s.route(p + "totalPersonNum", false, q -> String.valueOf(persons(r -> inArea(r, q.s("qhdm"))).size()));
        s.route(p + "saveJbxx", false, this::save);
        s.route(p + "updateJbxx", false, this::update);
        s.route(p + "listNoXzApp", false, q -> Store.page(persons(r -> str(r, "fzrbh").isEmpty()
                && near(r, str(q.user, "yhXzqhdm")) && has(r, "xm", q.s("xm")) && has(r, "hjdzDzmc", q.s("hjdzDzmc"))), q.p));
        s.route(p + "updateXzApp", false, this::claim);
        s.route("/personinfo/xdryJbxx/findAllType", false, q -> {
            JsonArray out = new JsonArray();
            for (String[] g : GROUPS) {
                JsonObject group = new JsonObject();
                group.add("rydjzt", code("rydjzt", g[1]));
                JsonArray types = new JsonArray();
                dict(g[0]).forEach(d -> types.add(type(str(d, "dm"))));
                group.add("ryyjzt", types);
                out.add(group);
            }
            return out;
        });
        s.route(p + "lxzh", false, q -> {
            JsonObject from = type(q.s("ryyjzt"));
            if (from == null) throw new StubServer.Fail(1, "人员类型不存在");
            List<JsonObject> out = new ArrayList<>();
            for (String[] g : GROUPS) {
                if (!g[1].equals(str(from, "sjCode"))) continue;
                dict(g[0]).stream().filter(d -> !str(d, "dm").equals(q.s("ryyjzt"))).forEach(d -> out.add(type(str(d, "dm"))));
            }
            return out;
        });
        s.route(p + "dqlx", false, this::currentType);
        s.route(p + "rylxzh", false, this::changeType);
        s.route(p + "smgkzq", false, q -> {
            List<JsonObject> out = new ArrayList<>();
            for (String[] c : CONTROLS) {
                for (JsonObject r : st.list(c[2], obj("xyrbh", q.s("xyrbh")))) {
                    JsonObject cycle = obj("tjsj", str(r, "cjsj"), "ywbbh", str(r, "bh"), "tjrxm", str(r, "lrrxm"));
                    cycle.add("rwlx", obj("code", c[0], "name", c[1]));
                    cycle.addProperty("wclx", 1);
                    cycle.addProperty("ckxq", 1);
                    out.add(cycle);
                }
            }
            out.sort((a, b) -> str(b, "tjsj").compareTo(str(a, "tjsj")));
            return Store.page(out, q.p);
        });
        s.route(STATUSES + "/dqztlb", false, q -> Store.page(st.list(STATUSES, obj("xyrbh", q.s("xyrbh"))).stream().map(r -> {
            JsonObject o = obj("ejztbh", str(r, "bh"), "kssj", str(r, "kssj"), "jssj", str(r, "jssj"), "approval", str(r, "approval"));
            o.add("ejztlx", code("ryejzt", str(r, "ejztlx")));
            return o;
        }).toList(), q.p));
        s.route(STATUSES + "/ryztxz", false, this::addStatus);
        s.route(STATUSES + "/lsztxq", false, q -> statusDetail(status(q.s("ejztbh"))));
        s.route(STATUSES + "/getByBh", false, q -> {
            JsonObject r = status(q.s("bh"));
            JsonObject o = obj("xyrbh", str(r, "xyrbh"), "kssj", str(r, "kssj"), "jssj", str(r, "jssj"));
            put(o, "dylxzt", code("ryejzt", str(r, "ejztlx")));
            o.add("zmws", r.has("ksws") ? r.get("ksws") : new JsonArray());
            return o;
        });
        // an approved report of wrong information removes the person
        Tasks.onDecided("25", (store, process, record, passed) -> {
            if (passed && str(record, "ejztlx").equals("14")) st.all(PERSONS).removeIf(x -> str(x, "xyrbh").equals(str(record, "xyrbh")));
        });
        s.route(STATUSES + "/jszt", false, q -> {
            JsonObject r = status(q.s("ejztbh"));
            if (q.s("jssj").isEmpty()) throw new StubServer.Fail(1, "请选择结束时间");
            if (!str(r, "jssj").isEmpty()) throw new StubServer.Fail(1, "该状态已结束");
            for (String k : new String[]{"jssj", "qrrxm", "jsws"}) {
                if (q.p.has(k)) r.add(k, q.p.get(k));
            }
            return r;
        });
        s.route(RISKS + "/save", false, q -> {
            JsonObject person = person(q.s("xyrbh"));
            if (code("gz_fxdj", q.s("mbDj")) == null) throw new StubServer.Fail(1, "请选择风险等级");
            if ("2".equals(str(lastRisk(q.s("xyrbh")), "approval"))) throw new StubServer.Fail(1, "风险等级变更正在审批中");
            JsonObject r = q.p.deepCopy();
            r.addProperty("ydj", risk(person));
            r.addProperty("approval", "2");
            return st.create(RISKS, r, q.user);
        });
        s.route(RISKS + "/wsp", false, q -> lastRisk(q.s("xyrbh")));
        s.route("/certificat/user/listNoPage", false, q -> st.all(USERS).stream().filter(u -> str(u, "yhXdryId").isEmpty()
                && !List.of("yzdqyxxy", "yzdqycgy", "wsjcjg").contains(str(u, "rysflxdm"))
                && st.under(str(u, "yhXzqhdm"), q.s("xzqhdm"))).toList());
    }

    private List<JsonObject> persons(Predicate<JsonObject> filter) {
        return st.list(PERSONS, new JsonObject()).stream().filter(filter).toList();
    }

    private JsonObject person(String xyrbh) throws StubServer.Fail {
        JsonObject r = xyrbh.isEmpty() ? null : st.find(PERSONS, "xyrbh", xyrbh);
        if (r == null) throw new StubServer.Fail(1, "人员不存在");
        return r;
    }

    private JsonObject status(String ejztbh) throws StubServer.Fail {
        JsonObject r = ejztbh.isEmpty() ? null : st.find(STATUSES, "bh", ejztbh);
        if (r == null) throw new StubServer.Fail(1, "状态记录不存在");
        return r;
    }

    /** The queryJbxx filters: area, own persons (cxType 1), keyword, group, type and risk level. */
    private boolean listed(JsonObject r, StubServer.Req q) {
        List<JsonObject> open = episodes(str(r, "xyrbh"));
        return inArea(r, q.s("qhdm"))
                && (!q.s("cxType").equals("1") || str(r, "fzrbh").equals(str(q.user, "id")))
                && (has(r, "xm", q.s("keyWords")) || has(r, "zjhm", q.s("keyWords")))
                && (q.s("sfxdry").isEmpty() || open.stream().anyMatch(e -> q.s("sfxdry").equals(str(type(str(e, "ryyjzt")), "sjCode"))))
                && (q.s("zxzt").isEmpty() || open.stream().anyMatch(e -> q.s("zxzt").equals(str(e, "ryyjzt"))))
                && (q.s("fxdj").isEmpty() || q.s("fxdj").equals(risk(r)));
    }

    private static boolean has(JsonObject r, String key, String part) {
        return part.isEmpty() || str(r, key).contains(part);
    }

    private boolean inArea(JsonObject r, String code) {
        if (code.isEmpty()) return true;
        for (String f : AREA_FIELDS) {
            if (!str(r, f).isEmpty() && st.under(str(r, f), code)) return true;
        }
        return false;
    }

    /** Claimable by a user: the person's deepest household area lies in the user's area or contains it. */
    private boolean near(JsonObject r, String area) {
        for (int i = 5; i < AREA_FIELDS.length; i++) {
            String a = str(r, AREA_FIELDS[i]);
            if (!a.isEmpty()) return st.under(a, area) || st.under(area, a);
        }
        return false;
    }

    private List<JsonObject> dict(String zddm) {
        return st.list(DICTS, obj("zddm", zddm));
    }

    /** A dictionary code as {code,name,sjCode,sjName}; null for an empty or unknown code. */
    private JsonObject code(String zddm, String dm) {
        for (JsonObject d : dict(zddm)) {
            if (!dm.isEmpty() && str(d, "dm").equals(dm)) {
                JsonObject c = obj("code", dm, "name", str(d, "mc"));
                if (!str(d, "sjdm").isEmpty()) {
                    c.addProperty("sjCode", str(d, "sjdm"));
                }
                return c;
            }
        }
        return null;
    }

    /** A person type as a code whose sjCode/sjName is its group (rydjzt). */
    private JsonObject type(String dm) {
        for (String[] g : GROUPS) {
            JsonObject c = code(g[0], dm);
            if (c != null) {
                c.addProperty("sjCode", g[1]);
                c.addProperty("sjName", str(code("rydjzt", g[1]), "name"));
                return c;
            }
        }
        return null;
    }

    /** The open episodes of a person, oldest first. */
    private List<JsonObject> episodes(String xyrbh) {
        List<JsonObject> l = new ArrayList<>(st.list(EPISODES, obj("xyrbh", xyrbh)).stream().filter(e -> str(e, "jssj").isEmpty()).toList());
        Collections.reverse(l);
        return l;
    }

    private JsonObject lastRisk(String xyrbh) {
        List<JsonObject> l = st.list(RISKS, obj("xyrbh", xyrbh));
        return l.isEmpty() ? null : l.get(0);
    }

    /** The risk level: the target of the last passed change, else the level recorded with the person. */
    private String risk(JsonObject person) {
        for (JsonObject r : st.list(RISKS, obj("xyrbh", str(person, "xyrbh")))) {
            if (str(r, "approval").equals("0")) return str(r, "mbDj");
        }
        return str(person, "fxdj");
    }

    private void put(JsonObject o, String key, JsonElement v) {
        o.add(key, v == null ? JsonNull.INSTANCE : v);
    }

    /** The person as PeopleInfoEntity, with the fields derived from its episodes, statuses and risk changes. */
    private JsonObject simple(JsonObject r) {
        JsonObject o = r.deepCopy();
        put(o, "xbdm", code("xbdm", str(r, "xbdm")));
        put(o, "cyzjdm", code("zjlx", str(r, "cyzjdm")));
        put(o, "salx", code("salx", str(r, "salx")));
        put(o, "fxdj", code("gz_fxdj", risk(r)));
        JsonObject fzr = st.user(str(r, "fzrbh"));
        o.addProperty("fzrdh", str(fzr, "yhBrdhhm"));
        List<JsonObject> open = episodes(str(r, "xyrbh"));
        JsonArray list = new JsonArray();
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        for (JsonObject e : open) {
            JsonObject t = type(str(e, "ryyjzt"));
            JsonObject item = obj("yjztbh", str(e, "bh"), "gkxxbh", str(e, "gkxxbh"), "kssj", str(e, "kssj"),
                    "fzrbh", str(r, "fzrbh"), "fzrxm", str(r, "fzrxm"));
            put(item, "ryyjzt", t);
            list.add(item);
            if (t != null) groups.put(str(t, "sjCode"), obj("code", str(t, "sjCode"), "name", str(t, "sjName")));
        }
        o.add("yjztbhList", list);
        put(o, "ryyjzt", open.size() == 1 ? type(str(open.get(0), "ryyjzt")) : null);
        JsonArray tags = new JsonArray();
        groups.values().forEach(tags::add);
        o.add("sdbq", tags);
        JsonArray statuses = new JsonArray();
        for (JsonObject s : st.list(STATUSES, obj("xyrbh", str(r, "xyrbh")))) {
            if (str(s, "jssj").isEmpty() && !str(s, "approval").equals("1")) statuses.add(code("ryejzt", str(s, "ejztlx")));
        }
        o.add("ryejzt", statuses);
        return o;
    }

    /** A list row (PeoListEntity): the types' names as one text. */
    private JsonObject row(JsonObject r) {
        JsonObject o = simple(r);
        o.addProperty("ryyjzt", String.join(",", episodes(str(r, "xyrbh")).stream().map(e -> str(type(str(e, "ryyjzt")), "name")).toList()));
        return o;
    }

    private Object save(StubServer.Req q) throws StubServer.Fail {
        if (q.s("xm").isEmpty() || q.s("zjhm").isEmpty()) throw new StubServer.Fail(1, "请填写姓名和证件号码");
        if (st.find(PERSONS, "zjhm", q.s("zjhm")) != null) throw new StubServer.Fail(1, "该证件号码的人员已登记");
        JsonObject p = q.p.deepCopy();
        JsonElement types = p.remove("ryyjzt");
        p.addProperty("gkxxbh", st.newId());
        JsonObject r = st.create(PERSONS, p, q.user);
        r.addProperty("xyrbh", str(r, "bh"));
        if (types != null && types.isJsonArray()) {
            for (JsonElement t : types.getAsJsonArray()) {
                if (type(t.getAsString()) == null) continue;
                JsonObject e = obj("xyrbh", str(r, "xyrbh"), "gkxxbh", str(r, "gkxxbh"), "ryyjzt", t.getAsString());
                for (String d : TYPE_DATES) {
                    if (!q.s(d).isEmpty()) {
                        e.addProperty(d, q.s(d));
                        if (!e.has("kssj")) e.addProperty("kssj", q.s(d));
                    }
                }
                if (!e.has("kssj")) e.addProperty("kssj", Store.now().substring(0, 10));
                JsonObject ep = st.create(EPISODES, e, q.user);
                ep.addProperty("yjztbh", str(ep, "bh"));
            }
        }
        return simple(r);
    }

    private Object update(StubServer.Req q) throws StubServer.Fail {
        JsonObject r = person(q.s("xyrbh"));
        if (q.s("xm").isEmpty() || q.s("zjhm").isEmpty()) throw new StubServer.Fail(1, "请填写姓名和证件号码");
        JsonObject other = st.find(PERSONS, "zjhm", q.s("zjhm"));
        if (other != null && other != r) throw new StubServer.Fail(1, "该证件号码的人员已登记");
        q.p.entrySet().stream().filter(e -> !e.getKey().equals("ryyjzt")).forEach(e -> r.add(e.getKey(), e.getValue()));
        r.addProperty("xgsj", Store.now());
        return simple(r);
    }

    private Object claim(StubServer.Req q) throws StubServer.Fail {
        JsonObject r = person(q.s("bh"));
        if (!str(r, "fzrbh").isEmpty()) throw new StubServer.Fail(1, "该人员已被认领");
        if (st.user(q.s("fzrbh")) == null) throw new StubServer.Fail(1, "请选择责任人");
        for (String k : new String[]{"fzrbh", "fzrxm", "hjdShenQhdm", "hjdShiQhdm", "hjdQxQhdm", "hjdXzQhdm", "hjdSqQhdm"}) {
            if (!q.s(k).isEmpty()) r.addProperty(k, q.s(k));
        }
        return simple(r);
    }

    /** The episode named by yjztbh, else the person's open episode of type ryyjzt. */
    private JsonObject episode(StubServer.Req q) throws StubServer.Fail {
        JsonObject e = st.find(EPISODES, "bh", q.s("yjztbh"));
        if (e == null) {
            e = episodes(q.s("xyrbh")).stream().filter(x -> str(x, "ryyjzt").equals(q.s("ryyjzt"))).findFirst().orElse(null);
        }
        if (e == null) throw new StubServer.Fail(1, "人员类型记录不存在");
        return e;
    }

    /** The current type's details (PeopleTypeInfoEntity); the screens read the two code fields unchecked. */
    private Object currentType(StubServer.Req q) throws StubServer.Fail {
        JsonObject o = episode(q).deepCopy();
        JsonObject crb = code("gkxx_grcrjb", str(o, "gkxxGrcrjb"));
        JsonObject nj = code("lg_xdry_jc_jg", str(o, "njjgdm"));
        o.add("gkxxGrcrjb", crb != null ? crb : obj("code", "", "name", ""));
        o.add("njjgdm", nj != null ? nj : obj("code", "", "name", ""));
        for (String k : new String[]{"sfJrkfcs", "sfZyjd"}) {
            if (str(o, k).isEmpty()) o.remove(k);
        }
        return o;
    }

    /** Type conversion: ends the current episode on jssj and opens one of type bghlx from that day. */
    private Object changeType(StubServer.Req q) throws StubServer.Fail {
        JsonObject old = episode(q);
        if (!str(old, "jssj").isEmpty()) throw new StubServer.Fail(1, "该人员类型已结束");
        if (type(q.s("bghlx")) == null) throw new StubServer.Fail(1, "请选择转换类型");
        if (q.s("jssj").isEmpty()) throw new StubServer.Fail(1, "请选择结束时间");
        old.addProperty("jssj", q.s("jssj"));
        if (q.p.has("wsfj")) old.add("wsfj", q.p.get("wsfj"));
        JsonObject e = q.p.deepCopy();
        for (String k : new String[]{"yjztbh", "bghlx", "jssj", "wsfj", "bh", "id"}) {
            e.remove(k);
        }
        e.addProperty("xyrbh", str(old, "xyrbh"));
        e.addProperty("gkxxbh", str(old, "gkxxbh"));
        e.addProperty("ryyjzt", q.s("bghlx"));
        e.addProperty("kssj", q.s("jssj"));
        JsonObject r = st.create(EPISODES, e, q.user);
        r.addProperty("yjztbh", str(r, "bh"));
        return r;
    }

    private Object addStatus(StubServer.Req q) throws StubServer.Fail {
        person(q.s("xyrbh"));
        if (code("ryejzt", q.s("ejztlx")) == null) throw new StubServer.Fail(1, "请选择人员状态");
        JsonObject p = q.p.deepCopy();
        for (String d : STATUS_DATES) {
            if (!q.s(d).isEmpty() && !p.has("kssj")) p.addProperty("kssj", q.s(d).substring(0, Math.min(10, q.s(d).length())));
        }
        if (!p.has("kssj")) p.addProperty("kssj", Store.now().substring(0, 10));
        JsonObject r = st.create(STATUSES, p, q.user);
        r.addProperty("ejztbh", str(r, "bh"));
        // an overdue-not-reported status (15) settles the person's task 29
        JsonObject overdue = str(r, "ejztlx").equals("15") ? Tasks.open(st, str(r, "xyrbh"), "29") : null;
        if (overdue != null) Tasks.done(st, str(overdue, "bh"));
        Tasks.startApproval(st, q.user, "25", STATUSES, r);
        return r;
    }

    /** A status as PeoStatusInfoEntity: codes as objects or names, areas as whole names. */
    private Object statusDetail(JsonObject r) {
        JsonObject o = r.deepCopy();
        o.addProperty("ejztbh", str(r, "bh"));
        put(o, "ejztlx", code("ryejzt", str(r, "ejztlx")));
        put(o, "salx", code("salx", str(r, "salx")));
        put(o, "cwLx", code("rycwlx", str(r, "cwLx")));
        o.addProperty("ydgkqk", str(code("ydgkqk", str(r, "ydgkqk")), "name"));
        o.addProperty("ydgklx", str(code("ydgklx", str(r, "ydgklx")), "name"));
        o.addProperty("bgtjStr", str(code("zxdbg_bgtj", str(r, "bgtj")), "name"));
        o.addProperty("zxdbgdz", areaName(r, "zxd"));
        o.addProperty("hjdqydz", areaName(r, "zxd"));
        o.addProperty("jzdxqdz", areaName(r, "jzd") + str(r, "jzdXqDz"));
        if (str(o, "sfQyhj").isEmpty()) o.remove("sfQyhj");
        return o;
    }

    /** The whole name of an area given as prefix+Shen/Shi/Qx/Xz/SqQhdm codes. */
    private String areaName(JsonObject r, String prefix) {
        StringBuilder sb = new StringBuilder();
        for (String level : new String[]{"Shen", "Shi", "Qx", "Xz", "Sq"}) {
            sb.append(str(st.area(str(r, prefix + level + "Qhdm")), "xzqhmc"));
        }
        return sb.toString();
    }
}
