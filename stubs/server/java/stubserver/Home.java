package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.Map;
import java.util.stream.Collectors;

import static stubserver.Store.str;

/**
 * Stand-in backend: the specials of the main shell, home workbench counters, Mine, agreements.
 * Menus, app releases, articles and videos are stored records; each counter is the total of the list it opens, as
 * that list answers this user.
 */
final class Home {
    static final String MENUS = "/certificat/app/function";
    static final String RELEASES = "/certificat/app/release";
    static final String ARTICLES = "/wsdatas/app/article";
    private final StubServer s;

    Home(StubServer s) {
        this.s = s;
        // the seed's menus per role and section ("code:name|...") become menu records {syry, gnfl, gnbsf, gnmc}
        for (Map.Entry<String, JsonElement> role : s.store.menus.entrySet()) {
            for (Map.Entry<String, JsonElement> f : role.getValue().getAsJsonObject().entrySet()) {
                for (String item : f.getValue().getAsString().split("\\|")) {
                    String[] c = item.split(":");
                    s.store.create(MENUS, Store.obj("syry", role.getKey(), "gnfl", f.getKey(), "gnbsf", c[0], "gnmc", c[1], "sfzzsy", "1"), null);
                }
            }
        }
        s.route("/certificat/app/function/getMyFunctionV2", false, q -> {
            JsonObject home = new JsonObject();
            for (String f : new String[]{"banners", "homes", "homeRwzxs", "rwzxs", "yjzxs"}) {
                home.add(f, menu(q, f));
            }
            return home;
        });
        s.route("/certificat/app/function/getXdryZyGn", false, q -> menu(q, "person"));
        s.route("/care/app/pagaTj/findTjrs", false, q -> Store.obj(
                "tjrs", count(q, "/care/app/pagaTj/listAppPagaTj", "page", "1"),
                "fzrs", count(q, "/personinfo/app/xdryJbxx/queryJbxx", "page", "1", "cxType", "1", "qhdm", str(q.user, "yhXzqhdm"))));
        s.route("/certificat/app/function/getAppBb", false, q -> {
            JsonObject newest = null;
            for (JsonObject r : s.store.list(RELEASES, Store.obj("sjpp", q.s("sjpp")))) {
                if (newest == null || order(str(r, "appBbh")).compareTo(order(str(newest, "appBbh"))) > 0) newest = r;
            }
            if (newest == null) return null;
            JsonObject out = newest.deepCopy();
            if (str(out, "url").startsWith("/")) out.addProperty("url", q.base + str(out, "url"));
            return out;
        });
        // articles come from official accounts (pcAccountType 1), short videos from video accounts (2)
        s.route("/wsdatas/app/article/articleListApp.do", false, q -> Store.page(s.store.list(ARTICLES, with(q.p, "1")), q.p));
        s.route("/wsdatas/app/article/wxDyListApp.do", false, q -> Store.page(s.store.list(ARTICLES, with(q.p, "2")), q.p));
    }

    /** The user's role's items of a menu section, or the default role's when the role has none there. */
    private JsonArray menu(StubServer.Req q, String gnfl) {
        JsonArray out = new JsonArray();
        for (String role : new String[]{str(q.user, "rysflxdm"), "default"}) {
            for (JsonObject m : s.store.all(MENUS)) {
                if (str(m, "syry").equals(role) && str(m, "gnfl").equals(gnfl)) out.add(m);
            }
            if (out.size() > 0) break;
        }
        return out;
    }

    private static JsonObject with(JsonObject p, String type) {
        JsonObject c = p.deepCopy();
        c.addProperty("pcAccountType", type);
        return c;
    }

    /** The number of records a list answers (its page total, or its length). */
    private String count(StubServer.Req q, String path, String... kv) throws StubServer.Fail {
        JsonElement a = StubServer.GSON.toJsonTree(s.call(path, Store.obj(kv), q.user));
        if (a.isJsonArray()) return String.valueOf(a.getAsJsonArray().size());
        return a.isJsonObject() ? str(a.getAsJsonObject(), "total") : "0";
    }

    /** A version in an order that compares numerically per part: 1.3 before 1.24. */
    private static String order(String version) {
        return Arrays.stream(version.split("\\.")).map(v -> String.format("%8s", v)).collect(Collectors.joining("."));
    }
}
