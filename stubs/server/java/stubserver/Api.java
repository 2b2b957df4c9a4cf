// Stand-in for the app's DJZXS server (out of reach), for the tests and the README's start command.
// Answers POST /DJZXS/<Servlet>.do?...&code=<code>: each reply is computed from the request and the
// store. Success echoes the request's code as resultCode (a JSON string) with the payload keys the
// app's request class reads; errors are the short codes of the app's ProcessCode.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

import static stubserver.Store.num;
import static stubserver.Store.str;
import static stubserver.Store.strings;

final class Api {

    static final String REQUEST_WRONG = "1000";
    static final String NAME_NOT_EXIST = "1001";
    static final String PASSWORD_WRONG = "1002";
    static final String REGISTER_ERROR = "1003";
    static final String NO_MORE = "0005";
    static final String NO_MORE_PNUMBER = "4001";
    static final String HAS_ENROLLED = "4004";

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final Store store;

    Api(Store store) {
        this.store = store;
    }

    /** The JSON reply to one request; any failure answers 1000. */
    String handle(String servlet, Map<String, String> q) {
        JsonObject reply;
        synchronized (store) {
            try {
                String code = q.get("code");
                reply = code != null && servlet.equals(servletOf(code)) ? dispatch(code, q) : reply(REQUEST_WRONG);
            } catch (RuntimeException e) {
                reply = reply(REQUEST_WRONG);
            }
        }
        return GSON.toJson(reply);
    }

    private static String servletOf(String code) {
        switch (code.isEmpty() ? ' ' : code.charAt(0)) {
            case '1': return "Users";
            case '2': return "Goods";
            case '3': return "Factory";
            case '4': return "Activitys";
            case '5': return "Need";
            case '6': return "News";
            case '7': return "Dynamic";
            case '8': return "Ehb";
            case '9': return "Advertisement";
            case 'A': return "Hotel";
            case 'B': return "Information";
            case 'D': return "System";
            default: return null;
        }
    }

    private JsonObject dispatch(String code, Map<String, String> q) {
        switch (code) {
            // Users.do
            case "10001": return register(code, q);
            case "10002": return login(code, q);
            case "10003": return recommendUsers(code, q);
            case "10004": return update(code, "users", number(q, "usersId"), q,
                    "usersPassword", "usersNickname", "usersSex", "usersIcon", "usersEmail");
            case "10005": return buyTicket(code, q);
            case "10007": return interests(code, q);
            case "10008": return saveInterests(code, q);
            case "10009": return ticketInfo(code, q);
            // Goods.do
            case "20001": return searchGoods(code, q);
            case "20002": return list(code, images("goods", number(q, "goodsId"), false));
            case "20003": return paged(code, page(collected("goodsCollections", "goodsId", "goods", q), "goodsId", q, "lastCollectionId"));
            case "20004": return recommendGoods(code, q);
            case "20005": return detail(code, "goods", number(q, "goodsId"));
            case "20006": return comments(code, "goodsComments", "_goodsId", number(q, "goodsId"), q, "lastGoodsCommentId");
            case "20007": return comment(code, q, "goodsComments", "goods", "goodsId", "commentGoodsConnent", "commentScore",
                    "commentGoodsScore", "commentGoodsDate");
            case "20008": return isCollected(code, "goodsCollections", "goodsId", q);
            case "20009": return collect(code, "goodsCollections", "goodsId", "goods", q);
            case "20010": return paged(code, page(images("goods", number(q, "goodsId"), true), "imageId", q, "lastGoodsImageId"));
            // Factory.do
            case "30001": return searchFactories(code, q);
            case "30002": return detail(code, "factories", number(q, "factoryId"));
            case "30003": return list(code, images("factories", number(q, "factoryId"), false));
            case "30004": return comments(code, "factoryComments", "_factoryId", number(q, "factoryId"), q, "lastFactoryCommentId");
            case "30005": return comment(code, q, "factoryComments", "factories", "factoryId", "commentFactoryContent",
                    "commentFactoryScore", "commentFactoryScore", "commentFactoryDate");
            case "30006": return isCollected(code, "factoryCollections", "factoryId", q);
            case "30007": return paged(code, page(collected("factoryCollections", "factoryId", "factories", q), "factoryId", q, "lastFactoryId"));
            case "30008": return collect(code, "factoryCollections", "factoryId", "factories", q);
            case "30009": return factoryGoods(code, q);
            case "30010": return factoryLogin(code, q);
            case "30011": return autoBook(code, q);
            case "30012": return update(code, "factories", number(q, "factoryId"), q,
                    "factoryName", "facPassword", "factoryIcon", "factoryAddress", "factoryEmail", "factoryPhone");
            case "30013": return showBook(code, q);
            case "30014": return factoryOfGoods(code, q);
            // Activitys.do
            case "40001": return paged(code, page(select("activitys", r -> num(r, "activitysType") == number(q, "activitysType"),
                    byId("activitysId")), "activitysId", q, "lastActivitysId"));
            case "40002": return detail(code, "activitys", number(q, "activitysId"));
            case "40003": return list(code, images("activitys", number(q, "activitysId"), false));
            case "40004": return enrol(code, q);
            case "40005": return collect(code, "activitysCollections", "activitysId", "activitys", q);
            case "40006": return isCollected(code, "activitysCollections", "activitysId", q);
            case "40007": return paged(code, page(collected("activitysCollections", "activitysId", "activitys", q), "activitysId", q, "lastActivitysId"));
            case "40008": return paged(code, page(images("activitys", number(q, "activitysId"), true), "imageId", q, "lastActivitysImageId"));
            // Need.do
            case "50001": return withUsers(code, page(select("needs", r -> true, newest("needId")), "needId", q, "lastNeedId"));
            case "50002": return needDetail(code, q);
            case "50003": return withUsers(code, page(select("provides", r -> num(r, "_needId") == number(q, "needId"), newest("provideId")),
                    "provideId", q, "lastProvideId"));
            case "50004": return provide(code, q);
            case "50005": return release(code, q);
            case "50006": return paged(code, page(select("needs", r -> num(r, "_usersId") == number(q, "usersId"), newest("needId")),
                    "needId", q, null));
            // News.do, Dynamic.do
            case "60001": return paged(code, page(select("news", r -> true, newest("newsId")), "newsId", q, "lastEhbInfoId"));
            case "60002": return detail(code, "news", number(q, "newsId"));
            case "60003": return list(code, images("news", number(q, "newsId"), false));
            case "70001": return paged(code, page(select("dynamics", r -> true, newest("dynamicId")), "dynamicId", q, "lastEhbInfoId"));
            case "70002": return detail(code, "dynamics", number(q, "dynamicId"));
            case "70003": return list(code, images("dynamics", number(q, "dynamicId"), false));
            // Ehb.do: the current exhibition and the past ones, newest first
            case "80001": return currentEhb(code);
            case "80002": return paged(code, page(select("ehbs", r -> !current(r), newest("ehbId")), "ehbId", q, "lastEhbInfoId"));
            case "80003": return detail(code, "ehbs", number(q, "ehbId"));
            case "80004": return list(code, images("ehbs", number(q, "ehbId"), false));
            case "80005": return paged(code, page(images("ehbs", number(q, "ehbId"), true), "imageId", q, "lastEhbImageId"));
            // Advertisement.do, Hotel.do, Information.do, System.do
            case "90001": return paged(code, page(select("ads", r -> true, byId("adId")), "adId", q, null));
            case "A0001": return paged(code, page(select("hotels", r -> true, byId("hotelId")), "hotelId", q, "lastHotelId"));
            case "A0002": return detail(code, "hotels", number(q, "hotelId"));
            case "A0003": return list(code, images("hotels", number(q, "hotelId"), false));
            case "B0001": return text(code, store.meta("traffic"));
            case "B0002": return text(code, store.meta("signAd"));
            case "D0001": return result(code, newer(store.meta("version"), q.get("version")) ? "success" : "fail");
            default: return reply(REQUEST_WRONG);
        }
    }

    // ---- Users.do

    private JsonObject register(String code, Map<String, String> q) {
        String name = param(q, "usersName");
        if (name == null || name.isEmpty()) {
            return reply(REQUEST_WRONG);
        }
        if (userByName(name) != null) {
            return reply(REGISTER_ERROR);
        }
        String nickname = param(q, "usersNickname");
        String icon = param(q, "usersIcon");
        JsonObject user = new JsonObject();
        user.addProperty("usersId", store.nextId("users"));
        user.addProperty("usersName", name);
        user.addProperty("usersPassword", param(q, "usersPassword"));
        user.addProperty("usersNickname", nickname == null || nickname.isEmpty() ? name : nickname);
        user.addProperty("usersIcon", icon == null ? "" : icon);
        user.addProperty("usersAvailable", 1);
        user.addProperty("usersBuyTicket", 0);
        user.addProperty("usersSex", param(q, "usersSex"));
        user.addProperty("usersEmail", param(q, "usersEmail"));
        user.addProperty("usersPhone", name);
        user.addProperty("usersVitality", 0);
        user.add("_interests", new JsonArray());
        store.table("users").add(user);
        return entity(code, user);
    }

    private JsonObject login(String code, Map<String, String> q) {
        JsonObject user = userByName(param(q, "usersName"));
        if (user == null) {
            return reply(NAME_NOT_EXIST);
        }
        if (!samePassword(str(user, "usersPassword"), param(q, "usersPassword"))) {
            return reply(PASSWORD_WRONG);
        }
        return entity(code, user);
    }

    // Users whose interests meet the factory's types, or who collected it, most active first.
    private JsonObject recommendUsers(String code, Map<String, String> q) {
        JsonObject factory = store.find("factories", number(q, "factoryId"));
        if (factory == null) {
            return reply(REQUEST_WRONG);
        }
        List<String> types = strings(factory, "_types");
        Set<Integer> collectors = new HashSet<>();
        for (JsonObject link : store.table("factoryCollections")) {
            if (num(link, "factoryId") == num(factory, "factoryId")) {
                collectors.add(num(link, "usersId"));
            }
        }
        return list(code, select("users", u -> collectors.contains(num(u, "usersId"))
                        || strings(u, "_interests").stream().anyMatch(types::contains),
                Comparator.<JsonObject>comparingInt(u -> -num(u, "usersVitality")).thenComparing(byId("usersId"))));
    }

    // 10005: the ticket moves to state 1 (in progress) and gets the ticket member with the fewest tickets.
    private JsonObject buyTicket(String code, Map<String, String> q) {
        JsonObject user = store.find("users", number(q, "usersId"));
        if (user == null) {
            return reply(REQUEST_WRONG);
        }
        if (num(user, "usersBuyTicket") == 0) {
            JsonObject member = null;
            int fewest = Integer.MAX_VALUE;
            for (JsonObject c : select("committees", r -> "ticket".equals(str(r, "_duty")), byId("committeeId"))) {
                int count = select("tickets", t -> num(t, "committeeId") == num(c, "committeeId"), byId("usersId")).size();
                if (count < fewest) {
                    fewest = count;
                    member = c;
                }
            }
            if (member == null) {
                return reply(REQUEST_WRONG);
            }
            JsonObject ticket = new JsonObject();
            ticket.addProperty("usersId", num(user, "usersId"));
            ticket.addProperty("committeeId", num(member, "committeeId"));
            store.table("tickets").add(ticket);
            user.addProperty("usersBuyTicket", 1);
        }
        return entity(code, user);
    }

    private JsonObject ticketInfo(String code, Map<String, String> q) {
        for (JsonObject ticket : store.table("tickets")) {
            if (num(ticket, "usersId") == number(q, "usersId")) {
                return detail(code, "committees", num(ticket, "committeeId"));
            }
        }
        return reply(REQUEST_WRONG);
    }

    private JsonObject interests(String code, Map<String, String> q) {
        JsonObject user = store.find("users", number(q, "usersId"));
        if (user == null) {
            return reply(REQUEST_WRONG);
        }
        List<JsonObject> types = new ArrayList<>();
        for (String name : strings(user, "_interests")) {
            JsonObject type = new JsonObject();
            type.addProperty("goodsTypeName", name);
            types.add(type);
        }
        return list(code, types);
    }

    // usersInterestJson is a JSON array of tag names, each URL-encoded by the app.
    private JsonObject saveInterests(String code, Map<String, String> q) {
        JsonObject user = store.find("users", number(q, "usersId"));
        if (user == null) {
            return reply(REQUEST_WRONG);
        }
        JsonArray tags = new JsonArray();
        for (JsonElement tag : JsonParser.parseString(q.get("usersInterestJson")).getAsJsonArray()) {
            String name = tag.getAsString();
            tags.add(name.matches(".*%[0-9A-Fa-f]{2}.*") ? StubServer.decode(name) : name);
        }
        user.add("_interests", tags);
        return result(code, "success");
    }

    // ---- Goods.do

    // With pageNo (goods list): orderType 1 price low to high, 2 high to low, 3 sales.
    // Without (home page): orderType 1 hot goods by clicks, 2 new goods by date.
    private JsonObject searchGoods(String code, Map<String, String> q) {
        String search = param(q, "search");
        String type = param(q, "goodsType");
        int order = number(q, "orderType");
        boolean home = !q.containsKey("pageNo");
        Predicate<JsonObject> match = g -> (search == null || str(g, "goodsName").toLowerCase().contains(search.toLowerCase()))
                && (type == null || type.isEmpty() || strings(g, "_types").contains(type))
                && (!home || num(g, order == 1 ? "goodsIsHot" : "goodsIsNew") == 1);
        Comparator<JsonObject> sort;
        if (home) {
            sort = order == 1 ? Comparator.comparingInt(g -> -num(g, "goodsClicks"))
                    : Comparator.comparing((JsonObject g) -> str(g, "goodsInputDate")).reversed();
        } else if (order == 1) {
            sort = Comparator.comparingDouble(Api::price);
        } else if (order == 2) {
            sort = Comparator.comparingDouble(g -> -price(g));
        } else if (order == 3) {
            sort = Comparator.comparingInt(g -> -num(g, "_sales"));
        } else {
            sort = byId("goodsId");
        }
        return paged(code, page(select("goods", match, sort.thenComparing(byId("goodsId"))), "goodsId", q, "lastGoodsId"));
    }

    // Goods of the user's interest types first, then the rest, most clicked first.
    private JsonObject recommendGoods(String code, Map<String, String> q) {
        JsonObject user = store.find("users", number(q, "usersId"));
        List<String> tags = user == null ? new ArrayList<>() : strings(user, "_interests");
        Comparator<JsonObject> sort = Comparator.<JsonObject>comparingInt(g -> strings(g, "_types").stream().anyMatch(tags::contains) ? 0 : 1)
                .thenComparingInt(g -> -num(g, "goodsClicks")).thenComparing(byId("goodsId"));
        return paged(code, page(select("goods", g -> true, sort), "goodsId", q, null));
    }

    private static double price(JsonObject goods) {
        try {
            return Double.parseDouble(str(goods, "goodsPrice"));
        } catch (RuntimeException e) {
            return 0;
        }
    }

    // ---- Factory.do

    // orderType 1: popularity (clicks), 2: newest first.
    private JsonObject searchFactories(String code, Map<String, String> q) {
        String type = param(q, "factoryType");
        int order = number(q, "orderType");
        Comparator<JsonObject> sort = order == 1 ? Comparator.comparingInt(f -> -num(f, "factoryClicks"))
                : order == 2 ? newest("factoryId") : byId("factoryId");
        return paged(code, page(select("factories", f -> type == null || type.isEmpty() || strings(f, "_types").contains(type),
                sort.thenComparing(byId("factoryId"))), "factoryId", q, "lastFactoryId"));
    }

    private JsonObject factoryGoods(String code, Map<String, String> q) {
        if (store.find("factories", number(q, "factoryId")) == null) {
            return reply(REQUEST_WRONG);
        }
        return paged(code, page(select("goods", g -> num(g, "_factoryId") == number(q, "factoryId"), byId("goodsId")),
                "goodsId", q, "lastGoodsId"));
    }

    private JsonObject factoryLogin(String code, Map<String, String> q) {
        String name = param(q, "facName");
        for (JsonObject factory : store.table("factories")) {
            if (name != null && name.equals(str(factory, "facName"))) {
                return samePassword(str(factory, "facPassword"), param(q, "facPassword")) ? entity(code, factory) : reply(PASSWORD_WRONG);
            }
        }
        return reply(NAME_NOT_EXIST);
    }

    // 30011: positionName is area + position (e.g. "B3"); a booth held by another exhibitor answers 1000.
    private JsonObject autoBook(String code, Map<String, String> q) {
        int factoryId = number(q, "factoryId");
        String hall = param(q, "ehbHallName");
        String place = param(q, "positionName");
        if (store.find("factories", factoryId) == null || hall == null || place == null || place.isEmpty()) {
            return reply(REQUEST_WRONG);
        }
        String area = place.replaceAll("\\d+$", "");
        String position = place.substring(area.length());
        for (Iterator<JsonObject> it = store.table("bookings").iterator(); it.hasNext(); ) {
            JsonObject b = it.next();
            if (num(b, "factoryId") == factoryId) {
                it.remove();
            } else if (hall.equals(str(b, "hall")) && area.equals(str(b, "area")) && position.equals(str(b, "position"))) {
                return reply(REQUEST_WRONG);
            }
        }
        List<JsonObject> members = select("committees", c -> "booth".equals(str(c, "_duty")), byId("committeeId"));
        JsonObject member = members.isEmpty() ? null : members.get(0);
        for (JsonObject c : members) {
            if (strings(c, "_halls").contains(hall)) {
                member = c;
                break;
            }
        }
        if (member == null) {
            return reply(REQUEST_WRONG);
        }
        JsonObject booking = new JsonObject();
        booking.addProperty("factoryId", factoryId);
        booking.addProperty("hall", hall);
        booking.addProperty("area", area);
        booking.addProperty("position", position);
        booking.addProperty("committeeId", num(member, "committeeId"));
        store.table("bookings").add(booking);
        return entity(code, member);
    }

    private JsonObject showBook(String code, Map<String, String> q) {
        for (JsonObject b : store.table("bookings")) {
            if (num(b, "factoryId") == number(q, "factoryId")) {
                return detail(code, "committees", num(b, "committeeId"));
            }
        }
        return reply(REQUEST_WRONG);
    }

    private JsonObject factoryOfGoods(String code, Map<String, String> q) {
        JsonObject goods = store.find("goods", number(q, "goodsId"));
        return goods == null ? reply(REQUEST_WRONG) : detail(code, "factories", num(goods, "_factoryId"));
    }

    // ---- Activitys.do

    // 40004: activitysPNumber holds the places left; resultEntity is the enrolment id as a JSON string.
    private JsonObject enrol(String code, Map<String, String> q) {
        JsonObject activity = store.find("activitys", number(q, "activitysId"));
        int usersId = number(q, "usersId");
        if (activity == null || store.find("users", usersId) == null) {
            return reply(REQUEST_WRONG);
        }
        for (JsonObject e : store.table("enrolments")) {
            if (num(e, "usersId") == usersId && num(e, "activitysId") == num(activity, "activitysId")) {
                return reply(HAS_ENROLLED);
            }
        }
        if (num(activity, "activitysPNumber") <= 0) {
            return reply(NO_MORE_PNUMBER);
        }
        activity.addProperty("activitysPNumber", num(activity, "activitysPNumber") - 1);
        JsonObject enrolment = new JsonObject();
        enrolment.addProperty("enrollId", store.nextId("enrolments"));
        enrolment.addProperty("usersId", usersId);
        enrolment.addProperty("activitysId", num(activity, "activitysId"));
        store.table("enrolments").add(enrolment);
        JsonObject reply = reply(code);
        reply.addProperty("resultEntity", String.valueOf(num(enrolment, "enrollId")));
        return reply;
    }

    // ---- Need.do

    private JsonObject needDetail(String code, Map<String, String> q) {
        JsonObject need = store.find("needs", number(q, "needId"));
        if (need == null) {
            return reply(REQUEST_WRONG);
        }
        JsonObject reply = reply(code);
        reply.add("resultEntity_1", out(need));
        reply.add("resultEntity_2", out(store.find("users", num(need, "_usersId"))));
        return reply;
    }

    private JsonObject provide(String code, Map<String, String> q) {
        int needId = number(q, "needId");
        int usersId = number(q, "usersId");
        if (store.find("needs", needId) == null || store.find("users", usersId) == null) {
            return reply(REQUEST_WRONG);
        }
        JsonObject provide = new JsonObject();
        provide.addProperty("provideId", store.nextId("provides"));
        provide.addProperty("provideContent", orEmpty(param(q, "provideContent")));
        provide.addProperty("provideTime", now());
        provide.addProperty("_needId", needId);
        provide.addProperty("_usersId", usersId);
        store.table("provides").add(provide);
        return result(code, "success");
    }

    private JsonObject release(String code, Map<String, String> q) {
        int usersId = number(q, "usersId");
        if (store.find("users", usersId) == null) {
            return reply(REQUEST_WRONG);
        }
        JsonObject need = new JsonObject();
        need.addProperty("needId", store.nextId("needs"));
        need.addProperty("needTitle", orEmpty(param(q, "needTitle")));
        need.addProperty("needIntro", orEmpty(param(q, "needIntro")));
        need.addProperty("needDate", now());
        need.addProperty("_usersId", usersId);
        store.table("needs").add(need);
        return result(code, "success");
    }

    // ---- Ehb.do

    private JsonObject currentEhb(String code) {
        List<JsonObject> ehbs = select("ehbs", Api::current, byId("ehbId"));
        return ehbs.isEmpty() ? reply(REQUEST_WRONG) : entity(code, ehbs.get(0));
    }

    private static boolean current(JsonObject ehb) {
        return ehb.has("_current") && ehb.get("_current").getAsBoolean();
    }

    // ---- shared

    private JsonObject detail(String code, String table, int id) {
        JsonObject row = store.find(table, id);
        return row == null ? reply(REQUEST_WRONG) : entity(code, row);
    }

    // Keeps each named parameter that was sent (the literal "null" means not sent); returns the entity.
    private JsonObject update(String code, String table, int id, Map<String, String> q, String... keys) {
        JsonObject row = store.find(table, id);
        if (row == null) {
            return reply(REQUEST_WRONG);
        }
        for (String key : keys) {
            String value = param(q, key);
            if (value != null) {
                row.addProperty(key, value);
            }
        }
        return entity(code, row);
    }

    // A comment page, newest first, with the commenting users in the same order (_1 and _2).
    private JsonObject comments(String code, String table, String ownerKey, int ownerId, Map<String, String> q, String lastKey) {
        String idKey = Store.IDS.get(table);
        return withUsers(code, page(select(table, c -> num(c, ownerKey) == ownerId, newest(idKey)), idKey, q, lastKey));
    }

    private JsonObject withUsers(String code, List<JsonObject> rows) {
        if (rows == null) {
            return reply(NO_MORE);
        }
        List<JsonObject> users = new ArrayList<>();
        for (JsonObject row : rows) {
            users.add(store.find("users", num(row, "_usersId")));
        }
        JsonObject reply = reply(code);
        reply.add("resultEntityList_1", array(rows));
        reply.add("resultEntityList_2", array(users));
        return reply;
    }

    private JsonObject comment(String code, Map<String, String> q, String table, String ownerTable, String ownerKey,
                               String contentKey, String scoreKey, String scoreParam, String dateKey) {
        int usersId = number(q, "usersId");
        int ownerId = number(q, ownerKey);
        if (store.find("users", usersId) == null || store.find(ownerTable, ownerId) == null) {
            return reply(REQUEST_WRONG);
        }
        JsonObject comment = new JsonObject();
        comment.addProperty(Store.IDS.get(table), store.nextId(table));
        comment.addProperty(contentKey, orEmpty(param(q, contentKey)));
        String score = param(q, scoreParam) == null ? "0" : param(q, scoreParam);
        if (scoreKey.equals("commentScore")) {
            comment.addProperty(scoreKey, score);
        } else {
            comment.addProperty(scoreKey, Float.parseFloat(score));
        }
        comment.addProperty(dateKey, now());
        comment.addProperty("_" + ownerKey, ownerId);
        comment.addProperty("_usersId", usersId);
        store.table(table).add(comment);
        return result(code, "success");
    }

    // The user's collected entities, the latest collected first.
    private List<JsonObject> collected(String links, String key, String table, Map<String, String> q) {
        List<JsonObject> rows = new ArrayList<>();
        List<JsonObject> all = store.table(links);
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject row = num(all.get(i), "usersId") == number(q, "usersId") ? store.find(table, num(all.get(i), key)) : null;
            if (row != null) {
                rows.add(row);
            }
        }
        return rows;
    }

    private JsonObject isCollected(String code, String links, String key, Map<String, String> q) {
        for (JsonObject link : store.table(links)) {
            if (num(link, "usersId") == number(q, "usersId") && num(link, key) == number(q, key)) {
                return result(code, "success");
            }
        }
        return result(code, "fail");
    }

    // collectionFlag true collects, false cancels.
    private JsonObject collect(String code, String links, String key, String table, Map<String, String> q) {
        int usersId = number(q, "usersId");
        int id = number(q, key);
        if (store.find("users", usersId) == null || store.find(table, id) == null) {
            return reply(REQUEST_WRONG);
        }
        store.table(links).removeIf(link -> num(link, "usersId") == usersId && num(link, key) == id);
        if ("true".equals(q.get("collectionFlag"))) {
            JsonObject link = new JsonObject();
            link.addProperty("usersId", usersId);
            link.addProperty(key, id);
            store.table(links).add(link);
        }
        return result(code, "success");
    }

    private List<JsonObject> images(String owner, int ownerId, boolean album) {
        return select("images", i -> owner.equals(str(i, "_owner")) && num(i, "_ownerId") == ownerId
                && i.get("_album").getAsBoolean() == album, byId("imageId"));
    }

    private List<JsonObject> select(String table, Predicate<JsonObject> match, Comparator<JsonObject> sort) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : store.table(table)) {
            if (match.test(row)) {
                rows.add(row);
            }
        }
        rows.sort(sort);
        return rows;
    }

    private JsonObject userByName(String name) {
        for (JsonObject user : store.table("users")) {
            if (name != null && name.equals(str(user, "usersName"))) {
                return user;
            }
        }
        return null;
    }

    // The page after the row whose id is the request's last id; else page pageNo (from 1) of pageSize rows.
    // Past the end: an empty first page (no last id, page 1) is an empty list, a later one null.
    private static List<JsonObject> page(List<JsonObject> rows, String idKey, Map<String, String> q, String lastKey) {
        int size = q.containsKey("pageSize") ? number(q, "pageSize") : 10;
        int last = lastKey == null ? 0 : number(q, lastKey);
        int from = -1;
        for (int i = 0; last > 0 && i < rows.size(); i++) {
            if (num(rows.get(i), idKey) == last) {
                from = i + 1;
                break;
            }
        }
        if (from < 0) {
            from = Math.max(number(q, "pageNo") - 1, 0) * size;
        }
        if (size <= 0 || from >= rows.size()) {
            return last == 0 && number(q, "pageNo") <= 1 ? new ArrayList<>() : null;
        }
        return rows.subList(from, Math.min(from + size, rows.size()));
    }

    private static Comparator<JsonObject> byId(String key) {
        return Comparator.comparingInt(r -> num(r, key));
    }

    private static Comparator<JsonObject> newest(String key) {
        return Comparator.comparingInt(r -> -num(r, key));
    }

    // "1.1" is newer than "1.0"; a missing or unreadable version counts as 0.
    static boolean newer(String current, String sent) {
        String[] a = current == null ? new String[0] : current.split("\\.");
        String[] b = sent == null ? new String[0] : sent.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? part(a[i]) : 0;
            int y = i < b.length ? part(b[i]) : 0;
            if (x != y) {
                return x > y;
            }
        }
        return false;
    }

    private static int part(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static boolean samePassword(String stored, String sent) {
        return stored != null && stored.equalsIgnoreCase(sent);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }

    private static String orEmpty(String s) {
        return s == null ? "" : s;
    }

    /** A query value; the literal "null" (a null the app concatenated) counts as absent. */
    private static String param(Map<String, String> q, String key) {
        String v = q.get(key);
        return v == null || v.equals("null") ? null : v;
    }

    private static int number(Map<String, String> q, String key) {
        try {
            return Integer.parseInt(q.get(key).trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    // ---- replies

    private static JsonObject reply(String code) {
        JsonObject reply = new JsonObject();
        reply.addProperty("resultCode", code);
        return reply;
    }

    private static JsonObject entity(String code, JsonObject row) {
        JsonObject reply = reply(code);
        reply.add("resultEntity", out(row));
        return reply;
    }

    private static JsonObject list(String code, List<JsonObject> rows) {
        JsonObject reply = reply(code);
        reply.add("resultEntityList", array(rows));
        return reply;
    }

    // A paged list: a later page past the end (null) answers 0005 (no more); an empty first page is an empty list.
    private static JsonObject paged(String code, List<JsonObject> rows) {
        return rows == null ? reply(NO_MORE) : list(code, rows);
    }

    private static JsonObject result(String code, String result) {
        JsonObject reply = reply(code);
        reply.addProperty("result", result);
        return reply;
    }

    private static JsonObject text(String code, String text) {
        JsonObject reply = reply(code);
        reply.addProperty("resultEntity", text);
        return reply;
    }

    private static JsonArray array(List<JsonObject> rows) {
        JsonArray array = new JsonArray();
        for (JsonObject row : rows) {
            array.add(out(row));
        }
        return array;
    }

    // The entity as sent: without the server-side '_' keys.
    private static JsonObject out(JsonObject row) {
        JsonObject copy = new JsonObject();
        for (Map.Entry<String, JsonElement> e : row.entrySet()) {
            if (!e.getKey().startsWith("_")) {
                copy.add(e.getKey(), e.getValue());
            }
        }
        return copy;
    }
}
