// App 服务器的替身（backend stand-in）：物业端的车位锁和开放时段接口。
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * 车位锁（locks）和开放时段（times：type 10 停车场、11 车位）
 */
final class LockApi {

    private LockApi() {
    }

    static void register(BackendServer server) {
        server.post("lock/selectList", LockApi::lockList);
        server.post("lock/update", LockApi::updateLock);
        server.post("repair/findLockCodeList", LockApi::lockCodes);
        server.post("park/selectTimeSharing", LockApi::timeList);
        server.post("park/addTimeSharing", LockApi::addTime);
        server.post("park/updateTimeSharing", LockApi::modifyTime);
        server.post("park/deleteTimeSharing", LockApi::deleteTime);
    }

    // ================================================================ 车位锁

    static List<JsonObject> locks(Store store, String parkId) {
        return store.filter("locks", l -> parkId.equals(Store.str(l, "parkId"))).stream()
                .sorted(Comparator.comparing((JsonObject l) -> Store.integer(l, "isTop", 11) == 10 ? 0 : 1)
                        .thenComparing(l -> -Store.integer(l, "topOrder", 0))
                        .thenComparing(l -> Store.str(l, "parkCode")))
                .collect(Collectors.toList());
    }

    /**
     * 车位列表（ManageLockListReq）：停车场、关键字（车位编号）、开放状态、预约状态、分页
     */
    private static Object lockList(Req req) throws ApiException {
        JsonObject park = ParkApi.ownedPark(req, ParkApi.manager(req), req.str("parkId"));
        String keyword = req.str("keyword");
        String lockStatus = req.str("lockStatus");
        String parkStatus = req.str("parkStatus");
        List<JsonObject> locks = locks(req.store(), Store.str(park, "id")).stream()
                .filter(l -> Store.contains(Store.str(l, "parkCode"), keyword))
                .filter(l -> lockStatus == null || lockStatus.equals(Store.str(l, "lockStatus")))
                .filter(l -> parkStatus == null || parkStatus.equals(String.valueOf(Store.integer(l, "parkStatus", 0))))
                .collect(Collectors.toList());
        JsonArray list = new JsonArray();
        for (JsonObject lock : Store.page(locks, req.page(), 10)) {
            JsonObject bean = new JsonObject();
            bean.addProperty("lockId", Store.str(lock, "id"));
            bean.addProperty("parkName", Store.str(park, "parkName"));
            bean.addProperty("parkCode", Store.str(lock, "parkCode"));
            bean.addProperty("lockStatus", Store.integer(lock, "lockStatus", 10));
            bean.addProperty("parkStatus", Store.integer(lock, "parkStatus", 0));
            bean.addProperty("auditStatus", Store.str(lock, "auditStatus"));
            bean.addProperty("openTime", Store.str(lock, "openTime"));
            bean.addProperty("isTop", Store.integer(lock, "isTop", 11));
            list.add(bean);
        }
        JsonObject result = new JsonObject();
        result.add("list", list);
        return result;
    }

    private static JsonObject ownedLock(Req req, JsonObject manager, String lockId) throws ApiException {
        if (lockId == null) {
            throw ApiException.badRequest("请选择车位");
        }
        JsonObject lock = req.store().get("locks", lockId, "车位不存在");
        ParkApi.ownedPark(req, manager, Store.str(lock, "parkId"));
        return lock;
    }

    /**
     * 车位置顶、开放(10)/关闭(11)
     */
    private static Object updateLock(Req req) throws ApiException {
        JsonObject lock = ownedLock(req, ParkApi.manager(req), req.str("lockId"));
        String isTop = req.str("isTop");
        String lockStatus = req.str("lockStatus");
        String message = "修改成功";
        if (lockStatus != null && !lockStatus.equals(Store.str(lock, "lockStatus"))) {
            if (!"10".equals(lockStatus) && !"11".equals(lockStatus)) {
                throw ApiException.badRequest("车位状态不正确");
            }
            if ("10".equals(Store.str(lock, "auditStatus"))) {
                throw ApiException.badRequest("车位正在审核，不能开放");
            }
            lock.addProperty("lockStatus", Integer.parseInt(lockStatus));
            message = "10".equals(lockStatus) ? "车位已开放" : "车位已关闭";
        }
        if ("10".equals(isTop) && Store.integer(lock, "isTop", 11) != 10) {
            ParkApi.pin(req.store().list("locks"), lock);
            message = "置顶成功";
        }
        return message;
    }

    /**
     * 停车场的车位编号（维保上报选车位）
     */
    private static Object lockCodes(Req req) throws ApiException {
        JsonObject park = ParkApi.ownedPark(req, ParkApi.manager(req), req.str("parkId"));
        JsonArray codes = new JsonArray();
        for (JsonObject lock : locks(req.store(), Store.str(park, "id"))) {
            codes.add(Store.str(lock, "parkCode"));
        }
        JsonObject result = new JsonObject();
        result.add("lockCodeList", codes);
        return result;
    }

    // ================================================================ 开放时段

    private static final String[] WEEK = {"", "周一", "周二", "周三", "周四", "周五", "周六", "周日"};

    /**
     * 开放时段（TimeListReq）：type 10 停车场、11 车位；带停车场的高峰时段
     */
    private static Object timeList(Req req) throws ApiException {
        JsonObject manager = ParkApi.manager(req);
        int type = req.integer("type", 10);
        JsonObject park;
        String lockId = null;
        if (type == 11) {
            JsonObject lock = ownedLock(req, manager, req.str("lockId"));
            lockId = Store.str(lock, "id");
            park = req.store().find("parks", Store.str(lock, "parkId"));
        } else {
            park = ParkApi.ownedPark(req, manager, req.str("parkId"));
        }
        JsonArray list = new JsonArray();
        for (JsonObject time : times(req.store(), type, Store.str(park, "id"), lockId)) {
            list.add(timeBean(time));
        }
        JsonObject result = new JsonObject();
        result.addProperty("highTime", Store.str(park, "highTime"));
        result.add("list", list);
        return result;
    }

    private static List<JsonObject> times(Store store, int type, String parkId, String lockId) {
        return store.filter("times", t -> Store.integer(t, "type", 10) == type && parkId.equals(Store.str(t, "parkId"))
                && (type != 11 || Store.same(lockId, Store.str(t, "lockId"))));
    }

    private static JsonObject timeBean(JsonObject time) {
        int begin = Store.integer(time, "openDayBegin", 1);
        int end = Store.integer(time, "openDayEnd", 7);
        JsonObject bean = new JsonObject();
        bean.addProperty("id", Store.str(time, "id"));
        bean.addProperty("openName", begin == end ? WEEK[begin] : WEEK[begin] + "至" + WEEK[end]);
        bean.addProperty("status", Store.integer(time, "status", 10));
        bean.addProperty("isDay", Store.integer(time, "isDay", 10));
        bean.addProperty("openDayBegin", begin);
        bean.addProperty("openDayEnd", end);
        bean.addProperty("openBeginTime", Store.str(time, "openBeginTime"));
        bean.addProperty("openEndTime", Store.str(time, "openEndTime"));
        bean.addProperty("pay", Store.str(time, "pay"));
        return bean;
    }

    /**
     * 新增/修改开放时段：检查开放日、时段、收费，与同一对象的其他时段重叠时报 4001
     */
    private static JsonObject readTime(Req req, JsonObject manager, String exceptId) throws ApiException {
        int type = req.integer("type", 10);
        JsonObject time = new JsonObject();
        String parkId;
        String lockId = null;
        if (type == 11) {
            JsonObject lock = ownedLock(req, manager, req.str("lockId"));
            lockId = Store.str(lock, "id");
            parkId = Store.str(lock, "parkId");
        } else if (type == 10) {
            parkId = Store.str(ParkApi.ownedPark(req, manager, req.str("parkId")), "id");
        } else {
            throw ApiException.badRequest("时段类型不正确");
        }
        int begin = req.integer("openDayBegin", 0);
        int end = req.integer("openDayEnd", 0);
        if (begin < 1 || begin > 7 || end < 1 || end > 7) {
            throw ApiException.badRequest("请选择开放日");
        }
        if (end < begin) {
            throw ApiException.badRequest("开放日的结束不能早于开始");
        }
        int isDay = req.integer("isDay", 10);
        String beginTime = req.str("openBeginTime");
        String endTime = req.str("openEndTime");
        if (isDay == 11) {
            if (beginTime == null || endTime == null) {
                throw ApiException.badRequest("请选择开放时段");
            }
            if (!beginTime.matches("\\d{2}:\\d{2}") || !endTime.matches("\\d{2}:\\d{2}") || endTime.compareTo(beginTime) <= 0) {
                throw ApiException.badRequest("开放时段不正确");
            }
        } else {
            beginTime = "00:00";
            endTime = "24:00";
        }
        BigDecimal pay = req.decimal("pay", null);
        if (pay == null) {
            throw ApiException.badRequest("请输入收费金额");
        }
        if (pay.signum() < 0) {
            throw ApiException.badRequest("收费金额不正确");
        }
        for (JsonObject other : times(req.store(), type, parkId, lockId)) {
            if (Store.same(Store.str(other, "id"), exceptId)) {
                continue;
            }
            boolean daysOverlap = begin <= Store.integer(other, "openDayEnd", 7) && Store.integer(other, "openDayBegin", 1) <= end;
            String otherBegin = Store.integer(other, "isDay", 10) == 11 ? Store.str(other, "openBeginTime") : "00:00";
            String otherEnd = Store.integer(other, "isDay", 10) == 11 ? Store.str(other, "openEndTime") : "24:00";
            if (daysOverlap && beginTime.compareTo(otherEnd) < 0 && otherBegin.compareTo(endTime) < 0) {
                throw new ApiException(4001, "该时段与已有的开放时段重叠");
            }
        }
        time.addProperty("type", type);
        time.addProperty("parkId", parkId);
        time.addProperty("lockId", lockId == null ? "" : lockId);
        time.addProperty("openDayBegin", begin);
        time.addProperty("openDayEnd", end);
        time.addProperty("isDay", isDay);
        time.addProperty("openBeginTime", isDay == 11 ? beginTime : "");
        time.addProperty("openEndTime", isDay == 11 ? endTime : "");
        time.addProperty("pay", pay.stripTrailingZeros().toPlainString());
        time.addProperty("status", 10);
        return time;
    }

    private static Object addTime(Req req) throws ApiException {
        JsonObject manager = ParkApi.manager(req);
        req.store().add("times", readTime(req, manager, null));
        return "添加成功";
    }

    private static JsonObject ownedTime(Req req, JsonObject manager) throws ApiException {
        JsonObject time = req.store().get("times", req.need("id", "请选择时段"), "时段不存在");
        ParkApi.ownedPark(req, manager, Store.str(time, "parkId"));
        return time;
    }

    private static Object modifyTime(Req req) throws ApiException {
        JsonObject manager = ParkApi.manager(req);
        JsonObject time = ownedTime(req, manager);
        JsonObject changed = readTime(req, manager, Store.str(time, "id"));
        for (Map.Entry<String, JsonElement> entry : changed.entrySet()) {
            time.add(entry.getKey(), entry.getValue());
        }
        return "修改成功";
    }

    private static Object deleteTime(Req req) throws ApiException {
        JsonObject time = ownedTime(req, ParkApi.manager(req));
        req.store().delete("times", Store.str(time, "id"));
        return "删除成功";
    }
}
