package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;

import javax.imageio.ImageIO;

import static stubserver.Store.obj;
import static stubserver.Store.str;

/**
 * Stand-in backend: the specials of drug-related places and propaganda.
 * Places belong to an area (their region codes) and may be linked to a place-check task (rwId); a task's place is
 * still to check (dpccs) until a check of it falls inside the task's dates. Place types and their check items are
 * seeded. Propaganda activities belong to the creator's unit and get a sign-in QR code (a PNG kept as a stored
 * file); propaganda tasks are issued to units and are finished by linking an activity. Seeded tasks and activities
 * run from "ks" to "js" days after the day the server starts.
 */
final class Places {
    static final String TYPES = "/rule/sdpc/cszq";
    static final String PLACES = "/sdpc/sdcs";
    static final String ITEMS = "/sdpc/pcxm";
    static final String CHECKS = "/sdpc/pcjl";
    static final String PLACE_TASKS = "/sdpc/rwxf";
    static final String ACTS = "/propaganda/app/xjhd";
    static final String SITE = "/propaganda/app/xjhd/xchd";
    static final String SIGNS = "/propaganda/app/xjhd/qd";
    static final String TASKS = "/propaganda/app/rwgl";
    /** Region code fields of a place, province first, and the name fields the detail answers for them. */
    private static final String[] REGION = {"csszsf", "csszds", "csszqx", "csczxz", "csczcs"};
    private static final String[] REGION_NAME = {"csszsfSfmc", "csszdsDsmc", "csszqxQxmc", "csszxzXzmc", "csszsqSqmc"};
    private final StubServer s;
    private final Store st;

    Places(StubServer s) {
        this.s = s;
        st = s.store;
        LocalDate today = LocalDate.now();
        for (JsonObject t : st.all(PLACE_TASKS)) dates(t, today, "rwkssj", "rwjssj");
        for (JsonObject t : st.all(TASKS)) dates(t, today, "rwKssj", "rwJssj");
        for (JsonObject a : st.all(ACTS)) dates(a, today, "kssj", "jssj");
        s.route("/rule/sdpc/cszq/cxcslx", false, q -> types());
        s.route(PLACES + "/list", false, q -> Store.page(places(q), q.p));
        s.route(PLACES + "/csxq", false, q -> placeInfo(need(PLACES, q.s("id"))));
        s.route(PLACES + "/xzcs", false, this::savePlace);
        s.route(PLACE_TASKS + "/cxdwrw", false, this::unitTasks);
        s.route(PLACE_TASKS + "/dpccs", false, q -> toCheck(q.s("sfyq"), blank(q.s("cslxId")), area(q)));
        s.route(PLACE_TASKS + "/countByXzqh", false, this::countByArea);
        s.route(ITEMS + "/list", false, q -> st.all(ITEMS).stream().filter(i -> str(i, "pclxId").equals(q.s("pclxId"))).toList());
        s.route(CHECKS + "/xzpcjl", false, this::saveCheck);
        s.route(CHECKS + "/cxcspcjl", false, q -> Store.page(st.list(CHECKS, obj("sdcsId", q.s("sdpcId"))), q.p));
        s.route(CHECKS + "/cxpcxq", false, q -> checkInfo(need(CHECKS, q.s("jlId"))));
        s.route("/certificat/user/hqmj", false, this::police);
        s.route(ACTS + "/save", false, this::saveActivity);
        s.route(ACTS + "/page", false, q -> Store.page(activities(q, a -> str(a, "zt").contains(q.s("zt"))), q.p));
        s.route(ACTS + "/list", false, q -> activities(q, a -> free(a) && str(a, "kssj").compareTo(q.s("beginDate")) >= 0
                && str(a, "jssj").substring(0, 10).compareTo(q.s("endDate")) <= 0));
        s.route(ACTS + "/getByBh", false, q -> activity(q, need(ACTS, q.s("bh"))));
        s.route(SITE + "/save", false, this::saveSite);
        s.route(SITE + "/getScXq", false, q -> st.list(SITE, obj("xjhdBh", q.s("xjhdBh"))));
        s.route("/propaganda/app/rwzx/cyInfo", false, q -> {
            need(TASKS, q.s("bh")).addProperty("cysj", Store.now());
            return null;
        });
        s.route("/propaganda/app/rwzx/finishRw", false, this::finishTask);
        s.route(TASKS + "/wdRw", false, q -> Store.page(tasks(str(q.user, "yhDwdm"), false, q.s("appRwZt"), ""), q.p));
        s.route(TASKS + "/rwzxLxLb", false, this::taskKinds);
        s.route(TASKS + "/wdXqRw", false, this::countByUnit);
        s.route(TASKS + "/wdXqRwLb", false, q -> Store.page(tasks(q.s("dwDms"), true, q.s("appRwZt"), blank(q.s("rwLx"))), q.p));
    }

    /** Seeded dates given as "ks"/"js", days from the server's start, become the record's from/to dates. */
    static void dates(JsonObject t, LocalDate today, String from, String to) {
        if (t.has("ks")) t.addProperty(from, today.plusDays(t.remove("ks").getAsInt()).toString());
        if (t.has("js")) t.addProperty(to, today.plusDays(t.remove("js").getAsInt()).toString());
    }

    private JsonObject need(String coll, String id) throws StubServer.Fail {
        JsonObject r = id.isEmpty() ? null : st.find(coll, "bh", id);
        if (r == null) throw new StubServer.Fail(1, "记录不存在");
        return r;
    }

    /** An absent value: empty, or the text "null" a missing extra is sent as. */
    private static String blank(String v) {
        return v.equals("null") ? "" : v;
    }

    private String area(StubServer.Req q) {
        return blank(q.s("xzqhdm")).isEmpty() ? str(q.user, "yhXzqhdm") : q.s("xzqhdm");
    }

    private static String today() {
        return LocalDate.now().toString();
    }

    /** A code as {code,name} with the dictionary's name. */
    private JsonObject code(String zddm, String dm) {
        JsonObject c = obj("code", dm);
        for (JsonObject d : st.all(Store.DICTS)) {
            if (str(d, "zddm").equals(zddm) && str(d, "dm").equals(dm)) c.addProperty("name", str(d, "mc"));
        }
        return c;
    }

    // ---- places ----

    private List<JsonObject> types() {
        Map<String, JsonObject> out = new LinkedHashMap<>();
        for (JsonObject r : st.all(TYPES)) out.putIfAbsent(str(r, "cslxId"), obj("cslxId", str(r, "cslxId"), "cslxLxmc", str(r, "cslxLxmc")));
        return new ArrayList<>(out.values());
    }

    /** The deepest region code of a place ("" when it has none). */
    private static String region(JsonObject p) {
        String code = "";
        for (String f : REGION) {
            if (!str(p, f).isEmpty()) code = str(p, f);
        }
        return code;
    }

    /** Mine (ckbr: made by that user) or all of the user's area; keyword and the type, source and risk filters. */
    private List<JsonObject> places(StubServer.Req q) {
        String mine = q.s("ckbr");
        String home = str(q.user, "yhXzqhdm");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : st.list(PLACES, obj("keyword", q.s("keyword")))) {
            boolean ok = mine.isEmpty() ? region(p).isEmpty() || st.under(region(p), home) || str(p, "cjrId").equals(str(q.user, "id"))
                    : str(p, "cjrId").equals(mine);
            if (ok && in(q.p, "cslx", str(p, "cslxId")) && in(q.p, "cslys", str(p, "cslyLydm")) && in(q.p, "fxdjs", str(p, "csfxdjDjdm"))) {
                out.add(placeRow(p));
            }
        }
        return out;
    }

    /** True when the filter list is absent or empty, or holds the value. */
    private static boolean in(JsonObject p, String key, String v) {
        JsonElement e = p.get(key);
        if (e == null || !e.isJsonArray() || e.getAsJsonArray().isEmpty()) return true;
        for (JsonElement x : e.getAsJsonArray()) {
            if (x.getAsString().equals(v)) return true;
        }
        return false;
    }

    private JsonObject lastCheck(JsonObject p) {
        List<JsonObject> l = st.list(CHECKS, obj("sdcsId", str(p, "bh")));
        return l.isEmpty() ? null : l.get(0);
    }

    /** A list row: the latest check's time and photos, the linked task's dates, the region names. */
    private JsonObject placeRow(JsonObject p) {
        JsonObject o = withTask(p);
        o.remove("sdcsSyrDTOList");
        JsonObject last = lastCheck(p);
        o.addProperty("zxpcsj", str(last, "pcsj"));
        JsonArray tp = new JsonArray();
        if (!str(last, "tp").isEmpty()) tp.add(str(last, "tp"));
        o.add("tp", tp);
        return o;
    }

    private JsonObject withTask(JsonObject p) {
        JsonObject o = p.deepCopy();
        JsonObject t = st.find(PLACE_TASKS, "bh", str(p, "rwId"));
        if (t != null) {
            o.addProperty("xcrwKsrq", str(t, "rwkssj"));
            o.addProperty("xcrwJsrq", str(t, "rwjssj"));
            o.addProperty("rwmc", str(t, "rwmc"));
            o.addProperty("rwms", str(t, "rwms"));
        }
        StringBuilder ssdq = new StringBuilder();
        for (int i = 0; i < REGION.length; i++) {
            String name = str(st.area(str(p, REGION[i])), "xzqhmc");
            o.addProperty(REGION_NAME[i], name);
            ssdq.append(name);
        }
        o.addProperty("ssdq", ssdq.toString());
        return o;
    }

    private JsonObject placeInfo(JsonObject p) {
        JsonObject o = withTask(p);
        for (String f : new String[]{"xcrwKsrq", "xcrwJsrq", "rwmc", "rwms"}) o.remove(f);
        return o;
    }

    private Object savePlace(StubServer.Req q) throws StubServer.Fail {
        JsonObject r = q.p.deepCopy();
        if (str(r, "csmc").isEmpty()) throw new StubServer.Fail(1, "请输入场所名称");
        if (types().stream().noneMatch(t -> str(t, "cslxId").equals(str(r, "cslxLxId")))) throw new StubServer.Fail(1, "请选择场所类型");
        r.add("cslxId", r.remove("cslxLxId"));
        if (!str(r, "id").isEmpty()) {
            need(PLACES, str(r, "id"));
            r.addProperty("gxsj", Store.now());
            r.addProperty("gxrId", str(q.user, "id"));
        } else {
            r.addProperty("cjrId", str(q.user, "id"));
            r.addProperty("cjrXm", str(q.user, "yhXm"));
        }
        return st.create(PLACES, r, null);
    }

    /** Place-check tasks issued to the user's area or above it (or below it), not yet over; keyword on the name. */
    private List<JsonObject> unitTasks(StubServer.Req q) {
        String home = str(q.user, "yhXzqhdm");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : st.list(PLACE_TASKS, new JsonObject())) {
            if (str(t, "rwjssj").compareTo(today()) >= 0 && str(t, "rwmc").contains(q.s("keywords"))
                    && (st.under(home, str(t, "xzqhdm")) || st.under(str(t, "xzqhdm"), home))) {
                out.add(obj("id", str(t, "bh"), "rwmc", str(t, "rwmc"), "rwms", str(t, "rwms"), "rwkssj", str(t, "rwkssj"), "rwjssj", str(t, "rwjssj")));
            }
        }
        return out;
    }

    /** True when the place has a check dated within the task's days. */
    private boolean checked(JsonObject p, JsonObject t) {
        for (JsonObject c : st.list(CHECKS, obj("sdcsId", str(p, "bh")))) {
            String day = str(c, "pcsj").substring(0, 10);
            if (day.compareTo(str(t, "rwkssj")) >= 0 && day.compareTo(str(t, "rwjssj")) <= 0) return true;
        }
        return false;
    }

    /**
     * The places still to check under running tasks (sfyq 0: the task not over; 1: over), of a type when given, whose
     * region (else the task's area) lies in the area.
     */
    private List<JsonObject> toCheck(String sfyq, String cslxId, String area) {
        List<JsonObject> out = new ArrayList<>();
        boolean overdue = sfyq.equals("1");
        for (JsonObject t : st.list(PLACE_TASKS, new JsonObject())) {
            if (str(t, "rwkssj").compareTo(today()) > 0 || (str(t, "rwjssj").compareTo(today()) < 0) != overdue) continue;
            for (JsonObject p : st.all(PLACES)) {
                String where = region(p).isEmpty() ? str(t, "xzqhdm") : region(p);
                if (!str(p, "rwId").equals(str(t, "bh")) || !st.under(where, area) || !cslxId.isEmpty() && !str(p, "cslxId").equals(cslxId) || checked(p, t)) continue;
                JsonObject e = obj("rwId", str(t, "bh"), "rwmc", str(t, "rwmc"), "rwms", str(t, "rwms"), "sfrw", "1", "rwkssj", str(t, "rwkssj"),
                        "rwjssj", str(t, "rwjssj"), "csId", str(p, "bh"), "csdz", str(p, "csdz"), "csmc", str(p, "csmc"),
                        "csszqx", str(p, "csszqx").isEmpty() ? str(t, "xzqhdm") : str(p, "csszqx"), "jwd", str(p, "jwd"),
                        "cslxId", str(p, "cslxId"), "cslxLxmc", str(p, "cslxLxmc"));
                e.addProperty("sflhpc", Store.num(t, "sflhpc", 0));
                out.add(e);
            }
        }
        return out;
    }

    /** Per sub-area of the area: the places to check there, in all and by place type. */
    private List<JsonObject> countByArea(StubServer.Req q) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : st.list(Store.AREAS, obj("sjxzqhdm", area(q)))) {
            out.add(counted(a, str(a, "xzqhmc"), toCheck(q.s("sfyq"), "", str(a, "xzqhdm")), "cslxId", e -> str(e, "cslxLxmc")));
        }
        return out;
    }

    /** {xzqhdm, xzqhmc, sl, fldx[{rwlx{code,name}, num}]} of the entries, grouped by a field. */
    private static JsonObject counted(JsonObject where, String name, List<JsonObject> entries, String by, Function<JsonObject, String> label) {
        JsonObject o = obj("xzqhdm", str(where, where.has("dwdm") ? "dwdm" : "xzqhdm"), "xzqhmc", name, "sl", String.valueOf(entries.size()));
        Map<String, JsonObject> kinds = new LinkedHashMap<>();
        for (JsonObject e : entries) {
            JsonObject k = kinds.computeIfAbsent(str(e, by), c -> obj("num", "0"));
            k.add("rwlx", obj("code", str(e, by), "name", label.apply(e)));
            k.addProperty("num", String.valueOf(Store.num(k, "num", 0) + 1));
        }
        JsonArray fldx = new JsonArray();
        kinds.values().forEach(fldx::add);
        o.add("fldx", fldx);
        return o;
    }

    private Object saveCheck(StubServer.Req q) throws StubServer.Fail {
        JsonObject r = q.p.deepCopy();
        JsonObject p = need(PLACES, str(r, "csId"));
        if (str(r, "pcjgJgdm").isEmpty()) throw new StubServer.Fail(1, "请选择排查结果");
        r.addProperty("sdcsId", str(p, "bh"));
        r.addProperty("pcrId", str(q.user, "id"));
        r.addProperty("pcrXm", str(q.user, "yhXm"));
        r.addProperty("pcsj", Store.now());
        r.addProperty("tp", joined(r.remove("tpdz")));
        r.addProperty("sp", joined(r.remove("spdz")));
        if (!str(r, "pcrwId").isEmpty()) {
            r.addProperty("sfpcrw", "1");
            r.addProperty("mjId", str(r, "pcmjId"));
            r.addProperty("mjXm", str(r, "pcmjXm"));
        }
        return st.create(CHECKS, r, q.user);
    }

    private static String joined(JsonElement a) {
        List<String> l = new ArrayList<>();
        if (a != null && a.isJsonArray()) a.getAsJsonArray().forEach(e -> l.add(e.getAsString()));
        return String.join(",", l);
    }

    /** {pcjlVO, pcxmVOs[{pcxm, pcnr[texts]}], cssyrVOs, sdpcSdcsVO}: the check, its ticked items, users and place. */
    private JsonObject checkInfo(JsonObject c) throws StubServer.Fail {
        JsonObject o = new JsonObject();
        JsonObject vo = c.deepCopy();
        vo.remove("list");
        vo.remove("sdcsSyrDTOList");
        o.add("pcjlVO", vo);
        JsonArray items = new JsonArray();
        JsonElement list = c.get("list");
        for (JsonElement e : list != null && list.isJsonArray() ? list.getAsJsonArray() : new JsonArray()) {
            JsonObject i = e.getAsJsonObject();
            JsonObject x = obj("id", str(i, "pcxmId"), "pcxm", str(i, "pcxm"));
            JsonArray texts = new JsonArray();
            JsonElement ticked = i.get("pcjlPcnrDTOList");
            if (ticked != null && ticked.isJsonArray()) ticked.getAsJsonArray().forEach(t -> texts.add(str(t.getAsJsonObject(), "pcnr")));
            x.add("pcnr", texts);
            items.add(x);
        }
        o.add("pcxmVOs", items);
        o.add("cssyrVOs", c.has("sdcsSyrDTOList") ? c.get("sdcsSyrDTOList") : new JsonArray());
        JsonObject place = placeRow(need(PLACES, str(c, "sdcsId")));
        place.addProperty("tp", str(c, "tp"));
        o.add("sdpcSdcsVO", place);
        return o;
    }

    /** Police officers (role mj) whose area holds the district or lies in it; name contains xm. */
    private List<JsonObject> police(StubServer.Req q) {
        String qx = blank(q.s("csszqx"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject u : st.all(Store.USERS)) {
            String a = str(u, "yhXzqhdm");
            if (str(u, "rysflxdm").equals("mj") && str(u, "yhXm").contains(q.s("xm")) && (qx.isEmpty() || st.under(qx, a) || st.under(a, qx))) {
                out.add(obj("id", str(u, "id"), "username", str(u, "username"), "yhXm", str(u, "yhXm"), "yhShdw", str(u, "yhShdw")));
            }
        }
        return out;
    }

    // ---- propaganda ----

    private Object saveActivity(StubServer.Req q) throws StubServer.Fail {
        JsonObject r = q.p.deepCopy();
        if (str(r, "zt").isEmpty()) throw new StubServer.Fail(1, "请输入主题");
        if (str(r, "jssj").compareTo(str(r, "kssj")) < 0) throw new StubServer.Fail(1, "结束日期须大于(或等于)开始日期");
        JsonObject task = str(r, "rwbh").isEmpty() ? null : need(TASKS, str(r, "rwbh"));
        r.addProperty("dwdm", str(q.user, "yhDwdm"));
        r.addProperty("dwmc", str(q.user, "yhShdw"));
        r.addProperty("lrsj", Store.now());
        JsonObject a = st.create(ACTS, r, q.user);
        qr(q, a);
        if (task != null) {
            task.addProperty("xjBh", str(a, "bh"));
            task.addProperty("hdZt", str(a, "zt"));
        }
        return a;
    }

    /** Gives the activity its sign-in QR code (a PNG of its number) when it has none yet. */
    private void qr(StubServer.Req q, JsonObject a) throws StubServer.Fail {
        if (!str(a, "ewmlj").isEmpty()) return;
        try {
            BitMatrix m = new QRCodeWriter().encode("xjhdBh=" + str(a, "bh"), BarcodeFormat.QR_CODE, 300, 300);
            BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_BYTE_GRAY);
            for (int y = 0; y < m.getHeight(); y++) {
                for (int x = 0; x < m.getWidth(); x++) img.setRGB(x, y, m.get(x, y) ? 0xff000000 : 0xffffffff);
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(img, "png", png);
            a.addProperty("ewmlj", s.uploads.keep(q.base, ".png", png.toByteArray()));
        } catch (WriterException | IOException e) {
            throw new StubServer.Fail(1, "签到二维码生成失败");
        }
    }

    /** Activities of the user's unit and the units below it that pass the test, shaped. */
    private List<JsonObject> activities(StubServer.Req q, Predicate<JsonObject> test) throws StubServer.Fail {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : st.list(ACTS, obj("xzqhdm", str(q.user, "yhXzqhdm")))) {
            if (test.test(a)) out.add(activity(q, a));
        }
        return out;
    }

    /** Not yet used to finish a task. */
    private boolean free(JsonObject a) {
        return st.all(TASKS).stream().noneMatch(t -> !str(t, "wcSj").isEmpty() && str(t, "xjBh").equals(str(a, "bh")));
    }

    /** Codes as {code,name}; the sign-ins counted; the address of the latest site upload. */
    private JsonObject activity(StubServer.Req q, JsonObject a) throws StubServer.Fail {
        qr(q, a);
        JsonObject o = a.deepCopy();
        o.add("lx", code("lg_jdxj_xjhd_lx", str(a, "lx")));
        o.add("fs", code("lg_jdxj_xjhd_fs", str(a, "fs")));
        o.addProperty("cyrs", String.valueOf(st.list(SIGNS, obj("xjhdBh", str(a, "bh"))).size()));
        List<JsonObject> site = st.list(SITE, obj("xjhdBh", str(a, "bh")));
        if (!site.isEmpty()) o.addProperty("dz", str(site.get(0), "dz"));
        return o;
    }

    private Object saveSite(StubServer.Req q) throws StubServer.Fail {
        JsonObject a = need(ACTS, q.s("xjhdBh"));
        if (today().compareTo(str(a, "jssj").substring(0, 10)) > 0) throw new StubServer.Fail(1, "活动已结束");
        JsonObject r = q.p.deepCopy();
        r.addProperty("lrsj", Store.now());
        return st.create(SITE, r, q.user);
    }

    private Object finishTask(StubServer.Req q) throws StubServer.Fail {
        JsonObject t = need(TASKS, q.s("bh"));
        if (!str(t, "wcSj").isEmpty()) throw new StubServer.Fail(1, "任务已完成");
        if (blank(q.s("xjBh")).isEmpty()) throw new StubServer.Fail(1, "请选择相关联的活动");
        JsonObject a = need(ACTS, q.s("xjBh"));
        t.addProperty("xjBh", str(a, "bh"));
        t.addProperty("hdZt", str(a, "zt"));
        t.addProperty("wcSj", Store.now());
        return null;
    }

    /**
     * Open tasks of a unit (with its units below when deep), state 1: not over, 2: over; of a kind when given; with
     * rwZt (1 open, 5 overdue) and jlts (days left, or days over).
     */
    private List<JsonObject> tasks(String dwdm, boolean deep, String state, String rwLx) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : st.list(TASKS, new JsonObject())) {
            boolean over = str(t, "rwJssj").compareTo(today()) < 0;
            if (!str(t, "wcSj").isEmpty() || !(state.equals("1") && !over || state.equals("2") && over)
                    || !(deep ? below(str(t, "dwdm"), dwdm) : str(t, "dwdm").equals(dwdm)) || !rwLx.isEmpty() && !str(t, "rwLx").equals(rwLx)) continue;
            JsonObject o = t.deepCopy();
            o.addProperty("rwZt", over ? 5 : 1);
            o.addProperty("jlts", Math.abs(ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.parse(str(t, "rwJssj")))));
            o.addProperty("dwmc", str(st.unit(str(t, "dwdm")), "dwmc"));
            out.add(o);
        }
        return out;
    }

    /** True when the unit is the other or lies under it. */
    private boolean below(String dwdm, String top) {
        for (JsonObject u = st.unit(dwdm); u != null; u = st.unit(str(u, "sjdwdm"))) {
            if (str(u, "dwdm").equals(top)) return true;
        }
        return false;
    }

    /** The task kinds of the task centre's propaganda tab with their counts: propaganda tasks, care transfers. */
    private List<JsonObject> taskKinds(StubServer.Req q) throws StubServer.Fail {
        JsonObject care = (JsonObject) StubServer.GSON.toJsonTree(s.call("/care/app/pagaTj/listXtblRw",
                obj("appRwZt", q.s("appRwZt"), "dwdm", q.s("dwdm"), "page", "1"), q.user));
        return List.of(obj("ywLx", "1", "ywMc", "禁毒宣教", "ywSl", String.valueOf(tasks(q.s("dwdm"), false, q.s("appRwZt"), "").size())),
                obj("ywLx", "0", "ywMc", "平安关爱", "ywSl", str(care, "total")));
    }

    /** Per unit under the given one (else under the user's): its open tasks and those of its units below, by kind. */
    private List<JsonObject> countByUnit(StubServer.Req q) {
        String top = blank(q.s("dwDms")).isEmpty() ? str(q.user, "yhDwdm") : q.s("dwDms");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject u : st.list(Store.UNITS, obj("sjdwdm", top))) {
            out.add(counted(u, str(u, "dwmc"), tasks(str(u, "dwdm"), true, q.s("appRwZt"), ""), "rwLx", e -> str(e, "rwLxMc")));
        }
        return out;
    }
}
