package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Base64;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import javax.imageio.ImageIO;

import static stubserver.Store.obj;
import static stubserver.Store.str;

/**
 * Stand-in backend: the specials of precursor-chemical enterprises.
 * An informant registers the enterprise (QY, keyed by its credit code tyshxydm) with its warehouses (CK); a keeper
 * registers for some of those warehouses (CGY). Both wait until an administrator sets zt "1" (no screen of the app
 * approves). Stock (KC) is one row per warehouse, chemical and spec; in/out/loss records (YZD) move it when saved,
 * outbound and loss never below zero, and wait for the informant to confirm (sfQr "0") or reject ("1") them.
 * Deregistering (zt "3") writes off what stock remains. Chemicals (HXP) are seeded.
 */
final class Enterprise {
    static final String QY = "/precursor/app/yzdqy";
    static final String CK = "/precursor/app/yzdqy/ck";
    static final String CGY = "/precursor/app/yzdqy/cgy";
    static final String HXP = "/precursor/hxp";
    static final String KC = "/precursor/kc";
    static final String YZD = "/precursor/app/yzd";
    private static final String[] FS = {"出库", "入库", "报损"};
    private final Store st;

    Enterprise(StubServer s) {
        st = s.store;
        s.route(QY + "/getSfZcCsh", false, q -> {
            JsonObject r = reg(q.user);
            String zc = r == null ? "0" : str(r, "zt");
            boolean csh = zc.equals("1") && where(KC, k -> str(k, "tyshxydm").equals(str(r, "tyshxydm"))).size() > 0;
            return obj("zc", zc, "csh", csh ? "1" : "0");
        });
        s.route(QY + "/getSfZcCk", false, q -> {
            JsonObject r = keeper(q.user);
            return obj("ck", r == null || active(str(r, "tyshxydm"), "1", "2") == null ? "0" : str(r, "zt"));
        });
        s.route(QY + "/listCkxx", false, q -> active(q.s("tyshxydm"), "1", "2") == null ? List.of()
                : where(CK, c -> str(c, "tyshxydm").equals(q.s("tyshxydm"))));
        s.route(QY + "/listYzdCkXx", false, q -> active(q.s("tyshxydm"), "1") == null ? List.of()
                : where(CK, c -> str(c, "tyshxydm").equals(q.s("tyshxydm"))));
        s.route(QY + "/saveYzdQy", false, this::register);
        s.route(QY + "/saveYzdCkZc", false, this::registerKeeper);
        s.route("/face/library/qdzc", false, q -> {
            try {
                if (ImageIO.read(new ByteArrayInputStream(Base64.getDecoder().decode(q.s("image")))) != null) return true;
            } catch (IllegalArgumentException | IOException e) {
                // not an image
            }
            throw new StubServer.Fail(1, "未检测到人脸，请重新拍摄");
        });
        s.route(QY + "/getCkHxpXx", false, q -> {
            JsonArray cks = new JsonArray();
            for (JsonObject c : warehouses(q.user)) {
                JsonObject o = obj("bh", str(c, "bh"), "mc", str(c, "mc"), "hxpsl", String.valueOf(byChemical(stock(c)).size()));
                o.add("sfSxt", c.get("sfSxt"));
                cks.add(o);
            }
            JsonObject o = new JsonObject();
            o.add("ckxxList", cks);
            o.add("hxpXxList", st.all(HXP).stream().collect(JsonArray::new, JsonArray::add, JsonArray::addAll));
            return o;
        });
        s.route(QY + "/saveCshCkHxp", false, this::openingStock);
        s.route(QY + "/listCkKcXx", false, q -> stockList(q.user));
        s.route("/precursor/app/index/info", false, this::summary);
        s.route("/precursor/app/index/noAckCount", false, q -> {
            String code = code(q.user);
            return where(YZD, r -> str(r, "tyshxydm").equals(code) && str(r, "sfQr").isEmpty()
                    && (q.s("fs").equals("2") == str(r, "fs").equals("2"))).size();
        });
        s.route(YZD + "/listCk", false, q -> warehouses(q.user).stream().map(c -> obj("ckBh", str(c, "bh"), "mc", str(c, "mc"))).toList());
        s.route(YZD + "/listHxp", false, q -> byChemical(stock(mine(q.user, q.s("ckBh")))).values().stream()
                .map(l -> obj("bh", str(l.get(0), "hxpBh"), "hxpMc", str(l.get(0), "hxpMc"))).toList());
        s.route(YZD + "/getKcGgInfo", false, q -> stock(mine(q.user, q.s("ckBh"))).stream()
                .filter(k -> str(k, "hxpBh").equals(q.s("hxpBh"))).map(k -> spec(k, "hxpBh")).toList());
        s.route(YZD + "/save", false, this::move);
        s.route(YZD + "/history/list", false, q -> {
            String code = code(q.user);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject r : st.list(YZD, new JsonObject())) {
                if (str(r, "tyshxydm").equals(code) && (q.s("queryType").isEmpty() || q.s("queryType").equals(str(r, "fs")))) {
                    JsonObject row = obj("bh", str(r, "bh"), "ryXm", str(r, "cgyxm"), "operateTime", str(r, "operateTime"),
                            "hxpMc", str(r, "hxpMc"), "ckMc", str(r, "ckMc"), "num", str(r, "num"));
                    row.add("numList", r.get("numList"));
                    out.add(withEnums(row, r));
                }
            }
            return Store.page(out, q.p);
        });
        s.route(YZD + "/history/getOne", false, q -> {
            JsonObject r = record(q.user, q.s("bh"));
            return withEnums(r.deepCopy(), r);
        });
        s.route(YZD + "/ack", false, this::ack);
        s.route(QY + "/yzdQyZx", false, this::deregister);
    }

    private List<JsonObject> where(String coll, Predicate<JsonObject> p) {
        return st.all(coll).stream().filter(p).toList();
    }

    /** The informant's newest registration that is not deregistered. */
    private JsonObject reg(JsonObject user) {
        List<JsonObject> l = where(QY, r -> str(r, "xxyId").equals(str(user, "id")) && !str(r, "zt").equals("3"));
        return l.isEmpty() ? null : l.get(l.size() - 1);
    }

    /** The keeper's newest registration. */
    private JsonObject keeper(JsonObject user) {
        List<JsonObject> l = where(CGY, r -> str(r, "userId").equals(str(user, "id")));
        return l.isEmpty() ? null : l.get(l.size() - 1);
    }

    /** A registration of the enterprise with one of these states, or null. */
    private JsonObject active(String code, String... zt) {
        for (JsonObject r : st.all(QY)) {
            if (!code.isEmpty() && str(r, "tyshxydm").equals(code) && List.of(zt).contains(str(r, "zt"))) return r;
        }
        return null;
    }

    /** The credit code of the approved enterprise the user works for. */
    private String code(JsonObject user) throws StubServer.Fail {
        JsonObject r = "yzdqyxxy".equals(str(user, "rysflxdm")) ? reg(user) : keeper(user);
        if (r == null || !str(r, "zt").equals("1") || active(str(r, "tyshxydm"), "1") == null) {
            throw new StubServer.Fail(1, "企业未注册或未通过审核");
        }
        return str(r, "tyshxydm");
    }

    /** The informant's: all warehouses of the enterprise; the keeper's: those registered for. */
    private List<JsonObject> warehouses(JsonObject user) throws StubServer.Fail {
        String code = code(user);
        JsonObject k = "yzdqyxxy".equals(str(user, "rysflxdm")) ? null : keeper(user);
        return where(CK, c -> str(c, "tyshxydm").equals(code) && (k == null || k.getAsJsonArray("ckBhs").contains(new JsonPrimitive(str(c, "bh")))));
    }

    private JsonObject mine(JsonObject user, String ckBh) throws StubServer.Fail {
        for (JsonObject c : warehouses(user)) {
            if (str(c, "bh").equals(ckBh)) return c;
        }
        throw new StubServer.Fail(1, "仓库不存在或无权操作");
    }

    private List<JsonObject> stock(JsonObject ck) {
        return where(KC, k -> str(k, "ckBh").equals(str(ck, "bh")));
    }

    private static Map<String, List<JsonObject>> byChemical(List<JsonObject> rows) {
        Map<String, List<JsonObject>> m = new LinkedHashMap<>();
        for (JsonObject k : rows) m.computeIfAbsent(str(k, "hxpBh"), x -> new ArrayList<>()).add(k);
        return m;
    }

    /** A spec row as the app's HxpGgIntBean, with the named extra fields. */
    private static JsonObject spec(JsonObject k, String... extra) {
        JsonObject o = obj("ggDw", str(k, "ggDw"), "dw", str(k, "dw"));
        o.add("ggSl", k.get("ggSl"));
        o.add("sl", k.get("sl"));
        for (String f : extra) o.add(f, k.get(f));
        return o;
    }

    static BigDecimal dec(JsonObject o, String key) throws StubServer.Fail {
        try {
            return new BigDecimal(str(o, key));
        } catch (NumberFormatException e) {
            throw new StubServer.Fail(1, "数量格式不正确");
        }
    }

    static JsonPrimitive num(BigDecimal b) {
        return new JsonPrimitive(new BigDecimal(b.stripTrailingZeros().toPlainString()));
    }

    private static String key(JsonObject e) throws StubServer.Fail {
        return str(e, "hxpBh") + "|" + num(dec(e, "ggSl")) + "|" + str(e, "ggDw") + "|" + str(e, "dw");
    }

    private static List<JsonObject> list(JsonObject p, String key) {
        List<JsonObject> out = new ArrayList<>();
        if (p.has(key) && p.get(key).isJsonArray()) {
            for (JsonElement e : p.getAsJsonArray(key)) out.add(e.getAsJsonObject());
        }
        return out;
    }

    private Object register(StubServer.Req q) throws StubServer.Fail {
        List<JsonObject> cks = list(q.p, "ckXx");
        if (q.s("mc").isEmpty() || q.s("tyshxydm").isEmpty() || cks.isEmpty()) throw new StubServer.Fail(1, "注册信息不完整");
        JsonObject r = q.p.deepCopy();
        r.remove("ckXx");
        r.addProperty("xxyId", str(q.user, "id"));
        r.addProperty("xxyXm", str(q.user, "yhXm"));
        r.addProperty("zt", "2");
        r = st.create(QY, r, q.user);
        for (JsonObject c : cks) {
            c.addProperty("tyshxydm", q.s("tyshxydm"));
            c.addProperty("qyBh", str(r, "bh"));
            st.create(CK, c, q.user);
        }
        return null;
    }

    private Object registerKeeper(StubServer.Req q) throws StubServer.Fail {
        JsonArray bhs = q.p.has("ckBhs") && q.p.get("ckBhs").isJsonArray() ? q.p.getAsJsonArray("ckBhs") : new JsonArray();
        String code = null;
        for (JsonElement b : bhs) {
            JsonObject c = st.find(CK, "bh", b.getAsString());
            if (c == null || active(str(c, "tyshxydm"), "1") == null || code != null && !code.equals(str(c, "tyshxydm"))) {
                throw new StubServer.Fail(1, "仓库不存在");
            }
            code = str(c, "tyshxydm");
        }
        if (code == null) throw new StubServer.Fail(1, "请选择您负责的仓库");
        JsonObject r = obj("userId", str(q.user, "id"), "xm", str(q.user, "yhXm"), "tyshxydm", code, "zt", "2");
        r.add("ckBhs", bhs);
        r.add("ryzp", q.p.get("ryzp"));
        st.create(CGY, r, q.user);
        return null;
    }

    private Object openingStock(StubServer.Req q) throws StubServer.Fail {
        informant(q.user);
        List<JsonObject> rows = list(q.p, "ckCshList");
        if (rows.isEmpty()) throw new StubServer.Fail(1, "请填写仓库库存");
        Map<String, JsonObject> add = new LinkedHashMap<>();
        for (JsonObject e : rows) {
            JsonObject ck = mine(q.user, str(e, "ckBh"));
            JsonObject h = st.find(HXP, "bh", str(e, "hxpBh"));
            BigDecimal sl = dec(e, "sl");
            if (h == null || sl.signum() < 0) throw new StubServer.Fail(1, "化学品信息不正确");
            JsonObject k = add.computeIfAbsent(str(ck, "bh") + "|" + key(e), x -> {
                JsonObject n = obj("tyshxydm", str(ck, "tyshxydm"), "ckBh", str(ck, "bh"), "ckMc", str(ck, "mc"),
                        "hxpBh", str(h, "bh"), "hxpMc", str(h, "hxpMc"), "ggDw", str(e, "ggDw"), "dw", str(e, "dw"));
                n.add("sl", num(BigDecimal.ZERO));
                return n;
            });
            k.add("ggSl", num(dec(e, "ggSl")));
            k.add("sl", num(dec(k, "sl").add(sl)));
        }
        for (JsonObject ck : warehouses(q.user)) st.all(KC).removeAll(stock(ck));
        for (JsonObject k : add.values()) st.create(KC, k, q.user);
        return null;
    }

    private static void informant(JsonObject user) throws StubServer.Fail {
        if (!"yzdqyxxy".equals(str(user, "rysflxdm"))) throw new StubServer.Fail(1, "仅企业信息员可办理");
    }

    /** Warehouses with stock left, each with its chemicals and their spec rows (CanKuAllMsgEntity). */
    private List<JsonObject> stockList(JsonObject user) throws StubServer.Fail {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject ck : warehouses(user)) {
            JsonArray hxps = new JsonArray();
            for (List<JsonObject> rows : byChemical(stock(ck)).values()) {
                JsonArray specs = new JsonArray();
                for (JsonObject k : rows) {
                    if (dec(k, "sl").signum() > 0) specs.add(spec(k, "hxpBh", "hxpMc"));
                }
                if (specs.isEmpty()) continue;
                JsonObject h = obj("hxpBh", str(rows.get(0), "hxpBh"), "hxpMc", str(rows.get(0), "hxpMc"));
                h.add("yzdKcHxpGgList", specs);
                hxps.add(h);
            }
            if (hxps.isEmpty()) continue;
            JsonObject o = obj("ckBh", str(ck, "bh"), "mc", str(ck, "mc"));
            o.add("yzdKcHxpList", hxps);
            out.add(o);
        }
        return out;
    }

    /** The enterprise's stock of one chemical (the first when none is named) in L or Kg, and its chemicals. */
    private Object summary(StubServer.Req q) throws StubServer.Fail {
        String code = code(q.user);
        Map<String, List<JsonObject>> chems = byChemical(where(KC, k -> str(k, "tyshxydm").equals(code)));
        JsonArray hxps = new JsonArray();
        chems.forEach((bh, rows) -> hxps.add(obj("bh", bh, "hxpMc", str(rows.get(0), "hxpMc"))));
        List<JsonObject> rows = chems.getOrDefault(q.s("xhpBh"), chems.isEmpty() ? List.of() : chems.values().iterator().next());
        BigDecimal total = BigDecimal.ZERO;
        String dw = "";
        for (JsonObject k : rows) {
            String g = str(k, "ggDw");
            BigDecimal base = g.equals("mL") || g.equals("g") ? new BigDecimal("0.001") : BigDecimal.ONE;
            total = total.add(dec(k, "sl").multiply(dec(k, "ggSl")).multiply(base));
            dw = g.equals("mL") || g.equals("L") ? "L" : "Kg";
        }
        JsonObject reg = active(code, "1");
        JsonObject o = obj("qyxm", str(reg, "mc"), "jy", num(total).toString(), "hxpzlsj", String.valueOf(chems.size()), "dw", dw);
        o.add("hxpList", hxps);
        return o;
    }

    /** An in (fs 1), out (0) or loss (2) record: each spec row moves by its sl; out and loss never below zero. */
    private Object move(StubServer.Req q) throws StubServer.Fail {
        JsonObject ck = mine(q.user, q.s("ckBh"));
        String fs = q.s("fs");
        List<JsonObject> rows = list(q.p, "xqList");
        JsonObject h = st.find(HXP, "bh", q.s("hxpBh"));
        if (!fs.matches("[012]") || h == null || rows.isEmpty()) throw new StubServer.Fail(1, "登记信息不完整");
        List<JsonObject> stock = new ArrayList<>(stock(ck));
        Map<JsonObject, BigDecimal> next = new IdentityHashMap<>();
        JsonArray nums = new JsonArray();
        JsonArray jys = new JsonArray();
        BigDecimal all = BigDecimal.ZERO;
        for (JsonObject e : rows) {
            e.addProperty("hxpBh", str(h, "bh"));
            BigDecimal sl = dec(e, "sl");
            JsonObject k = null;
            for (JsonObject r : stock) {
                if (key(r).equals(key(e))) k = r;
            }
            if (k == null) {
                k = obj("tyshxydm", str(ck, "tyshxydm"), "ckBh", str(ck, "bh"), "ckMc", str(ck, "mc"), "hxpBh", str(h, "bh"),
                        "hxpMc", str(h, "hxpMc"), "ggDw", str(e, "ggDw"), "dw", str(e, "dw"));
                k.add("ggSl", num(dec(e, "ggSl")));
                k.add("sl", num(BigDecimal.ZERO));
                stock.add(k);
            }
            BigDecimal have = next.containsKey(k) ? next.get(k) : dec(k, "sl");
            BigDecimal left = fs.equals("1") ? have.add(sl) : have.subtract(sl);
            if (sl.signum() <= 0) throw new StubServer.Fail(1, "请填写数量");
            if (left.signum() < 0) {
                throw new StubServer.Fail(1, FS[Integer.parseInt(fs)] + "数量超过库存：" + str(k, "ggSl") + str(k, "ggDw") + "/" + str(k, "dw")
                        + "现有" + num(have) + str(k, "dw"));
            }
            next.put(k, left);
            JsonObject n = spec(k, "hxpBh");
            n.add("sl", num(sl));
            n.addProperty("hxpMc", str(h, "hxpMc"));
            nums.add(n);
            JsonObject j = n.deepCopy();
            j.addProperty("jy", num(left).toString());
            jys.add(j);
            all = all.add(sl);
        }
        for (Map.Entry<JsonObject, BigDecimal> e : next.entrySet()) {
            e.getKey().add("sl", num(e.getValue()));
            if (!st.all(KC).contains(e.getKey())) st.create(KC, e.getKey(), q.user);
        }
        JsonObject r = q.p.deepCopy();
        r.remove("xqList");
        r.addProperty("tyshxydm", str(ck, "tyshxydm"));
        r.addProperty("ckMc", str(ck, "mc"));
        r.addProperty("hxpMc", str(h, "hxpMc"));
        r.addProperty("cgyId", str(q.user, "id"));
        r.addProperty("cgyxm", str(q.user, "yhXm"));
        r.addProperty("operateTime", Store.now());
        r.addProperty("num", num(all).toString());
        r.addProperty("sfQr", "");
        r.add("numList", nums);
        r.add("jyList", jys);
        st.create(YZD, r, q.user);
        return null;
    }

    private JsonObject record(JsonObject user, String bh) throws StubServer.Fail {
        String code = code(user);
        JsonObject r = st.find(YZD, "bh", bh);
        if (r == null || !str(r, "tyshxydm").equals(code)) throw new StubServer.Fail(1, "记录不存在");
        return r;
    }

    private static JsonObject withEnums(JsonObject o, JsonObject r) {
        String qr = str(r, "sfQr");
        o.add("ztEnum", qr.isEmpty() ? obj("value", "2", "name", "待确认") : qr.equals("0") ? obj("value", "0", "name", "已确认")
                : obj("value", "1", "name", "已驳回"));
        String fs = str(r, "fs");
        o.add("fsEnum", obj("value", fs, "name", FS[Integer.parseInt(fs)]));
        return o;
    }

    private Object ack(StubServer.Req q) throws StubServer.Fail {
        informant(q.user);
        JsonObject r = record(q.user, q.s("bh"));
        if (!str(r, "sfQr").isEmpty()) throw new StubServer.Fail(1, "该记录已确认");
        if (!q.s("sfQr").matches("[01]")) throw new StubServer.Fail(1, "请选择确认结果");
        if (q.s("sfQr").equals("1") && q.s("xxybz").isEmpty()) throw new StubServer.Fail(1, "请输入备注");
        r.addProperty("sfQr", q.s("sfQr"));
        r.addProperty("xxybz", q.s("xxybz"));
        r.addProperty("xxyxm", str(q.user, "yhXm"));
        r.addProperty("qrsj", Store.now());
        return null;
    }

    /** Without a write-off (zxXqList) only an enterprise without stock may go; with one, it must cover all stock. */
    private Object deregister(StubServer.Req q) throws StubServer.Fail {
        informant(q.user);
        String code = code(q.user);
        List<JsonObject> left = where(KC, k -> str(k, "tyshxydm").equals(code) && k.get("sl").getAsDouble() > 0);
        List<JsonObject> off = list(q.p, "zxXqList");
        for (JsonObject k : left) {
            BigDecimal w = BigDecimal.ZERO;
            for (JsonObject e : off) {
                if (str(e, "ckBh").equals(str(k, "ckBh")) && key(e).equals(key(k))) w = w.add(dec(e, "sl"));
            }
            if (w.compareTo(dec(k, "sl")) != 0) throw new StubServer.Fail(1, "企业仍有库存，请先登记销毁");
        }
        if (!left.isEmpty() && (q.s("xhDw").isEmpty() || q.s("xhDate").isEmpty())) throw new StubServer.Fail(1, "请填写销毁信息");
        for (JsonObject k : left) k.add("sl", num(BigDecimal.ZERO));
        for (JsonObject r : where(QY, x -> str(x, "tyshxydm").equals(code) && !str(x, "zt").equals("3"))) {
            q.p.entrySet().forEach(e -> r.add(e.getKey(), e.getValue()));
            r.addProperty("zt", "3");
            r.addProperty("zxsj", Store.now());
        }
        return null;
    }
}
