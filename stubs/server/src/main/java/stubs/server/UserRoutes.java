// Stand-in for the real backend's user answers: login, profile, favourites, history, notices, feedback, guardians, payments, moments, games.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import stubs.server.StubServer.ApiError;
import stubs.server.Store.User;

import static stubs.server.J.arr;
import static stubs.server.J.o;

final class UserRoutes {
    private static final Random RND = new Random();

    private UserRoutes() {
    }

    /** The data of calls answering JustSuccess: the same three fields as the envelope. */
    static JsonObject ok() {
        return o("status", 1, "msg", "", "serverTime", Store.now());
    }

    static String time(long sec, String pattern) {
        return new SimpleDateFormat(pattern).format(new Date(sec * 1000));
    }

    static void register(StubServer s) {
        Store st = s.store;

        // ---- login ----
        s.on("/api/verifyCode/sendPhoneCode", c -> {
            String phone = c.s("phone");
            if (!phone.matches("1\\d{10}")) throw new ApiError(0, "手机号格式不正确");
            st.phoneCodes.put(phone, String.format("%06d", RND.nextInt(1_000_000)));
            return ok();
        });
        s.on("/api/login/login", c -> {
            String phone = c.s("phone"), openid = c.s("openid"), account = c.s("account");
            User u = null;
            if (!phone.isEmpty()) {
                checkCode(st, phone, c.s("verify_code"));
                for (User x : st.users.values()) if (phone.equals(x.phone)) u = x;
                if (u == null) {
                    u = st.newUser(0);
                    u.phone = phone;
                    u.nickname = "诗友" + phone.substring(phone.length() - 4);
                }
                u.loginType = 3;
            } else if (!openid.isEmpty()) {
                for (User x : st.users.values()) if (openid.equals(x.openid)) u = x;
                if (u == null) {
                    u = st.newUser(0);
                    u.openid = openid;
                    u.unionid = c.s("unionid");
                    u.nickname = c.s("nickname").isEmpty() ? u.nickname : c.s("nickname");
                    u.avatar = c.s("avatar_url");
                    u.sex = c.s("sex").isEmpty() ? "男" : c.s("sex");
                    u.province = c.s("province_name");
                    u.city = c.s("city_name");
                }
                u.loginType = c.i("type", 2);
            } else if (!account.isEmpty()) {
                for (User x : st.users.values()) if (account.equals(x.account) && !x.password.isEmpty()) u = x;
                if (u == null || !u.password.equals(c.s("password"))) throw new ApiError(0, "账号或密码错误");
                u.loginType = 7;
            } else if (!c.s("verify_type").isEmpty()) {
                throw new ApiError(0, "一键登录暂不可用，请使用手机验证码登录");
            } else {
                throw new ApiError(0, "登录参数错误");
            }
            String token = UUID.randomUUID().toString().replace("-", "");
            st.tokens.put(token, u);
            st.deviceUsers.remove((Integer) u.id);
            st.deviceUsers.add(0, u.id);
            return o("token", token, "user_id", u.id);
        });
        s.on("/api/user/getUser", c -> userDetail(st, c.user()));
        s.on("/api/user/bindJPushRegistrationId", c -> {
            if (c.user != null) c.user.registrationId = c.form.getOrDefault("registration_id", "");
            return ok();
        });
        s.on("/api/user/logout", c -> {
            User u = c.user();
            st.tokens.values().removeIf(x -> x == u);
            return ok();
        });
        s.on("/api/user/cancelUser", c -> {
            User u = c.user();
            st.tokens.values().removeIf(x -> x == u);
            st.users.remove(u.id);
            st.deviceUsers.remove((Integer) u.id);
            return ok();
        });
        s.on("/api/user/bindEmail", c -> {
            String email = c.s("email");
            if (!email.contains("@")) throw new ApiError(0, "邮箱格式不正确");
            c.user().email = email;
            return ok();
        });
        s.on("/api/user/editUserDefaultInfo", c -> {
            User u = c.user();
            String v = c.s("content");
            switch (c.s("type")) {
                case "nickname": u.nickname = v; break;
                case "sex": u.sex = v; break;
                case "birthday": u.birthday = v; break;
                case "avatar": u.avatar = v.startsWith("http") ? v : "{base}/oss/" + v.replaceFirst("^/+", ""); break;
                case "location": {
                    String[] p = v.split(",");
                    u.province = p[0];
                    u.city = p.length > 1 ? p[1] : "";
                    break;
                }
                default: throw new ApiError(0, "不支持的类型");
            }
            return ok();
        });
        s.on("/api/common/getEquipmentUserList", c -> {
            JsonArray users = new JsonArray();
            for (int id : st.deviceUsers) {
                User u = st.users.get(id);
                users.add(o("account", u.phone.isEmpty() ? u.account : u.phone, "avator", st.avatarOf(u), "is_vip", u.vip(Store.now()) ? 1 : 0,
                        "login_type", u.loginType, "login_type_text", loginText(u.loginType), "nickname", u.nickname, "user_id", u.id, "user_id_authcode", "auth" + u.id));
            }
            return o("users", users, "login_page_tip", "");
        });
        s.on("/api/Android2harmony/getCanBindMobileUserList", c -> {
            JsonArray users = new JsonArray();
            for (int id : st.deviceUsers) {
                User u = st.users.get(id);
                if (!u.phone.isEmpty()) continue;
                users.add(o("is_vip", u.vip(Store.now()) ? 1 : 0, "login_type", u.loginType, "user_id", String.valueOf(u.id), "user_id_authcode", "auth" + u.id,
                        "account", u.account, "nickname", u.nickname, "avator", st.avatarOf(u), "login_type_text", loginText(u.loginType)));
            }
            return o("users", users, "bind_key", "bind" + Store.now());
        });
        s.on("/api/Android2harmony/bindMobile", c -> {
            String mobile = c.s("mobile");
            checkCode(st, mobile, c.s("verify_code"));
            String bid = c.s("bind_user_id").replaceAll("\\D", "");
            User u = bid.isEmpty() ? c.user() : st.users.get(Integer.parseInt(bid));
            if (u == null) throw new ApiError(0, "用户不存在");
            u.phone = mobile;
            return ok();
        });

        // ---- favourites and history ----
        s.on("/api/collection/getUserCollectionList", c -> {
            User u = c.user();
            String type = c.s("type");
            int size = c.i("pageSize", c.i("limit", 20));
            JsonArray rows = new JsonArray();
            for (int id : J.page(u.fav(type), c.i("page", 1), size)) {
                JsonObject rel = favRelation(st, type, id, u);
                if (rel != null) rows.add(o("relation", rel, "relation_id", id, "type", type));
            }
            return o("rows", rows);
        });
        StubServer.Route toggle = c -> {
            User u = c.user();
            int id = c.i("relation_id", 0);
            List<Integer> l = u.fav(c.s("type"));
            boolean on = !l.contains(id);
            if (on) l.add(0, id); else l.remove((Integer) id);
            return o("collection", on ? 1 : 0, "id", id);
        };
        s.on("/api/collection/doUserCollection", toggle);
        s.on("/api/user/favorite", toggle);
        s.on("/api/history/getHistoryList", c -> {
            User u = c.user();
            JsonArray rows = new JsonArray();
            for (JsonObject h : J.page(u.history, c.i("page", 1), c.i("limit", 30))) {
                String type = h.get("type").getAsString();
                int id = h.get("relation_id").getAsInt();
                rows.add(o("date", h.get("date").getAsString(), "relation", historyRelation(st, type, id), "relation_id", id, "type", type));
            }
            return o("rows", rows);
        });
        s.on("/api/history/clearHistory", c -> {
            c.user().history.clear();
            return ok();
        });

        // ---- notices and feedback ----
        s.on("/api/systemNotice/getSystemNoticeList", c -> {
            JsonArray rows = new JsonArray();
            if (c.user == null) return o("rows", rows);
            for (Store.Notice n : J.page(noticesFor(st, c.user), c.i("page", 1), c.i("limit", 30))) {
                User from = st.users.get(n.fromUserId);
                rows.add(o("content", n.content, "create_time", n.createTime, "create_time_str", time(n.createTime, "yyyy-MM-dd HH:mm"),
                        "from_user", o("avatar_url", from == null ? "" : st.avatarOf(from), "nickname", from == null ? "古诗词" : from.nickname),
                        "from_user_id", n.fromUserId, "id", n.id, "read", c.user.readNotices.contains(n.id) ? 1 : 0, "title", n.title,
                        "type", n.type, "show_mode", n.showMode, "user_id", n.userId));
            }
            return o("rows", rows);
        });
        s.on("/api/systemNotice/systemNoticeDetail", c -> {
            c.user().readNotices.add(c.i("system_notice_id", 0));
            return ok();
        });
        s.on("/api/systemNotice/delAllReadSystemNotice", c -> {
            User u = c.user();
            for (Store.Notice n : noticesFor(st, u)) if (u.readNotices.contains(n.id) && n.userId != 0) u.hiddenNotices.add(n.id);
            return ok();
        });
        s.on("/api/feedback/doFeedback", c -> {
            User u = c.user();
            if (c.s("content").trim().isEmpty()) throw new ApiError(0, "请输入反馈内容");
            List<String> imgs = new ArrayList<>();
            for (String i : c.s("imgs").split(",")) if (!i.isBlank()) imgs.add(i.startsWith("http") ? i : "{base}/oss/" + i.replaceFirst("^/+", ""));
            String now = time(Store.now(), "yyyy-MM-dd HH:mm:ss");
            u.feedback.add(0, o("back", 0, "content", c.s("content"), "create_time", now, "imgs", imgs, "read", 0, "reply", "", "update_time", now,
                    "type", c.s("type"), "relation_id", c.i("relation_id", 0)));
            return ok();
        });
        s.on("/api/feedback/feedbackList", c -> {
            User u = c.user();
            JsonArray rows = new JsonArray();
            for (JsonObject f : J.page(u.feedback, c.i("page", 1), c.i("limit", 20))) {
                rows.add(f.deepCopy());
                f.addProperty("read", 1);
            }
            return o("rows", rows);
        });

        // ---- guardians (R: whole body) ----
        s.on("/api/guard/searchUser", c -> {
            c.user();
            User u = st.userByHash(c.s("user_id_hash").trim());
            if (u == null) throw new ApiError(0, "未找到该用户");
            return o("avatar_url", st.avatarOf(u), "id", u.id, "id_hash", u.idHash, "nickname", u.nickname, "vip_end_time", u.vipEnd);
        });
        s.on("/api/guard/getGuard", c -> {
            User me = c.user();
            JsonArray rows = new JsonArray();
            for (int id : me.bindUserIds) {
                User u = st.users.get(id);
                if (u == null) continue;
                rows.add(o("avatar_url", st.avatarOf(u), "id", u.id, "id_hash", u.idHash, "nickname", u.nickname, "study", u.plan == null ? 0 : 1,
                        "studyToday", u.plan == null ? null : StudyRoutes.todayCounts(st, u), "vip_end_time", u.vipEnd));
            }
            return o("count", rows.size(), "rows", rows);
        });
        s.on("/api/guard/getGuardEd", c -> {
            User me = c.user();
            User g = st.users.get(me.bindEdUserId);
            if (g == null) throw new ApiError(101, "暂无守护人");
            return guardInfo(st, g);
        });
        s.on("/", c -> {
            User g = st.users.get(c.i("guardianId", 0));
            if (g == null) throw new ApiError(0, "用户不存在");
            return guardInfo(st, g);
        });
        s.on("/api/guard/bindUser", c -> {
            User me = c.user();
            User u = st.users.get(c.i("be_user_id", 0));
            if (u == null || u == me) throw new ApiError(0, "用户不存在");
            if (me.bindUserIds.contains(u.id)) throw new ApiError(0, "已绑定该用户");
            Store.Notice n = new Store.Notice();
            n.id = st.nextId();
            n.type = 2;
            n.fromUserId = me.id;
            n.userId = u.id;
            n.title = "绑定申请";
            n.content = me.nickname + " 申请成为你的学习守护人";
            n.createTime = Store.now();
            n.showMode = 2; // the app: 1 = an info notice (dialog), 0 = answered, other = a request to answer on BindReplyActivity
            st.notices.put(n.id, n);
            return ok();
        });
        s.on("/api/guard/doBindApply", c -> {
            User me = c.user();
            Store.Notice n = st.notices.get(c.i("notice_id", 0));
            User g = st.users.get(c.i("be_user_id", n == null ? 0 : n.fromUserId));
            if (g == null) throw new ApiError(0, "申请不存在");
            me.readNotices.add(c.i("notice_id", 0));
            if ("agree".equals(c.s("select"))) {
                if (!g.bindUserIds.contains(me.id)) g.bindUserIds.add(me.id);
                me.bindEdUserId = g.id;
            }
            if (n != null) {
                n.showMode = 0;
                n.content = "agree".equals(c.s("select")) ? "已同意该守护申请" : "已拒绝该守护申请";
            }
            return ok();
        });
        s.on("/api/guard/unBindUser", c -> {
            User me = c.user();
            int other = c.i("be_user_id", 0);
            me.bindUserIds.remove((Integer) other);
            User o = st.users.get(other);
            if (o != null && o.bindEdUserId == me.id) o.bindEdUserId = 0;
            if (me.bindEdUserId == other) {
                me.bindEdUserId = 0;
                if (o != null) o.bindUserIds.remove((Integer) me.id);
            }
            return ok();
        });

        // ---- goods and payments: orders stay unpaid until a test calls markOrderPaid ----
        s.on("/api/config/getGoodList", c -> {
            JsonArray rows = new JsonArray();
            for (JsonObject g : st.goods.values()) {
                if (J.i(g, "activity_id", 0) != c.i("activity_id", 0)) continue; // an activity's goods only for that activity
                JsonObject text = o("text", "", "font", 24, "weight", "Regular", "color", "#FF4409", "unselected_font", 24, "unselected_weight", "Regular", "unselected_color", "#FF4409");
                rows.add(o("add_num", g.get("add_num").getAsInt(), "id", g.get("id").getAsInt(), "name", g.get("name").getAsString(), "price", g.get("price").getAsString(),
                        "true_price", g.get("true_price").getAsString(), "isChecked", false, "marketing_label", g.get("marketing_label").getAsString(),
                        "price_detail", g.get("price_detail").getAsString(), "name_first", g.get("name").getAsString(), "name_second", "", "type", g.get("type").getAsInt(),
                        "goods_name_left", text, "goods_name_right", text));
            }
            return o("rows", rows);
        });
        s.on("/api/pay.vip.pay/makeOrder", c -> {
            User u = c.user();
            JsonObject g = st.goods.get(c.i("good_id", 0));
            if (g == null) throw new ApiError(0, "商品不存在");
            Store.Order o = newOrder(st, u, "vip", c.i("pay_channel", 1), Double.parseDouble(g.get("true_price").getAsString()));
            o.goodId = g.get("id").getAsInt();
            o.childUserId = c.i("child_user_id", 0);
            return orderResp(o);
        });
        s.on("/api/book/buyBook", c -> {
            User u = c.user();
            if (!st.books.containsKey(c.i("book_ids", 0))) throw new ApiError(0, "图书不存在");
            Store.Order o = newOrder(st, u, "book", c.i("pay_channel", 1), J.l(c.q, "total_price", 0));
            o.goodId = c.i("book_ids", 0);
            return orderResp(o);
        });
        s.on("/api/order/getOrderDetail", c -> {
            Store.Order o = st.orders.get(c.s("order_sn"));
            if (o == null) throw new ApiError(0, "订单不存在");
            return o("pay_status", o.paid ? 2 : 1, "pay_time", o.paid ? time(o.payTime, "yyyy-MM-dd HH:mm:ss") : "");
        });
        s.on("/api/order/getPeriodDetail", c -> {
            for (Store.Order o : st.orders.values())
                if (o.signSn.equals(c.s("sign_sn")))
                    return o("pay_status", o.paid ? 2 : 1, "pay_time", o.paid ? time(o.payTime, "yyyy-MM-dd HH:mm:ss") : "", "period_status", o.paid ? 1 : 0);
            throw new ApiError(0, "签约不存在");
        });
        s.on("/api/config/getOrderMarquee", c -> {
            JsonArray rows = new JsonArray();
            int i = 0;
            for (User u : st.users.values()) {
                if (u.account.isEmpty() || !u.password.isEmpty()) continue;
                JsonObject g = new ArrayList<>(st.goods.values()).get(i++ % st.goods.size());
                long t = Store.now() - 60L * (i * 7);
                rows.add(o("good", o("id", g.get("id").getAsInt(), "name", g.get("name").getAsString()), "good_id", g.get("id").getAsInt(),
                        "pay_time", time(t, "yyyy-MM-dd HH:mm:ss"), "time", (i * 7) + "分钟前", "user", o("id", u.id, "nickname", u.nickname, "avatar_url", st.avatarOf(u)), "user_id", u.id));
            }
            return o("rows", rows);
        });
        s.on("/api/praise/doPraise", c -> {
            c.user().praised = true;
            return ok();
        });
        s.on("/api/index/getBook", c -> {
            JsonArray rows = new JsonArray(), imgs = new JsonArray();
            for (JsonObject b : st.books.values()) {
                int id = b.get("id").getAsInt();
                imgs.add(st.img("book_banner", id));
                JsonObject r = o("id", id, "title", b.get("title").getAsString(), "subtitle", b.get("subtitle").getAsString(), "price", b.get("price").getAsDouble(),
                        "remark", b.get("remark").getAsString());
                J.both(r, "book_number", b.get("book_number").getAsString());
                J.both(r, "cover_url", st.img("book", id));
                rows.add(r);
            }
            return o("imgs", imgs, "rows", rows);
        });

        // ---- moments (circle) ----
        s.on("/api/config/getCircle", c -> {
            List<Store.Moment> all = new ArrayList<>(st.moments.values());
            all.sort(Comparator.comparing((Store.Moment m) -> m.createTime).reversed());
            JsonArray rows = new JsonArray();
            for (Store.Moment m : J.page(all, c.i("page", 1), c.i("limit", 20))) rows.add(moment(st, m));
            JsonObject out = o("rows", rows);
            J.both(out, "moment_notification_count", c.user == null ? 0 : replyNotices(st, c.user).size());
            out.addProperty("notice_count", c.user == null ? 0 : replyNotices(st, c.user).size());
            return out;
        });
        s.on("/api/config/getCircleDetail", c -> moment(st, momentOf(st, c.i("circle_id", 0))));
        s.on("/api/circle/getCircleComment", c -> {
            List<Store.Comment> top = topComments(st, momentOf(st, c.i("circle_id", 0)).id);
            JsonArray rows = new JsonArray();
            for (Store.Comment k : J.page(top, c.i("page", 1), c.i("limit", 20))) rows.add(comment(st, k));
            return o("count", top.size(), "rows", rows);
        });
        s.on("/api/circle/getCircleCommentReply", c -> {
            List<Store.Comment> replies = replies(st, c.i("comment_id", 0));
            JsonArray rows = new JsonArray();
            for (Store.Comment k : J.page(replies, c.i("page", 1), c.i("limit", 20))) {
                User to = st.users.get(k.replyToUserId);
                String content = to == null ? k.content : "回复" + to.nickname + "：" + k.content; // plain text: the app escapes it into its own markup
                rows.add(o("content", content, "create_time", k.createTime, "location", k.location, "user", o("nickname", nick(st, k.userId)),
                        "user_id", k.userId, "dateStr", time(k.createTime, "yyyy-MM-dd")));
            }
            return o("count", replies.size(), "rows", rows);
        });
        s.on("/api/circle/addLike", c -> {
            User u = c.user();
            Store.Moment m = momentOf(st, c.i("circle_id", 0));
            boolean on = !m.likes.remove(u.id);
            if (on) m.likes.add(u.id);
            return o("like", on ? 1 : 0);
        });
        s.on("/api/circle/addComment", c -> {
            User u = c.user();
            Store.Moment m = momentOf(st, c.i("circle_id", 0));
            String content = c.s("content").trim();
            if (content.isEmpty()) throw new ApiError(0, "请输入评论内容");
            int parent = c.i("comment_id", 0);
            Store.Comment p = st.comments.get(parent);
            int replyTo = c.i("comment_user_id", p == null ? 0 : p.userId);
            Store.Comment k = st.addComment(m.id, p == null ? 0 : (p.parentId == 0 ? p.id : p.parentId), u.id, replyTo, content, "本地", Store.now());
            return o("comment_id", k.id, "location", k.location);
        });
        s.on("/api/circle/getUserCommentReplyNotice", c -> {
            JsonArray rows = new JsonArray();
            for (Store.Comment k : J.page(replyNotices(st, c.user()), c.i("page", 1), c.i("limit", 20)))
                rows.add(o("circle_id", k.momentId, "content", k.content, "create_time", k.createTime, "location", k.location,
                        "user", o("nickname", nick(st, k.userId)), "user_id", k.userId));
            return o("rows", rows);
        });

        // ---- challenge games: 飞花令 (fhl) and 诗词接龙 (scjl) ----
        s.on("/api/config/challenge", c -> {
            JsonArray f = new JsonArray(), sc = new JsonArray();
            for (Store.Game g : st.fhl.values()) f.add(game(st, g));
            for (Store.Game g : st.scjl.values()) sc.add(game(st, g));
            return o("fhl", f, "scjl", sc);
        });
        s.on("/api/config/gameFhlMore", c -> gamePage(st, st.fhl, c));
        s.on("/api/config/gameScjlMore", c -> gamePage(st, st.scjl, c));
        s.on("/api/config/gameFhlDetail", c -> gameDetail(st, gameOf(st.fhl, c.i("game_fhl_id", 0)), c, "fhl"));
        s.on("/api/config/gameScjlDetail", c -> gameDetail(st, gameOf(st.scjl, c.i("game_scjl_id", 0)), c, "scjl"));
        s.on("/api/config/gameScjlKeyword", c -> {
            Store.Game g = gameOf(st.scjl, c.i("game_scjl_id", 0));
            return o("id", g.id, "keyword", g.keyword, "keyword_pinyin", pinyin(st, g.keyword));
        });
        s.on("/api/game/doFhl", c -> {
            User u = c.user();
            Store.Game g = gameOf(st.fhl, c.i("game_fhl_id", 0));
            String content = c.s("content").trim();
            if (!content.contains(g.keyword)) throw new ApiError(0, "诗句中需包含“" + g.keyword + "”字");
            st.addDetail(g, u.id, poemOfLine(st, content), content);
            return ok();
        });
        s.on("/api/game/doScjl", c -> {
            User u = c.user();
            Store.Game g = gameOf(st.scjl, c.i("game_scjl_id", 0));
            String content = c.s("content").trim();
            String hanzi = content.replaceAll("[^\\u4e00-\\u9fa5]", "");
            if (hanzi.isEmpty() || !hanzi.startsWith(g.keyword)) throw new ApiError(0, "诗句需以“" + g.keyword + "”字开头");
            st.addDetail(g, u.id, poemOfLine(st, content), content);
            g.keyword = hanzi.substring(hanzi.length() - 1);
            return ok();
        });
        s.on("/api/game/gameFhlRank", c -> rank(st, gameOf(st.fhl, c.i("game_fhl_id", 0)), c.user()));
        s.on("/api/game/gameScjlRank", c -> rank(st, gameOf(st.scjl, c.i("game_scjl_id", 0)), c.user()));
        s.on("/api/config/gameShare", c -> o("content", "快来和我一起玩诗词游戏吧！", "title", "1".equals(c.s("game_type")) ? "飞花令挑战" : "诗词接龙挑战",
                "url", "{base}/h5/game?id=" + c.s("game_id") + "&type=" + c.s("game_type")));
    }

    // ---------- helpers ----------

    static void checkCode(Store st, String phone, String code) {
        String sent = st.phoneCodes.get(phone);
        if (sent == null) throw new ApiError(0, "请先获取验证码");
        if (!sent.equals(code.trim())) throw new ApiError(0, "验证码错误");
    }

    static String loginText(int type) {
        switch (type) {
            case 1: return "QQ登录";
            case 2: return "微信登录";
            case 3: return "手机号登录";
            default: return "账号登录";
        }
    }

    static JsonObject userDetail(Store st, User u) {
        long now = Store.now();
        JsonObject third = o("avatar_url", "", "nickname", "", "openid", "", "unionid", "");
        JsonObject wx = u.loginType == 2 ? o("avatar_url", u.avatar, "nickname", u.nickname, "openid", u.openid, "unionid", u.unionid) : third;
        JsonObject qq = u.loginType == 1 ? o("avatar_url", u.avatar, "nickname", u.nickname, "openid", u.openid, "unionid", u.unionid) : third;
        return o("avatar_url", st.avatarOf(u), "birthday", u.birthday, "channel", "stub", "city_name", u.city, "create_time", u.createTime,
                "email", u.email, "id", u.id, "ip", "127.0.0.1", "is_vip", u.vip(now) ? 1 : 0, "last_login_time", now, "lock", 0,
                "nickname", u.nickname, "package_name", "com.misatix.gushici.qgs", "phone", u.phone, "platform", "android",
                "province_name", u.province, "sex", u.sex, "third_detail", o("qq", qq, "wx", wx), "update_time", now, "version", "1.0.0",
                "vip_end_time", u.vipEnd, "id_hash", u.idHash, "bind_user_ids", u.bindUserIds, "bind_ed_user_id", u.bindEdUserId);
    }

    /** Records a visit in the caller's browsing history (newest first, one entry per item). */
    static void visit(User u, String type, int id) {
        if (u == null) return;
        u.history.removeIf(h -> h.get("type").getAsString().equals(type) && h.get("relation_id").getAsInt() == id);
        u.history.add(0, o("type", type, "relation_id", id, "date", Store.today()));
    }

    static JsonObject favRelation(Store st, String type, int id, User u) {
        switch (type) {
            case "author": {
                JsonObject a = st.authors.get(id);
                if (a == null) return null;
                JsonObject r = st.author(id);
                r.addProperty("introduction", a.get("introduction").getAsString());
                return r;
            }
            case "poetry": {
                JsonObject p = st.poems.get(id);
                return p == null ? null : st.poemRow(p);
            }
            case "sentence": {
                JsonObject x = st.sentences.get(id), y = st.sayings.get(id);
                return x != null ? st.sentenceRow(x) : y == null ? null : ContentRoutes.saying(y);
            }
            case "appreciate": {
                JsonObject a = st.appreciates.get(id);
                if (a == null) return null;
                int pid = a.get("poetry_id").getAsInt(), au = st.poemAuthor(pid), d = st.dynastyOf(au);
                return o("content", a.get("content").getAsString(), "id", id, "img", st.img("appreciate", id), "poetry", o("id", pid, "title", st.title(pid)),
                        "poetry_id", pid, "thumb", st.img("appreciate_thumb", id), "author", o("id", au, "dynasty_id", d, "name", st.authorName(au), "dynasty", st.dynasty(d)));
            }
            case "sound": {
                JsonObject p = st.poems.get(id);
                if (p == null) return null;
                JsonObject row = st.soundRow(p, u);
                int a = p.get("author_id").getAsInt();
                row.add("author", st.author(a));
                row.addProperty("id", id);
                row.add("study", o("study_id", String.valueOf(st.studyOf(id)), "poetry_id", String.valueOf(id)));
                return row;
            }
            case "sound_catalogue": {
                JsonObject k = st.catalogues.get(id);
                return k == null ? null : st.catalogue(k);
            }
            default:
                return null;
        }
    }

    /** BroseRecordResp.Relation: one shape for poems, authors, famous lines and appreciations. */
    static JsonObject historyRelation(Store st, String type, int id) {
        int pid = 0, au = 0;
        String content = "", title = "", name = "", img = "", thumb = "";
        int carrier = 0;
        switch (type) {
            case "poetry":
                pid = id;
                JsonObject p = st.poems.get(id);
                if (p != null) { au = p.get("author_id").getAsInt(); content = Store.html(p); title = p.get("title").getAsString(); carrier = p.get("carrier_id").getAsInt(); }
                break;
            case "author":
                au = id;
                name = st.authorName(id);
                title = name;
                content = J.s(st.authors.get(id), "introduction", "");
                img = st.img("author", id);
                break;
            case "sentence":
                JsonObject x = st.sentences.get(id);
                if (x != null) { pid = x.get("poetry_id").getAsInt(); au = st.poemAuthor(pid); content = x.get("content").getAsString(); title = st.title(pid); carrier = x.get("carrier_id").getAsInt(); }
                else if ((x = st.sayings.get(id)) != null) { content = x.get("content").getAsString(); carrier = x.get("carrier_id").getAsInt(); }
                break;
            default:
                JsonObject a = st.appreciates.get(id);
                if (a != null) { pid = a.get("poetry_id").getAsInt(); au = st.poemAuthor(pid); content = a.get("content").getAsString(); title = st.title(pid); }
                img = st.img("appreciate", id);
                thumb = st.img("appreciate_thumb", id);
        }
        int d = st.dynastyOf(au);
        if (name.isEmpty()) name = st.authorName(au);
        return o("author", o("dynasty", st.dynasty(d), "dynasty_id", d, "id", au, "name", st.authorName(au)), "author_id", au, "content", content,
                "dynasty", st.dynasty(d), "dynasty_id", d, "id", id, "img", img, "poetry_id", pid, "carrier_id", carrier, "thumb", thumb, "title", title, "name", name);
    }

    static List<Store.Notice> noticesFor(Store st, User u) {
        List<Store.Notice> out = new ArrayList<>();
        for (Store.Notice n : st.notices.values())
            if ((n.userId == 0 || n.userId == u.id) && !u.hiddenNotices.contains(n.id)) out.add(n);
        out.sort(Comparator.comparingLong((Store.Notice n) -> -n.createTime));
        return out;
    }

    static JsonObject guardInfo(Store st, User g) {
        JsonObject out = o("content", "{nickname} 是你的学习守护人，可以查看你的学习计划和学习记录。".replace("{nickname}", g.nickname));
        JsonObject gu = o("avatar_url", st.avatarOf(g), "id", g.id, "nickname", g.nickname);
        J.both(gu, "id_hash", g.idHash);
        J.both(out, "guard_user", gu);
        J.both(out, "feedback_info", J.both(J.both(o(), "feedback_type", "unbind_guard"), "feedback_relation_id", g.id));
        J.both(out, "guard_user_id", g.id);
        return out;
    }

    static Store.Order newOrder(Store st, User u, String kind, int channel, double price) {
        Store.Order o = new Store.Order();
        o.orderSn = "GS" + System.currentTimeMillis() + st.nextId();
        o.signSn = "SG" + o.orderSn.substring(2);
        o.kind = kind;
        o.userId = u.id;
        o.payChannel = channel;
        o.price = price;
        o.createTime = Store.now();
        st.orders.put(o.orderSn, o);
        return o;
    }

    static JsonObject orderResp(Store.Order o) {
        String url = "appid=wxstub&partnerid=10000&prepayid=" + o.orderSn + "&package=Sign=WXPay&noncestr=" + o.orderSn.hashCode()
                + "&timestamp=" + o.createTime + "&sign=stub&out_trade_no=" + o.orderSn;
        return o("order_sn", o.orderSn, "sign_sn", o.signSn, "url", url);
    }

    /** Marks an order paid; a VIP order extends the buyer's (or the child's) VIP end time. */
    static void pay(Store st, Store.Order o) {
        if (o.paid) return;
        o.paid = true;
        o.payTime = Store.now();
        if (!"vip".equals(o.kind)) return;
        User u = st.users.get(o.childUserId != 0 ? o.childUserId : o.userId);
        if (u == null) return;
        int days = st.goods.get(o.goodId).get("vip_days").getAsInt();
        if (days < 0) u.vipEnd = Store.LIFELONG_VIP_END;
        else if (u.vipEnd != Store.LIFELONG_VIP_END) u.vipEnd = Math.max(u.vipEnd, Store.now()) + 86400L * days;
    }

    static String nick(Store st, int userId) {
        User u = st.users.get(userId);
        return u == null ? "诗友" : u.nickname;
    }

    static Store.Moment momentOf(Store st, int id) {
        Store.Moment m = st.moments.get(id);
        if (m == null) throw new ApiError(0, "动态不存在");
        return m;
    }

    static List<Store.Comment> topComments(Store st, int momentId) {
        List<Store.Comment> out = new ArrayList<>();
        for (Store.Comment k : st.comments.values()) if (k.momentId == momentId && k.parentId == 0) out.add(k);
        return out;
    }

    static List<Store.Comment> replies(Store st, int commentId) {
        List<Store.Comment> out = new ArrayList<>();
        for (Store.Comment k : st.comments.values()) if (k.parentId == commentId) out.add(k);
        return out;
    }

    static List<Store.Comment> replyNotices(Store st, User u) {
        List<Store.Comment> out = new ArrayList<>();
        for (Store.Comment k : st.comments.values()) if (k.replyToUserId == u.id && k.userId != u.id) out.add(0, k);
        return out;
    }

    static JsonObject comment(Store st, Store.Comment k) {
        return o("content", k.content, "create_time", k.createTime, "id", k.id, "location", k.location,
                "reply", o("count", replies(st, k.id).size(), "rows", new JsonArray()), "user", o("nickname", nick(st, k.userId)), "user_id", k.userId);
    }

    /** MomentDetailResp (and a row of the moment list). */
    static JsonObject moment(Store st, Store.Moment m) {
        List<Store.Comment> top = topComments(st, m.id);
        JsonArray crow = new JsonArray(), lrow = new JsonArray();
        for (Store.Comment k : top.subList(0, Math.min(20, top.size()))) crow.add(comment(st, k));
        for (int uid : m.likes) lrow.add(o("user", o("nickname", nick(st, uid)), "user_id", uid));
        return o("author", o("head_img", st.img("author", m.authorId), "id", m.authorId, "name", st.authorName(m.authorId)), "author_id", m.authorId,
                "comment", o("count", top.size(), "rows", crow), "content", m.content, "create_time", m.createTime, "id", m.id, "img", m.img,
                "like", o("count", m.likes.size(), "rows", lrow), "poetry", o("id", m.poetryId, "title", st.title(m.poetryId)), "poetry_id", m.poetryId);
    }

    static Store.Game gameOf(Map<Integer, Store.Game> games, int id) {
        Store.Game g = games.get(id);
        if (g == null) throw new ApiError(0, "活动不存在");
        return g;
    }

    /** ChallengeResp.FhlActivity / ScjlActivity. */
    static JsonObject game(Store st, Store.Game g) {
        JsonObject out = o("id", g.id, "keyword", g.keyword, "cover_url", st.img(g.kind, g.id), "end_time", g.endTime, "reward_config", g.cfg.get("reward_config"));
        if ("scjl".equals(g.kind)) out.addProperty("number", g.details.size());
        return out;
    }

    static JsonObject gamePage(Store st, Map<Integer, Store.Game> games, StubServer.Ctx c) {
        JsonArray rows = new JsonArray();
        for (Store.Game g : J.page(new ArrayList<>(games.values()), c.i("page", 1), c.i("limit", 20))) rows.add(game(st, g));
        return o("rows", rows);
    }

    /** The chat-like list of a game: the newest `limit` entries, or those older than min_detail_id / newer than max_detail_id. */
    static JsonObject gameDetail(Store st, Store.Game g, StubServer.Ctx c, String key) {
        int limit = c.i("limit", 20), min = c.i("min_detail_id", 0), max = c.i("max_detail_id", 0);
        List<JsonObject> pick = new ArrayList<>();
        for (JsonObject d : g.details) {
            int id = d.get("id").getAsInt();
            if ((min == 0 || id < min) && (max == 0 || id > max)) pick.add(d);
        }
        if (max != 0) pick = pick.subList(0, Math.min(limit, pick.size()));
        else pick = pick.subList(Math.max(0, pick.size() - limit), pick.size());
        JsonArray rows = new JsonArray();
        for (JsonObject d : pick) {
            int pid = d.get("poetry_id").getAsInt(), a = st.poemAuthor(pid), uid = d.get("user_id").getAsInt();
            rows.add(o("author", o("id", a, "name", st.authorName(a)), "author_id", a, "content", d.get("content").getAsString(), "id", d.get("id").getAsInt(),
                    "poetry", o("id", pid, "title", st.title(pid)), "poetry_id", pid, "user", st.userBrief(uid), "user_id", uid));
        }
        return o(key, game(st, g), "rows", rows);
    }

    static JsonObject rank(Store st, Store.Game g, User me) {
        Map<Integer, Integer> count = new HashMap<>();
        for (JsonObject d : g.details) count.merge(d.get("user_id").getAsInt(), 1, Integer::sum);
        List<Map.Entry<Integer, Integer>> list = new ArrayList<>(count.entrySet());
        list.sort((a, b) -> b.getValue() - a.getValue());
        JsonArray rows = new JsonArray();
        String myRank = "未上榜";
        for (int i = 0; i < list.size(); i++) {
            int uid = list.get(i).getKey();
            if (uid == me.id) myRank = String.valueOf(i + 1);
            rows.add(o("count", list.get(i).getValue(), "rank", String.valueOf(i + 1), "user", st.userBrief(uid), "user_id", uid));
        }
        return o("my", o("count", count.getOrDefault(me.id, 0), "rank", myRank, "user", st.userBrief(me.id), "user_id", me.id), "rows", rows);
    }

    /** The poem whose text holds the line (punctuation ignored); a line that is in no poem is refused. */
    static int poemOfLine(Store st, String line) {
        String h = line.replaceAll("[^\\u4e00-\\u9fa5]", "");
        if (h.length() >= 4)
            for (JsonObject p : st.poems.values())
                if (Store.pure(p).replaceAll("[^\\u4e00-\\u9fa5]", "").contains(h)) return p.get("id").getAsInt();
        throw new ApiError(0, "未找到该诗句，请换一句试试");
    }

    static String pinyin(Store st, String ch) {
        return J.s(st.seed.getAsJsonObject("pinyin"), ch, "");
    }
}
