// App 服务器的替身（backend stand-in）：物业端的管理功能——月租/充值/免费车、黑白名单、充电桩、维保、值班、合作商户、
// 物业抵扣、业主、优惠、消息、投诉、关于我们和"我的"。
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * 物业端管理接口
 */
final class ManageApi {

    private ManageApi() {
    }

    static void register(BackendServer server) {
        server.post("parCar/selectParCar", ManageApi::carList);
        server.post("parCar/addParCar", ManageApi::saveCar);
        server.post("parCar/renewParCar", ManageApi::renewCar);
        server.post("parCar/deleteParCar", ManageApi::deleteCar);
        server.post("parCar/selectFreeType", ManageApi::freeTypes);
        server.post("parRegion/selectRegion", ManageApi::regions);
        server.post("appParRsoter/list", ManageApi::rosterList);
        server.post("appParRsoter/insert", ManageApi::addRoster);
        server.post("appParRsoter/edit", ManageApi::editRoster);
        server.post("appParRsoter/editInfo", ManageApi::rosterInfo);
        server.post("appParRsoter/delete", ManageApi::deleteRoster);
        server.post("comment/getDictList", ManageApi::violateTypes);
        server.post("appParCharge/list", ManageApi::chargeList);
        server.post("appParDuty/list", ManageApi::dutyList);
        server.post("repair/findRepairTypeList", ManageApi::repairTypes);
        server.post("repair/submitRepair", ManageApi::submitRepair);
        server.post("repair/getRepairList", ManageApi::repairList);
        server.post("shop/selectShopList", ManageApi::shopList);
        server.post("shop/insetShop", ManageApi::addShop);
        server.post("shop/deleteShop", ManageApi::deleteShop);
        server.post("shopLog/selectShopList", ManageApi::rechargeList);
        server.post("parShopRelease/selectParShopRelease", ManageApi::releaseRecords);
        server.post("shop/queryOrder", ManageApi::queryOrder);
        server.post("shop/saveOrder", ManageApi::deductOrder);
        server.post("shop/qrCode", ManageApi::qrCode);
        server.post("proprietor/findProprietorList", ManageApi::ownerList);
        server.post("proprietor/addProprietor", ManageApi::addOwner);
        server.post("proprietor/updateProprietor", ManageApi::editOwner);
        server.post("proprietor/deleteProprietor", ManageApi::deleteOwner);
        server.post("appParDiscount/getDiscountInfo", ManageApi::discountInfo);
        server.post("appParDiscount/save", ManageApi::saveDiscount);
        server.post("sysMessage/listMessageNew", ManageApi::messageCenter);
        server.post("sysMessage/listMessage", ManageApi::messageList);
        server.post("complain/findComplainTypeFromDict", ManageApi::complainTypes);
        server.post("complain/add", ManageApi::addComplain);
        server.post("comment/contactUs", ManageApi::contactUs);
        server.post("user/info", ManageApi::userInfo);
        server.post("user/editInfo", ManageApi::editUser);
        server.post("user/changePassword", ManageApi::changePassword);
        server.get("deduction/", ManageApi::deductionPage);
    }

    // ================================================================ 公用

    private static JsonObject manager(Req req) throws ApiException {
        return ParkApi.manager(req);
    }

    private static Set<String> allParks(Req req, JsonObject manager) throws ApiException {
        return ParkApi.parkIds(req, manager, null);
    }

    /**
     * 数据文件 dicts 里的字典：[{name, value}]
     */
    static JsonArray dict(Store store, String name) {
        JsonElement dicts = store.section("dicts");
        JsonElement dict = dicts == null ? null : dicts.getAsJsonObject().get(name);
        return dict == null ? new JsonArray() : dict.getAsJsonArray();
    }

    static String dictName(Store store, String name, String value) {
        for (JsonElement element : dict(store, name)) {
            if (Store.same(value, Store.str(element.getAsJsonObject(), "value"))) {
                return Store.str(element.getAsJsonObject(), "name");
            }
        }
        return null;
    }

    private static String carCode(Req req) throws ApiException {
        String carCode = req.need("carCode", "请输入车牌号");
        int length = Store.plain(carCode).length();
        if (length < 7 || length > 8) {
            throw ApiException.badRequest("请输入正确的车牌号");
        }
        return carCode;
    }

    private static String optionalPhone(Req req, String name) throws ApiException {
        String phone = req.str(name);
        if (phone != null && !phone.matches("1\\d{10}")) {
            throw ApiException.badRequest("请输入正确的手机号");
        }
        return phone;
    }

    private static boolean mine(JsonObject record, JsonObject manager) {
        return Store.same(Store.str(record, "ownerId"), Store.str(manager, "id"));
    }

    /**
     * 账号自己的记录（ownerId），没有时报 404
     */
    private static JsonObject ownRecord(Req req, JsonObject manager, String collection, String id, String missing) throws ApiException {
        if (id == null) {
            throw ApiException.badRequest(missing);
        }
        JsonObject record = req.store().get(collection, id, missing);
        if (!mine(record, manager)) {
            throw ApiException.notFound(missing);
        }
        return record;
    }

    private static List<JsonObject> newestFirst(List<JsonObject> records, String timeField) {
        return records.stream()
                .sorted(Comparator.comparing((JsonObject r) -> Store.str(r, timeField), Comparator.nullsFirst(Comparator.<String>naturalOrder())).reversed())
                .collect(Collectors.toList());
    }

    private static String now() {
        return Store.format(LocalDateTime.now());
    }

    // ================================================================ 月租车 / 充值车 / 免费车（types 13 / 12 / 11）

    private static JsonObject ownedCar(Req req, JsonObject manager, String carId) throws ApiException {
        if (carId == null) {
            throw ApiException.badRequest("请选择车辆");
        }
        JsonObject car = req.store().get("cars", carId, "车辆不存在");
        if (!allParks(req, manager).contains(Store.str(car, "parkId"))) {
            throw ApiException.notFound("车辆不存在");
        }
        return car;
    }

    private static JsonObject carBean(Store store, JsonObject car) {
        int types = Store.integer(car, "types", 13);
        JsonObject bean = new JsonObject();
        bean.addProperty("carId", Store.str(car, "id"));
        bean.addProperty("types", types);
        bean.addProperty("carCode", Store.str(car, "carCode"));
        bean.addProperty("name", Store.str(car, "name"));
        bean.addProperty("phone", Store.str(car, "phone"));
        bean.addProperty("createTime", Store.str(car, "createTime"));
        bean.addProperty("regionId", Store.str(car, "regionId"));
        JsonObject region = store.find("regions", Store.str(car, "regionId"));
        bean.addProperty("regionName", region == null ? null : Store.str(region, "regionName"));
        bean.addProperty("chargeMoney", Store.str(car, "chargeMoney"));
        bean.addProperty("money", Store.str(car, "money"));
        bean.addProperty("description", Store.str(car, "description"));
        bean.addProperty("beginTime", Store.str(car, "beginTime"));
        bean.addProperty("endTime", Store.str(car, "endTime"));
        if (types == 11) {
            //免费车：10 永久，11 非永久
            bean.addProperty("isStatus", Store.integer(car, "feeLimit", 0) == 0 ? 10 : 11);
            bean.addProperty("feeType", Store.integer(car, "feeType", 0));
            bean.addProperty("feeLimit", Store.integer(car, "feeLimit", 0));
            bean.addProperty("dictLabel", dictName(store, "freeType", Store.str(car, "feeType")));
        } else if (types == 13) {
            //月租车：10 未过期，11 已过期
            LocalDateTime end = Store.time(car, "endTime");
            bean.addProperty("isStatus", end != null && !end.toLocalDate().isBefore(LocalDate.now()) ? 10 : 11);
        }
        return bean;
    }

    /**
     * 车辆列表（GetCarListReq）：类型、车牌、添加日期范围、分页
     */
    private static Object carList(Req req) throws ApiException {
        JsonObject manager = manager(req);
        Set<String> parks = allParks(req, manager);
        String types = req.str("types", "13");
        String carCode = req.str("carCode");
        LocalDateTime[] dates = ParkApi.dateRange(req.str("beginTime"), req.str("endTime"));
        List<JsonObject> cars = newestFirst(req.store().filter("cars", c -> parks.contains(Store.str(c, "parkId"))
                && types.equals(Store.str(c, "types"))
                && Store.contains(Store.str(c, "carCode"), carCode)
                && ParkApi.within(Store.time(c, "createTime"), dates)), "createTime");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject car : Store.page(cars, req.page(), 10)) {
            list.add(carBean(req.store(), car));
        }
        return list;
    }

    /**
     * 车辆所在停车场：按停车区域，没有区域时是账号的默认停车场
     */
    private static String carPark(Req req, JsonObject manager, String regionId) throws ApiException {
        if (regionId != null) {
            JsonObject region = req.store().get("regions", regionId, "停车区域不存在");
            return Store.str(ParkApi.ownedPark(req, manager, Store.str(region, "parkId")), "id");
        }
        JsonObject park = ParkApi.defaultParkOf(req.store(), manager);
        if (park == null) {
            throw ApiException.badRequest("请先添加停车场");
        }
        return Store.str(park, "id");
    }

    private static String day(Req req, String name, String label) throws ApiException {
        LocalDate date = Store.date(req.need(name, "请选择" + label), label);
        return date.format(Store.DATE);
    }

    private static BigDecimal money(Req req, String name, String missing) throws ApiException {
        BigDecimal value = req.decimal(name, null);
        if (value == null) {
            throw ApiException.badRequest(missing);
        }
        if (value.signum() < 0) {
            throw ApiException.badRequest("金额不正确");
        }
        return Store.scale(value);
    }

    /**
     * 添加或编辑（带 carId）月租车、充值车、免费车（AddYueZuCheReq / AddRechargeCarReq / AddFreeCarReq）
     */
    private static Object saveCar(Req req) throws ApiException {
        JsonObject manager = manager(req);
        String types = req.need("types", "请选择车辆类型");
        if (!"11".equals(types) && !"12".equals(types) && !"13".equals(types)) {
            throw ApiException.badRequest("车辆类型不正确");
        }
        String carId = req.str("carId");
        JsonObject car = carId == null ? new JsonObject() : ownedCar(req, manager, carId);
        if (carId != null && !types.equals(Store.str(car, "types"))) {
            throw ApiException.badRequest("车辆类型不能修改");
        }
        String code = carId == null ? carCode(req) : Store.str(car, "carCode");
        String parkId = carId != null && req.str("regionId") == null ? Store.str(car, "parkId") : carPark(req, manager, req.str("regionId"));
        for (JsonObject other : req.store().list("cars")) {
            if (other != car && parkId.equals(Store.str(other, "parkId")) && types.equals(Store.str(other, "types"))
                    && Store.plain(code).equals(Store.plain(Store.str(other, "carCode")))) {
                throw ApiException.badRequest("该车辆已存在");
            }
        }
        String name = req.need("name", "请输入联系人");
        String phone = optionalPhone(req, "phone");
        car.addProperty("types", Integer.parseInt(types));
        car.addProperty("parkId", parkId);
        car.addProperty("carCode", code);
        car.addProperty("name", name);
        car.addProperty("phone", phone);
        car.addProperty("description", req.str("description", ""));
        if (req.str("regionId") != null) {
            car.addProperty("regionId", req.str("regionId"));
        }
        JsonObject pay = null;
        if ("13".equals(types)) {
            String begin = day(req, "beginTime", "开始日期");
            String end = day(req, "endTime", "结束日期");
            if (end.compareTo(begin) < 0) {
                throw ApiException.badRequest("结束日期不能早于开始日期");
            }
            car.addProperty("beginTime", begin);
            car.addProperty("endTime", end);
            if (carId == null) {
                BigDecimal charge = money(req, "chargeMoney", "请输入月租金额");
                car.addProperty("chargeMoney", Store.money(charge));
                pay = carPay(car, charge);
                pay.addProperty("beginTime", begin);
                pay.addProperty("endTime", end);
            }
        } else if ("12".equals(types)) {
            if (req.str("chargeMoney") != null) {
                car.addProperty("chargeMoney", Store.money(money(req, "chargeMoney", "请输入收费金额")));
            }
            if (carId == null) {
                BigDecimal recharge = money(req, "money", "请输入充值金额");
                car.addProperty("money", Store.money(recharge));
                pay = recharge.signum() > 0 ? carPay(car, recharge) : null;
            }
        } else {
            String feeType = req.need("feeType", "请选择免费类型");
            if (dictName(req.store(), "freeType", feeType) == null) {
                throw ApiException.badRequest("免费类型不正确");
            }
            String feeLimit = req.str("feeLimit", "0");
            car.addProperty("feeType", Integer.parseInt(feeType));
            car.addProperty("feeLimit", "1".equals(feeLimit) ? 1 : 0);
            car.addProperty("chargeMoney", "0.00");
            if ("1".equals(feeLimit)) {
                String begin = day(req, "beginTime", "开始日期");
                String end = day(req, "endTime", "结束日期");
                if (end.compareTo(begin) < 0) {
                    throw ApiException.badRequest("结束日期不能早于开始日期");
                }
                car.addProperty("beginTime", begin);
                car.addProperty("endTime", end);
            } else {
                car.remove("beginTime");
                car.remove("endTime");
            }
        }
        if (carId != null) {
            return "修改成功";
        }
        car.addProperty("createTime", now());
        req.store().add("cars", car);
        if (pay != null) {
            pay.addProperty("carId", Store.str(car, "id"));
            req.store().add("carPays", pay);
        }
        return "添加成功";
    }

    /**
     * 一笔缴费记录（月租车续费、充值车充值）
     */
    private static JsonObject carPay(JsonObject car, BigDecimal amount) {
        JsonObject pay = new JsonObject();
        pay.addProperty("parkId", Store.str(car, "parkId"));
        pay.addProperty("carId", Store.str(car, "id"));
        pay.addProperty("carCode", Store.str(car, "carCode"));
        pay.addProperty("types", Store.integer(car, "types", 13));
        pay.addProperty("payMoney", Store.money(amount));
        pay.addProperty("createTime", now());
        return pay;
    }

    /**
     * 续费（RenewCarReq）：月租车延长结束日期并缴月租，充值车增加余额
     */
    private static Object renewCar(Req req) throws ApiException {
        JsonObject car = ownedCar(req, manager(req), req.str("carId"));
        int types = Store.integer(car, "types", 13);
        JsonObject pay;
        if (types == 13) {
            String end = day(req, "endTime", "结束日期");
            String oldEnd = Store.str(car, "endTime");
            if (oldEnd != null && end.compareTo(oldEnd) <= 0) {
                throw ApiException.badRequest("续费后的结束日期需晚于" + oldEnd);
            }
            BigDecimal charge = money(req, "chargeMoney", "请输入续费金额");
            pay = carPay(car, charge);
            pay.addProperty("beginTime", oldEnd == null ? LocalDate.now().format(Store.DATE)
                    : LocalDate.parse(oldEnd, Store.DATE).plusDays(1).format(Store.DATE));
            pay.addProperty("endTime", end);
            car.addProperty("endTime", end);
            car.addProperty("chargeMoney", Store.money(charge));
        } else if (types == 12) {
            BigDecimal recharge = money(req, "money", "请输入充值金额");
            if (recharge.signum() == 0) {
                throw ApiException.badRequest("充值金额需大于0");
            }
            car.addProperty("money", Store.money(Store.num(car, "money").add(recharge)));
            if (req.str("chargeMoney") != null) {
                car.addProperty("chargeMoney", Store.money(money(req, "chargeMoney", "请输入收费金额")));
            }
            pay = carPay(car, recharge);
        } else {
            throw ApiException.badRequest("免费车无需续费");
        }
        req.store().add("carPays", pay);
        return "续费成功";
    }

    private static Object deleteCar(Req req) throws ApiException {
        JsonObject car = ownedCar(req, manager(req), req.str("carId"));
        req.store().delete("cars", Store.str(car, "id"));
        return "删除成功";
    }

    private static Object freeTypes(Req req) throws ApiException {
        manager(req);
        JsonArray list = new JsonArray();
        for (JsonElement element : dict(req.store(), "freeType")) {
            JsonObject bean = new JsonObject();
            bean.addProperty("dictLabel", Store.str(element.getAsJsonObject(), "name"));
            bean.addProperty("dictValue", Store.str(element.getAsJsonObject(), "value"));
            list.add(bean);
        }
        return list;
    }

    /**
     * 账号各停车场的停车区域
     */
    private static Object regions(Req req) throws ApiException {
        Set<String> parks = allParks(req, manager(req));
        JsonArray list = new JsonArray();
        for (JsonObject region : req.store().filter("regions", r -> parks.contains(Store.str(r, "parkId")))) {
            JsonObject bean = new JsonObject();
            bean.addProperty("regionId", Store.str(region, "id"));
            bean.addProperty("regionName", Store.str(region, "regionName"));
            list.add(bean);
        }
        return list;
    }

    // ================================================================ 黑名单（type 10）/ 白名单（type 11）

    private static String rosterDict(String type) {
        return "11".equals(type) ? "whitelist" : "blacklist";
    }

    private static JsonObject rosterBean(Store store, JsonObject roster) {
        JsonObject bean = new JsonObject();
        bean.addProperty("rosId", Store.str(roster, "id"));
        bean.addProperty("carCode", Store.str(roster, "carCode"));
        bean.addProperty("style", Store.str(roster, "style"));
        bean.addProperty("styleName", dictName(store, rosterDict(Store.str(roster, "type")), Store.str(roster, "style")));
        bean.addProperty("createTime", Store.millis(Store.time(roster, "createTime")));
        bean.add("imgArr", Store.array(roster, "imgArr").deepCopy());
        return bean;
    }

    private static String rosterType(Req req) throws ApiException {
        String type = req.need("type", "请选择名单类型");
        if (!"10".equals(type) && !"11".equals(type)) {
            throw ApiException.badRequest("名单类型不正确");
        }
        return type;
    }

    /**
     * 黑/白名单（GetReportListReq）：类型、车牌、分页
     */
    private static Object rosterList(Req req) throws ApiException {
        JsonObject manager = manager(req);
        String type = rosterType(req);
        String carCode = req.str("carCode");
        List<JsonObject> rosters = newestFirst(req.store().filter("rosters", r -> mine(r, manager)
                && type.equals(Store.str(r, "type")) && Store.contains(Store.str(r, "carCode"), carCode)), "createTime");
        JsonArray list = new JsonArray();
        for (JsonObject roster : Store.page(rosters, req.page(), 10)) {
            list.add(rosterBean(req.store(), roster));
        }
        JsonObject result = new JsonObject();
        result.add("list", list);
        return result;
    }

    /**
     * 读黑/白名单的字段并检查：车牌、类别（字典）、同一车辆不能重复或同时在黑白名单
     */
    private static void readRoster(Req req, JsonObject manager, JsonObject roster) throws ApiException {
        String type = rosterType(req);
        String carCode = carCode(req);
        String style = req.need("style", "10".equals(type) ? "请选择违规类型" : "请选择名单类型");
        if (dictName(req.store(), rosterDict(type), style) == null) {
            throw ApiException.badRequest("类型不正确");
        }
        for (JsonObject other : req.store().list("rosters")) {
            if (other != roster && mine(other, manager) && Store.plain(carCode).equals(Store.plain(Store.str(other, "carCode")))) {
                throw ApiException.badRequest("10".equals(Store.str(other, "type")) ? "该车辆已在黑名单中" : "该车辆已在白名单中");
            }
        }
        roster.addProperty("ownerId", Store.str(manager, "id"));
        roster.addProperty("type", type);
        roster.addProperty("carCode", carCode);
        roster.addProperty("style", style);
        roster.addProperty("termTime", req.str("termTime", ""));
        JsonArray images = req.array("imgArr");
        roster.add("imgArr", images == null ? new JsonArray() : images);
    }

    private static Object addRoster(Req req) throws ApiException {
        JsonObject manager = manager(req);
        JsonObject roster = new JsonObject();
        readRoster(req, manager, roster);
        roster.addProperty("createTime", now());
        req.store().add("rosters", roster);
        return "添加成功";
    }

    private static Object editRoster(Req req) throws ApiException {
        JsonObject manager = manager(req);
        JsonObject roster = ownRecord(req, manager, "rosters", req.str("rosId"), "记录不存在");
        readRoster(req, manager, roster);
        return "修改成功";
    }

    private static Object rosterInfo(Req req) throws ApiException {
        JsonObject manager = manager(req);
        return rosterBean(req.store(), ownRecord(req, manager, "rosters", req.str("rosId"), "记录不存在"));
    }

    private static Object deleteRoster(Req req) throws ApiException {
        JsonObject manager = manager(req);
        JsonObject roster = ownRecord(req, manager, "rosters", req.str("rosId"), "记录不存在");
        req.store().delete("rosters", Store.str(roster, "id"));
        return "删除成功";
    }

    /**
     * 名单类别（ChooseViolateTypeReq：type 为 blacklist / whitelist）
     */
    private static Object violateTypes(Req req) throws ApiException {
        manager(req);
        String type = req.need("type", "请选择字典类型");
        if (!"blacklist".equals(type) && !"whitelist".equals(type)) {
            throw ApiException.notFound("字典不存在");
        }
        JsonObject result = new JsonObject();
        result.add("list", dict(req.store(), type).deepCopy());
        return result;
    }

    // ================================================================ 充电桩、值班

    /**
     * 充电订单（GetChargeListReq）：车牌、分页；分成按停车场规则算物业部分
     */
    private static Object chargeList(Req req) throws ApiException {
        Set<String> parks = allParks(req, manager(req));
        String carCode = req.str("carCode");
        List<JsonObject> charges = newestFirst(req.store().filter("charges", c -> parks.contains(Store.str(c, "parkId"))
                && Store.contains(Store.str(c, "carCode"), carCode)), "createTime");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject charge : Store.page(charges, req.page(), 10)) {
            JsonObject park = req.store().find("parks", Store.str(charge, "parkId"));
            LocalDateTime time = Store.time(charge, "createTime");
            JsonObject bean = new JsonObject();
            bean.addProperty("carCode", Store.str(charge, "carCode"));
            bean.addProperty("carType", Store.integer(charge, "carType", 10));
            bean.addProperty("payStyle", Store.integer(charge, "payStyle", 10));
            bean.addProperty("money", Store.money(Store.num(charge, "money")));
            bean.addProperty("shareAmount", Store.money(ParkApi.split(park, time, Store.num(charge, "money"))[1]));
            bean.addProperty("createTime", Store.millis(time));
            list.add(bean);
        }
        return list;
    }

    /**
     * 值班人员（DutyListReq：dateSearch，yyyy-MM-dd，默认今天），按停车场分组
     */
    private static Object dutyList(Req req) throws ApiException {
        JsonObject manager = manager(req);
        LocalDate date = Store.date(req.str("dateSearch"), "日期");
        String day = (date == null ? LocalDate.now() : date).format(Store.DATE);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject park : ParkApi.parks(req.store(), manager)) {
            JsonArray people = new JsonArray();
            for (JsonObject duty : req.store().filter("duties", d -> Store.same(Store.str(d, "parkId"), Store.str(park, "id"))
                    && day.equals(Store.str(d, "date")))) {
                JsonObject person = new JsonObject();
                person.addProperty("name", Store.str(duty, "name"));
                person.addProperty("beginTime", Store.str(duty, "beginTime"));
                person.addProperty("endTime", Store.str(duty, "endTime"));
                people.add(person);
            }
            JsonObject bean = new JsonObject();
            bean.addProperty("parkName", Store.str(park, "parkName"));
            bean.add("list", people);
            list.add(bean);
        }
        return list;
    }

    // ================================================================ 维保

    private static Object repairTypes(Req req) throws ApiException {
        manager(req);
        JsonObject result = new JsonObject();
        result.add("repairList", dict(req.store(), "repair").deepCopy());
        return result;
    }

    /**
     * 维保上报（MaintenanceReportReq）：车位编号（账号停车场里的）、故障类型、描述、图片
     */
    private static Object submitRepair(Req req) throws ApiException {
        JsonObject manager = manager(req);
        String code = req.need("parkCode", "请选择车位");
        Set<String> parks = allParks(req, manager);
        JsonObject lock = null;
        for (JsonObject l : req.store().list("locks")) {
            if (code.equals(Store.str(l, "parkCode")) && parks.contains(Store.str(l, "parkId"))) {
                lock = l;
            }
        }
        if (lock == null) {
            throw ApiException.notFound("车位不存在");
        }
        String dicValue = req.need("dicValue", "请选择故障类型");
        if (dictName(req.store(), "repair", dicValue) == null) {
            throw ApiException.badRequest("故障类型不正确");
        }
        String content = req.need("content", "请描述故障情况");
        JsonArray paths = new JsonArray();
        JsonArray images = req.array("imgList");
        if (images != null) {
            for (JsonElement image : images) {
                String path = image.isJsonObject() ? Store.str(image.getAsJsonObject(), "path") : image.getAsString();
                if (path != null) {
                    paths.add(path);
                }
            }
        }
        JsonObject repair = new JsonObject();
        repair.addProperty("ownerId", Store.str(manager, "id"));
        repair.addProperty("parkId", Store.str(lock, "parkId"));
        repair.addProperty("code", code);
        repair.addProperty("dicValue", dicValue);
        repair.addProperty("repairContent", content);
        repair.addProperty("repairStatus", 13);
        repair.add("paths", paths);
        repair.addProperty("createTime", now());
        req.store().add("repairs", repair);
        return "上报成功";
    }

    private static Object repairList(Req req) throws ApiException {
        JsonObject manager = manager(req);
        JsonArray list = new JsonArray();
        for (JsonObject repair : newestFirst(req.store().filter("repairs", r -> mine(r, manager)), "createTime")) {
            JsonObject bean = new JsonObject();
            bean.addProperty("code", Store.str(repair, "code"));
            bean.addProperty("repair", dictName(req.store(), "repair", Store.str(repair, "dicValue")));
            bean.addProperty("repairContent", Store.str(repair, "repairContent"));
            bean.addProperty("repairStatus", Store.integer(repair, "repairStatus", 13));
            bean.add("paths", Store.array(repair, "paths").deepCopy());
            list.add(bean);
        }
        JsonObject result = new JsonObject();
        result.add("list", list);
        return result;
    }

    // ================================================================ 合作商户、充值记录、放行（抵扣）记录

    private static final String[] SHOP_STYLES = {"按次收费", "抵扣金额", "抵扣时长"};

    private static Object shopList(Req req) throws ApiException {
        JsonObject manager = manager(req);
        List<JsonObject> shops = newestFirst(req.store().filter("shops", s -> mine(s, manager)), "createTime");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject shop : Store.page(shops, req.page(), 10)) {
            int style = Store.integer(shop, "style", 11);
            JsonObject bean = new JsonObject();
            bean.addProperty("shopId", Store.str(shop, "id"));
            bean.addProperty("shopName", Store.str(shop, "shopName"));
            bean.addProperty("phone", Store.str(shop, "phone"));
            bean.addProperty("style", style);
            bean.addProperty("styleName", style >= 10 && style <= 12 ? SHOP_STYLES[style - 10] : null);
            bean.addProperty("val", Store.str(shop, "val"));
            bean.addProperty("isCooperation", Store.str(shop, "isCooperation"));
            bean.addProperty("createTime", Store.str(shop, "createTime"));
            list.add(bean);
        }
        return list;
    }

    /**
     * 新增合作商户账号（AddAcountReq：shopName、phone）
     */
    private static Object addShop(Req req) throws ApiException {
        JsonObject manager = manager(req);
        String shopName = req.need("shopName", "请输入商户名称");
        String phone = req.need("phone", "请输入手机号");
        if (!phone.matches("1\\d{10}")) {
            throw ApiException.badRequest("请输入正确的手机号");
        }
        for (JsonObject shop : req.store().list("shops")) {
            if (mine(shop, manager) && phone.equals(Store.str(shop, "phone"))) {
                throw ApiException.badRequest("该手机号已添加");
            }
        }
        JsonObject shop = new JsonObject();
        shop.addProperty("ownerId", Store.str(manager, "id"));
        shop.addProperty("shopName", shopName);
        shop.addProperty("phone", phone);
        shop.addProperty("style", 11);
        shop.addProperty("val", "0.00");
        shop.addProperty("isCooperation", "10");
        shop.addProperty("createTime", now());
        req.store().add("shops", shop);
        return "添加成功";
    }

    private static Object deleteShop(Req req) throws ApiException {
        JsonObject manager = manager(req);
        JsonObject shop = ownRecord(req, manager, "shops", req.str("shopId"), "商户不存在");
        req.store().delete("shops", Store.str(shop, "id"));
        return "删除成功";
    }

    /**
     * 商户充值记录（RechargeListReq）：手机号、分页
     */
    private static Object rechargeList(Req req) throws ApiException {
        JsonObject manager = manager(req);
        String phone = req.str("phone");
        List<JsonObject> logs = newestFirst(req.store().filter("shopLogs", l -> mine(l, manager)
                && Store.contains(Store.str(l, "phone"), phone)), "createTime");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject log : Store.page(logs, req.page(), 10)) {
            JsonObject bean = new JsonObject();
            bean.addProperty("shopName", Store.str(log, "shopName"));
            bean.addProperty("money", Store.money(Store.num(log, "money")));
            bean.addProperty("createTime", Store.str(log, "createTime"));
            bean.addProperty("style", Store.str(log, "style"));
            bean.addProperty("isSuccess", Store.integer(log, "isSuccess", 10));
            list.add(bean);
        }
        return list;
    }

    /**
     * 放行（抵扣）记录（ReleaseRecordsReq）：商户名、车牌、日期范围、分页
     */
    private static Object releaseRecords(Req req) throws ApiException {
        JsonObject manager = manager(req);
        String shopName = req.str("shopName");
        String carCode = req.str("carCode");
        LocalDateTime[] dates = ParkApi.dateRange(req.str("beginTime"), req.str("endTime"));
        List<JsonObject> records = newestFirst(req.store().filter("releases", r -> mine(r, manager)
                && Store.contains(Store.str(r, "shopName"), shopName) && Store.contains(Store.str(r, "carCode"), carCode)
                && ParkApi.within(Store.time(r, "beginTime"), dates)), "beginTime");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject record : Store.page(records, req.page(), 10)) {
            JsonObject bean = new JsonObject();
            bean.addProperty("shopName", Store.str(record, "shopName"));
            bean.addProperty("carCode", Store.str(record, "carCode"));
            bean.addProperty("shopMode", Store.str(record, "shopMode"));
            bean.addProperty("beginTime", Store.str(record, "beginTime"));
            bean.addProperty("endTime", Store.str(record, "endTime"));
            bean.addProperty("deductMoney", Store.money(Store.num(record, "deductMoney")));
            list.add(bean);
        }
        return list;
    }

    // ================================================================ 物业抵扣

    /**
     * 停车费：免费时长内不收；之后按小时（不足一小时按一小时）收，每24小时封顶
     */
    static BigDecimal parkingFee(JsonObject park, LocalDateTime in, LocalDateTime out) {
        long minutes = Math.max(0, Duration.between(in, out).toMinutes());
        if (minutes <= Store.integer(park, "freeMinutes", 0)) {
            return BigDecimal.ZERO;
        }
        BigDecimal price = Store.num(park, "price");
        BigDecimal cap = Store.num(park, "dayCap");
        long days = minutes / (24 * 60);
        long rest = minutes % (24 * 60);
        BigDecimal restFee = price.multiply(BigDecimal.valueOf((rest + 59) / 60));
        if (cap.signum() > 0 && restFee.compareTo(cap) > 0) {
            restFee = cap;
        }
        return Store.scale(cap.multiply(BigDecimal.valueOf(days)).add(restFee));
    }

    private static JsonObject parkedOrder(Req req, JsonObject manager, String orderId) throws ApiException {
        if (orderId == null) {
            throw ApiException.badRequest("请选择订单");
        }
        JsonObject order = req.store().get("orders", orderId, "订单不存在");
        ParkApi.ownedPark(req, manager, Store.str(order, "parkId"));
        if (Store.str(order, "outTime") != null) {
            throw ApiException.badRequest("车辆已出场");
        }
        return order;
    }

    /**
     * 查询在场车辆的待付订单（QueryOrderReq：parkId、carCode）→ QueryOrderBean
     */
    private static Object queryOrder(Req req) throws ApiException {
        JsonObject manager = manager(req);
        JsonObject park = ParkApi.ownedPark(req, manager, req.str("parkId"));
        String carCode = carCode(req);
        JsonObject order = null;
        for (JsonObject o : req.store().list("orders")) {
            if (Store.same(Store.str(o, "parkId"), Store.str(park, "id")) && Store.str(o, "outTime") == null
                    && Store.plain(carCode).equals(Store.plain(Store.str(o, "carCode")))) {
                order = o;
            }
        }
        if (order == null) {
            throw ApiException.notFound("该车辆不在场内");
        }
        LocalDateTime in = Store.time(order, "inTime");
        LocalDateTime now = LocalDateTime.now();
        BigDecimal owed = parkingFee(park, in, now).subtract(Store.num(order, "deductMoney")).max(BigDecimal.ZERO);
        JsonObject bean = new JsonObject();
        bean.addProperty("orderId", Store.str(order, "id"));
        bean.addProperty("carCode", Store.str(order, "carCode"));
        bean.addProperty("parkName", Store.str(park, "parkName"));
        bean.addProperty("inTime", Store.str(order, "inTime"));
        bean.addProperty("parkingDuration", Store.duration(in, now));
        bean.addProperty("money", Store.money(owed));
        return bean;
    }

    /**
     * 物业为在场车辆抵扣停车费（OrderCheckReq：orderId），记入放行记录
     */
    private static Object deductOrder(Req req) throws ApiException {
        JsonObject manager = manager(req);
        JsonObject order = parkedOrder(req, manager, req.str("orderId"));
        JsonObject park = req.store().find("parks", Store.str(order, "parkId"));
        LocalDateTime now = LocalDateTime.now();
        BigDecimal owed = parkingFee(park, Store.time(order, "inTime"), now).subtract(Store.num(order, "deductMoney"));
        if (owed.signum() <= 0) {
            throw ApiException.badRequest("该订单无需抵扣");
        }
        //抵扣方式：10 按次收费、11 抵扣金额、12 抵扣时长（ReleaseRecordsAdapter）；物业抵扣的是应付金额
        order.addProperty("shopMode", "11");
        order.addProperty("deductMoney", Store.money(Store.num(order, "deductMoney").add(owed)));
        JsonObject release = new JsonObject();
        release.addProperty("ownerId", Store.str(manager, "id"));
        release.addProperty("shopName", Store.str(park, "parkName"));
        release.addProperty("carCode", Store.str(order, "carCode"));
        release.addProperty("shopMode", "11");
        release.addProperty("beginTime", Store.str(order, "inTime"));
        release.addProperty("endTime", Store.format(now));
        release.addProperty("deductMoney", Store.money(owed));
        req.store().add("releases", release);
        return "抵扣成功";
    }

    /**
     * 物业抵扣二维码的内容：本服务器上该物业的抵扣页地址
     */
    private static Object qrCode(Req req) throws ApiException {
        return req.baseUrl() + "deduction/" + Store.str(manager(req), "id");
    }

    private static BackendServer.Resource deductionPage(Store store, String path, Map<String, String> query) {
        JsonObject manager = store.find(ParkApi.MANAGERS, path.substring("deduction/".length()));
        if (manager == null) {
            return null;
        }
        StringBuilder html = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>物业抵扣</title></head><body><h3>物业抵扣</h3><ul>");
        for (JsonObject park : ParkApi.parks(store, manager)) {
            html.append("<li>").append(Store.str(park, "parkName")).append("：").append(Store.str(park, "address")).append("</li>");
        }
        return BackendServer.Resource.html(html.append("</ul></body></html>").toString());
    }

    // ================================================================ 业主（type 11 业主、12 车主）

    private static JsonObject ownerBean(JsonObject owner) {
        JsonObject bean = new JsonObject();
        bean.addProperty("cuser_id", Long.parseLong(Store.str(owner, "id")));
        bean.addProperty("type", Store.str(owner, "type"));
        bean.addProperty("realname", Store.str(owner, "realname"));
        bean.addProperty("phone", Store.str(owner, "phone"));
        bean.addProperty("car_code", Store.str(owner, "car_code"));
        bean.addProperty("active", Store.str(owner, "active"));
        bean.addProperty("amount", Store.num(owner, "amount"));
        bean.addProperty("create_time", Store.millis(Store.time(owner, "create_time")));
        bean.addProperty("income_begin_time", Store.millis(Store.time(owner, "income_begin_time")));
        return bean;
    }

    /**
     * 业主列表：可按停车场（parkId）、类型（type）筛选，带 page 时分页
     */
    private static Object ownerList(Req req) throws ApiException {
        JsonObject manager = manager(req);
        Set<String> parks = ParkApi.parkIds(req, manager, req.str("parkId"));
        String type = req.str("type");
        List<JsonObject> owners = newestFirst(req.store().filter("proprietors", o -> mine(o, manager)
                && parks.contains(Store.str(o, "parkId")) && (type == null || type.equals(Store.str(o, "type")))), "create_time");
        if (req.str("page") != null) {
            owners = Store.page(owners, req.page(), 10);
        }
        JsonArray list = new JsonArray();
        for (JsonObject owner : owners) {
            list.add(ownerBean(owner));
        }
        JsonObject result = new JsonObject();
        result.add("list", list);
        return result;
    }

    private static void readOwner(Req req, JsonObject manager, JsonObject owner) throws ApiException {
        String type = req.need("type", "请选择用户类型");
        if (!"11".equals(type) && !"12".equals(type)) {
            throw ApiException.badRequest("用户类型不正确");
        }
        String name = req.need("name", "请输入姓名");
        String phone = req.need("phone", "请输入手机号");
        if (!phone.matches("1\\d{10}")) {
            throw ApiException.badRequest("请输入正确的手机号");
        }
        String carCode = req.str("carCode");
        if ("12".equals(type) && carCode == null) {
            throw ApiException.badRequest("请输入车牌号");
        }
        if (carCode != null) {
            carCode = carCode(req);
        }
        for (JsonObject other : req.store().list("proprietors")) {
            if (other != owner && mine(other, manager) && phone.equals(Store.str(other, "phone"))
                    && Store.same(Store.str(other, "parkId"), Store.str(owner, "parkId"))) {
                throw ApiException.badRequest("该手机号已登记");
            }
        }
        owner.addProperty("type", type);
        owner.addProperty("realname", name);
        owner.addProperty("phone", phone);
        owner.addProperty("car_code", carCode);
    }

    /**
     * 登记业主（AddYeZhuReq：parkId、type、name、phone、carCode），待生效
     */
    private static Object addOwner(Req req) throws ApiException {
        JsonObject manager = manager(req);
        JsonObject park = ParkApi.ownedPark(req, manager, req.str("parkId"));
        JsonObject owner = new JsonObject();
        owner.addProperty("ownerId", Store.str(manager, "id"));
        owner.addProperty("parkId", Store.str(park, "id"));
        readOwner(req, manager, owner);
        owner.addProperty("active", "11");
        owner.addProperty("amount", 0);
        owner.addProperty("create_time", now());
        req.store().add("proprietors", owner);
        return "添加成功";
    }

    private static Object editOwner(Req req) throws ApiException {
        JsonObject manager = manager(req);
        JsonObject owner = ownRecord(req, manager, "proprietors", req.str("cuserId"), "业主不存在");
        readOwner(req, manager, owner);
        return "修改成功";
    }

    private static Object deleteOwner(Req req) throws ApiException {
        JsonObject manager = manager(req);
        JsonObject owner = ownRecord(req, manager, "proprietors", req.str("cuserId"), "业主不存在");
        req.store().delete("proprietors", Store.str(owner, "id"));
        return "删除成功";
    }

    // ================================================================ 停车优惠

    /**
     * 最近一次提交的停车优惠（DiscountResultBean，auditStatus 10 待审核、11 已通过）
     */
    private static Object discountInfo(Req req) throws ApiException {
        JsonObject manager = manager(req);
        List<JsonObject> discounts = req.store().filter("discounts", d -> mine(d, manager));
        if (discounts.isEmpty()) {
            return null;
        }
        JsonObject latest = discounts.get(discounts.size() - 1);
        JsonObject bean = new JsonObject();
        for (String key : new String[]{"parkId", "discountType", "discountValue", "beginTime", "endTime"}) {
            bean.addProperty(key, Store.str(latest, key));
        }
        bean.addProperty("auditStatus", Store.integer(latest, "auditStatus", 10));
        return bean;
    }

    /**
     * 提交停车优惠（DiscountBaseBean），待审核
     */
    private static Object saveDiscount(Req req) throws ApiException {
        JsonObject manager = manager(req);
        JsonObject park = ParkApi.ownedPark(req, manager, req.str("parkId"));
        String type = req.need("discountType", "请选择优惠类型");
        BigDecimal value = req.decimal("discountValue", null);
        if (value == null || value.signum() <= 0) {
            throw ApiException.badRequest("请输入优惠额度");
        }
        String begin = day(req, "beginTime", "开始日期");
        String end = day(req, "endTime", "结束日期");
        if (end.compareTo(begin) < 0) {
            throw ApiException.badRequest("结束日期不能早于开始日期");
        }
        JsonObject discount = new JsonObject();
        discount.addProperty("ownerId", Store.str(manager, "id"));
        discount.addProperty("parkId", Store.str(park, "id"));
        discount.addProperty("discountType", type);
        discount.addProperty("discountValue", value.stripTrailingZeros().toPlainString());
        discount.addProperty("beginTime", begin);
        discount.addProperty("endTime", end);
        discount.addProperty("auditStatus", 10);
        req.store().add("discounts", discount);
        return "提交成功，请等待审核";
    }

    // ================================================================ 消息（objType 10 支付订单、11 活动、12 系统）

    private static List<JsonObject> messages(Store store, JsonObject account, int objType) {
        return newestFirst(store.filter("messages", m -> Store.integer(m, "objType", 12) == objType
                && (Store.str(m, "ownerId") == null || mine(m, account))), "createTime");
    }

    private static boolean readBy(JsonObject message, JsonObject account) {
        for (JsonElement id : Store.array(message, "readBy")) {
            if (Store.same(id.getAsString(), Store.str(account, "id"))) {
                return true;
            }
        }
        return false;
    }

    /**
     * 消息中心：每类消息的最新一条和未读数
     */
    private static Object messageCenter(Req req) throws ApiException {
        JsonObject manager = manager(req);
        List<JsonObject> list = new ArrayList<>();
        for (int objType = 10; objType <= 12; objType++) {
            List<JsonObject> messages = messages(req.store(), manager, objType);
            JsonObject bean = new JsonObject();
            bean.addProperty("objType", objType);
            bean.addProperty("num", messages.stream().filter(m -> !readBy(m, manager)).count());
            if (!messages.isEmpty()) {
                bean.addProperty("description", Store.str(messages.get(0), "description"));
                bean.addProperty("createTime", String.valueOf(Store.millis(Store.time(messages.get(0), "createTime"))));
            }
            list.add(bean);
        }
        return list;
    }

    /**
     * 某类消息（MessageContentReq：objType），看过即为已读；链接指向本服务器
     */
    private static Object messageList(Req req) throws ApiException {
        JsonObject manager = manager(req);
        int objType = req.integer("objType", 0);
        if (objType < 10 || objType > 12) {
            throw ApiException.badRequest("消息类型不正确");
        }
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject message : messages(req.store(), manager, objType)) {
            JsonObject bean = new JsonObject();
            bean.addProperty("title", Store.str(message, "title"));
            bean.addProperty("description", Store.str(message, "description"));
            bean.addProperty("createTime", String.valueOf(Store.millis(Store.time(message, "createTime"))));
            bean.addProperty("objType", objType);
            String url = Store.str(message, "activityUrl");
            if (url != null) {
                bean.addProperty("activityUrl", url.startsWith("http") ? url : req.baseUrl() + url);
            }
            list.add(bean);
            if (!readBy(message, manager)) {
                JsonArray readers = Store.array(message, "readBy");
                readers.add(Store.str(manager, "id"));
                message.add("readBy", readers);
            }
        }
        return list;
    }

    // ================================================================ 投诉、联系我们

    private static Object complainTypes(Req req) throws ApiException {
        req.requireAccount();
        return dict(req.store(), "complain").deepCopy();
    }

    /**
     * 提交投诉（CommitComplaintReq）
     */
    private static Object addComplain(Req req) throws ApiException {
        JsonObject account = req.requireAccount();
        String dicValue = req.need("dicValue", "请选择投诉类型");
        if (dictName(req.store(), "complain", dicValue) == null) {
            throw ApiException.badRequest("投诉类型不正确");
        }
        String content = req.need("content", "请输入投诉内容");
        String username = req.need("username", "请输入联系人");
        String phone = req.need("phone", "请输入联系电话");
        if (!phone.matches("1\\d{10}")) {
            throw ApiException.badRequest("请输入正确的手机号");
        }
        JsonObject complaint = new JsonObject();
        complaint.addProperty("accountKind", req.accountKind());
        complaint.addProperty("accountId", Store.str(account, "id"));
        complaint.addProperty("objType", req.integer("objType", 11));
        complaint.addProperty("dicValue", dicValue);
        complaint.addProperty("content", content);
        complaint.addProperty("username", username);
        complaint.addProperty("phone", phone);
        JsonArray images = req.array("imgList");
        complaint.add("imgList", images == null ? new JsonArray() : images);
        complaint.addProperty("createTime", now());
        req.store().add("complaints", complaint);
        return "提交成功";
    }

    private static Object contactUs(Req req) {
        JsonElement about = req.store().section("aboutUs");
        return about == null ? null : about.deepCopy();
    }

    // ================================================================ 我的

    /**
     * 个人中心：昵称、头像、停车场数、今日订单数、今日收入/分成、累计分成/收入
     */
    private static Object userInfo(Req req) throws ApiException {
        JsonObject manager = manager(req);
        Set<String> parks = allParks(req, manager);
        List<ParkApi.Income> incomes = ParkApi.incomes(req.store(), parks);
        LocalDateTime[] today = ParkApi.period("10", 0);
        long orders = req.store().filter("orders", o -> parks.contains(Store.str(o, "parkId"))
                && ParkApi.within(Store.time(o, "outTime"), today) && Store.str(o, "payStyle") != null).size();
        JsonObject bean = new JsonObject();
        bean.addProperty("name", Store.str(manager, "name"));
        bean.addProperty("headPath", Store.str(manager, "headPath"));
        bean.addProperty("parkCount", String.valueOf(parks.size()));
        bean.addProperty("orderNumber", String.valueOf(orders));
        bean.addProperty("todayProfit", ParkApi.sum(incomes, today, "amount", 0));
        bean.addProperty("todayShareAmount", ParkApi.sum(incomes, today, "wy", 0));
        bean.addProperty("totalShareAmount", ParkApi.sum(incomes, null, "wy", 0));
        bean.addProperty("totalRevenue", ParkApi.sum(incomes, null, "amount", 0));
        return bean;
    }

    /**
     * 修改昵称或头像（EditNameReq：name、headPath，空的不改）
     */
    private static Object editUser(Req req) throws ApiException {
        JsonObject manager = manager(req);
        String name = req.str("name");
        String headPath = req.str("headPath");
        if (name == null && headPath == null) {
            throw ApiException.badRequest("请输入昵称");
        }
        if (name != null) {
            if (name.length() > 20) {
                throw ApiException.badRequest("昵称不能超过20个字");
            }
            manager.addProperty("name", name);
        }
        if (headPath != null) {
            manager.addProperty("headPath", headPath);
        }
        return "修改成功";
    }

    /**
     * 修改密码（ChangePasswordReq：loginPassword 原密码、newLoginPassword 新密码）
     */
    private static Object changePassword(Req req) throws ApiException {
        JsonObject manager = manager(req);
        String old = req.need("loginPassword", "请输入原密码");
        String fresh = req.need("newLoginPassword", "请输入新密码");
        if (!AuthApi.passwordMatches(Store.str(manager, "password"), old)) {
            throw ApiException.forbidden("原密码错误");
        }
        if (fresh.length() < 6) {
            throw ApiException.badRequest("新密码至少6位");
        }
        if (AuthApi.passwordMatches(Store.str(manager, "password"), fresh)) {
            throw ApiException.badRequest("新密码与原密码不能相同");
        }
        manager.addProperty("password", fresh);
        return "密码修改成功";
    }
}
