// Stand-in for the real backend's learning answers: study collections, plans (own and a guarded child's), daily lists, reviews, questions, recordings.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import stubs.server.StubServer.ApiError;
import stubs.server.StubServer.Ctx;
import stubs.server.Store.Plan;
import stubs.server.Store.User;

import static stubs.server.J.arr;
import static stubs.server.J.o;

final class StudyRoutes {
    /** Days after the first study on which a poem comes up for review. */
    static final Set<Long> REVIEW_DAYS = Set.of(1L, 2L, 4L, 7L, 15L);

    private StudyRoutes() {
    }

    static void register(StubServer s) {
        Store st = s.store;
        s.on("/api/config/getStudyClassify", c -> {
            JsonArray groups = new JsonArray();
            for (JsonElement g : st.seed.getAsJsonArray("study_classify")) {
                JsonArray items = new JsonArray();
                for (JsonElement e : g.getAsJsonObject().getAsJsonArray("items")) {
                    JsonObject i = e.getAsJsonObject();
                    int id = i.get("id").getAsInt();
                    items.add(o("id", id, "img", st.img("study", id), "poetry_count", i.getAsJsonArray("poetry_ids").size(), "poetry_ids", i.get("poetry_ids"),
                            "subgroup", i.get("subgroup").getAsString(), "title", i.get("title").getAsString(), "checkStatus", 0));
                }
                groups.add(o("items", items, "name", g.getAsJsonObject().get("name").getAsString()));
            }
            return o("study_classify", groups, "updateDateTime", 0);
        });
        s.on("/api/config/getStudyPoetry", c -> {
            JsonObject item = st.studyItems.get(c.i("study_id", 0));
            if (item == null) throw new ApiError(0, "合集不存在");
            JsonArray rows = new JsonArray();
            for (int id : J.page(J.intList(item.get("poetry_ids")), c.i("page", 1), c.i("limit", 20))) {
                JsonObject r = planRow(st, id, 0);
                r.remove("study");
                r.addProperty("status", 0);
                rows.add(r);
            }
            return o("rows", rows);
        });
        for (String who : new String[]{"My", "Child"}) {
            s.on("/api/study/get" + who + "StudyPlan", c -> planResp(st, target(st, c)));
            s.on("/api/study/create" + who + "StudyPlan", c -> {
                User u = target(st, c);
                u.plan = new Plan();
                u.plan.createTime = Store.now();
                addPoems(st, u.plan, c);
                return planResp(st, u);
            });
            s.on("/api/study/addPoetryTo" + who + "Plan", c -> {
                User u = target(st, c);
                if (u.plan == null) {
                    u.plan = new Plan();
                    u.plan.createTime = Store.now();
                }
                addPoems(st, u.plan, c);
                return planResp(st, u);
            });
            s.on("/api/study/edit" + who + "PlanEverydayStudyCount", c -> {
                Plan p = plan(target(st, c));
                int n = c.i("everyday_study_count", 0);
                if (n <= 0) throw new ApiError(0, "每日学习数量不正确");
                p.everyday = n;
                return UserRoutes.ok();
            });
            s.on("/api/study/get" + who + "StudyPoetryList", c -> planRows(st, c, planOrEmpty(target(st, c)).poemIds()));
            s.on("/api/study/get" + who + "TodayStudyPoetryList", c -> planRows(st, c, todayStudy(planOrEmpty(target(st, c)))));
            s.on("/api/study/get" + who + "DayByDayStudyPoetryList", c -> dayByDay(st, c, false));
            s.on("/api/study/get" + who + "DayByDayReviewPoetryList", c -> dayByDay(st, c, true));
            s.on("/api/study/get" + who + "StudyStatistics", c -> statistics(target(st, c)));
        }
        s.on("/api/study/getStudyEdPoetryList", c -> planRows(st, c, studied(planOrEmpty(target(st, c)))));
        s.on("/api/study/getChildStudyEdPoetryList", c -> planRows(st, c, studied(planOrEmpty(target(st, c)))));
        s.on("/api/study/getMyStudyTodayPlan", c -> {
            User u = c.user();
            Plan p = u.plan;
            String today = Store.today();
            List<Integer> study = p == null ? List.of() : todayStudy(p), review = p == null ? List.of() : dueOn(p, today);
            List<Integer> studyEd = new ArrayList<>(), reviewEd = new ArrayList<>();
            for (int id : study) if (p != null && today.equals(p.studiedOn.get(id))) studyEd.add(id);
            for (int id : review) if (p.reviewDetail.getOrDefault(today, Map.of()).containsKey(id)) reviewEd.add(id);
            return o("review_ed_poetry_ids", reviewEd, "review_poetry_ids", review, "study_ed_poetry_ids", studyEd, "study_poetry_ids", study,
                    "today_review_count", review.size(), "today_review_ed_count", reviewEd.size(), "today_study_count", study.size(),
                    "today_study_ed_count", studyEd.size(), "ymd", today);
        });
        s.on("/api/study/getQuestion", c -> {
            JsonArray rows = new JsonArray();
            for (JsonObject q : questions(st, c.i("poetry_id", 0))) rows.add(q);
            return o("rows", rows);
        });
        s.on("/api/study/doStudy", c -> {
            Plan p = c.user().plan;
            if (p == null) return UserRoutes.ok();
            int id = c.i("poetry_id", 0);
            String day = ymd(c);
            p.seconds.merge(day, Math.max(0, c.i("second", 0)), Integer::sum);
            if (!p.poemIds().contains(id)) return UserRoutes.ok();
            p.studiedOn.putIfAbsent(id, day);
            p.studyDetail.computeIfAbsent(day, k -> new java.util.HashMap<>()).put(id, o("remark", null, "type", 1));
            return UserRoutes.ok();
        });
        s.on("/api/study/doReview", c -> {
            Plan p = c.user().plan;
            if (p == null) return UserRoutes.ok();
            int id = c.i("poetry_id", 0), type = c.i("type", 0);
            String day = ymd(c);
            p.seconds.merge(day, Math.max(0, c.i("second", 0)), Integer::sum);
            List<Integer> qids = J.ids(c.q, "question_ids");
            if (type == 0 && !qids.isEmpty()) type = 2; // the quiz (QuestionVM) sends type 0 with its questions: listed as 听写 (2)
            if (type == 0) { // a timed re-read from the poem page counts as that day's review
                if (p.poemIds().contains(id)) p.reviewDetail.computeIfAbsent(day, k -> new java.util.HashMap<>()).putIfAbsent(id, o("remark", null, "type", 1));
                return UserRoutes.ok();
            }
            JsonObject poem = st.poems.get(id);
            if (poem == null) throw new ApiError(0, "诗词不存在");
            int a = poem.get("author_id").getAsInt();
            JsonObject poetry = o("author", st.authorName(a), "dynasty", J.s(st.dynasty(st.dynastyOf(a)), "name", ""), "pure_content", Store.pure(poem), "title", poem.get("title").getAsString());
            JsonArray qs = new JsonArray();
            String[] sel = c.s("select").split(",");
            for (JsonObject q : questions(st, id)) {
                int k = qids.indexOf(q.get("id").getAsInt());
                if (k < 0) continue;
                JsonObject r = q.deepCopy();
                r.addProperty("select", k < sel.length && sel[k].trim().matches("-?\\d+") ? Integer.parseInt(sel[k].trim()) : -1);
                qs.add(r);
            }
            List<Integer> uIdx = new ArrayList<>(); // character positions: 0 is one (J.ids drops it)
            for (String t : c.s("underline_index").split(",")) if (t.trim().matches("\\d+")) uIdx.add(Integer.parseInt(t.trim()));
            List<String> uTxt = new ArrayList<>();
            if (!uIdx.isEmpty()) Collections.addAll(uTxt, c.s("underline_content").split(",", -1)); // an empty blank keeps its place
            JsonObject remark = o("poetry", poetry, "question", qs, "score", c.i("score", 0), "status", c.i("status", 1), "tip_count", c.i("tip_count", 0),
                    "underline_content", uTxt, "underline_index", uIdx);
            p.reviewDetail.computeIfAbsent(day, k -> new java.util.HashMap<>()).put(id, o("remark", remark, "type", type));
            return UserRoutes.ok();
        });

        // ---- my recordings ----
        s.on("/api/sound/getMySoundList", c -> {
            User u = target(st, c);
            int type = c.i("type", 0), pid = c.i("poetry_id", 0);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject r : u.records) if ((type == 0 || J.i(r, "type", 0) == type) && (pid == 0 || J.i(r, "poetry_id", 0) == pid)) list.add(r);
            JsonArray rows = new JsonArray();
            for (JsonObject r : J.page(list, c.i("page", 1), c.i("limit", 20))) {
                int p = J.i(r, "poetry_id", 0), a = J.i(r, "author_id", 0);
                JsonObject poem = st.poems.get(p);
                rows.add(o("author", st.author(a), "author_id", a, "id", J.i(r, "id", 0),
                        "poetry", o("content", poem == null ? "" : Store.html(poem), "id", p, "title", st.title(p)), "poetry_id", p,
                        "sound_url", J.s(r, "sound_url", ""), "duration", J.i(r, "duration", 0), "create_time", J.i(r, "create_time", 0), "title", J.s(r, "title", "")));
            }
            return o("rows", rows);
        });
        s.on("/api/sound/saveMySound", c -> {
            User u = c.user();
            String url = c.s("sound_url");
            if (!url.startsWith("http")) url = "{base}/oss/" + url.replaceFirst("^/+", "");
            int pid = c.i("poetry_id", 0), a = c.i("author_id", 0);
            u.records.add(0, o("id", st.nextId(), "type", c.i("type", 1), "author_id", a == 0 ? st.poemAuthor(pid) : a, "poetry_id", pid, "sound_url", url,
                    "duration", c.i("duration", 0), "create_time", c.i("create_time", (int) Store.now()), "title", c.s("title").isEmpty() ? st.title(pid) : c.s("title")));
            return UserRoutes.ok();
        });
        s.on("/api/sound/delMySound", c -> {
            User u = c.user();
            // type is the recording's kind (1 reading, 2 follow, 3 recite); only a call without sound_id clears them all
            if (c.i("sound_id", 0) == 0 && c.i("type", 0) == 1) u.records.clear();
            else u.records.removeIf(r -> J.i(r, "id", 0) == c.i("sound_id", 0));
            return UserRoutes.ok();
        });
    }

    // ---------- helpers ----------

    /** The user a call is about: be_user_id (a guarded child) when given, else the caller. */
    static User target(Store st, Ctx c) {
        User me = c.user();
        int be = c.i("be_user_id", 0);
        if (be == 0 || be == me.id) return me;
        User u = st.users.get(be);
        if (u == null) throw new ApiError(0, "用户不存在");
        return u;
    }

    static Plan plan(User u) {
        if (u.plan == null) throw new ApiError(0, "还没有学习计划");
        return u.plan;
    }

    static Plan planOrEmpty(User u) {
        return u.plan == null ? new Plan() : u.plan;
    }

    static String ymd(Ctx c) {
        String d = c.s("Ymd");
        return d.matches("\\d{4}-\\d{2}-\\d{2}") ? d : Store.today();
    }

    static void addPoems(Store st, Plan p, Ctx c) {
        List<Integer> studies = J.ids(c.q, "study_ids"), poems = J.ids(c.q, "poetry_ids");
        int n = c.i("everyday_study_count", 0);
        if (n > 0) p.everyday = n;
        if (poems.isEmpty()) for (int sid : studies) if (st.studyItems.containsKey(sid)) poems.addAll(J.intList(st.studyItems.get(sid).get("poetry_ids")));
        if (poems.isEmpty()) throw new ApiError(0, "请选择要学习的诗词");
        for (int pid : poems) {
            if (!st.poems.containsKey(pid) || p.poemIds().contains(pid)) continue;
            int sid = 0;
            for (int x : studies) if (st.studyItems.containsKey(x) && J.intList(st.studyItems.get(x).get("poetry_ids")).contains(pid)) { sid = x; break; }
            p.studies.computeIfAbsent(sid, k -> new ArrayList<>()).add(pid);
        }
    }

    static JsonObject planResp(Store st, User u) {
        Plan p = u.plan;
        if (p == null) return o("create_time", 0, "everyday_study_count", 0, "poetry_count", 0, "review_day_count", 0, "study", arr(),
                "study_day_count", 0, "study_ed_poetry_count", 0, "poetry", arr());
        JsonArray study = new JsonArray(), poetry = new JsonArray();
        for (Map.Entry<Integer, List<Integer>> e : p.studies.entrySet()) study.add(o("id", e.getKey(), "poetry_ids", e.getValue()));
        for (int id : p.poemIds()) poetry.add(o("id", id, "title", st.title(id)));
        Set<String> days = new LinkedHashSet<>(p.studiedOn.values());
        days.addAll(p.seconds.keySet());
        return o("create_time", p.createTime, "everyday_study_count", p.everyday, "poetry_count", poetry.size(), "review_day_count", p.reviewDetail.size(),
                "study", study, "study_day_count", days.size(), "study_ed_poetry_count", p.studiedOn.size(), "poetry", poetry);
    }

    static List<Integer> studied(Plan p) {
        List<Integer> out = new ArrayList<>();
        for (int id : p.poemIds()) if (p.studiedOn.containsKey(id)) out.add(id);
        return out;
    }

    static List<Integer> unstudied(Plan p) {
        List<Integer> out = new ArrayList<>();
        for (int id : p.poemIds()) if (!p.studiedOn.containsKey(id)) out.add(id);
        return out;
    }

    /** Today's poems: those studied today plus the next unstudied ones up to the daily count. */
    static List<Integer> todayStudy(Plan p) {
        String today = Store.today();
        List<Integer> out = new ArrayList<>();
        for (int id : p.poemIds()) if (today.equals(p.studiedOn.get(id))) out.add(id);
        for (int id : unstudied(p)) if (out.size() < p.everyday) out.add(id);
        return out;
    }

    static List<Integer> dueOn(Plan p, String day) {
        LocalDate d = LocalDate.parse(day);
        List<Integer> out = new ArrayList<>();
        for (int id : p.poemIds()) {
            String on = p.studiedOn.get(id);
            if (on != null && REVIEW_DAYS.contains(ChronoUnit.DAYS.between(LocalDate.parse(on), d))) out.add(id);
        }
        return out;
    }

    static JsonObject todayCounts(Store st, User u) {
        Plan p = u.plan;
        String today = Store.today();
        List<Integer> study = todayStudy(p), review = dueOn(p, today);
        int studyEd = 0, reviewEd = 0;
        for (int id : study) if (today.equals(p.studiedOn.get(id))) studyEd++;
        for (int id : review) if (p.reviewDetail.getOrDefault(today, Map.of()).containsKey(id)) reviewEd++;
        return o("today_review_count", review.size(), "today_review_ed_count", reviewEd, "today_study_count", study.size(), "today_study_ed_count", studyEd, "ymd", today);
    }

    /** MyPlanPoemListResp.Row / a day's poem: {author, author_id, id, study, title}. */
    static JsonObject planRow(Store st, int id, int study) {
        int a = st.poemAuthor(id);
        return o("author", st.author(a), "author_id", a, "id", id, "study", study, "title", st.title(id));
    }

    static JsonObject planRows(Store st, Ctx c, List<Integer> ids) {
        Plan p = target(st, c).plan;
        JsonArray rows = new JsonArray();
        for (int id : J.page(ids, c.i("page", 1), c.i("limit", 20))) rows.add(planRow(st, id, p != null && p.studiedOn.containsKey(id) ? 1 : 0));
        return o("rows", rows);
    }

    /** MyLearnPlanListResp: per day between start_time and end_time (seconds), the poems to study (or to review). */
    static JsonObject dayByDay(Store st, Ctx c, boolean review) {
        User u = target(st, c);
        JsonArray rows = new JsonArray();
        if (u.plan == null) return o("rows", rows);
        Plan p = u.plan;
        ZoneId z = ZoneId.systemDefault();
        LocalDate today = LocalDate.now(z);
        long startSec = J.l(c.q, "start_time", J.l(c.q, "startTime", 0)), endSec = J.l(c.q, "end_time", J.l(c.q, "endTime", 0));
        LocalDate from = startSec > 0 ? Instant.ofEpochSecond(startSec).atZone(z).toLocalDate() : today.minusDays(6);
        LocalDate to = endSec > 0 ? Instant.ofEpochSecond(endSec).atZone(z).toLocalDate() : today;
        if (ChronoUnit.DAYS.between(from, to) > 62) to = from.plusDays(62);
        List<Integer> future = new ArrayList<>(unstudied(p));
        future.removeAll(todayStudy(p));
        for (LocalDate d = from; !d.isAfter(to); d = d.plusDays(1)) {
            String day = d.toString();
            List<Integer> ids = new ArrayList<>();
            Map<Integer, JsonObject> details = (review ? p.reviewDetail : p.studyDetail).getOrDefault(day, Map.of());
            if (review) {
                ids.addAll(dueOn(p, day));
            } else if (d.isBefore(today)) {
                for (int id : p.poemIds()) if (day.equals(p.studiedOn.get(id))) ids.add(id);
            } else if (d.isEqual(today)) {
                ids.addAll(todayStudy(p));
            } else {
                int k = (int) ChronoUnit.DAYS.between(today, d) - 1;
                ids.addAll(J.page(future, k + 1, p.everyday));
            }
            if (ids.isEmpty()) continue;
            JsonArray poetry = new JsonArray();
            for (int id : ids) {
                JsonObject r = planRow(st, id, details.containsKey(id) ? 1 : 0);
                r.add("study_detail", details.get(id));
                poetry.add(r);
            }
            rows.add(o("poetry", poetry, "ymd", day));
        }
        return o("rows", rows);
    }

    static JsonObject statistics(User u) {
        JsonArray diagram = new JsonArray(), time = new JsonArray();
        LocalDate today = LocalDate.now(ZoneId.systemDefault());
        for (int i = 6; i >= 0; i--) {
            String day = today.minusDays(i).toString();
            int studied = 0, reviewed = 0, sec = 0;
            if (u.plan != null) {
                for (String on : u.plan.studiedOn.values()) if (on.equals(day)) studied++;
                reviewed = u.plan.reviewDetail.getOrDefault(day, Map.of()).size();
                sec = u.plan.seconds.getOrDefault(day, 0);
            }
            int score = Math.min(100, 60 + studied * 10 + reviewed * 5);
            // scores in hundredths of a percent: the app plots score / 100 on a 0-100 % axis
            diagram.add(o("base_score", 6000, "day", 7 - i, "ratio", Math.min(100, (studied + reviewed) * 25), "user_score", studied + reviewed == 0 ? 0 : score * 100));
            time.add(o("study_time", (sec + 59) / 60, "ymd", day)); // minutes, as the app shows them
        }
        return o("diagram", diagram, "study_time", time);
    }

    /** Three generated multiple-choice questions per poem (author, next line, dynasty); `correct` is a 0-based index. */
    static List<JsonObject> questions(Store st, int poetryId) {
        JsonObject p = st.poems.get(poetryId);
        if (p == null) throw new ApiError(0, "诗词不存在");
        Random r = new Random(poetryId);
        int a = p.get("author_id").getAsInt();
        String title = p.get("title").getAsString();
        List<JsonObject> out = new ArrayList<>();
        List<String> names = new ArrayList<>();
        for (JsonObject x : st.authors.values()) if (x.get("id").getAsInt() != a) names.add(x.get("name").getAsString());
        out.add(question(r, poetryId * 10 + 1, "《" + title + "》的作者是？", st.authorName(a), names));
        String[] halves = Store.lines(p).get(0).split("[，,？！。]");
        List<String> others = new ArrayList<>();
        for (JsonObject x : st.poems.values())
            if (x.get("id").getAsInt() != poetryId) for (String h : Store.lines(x).get(0).split("[，,？！。]")) if (!h.isEmpty()) others.add(h);
        if (halves.length >= 2) out.add(question(r, poetryId * 10 + 2, "“" + halves[0] + "”的下一句是？", halves[1], others));
        List<String> dyn = new ArrayList<>();
        for (JsonObject d : st.dynasties.values()) if (d.get("id").getAsInt() != st.dynastyOf(a)) dyn.add(d.get("name").getAsString());
        out.add(question(r, poetryId * 10 + 3, "《" + title + "》是哪个朝代的作品？", J.s(st.dynasty(st.dynastyOf(a)), "name", ""), dyn));
        return out;
    }

    static JsonObject question(Random r, int id, String text, String right, List<String> wrongPool) {
        List<String> pool = new ArrayList<>(wrongPool);
        pool.remove(right);
        Collections.shuffle(pool, r);
        List<String> answers = new ArrayList<>(pool.subList(0, Math.min(3, pool.size())));
        int correct = r.nextInt(answers.size() + 1);
        answers.add(correct, right);
        return o("answers", answers, "correct", correct, "id", id, "question", text);
    }
}
