package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.Store.str;

/**
 * Stand-in backend: the specials of chat, calls and push. Chat messages are records between accounts
 * ("a" + user id for staff, "d" + xyrbh for persons): sendMsg stores them and relays them on the push port; the
 * call signalling (rooms from fjh, join, invite, hang-up, p2p) is relayed, not stored. Address books are the
 * stored users and persons grouped by area; push tokens are kept one per user until the app deletes them.
 */
final class Chat {
    static final String MSGS = "/chat/app/msg";
    static final String TOKENS = "/msg/app/user";
    static final String PERSONS = "/personinfo/app/xdryJbxx";
    private final Store st;
    private final Push push;
    /** Room id -> the accounts that joined it. */
    private final Map<String, List<String>> rooms = new HashMap<>();

    Chat(StubServer s) {
        st = s.store;
        push = s.push;
        s.route("/chat/app/sendMsg", false, this::send);
        s.route("/chat/app/fjh", false, q -> {
            String id = st.newId();
            rooms.put(id, new ArrayList<>());
            return id;
        });
        s.route("/chat/app/listHostory", false, q -> {
            String me = "a" + q.s("gzrybh"), other = other(q);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject m : st.all(MSGS)) {
                if (str(m, "sender").equals(me) && str(m, "receiver").equals(other)
                        || str(m, "sender").equals(other) && str(m, "receiver").equals(me)) out.add(entity(m));
            }
            return Store.page(out, q.p);
        });
        s.route("/chat/app/unReadToReadForLookChatRecord", false, q -> {
            String me = "a" + q.s("gzrybh"), other = other(q);
            for (JsonObject m : st.all(MSGS)) {
                if (str(m, "sender").equals(other) && str(m, "receiver").equals(me)) m.addProperty("sfyd", "1");
            }
            return null;
        });
        s.route("/chat/app/iconUnReadCountForApp", false,
                q -> String.valueOf(unread((q.s("userType").equals("0") ? "a" : "d") + q.s("userId"), null)));
        s.route("/chat/app/recentContactsForApp", false, q -> recent("a" + q.s("gzrybh"), "d"));
        s.route("/chat/app/recentContactsWTWForApp", false, q -> recent("a" + q.s("gzrybh"), "a"));
        s.route("/personinfo/app/contacts/listDrug", false, q -> {
            Map<String, JsonArray> groups = new LinkedHashMap<>();
            for (JsonObject p : st.list(PERSONS, Store.obj("xzqhdm", q.s("xzqhdm"), "keywords", q.s("keywords")))) {
                String area = str(p, "jzdSqQhdm").isEmpty() ? str(p, "jzdXzQhdm") : str(p, "jzdSqQhdm");
                groups.computeIfAbsent(str(st.area(area), "xzqhmc"), k -> new JsonArray()).add(Store.obj("bh", str(p, "xyrbh"),
                        "xm", str(p, "xm"), "zjhm", str(p, "zjhm"), "xp", str(p, "xp"), "lxdh", str(p, "lxdh")));
            }
            return groups(groups);
        });
        s.route("/personinfo/app/contacts/listWork", false, q -> {
            Map<String, JsonArray> groups = new LinkedHashMap<>();
            for (JsonObject u : st.all(Store.USERS)) {
                String area = str(u, "yhXzqhdm"), kw = q.s("keywords");
                if (!str(u, "yhXdryId").isEmpty() || !q.s("xzqhdm").isEmpty() && !st.under(area, q.s("xzqhdm"))
                        || !q.s("dwmc").isEmpty() && !unitName(u).equals(q.s("dwmc"))
                        || !(str(u, "yhXm") + str(u, "yhBrdhhm") + str(u, "rysflxmc")).contains(kw)) continue;
                groups.computeIfAbsent(str(st.area(area), "xzqhmc"), k -> new JsonArray()).add(Store.obj("id", str(u, "id"),
                        "yhXm", str(u, "yhXm"), "yhBrdhhm", str(u, "yhBrdhhm"), "rysflxmc", str(u, "rysflxmc")));
            }
            return groups(groups);
        });
        s.route("/organize/dwxx/listByXzqh2", false, q -> {
            List<JsonObject> out = new ArrayList<>();
            JsonArray codes = q.p.has("xzqhdmList") ? q.p.getAsJsonArray("xzqhdmList") : new JsonArray();
            for (JsonObject u : st.all(Store.UNITS)) {
                for (JsonElement c : codes) {
                    if (!c.isJsonNull() && st.under(str(u, "xzqhdm"), c.getAsString())) {
                        out.add(u);
                        break;
                    }
                }
            }
            return out;
        });
        s.route("/msg/app/user/saveOrUpdateToken", false, q -> {
            JsonObject t = Store.obj("userId", q.s("userId"), "userType", q.s("userType"), "phoneType", q.s("phoneType"),
                    "appType", q.s("appType"), "token", q.s("token"));
            JsonObject old = st.one(TOKENS, Store.obj("userId", q.s("userId"), "userType", q.s("userType")));
            if (old == null) return st.create(TOKENS, t, q.user);
            t.entrySet().forEach(e -> old.add(e.getKey(), e.getValue()));
            old.addProperty("xgsj", Store.now());
            return old;
        });
        // sent right after a 401, so open: the user id and type name the record
        s.route("/msg/app/user/delAndroidTokenByUserIdAndUserType", true, q -> !q.s("userId").isEmpty()
                && st.all(TOKENS).remove(st.one(TOKENS, Store.obj("userId", q.s("userId"), "userType", q.s("userType")))));
    }

    /** The other side of the conversation a request names: a person (xyrbh) or a staff member (gzry2bh). */
    private static String other(StubServer.Req q) {
        return q.s("xyrbh").isEmpty() ? "a" + q.s("gzry2bh") : "d" + q.s("xyrbh");
    }

    private Object send(StubServer.Req q) throws StubServer.Fail {
        String type = q.s("messageType"), sender = q.s("sender"), receiver = q.s("receiver");
        if (type.equals("rtc") || type.equals("rtc_yq") || type.equals("rtc_qxyq")) {
            JsonObject nr = JsonParser.parseString(q.s("xxNr")).getAsJsonObject();
            JsonObject dto = nr.has("messageDataDTO") ? nr.getAsJsonObject("messageDataDTO") : nr;
            String roomId = str(dto, "roomID");
            List<String> room = rooms.get(roomId);
            if (room == null) throw new StubServer.Fail(1, "房间不存在");
            JsonObject content = Store.obj("roomID", roomId);
            if (type.equals("rtc_yq")) {
                content.addProperty("type", str(nr, "type"));
                push.push(receiver, push.message("-1", content.toString(), sender, receiver, Store.obj("senderName",
                        q.s("senderName"), "senderImg", q.s("senderImg"), "fslx", q.s("fsLx")).toString()));
            } else if (type.equals("rtc_qxyq")) {
                rooms.remove(roomId);
                push.push(receiver, push.message("-2", content.toString(), sender, receiver, ""));
            } else if (str(nr, "handle").equals("join")) {
                String who = (str(dto, "userType").equals("0") ? "a" : "d") + str(dto, "userId");
                push.push(who, push.message("joined", content.toString(), who, who, ""));
                for (String other : room) {
                    if (!other.equals(who)) push.push(other, push.message("other_joined", content.toString(), who, other, ""));
                }
                if (!room.contains(who)) room.add(who);
            } else {
                String to = (str(dto, "receiverType").equals("1") ? "d" : "a") + str(dto, "receiver");
                JsonElement desc = dto.get("desc");
                JsonObject p2p = Store.obj("type", str(dto, "sdpType"), "data", desc == null ? "" : desc.isJsonPrimitive() ? desc.getAsString() : desc.toString());
                push.push(to, push.message("p2p", p2p.toString(), sender, to, ""));
            }
            return null;
        }
        JsonObject m = st.create(MSGS, Store.obj("sender", sender, "receiver", receiver, "xxLx", q.s("xxLx"), "xxNr", q.s("xxNr"),
                "jdWd", q.s("jdWd"), "senderName", q.s("senderName"), "receiverName", q.s("receiverName"), "senderImg",
                q.s("senderImg"), "receiverImg", q.s("receiverImg"), "fsLx", q.s("fsLx"), "sfyd", "0"), q.user);
        push.push(receiver, push.message("msg", q.s("xxNr"), sender, receiver, ""));
        return m;
    }

    /** A stored message as the app's MessageEntity. */
    private static JsonObject entity(JsonObject m) {
        JsonObject e = Store.obj("content", str(m, "xxNr"), "contentType", str(m, "xxLx"), "date", str(m, "cjsj"),
                "jdWd", str(m, "jdWd"), "sendImg", str(m, "senderImg"), "receiveImg", str(m, "receiverImg"));
        String s = str(m, "sender"), r = str(m, "receiver");
        if (s.startsWith("a")) e.addProperty("gzrySendBh", s.substring(1));
        if (r.startsWith("a")) e.addProperty("gzryReceiveBh", r.substring(1));
        if (s.startsWith("d") || r.startsWith("d")) e.addProperty("xyrbh", (s.startsWith("d") ? s : r).substring(1));
        e.addProperty("fsLx", Store.num(m, "fsLx", 0));
        return e;
    }

    /** Unread messages to the account (from one sender, or from all when from is null). */
    private int unread(String to, String from) {
        int n = 0;
        for (JsonObject m : st.all(MSGS)) {
            if (str(m, "receiver").equals(to) && str(m, "sfyd").equals("0") && (from == null || str(m, "sender").equals(from))) n++;
        }
        return n;
    }

    /** The account's conversations with persons ("d") or staff ("a"), newest first, each with its last message. */
    private List<JsonObject> recent(String me, String kind) {
        Map<String, JsonObject> last = new LinkedHashMap<>();
        for (JsonObject m : st.list(MSGS, new JsonObject())) {
            boolean sent = str(m, "sender").equals(me);
            String other = sent ? str(m, "receiver") : str(m, "receiver").equals(me) ? str(m, "sender") : "";
            if (other.startsWith(kind) && !last.containsKey(other)) last.put(other, m);
        }
        List<JsonObject> out = new ArrayList<>();
        last.forEach((other, m) -> {
            String id = other.substring(1);
            boolean sent = str(m, "sender").equals(me);
            JsonObject c = Store.obj("id", id, "name", str(m, sent ? "receiverName" : "senderName"), "img", "",
                    "content", str(m, "xxNr"), "contentType", str(m, "xxLx"), "date", str(m, "cjsj"));
            c.addProperty("unReadCount", unread(me, other));
            if (kind.equals("d")) {
                JsonObject p = st.find(PERSONS, "xyrbh", id);
                if (p != null) {
                    c.addProperty("name", str(p, "xm"));
                    c.addProperty("img", str(p, "xp"));
                    c.addProperty("zjhm", str(p, "zjhm"));
                }
            } else if (st.user(id) != null) {
                c.addProperty("name", str(st.user(id), "yhXm"));
                c.addProperty("dwmc", unitName(st.user(id)));
            }
            out.add(c);
        });
        return out;
    }

    private String unitName(JsonObject u) {
        JsonObject unit = st.unit(str(u, "yhDwdm"));
        return unit == null ? str(u, "yhShdw") : str(unit, "dwmc");
    }

    private static JsonArray groups(Map<String, JsonArray> groups) {
        JsonArray out = new JsonArray();
        groups.forEach((name, people) -> {
            JsonObject g = Store.obj("xzqhmc", name);
            g.add("ryList", people);
            out.add(g);
        });
        return out;
    }
}
