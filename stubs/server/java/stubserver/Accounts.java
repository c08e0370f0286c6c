/*
 * Registers the account routes on the StubServer and keeps their state in memory: password hashes
 * by user id, one SM2 key pair per randomKey, live and dropped sessions by token, and SMS codes by
 * phone and purpose. The send routes store a six-digit code with a five-minute expiry, and
 * checkCode later consumes it. Password login and SMS login both end in open, which makes a token
 * and a session with its own key pair. The password, freeze and recovery routes call expire, which
 * moves a user's sessions from sessions into dropped.
 */
package stubserver;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.bouncycastle.crypto.AsymmetricCipherKeyPair;
import org.bouncycastle.util.encoders.Hex;

import static stubserver.Store.USERS;
import static stubserver.Store.str;

/**
 * Stand-in backend's keys, sessions and account routes: login key per randomKey, password and SMS login, SMS codes,
 * registration, password recovery and freezing.
 */
public final class Accounts {
    /**
     * One logged-in token's state: the user id and a key pair made when the session is created.
     */
    static final class Session {
        final String userId;
        final AsymmetricCipherKeyPair keys = Sm2.newKeys();

        Session(String userId) {
            this.userId = userId;
        }
    }

    /**
     * 5 * 60 * 1000 = 300000 ms, the lifetime of an SMS code from when it is sent.
     */
    private static final long CODE_MILLIS = 5 * 60 * 1000;
    private final Store st;
    private final SecureRandom random = new SecureRandom();
    /**
     * Entries are added by keyFor and never removed here, so a randomKey keeps its pair for the
     * server's lifetime.
     */
    private final Map<String, AsymmetricCipherKeyPair> randomKeys = new HashMap<>();
    private final Map<String, Session> sessions = new ConcurrentHashMap<>();
    /** Sessions that expire dropped, by token: their keys still read what the client sends to an open route. */
    private final Map<String, Session> dropped = new ConcurrentHashMap<>();
    /**
     * User id to the hex SHA-256 of "stub:" plus the password; checked by login and replaced on
     * recovery.
     */
    private final Map<String, String> passwords = new HashMap<>();
    /**
     * Keyed by "phone/purpose", e.g. "13800000000/login"; the value is {code, expiry epoch millis
     * as a decimal string}.
     */
    private final Map<String, String[]> codes = new ConcurrentHashMap<>();

    Accounts(StubServer s) {
        st = s.store;
        for (JsonObject u : st.all(USERS)) {
            // The hash is taken before the field is removed from the record.
            passwords.put(str(u, "id"), hash(str(u, "password")));
            u.remove("password");
        }
        // A missing randomKey is looked up as "", so every such request gets the same key pair.
        s.route("/certificat/getLoginKey", true, q -> Sm2.publicHex(keyFor(q.randomKey == null ? "" : q.randomKey)));
        s.route("/certificat/login", true, q -> login(q.s("username"), q.s("password")));
        s.route("/certificat/msgLogin", true, q -> {
            // The phone must belong to a user before the code is checked, so an unknown phone
            // fails without consuming a code.
            JsonObject u = st.find(USERS, "yhBrdhhm", q.s("phone"));
            if (u == null) throw new StubServer.Fail(1, "该手机号未注册");
            checkCode(q.s("phone"), "login", q.s("code"));
            return open(u);
        });
        s.route("/msg/sendLoginCode", true, q -> send(q.s("phone"), "login"));
        s.route("/msg/sendRegisterCode", true, q -> send(q.s("phone"), "register"));
        s.route("/msg/sendForgetCode", true, q -> send(q.s("phone"), "forget"));
        s.route("/certificat/user/save", true, this::register);
        s.route("/certificat/changePassword", true, q -> {
            JsonObject u = st.find(USERS, "yhBrdhhm", q.s("phoneNum"));
            // The ID card comparison ignores case, so a trailing "x" matches "X"; the forget code
            // is checked last and is only consumed once all else passes.
            if (u == null || !str(u, "yhGmsfhm18").equalsIgnoreCase(q.s("idCard"))) throw new StubServer.Fail(1, "身份证号与手机号不匹配");
            if (q.s("password").isEmpty()) throw new StubServer.Fail(1, "请输入新密码");
            checkCode(q.s("phoneNum"), "forget", q.s("yzm"));
            passwords.put(str(u, "id"), hash(q.s("password")));
            expire(str(u, "id"));
            return null;
        });
        // A user can only freeze their own account; freeze defaults to 1, which also drops their
        // sessions, while any other value, such as 0, is only stored.
        s.route("/certificat/user/freeze", false, q -> {
            String id = q.s("userId");
            if (!id.equals(str(q.user, "id"))) throw new StubServer.Fail(1, "只能注销本人账号");
            int freeze = Store.num(q.p, "freeze", 1);
            q.user.addProperty("isFrozen", freeze);
            if (freeze == 1) expire(id);
            return "操作成功";
        });
    }

    /** One key pair per randomKey, the same on every call. */
    AsymmetricCipherKeyPair keyFor(String randomKey) {
        return randomKeys.computeIfAbsent(randomKey, k -> Sm2.newKeys());
    }

    Session session(String token) {
        return token == null ? null : sessions.get(token);
    }

    /** A session of this token that expire dropped, or null. */
    Session dropped(String token) {
        return token == null ? null : dropped.get(token);
    }

    /** Drops the sessions of one user, or all when userId is empty; their tokens then get 401. */
    public int expire(String userId) {
        // Copies each matching session into dropped, then removes every token held in dropped from
        // sessions. The before/after size difference is the count, e.g. 3 sessions with 2 for the
        // user gives 2.
        int n = sessions.size();
        sessions.forEach((t, se) -> {
            if (userId.isEmpty() || se.userId.equals(userId)) dropped.put(t, se);
        });
        sessions.keySet().removeAll(dropped.keySet());
        return n - sessions.size();
    }

    /** The SMS code last sent to a phone for a purpose (login, register, forget), or null. */
    public String code(String phone, String purpose) {
        // Ignores the expiry, so this can still return a code that checkCode would reject.
        String[] c = codes.get(phone + "/" + purpose);
        return c == null ? null : c[0];
    }

    private JsonObject login(String username, String password) throws StubServer.Fail {
        if (username.isEmpty() || password.isEmpty()) throw new StubServer.Fail(1, "用户名或密码不能为空");
        JsonObject u = st.find(USERS, "username", username);
        if (u == null || !hash(password).equals(passwords.get(str(u, "id")))) throw new StubServer.Fail(1, "用户名或密码错误");
        return open(u);
    }

    /** A new session with its own key pair, answered as the app's LoginEntity. */
    private JsonObject open(JsonObject u) throws StubServer.Fail {
        // A frozen user gets no token at all.
        if (Store.num(u, "isFrozen", 0) == 1) throw new StubServer.Fail(1, "账号已冻结");
        // 16 random bytes become a 32-character hex token.
        byte[] t = new byte[16];
        random.nextBytes(t);
        String token = Hex.toHexString(t);
        Session se = new Session(str(u, "id"));
        sessions.put(token, se);
        JsonObject area = st.area(str(u, "yhXzqhdm"));
        JsonObject unit = st.unit(str(u, "yhDwdm"));
        // The unit name falls back to the user's own yhShdw field when no unit matches yhDwdm.
        return Store.obj("authorization", token, "publicKey", Sm2.publicHex(se.keys), "userId", se.userId,
                "userName", str(u, "yhXm"), "phone", str(u, "yhBrdhhm"), "yhDwdm", str(u, "yhDwdm"),
                "yhXzqhdm", str(u, "yhXzqhdm"), "yhXdryId", str(u, "yhXdryId"),
                "yhssdw", unit == null ? str(u, "yhShdw") : str(unit, "dwmc"),
                "xzqhdj", str(area, "xzqhdj"), "xzqhmc", str(area, "xzqhmc"),
                "rysflxdm", str(u, "rysflxdm"), "rysflxmc", str(u, "rysflxmc"));
    }

    private Object send(String phone, String purpose) throws StubServer.Fail {
        // Exactly 11 digits starting with 1, e.g. "13800000000".
        if (!phone.matches("1\\d{10}")) throw new StubServer.Fail(1, "手机号格式不正确");
        boolean known = st.find(USERS, "yhBrdhhm", phone) != null;
        // A register code needs an unregistered phone; login and forget codes need a registered
        // one.
        if (purpose.equals("register") && known) throw new StubServer.Fail(1, "该手机号已注册");
        if (!purpose.equals("register") && !known) throw new StubServer.Fail(1, "该手机号未注册");
        // Zero-padded to six digits, e.g. 4217 becomes "004217"; the range is 000000 to 999999.
        String c = String.format("%06d", random.nextInt(1000000));
        // A new code replaces any earlier one for the same phone and purpose and restarts its five
        // minutes.
        codes.put(phone + "/" + purpose, new String[]{c, String.valueOf(System.currentTimeMillis() + CODE_MILLIS)});
        System.out.println("[stub] SMS " + purpose + " code for " + phone + ": " + c);
        return null;
    }

    private void checkCode(String phone, String purpose, String code) throws StubServer.Fail {
        String[] c = codes.get(phone + "/" + purpose);
        // A missing, wrong or expired code fails and is left in place; only a match removes it, so
        // each code works once.
        if (c == null || !c[0].equals(code) || System.currentTimeMillis() > Long.parseLong(c[1])) {
            throw new StubServer.Fail(1, "验证码错误或已过期");
        }
        codes.remove(phone + "/" + purpose);
    }

    private Object register(StubServer.Req q) throws StubServer.Fail {
        // All six fields must be non-empty before any lookup is made.
        for (String k : new String[]{"username", "password", "yhXm", "yhBrdhhm", "yhGmsfhm18", "yhXzqhdm"}) {
            if (q.s(k).isEmpty()) throw new StubServer.Fail(1, "注册信息不完整");
        }
        if (st.find(USERS, "username", q.s("username")) != null) throw new StubServer.Fail(1, "用户名已存在");
        if (st.find(USERS, "yhBrdhhm", q.s("yhBrdhhm")) != null) throw new StubServer.Fail(1, "该手机号已注册");
        // The code is checked after the uniqueness checks, so a duplicate username or phone does
        // not consume it.
        checkCode(q.s("yhBrdhhm"), "register", q.s("yzm"));
        // The new record is the request parameters minus password and yzm, with isFrozen 0; the id
        // used for the password comes from the record st.create returns.
        JsonObject u = q.p.deepCopy();
        u.remove("password");
        u.remove("yzm");
        u.addProperty("isFrozen", 0);
        u = st.create(USERS, u, null);
        passwords.put(str(u, "id"), hash(q.s("password")));
        return null;
    }

    private static String hash(String password) {
        try {
            // The "stub:" prefix is hashed with the password. SHA-256 is a required algorithm on
            // Java platforms, so the catch turns an impossible case into an unchecked error.
            return Hex.toHexString(MessageDigest.getInstance("SHA-256").digest(("stub:" + password).getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
