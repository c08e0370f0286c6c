/*
 * Registers the routes for the work-station address, the area tree, units and dictionaries on the
 * StubServer. Areas form a tree through each record's parent code sjxzqhdm, with "999999" as the
 * root code for lookups by name. The name lookup walks down from the root, getWholeAreaName walks
 * up to the top, and getXzqhTree lists one level of children.
 */
package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import static stubserver.Store.AREAS;
import static stubserver.Store.DICTS;
import static stubserver.Store.UNITS;
import static stubserver.Store.str;

/**
 * Stand-in backend: work stations, the area tree, units and dictionaries.
 */
final class Areas {
    private final Store st;

    Areas(StubServer s) {
        st = s.store;
        s.route("/certificat/getAddr", true, q -> {
            // The area is only checked to exist, which throws for an unknown areaId; the answer
            // does not depend on it.
            area(q.s("areaId"));
            // every station of the stand-in is this server
            return Store.obj("baseApi", q.base, "commonBaseApi", q.base + "/", "staticBaseApi", q.base + "/", "faceBaseApi", q.base + "/");
        });
        s.route("/organize/xzqh/getXzqhdmByName", true, q -> {
            // Each name descends one level from the root and the walk stops at the first empty or
            // unmatched name, returning the deepest match. For example "上海", "", "x" gives the 上海
            // area's code, while an unmatched province name fails.
            String code = "999999";
            for (String name : new String[]{q.s("shengXzqh"), q.s("shiXzqh"), q.s("quXzqh")}) {
                JsonObject child = name.isEmpty() ? null : child(code, name);
                if (child == null) break;
                code = str(child, "xzqhdm");
            }
            if (code.equals("999999")) throw new StubServer.Fail(1, "未找到所在地区的工作站");
            return code;
        });
        s.route("/organize/xzqh/getXzqhTree", false, q -> st.list(AREAS, Store.obj("sjxzqhdm", q.s("xzqhdm"))));
        s.route("/organize/xzqh/getWholeAreaName", false, q -> {
            LinkedList<JsonObject> chain = new LinkedList<>();
            // Walks up through parent codes until st.area finds none; addFirst keeps the list
            // ordered from the top area down to the requested one.
            for (JsonObject a = area(q.s("xzqhdm")); a != null; a = st.area(str(a, "sjxzqhdm"))) {
                chain.addFirst(a);
            }
            return chain;
        });
        // xzqhdm2 is passed as the first argument of under and xzqhdm1 as the second.
        s.route("/organize/xzqh/isParentOrEq", false, q -> st.under(q.s("xzqhdm2"), q.s("xzqhdm1")));
        // the units of exactly this area, or the units under a parent unit
        s.route("/organize/dwxx/getDwByxzqh", false, q -> q.s("sjdwdm").isEmpty()
                ? st.all(UNITS).stream().filter(u -> str(u, "xzqhdm").equals(q.s("xzqhdm"))).toList()
                : st.list(UNITS, Store.obj("sjdwdm", q.s("sjdwdm"))));
        s.route("/dictionary/web/jdzd/listZdInfo", false, q -> {
            // Without a zddm the answer is empty; otherwise all request parameters go to st.list
            // as the filter, and the result is paged only when a page parameter is sent.
            List<JsonObject> l = q.s("zddm").isEmpty() ? new ArrayList<>() : st.list(DICTS, q.p);
            return q.p.has("page") ? Store.page(l, q.p) : l;
        });
    }

    private JsonObject area(String code) throws StubServer.Fail {
        JsonObject a = st.area(code);
        if (a == null) throw new StubServer.Fail(1, "行政区划不存在");
        return a;
    }

    /** The child area whose name starts with the given one ("上海" finds "上海市"). */
    private JsonObject child(String parent, String name) {
        for (JsonObject a : st.all(AREAS)) {
            if (str(a, "sjxzqhdm").equals(parent) && (str(a, "xzqhmc").startsWith(name) || name.startsWith(str(a, "xzqhmc")))) return a;
        }
        return null;
    }
}
