// App 服务器的替身（backend stand-in）：物业端的停车场、进出记录、收益统计、分成明细、月卡分账和统计网页等接口。
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.time.DayOfWeek;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * 物业端停车场相关接口。
 * 收入来自三处：停车记录（orders，出场时支付的 payMoney，减去退款 refundAmount）、
 * 月租车/充值车的缴费（carPays）、月卡订单（cards）；每笔收入按所在停车场的分成规则（shareRules，按时段）
 * 扣手续费后分给物业（wy）和平台（kg）。
 */
final class ParkApi {

    static final String MANAGERS = "managers";

    /** 收入类别（HomeChartBean.status）：10充值 11月租车 12临停支付 13泊途支付 14岗亭支付 15泊途月卡 */
    private static final int[] CATEGORIES = {10, 11, 12, 13, 14, 15};

    private ParkApi() {
    }

    static void register(BackendServer server) {
        server.post("home/getAllPark", ParkApi::allParks);
        server.post("park/havePark", ParkApi::haveParks);
        server.post("home/getDefaultPark", ParkApi::defaultPark);
        server.post("home/findHomeParkAll", ParkApi::parkList);
        server.post("park/update", ParkApi::updatePark);
        server.post("park/updateEntity", ParkApi::updateAllParks);
        server.post("park/selectPark", ParkApi::parkManageInfo);
        server.post("park/selectParkNew", ParkApi::parkNewInfo);
        server.post("park/selectParkList", ParkApi::selectParkList);
        server.post("park/applicationShare", ParkApi::applyShare);
        server.post("car/findCarAllHome", ParkApi::homeQueryCar);
        server.post("car/abnormalFindCarAll", ParkApi::abnormalRecords);
        server.post("car/findCarAll", ParkApi::queryCar);
        server.post("car/findCarAllExport", ParkApi::exportCar);
        server.post("home/inParkInfo", ParkApi::parkingList);
        server.post("home/info", ParkApi::homeInfo);
        server.post("home/homeInfo", ParkApi::earnList);
        server.post("home/shareRules", ParkApi::shareRules);
        server.post("home/amountDetail", ParkApi::routingList);
        server.post("appParCharge/parkRechargeList", ParkApi::parkRechargeList);
        server.post("appParCharge/parkRechargeDetail", ParkApi::parkRechargeDetail);
        server.post("index/geturl", ParkApi::h5Url);
        server.get("kuaigui_property/", ParkApi::statisticsPage);
    }

    // ================================================================ 账号和停车场

    static JsonObject manager(Req req) throws ApiException {
        return req.requireAccount(MANAGERS);
    }

    /**
     * 账号名下的停车场：置顶的在前（后置顶的更靠前），其余按编号
     */
    static List<JsonObject> parks(Store store, JsonObject manager) {
        String ownerId = Store.str(manager, "id");
        return store.filter("parks", p -> ownerId.equals(Store.str(p, "ownerId"))).stream()
                .sorted(Comparator.comparing((JsonObject p) -> Store.integer(p, "isTop", 11) == 10 ? 0 : 1)
                        .thenComparing(p -> -Store.integer(p, "topOrder", 0))
                        .thenComparing(p -> Long.parseLong(Store.str(p, "id"))))
                .collect(Collectors.toList());
    }

    /**
     * 账号名下的某个停车场，parkId 为空时报错
     */
    static JsonObject ownedPark(Req req, JsonObject manager, String parkId) throws ApiException {
        if (parkId == null) {
            throw ApiException.badRequest("请选择停车场");
        }
        JsonObject park = req.store().find("parks", parkId);
        if (park == null || !Store.same(Store.str(park, "ownerId"), Store.str(manager, "id"))) {
            throw ApiException.notFound("停车场不存在");
        }
        return park;
    }

    /**
     * 查询范围：指定了停车场就是它（须是本账号的），否则是账号名下全部停车场
     */
    static Set<String> parkIds(Req req, JsonObject manager, String parkId) throws ApiException {
        Set<String> ids = new LinkedHashSet<>();
        if (parkId != null) {
            ids.add(Store.str(ownedPark(req, manager, parkId), "id"));
        } else {
            for (JsonObject park : parks(req.store(), manager)) {
                ids.add(Store.str(park, "id"));
            }
        }
        return ids;
    }

    static String parkName(Store store, String parkId) {
        JsonObject park = store.find("parks", parkId);
        return park == null ? null : Store.str(park, "parkName");
    }

    // ================================================================ 时间段

    /**
     * 时间类型的区间 [开始, 结束)：10今日 11昨日 12本周 13本月 14今年；back=1 为上一个同类区间（对比用）；
     * 类型为空时不限时间（返回 null）
     */
    static LocalDateTime[] period(String code, int back) throws ApiException {
        if (code == null) {
            return null;
        }
        LocalDate today = LocalDate.now();
        LocalDate start;
        LocalDate end;
        switch (code) {
            case "10":
                start = today.minusDays(back);
                end = start.plusDays(1);
                break;
            case "11":
                start = today.minusDays(1 + back);
                end = start.plusDays(1);
                break;
            case "12":
                start = today.with(DayOfWeek.MONDAY).minusWeeks(back);
                end = start.plusWeeks(1);
                break;
            case "13":
                start = today.withDayOfMonth(1).minusMonths(back);
                end = start.plusMonths(1);
                break;
            case "14":
                start = today.withDayOfYear(1).minusYears(back);
                end = start.plusYears(1);
                break;
            default:
                throw ApiException.badRequest("时间类型不正确");
        }
        return new LocalDateTime[]{start.atStartOfDay(), end.atStartOfDay()};
    }

    /**
     * 前端选的起止日期（含结束日）
     */
    static LocalDateTime[] dateRange(String begin, String end) throws ApiException {
        LocalDate from = Store.date(begin, "开始日期");
        LocalDate to = Store.date(end, "结束日期");
        if (from == null && to == null) {
            return null;
        }
        if (from != null && to != null && to.isBefore(from)) {
            throw ApiException.badRequest("结束日期不能小于开始日期");
        }
        return new LocalDateTime[]{from == null ? LocalDateTime.MIN : from.atStartOfDay(),
                to == null ? LocalDateTime.MAX : to.plusDays(1).atStartOfDay()};
    }

    static boolean within(LocalDateTime time, LocalDateTime[] range) {
        return range == null || (time != null && !time.isBefore(range[0]) && time.isBefore(range[1]));
    }

    /**
     * 与上期比较：{百分比文字, 类型（10持平 11下降 12上涨）}
     */
    static Object[] trend(BigDecimal current, BigDecimal previous) {
        int cmp = current.compareTo(previous);
        int type = cmp > 0 ? 12 : (cmp < 0 ? 11 : 10);
        String percent;
        if (previous.signum() == 0) {
            percent = current.signum() == 0 ? "0%" : "100%";
        } else {
            percent = current.subtract(previous).abs().multiply(BigDecimal.valueOf(100))
                    .divide(previous.abs(), 1, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString() + "%";
        }
        return new Object[]{percent, type};
    }

    // ================================================================ 收入和分成

    /**
     * 一笔收入
     */
    static class Income {
        String parkId;
        LocalDateTime time;
        int category;
        BigDecimal amount;
        BigDecimal wy;
        BigDecimal kg;
    }

    /**
     * 按停车场的分成规则（按时段）拆分一笔钱：{手续费, 物业, 平台}
     */
    static BigDecimal[] split(JsonObject park, LocalDateTime time, BigDecimal amount) {
        JsonObject rule = rule(park, time);
        BigDecimal fee = Store.scale(amount.multiply(Store.num(rule, "procedureCost")));
        BigDecimal wy = Store.scale(amount.subtract(fee).multiply(Store.num(rule, "wyProportion")));
        BigDecimal kg = amount.subtract(fee).subtract(wy);
        return new BigDecimal[]{fee, wy, kg};
    }

    static JsonObject rule(JsonObject park, LocalDateTime time) {
        JsonArray rules = Store.array(park, "shareRules");
        String hhmm = String.format("%02d:%02d", time.getHour(), time.getMinute());
        for (JsonElement element : rules) {
            JsonObject rule = element.getAsJsonObject();
            if (hhmm.compareTo(Store.str(rule, "startTime")) >= 0 && hhmm.compareTo(Store.str(rule, "endTime")) < 0) {
                return rule;
            }
        }
        if (rules.size() > 0) {
            return rules.get(0).getAsJsonObject();
        }
        JsonObject all = new JsonObject();
        all.addProperty("wyProportion", 1);
        return all;
    }

    /**
     * 停车记录的实收（支付金额减退款）
     */
    static BigDecimal netPaid(JsonObject order) {
        return Store.num(order, "payMoney").subtract(Store.num(order, "refundAmount"));
    }

    /**
     * 停车场的全部收入
     */
    static List<Income> incomes(Store store, Set<String> parkIds) {
        List<Income> list = new ArrayList<>();
        for (JsonObject order : store.list("orders")) {
            if (parkIds.contains(Store.str(order, "parkId")) && Store.num(order, "payMoney").signum() > 0
                    && Store.str(order, "outTime") != null) {
                String payStyle = Store.str(order, "payStyle");
                int category = "16".equals(payStyle) ? 13 : ("10".equals(payStyle) || "11".equals(payStyle) ? 12 : 14);
                list.add(income(store, order, Store.time(order, "outTime"), category, netPaid(order)));
            }
        }
        for (JsonObject pay : store.list("carPays")) {
            if (parkIds.contains(Store.str(pay, "parkId"))) {
                int category = Store.integer(pay, "types", 0) == 12 ? 10 : 11;
                list.add(income(store, pay, Store.time(pay, "createTime"), category, Store.num(pay, "payMoney")));
            }
        }
        for (JsonObject card : store.list("cards")) {
            if (parkIds.contains(Store.str(card, "parkId"))) {
                list.add(income(store, card, Store.time(card, "createTime"), 15,
                        Store.num(card, "payMoney").subtract(Store.num(card, "refundAmount"))));
            }
        }
        return list;
    }

    private static Income income(Store store, JsonObject record, LocalDateTime time, int category, BigDecimal amount) {
        Income income = new Income();
        income.parkId = Store.str(record, "parkId");
        income.time = time;
        income.category = category;
        income.amount = amount;
        BigDecimal[] parts = split(store.find("parks", income.parkId), time, amount);
        income.wy = parts[1];
        income.kg = parts[2];
        return income;
    }

    /**
     * 区间内的合计：what = amount / wy / kg；category 为 0 时不分类别
     */
    static BigDecimal sum(List<Income> incomes, LocalDateTime[] range, String what, int category) {
        BigDecimal total = BigDecimal.ZERO;
        for (Income income : incomes) {
            if (within(income.time, range) && (category == 0 || income.category == category)) {
                total = total.add("wy".equals(what) ? income.wy : ("kg".equals(what) ? income.kg : income.amount));
            }
        }
        return Store.scale(total);
    }

    // ================================================================ 停车记录

    /**
     * 停车场的停车记录，新的在前
     */
    static List<JsonObject> records(Store store, Set<String> parkIds) {
        return store.filter("orders", o -> parkIds.contains(Store.str(o, "parkId"))).stream()
                .sorted(Comparator.comparing((JsonObject o) -> Store.str(o, "inTime")).reversed())
                .collect(Collectors.toList());
    }

    /**
     * 记录是否落在区间里（进场或出场在区间内）
     */
    static boolean inRange(JsonObject order, LocalDateTime[] range) {
        return range == null || within(Store.time(order, "inTime"), range) || within(Store.time(order, "outTime"), range);
    }

    static JsonObject homePageBean(Store store, JsonObject order, JsonObject manager) {
        JsonObject bean = new JsonObject();
        LocalDateTime in = Store.time(order, "inTime");
        LocalDateTime out = Store.time(order, "outTime");
        JsonObject park = store.find("parks", Store.str(order, "parkId"));
        bean.addProperty("parkId", Store.str(order, "parkId"));
        bean.addProperty("parkName", Store.str(park, "parkName"));
        bean.addProperty("carCode", Store.str(order, "carCode"));
        bean.addProperty("carType", Store.integer(order, "carType", 14));
        bean.addProperty("inTime", Store.str(order, "inTime"));
        bean.addProperty("outTime", Store.str(order, "outTime"));
        bean.addProperty("parkingDuration", Store.duration(in, out == null ? LocalDateTime.now() : out));
        bean.addProperty("isInstall", Store.integer(manager, "isInstall", 11));
        bean.addProperty("payStyle", Store.str(order, "payStyle"));
        bean.addProperty("outType", Store.integer(order, "outType", 0));
        bean.addProperty("shopMode", Store.str(order, "shopMode"));
        if (Store.str(order, "payStyle") != null) {
            BigDecimal paid = netPaid(order);
            BigDecimal[] parts = split(park, out == null ? in : out, paid);
            bean.addProperty("shareAmount", Store.money(Store.num(order, "payMoney")));
            bean.addProperty("wyAmount", Store.money(parts[1]));
            bean.addProperty("kgAmount", Store.money(parts[2]));
        }
        return bean;
    }

    /**
     * 进出记录的共同筛选：停车场、时间类型、车型、支付方式、车牌
     */
    private static List<JsonObject> filterRecords(Req req, JsonObject manager) throws ApiException {
        Set<String> ids = parkIds(req, manager, req.str("parkId"));
        LocalDateTime[] range = period(req.str("date"), 0);
        String carType = req.str("carType");
        String payStyle = req.str("payStyle");
        String carCode = req.str("carCode");
        return records(req.store(), ids).stream()
                .filter(o -> inRange(o, range))
                .filter(o -> carType == null || carType.equals(Store.str(o, "carType")))
                .filter(o -> payStyle == null || payStyle.equals(Store.str(o, "payStyle")))
                .filter(o -> Store.contains(Store.str(o, "carCode"), carCode))
                .collect(Collectors.toList());
    }

    /**
     * 进出记录（HomeQueryCarReq / NormalRecordReq）
     */
    private static Object homeQueryCar(Req req) throws ApiException {
        JsonObject manager = manager(req);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject order : Store.page(filterRecords(req, manager), req.page(), 10)) {
            list.add(homePageBean(req.store(), order, manager));
        }
        return list;
    }

    /**
     * 异常记录：进场抬杆(10) / 出场放行(11) / 进出放行(12)，带各类次数
     */
    private static Object abnormalRecords(Req req) throws ApiException {
        JsonObject manager = manager(req);
        List<JsonObject> abnormal = filterRecords(req, manager).stream()
                .filter(o -> Store.str(o, "outType") != null).collect(Collectors.toList());
        JsonObject result = new JsonObject();
        result.addProperty("inLifterNumber", String.valueOf(abnormal.stream().filter(o -> Store.integer(o, "outType", 0) == 10).count()));
        result.addProperty("outLifterNumber", String.valueOf(abnormal.stream().filter(o -> Store.integer(o, "outType", 0) == 11).count()));
        result.addProperty("inOutLifterNumber", String.valueOf(abnormal.stream().filter(o -> Store.integer(o, "outType", 0) == 12).count()));
        JsonArray list = new JsonArray();
        for (JsonObject order : Store.page(abnormal, req.page(), 10)) {
            list.add(homePageBean(req.store(), order, manager));
        }
        result.add("list", list);
        return result;
    }

    /**
     * 车辆查询（QueryCarReq）：停车场、时间类型、起止日期（按进场）、车牌、车辆状态（10正常 11异常）
     */
    private static List<JsonObject> queryRecords(Req req, JsonObject manager) throws ApiException {
        Set<String> ids = parkIds(req, manager, req.str("parkId"));
        LocalDateTime[] range = period(req.str("date"), 0);
        LocalDateTime[] dates = dateRange(req.str("startTime"), req.str("endTime"));
        String carCode = req.str("carCode");
        String carState = req.str("carState");
        return records(req.store(), ids).stream()
                .filter(o -> inRange(o, range))
                .filter(o -> within(Store.time(o, "inTime"), dates))
                .filter(o -> Store.contains(Store.str(o, "carCode"), carCode))
                .filter(o -> carState == null || carState.equals(Store.str(o, "outType") == null ? "10" : "11"))
                .collect(Collectors.toList());
    }

    private static Object queryCar(Req req) throws ApiException {
        JsonObject manager = manager(req);
        JsonArray list = new JsonArray();
        for (JsonObject order : Store.page(queryRecords(req, manager), req.page(), 10)) {
            JsonObject bean = new JsonObject();
            LocalDateTime out = Store.time(order, "outTime");
            bean.addProperty("carCode", Store.str(order, "carCode"));
            bean.addProperty("inTime", Store.str(order, "inTime"));
            bean.addProperty("outTime", Store.str(order, "outTime"));
            bean.addProperty("parkingDuration", Store.duration(Store.time(order, "inTime"), out == null ? LocalDateTime.now() : out));
            bean.addProperty("carState", Store.str(order, "outType") == null ? 10 : 11);
            list.add(bean);
        }
        JsonObject result = new JsonObject();
        result.add("list", list);
        return result;
    }

    /**
     * 导出车辆查询的全部结果为 CSV 文件，返回下载地址
     */
    private static Object exportCar(Req req) throws ApiException {
        JsonObject manager = manager(req);
        StringBuilder csv = new StringBuilder("停车场,车牌号码,进场时间,出场时间,停车时长,状态\n");
        for (JsonObject order : queryRecords(req, manager)) {
            LocalDateTime out = Store.time(order, "outTime");
            csv.append(parkName(req.store(), Store.str(order, "parkId"))).append(',')
                    .append(Store.str(order, "carCode")).append(',')
                    .append(Store.str(order, "inTime")).append(',')
                    .append(out == null ? "" : Store.str(order, "outTime")).append(',')
                    .append(Store.duration(Store.time(order, "inTime"), out == null ? LocalDateTime.now() : out)).append(',')
                    .append(Store.str(order, "outType") == null ? "正常" : "异常").append('\n');
        }
        JsonObject result = new JsonObject();
        result.addProperty("url", req.server().putFile("车辆查询.csv", "text/csv; charset=utf-8",
                csv.toString().getBytes(StandardCharsets.UTF_8)));
        return result;
    }

    /**
     * 场内/离场车辆（ParkingListReq）：timeType 1 在场（未出场），2 今日离场；carType 筛选车型
     */
    private static Object parkingList(Req req) throws ApiException {
        JsonObject manager = manager(req);
        Set<String> ids = parkIds(req, manager, req.str("parkId"));
        String timeType = req.str("timeType", "1");
        String carType = req.str("carType");
        LocalDateTime[] today = period("10", 0);
        List<JsonObject> cars = records(req.store(), ids).stream()
                .filter(o -> "2".equals(timeType) ? within(Store.time(o, "outTime"), today) : Store.str(o, "outTime") == null)
                .filter(o -> carType == null || carType.equals(Store.str(o, "carType")))
                .collect(Collectors.toList());
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject order : Store.page(cars, req.page(), 10)) {
            LocalDateTime in = Store.time(order, "inTime");
            LocalDateTime out = Store.time(order, "outTime");
            JsonObject bean = new JsonObject();
            bean.addProperty("carCode", Store.str(order, "carCode"));
            bean.addProperty("carType", Store.integer(order, "carType", 14));
            bean.addProperty("beginTime", Store.millis(in));
            bean.addProperty("parkingDuration", Store.duration(in, out == null ? LocalDateTime.now() : out));
            bean.addProperty("parkId", Store.str(order, "parkId"));
            bean.addProperty("parkName", parkName(req.store(), Store.str(order, "parkId")));
            list.add(bean);
        }
        return list;
    }

    // ================================================================ 首页数字

    /**
     * 今日进场车次和停车总时长（小时）
     */
    private static Object[] todayParking(Store store, Set<String> ids) throws ApiException {
        LocalDateTime[] today = period("10", 0);
        LocalDateTime now = LocalDateTime.now();
        long count = 0;
        long minutes = 0;
        for (JsonObject order : records(store, ids)) {
            LocalDateTime in = Store.time(order, "inTime");
            if (within(in, today)) {
                count++;
                LocalDateTime out = Store.time(order, "outTime");
                minutes += Duration.between(in, out == null ? now : out).toMinutes();
            }
        }
        String hours = BigDecimal.valueOf(minutes).divide(BigDecimal.valueOf(60), 1, RoundingMode.HALF_UP).toPlainString();
        return new Object[]{count, hours};
    }

    /**
     * 首页：停车场数、今日分成、今日车次和时长、累计分成（parkId 为空时是全部停车场）
     */
    private static Object homeInfo(Req req) throws ApiException {
        JsonObject manager = manager(req);
        Set<String> ids = parkIds(req, manager, req.str("parkId"));
        List<Income> incomes = incomes(req.store(), ids);
        Object[] parking = todayParking(req.store(), ids);
        JsonObject bean = new JsonObject();
        bean.addProperty("parkCount", parks(req.store(), manager).size());
        bean.addProperty("todayShareAmount", sum(incomes, period("10", 0), "wy", 0));
        bean.addProperty("todayParkingNumber", String.valueOf(parking[0]));
        bean.addProperty("todayParkingTime", (String) parking[1]);
        bean.addProperty("sumShareAmount", sum(incomes, null, "wy", 0));
        return bean;
    }

    /**
     * 收益统计（GetEarnListReq）：区间收入、与上期比较、物业/平台分成、各类收入
     */
    private static Object earnList(Req req) throws ApiException {
        JsonObject manager = manager(req);
        Set<String> ids = parkIds(req, manager, req.str("parkId"));
        String timeType = req.str("timeType", "10");
        LocalDateTime[] current = period(timeType, 0);
        LocalDateTime[] previous = period(timeType, 1);
        List<Income> incomes = incomes(req.store(), ids);
        BigDecimal amount = sum(incomes, current, "amount", 0);
        Object[] trend = trend(amount, sum(incomes, previous, "amount", 0));
        JsonObject bean = new JsonObject();
        bean.addProperty("todayShareAmount", amount);
        bean.addProperty("todayShareAmountPercentage", (String) trend[0]);
        bean.addProperty("todayShareAmountType", (Integer) trend[1]);
        bean.addProperty("todayShareAmountWy", sum(incomes, current, "wy", 0));
        bean.addProperty("todayShareAmountKg", sum(incomes, current, "kg", 0));
        bean.addProperty("todayShareAmountAllWy", sum(incomes, null, "wy", 0));
        bean.addProperty("todayShareAmountAllKg", sum(incomes, null, "kg", 0));
        JsonArray chart = new JsonArray();
        for (int category : CATEGORIES) {
            BigDecimal value = sum(incomes, current, "amount", category);
            Object[] t = trend(value, sum(incomes, previous, "amount", category));
            JsonObject item = new JsonObject();
            item.addProperty("status", category);
            item.addProperty("amount", value);
            item.addProperty("percentage", (String) t[0]);
            item.addProperty("type", (Integer) t[1]);
            chart.add(item);
        }
        bean.add("parOrderRespList", chart);
        return bean;
    }

    /**
     * 分成规则：当前时段的比例和全部时段
     */
    private static Object shareRules(Req req) throws ApiException {
        JsonObject park = ownedPark(req, manager(req), req.str("parkId"));
        JsonObject now = rule(park, LocalDateTime.now());
        JsonObject bean = new JsonObject();
        bean.addProperty("wyProportion", percent(Store.num(now, "wyProportion")));
        bean.addProperty("kgProportion", percent(Store.num(now, "kgProportion")));
        bean.addProperty("procedureCost", percent(Store.num(now, "procedureCost")));
        JsonArray rules = new JsonArray();
        for (JsonElement element : Store.array(park, "shareRules")) {
            rules.add(element.deepCopy());
        }
        bean.add("shareRulesEntityList", rules);
        return bean;
    }

    private static String percent(BigDecimal fraction) {
        return fraction.multiply(BigDecimal.valueOf(100)).stripTrailingZeros().toPlainString() + "%";
    }

    // ================================================================ 停车场列表

    /**
     * 一个停车场的 TotalParkBean：今日车次/时长/分成/收入、累计分成/收入、较昨日
     */
    static JsonObject totalParkBean(Store store, JsonObject park) throws ApiException {
        Set<String> ids = new LinkedHashSet<>();
        ids.add(Store.str(park, "id"));
        List<Income> incomes = incomes(store, ids);
        Object[] parking = todayParking(store, ids);
        BigDecimal today = sum(incomes, period("10", 0), "wy", 0);
        Object[] trend = trend(today, sum(incomes, period("11", 0), "wy", 0));
        JsonObject bean = new JsonObject();
        bean.addProperty("parkId", Store.str(park, "id"));
        bean.addProperty("parkName", Store.str(park, "parkName"));
        bean.addProperty("parkNumber", Store.str(park, "parkNumber"));
        bean.addProperty("address", Store.str(park, "address"));
        bean.addProperty("status", Store.integer(park, "status", 10));
        bean.addProperty("auditStatus", Store.str(park, "auditStatus"));
        bean.addProperty("isTop", Store.integer(park, "isTop", 11));
        bean.addProperty("count", Store.integer(park, "allNum", 0));
        bean.addProperty("todayParkingNumber", String.valueOf(parking[0]));
        bean.addProperty("todayParkingTime", (String) parking[1]);
        bean.addProperty("todaySumProfit", Store.money(today));
        bean.addProperty("todayPercentage", (String) trend[0]);
        bean.addProperty("type", (Integer) trend[1]);
        bean.addProperty("sumProfit", Store.money(sum(incomes, null, "wy", 0)));
        bean.addProperty("todaytotalrevenue", Store.money(sum(incomes, period("10", 0), "amount", 0)));
        bean.addProperty("totalrevenue", Store.money(sum(incomes, null, "amount", 0)));
        return bean;
    }

    private static Object allParks(Req req) throws ApiException {
        JsonArray list = new JsonArray();
        for (JsonObject park : parks(req.store(), manager(req))) {
            list.add(totalParkBean(req.store(), park));
        }
        return list;
    }

    private static Object haveParks(Req req) throws ApiException {
        JsonObject result = new JsonObject();
        result.add("list", (JsonArray) allParks(req));
        return result;
    }

    /**
     * 账号的默认停车场：账号设置的，没有时是第一个；没有停车场时为 null
     */
    static JsonObject defaultParkOf(Store store, JsonObject manager) {
        List<JsonObject> parks = parks(store, manager);
        for (JsonObject park : parks) {
            if (Store.same(Store.str(park, "id"), Store.str(manager, "defaultParkId"))) {
                return park;
            }
        }
        return parks.isEmpty() ? null : parks.get(0);
    }

    private static Object defaultPark(Req req) throws ApiException {
        JsonObject park = defaultParkOf(req.store(), manager(req));
        if (park == null) {
            return null;
        }
        JsonObject bean = new JsonObject();
        bean.addProperty("parkId", Store.str(park, "id"));
        bean.addProperty("parkName", Store.str(park, "parkName"));
        return bean;
    }

    /**
     * 停车场管理列表（ParkListReq）：状态、关键字（名称/编号/地址）、分页，带汇总
     */
    private static Object parkList(Req req) throws ApiException {
        JsonObject manager = manager(req);
        String status = req.str("status");
        String keyWord = req.str("keyWord");
        List<JsonObject> beans = new ArrayList<>();
        for (JsonObject park : parks(req.store(), manager)) {
            if ((status == null || status.equals(Store.str(park, "status"))) && matchesPark(park, keyWord)) {
                beans.add(totalParkBean(req.store(), park));
            }
        }
        BigDecimal todayCount = BigDecimal.ZERO;
        BigDecimal todayProfit = BigDecimal.ZERO;
        BigDecimal profit = BigDecimal.ZERO;
        BigDecimal todayRevenue = BigDecimal.ZERO;
        BigDecimal revenue = BigDecimal.ZERO;
        for (JsonObject bean : beans) {
            todayCount = todayCount.add(Store.num(bean, "todayParkingNumber"));
            todayProfit = todayProfit.add(Store.num(bean, "todaySumProfit"));
            profit = profit.add(Store.num(bean, "sumProfit"));
            todayRevenue = todayRevenue.add(Store.num(bean, "todaytotalrevenue"));
            revenue = revenue.add(Store.num(bean, "totalrevenue"));
        }
        JsonObject result = new JsonObject();
        result.addProperty("todayParkingNumberAll", todayCount.toPlainString());
        result.addProperty("todaysumAllProfitAll", Store.money(todayProfit));
        result.addProperty("sumAllProfitAll", Store.money(profit));
        result.addProperty("todaytotalrevenue", Store.money(todayRevenue));
        result.addProperty("totalrevenue", Store.money(revenue));
        result.addProperty("totalCount", beans.size());
        JsonArray list = new JsonArray();
        for (JsonObject bean : Store.page(beans, req.page(), 10)) {
            list.add(bean);
        }
        result.add("list", list);
        return result;
    }

    private static boolean matchesPark(JsonObject park, String keyword) {
        return keyword == null || Store.contains(Store.str(park, "parkName"), keyword)
                || Store.contains(Store.str(park, "parkNumber"), keyword) || Store.contains(Store.str(park, "address"), keyword);
    }

    /**
     * 停车场开放(10)/关闭(11)、置顶(isTop=10)
     */
    private static Object updatePark(Req req) throws ApiException {
        JsonObject park = ownedPark(req, manager(req), req.str("parkId"));
        String status = req.str("status");
        String isTop = req.str("isTop");
        String message = "修改成功";
        if (status != null && !status.equals(Store.str(park, "status"))) {
            checkOpenClose(park, status);
            park.addProperty("status", Integer.parseInt(status));
            message = "10".equals(status) ? "停车场已开放" : "停车场已关闭";
        }
        if ("10".equals(isTop) && Store.integer(park, "isTop", 11) != 10) {
            pin(req.store().list("parks"), park);
            message = "置顶成功";
        } else if ("11".equals(isTop)) {
            park.addProperty("isTop", 11);
        }
        return message;
    }

    private static void checkOpenClose(JsonObject park, String status) throws ApiException {
        if (!"10".equals(status) && !"11".equals(status)) {
            throw ApiException.badRequest("停车场状态不正确");
        }
        int current = Store.integer(park, "status", 10);
        if (current != 10 && current != 11) {
            throw ApiException.badRequest("停车场" + (current == 14 ? "正在审核" : "当前状态") + "，不能开放或关闭");
        }
    }

    /**
     * 置顶：标记 isTop=10，并排在已置顶的前面
     */
    static void pin(List<JsonObject> all, JsonObject record) {
        int max = 0;
        for (JsonObject r : all) {
            max = Math.max(max, Store.integer(r, "topOrder", 0));
        }
        record.addProperty("isTop", 10);
        record.addProperty("topOrder", max + 1);
    }

    /**
     * 全部停车场一起开放或关闭
     */
    private static Object updateAllParks(Req req) throws ApiException {
        String status = req.need("status", "请选择状态");
        int changed = 0;
        for (JsonObject park : parks(req.store(), manager(req))) {
            int current = Store.integer(park, "status", 10);
            if (current == 10 || current == 11) {
                checkOpenClose(park, status);
                park.addProperty("status", Integer.parseInt(status));
                changed++;
            }
        }
        return "已" + ("10".equals(status) ? "开放" : "关闭") + changed + "个停车场";
    }

    /**
     * 停车场（车位锁版）：车位锁数、开放数、空闲数、共享数
     */
    private static Object parkManageInfo(Req req) throws ApiException {
        JsonObject manager = manager(req);
        JsonObject park = ownedPark(req, manager, req.str("parkId"));
        List<JsonObject> locks = LockApi.locks(req.store(), Store.str(park, "id"));
        long open = locks.stream().filter(l -> Store.integer(l, "lockStatus", 10) == 10).count();
        long free = locks.stream().filter(l -> Store.integer(l, "lockStatus", 10) == 10 && Store.integer(l, "parkStatus", 0) != 1).count();
        JsonObject entity = new JsonObject();
        entity.addProperty("parkId", Store.str(park, "id"));
        entity.addProperty("parkName", Store.str(park, "parkName"));
        entity.addProperty("status", Store.integer(park, "status", 10));
        entity.addProperty("lockNum", String.valueOf(locks.size()));
        entity.addProperty("openNum", String.valueOf(open));
        entity.addProperty("unUsedNum", String.valueOf(free));
        entity.addProperty("shareNum", String.valueOf(open));
        JsonObject result = new JsonObject();
        result.addProperty("num", parks(req.store(), manager).size());
        result.add("entity", entity);
        return result;
    }

    /**
     * 停车场（道闸版）：车位数、在场车辆、空位、今日周转率，以及车位锁数字
     */
    private static Object parkNewInfo(Req req) throws ApiException {
        JsonObject manager = manager(req);
        JsonObject park = ownedPark(req, manager, req.str("parkId"));
        Set<String> ids = new LinkedHashSet<>();
        ids.add(Store.str(park, "id"));
        List<JsonObject> orders = records(req.store(), ids);
        int all = Store.integer(park, "allNum", 0);
        long in = orders.stream().filter(o -> Store.str(o, "outTime") == null).count();
        long todayIn = orders.stream().filter(o -> within(Store.time(o, "inTime"), periodToday())).count();
        List<JsonObject> locks = LockApi.locks(req.store(), Store.str(park, "id"));
        long open = locks.stream().filter(l -> Store.integer(l, "lockStatus", 10) == 10).count();
        long free = locks.stream().filter(l -> Store.integer(l, "lockStatus", 10) == 10 && Store.integer(l, "parkStatus", 0) != 1).count();
        JsonObject bean = new JsonObject();
        bean.addProperty("num", parks(req.store(), manager).size());
        bean.addProperty("status", Store.integer(park, "status", 10));
        bean.addProperty("allNum", all);
        bean.addProperty("inNum", in);
        bean.addProperty("freeNum", Math.max(0, all - in));
        bean.addProperty("turnoverRate", all == 0 ? "0" : BigDecimal.valueOf(todayIn)
                .divide(BigDecimal.valueOf(all), 2, RoundingMode.HALF_UP).toPlainString());
        bean.addProperty("yyNum", locks.size());
        bean.addProperty("free", free);
        bean.addProperty("alreadyShare", open);
        bean.addProperty("lockInstall", Store.integer(park, "lockInstall", 11));
        return bean;
    }

    private static LocalDateTime[] periodToday() {
        LocalDate today = LocalDate.now();
        return new LocalDateTime[]{today.atStartOfDay(), today.plusDays(1).atStartOfDay()};
    }

    /**
     * 停车场列表（ManageParkListReq / AllParkReq）：关键字、状态、分页
     */
    private static Object selectParkList(Req req) throws ApiException {
        String keyword = req.str("keyword");
        String status = req.str("status");
        List<JsonObject> parks = parks(req.store(), manager(req)).stream()
                .filter(p -> matchesPark(p, keyword))
                .filter(p -> status == null || status.equals(Store.str(p, "status")))
                .collect(Collectors.toList());
        JsonArray list = new JsonArray();
        for (JsonObject park : Store.page(parks, req.page(), 10)) {
            JsonObject bean = new JsonObject();
            bean.addProperty("parkId", Store.str(park, "id"));
            bean.addProperty("parkNumber", Store.str(park, "parkNumber"));
            bean.addProperty("parkName", Store.str(park, "parkName"));
            bean.addProperty("address", Store.str(park, "address"));
            bean.addProperty("status", Store.integer(park, "status", 10));
            bean.addProperty("auditStatus", Store.str(park, "auditStatus"));
            list.add(bean);
        }
        JsonObject result = new JsonObject();
        result.add("list", list);
        return result;
    }

    /**
     * 上报（申请共享）停车场：新停车场待审核（status 14，auditStatus "10"）
     */
    private static Object applyShare(Req req) throws ApiException {
        JsonObject manager = manager(req);
        String parkName = req.need("parkName", "请输入停车场名称");
        String address = req.need("address", "请选择停车场地址");
        Integer lockNum = req.integer("lockNum", 0);
        if (lockNum < 0) {
            throw ApiException.badRequest("车位数量不正确");
        }
        String callName = req.need("callName", "请输入联系人");
        String telephone = req.need("telephone", "请输入联系电话");
        if (!telephone.matches("1\\d{10}")) {
            throw ApiException.badRequest("请输入正确的手机号");
        }
        for (JsonObject park : parks(req.store(), manager)) {
            if (parkName.equals(Store.str(park, "parkName"))) {
                throw ApiException.badRequest("该停车场已存在");
            }
        }
        JsonObject application = new JsonObject();
        application.addProperty("ownerId", Store.str(manager, "id"));
        for (Map.Entry<String, JsonElement> entry : req.body().entrySet()) {
            if (!"Authorization".equals(entry.getKey())) {
                application.add(entry.getKey(), entry.getValue());
            }
        }
        application.addProperty("createTime", Store.format(LocalDateTime.now()));
        req.store().add("applications", application);

        JsonObject park = new JsonObject();
        park.addProperty("ownerId", Store.str(manager, "id"));
        park.addProperty("parkName", parkName);
        park.addProperty("address", address);
        park.addProperty("status", 14);
        park.addProperty("auditStatus", "10");
        park.addProperty("isTop", 11);
        park.addProperty("allNum", lockNum);
        park.addProperty("lockInstall", lockNum > 0 ? 10 : 11);
        park.addProperty("createTime", Store.format(LocalDateTime.now()));
        req.store().add("parks", park);
        park.addProperty("parkNumber", "P" + String.format("%04d", Long.parseLong(Store.str(park, "id"))));
        return "提交成功，请等待审核";
    }

    // ================================================================ 路由（分成明细）和月卡

    /**
     * 收益明细（RoutingListReq）：orderType 11 停车订单、12 月卡订单；shareType 10 分成、11 补偿、12 退款
     */
    private static Object routingList(Req req) throws ApiException {
        JsonObject manager = manager(req);
        Set<String> ids = parkIds(req, manager, req.str("parkId"));
        String orderType = req.str("orderType", "11");
        String shareType = req.str("shareType", "10");
        Store store = req.store();
        List<JsonObject> rows;
        if ("12".equals(orderType)) {
            rows = cards(store, ids);
        } else {
            rows = records(store, ids).stream().filter(o -> Store.str(o, "payStyle") != null).collect(Collectors.toList());
        }
        rows = rows.stream().filter(r -> {
            if ("12".equals(shareType)) {
                return Store.num(r, "refundAmount").signum() > 0;
            } else if ("11".equals(shareType)) {
                return Store.num(r, "compensateAmount").signum() > 0;
            }
            return Store.num(r, "payMoney").signum() > 0;
        }).collect(Collectors.toList());
        BigDecimal off = BigDecimal.ZERO;
        BigDecimal compensate = BigDecimal.ZERO;
        BigDecimal refund = BigDecimal.ZERO;
        for (JsonObject r : rows) {
            off = off.add(Store.num(r, "deductMoney"));
            compensate = compensate.add(Store.num(r, "compensateAmount"));
            refund = refund.add(Store.num(r, "refundAmount"));
        }
        JsonArray list = new JsonArray();
        for (JsonObject r : Store.page(rows, req.page(), 10)) {
            list.add("12".equals(orderType) ? cardBean(store, r) : routingBean(store, r, manager));
        }
        JsonObject result = new JsonObject();
        result.addProperty("offAmount", Store.money(off));
        result.addProperty("compensateAmount", Store.money(compensate));
        result.addProperty("refundAmount", Store.money(refund));
        result.add("List", list);
        return result;
    }

    private static JsonObject routingBean(Store store, JsonObject order, JsonObject manager) {
        JsonObject bean = homePageBean(store, order, manager);
        JsonObject park = store.find("parks", Store.str(order, "parkId"));
        LocalDateTime out = Store.time(order, "outTime");
        BigDecimal paid = Store.num(order, "payMoney");
        BigDecimal refund = Store.num(order, "refundAmount");
        BigDecimal[] shares = split(park, out, netPaid(order));
        BigDecimal[] refunds = split(park, out, refund);
        bean.addProperty("umId", Store.str(order, "id"));
        bean.addProperty("orderNumber", "TC" + Store.str(order, "id"));
        bean.addProperty("payMoney", Store.money(paid));
        bean.addProperty("createTime", Store.str(order, "outTime"));
        bean.addProperty("shareAmount", Store.scale(shares[1]));
        bean.addProperty("refundAmount", Store.money(refund));
        bean.addProperty("diffAmount", Store.money(paid.subtract(refund)));
        bean.addProperty("wyRefundAmount", Store.money(refunds[1]));
        bean.addProperty("kgRefundAmount", Store.money(refunds[2]));
        bean.addProperty("separateType", 10);
        return bean;
    }

    static List<JsonObject> cards(Store store, Set<String> ids) {
        return store.filter("cards", c -> ids.contains(Store.str(c, "parkId"))).stream()
                .sorted(Comparator.comparing((JsonObject c) -> Store.str(c, "createTime")).reversed())
                .collect(Collectors.toList());
    }

    /**
     * 月卡订单的分账：实时分账(10)一次分完；按月分账(11)每个自然月分一份，已到的月份才分
     */
    static List<JsonObject> cardSplits(Store store, JsonObject card) {
        JsonObject park = store.find("parks", Store.str(card, "parkId"));
        LocalDateTime created = Store.time(card, "createTime");
        BigDecimal net = Store.num(card, "payMoney").subtract(Store.num(card, "refundAmount"));
        BigDecimal wy = split(park, created, net)[1];
        List<JsonObject> rows = new ArrayList<>();
        YearMonth now = YearMonth.now();
        if (Store.integer(card, "separateType", 10) == 10) {
            rows.add(splitRow(created.toLocalDate().toString(), wy, true));
            return rows;
        }
        YearMonth from = YearMonth.from(Store.time(card, "beginTime"));
        YearMonth to = YearMonth.from(Store.time(card, "endTime"));
        int months = (int) (to.getYear() * 12L + to.getMonthValue() - from.getYear() * 12L - from.getMonthValue()) + 1;
        BigDecimal each = wy.divide(BigDecimal.valueOf(months), 2, RoundingMode.DOWN);
        for (int i = 0; i < months; i++) {
            YearMonth month = from.plusMonths(i);
            BigDecimal should = i == months - 1 ? wy.subtract(each.multiply(BigDecimal.valueOf(months - 1))) : each;
            rows.add(splitRow(month.toString(), should, !month.isAfter(now)));
        }
        return rows;
    }

    private static JsonObject splitRow(String date, BigDecimal should, boolean done) {
        JsonObject row = new JsonObject();
        row.addProperty("shareDate", date);
        row.addProperty("shouldAmount", Store.money(should));
        row.addProperty("actualAmount", Store.money(done ? should : BigDecimal.ZERO));
        row.addProperty("statusStr", done ? "已分账" : "待分账");
        return row;
    }

    static JsonObject cardBean(Store store, JsonObject card) {
        BigDecimal shared = BigDecimal.ZERO;
        for (JsonObject row : cardSplits(store, card)) {
            shared = shared.add(Store.num(row, "actualAmount"));
        }
        JsonObject bean = new JsonObject();
        bean.addProperty("umId", Store.str(card, "id"));
        bean.addProperty("orderNumber", Store.str(card, "orderNumber"));
        bean.addProperty("carCode", Store.str(card, "carCode"));
        bean.addProperty("parkName", parkName(store, Store.str(card, "parkId")));
        bean.addProperty("payMoney", Store.money(Store.num(card, "payMoney")));
        bean.addProperty("createTime", Store.str(card, "createTime"));
        bean.addProperty("beginTime", Store.str(card, "beginTime"));
        bean.addProperty("endTime", Store.str(card, "endTime"));
        bean.addProperty("cardType", Store.integer(card, "cardType", 12));
        bean.addProperty("separateType", Store.integer(card, "separateType", 10));
        bean.addProperty("shareAmount", Store.scale(shared));
        bean.addProperty("refundAmount", Store.money(Store.num(card, "refundAmount")));
        return bean;
    }

    /**
     * 月租/充值记录（ParkReChargeReq）：carType 10 充值车缴费、11 月租车缴费、12 月卡订单；可按车牌筛选
     */
    private static Object parkRechargeList(Req req) throws ApiException {
        JsonObject manager = manager(req);
        Set<String> ids = parkIds(req, manager, req.str("parkId"));
        String carType = req.str("carType", "10");
        String carCode = req.str("carCode");
        Store store = req.store();
        JsonArray list = new JsonArray();
        if ("12".equals(carType)) {
            List<JsonObject> cards = cards(store, ids).stream()
                    .filter(c -> Store.contains(Store.str(c, "carCode"), carCode)).collect(Collectors.toList());
            for (JsonObject card : Store.page(cards, req.page(), 10)) {
                list.add(cardBean(store, card));
            }
        } else if ("10".equals(carType) || "11".equals(carType)) {
            int types = "10".equals(carType) ? 12 : 13;
            List<JsonObject> pays = store.filter("carPays", p -> ids.contains(Store.str(p, "parkId"))
                    && Store.integer(p, "types", 0) == types && Store.contains(Store.str(p, "carCode"), carCode)).stream()
                    .sorted(Comparator.comparing((JsonObject p) -> Store.str(p, "createTime")).reversed())
                    .collect(Collectors.toList());
            for (JsonObject pay : Store.page(pays, req.page(), 10)) {
                JsonObject park = store.find("parks", Store.str(pay, "parkId"));
                JsonObject bean = new JsonObject();
                bean.addProperty("umId", Store.str(pay, "id"));
                bean.addProperty("carCode", Store.str(pay, "carCode"));
                bean.addProperty("payMoney", Store.money(Store.num(pay, "payMoney")));
                bean.addProperty("createTime", Store.str(pay, "createTime"));
                bean.addProperty("beginTime", Store.str(pay, "beginTime"));
                bean.addProperty("endTime", Store.str(pay, "endTime"));
                bean.addProperty("shareAmount", Store.scale(split(park, Store.time(pay, "createTime"), Store.num(pay, "payMoney"))[1]));
                bean.addProperty("separateType", 10);
                list.add(bean);
            }
        } else {
            throw ApiException.badRequest("车辆类型不正确");
        }
        JsonObject result = new JsonObject();
        result.add("list", list);
        return result;
    }

    /**
     * 月卡订单的分账明细（按 umId 或订单号）
     */
    private static Object parkRechargeDetail(Req req) throws ApiException {
        JsonObject manager = manager(req);
        String umId = req.str("umId");
        String orderNumber = req.str("orderNumber");
        Set<String> ids = parkIds(req, manager, null);
        JsonObject card = null;
        for (JsonObject c : cards(req.store(), ids)) {
            if (Store.same(Store.str(c, "id"), umId) || Store.same(Store.str(c, "orderNumber"), orderNumber)) {
                card = c;
            }
        }
        if (card == null) {
            throw ApiException.notFound("订单不存在");
        }
        return cardSplits(req.store(), card);
    }

    // ================================================================ 统计网页

    private static Object h5Url(Req req) throws ApiException {
        manager(req);
        JsonObject bean = new JsonObject();
        bean.addProperty("indexurl", req.baseUrl() + "kuaigui_property/index.html");
        return bean;
    }

    /**
     * 停车场统计网页（ManageFragment 的"数据统计"，地址带 parkId）：今日、昨日、本周、本月、今年的收入、分成和车次
     */
    private static BackendServer.Resource statisticsPage(Store store, String path, Map<String, String> query) throws ApiException {
        String parkId = query.get("parkId");
        JsonObject park = parkId == null ? null : store.find("parks", parkId);
        if (park == null) {
            return BackendServer.Resource.html("<html><head><meta charset=\"utf-8\"></head><body><p>停车场不存在</p></body></html>");
        }
        Set<String> ids = new LinkedHashSet<>();
        ids.add(parkId);
        List<Income> incomes = incomes(store, ids);
        StringBuilder html = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>")
                .append(Store.str(park, "parkName")).append("</title></head><body><h3>")
                .append(Store.str(park, "parkName")).append(" 数据统计</h3><table border=\"1\">")
                .append("<tr><th></th><th>收入(元)</th><th>物业分成(元)</th><th>平台分成(元)</th><th>进场车次</th></tr>");
        String[][] rows = {{"今日", "10"}, {"昨日", "11"}, {"本周", "12"}, {"本月", "13"}, {"今年", "14"}};
        List<JsonObject> orders = records(store, ids);
        for (String[] row : rows) {
            LocalDateTime[] range = period(row[1], 0);
            long count = orders.stream().filter(o -> within(Store.time(o, "inTime"), range)).count();
            html.append("<tr><td>").append(row[0]).append("</td><td>").append(sum(incomes, range, "amount", 0))
                    .append("</td><td>").append(sum(incomes, range, "wy", 0))
                    .append("</td><td>").append(sum(incomes, range, "kg", 0))
                    .append("</td><td>").append(count).append("</td></tr>");
        }
        return BackendServer.Resource.html(html.append("</table></body></html>").toString());
    }
}
