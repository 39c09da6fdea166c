// Stand-in for the real backend's content answers: config, library, search, details, sounds, appreciations, extracts, widget.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Random;

import static stubs.server.J.arr;
import static stubs.server.J.o;

final class ContentRoutes {
    private ContentRoutes() {
    }

    static void register(StubServer s) {
        Store st = s.store;

        // ---- config / start-up ----
        s.on("/api/config/getClientConfig", c -> {
            String key = c.s("config_key");
            JsonArray rows = new JsonArray();
            for (JsonElement e : st.seed.getAsJsonArray("config"))
                if (key.isEmpty() || key.equals(e.getAsJsonObject().get("key").getAsString())) rows.add(e);
            return o("rows", rows);
        });
        s.on("/api/config/getCommonConfigDemand", c -> o("rows", o("customer_service", o(
                "entry", arr(o("is_show", 1, "position", 1, "show_text", "官方客服"), o("is_show", 1, "position", 2, "show_text", "官方客服")),
                "way", arr(o("is_show", 1, "other_text", "gushici_kefu", "position", 1, "realize", "wechat", "text", "微信客服"),
                        o("is_show", 1, "other_text", "support@gushici.example", "position", 2, "realize", "email", "text", "邮件客服"))))));
        s.on("/api/config/getEtts", c -> o("third_traffic_source", 0));
        s.on("/api/config/getCertificateInfo", c -> o("oaid_pem", ""));
        s.on("/api/common/reportOaidInfo", c -> UserRoutes.ok());
        s.on("/api/index/firstActivationAttribution", c -> UserRoutes.ok());
        s.on("/api/config/softUpdate", c -> st.seed.get("soft_update")); // the latest release (id 0: none)
        s.on("/api/config/share", c -> o("title", "古诗词", "content", "读诗、听诗、学诗，一起来背古诗词吧！",
                "qr_code", o("qr_code", "{base}/static/img/qrcode_1.png", "url", "{base}/h5/share")));
        s.on("/api/config/getAliOssSts", c -> o("status", 200, "accesskey", "stub-key", "accesskeysecret", "stub-secret",
                "expiration", java.time.Instant.ofEpochSecond(Store.now() + 3600).toString(), "securitytoken", "stub-token",
                "endpoint", "{base}", "bucketname", "oss", "file_dir", "upload/" + c.i("type", 0) + "/", "res_base_url", "{base}/oss/"));
        s.on("/api/index/home", c -> {
            List<Integer> idx = new ArrayList<>();
            for (int i = 0; i < 20; i++) idx.add(i);
            JsonObject ap = st.appreciateRow(st.appreciates.values().iterator().next(), c.user);
            ap.remove("thumb");
            int unread = 0, fb = 0;
            if (c.user != null) {
                unread = (int) UserRoutes.noticesFor(st, c.user).stream().filter(n -> !c.user.readNotices.contains(n.id)).count();
                fb = (int) c.user.feedback.stream().filter(f -> J.i(f, "back", 0) == 1 && J.i(f, "read", 0) == 0).count();
            }
            return o("libai", idx, "liqingzhao", idx, "sushi", idx, "xuetao", idx, "libai_first", idx, "liqingzhao_first", idx,
                    "sushi_first", idx, "xuetao_first", idx, "systemNoticePoint", unread, "feedbackUnReadCount", fb,
                    "appreciate", ap, "is_praise", c.user != null && c.user.praised ? 1 : 0);
        });
        // CoreRepositoryImpl placeholders
        s.on("/favoriteType", c -> arr(o("type", 1, "title", "诗人", "isChecked", true), o("type", 2, "title", "诗词", "isChecked", false),
                o("type", 3, "title", "名句", "isChecked", false), o("type", 4, "title", "赏析", "isChecked", false), o("type", 5, "title", "朗读", "isChecked", false)));
        s.on("/favoriteDetail", c -> new JsonArray());
        s.on("/classSubType", c -> {
            JsonArray out = new JsonArray();
            for (JsonElement g : st.seed.getAsJsonArray("classify")) {
                JsonArray items = new JsonArray();
                for (JsonElement it : g.getAsJsonObject().getAsJsonArray("items")) {
                    JsonObject i = it.getAsJsonObject();
                    items.add(o("title", i.get("name").getAsString(), "desc", i.get("desc").getAsString(), "total", poemsInClassify(st, i.get("id").getAsInt()), "id", i.get("id").getAsInt()));
                }
                out.add(o("content", items));
            }
            return out;
        });

        // ---- library menus ----
        s.on("/api/config/getClassifyMenu", c -> {
            JsonArray groups = new JsonArray();
            for (JsonElement g : st.seed.getAsJsonArray("classify")) {
                JsonArray items = new JsonArray();
                for (JsonElement it : g.getAsJsonObject().getAsJsonArray("items")) {
                    JsonObject i = it.getAsJsonObject();
                    items.add(o("id", i.get("id").getAsInt(), "name", i.get("name").getAsString(), "desc", i.get("desc").getAsString(),
                            "poetry_count", poemsInClassify(st, i.get("id").getAsInt())));
                }
                groups.add(o("name", g.getAsJsonObject().get("name").getAsString(), "items", items));
            }
            return o("poetry_classify", groups);
        });
        s.on("/api/config/getAuthorMenu", c -> {
            JsonArray out = new JsonArray();
            for (JsonObject d : st.dynasties.values()) {
                int did = d.get("id").getAsInt();
                JsonArray items = new JsonArray();
                int count = 0;
                for (JsonObject a : st.authors.values())
                    if (a.get("dynasty_id").getAsInt() == did) {
                        items.add(o("id", a.get("id").getAsInt(), "name", a.get("name").getAsString()));
                        count += st.poemsOf(a.get("id").getAsInt()).size();
                    }
                if (items.size() > 0) out.add(o("id", did, "name", d.get("name").getAsString(), "poetry_count", count, "items", items));
            }
            return o("author", out);
        });
        s.on("/api/config/getTagMenu", c -> o("poetry_tag", tags(st, "poetry_tags"), "sentence_tag", tags(st, "sentence_tags")));
        s.on("/api/config/getCarrierMenu", c -> o("poetry_carrier", tags(st, "poetry_carriers"), "sentence_carrier", tags(st, "sentence_carriers")));

        // ---- lists and details ----
        s.on("/api/config/getPoetryList", c -> {
            JsonArray rows = new JsonArray();
            int classify = c.i("classify_id", 0);
            for (JsonObject p : J.page(filterPoems(st, c), c.i("page", 1), c.i("limit", 20))) {
                JsonObject r = st.poemRow(p);
                if (classify != 0) r.addProperty("subgroup", J.s(st.classifyItems.get(classify), "name", ""));
                rows.add(r);
            }
            return o("rows", rows);
        });
        s.on("/api/config/getSentenceList", c -> {
            JsonArray rows = new JsonArray();
            List<JsonObject> list = new ArrayList<>(filterSentences(st, c));
            List<Integer> ca = J.ids(c.q, "carrier_id"); // proverbs and couplets only when their carrier is asked for
            for (JsonObject x : st.sayings.values()) if (ca.contains(x.get("carrier_id").getAsInt())) list.add(x);
            for (JsonObject x : J.page(list, c.i("page", 1), c.i("limit", 20))) rows.add(x.has("poetry_id") ? st.sentenceRow(x) : saying(x));
            return o("rows", rows);
        });
        s.on("/api/config/getAuthorList", c -> {
            String kw = c.s("keyword");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject a : st.authors.values()) if (kw.isEmpty() || a.get("name").getAsString().contains(kw)) list.add(a);
            JsonArray rows = new JsonArray();
            for (JsonObject a : J.page(list, c.i("page", 1), c.i("limit", 20))) {
                JsonObject r = st.author(a.get("id").getAsInt());
                r.addProperty("introduction", a.get("introduction").getAsString());
                rows.add(r);
            }
            return o("rows", rows);
        });
        s.on("/api/config/getAuthorDetail", c -> {
            int id = c.i("author_id", 0);
            JsonObject a = st.authors.get(id);
            if (a == null) throw new StubServer.ApiError(0, "诗人不存在");
            UserRoutes.visit(c.user, "author", id);
            JsonArray poetry = new JsonArray(), sentence = new JsonArray();
            for (JsonObject p : st.poemsOf(id)) poetry.add(o("content", Store.html(p), "id", p.get("id").getAsInt(), "title", p.get("title").getAsString()));
            for (JsonObject x : st.sentencesOf(id)) {
                int pid = x.get("poetry_id").getAsInt();
                sentence.add(o("content", x.get("content").getAsString(), "id", x.get("id").getAsInt(), "poetry", o("id", pid, "title", st.title(pid)), "poetry_id", pid));
            }
            return o("author", st.authorFull(id), "collection", c.user != null && c.user.fav("author").contains(id) ? 1 : 0,
                    "materials", a.get("materials"), "poetry", poetry, "sentence", sentence);
        });
        s.on("/api/config/getPoetryDetail", c -> {
            int id = c.i("poetry_id", 0);
            UserRoutes.visit(c.user, "poetry", id);
            JsonObject first = null;
            for (JsonObject x : st.sentences.values()) if (x.get("poetry_id").getAsInt() == id) { first = x; break; }
            return poemDetail(st, c, id, first);
        });
        s.on("/api/config/getSentenceDetail", c -> {
            JsonObject x = st.sentences.get(c.i("sentence_id", 0)), y = st.sayings.get(c.i("sentence_id", 0));
            if (y != null) {
                UserRoutes.visit(c.user, "sentence", y.get("id").getAsInt());
                return o("collection", c.user != null && c.user.fav("sentence").contains(y.get("id").getAsInt()) ? 1 : 0, "sentence", saying(y));
            }
            if (x == null) throw new StubServer.ApiError(0, "名句不存在");
            UserRoutes.visit(c.user, "sentence", x.get("id").getAsInt());
            return poemDetail(st, c, x.get("poetry_id").getAsInt(), x);
        });

        // ---- search ----
        s.on("/api/search/handlerSearch", c -> {
            String kw = c.s("keyword").trim();
            JsonArray au = new JsonArray(), po = new JsonArray(), cl = new JsonArray(), se = new JsonArray();
            if (!kw.isEmpty()) {
                for (JsonObject a : st.authors.values())
                    if (a.get("name").getAsString().contains(kw)) {
                        int id = a.get("id").getAsInt();
                        int d = st.dynastyOf(id);
                        au.add(o("dynasty", st.dynasty(d), "dynasty_id", d, "id", id, "name", a.get("name").getAsString()));
                    }
                for (JsonObject p : st.poems.values()) if (matches(st, p, kw)) po.add(st.poemRow(p));
                for (JsonObject i : st.classifyItems.values())
                    if (i.get("name").getAsString().contains(kw)) cl.add(o("id", i.get("id").getAsInt(), "name", i.get("name").getAsString()));
                for (JsonObject x : st.sentences.values())
                    if (x.get("content").getAsString().contains(kw) || st.authorName(st.poemAuthor(x.get("poetry_id").getAsInt())).contains(kw)) se.add(st.sentenceRow(x));
            }
            return o("author", au, "poetry", po, "poetry_classify", cl, "sentence", se);
        });
        s.on("/api/search/hotSearch", c -> {
            JsonArray rows = new JsonArray();
            int i = 0;
            for (JsonElement k : st.seed.getAsJsonArray("hot_search"))
                rows.add(o("id", ++i, "keyword", k.getAsString(), "name", k.getAsString(), "title", k.getAsString()));
            JsonObject out = o("rows", rows);
            J.both(out, "hot_search", st.seed.getAsJsonArray("hot_search"));
            return out;
        });

        // ---- appreciations ----
        s.on("/api/config/getAppreciateList", c -> {
            JsonArray rows = new JsonArray();
            for (JsonObject a : J.page(new ArrayList<>(st.appreciates.values()), c.i("page", 1), c.i("limit", 20))) rows.add(st.appreciateRow(a, c.user));
            return o("rows", rows);
        });
        s.on("/api/appreciate/getAppreciate", c -> {
            JsonObject a = st.appreciates.get(c.i("appreciate_id", 0));
            if (a == null) throw new StubServer.ApiError(0, "赏析不存在");
            UserRoutes.visit(c.user, "appreciate", a.get("id").getAsInt());
            JsonObject r = st.appreciateRow(a, c.user);
            r.remove("collection");
            r.remove("read");
            return r;
        });

        // ---- sounds ----
        s.on("/api/config/getBgmList", c -> {
            JsonArray rows = new JsonArray();
            for (JsonElement e : st.seed.getAsJsonArray("bgm")) {
                JsonObject b = e.getAsJsonObject();
                int id = b.get("id").getAsInt();
                rows.add(o("id", id, "img_url", st.img("bgm", id), "name", b.get("name").getAsString(), "remark", b.get("remark").getAsString(),
                        "sound_url", "{base}/static/bgm/" + id + ".mp3", "type", b.get("type").getAsInt(), "sort_number", b.get("sort_number").getAsInt()));
            }
            return o("rows", rows);
        });
        s.on("/api/config/getSoundList", c -> soundPage(st, c, new ArrayList<>(st.poems.values())));
        s.on("/api/config/shangsSound", c -> {
            List<JsonObject> withShang = new ArrayList<>();
            for (JsonObject a : st.appreciates.values()) withShang.add(st.poems.get(a.get("poetry_id").getAsInt()));
            return soundPage(st, c, withShang);
        });
        s.on("/api/config/recommendSound", c -> {
            List<JsonObject> all = new ArrayList<>(st.poems.values());
            all.sort(Comparator.comparingInt((JsonObject p) -> -st.listenCount.getOrDefault(p.get("id").getAsInt(), 0)));
            JsonArray hot = new JsonArray(), rec = new JsonArray();
            for (int i = 0; i < all.size(); i++) (i < 5 ? hot : rec).add(st.soundRow(all.get(i), c.user));
            return o("hot_sound", hot, "recommend_sound", rec);
        });
        s.on("/api/config/recommendSoundCatalogue", c -> {
            JsonArray rec = new JsonArray(), banner = new JsonArray();
            for (JsonObject k : st.catalogues.values()) {
                rec.add(st.catalogue(k));
                if (banner.size() < 3) banner.add(st.catalogue(k));
            }
            return o("recommend", rec, "banner", banner);
        });
        s.on("/api/config/soundCatalogue", c -> o("oss_url", "{base}/static/soundCatalogue.json"));
        s.on("/api/config/soundCatalogueDetail", c -> {
            JsonObject k = st.catalogues.get(c.i("sound_catalogue_id", 0));
            if (k == null) throw new StubServer.ApiError(0, "专辑不存在");
            int id = k.get("id").getAsInt();
            JsonArray items = new JsonArray();
            for (int pid : J.intList(k.get("poetry_ids"))) items.add(st.soundRow(st.poems.get(pid), c.user));
            JsonObject out = st.catalogue(k);
            out.addProperty("update_time", Store.now() - 86400);
            out.addProperty("remark", k.get("remark").getAsString());
            out.addProperty("poetry_count", items.size());
            out.add("item", items);
            out.add("logic", o("collection", c.user != null && c.user.fav("sound_catalogue").contains(id) ? 1 : 0));
            return out;
        });
        s.on("/api/sound/addListenSoundNumber", c -> {
            st.listenCount.merge(c.i("poetry_id", 0), 1, Integer::sum);
            return UserRoutes.ok();
        });
        s.on("/api/sound/getSound", c -> {
            JsonObject p = st.poems.get(c.i("poetry_id", 0));
            if (p == null) throw new StubServer.ApiError(0, "朗读不存在");
            return st.soundRow(p, c.user);
        });

        // ---- extracts (recommend tab) ----
        s.on("/api/config/getExtract", c -> {
            JsonArray cl = new JsonArray(), wr = new JsonArray();
            for (JsonElement e : st.seed.getAsJsonArray("extract_classify")) cl.add(extractClassify(st, e.getAsJsonObject()));
            for (JsonObject w : st.writes.values()) wr.add(write(st, w));
            return o("rows", o("classify", cl, "write", wr));
        });
        s.on("/api/config/extractClassifyMore", c -> {
            List<JsonObject> all = new ArrayList<>();
            for (JsonElement e : st.seed.getAsJsonArray("extract_classify")) all.add(e.getAsJsonObject());
            JsonArray rows = new JsonArray();
            for (JsonObject e : J.page(all, c.i("page", 1), c.i("limit", 20))) rows.add(extractClassify(st, e));
            return o("rows", rows);
        });
        s.on("/api/config/extractWriteMore", c -> {
            JsonArray rows = new JsonArray();
            for (JsonObject w : J.page(new ArrayList<>(st.writes.values()), c.i("page", 1), c.i("limit", 20))) rows.add(write(st, w));
            return o("rows", rows);
        });
        s.on("/api/config/extractWriteDetail", c -> {
            JsonObject w = st.writes.get(c.i("extract_write_id", 0));
            if (w == null) throw new StubServer.ApiError(0, "内容不存在");
            JsonObject r = write(st, w); // WriteDetailActivity shows the content as plain text (the lists render it as HTML)
            r.addProperty("content", r.get("content").getAsString().replaceAll("<[^>]+>", ""));
            return r;
        });

        // ---- desktop widget ----
        s.on("/api/widget/getWidgetParam", c -> c.user == null ? o("dynasty", arr(), "author", arr(), "classify", arr()) : c.user.widget);
        s.on("/api/widget/saveWidgetParam", c -> {
            c.user().widget = o("dynasty", J.ids(c.q, "dynasty"), "author", J.ids(c.q, "author"), "classify", J.ids(c.q, "classify"));
            return UserRoutes.ok();
        });
        s.on("/api/widget/updateWidgetContent", c -> {
            JsonObject scope = c.user == null ? o() : c.user.widget;
            List<Integer> ds = J.intList(scope.get("dynasty")), as = J.intList(scope.get("author")), cs = J.intList(scope.get("classify"));
            boolean big = c.i("type", 0) == 3; // the big widget (type 3) shows an appreciation and opens it by its id
            java.util.Collection<JsonObject> from = (big ? st.appreciates : st.sentences).values();
            List<JsonObject> pool = new ArrayList<>();
            for (JsonObject x : from) {
                JsonObject p = st.poems.get(x.get("poetry_id").getAsInt());
                int a = p.get("author_id").getAsInt();
                if ((ds.isEmpty() || ds.contains(st.dynastyOf(a))) && (as.isEmpty() || as.contains(a))
                        && (cs.isEmpty() || !Collections.disjoint(cs, J.intList(p.get("classify"))))) pool.add(x);
            }
            if (pool.isEmpty()) pool.addAll(from);
            JsonObject x = pool.get(new Random().nextInt(pool.size()));
            int pid = x.get("poetry_id").getAsInt(), a = st.poemAuthor(pid), d = st.dynastyOf(a);
            return o("author", o("id", a, "name", st.authorName(a)), "author_id", a, "content", x.get("content").getAsString(),
                    "dynasty", st.dynasty(d), "dynasty_id", d, "id", x.get("id").getAsInt(), "poetry", o("id", pid, "title", st.title(pid)),
                    "poetry_id", pid, "thumb", st.img(big ? "appreciate_thumb" : "widget", x.get("id").getAsInt()));
        });
    }

    // ---------- helpers ----------

    static JsonArray tags(Store st, String key) {
        JsonArray out = new JsonArray();
        for (JsonElement e : st.seed.getAsJsonArray(key)) out.add(o("id", e.getAsJsonObject().get("id").getAsInt(), "name", e.getAsJsonObject().get("name").getAsString()));
        return out;
    }

    static int poemsInClassify(Store st, int id) {
        int n = 0;
        for (JsonObject p : st.poems.values()) if (J.intList(p.get("classify")).contains(id)) n++;
        return n;
    }

    static boolean matches(Store st, JsonObject p, String kw) {
        return kw.isEmpty() || p.get("title").getAsString().contains(kw) || Store.pure(p).contains(kw) || st.authorName(p.get("author_id").getAsInt()).contains(kw);
    }

    static List<JsonObject> filterPoems(Store st, StubServer.Ctx c) {
        int dyn = c.i("dynasty_id", 0), classify = c.i("classify_id", 0);
        List<Integer> au = J.ids(c.q, "author_id"), tg = J.ids(c.q, "tag_id"), ca = J.ids(c.q, "carrier_id");
        String kw = c.s("keyword").trim();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : st.poems.values()) {
            int a = p.get("author_id").getAsInt();
            if (dyn != 0 && st.dynastyOf(a) != dyn) continue;
            if (!au.isEmpty() && !au.contains(a)) continue;
            if (!tg.isEmpty() && Collections.disjoint(tg, J.intList(p.get("tags")))) continue;
            if (!ca.isEmpty() && !ca.contains(p.get("carrier_id").getAsInt())) continue;
            if (classify != 0 && !J.intList(p.get("classify")).contains(classify)) continue;
            if (matches(st, p, kw)) out.add(p);
        }
        return out;
    }

    static List<JsonObject> filterSentences(Store st, StubServer.Ctx c) {
        int dyn = c.i("dynasty_id", 0), classify = c.i("classify_id", 0);
        List<Integer> au = J.ids(c.q, "author_id"), tg = J.ids(c.q, "tag_id"), ca = J.ids(c.q, "carrier_id");
        String kw = c.s("keyword").trim();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject x : st.sentences.values()) {
            JsonObject p = st.poems.get(x.get("poetry_id").getAsInt());
            int a = p.get("author_id").getAsInt();
            if (dyn != 0 && st.dynastyOf(a) != dyn) continue;
            if (!au.isEmpty() && !au.contains(a)) continue;
            if (!tg.isEmpty() && Collections.disjoint(tg, J.intList(x.get("tags")))) continue;
            if (!ca.isEmpty() && !ca.contains(x.get("carrier_id").getAsInt())) continue;
            if (classify != 0 && !J.intList(p.get("classify")).contains(classify)) continue;
            if (kw.isEmpty() || x.get("content").getAsString().contains(kw) || st.authorName(a).contains(kw) || p.get("title").getAsString().contains(kw)) out.add(x);
        }
        return out;
    }

    static JsonObject soundPage(Store st, StubServer.Ctx c, List<JsonObject> poems) {
        String kw = c.s("keyword").trim();
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject p : poems) if (p != null && matches(st, p, kw)) list.add(p);
        JsonArray rows = new JsonArray();
        int page = c.i("page", 1);
        for (JsonObject p : J.page(list, page, c.i("limit", 20))) rows.add(st.soundRow(p, c.user));
        return o("rows", rows, "total", list.size(), "page", page);
    }

    /** A proverb's or couplet's row (no poem, no author). */
    static JsonObject saying(JsonObject y) {
        return o("author", o("id", 0, "name", ""), "author_id", 0, "content", y.get("content").getAsString(), "id", y.get("id").getAsInt(),
                "poetry", o("id", 0, "title", ""), "poetry_id", 0, "carrier_id", y.get("carrier_id").getAsInt(), "sub_title", y.get("sub_title").getAsString());
    }

    /** PoemDetailResp of one poem; `sentence` is the famous line the detail was opened from (or the poem's first one). */
    static JsonObject poemDetail(Store st, StubServer.Ctx c, int id, JsonObject sentence) {
        JsonObject p = st.poems.get(id);
        if (p == null) throw new StubServer.ApiError(0, "诗词不存在");
        int a = p.get("author_id").getAsInt();
        String html = Store.html(p), fanyi = p.get("fanyi").getAsString(), shang = p.get("shang").getAsString();
        String yzs = html + "<br/><span style=\"color:#af9100;\">" + fanyi + "</span><br/>hrshangxi<br/>" + shang;
        Store.User owner = c.user;
        int be = c.i("be_user_id", 0);
        if (be != 0 && st.users.containsKey(be)) owner = st.users.get(be);
        JsonObject rec = o("1", new JsonArray(), "2", new JsonArray(), "3", new JsonArray());
        if (owner != null) for (JsonObject r : owner.records)
            if (J.i(r, "poetry_id", 0) == id && rec.has(J.s(r, "type", "")))
                rec.getAsJsonArray(J.s(r, "type", "")).add(o("id", J.i(r, "id", 0), "title", J.s(r, "title", ""), "duration", J.i(r, "duration", 0), "sound_url", J.s(r, "sound_url", "")));
        JsonObject sen = sentence == null ? o("author_id", 0, "content", "", "id", 0, "poetry_id", 0, "sub_title", "")
                : o("author_id", a, "content", sentence.get("content").getAsString(), "id", sentence.get("id").getAsInt(), "poetry_id", id, "sub_title", p.get("title").getAsString());
        return o("author", st.authorFull(a), "collection", c.user != null && c.user.fav("poetry").contains(id) ? 1 : 0,
                "fanyis", arr(o("content", fanyi, "title", "译文")),
                "poetry", o("author_id", a, "content", html, "id", id, "title", p.get("title").getAsString()),
                "pure_content", Store.pure(p), "sentence", sen, "shangs", arr(o("content", shang, "title", "赏析")),
                "sound", o("content", st.audio(id), "sound", o("sound_duration", StubServer.AUDIO_MS, "time_points", Store.timePoints(p))),
                "yizhushang", yzs, "study", o("study_id", st.studyOf(id), "poetry_id", String.valueOf(id)), "record_sound", rec);
    }

    /** ExtractResp.Classify / MoreClassifyExtract.Row (beans not in the first commit: snake and camel names both given). */
    static JsonObject extractClassify(Store st, JsonObject e) {
        int id = e.get("classify_id").getAsInt();
        String name = e.get("name").getAsString();
        JsonObject out = o("id", id, "title", e.get("title").getAsString(), "content", e.get("content").getAsString());
        J.both(out, "classify_id", id);
        J.both(out, "cover_url", st.img("extract_classify", id));
        JsonObject inner = o("id", id, "name", name);
        J.both(inner, "first_title", name.substring(0, 1));
        J.both(inner, "second_title", name.substring(1));
        out.add("classify", inner);
        return out;
    }

    /** ExtractResp.Write (bean not in the first commit: snake and camel names both given). */
    static JsonObject write(Store st, JsonObject w) {
        JsonObject x = st.sentences.get(w.get("sentence_id").getAsInt());
        int pid = x.get("poetry_id").getAsInt(), a = st.poemAuthor(pid), d = st.dynastyOf(a);
        JsonObject out = o("id", w.get("id").getAsInt(), "title", x.get("content").getAsString(),
                "content", "<p>" + st.poems.get(pid).get("shang").getAsString() + "</p>",
                "poetry", o("id", pid, "title", st.title(pid)), "author", o("id", a, "name", st.authorName(a)), "dynasty", st.dynasty(d));
        J.both(out, "theme_name", w.get("theme").getAsString());
        J.both(out, "poetry_id", pid);
        J.both(out, "author_id", a);
        J.both(out, "dynasty_id", d);
        J.both(out, "author_name", st.authorName(a));
        J.both(out, "dynasty_name", J.s(st.dynasty(d), "name", ""));
        return out;
    }
}
