package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.List;
import java.util.function.UnaryOperator;

import static stubserver.Store.obj;
import static stubserver.Store.str;

/**
 * Stand-in backend: the specials of punishments, control measures, breaches, verifications, violation reports.
 * Records keep the codes the app sends and are answered with {code,name} from the dictionaries; each new record goes to
 * approval (punishment 21, control measure 15, breach 8, serious breach 9, violation report 12), a breach's sfyx showing
 * that state. A verification request opens a verification task (26) that ryhcRw.do completes with its result
 * (hcJg 1 pending, 2 in custody, 3 found, 4 cannot locate). Seizure records (chcz) are seeded only.
 */
final class Punish {
    private static final String PUNISH = "/punish/app/punish";
    private static final String GKCS = "/personinfo/app/xdryGkcs";
    private static final String WFXY = "/violation/app/wfxy";
    private static final String HCQQ = "/personinfo/app/hcqq";
    private static final String WGBG = "/violationreport/app/wgbg";
    private final StubServer s;
    private final Store st;

    Punish(StubServer s) {
        this.s = s;
        st = s.store;
        s.route(PUNISH + "/list", false, q -> rows(PUNISH, q, this::punishment));
        s.route(PUNISH + "/getOne", false, q -> punishment(one(PUNISH, q.s("bh"))));
        s.route(PUNISH + "/save", false, q -> {
            need(!q.s("sxrq").isEmpty(), "请选择惩戒生效日期");
            need(code("cj_cs", q.s("cs")) != null, "请选择惩戒措施");
            return approve(q, "21", PUNISH, st.create(PUNISH, q.p, q.user));
        });
        s.route(GKCS + "/addControlMeasure.do", false, q -> {
            need(!q.s("lxqf").isEmpty(), "请选择类型区分");
            need(!q.s("gksj").isEmpty() && !q.s("csnr").isEmpty(), "请填写违规日期和措施内容");
            return approve(q, "15", GKCS, st.create(GKCS, q.p, q.user));
        });

        s.route(WFXY + "/listWfxys", false, q -> rows(WFXY, q, r -> str(r, "sfyzwfxy").equals("0") ? breach(r) : null));
        s.route(WFXY + "/listYzwfxys", false, q -> rows(WFXY, q, r -> str(r, "sfyzwfxy").equals("1") ? breach(r) : null));
        // the facts a serious breach may rest on: the person's breaches not revoked
        s.route(WFXY + "/listYzwfxyss", false, q -> rows(WFXY, q,
                r -> str(r, "sfyzwfxy").equals("0") && str(r, "sfcx").equals("0") ? breach(r) : null));
        s.route(WFXY + "/getWfxyDetail", false, q -> breach(one(WFXY, q.s("bh"))));
        s.route(WFXY + "/saveWfxy", false, q -> {
            boolean serious = !q.s("yzwfxylx").isEmpty();
            String type = serious ? "yzwfxylx" : "wfxylx";
            need(!q.s("wfxysj").isEmpty(), "请选择违反协议时间");
            need(code(type, q.s(type)) != null, "请选择违反协议类型");
            JsonObject r = st.create(WFXY, q.p, q.user);
            r.addProperty("sfyzwfxy", serious ? "1" : "0");
            r.addProperty("sfcx", "0");
            r.addProperty("tjrxm", str(q.user, "yhXm"));
            return approve(q, serious ? "9" : "8", WFXY, r);
        });
        s.route(WFXY + "/updateUndo", false, q -> {
            JsonObject r = one(WFXY, q.s("bh"));
            need(!q.s("cxyy").isEmpty(), "请输入撤销原因");
            need(!str(r, "sfcx").equals("1"), "该记录已撤销");
            r.addProperty("sfcx", "1");
            r.addProperty("cxyy", q.s("cxyy"));
            // the revoke photos come as qjs, which on the record holds the admonition letter
            r.add("cxfj", q.p.has("qjs") ? q.p.get("qjs") : new JsonArray());
            r.addProperty("cxsj", Store.now());
            r.addProperty("cxrxm", str(q.user, "yhXm"));
            return null;
        });

        s.route(HCQQ + "/addHcqq.do", false, q -> {
            need(!q.s("hcMs").isEmpty(), "请输入核查请求描述");
            need(Tasks.person(st, q.s("xyrbh")) != null, "人员不存在");
            JsonObject r = st.create(HCQQ, q.p, q.user);
            r.addProperty("hcJg", "1");
            r.addProperty("lrsj", str(r, "cjsj"));
            JsonObject fields = obj("ywbbh", str(r, "bh"));
            JsonObject police = police(Tasks.person(st, q.s("xyrbh")));
            if (police != null) fields.addProperty("zrrbh", str(police, "id"));
            r.addProperty("rwbh", str(Tasks.create(st, "26", q.s("xyrbh"), fields), "bh"));
            return null;
        });
        s.route(HCQQ + "/findHcqqById.do", false, q -> check(one(HCQQ, q.s("bh"))));
        s.route(HCQQ + "/ryhcRw.do", false, this::verify);

        s.route(WGBG + "/appPageList.do", false, q -> rows(WGBG, q, this::report));
        s.route(WGBG + "/reportGet.do", false, q -> report(one(WGBG, q.s("bh"))));
        s.route(WGBG + "/reportAdd.do", false, q -> {
            need(!q.s("gajg").isEmpty(), "请输入公安机关");
            need(code("wgxw", q.s("wgxw")) != null, "请选择违规行为");
            need(!q.s("wfsj").isEmpty(), "请选择违规日期");
            need(Tasks.person(st, q.s("xyrbh")) != null, "人员不存在");
            return approve(q, "12", WGBG, st.create(WGBG, q.p, q.user));
        });
        s.route(WGBG + "/reportDel.do", false, q -> {
            JsonObject r = one(WGBG, q.s("bh"));
            need(!str(r, "approval").equals("0"), "已确认的违规报告不能删除");
            st.all(WGBG).remove(r);
            st.all(Tasks.PROCS).removeIf(p -> str(p, "coll").equals(WGBG) && str(p, "recordBh").equals(str(r, "bh")));
            return null;
        });
        // the confirmation (12) writes the checked date, behaviour, authority, remark and files onto the report
        Tasks.onDecided("12", (store, p, rec, passed) -> {
            JsonElement e = p.get("parameters");
            if (rec == null || e == null || !e.isJsonObject()) return;
            for (String k : new String[]{"gajg", "wgxw", "wfsj", "bz", "wxyy", "fjList"}) {
                if (e.getAsJsonObject().has(k)) rec.add(k, e.getAsJsonObject().get(k));
            }
        });
    }

    private static void need(boolean ok, String msg) throws StubServer.Fail {
        if (!ok) throw new StubServer.Fail(1, msg);
    }

    private JsonObject one(String coll, String bh) throws StubServer.Fail {
        JsonObject r = bh.isEmpty() ? null : st.find(coll, "bh", bh);
        need(r != null, "记录不存在");
        return r;
    }

    /** The person's records (and of the episode yjztbh, when sent), shaped; rows the shaper drops (null) are left out. */
    private JsonObject rows(String coll, StubServer.Req q, UnaryOperator<JsonObject> shape) {
        JsonObject f = obj("xyrbh", q.s("xyrbh"), "yjztbh", q.s("yjztbh"));
        return Store.page(st.list(coll, f).stream().map(shape).filter(r -> r != null).toList(), q.p);
    }

    private JsonObject approve(StubServer.Req q, String type, String coll, JsonObject r) {
        Tasks.startApproval(st, q.user, type, coll, r);
        return null;
    }

    /** A dictionary code as {code,name}; null for an empty or unknown code. */
    private JsonObject code(String zddm, String dm) {
        for (JsonObject d : st.list(Store.DICTS, obj("zddm", zddm))) {
            if (!dm.isEmpty() && str(d, "dm").equals(dm)) return obj("code", dm, "name", str(d, "mc"));
        }
        return null;
    }

    /** A copy of r with the code fields (field, dictionary pairs) as objects; absent or unknown codes left out. */
    private JsonObject coded(JsonObject r, String... fields) {
        JsonObject o = r.deepCopy();
        for (int i = 0; i < fields.length; i += 2) {
            JsonObject c = code(fields[i + 1], str(r, fields[i]));
            o.remove(fields[i]);
            if (c != null) o.add(fields[i], c);
        }
        JsonObject type = type(r);
        o.remove("ryyjzt");
        if (type != null) o.add("ryyjzt", type);
        return o;
    }

    /** The person type of the record: its ryyjzt, else that of its control episode (yjztbh). */
    private JsonObject type(JsonObject r) {
        String dm = str(r, "ryyjzt");
        if (dm.isEmpty()) dm = str(st.find(Persons.EPISODES, "yjztbh", str(r, "yjztbh")), "ryyjzt");
        JsonObject c = code("ryzxzt", dm);
        return c != null ? c : code("zdryyjzt", dm);
    }

    private JsonObject punishment(JsonObject r) {
        return coded(r, "cs", "cj_cs", "fxdj", "gz_fxdj");
    }

    private JsonObject breach(JsonObject r) {
        JsonObject o = coded(r, "wfxylx", "wfxylx", "yzwfxylx", "yzwfxylx");
        o.addProperty("sfyx", str(r, "approval"));
        try {
            // days away from the residence: from the out date to the confirmed return
            o.addProperty("szlkzxdts", ChronoUnit.DAYS.between(LocalDate.parse(str(r, "wgwcrq")), LocalDate.parse(str(r, "qrhgrq"))));
        } catch (RuntimeException notBothDates) {
            // not a stay away
        }
        return o;
    }

    /** A report with its behaviour's name and the person's name, id number and sex. */
    private JsonObject report(JsonObject r) {
        JsonObject o = r.deepCopy();
        JsonObject p = Tasks.person(st, str(r, "xyrbh"));
        o.addProperty("wgString", str(code("wgxw", str(r, "wgxw")), "name"));
        o.addProperty("xm", str(p, "xm"));
        o.addProperty("gmsfhm", str(p, "zjhm"));
        o.addProperty("xbdm", str(p, "xbdm"));
        return o;
    }

    /** A verification request with the person's data and current type (the stored one when neither record nor person has one). */
    private JsonObject check(JsonObject r) {
        JsonObject o = r.deepCopy();
        JsonObject p = Tasks.person(st, str(r, "xyrbh"));
        for (String k : new String[]{"xm", "zjhm", "xbdm", "lxdh", "csrq"}) {
            o.addProperty(k, str(p, k));
        }
        JsonObject type = type(r);
        for (JsonObject e : st.all(Persons.EPISODES)) {
            if (type == null && str(e, "xyrbh").equals(str(r, "xyrbh")) && str(e, "jssj").isEmpty()) type = type(e);
        }
        if (type != null) {
            o.addProperty("rylx", str(type, "code"));
            o.addProperty("rylxString", str(type, "name"));
        }
        return o;
    }

    /** The police officer nearest above the person's residence area. */
    private JsonObject police(JsonObject person) {
        String area = str(person, "jzdSqQhdm");
        for (String k : new String[]{"jzdXzQhdm", "jzdQxQhdm", "jzdShiQhdm"}) {
            if (area.isEmpty()) area = str(person, k);
        }
        for (JsonObject a = st.area(area); a != null; a = st.area(str(a, "sjxzqhdm"))) {
            for (JsonObject u : st.all(Store.USERS)) {
                if (str(u, "rysflxdm").equals("mj") && str(u, "yhXzqhdm").equals(str(a, "xzqhdm"))) return u;
            }
        }
        return null;
    }

    /** The verification result: cannot locate (nfDw 1), found in society (dwQk 1) or in custody; may carry a status or type change. */
    private Object verify(StubServer.Req q) throws StubServer.Fail {
        JsonObject r = one(HCQQ, q.s("bh"));
        need(str(r, "hcJg").equals("1"), "该核查请求已核查");
        boolean lost = q.s("nfDw").equals("1");
        need(!lost || !q.s("hcBz").isEmpty(), "请输入备注");
        if (q.p.get("lgEjztDTO") instanceof JsonObject) s.call(Persons.STATUSES + "/ryztxz", q.p.getAsJsonObject("lgEjztDTO"), q.user);
        if (q.p.get("lgXdryLxzhDTO") instanceof JsonObject) s.call(Persons.PERSONS + "/rylxzh", q.p.getAsJsonObject("lgXdryLxzhDTO"), q.user);
        for (String k : q.p.keySet()) {
            if (List.of("nfDw", "dwQk", "gyQk", "hcBz").contains(k) || k.startsWith("shm")) r.add(k, q.p.get(k));
        }
        if (lost && q.p.has("fjList")) r.add("wfdwFjList", q.p.get("fjList"));
        r.addProperty("hcJg", lost ? "4" : q.s("dwQk").equals("1") ? "3" : "2");
        r.addProperty("hcSj", Store.now());
        r.addProperty("hcXm", str(q.user, "yhXm"));
        r.addProperty("bjrbh", str(q.user, "id"));
        r.addProperty("bjsj", Store.now());
        Tasks.done(st, str(r, "rwbh"));
        return null;
    }
}
