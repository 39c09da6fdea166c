// Stand-in for the real backend's database: the seed set (seed.json) plus everything users create while the server runs.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import static stubs.server.J.o;

/**
 * All data is held in memory, so whatever users create is lost when the process ends and each
 * start reloads only seed.json, unlike a database, which keeps its rows across restarts.
 */
final class Store {
    static final long LIFELONG_VIP_END = 32503651200L;

    final JsonObject seed;
    final Map<Integer, JsonObject> dynasties = new LinkedHashMap<>();
    final Map<Integer, JsonObject> authors = new LinkedHashMap<>();
    final Map<Integer, JsonObject> poems = new LinkedHashMap<>();
    final Map<Integer, JsonObject> sentences = new LinkedHashMap<>();
    /** Proverbs (carrier 3) and couplets (carrier 4): famous lines that belong to no poem. */
    final Map<Integer, JsonObject> sayings = new LinkedHashMap<>();
    final Map<Integer, JsonObject> appreciates = new LinkedHashMap<>();
    final Map<Integer, JsonObject> catalogues = new LinkedHashMap<>();
    final Map<Integer, JsonObject> studyItems = new LinkedHashMap<>();
    final Map<Integer, JsonObject> classifyItems = new LinkedHashMap<>();
    final Map<Integer, JsonObject> goods = new LinkedHashMap<>();
    final Map<Integer, JsonObject> books = new LinkedHashMap<>();
    final Map<Integer, JsonObject> writes = new LinkedHashMap<>();

    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<String, User> tokens = new HashMap<>();
    final Map<String, String> phoneCodes = new HashMap<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    final Map<Integer, Game> fhl = new LinkedHashMap<>();
    final Map<Integer, Game> scjl = new LinkedHashMap<>();
    final Map<Integer, Moment> moments = new LinkedHashMap<>();
    final Map<Integer, Comment> comments = new LinkedHashMap<>();
    final Map<Integer, Notice> notices = new LinkedHashMap<>();
    final Map<Integer, Integer> listenCount = new HashMap<>();
    final Map<String, byte[]> uploads = new HashMap<>();
    final List<Integer> deviceUsers = new ArrayList<>();
    private int seq = 200000;

    static final class User {
        int id, loginType, bindEdUserId;
        String phone = "", nickname = "", avatar = "", sex = "男", birthday = "", email = "", province = "", city = "";
        String account = "", password = "", openid = "", unionid = "", idHash = "", registrationId = "";
        long vipEnd, createTime;
        boolean praised;
        final List<Integer> bindUserIds = new ArrayList<>();
        final Map<String, List<Integer>> favs = new HashMap<>();
        final List<JsonObject> history = new ArrayList<>();
        final List<JsonObject> records = new ArrayList<>();
        final List<JsonObject> feedback = new ArrayList<>();
        final Set<Integer> readNotices = new LinkedHashSet<>();
        final Set<Integer> hiddenNotices = new LinkedHashSet<>();
        JsonObject widget = o("dynasty", J.arr(), "author", J.arr(), "classify", J.arr());
        Plan plan;

        boolean vip(long now) {
            return vipEnd > now;
        }

        List<Integer> fav(String type) {
            return favs.computeIfAbsent(type, k -> new ArrayList<>());
        }
    }

    /** A learning plan: poems grouped by study collection, plus what was studied / reviewed on which day. */
    static final class Plan {
        long createTime;
        int everyday = 3;
        final LinkedHashMap<Integer, List<Integer>> studies = new LinkedHashMap<>();
        final Map<Integer, String> studiedOn = new HashMap<>();
        final Map<String, Map<Integer, JsonObject>> studyDetail = new HashMap<>();
        final Map<String, Map<Integer, JsonObject>> reviewDetail = new HashMap<>();
        final Map<String, Integer> seconds = new TreeMap<>();

        List<Integer> poemIds() {
            List<Integer> out = new ArrayList<>();
            for (List<Integer> l : studies.values()) for (Integer id : l) if (!out.contains(id)) out.add(id);
            return out;
        }
    }

    static final class Order {
        String orderSn, signSn, kind;
        int userId, goodId, payChannel, childUserId;
        double price;
        boolean paid;
        long payTime, createTime;
    }

    static final class Game {
        int id, number;
        String kind, keyword;
        JsonObject cfg;
        long endTime;
        final List<JsonObject> details = new ArrayList<>();
    }

    static final class Moment {
        int id, authorId, poetryId;
        String content, img, createTime;
        final LinkedHashSet<Integer> likes = new LinkedHashSet<>();
    }

    static final class Comment {
        int id, momentId, parentId, userId, replyToUserId;
        String content, location;
        long createTime;
    }

    static final class Notice {
        int id, type, fromUserId, userId, showMode;
        String title, content;
        long createTime;
    }

    Store() {
        try (Reader r = new InputStreamReader(Store.class.getResourceAsStream("/stubs/server/seed.json"), StandardCharsets.UTF_8)) {
            seed = JsonParser.parseReader(r).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("cannot read seed.json", e);
        }
        index("dynasties", dynasties);
        index("authors", authors);
        index("poems", poems);
        index("sentences", sentences);
        index("sayings", sayings);
        index("appreciates", appreciates);
        index("sound_catalogues", catalogues);
        index("goods", goods);
        index("books", books);
        index("extract_write", writes);
        for (JsonElement g : seed.getAsJsonArray("study_classify"))
            for (JsonElement it : g.getAsJsonObject().getAsJsonArray("items")) studyItems.put(it.getAsJsonObject().get("id").getAsInt(), it.getAsJsonObject());
        for (JsonElement g : seed.getAsJsonArray("classify"))
            for (JsonElement it : g.getAsJsonObject().getAsJsonArray("items")) classifyItems.put(it.getAsJsonObject().get("id").getAsInt(), it.getAsJsonObject());
        long now = now();
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            User user = newUser(u.get("id").getAsInt());
            user.nickname = u.get("nickname").getAsString();
            user.account = J.s(u, "account", "");
            user.password = J.s(u, "password", "");
            user.createTime = now - 86400L * 30;
        }
        loadGames("fhl", fhl, now);
        loadGames("scjl", scjl, now);
        for (JsonElement e : seed.getAsJsonArray("moments")) {
            JsonObject m = e.getAsJsonObject();
            Moment mo = new Moment();
            mo.id = m.get("id").getAsInt();
            mo.authorId = m.get("author_id").getAsInt();
            mo.poetryId = m.get("poetry_id").getAsInt();
            mo.content = m.get("content").getAsString();
            mo.createTime = m.get("create_time").getAsString();
            mo.img = "{base}/static/img/moment_" + mo.id + ".png";
            mo.likes.addAll(J.intList(m.get("likes")));
            moments.put(mo.id, mo);
            for (JsonElement c : m.getAsJsonArray("comments")) {
                JsonArray a = c.getAsJsonArray();
                addComment(mo.id, 0, a.get(0).getAsInt(), 0, a.get(1).getAsString(), a.get(2).getAsString(), now - 86400);
            }
        }
        for (JsonElement e : seed.getAsJsonArray("notices")) {
            JsonObject n = e.getAsJsonObject();
            Notice no = new Notice();
            no.id = n.get("id").getAsInt();
            no.type = 1;
            no.title = n.get("title").getAsString();
            no.content = n.get("content").getAsString();
            no.createTime = now - 86400L * no.id;
            notices.put(no.id, no);
        }
    }

    private void index(String key, Map<Integer, JsonObject> into) {
        for (JsonElement e : seed.getAsJsonArray(key)) into.put(e.getAsJsonObject().get("id").getAsInt(), e.getAsJsonObject());
    }

    private void loadGames(String kind, Map<Integer, Game> into, long now) {
        for (JsonElement e : seed.getAsJsonArray(kind)) {
            JsonObject g = e.getAsJsonObject();
            Game game = new Game();
            game.id = g.get("id").getAsInt();
            game.kind = kind;
            game.number = J.i(g, "number", 0);
            game.keyword = g.get("keyword").getAsString();
            game.cfg = g;
            game.endTime = now + 86400L * g.get("days").getAsInt();
            into.put(game.id, game);
            for (JsonElement d : g.getAsJsonArray("details")) {
                JsonArray a = d.getAsJsonArray();
                addDetail(game, a.get(0).getAsInt(), a.get(1).getAsInt(), a.get(2).getAsString());
            }
        }
    }

    int nextId() {
        return ++seq;
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static String today() {
        return LocalDate.now(ZoneId.systemDefault()).toString();
    }

    User newUser(int id) {
        User u = new User();
        u.id = id == 0 ? nextId() : id;
        u.idHash = Integer.toHexString(u.id * 2654435 + 0x5a5a).toUpperCase();
        u.nickname = "诗友" + u.id;
        u.createTime = now();
        users.put(u.id, u);
        return u;
    }

    User userByHash(String hash) {
        for (User u : users.values()) if (u.idHash.equalsIgnoreCase(hash) || String.valueOf(u.id).equals(hash)) return u;
        return null;
    }

    JsonObject addDetail(Game g, int userId, int poetryId, String content) {
        JsonObject d = o("id", g.details.size() + 1, "user_id", userId, "poetry_id", poetryId, "content", content, "create_time", now());
        g.details.add(d);
        return d;
    }

    Comment addComment(int momentId, int parentId, int userId, int replyTo, String content, String location, long time) {
        Comment c = new Comment();
        c.id = nextId();
        c.momentId = momentId;
        c.parentId = parentId;
        c.userId = userId;
        c.replyToUserId = replyTo;
        c.content = content;
        c.location = location;
        c.createTime = time;
        comments.put(c.id, c);
        return c;
    }

    // ---------- shapes shared by many answers ----------

    static List<String> lines(JsonObject poem) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : poem.getAsJsonArray("lines")) out.add(e.getAsString());
        return out;
    }

    static String html(JsonObject poem) {
        return String.join("<br/>", lines(poem));
    }

    static String pure(JsonObject poem) {
        return String.join("\n", lines(poem));
    }

    String img(String kind, int id) {
        return "{base}/static/img/" + kind + "_" + id + ".png";
    }

    String audio(int poetryId) {
        return "{base}/static/audio/" + poetryId + ".mp3";
    }

    JsonObject dynasty(int id) {
        JsonObject d = dynasties.get(id);
        return d == null ? o("id", 0, "name", "") : o("id", id, "name", d.get("name").getAsString());
    }

    int dynastyOf(int authorId) {
        JsonObject a = authors.get(authorId);
        return a == null ? 0 : a.get("dynasty_id").getAsInt();
    }

    String authorName(int id) {
        JsonObject a = authors.get(id);
        return a == null ? "" : a.get("name").getAsString();
    }

    /** {dynasty, dynasty_id, head_img, id, name}: the author object of list rows. */
    JsonObject author(int id) {
        int d = dynastyOf(id);
        return o("dynasty", dynasty(d), "dynasty_id", d, "head_img", img("author", id), "id", id, "name", authorName(id));
    }

    JsonObject authorFull(int id) {
        JsonObject a = author(id);
        a.addProperty("introduction", J.s(authors.get(id), "introduction", ""));
        a.addProperty("ancient_count", 0);
        a.addProperty("poetry_count", poemsOf(id).size());
        a.addProperty("sentence_count", sentencesOf(id).size());
        return a;
    }

    List<JsonObject> poemsOf(int authorId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : poems.values()) if (p.get("author_id").getAsInt() == authorId) out.add(p);
        return out;
    }

    List<JsonObject> sentencesOf(int authorId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : sentences.values()) if (poemAuthor(s.get("poetry_id").getAsInt()) == authorId) out.add(s);
        return out;
    }

    int poemAuthor(int poetryId) {
        JsonObject p = poems.get(poetryId);
        return p == null ? 0 : p.get("author_id").getAsInt();
    }

    String title(int poetryId) {
        JsonObject p = poems.get(poetryId);
        return p == null ? "" : p.get("title").getAsString();
    }

    /** A poem row: {author, author_id, content, id, title}. */
    JsonObject poemRow(JsonObject p) {
        int a = p.get("author_id").getAsInt();
        return o("author", author(a), "author_id", a, "content", html(p), "id", p.get("id").getAsInt(), "title", p.get("title").getAsString());
    }

    /** A famous-line row: {author, author_id, content, id, poetry{id,title}, poetry_id, carrier_id, sub_title}. */
    JsonObject sentenceRow(JsonObject s) {
        int pid = s.get("poetry_id").getAsInt();
        int a = poemAuthor(pid);
        return o("author", author(a), "author_id", a, "content", s.get("content").getAsString(), "id", s.get("id").getAsInt(),
                "poetry", o("id", pid, "title", title(pid)), "poetry_id", pid, "carrier_id", s.get("carrier_id").getAsInt(), "sub_title", title(pid));
    }

    int studyOf(int poetryId) {
        for (Map.Entry<Integer, JsonObject> e : studyItems.entrySet())
            if (J.intList(e.getValue().get("poetry_ids")).contains(poetryId)) return e.getKey();
        return 0;
    }

    /** Time points (ms) of each line inside the silent clip. */
    static String timePoints(JsonObject p) {
        int n = lines(p).size();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) sb.append(i == 0 ? "" : ",").append(i * StubServer.AUDIO_MS / n);
        return sb.toString();
    }

    /** A sound row (PlayListResp.Row): content is the audio url, poetry.content the poem text. */
    JsonObject soundRow(JsonObject p, User u) {
        int id = p.get("id").getAsInt();
        int a = p.get("author_id").getAsInt();
        int d = dynastyOf(a);
        boolean fav = u != null && u.fav("sound").contains(id);
        return o("author", o("dynasty", dynasty(d), "dynasty_id", d, "id", a, "name", authorName(a)),
                "collection", fav ? 1 : 0, "content", audio(id),
                "poetry", o("author_id", a, "content", html(p), "id", id, "title", p.get("title").getAsString()),
                "poetry_id", id, "sound", o("sound_duration", StubServer.AUDIO_MS, "time_points", timePoints(p)),
                "ai_sound_url", audio(id), "sound_img", img("sound", id), "sound_content_img", img("sound_content", id),
                "study", o("study_id", studyOf(id), "poetry_id", String.valueOf(id)));
    }

    JsonObject catalogue(JsonObject c) {
        int id = c.get("id").getAsInt();
        return o("id", id, "name", c.get("name").getAsString(), "cover_url", img("catalogue", id));
    }

    JsonObject appreciateRow(JsonObject a, User u) {
        int id = a.get("id").getAsInt();
        return o("collection", u != null && u.fav("appreciate").contains(id) ? 1 : 0, "content", a.get("content").getAsString(), "id", id,
                "img", img("appreciate", id), "poetry_id", a.get("poetry_id").getAsInt(), "read", 0,
                "thumb", img("appreciate_thumb", id), "sound_url", audio(a.get("poetry_id").getAsInt()));
    }

    JsonObject userBrief(int userId) {
        User u = users.get(userId);
        return o("avatar_url", u == null ? "" : avatarOf(u), "id", userId, "nickname", u == null ? "" : u.nickname);
    }

    String avatarOf(User u) {
        return u.avatar.isEmpty() ? img("avatar", u.id) : u.avatar;
    }
}
