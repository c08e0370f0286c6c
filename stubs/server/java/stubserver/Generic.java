package stubserver;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in backend, routes without a special: the collection is the path without its last segment (".do" dropped),
 * the last segment names the operation (create, update, delete, get one, else list).
 */
final class Generic {
    private static final Pattern CREATE = Pattern.compile("save\\w*|add\\w*|xz\\w*|reportAdd");
    private static final Pattern UPDATE = Pattern.compile("updat\\w*|xg");
    private static final Pattern DELETE = Pattern.compile("del\\w*|reportDel");
    private static final Pattern ONE = Pattern.compile("getOne|\\w*Detail|\\w*[xX]q|reportGet|find\\w*ById|getControlMeasure|getAssesse|getYearCheck|getYb|getRwxq");
    private static final Pattern BY = Pattern.compile("(get|list)By(\\w+)");

    private Generic() {
    }

    static Object handle(Store st, StubServer.Req q) throws StubServer.Fail {
        String path = q.path.endsWith(".do") ? q.path.substring(0, q.path.length() - 3) : q.path;
        int i = path.lastIndexOf('/');
        String coll = path.substring(0, Math.max(i, 0));
        String op = path.substring(i + 1);
        int j = coll.lastIndexOf('/');
        Matcher by = BY.matcher(coll.substring(j + 1));
        boolean paged = q.p.has("page");
        if (j > 0 && by.matches()) {
            // path-id routes: /talk/app/th/getByBh/{bh}, /leave/app/qj/getByZqBh/{zq}, /mb/listByMbBh/{mbBh}
            String field = Character.toLowerCase(by.group(2).charAt(0)) + by.group(2).substring(1);
            q.p.addProperty(field, op);
            coll = coll.substring(0, j);
            if (by.group(1).equals("get")) return one(st, coll, q.p);
            List<JsonObject> l = st.list(coll, q.p);
            return paged ? Store.page(l, q.p) : l;
        }
        if (CREATE.matcher(op).matches()) return st.create(coll, q.p, q.user);
        if (UPDATE.matcher(op).matches()) {
            JsonObject r = target(st, coll, q.p);
            q.p.entrySet().forEach(e -> r.add(e.getKey(), e.getValue()));
            r.addProperty("xgsj", Store.now());
            return r;
        }
        if (DELETE.matcher(op).matches()) {
            st.all(coll).remove(target(st, coll, q.p));
            return null;
        }
        if (ONE.matcher(op).matches() && !paged) return one(st, coll, q.p);
        List<JsonObject> l = st.list(coll, q.p);
        return paged ? Store.page(l, q.p) : l;
    }

    private static JsonObject one(Store st, String coll, JsonObject p) throws StubServer.Fail {
        JsonObject r = st.one(coll, p);
        if (r == null) throw new StubServer.Fail(1, "记录不存在");
        return r;
    }

    private static JsonObject target(Store st, String coll, JsonObject p) throws StubServer.Fail {
        JsonObject r = st.target(coll, p);
        if (r == null) throw new StubServer.Fail(1, "记录不存在");
        return r;
    }
}
