// App 服务器的替身（backend stand-in）：商户端——首页收款和街券统计、订单、发券/收券、门店和连锁门店、入驻、代金券和消费券、
// 评价、套餐核销和扫码绑码、"我的"（员工、消息、推广）、钱包和提现、支付密码。
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ThreadLocalRandom;
import java.util.function.Function;
import java.util.stream.Collectors;

/**
 * 商户端接口。
 * <p>
 * 店铺在 businesses 里：商户（merchants）的 businessId 是本店，parentId 指向本店的是它的连锁门店，ownerId 是所属商户；
 * 没有 ownerId 的是平台上的其它商家。员工（staff）登录时按所属商户的本店处理，钱包、员工、入驻和店铺资料等只有商户本人能用。
 * <p>
 * 顾客在店里付款是一笔订单（bizOrders，type 0营收收款 1代金券抵扣 2套餐核销）：可用消费券减免（xfDeduct）、
 * 用手里的街券抵扣（jqUses，扣的是各商家发给他的券 jqGrants，1街券抵1元），付款后本店按发券比例
 * （新顾客 businessNewCoupons、老顾客 businessOldCoupons，百分比）给他发街券（jqGrants）。
 * 收款、发券、收券、排行、钱包等数字都由这些记录算出：钱包的业务收益 = 订单营业额（实收 + 代金券购买金额）- 服务费，
 * 推广收益来自已赚到的邀请（invites），补贴奖励来自 subsidies，提现在 withdrawals。
 */
public final class MerchantApi {

    private static final String MERCHANTS = "merchants";
    private static final String STAFF = "staff";
    private static final String BUSINESSES = "businesses";
    private static final String ORDERS = "bizOrders";
    private static final String GRANTS = "jqGrants";
    private static final String USES = "jqUses";
    private static final int PAGE_SIZE = 10;
    private static final String MD5_HEX = "[0-9a-fA-F]{32}";

    /** 支付宝账户 -> 最近一次打款验证的金额（供测试读取，接口从不返回） */
    private static final Map<String, String> TRANSFERS = new ConcurrentHashMap<>();

    private MerchantApi() {
    }

    static void register(BackendServer server) {
        //首页、订单、收款记录、套餐
        server.post("business/order/todaySum", MerchantApi::todaySum);
        server.post("business/coupon/count", MerchantApi::couponCount);
        server.post("business/order/list", MerchantApi::orderList);
        server.post("business/order/listCount", MerchantApi::orderTotal);
        server.post("business/order/detail", MerchantApi::orderDetail);
        server.post("business/order/receiptRecords", MerchantApi::receiptRecords);
        server.post("business/order/recordsDetail", MerchantApi::recordsDetail);
        server.post("mclient/activity/expireActivity", MerchantApi::activity);
        server.post("business/meal/list", MerchantApi::mealList);
        server.post("business/meal/writeOff", MerchantApi::writeOff);
        //发券、收券
        server.post("business/coupon/sendCount", MerchantApi::sendCount);
        server.post("business/coupon/sendList", MerchantApi::sendList);
        server.post("business/coupon/sendDetail", MerchantApi::sendDetail);
        server.post("business/coupon/receiveCount", MerchantApi::receiveCount);
        server.post("business/coupon/receiveList", MerchantApi::receiveList);
        //门店管理、连锁门店
        server.post("business/chainManage/judge", MerchantApi::judge);
        server.post("business/chainManage/list", MerchantApi::chainRanking);
        server.post("business/chainManage/details", MerchantApi::shopDetails);
        server.post("business/chainManage/basicInfo", MerchantApi::editBasicInfo);
        server.post("business/chainManage/businessInfo", MerchantApi::editLicense);
        server.post("business/chainManage/businessHours", MerchantApi::editHours);
        server.post("business/chainManage/imgInfo", MerchantApi::editImages);
        server.post("business/chainManage/getJqConfig", MerchantApi::jqConfig);
        server.post("business/chainManage/jqConfigInfo", MerchantApi::editJqConfig);
        server.post("business/chainManage/selectChainList", MerchantApi::chainApplications);
        server.post("business/common/aroundBusiness", MerchantApi::aroundBusiness);
        //入驻
        server.post("business/businessDetails/businessSettle", MerchantApi::businessSettle);
        server.post("business/businessDetails/findClassification", MerchantApi::categories);
        server.post("business/businessDetails/findByDistrict", MerchantApi::circles);
        server.post("business/businessDetails/saveBusinessLicense", MerchantApi::saveLicense);
        server.post("business/businessDetails/accountAuthentication", MerchantApi::accountAuthentication);
        server.post("business/businessDetails/businessAuthentication", MerchantApi::businessAuthentication);
        server.post("business/businessDetails/setUpProportion", MerchantApi::setUpProportion);
        server.post("business/businessDetails/authenticationStatus", MerchantApi::authenticationStatus);
        //代金券、消费券
        server.post("business/cashCoupon/insertCashCoupon", MerchantApi::addCashCoupon);
        server.post("business/cashCoupon/selectCashCoupon", MerchantApi::cashCoupons);
        server.post("business/cashCoupon/updateCashCoupon", MerchantApi::updateJqProportion);
        server.post("business/cashCoupon/deleteCashCoupon", MerchantApi::deleteCashCoupon);
        server.post("business/coupon/saveCoupon", MerchantApi::saveConsumerCoupon);
        server.post("business/coupon/couponList", MerchantApi::consumerCoupons);
        server.post("business/consumer/list", MerchantApi::consumerCouponStats);
        server.post("business/coupon/couponUpdate", MerchantApi::updateConsumerCoupon);
        server.post("business/coupon/enableOrDisable", MerchantApi::enableConsumerCoupon);
        //评价
        server.post("business/evaluate/evaluationManagement", MerchantApi::comments);
        server.post("business/evaluate/businessReply", MerchantApi::reply);
        //我的
        server.post("business/mineDetails/findByMineDetails", MerchantApi::mineDetails);
        server.post("business/mineDetails/managementStatus", MerchantApi::managementStatus);
        server.post("business/mineDetails/businessNews", MerchantApi::news);
        server.post("business/mineDetails/staffListAll", MerchantApi::staffList);
        server.post("business/mineDetails/saveByStaff", MerchantApi::addStaff);
        server.post("business/mineDetails/deleteByStaff", MerchantApi::deleteStaff);
        server.post("business/mineDetails/storeIntroduce", MerchantApi::storeIntroduce);
        server.post("business/mineDetails/customerService", MerchantApi::customerService);
        server.post("business/common/bindingVoice", MerchantApi::bindVoice);
        server.post("business/businessDetails/uploadCode", MerchantApi::bindWriteCode);
        server.post("business/businessDetails/redCodeUpload", MerchantApi::bindRedCode);
        server.post("business/mineDetails/mineReward", MerchantApi::mineReward);
        server.post("business/mineDetails/rewardDetails", MerchantApi::rewardDetails);
        //钱包
        server.post("business/mineDetails/mineWallet", MerchantApi::wallet);
        server.post("business/businessDetails/wxAuthentication", MerchantApi::wxAuthentication);
        server.post("business/mineDetails/findByBillDetails", MerchantApi::billList);
        server.post("business/mineDetails/findDetails", MerchantApi::billDetail);
        server.post("business/mineDetails/extensionDetails", MerchantApi::extensionIncome);
        server.post("business/mineDetails/subsidyAndRewardList", MerchantApi::subsidies);
        server.post("business/mineDetails/zfbTransfer", MerchantApi::withdraw);
        server.post("business/mineSetting/zfbUpdate", MerchantApi::changeAlipay);
        server.post("business/mineSetting/settingPassword", MerchantApi::payPassword);
        //设置
        server.post("business/mineSetting/updatePassword", MerchantApi::updatePassword);
        server.post("business/mineSetting/updateAccount", MerchantApi::updateAccount);
        server.post("business/mineSetting/cancellation", MerchantApi::cancellation);
        //网页：活动、邀请、店铺的码
        server.get("activity/", MerchantApi::activityPage);
        server.get("invite/", MerchantApi::invitePage);
        server.get("qr/", MerchantApi::codePage);
    }

    /**
     * 测试用：最近一次向该支付宝账户打款验证的金额（入驻时"收款账户认证"要填的数）
     */
    public static String lastTransferAmount(String alipayAccount) {
        return TRANSFERS.get(alipayAccount);
    }

    // ================================================================ 账号和店铺

    /**
     * 登录的商户；员工登录时是他所属的商户
     */
    private static JsonObject merchant(Req req) throws ApiException {
        JsonObject account = req.requireAccount();
        String kind = req.accountKind();
        if (STAFF.equals(kind)) {
            return req.store().get(MERCHANTS, Store.str(account, "merchantId"), "员工所属商户不存在");
        }
        if (!MERCHANTS.equals(kind)) {
            throw ApiException.forbidden("当前账号无权使用该功能");
        }
        return account;
    }

    /**
     * 只有商户本人能用的功能（员工不能用）
     */
    private static JsonObject owner(Req req) throws ApiException {
        JsonObject account = req.requireAccount();
        if (!MERCHANTS.equals(req.accountKind())) {
            throw ApiException.forbidden(STAFF.equals(req.accountKind()) ? "员工账号无权使用该功能" : "当前账号无权使用该功能");
        }
        return account;
    }

    /**
     * 商户的本店，还没填写入驻资料时报错
     */
    private static JsonObject home(Req req, JsonObject merchant) throws ApiException {
        JsonObject shop = req.store().find(BUSINESSES, Store.str(merchant, "businessId"));
        if (shop == null) {
            throw ApiException.forbidden("请先完成商户入驻");
        }
        return shop;
    }

    /**
     * 请求的 businessId 指的门店：本店或自己的连锁门店；没传时是本店
     */
    private static JsonObject shop(Req req, JsonObject merchant) throws ApiException {
        return shop(req, merchant, req.str("businessId"));
    }

    private static JsonObject shop(Req req, JsonObject merchant, String businessId) throws ApiException {
        if (businessId == null || "0".equals(businessId)) {
            return home(req, merchant);
        }
        JsonObject shop = req.store().find(BUSINESSES, businessId);
        if (shop == null || !Store.same(Store.str(shop, "ownerId"), Store.str(merchant, "id"))) {
            throw ApiException.notFound("门店不存在");
        }
        return shop;
    }

    /**
     * 自己的连锁门店（入驻门店的后几步用）
     */
    private static JsonObject chainShop(Req req, JsonObject merchant, String businessId) throws ApiException {
        JsonObject shop = shop(req, merchant, businessId);
        if (Store.str(shop, "parentId") == null) {
            throw ApiException.badRequest("该店铺不是连锁门店");
        }
        return shop;
    }

    private static String id(JsonObject record) {
        return Store.str(record, "id");
    }

    private static String name(Store store, String businessId) {
        JsonObject shop = store.find(BUSINESSES, businessId);
        return shop == null ? "" : Store.str(shop, "businessName");
    }

    /**
     * 商户名下的全部店铺（本店和连锁门店）
     */
    private static List<JsonObject> ownedShops(Store store, JsonObject merchant) {
        return store.filter(BUSINESSES, b -> Store.same(Store.str(b, "ownerId"), id(merchant)));
    }

    /**
     * 本店的连锁门店
     */
    private static List<JsonObject> chainShops(Store store, JsonObject home) {
        return store.filter(BUSINESSES, b -> Store.same(Store.str(b, "parentId"), id(home)));
    }

    /**
     * 商户登录时读的店名和入驻状态跟本店保持一致
     */
    private static void syncMerchant(JsonObject merchant, JsonObject home) {
        merchant.addProperty("businessName", Store.str(home, "businessName"));
        merchant.addProperty("auditStatus", Store.integer(home, "auditStatus", 0));
    }

    private static JsonObject setting(Store store) {
        JsonElement setting = store.section("merchantSetting");
        return setting == null ? new JsonObject() : setting.getAsJsonObject();
    }

    private static BigDecimal serviceRate(Store store) {
        return Store.num(setting(store), "serviceRate");
    }

    // ================================================================ 取值、时间、金额

    private static String now() {
        return Store.format(LocalDateTime.now());
    }

    /**
     * 请求的起止日期 beginTime / endTime（含结束日）；都没传时不限
     */
    private static LocalDateTime[] range(Req req) throws ApiException {
        return ParkApi.dateRange(req.str("beginTime"), req.str("endTime"));
    }

    private static LocalDateTime[] dayRange(LocalDate day) {
        return new LocalDateTime[]{day.atStartOfDay(), day.plusDays(1).atStartOfDay()};
    }

    private static boolean in(JsonObject record, String field, LocalDateTime[] range) {
        return ParkApi.within(Store.time(record, field), range);
    }

    private static List<JsonObject> newestFirst(List<JsonObject> records, String field) {
        return records.stream()
                .sorted(Comparator.comparing((JsonObject r) -> Store.str(r, field), Comparator.nullsFirst(Comparator.<String>naturalOrder())).reversed())
                .collect(Collectors.toList());
    }

    private static int pages(int count) {
        return (count + PAGE_SIZE - 1) / PAGE_SIZE;
    }

    /**
     * 分页结果 {pages, list}
     */
    private static JsonObject paged(List<JsonObject> all, int page, Function<JsonObject, JsonObject> bean) {
        JsonArray list = new JsonArray();
        for (JsonObject record : Store.page(all, page, PAGE_SIZE)) {
            list.add(bean.apply(record));
        }
        JsonObject result = new JsonObject();
        result.addProperty("pages", pages(all.size()));
        result.add("list", list);
        return result;
    }

    private static JsonArray page(List<JsonObject> all, int page, Function<JsonObject, JsonObject> bean) {
        return paged(all, page, bean).getAsJsonArray("list");
    }

    private static BigDecimal sum(List<JsonObject> records, Function<JsonObject, BigDecimal> value) {
        BigDecimal total = BigDecimal.ZERO;
        for (JsonObject record : records) {
            total = total.add(value.apply(record));
        }
        return total;
    }

    private static BigDecimal sum(List<JsonObject> records, String field) {
        return sum(records, r -> Store.num(r, field));
    }

    /**
     * 占比（百分数，一位小数，不带%）
     */
    private static String percent(BigDecimal part, BigDecimal total) {
        if (total.signum() == 0) {
            return "0";
        }
        return part.multiply(BigDecimal.valueOf(100)).divide(total, 1, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    /**
     * 手机号中间四位打码
     */
    private static String mask(String phone) {
        return phone != null && phone.matches("\\d{11}") ? phone.substring(0, 3) + "****" + phone.substring(7) : phone;
    }

    /**
     * 把记录里有的字段原样拷到 bean
     */
    private static void copy(JsonObject from, JsonObject to, String... keys) {
        for (String key : keys) {
            JsonElement value = from.get(key);
            if (value != null && !value.isJsonNull()) {
                to.add(key, value);
            }
        }
    }

    private static String phone(Req req, String name) throws ApiException {
        return AuthApi.phone(req, name);
    }

    /**
     * 金额参数：必填、大于0、最多两位小数
     */
    private static BigDecimal amount(Req req, String name, String label) throws ApiException {
        req.need(name, "请输入" + label);
        BigDecimal value = req.decimal(name, null);
        if (value.signum() <= 0 || value.scale() > 2) {
            throw ApiException.badRequest("请输入正确的" + label);
        }
        return value;
    }

    /**
     * 正整数参数
     */
    private static int count(Req req, String name, String label) throws ApiException {
        req.need(name, "请输入" + label);
        Integer value = req.integer(name, null);
        if (value <= 0) {
            throw ApiException.badRequest(label + "必须大于0");
        }
        return value;
    }

    private static LocalDate dateParam(Req req, String name, String label) throws ApiException {
        return Store.date(req.need(name, "请选择" + label), label);
    }

    private static void checkSmsCode(Req req, String phone, String code) throws ApiException {
        if (!req.server().checkSmsCode(phone, code)) {
            throw ApiException.forbidden("验证码错误");
        }
    }

    private static boolean payPasswordMatches(String stored, String given) {
        return stored != null && given != null && (stored.equalsIgnoreCase(given) || stored.equalsIgnoreCase(AuthApi.md5(given)));
    }

    // ================================================================ 订单

    private static int type(JsonObject order) {
        return Store.integer(order, "type", 0);
    }

    /**
     * 顾客这笔付的钱（套餐是购买时付的钱）
     */
    private static BigDecimal pay(JsonObject order) {
        return Store.num(order, type(order) == 2 ? "mealPaid" : "paidAmount");
    }

    /**
     * 营业额：实收加代金券的购买金额，服务费按它收
     */
    private static BigDecimal gross(JsonObject order) {
        return pay(order).add(Store.num(order, "presentTotal"));
    }

    private static boolean alipay(JsonObject order) {
        int style = Store.integer(order, "payStyle", 0);
        return style == 2 || style == 5 || style == 7;
    }

    private static boolean wechat(JsonObject order) {
        int style = Store.integer(order, "payStyle", 0);
        return style == 1 || style == 4 || style == 6;
    }

    /**
     * 店铺的订单，新的在前；range 为 null 时不限时间
     */
    private static List<JsonObject> orders(Store store, String businessId, LocalDateTime[] range) {
        return newestFirst(store.filter(ORDERS, o -> Store.same(Store.str(o, "businessId"), businessId) && in(o, "createTime", range)), "createTime");
    }

    /**
     * 收款汇总（SumBean）：笔数、各渠道金额、街券抵扣、发券和收券
     */
    private static JsonObject sumBean(Store store, String businessId, LocalDateTime[] range) {
        List<JsonObject> orders = orders(store, businessId, range);
        List<JsonObject> ali = orders.stream().filter(MerchantApi::alipay).collect(Collectors.toList());
        List<JsonObject> wx = orders.stream().filter(MerchantApi::wechat).collect(Collectors.toList());
        List<JsonObject> jq = orders.stream().filter(o -> Store.num(o, "jqDeduct").signum() > 0).collect(Collectors.toList());
        JsonObject bean = new JsonObject();
        bean.addProperty("totalPay", Store.money(sum(orders, MerchantApi::pay)));
        bean.addProperty("totalCount", String.valueOf(orders.size()));
        bean.addProperty("aliPay", Store.money(sum(ali, MerchantApi::pay)));
        bean.addProperty("aliPayCount", String.valueOf(ali.size()));
        bean.addProperty("wxPay", Store.money(sum(wx, MerchantApi::pay)));
        bean.addProperty("wxPayCount", String.valueOf(wx.size()));
        bean.addProperty("jqPay", Store.money(sum(jq, "jqDeduct")));
        bean.addProperty("jqPayCount", String.valueOf(jq.size()));
        bean.addProperty("todaySendJq", Store.money(sum(grants(store, businessId, range), "amount")));
        bean.addProperty("todayReceiveJq", Store.money(sum(usesAt(store, businessId, range), "amount")));
        return bean;
    }

    /**
     * 首页今日收款（本店）
     */
    private static Object todaySum(Req req) throws ApiException {
        JsonObject home = home(req, merchant(req));
        return sumBean(req.store(), id(home), dayRange(LocalDate.now()));
    }

    private static JsonObject orderBean(JsonObject order) {
        JsonObject bean = new JsonObject();
        copy(order, bean, "orderId", "headImg", "nickname", "consumeAmount", "jqDeduct", "createTime", "receiveJq", "type", "voucherJq",
                "paidAmount", "consumerType", "xfDeduct", "jqMeal", "mealQrant", "mealPaid", "mealOrderId", "mealTotal", "couponNum",
                "originalPrice", "presentPrice");
        bean.addProperty("account", mask(Store.str(order, "account")));
        return bean;
    }

    /**
     * 本店订单（TicketMainReq：beginTime、endTime、page）
     */
    private static Object orderList(Req req) throws ApiException {
        JsonObject home = home(req, merchant(req));
        return paged(orders(req.store(), id(home), range(req)), req.page(), MerchantApi::orderBean);
    }

    /**
     * 本店订单合计：消费总额、实收、发放街券、服务费
     */
    private static Object orderTotal(Req req) throws ApiException {
        JsonObject home = home(req, merchant(req));
        List<JsonObject> orders = orders(req.store(), id(home), range(req));
        JsonObject bean = new JsonObject();
        bean.addProperty("consumeAmount", Store.money(sum(orders, "consumeAmount")));
        bean.addProperty("paidAmount", Store.money(sum(orders, MerchantApi::pay)));
        bean.addProperty("sendJq", Store.money(sum(orders, "receiveJq")));
        bean.addProperty("serviceCharge", Store.money(sum(orders, "serviceCharge")));
        return bean;
    }

    /**
     * 订单详情（type、orderId；套餐核销的 orderId 是 mealOrderId），带这位顾客在店里的消费和本月发券、回流
     */
    private static Object orderDetail(Req req) throws ApiException {
        JsonObject merchant = merchant(req);
        String orderId = req.need("orderId", "缺少订单号");
        int type = req.integer("type", 0);
        Set<String> shops = ownedShops(req.store(), merchant).stream().map(MerchantApi::id).collect(Collectors.toSet());
        JsonObject order = null;
        for (JsonObject o : req.store().list(ORDERS)) {
            if (shops.contains(Store.str(o, "businessId")) && type(o) == type
                    && orderId.equals(Store.str(o, type == 2 ? "mealOrderId" : "orderId"))) {
                order = o;
            }
        }
        if (order == null) {
            throw ApiException.notFound("订单不存在");
        }
        String businessId = Store.str(order, "businessId");
        String account = Store.str(order, "account");
        List<JsonObject> mine = orders(req.store(), businessId, null).stream()
                .filter(o -> Store.same(Store.str(o, "account"), account)).collect(Collectors.toList());
        LocalDate today = LocalDate.now();
        LocalDateTime[] month = {today.withDayOfMonth(1).atStartOfDay(), today.withDayOfMonth(1).plusMonths(1).atStartOfDay()};
        BigDecimal sent = sum(grants(req.store(), businessId, month).stream()
                .filter(g -> Store.same(Store.str(g, "account"), account)).collect(Collectors.toList()), "amount");
        BigDecimal back = sum(usesAt(req.store(), businessId, month).stream()
                .filter(u -> Store.same(Store.str(u, "account"), account)).collect(Collectors.toList()), "amount");
        JsonObject bean = orderBean(order);
        copy(order, bean, "payStyle", "originalTotal", "presentTotal");
        bean.addProperty("orderNumber", Store.str(order, "orderId"));
        bean.addProperty("juserId", account);
        bean.addProperty("orderCount", String.valueOf(mine.size()));
        bean.addProperty("orderConsumeAmountSum", Store.money(sum(mine, "consumeAmount")));
        bean.addProperty("couponSendTotal", Store.money(sent));
        bean.addProperty("couponReceiveTotal", Store.money(back));
        bean.addProperty("couponReceiveTotalPP", percent(back, sent));
        return bean;
    }

    /**
     * 收款记录：按天汇总（MoneyRecordReq：beginTime、endTime、page，businessId 为连锁门店）
     */
    private static Object receiptRecords(Req req) throws ApiException {
        JsonObject shop = shop(req, merchant(req));
        Map<String, List<JsonObject>> byDay = new LinkedHashMap<>();
        for (JsonObject order : orders(req.store(), id(shop), range(req))) {
            byDay.computeIfAbsent(Store.str(order, "createTime").substring(0, 10), d -> new ArrayList<>()).add(order);
        }
        List<JsonObject> days = new ArrayList<>();
        for (Map.Entry<String, List<JsonObject>> day : byDay.entrySet()) {
            List<JsonObject> orders = day.getValue();
            JsonObject bean = new JsonObject();
            bean.addProperty("recordsTime", day.getKey());
            bean.addProperty("recordsCount", String.valueOf(orders.size()));
            bean.addProperty("totalPay", Store.money(sum(orders, MerchantApi::pay)));
            bean.addProperty("aliPay", Store.money(sum(orders.stream().filter(MerchantApi::alipay).collect(Collectors.toList()), MerchantApi::pay)));
            bean.addProperty("wxPay", Store.money(sum(orders.stream().filter(MerchantApi::wechat).collect(Collectors.toList()), MerchantApi::pay)));
            bean.addProperty("jqPay", Store.money(sum(orders, "jqDeduct")));
            bean.addProperty("sendCoupons", Store.money(sum(orders, "receiveJq")));
            bean.addProperty("fullDecrement", Store.money(sum(orders.stream().filter(o -> Store.integer(o, "consumerType", 0) == 1)
                    .collect(Collectors.toList()), "xfDeduct")));
            bean.addProperty("discount", Store.money(sum(orders.stream().filter(o -> Store.integer(o, "consumerType", 0) == 2)
                    .collect(Collectors.toList()), "xfDeduct")));
            bean.addProperty("voucherDeduct", Store.money(sum(orders, "originalTotal")));
            bean.addProperty("mealPrice", Store.money(sum(orders, "mealPaid")));
            days.add(bean);
        }
        return paged(days, req.page(), d -> d);
    }

    /**
     * 某一天的收款明细（RecordsDetailReq：findDate，businessId 为连锁门店）
     */
    private static Object recordsDetail(Req req) throws ApiException {
        JsonObject shop = shop(req, merchant(req));
        LocalDate day = dateParam(req, "findDate", "日期");
        JsonArray list = new JsonArray();
        for (JsonObject order : orders(req.store(), id(shop), dayRange(day))) {
            JsonObject bean = orderBean(order);
            copy(order, bean, "payStyle", "originalTotal", "presentTotal");
            bean.addProperty("pay", Store.money(pay(order)));
            bean.addProperty("totalPay", Store.money(gross(order)));
            list.add(bean);
        }
        return list;
    }

    /**
     * 平台活动：今天在活动期内时 status 0 并给出活动页，否则 1
     */
    private static Object activity(Req req) throws ApiException {
        merchant(req);
        LocalDate today = LocalDate.now();
        JsonObject bean = new JsonObject();
        bean.addProperty("status", 1);
        for (JsonObject activity : req.store().list("activities")) {
            LocalDate begin = Store.date(Store.str(activity, "beginTime"), "beginTime");
            LocalDate end = Store.date(Store.str(activity, "endTime"), "endTime");
            if (!today.isBefore(begin) && !today.isAfter(end)) {
                bean.addProperty("status", 0);
                bean.addProperty("activityUrl", req.baseUrl() + "activity/" + id(activity));
                bean.addProperty("activityPicture", req.baseUrl() + "download/" + Store.str(activity, "activityPicture"));
                return bean;
            }
        }
        return bean;
    }

    private static BackendServer.Resource activityPage(Store store, String path, Map<String, String> query) {
        JsonObject activity = store.find("activities", path.substring("activity/".length()));
        return activity == null ? null : BackendServer.Resource.html(Store.str(activity, "html"));
    }

    // ================================================================ 套餐

    /**
     * 本店套餐：售出份数来自套餐码
     */
    private static Object mealList(Req req) throws ApiException {
        JsonObject home = home(req, merchant(req));
        JsonArray list = new JsonArray();
        for (JsonObject meal : req.store().filter("meals", m -> Store.same(Store.str(m, "businessId"), id(home)))) {
            long sold = req.store().list("mealCodes").stream().filter(c -> Store.same(Store.str(c, "mealId"), id(meal))).count();
            JsonObject bean = new JsonObject();
            copy(meal, bean, "mealImg", "mealName", "usageTime", "presentPrice", "originalPrice", "beginTime", "endTime");
            bean.addProperty("salesVolume", String.valueOf(sold));
            bean.addProperty("mealDiscount", Store.num(meal, "presentPrice").multiply(BigDecimal.TEN)
                    .divide(Store.num(meal, "originalPrice"), 1, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString());
            list.add(bean);
        }
        JsonObject result = new JsonObject();
        result.addProperty("couponsRatio", Store.str(home, "businessOldCoupons"));
        result.add("list", list);
        return result;
    }

    /**
     * 给顾客发街券：新顾客按 businessNewCoupons，老顾客按 businessOldCoupons（百分比）
     */
    private static BigDecimal grant(Store store, JsonObject shop, String orderNumber, String account, String nickname,
                                    BigDecimal consume, BigDecimal paid, String time, boolean newCustomer) {
        String ratio = Store.str(shop, newCustomer ? "businessNewCoupons" : "businessOldCoupons");
        BigDecimal amount = Store.scale(paid.multiply(ratio == null ? BigDecimal.ZERO : new BigDecimal(ratio)).divide(BigDecimal.valueOf(100)));
        if (amount.signum() > 0) {
            JsonObject record = new JsonObject();
            record.addProperty("businessId", id(shop));
            record.addProperty("orderNumber", orderNumber);
            record.addProperty("account", account);
            record.addProperty("nickname", nickname);
            record.addProperty("consumeAmount", Store.money(consume));
            record.addProperty("couponsRatio", ratio);
            record.addProperty("amount", Store.money(amount));
            record.addProperty("createTime", time);
            store.add(GRANTS, record);
        }
        return amount;
    }

    /**
     * 核销顾客的套餐码（ScanMealReq：mealCode）：码须是本店套餐的、未核销、套餐未过期；核销后记一笔套餐核销订单并给顾客发街券
     */
    private static Object writeOff(Req req) throws ApiException {
        JsonObject home = home(req, merchant(req));
        String code = req.need("mealCode", "请扫描套餐码").trim();
        JsonObject mealCode = null;
        for (JsonObject c : req.store().list("mealCodes")) {
            if (code.equalsIgnoreCase(Store.str(c, "code"))) {
                mealCode = c;
            }
        }
        if (mealCode == null) {
            throw ApiException.notFound("套餐码无效");
        }
        if (!Store.same(Store.str(mealCode, "businessId"), id(home))) {
            throw ApiException.forbidden("该套餐不是本店的套餐");
        }
        if (Store.str(mealCode, "usedTime") != null) {
            throw ApiException.badRequest("该套餐码已于" + Store.str(mealCode, "usedTime") + "核销");
        }
        JsonObject meal = req.store().get("meals", Store.str(mealCode, "mealId"), "套餐不存在");
        if (LocalDate.now().isAfter(Store.date(Store.str(meal, "endTime"), "endTime"))) {
            throw ApiException.badRequest("套餐已过期，不能核销");
        }
        String time = now();
        String account = Store.str(mealCode, "account");
        String nickname = Store.str(mealCode, "nickname");
        BigDecimal total = Store.num(mealCode, "mealTotal");
        BigDecimal jq = Store.num(mealCode, "jqMeal");
        BigDecimal paid = total.subtract(jq);
        boolean newCustomer = orders(req.store(), id(home), null).stream().noneMatch(o -> Store.same(Store.str(o, "account"), account));
        String mealOrderId = Store.str(mealCode, "mealOrderId");
        BigDecimal sent = grant(req.store(), home, mealOrderId, account, nickname, total, paid, time, newCustomer);
        JsonObject order = new JsonObject();
        order.addProperty("orderId", mealOrderId);
        order.addProperty("mealOrderId", mealOrderId);
        order.addProperty("businessId", id(home));
        order.addProperty("type", 2);
        order.addProperty("account", account);
        order.addProperty("nickname", nickname);
        order.addProperty("headImg", "");
        order.addProperty("consumeAmount", Store.money(total));
        order.addProperty("xfDeduct", "0.00");
        order.addProperty("consumerType", 0);
        order.addProperty("jqDeduct", Store.money(jq));
        order.addProperty("paidAmount", Store.money(paid));
        order.add("payStyle", mealCode.get("payStyle"));
        order.addProperty("receiveJq", Store.money(sent));
        order.addProperty("mealTotal", Store.money(total));
        order.addProperty("jqMeal", Store.money(jq));
        order.addProperty("mealPaid", Store.money(paid));
        order.addProperty("mealQrant", Store.money(sent));
        order.addProperty("mealCodeId", id(mealCode));
        order.addProperty("serviceCharge", Store.money(paid.multiply(serviceRate(req.store()))));
        order.addProperty("createTime", time);
        req.store().add(ORDERS, order);
        mealCode.addProperty("usedTime", time);
        return Store.str(meal, "mealName") + "核销成功";
    }

    // ================================================================ 街券：发券、收券

    /**
     * 店铺发出的街券
     */
    private static List<JsonObject> grants(Store store, String businessId, LocalDateTime[] range) {
        return newestFirst(store.filter(GRANTS, g -> Store.same(Store.str(g, "businessId"), businessId) && in(g, "createTime", range)), "createTime");
    }

    /**
     * 在店铺里用掉的街券（收券）
     */
    private static List<JsonObject> usesAt(Store store, String businessId, LocalDateTime[] range) {
        return newestFirst(store.filter(USES, u -> Store.same(Store.str(u, "businessId"), businessId) && in(u, "createTime", range)), "createTime");
    }

    /**
     * 每张券已被用掉的数量
     */
    private static Map<String, BigDecimal> usedByGrant(Store store) {
        Map<String, BigDecimal> used = new HashMap<>();
        for (JsonObject use : store.list(USES)) {
            used.merge(Store.str(use, "grantId"), Store.num(use, "amount"), BigDecimal::add);
        }
        return used;
    }

    /**
     * 收券里发券商家是否就是本店（回流）
     */
    private static boolean issuedBy(Store store, JsonObject use, String businessId) {
        JsonObject grant = store.find(GRANTS, Store.str(use, "grantId"));
        return grant != null && Store.same(Store.str(grant, "businessId"), businessId);
    }

    /**
     * 首页街券统计（TicketMainReq：beginTime、endTime）：当日收券（他发/自发）和发券的去向（本店/跨店/未核销）
     */
    private static Object couponCount(Req req) throws ApiException {
        Store store = req.store();
        String home = id(home(req, merchant(req)));
        LocalDateTime[] range = range(req);
        List<JsonObject> received = usesAt(store, home, range);
        BigDecimal receiveTotal = sum(received, "amount");
        BigDecimal receiveMine = sum(received.stream().filter(u -> issuedBy(store, u, home)).collect(Collectors.toList()), "amount");
        BigDecimal receiveOther = receiveTotal.subtract(receiveMine);
        List<JsonObject> sent = grants(store, home, range);
        Set<String> sentIds = sent.stream().map(MerchantApi::id).collect(Collectors.toSet());
        BigDecimal sendTotal = sum(sent, "amount");
        BigDecimal toMe = BigDecimal.ZERO;
        BigDecimal toOther = BigDecimal.ZERO;
        for (JsonObject use : store.list(USES)) {
            if (sentIds.contains(Store.str(use, "grantId"))) {
                if (Store.same(Store.str(use, "businessId"), home)) {
                    toMe = toMe.add(Store.num(use, "amount"));
                } else {
                    toOther = toOther.add(Store.num(use, "amount"));
                }
            }
        }
        BigDecimal noUse = sendTotal.subtract(toMe).subtract(toOther);
        JsonObject bean = new JsonObject();
        bean.addProperty("jqReceiveTotal", Store.money(receiveTotal));
        bean.addProperty("otherReceiveTotal", Store.money(receiveOther));
        bean.addProperty("myReceiveTotal", Store.money(receiveMine));
        bean.addProperty("otherReceiveTotalPP", percent(receiveOther, receiveTotal));
        bean.addProperty("myReceiveTotalPP", percent(receiveMine, receiveTotal));
        bean.addProperty("jqSendTotal", Store.money(sendTotal));
        bean.addProperty("jqSendToMeTotal", Store.money(toMe));
        bean.addProperty("jqSendToOtherTotal", Store.money(toOther));
        bean.addProperty("jqSendNoUseTotal", Store.money(noUse));
        bean.addProperty("jqSendToMeTotalPP", percent(toMe, sendTotal));
        bean.addProperty("jqSendToOtherTotalPP", percent(toOther, sendTotal));
        bean.addProperty("jqSendNoUseTotalPP", percent(noUse, sendTotal));
        return bean;
    }

    /**
     * 发券合计（IssueCouponsReq：beginTime、endTime，businessId 为连锁门店）：已发放、已核销、未核销
     */
    private static Object sendCount(Req req) throws ApiException {
        JsonObject shop = shop(req, merchant(req));
        Map<String, BigDecimal> used = usedByGrant(req.store());
        List<JsonObject> sent = grants(req.store(), id(shop), range(req));
        BigDecimal total = sum(sent, "amount");
        BigDecimal usedTotal = sum(sent, g -> used.getOrDefault(id(g), BigDecimal.ZERO));
        JsonObject bean = new JsonObject();
        bean.addProperty("sendCouponTotal", Store.money(total));
        bean.addProperty("useCouponTotal", Store.money(usedTotal));
        bean.addProperty("noUseCouponTotal", Store.money(total.subtract(usedTotal)));
        return bean;
    }

    /**
     * 一张券的使用状态：0未使用 1使用中 2已用完
     */
    private static int grantStatus(BigDecimal amount, BigDecimal used) {
        return used.signum() == 0 ? 0 : (used.compareTo(amount) >= 0 ? 2 : 1);
    }

    /**
     * 发券列表（IssueCouponsReq：beginTime、endTime、page、status 0未使用 1使用中 2已用完，businessId 为连锁门店）
     */
    private static Object sendList(Req req) throws ApiException {
        Store store = req.store();
        JsonObject shop = shop(req, merchant(req));
        String status = req.str("status");
        Map<String, BigDecimal> used = usedByGrant(store);
        List<JsonObject> sent = grants(store, id(shop), range(req)).stream()
                .filter(g -> status == null || status.equals(String.valueOf(grantStatus(Store.num(g, "amount"), used.getOrDefault(id(g), BigDecimal.ZERO)))))
                .collect(Collectors.toList());
        return paged(sent, req.page(), g -> {
            BigDecimal amount = Store.num(g, "amount");
            BigDecimal usedAmount = used.getOrDefault(id(g), BigDecimal.ZERO);
            BigDecimal reflux = sum(store.filter(USES, u -> Store.same(Store.str(u, "grantId"), id(g))), "consumeAmount");
            JsonObject order = null;
            for (JsonObject o : store.list(ORDERS)) {
                if (Store.same(Store.str(o, "orderId"), Store.str(g, "orderNumber"))) {
                    order = o;
                }
            }
            JsonObject bean = new JsonObject();
            bean.addProperty("couponsId", Integer.parseInt(id(g)));
            bean.addProperty("orderNumber", Store.str(g, "orderNumber"));
            bean.addProperty("status", grantStatus(amount, usedAmount));
            bean.addProperty("businessCoupons", Store.money(amount));
            bean.addProperty("businessName", Store.str(shop, "businessName"));
            bean.addProperty("surplusAmount", Store.money(amount.subtract(usedAmount)));
            bean.addProperty("account", mask(Store.str(g, "account")));
            bean.addProperty("createTime", Store.str(g, "createTime"));
            bean.addProperty("consumeAmount", Store.str(g, "consumeAmount"));
            bean.addProperty("couponsRatio", Store.str(g, "couponsRatio"));
            bean.addProperty("jqRatio", percent(usedAmount, amount));
            bean.addProperty("refluxAmount", Store.money(reflux));
            bean.addProperty("serviceFee", order == null ? "0.00" : Store.str(order, "serviceCharge"));
            return bean;
        });
    }

    /**
     * 收券记录的 bean；businessName 是 nameOf 给出的店铺
     */
    private static JsonObject receiptBean(Store store, JsonObject use, String businessName) {
        JsonObject bean = new JsonObject();
        bean.addProperty("businessName", businessName);
        bean.addProperty("currentCoupons", Store.str(use, "amount"));
        bean.addProperty("consumeAmount", Store.str(use, "consumeAmount"));
        bean.addProperty("account", mask(Store.str(use, "account")));
        bean.addProperty("createTime", Store.str(use, "createTime"));
        bean.addProperty("orderNumber", Store.str(use, "orderNumber"));
        return bean;
    }

    /**
     * 一张发出的券在哪些店被用掉（TicketDetailReq：couponsId）
     */
    private static Object sendDetail(Req req) throws ApiException {
        JsonObject merchant = merchant(req);
        Store store = req.store();
        String couponsId = req.need("couponsId", "缺少发券记录");
        JsonObject grant = store.find(GRANTS, couponsId);
        if (grant == null || ownedShops(store, merchant).stream().noneMatch(s -> Store.same(id(s), Store.str(grant, "businessId")))) {
            throw ApiException.notFound("发券记录不存在");
        }
        JsonArray list = new JsonArray();
        for (JsonObject use : newestFirst(store.filter(USES, u -> Store.same(Store.str(u, "grantId"), couponsId)), "createTime")) {
            list.add(receiptBean(store, use, name(store, Store.str(use, "businessId"))));
        }
        return list;
    }

    /**
     * 收券合计（ReceiptTicketTotalReq：beginTime、endTime，businessId 为连锁门店）：总数、其他商家发的、本店发的（回流）和回流占比
     */
    private static Object receiveCount(Req req) throws ApiException {
        Store store = req.store();
        String shop = id(shop(req, merchant(req)));
        List<JsonObject> received = usesAt(store, shop, range(req));
        BigDecimal total = sum(received, "amount");
        BigDecimal mine = sum(received.stream().filter(u -> issuedBy(store, u, shop)).collect(Collectors.toList()), "amount");
        JsonObject bean = new JsonObject();
        bean.addProperty("receiveCouponTotal", Store.money(total));
        bean.addProperty("receiveOtherCouponTotal", Store.money(total.subtract(mine)));
        bean.addProperty("receiveMeCouponTotal", Store.money(mine));
        bean.addProperty("receiveRatio", percent(mine, total) + "%");
        bean.addProperty("receiveMeCouponTotalPP", percent(mine, total));
        return bean;
    }

    /**
     * 收券列表（ReceiptTicketReq：beginTime、endTime、businessType 0全部 1其他商家发的 2本店发的、page，businessId 为连锁门店）
     */
    private static Object receiveList(Req req) throws ApiException {
        Store store = req.store();
        String shop = id(shop(req, merchant(req)));
        String businessType = req.str("businessType", "0");
        if (!businessType.matches("[012]")) {
            throw ApiException.badRequest("商家类型不正确");
        }
        List<JsonObject> received = usesAt(store, shop, range(req)).stream()
                .filter(u -> "0".equals(businessType) || issuedBy(store, u, shop) == "2".equals(businessType))
                .collect(Collectors.toList());
        return paged(received, req.page(), u -> {
            JsonObject grant = store.find(GRANTS, Store.str(u, "grantId"));
            return receiptBean(store, u, grant == null ? "" : name(store, Store.str(grant, "businessId")));
        });
    }

    // ================================================================ 门店管理

    private static boolean flag(JsonObject record, String key) {
        JsonElement value = record.get(key);
        return value != null && !value.isJsonNull() && value.getAsBoolean();
    }

    private static JsonObject category(Store store, JsonObject shop) {
        return store.find("bizCategories", Store.str(shop, "categoryId"));
    }

    /**
     * 门店管理入口：是否有连锁门店、票占比是否已配置（已设置且不在审核中）、本店入驻状态
     */
    private static Object judge(Req req) throws ApiException {
        JsonObject merchant = merchant(req);
        JsonObject home = req.store().find(BUSINESSES, Store.str(merchant, "businessId"));
        JsonObject bean = new JsonObject();
        bean.addProperty("configFlag", home != null && Store.str(home, "businessOldCoupons") != null && !flag(home, "jqAudit"));
        bean.addProperty("chainFlag", home != null && !chainShops(req.store(), home).isEmpty());
        bean.addProperty("auditStatus", home == null ? Store.integer(merchant, "auditStatus", 0) : Store.integer(home, "auditStatus", 0));
        return bean;
    }

    /**
     * 零售点排行（ChainManageListReq：type 0按收款 1按收街券 2按发街券；status 时间 1今日 2近7天 3近30天，其它为全部）：
     * 本店和审核通过的连锁门店
     */
    private static Object chainRanking(Req req) throws ApiException {
        Store store = req.store();
        JsonObject home = home(req, owner(req));
        int type = req.integer("type", 0);
        int status = req.integer("status", 0);
        LocalDate today = LocalDate.now();
        LocalDateTime[] range = status == 1 ? dayRange(today)
                : (status == 2 || status == 3 ? new LocalDateTime[]{today.minusDays(status == 2 ? 6 : 29).atStartOfDay(), today.plusDays(1).atStartOfDay()} : null);
        List<JsonObject> shops = new ArrayList<>();
        shops.add(home);
        chainShops(store, home).stream().filter(s -> Store.integer(s, "auditStatus", 0) == 2).forEach(shops::add);
        List<BigDecimal[]> figures = new ArrayList<>();
        BigDecimal[] totals = {BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO};
        for (JsonObject shop : shops) {
            BigDecimal[] f = {sum(orders(store, id(shop), range), MerchantApi::pay), sum(usesAt(store, id(shop), range), "amount"),
                    sum(grants(store, id(shop), range), "amount")};
            figures.add(f);
            for (int i = 0; i < 3; i++) {
                totals[i] = totals[i].add(f[i]);
            }
        }
        int key = Math.max(0, Math.min(2, type));
        List<Integer> order = new ArrayList<>();
        for (int i = 0; i < shops.size(); i++) {
            order.add(i);
        }
        order.sort(Comparator.comparing((Integer i) -> figures.get(i)[key]).reversed());
        JsonArray list = new JsonArray();
        for (int i : order) {
            JsonObject shop = shops.get(i);
            BigDecimal[] f = figures.get(i);
            JsonObject bean = new JsonObject();
            bean.addProperty("businessId", Integer.parseInt(id(shop)));
            bean.addProperty("businessName", Store.str(shop, "businessName"));
            bean.addProperty("logoImg", Store.str(shop, "logoImg"));
            bean.addProperty("collectionAmount", Store.money(f[0]));
            bean.addProperty("collectionAmountRatio", percent(f[0], totals[0]));
            bean.addProperty("incomeCoupons", Store.money(f[1]));
            bean.addProperty("incomeCouponsRatio", percent(f[1], totals[1]));
            bean.addProperty("issueCoupons", Store.money(f[2]));
            bean.addProperty("issueCouponsRatio", percent(f[2], totals[2]));
            list.add(bean);
        }
        JsonObject result = new JsonObject();
        result.add("list", list);
        return result;
    }

    private static JsonObject jqConfigBean(Store store, JsonObject shop) {
        JsonObject category = category(store, shop);
        JsonObject bean = new JsonObject();
        copy(shop, bean, "businessOldCoupons", "businessNewCoupons", "jqName", "lssuingTime", "chainLimit", "sendUseLimit");
        if (category != null) {
            copy(category, bean, "proposalGrant", "lowestGrant");
        }
        bean.addProperty("editStatus", !flag(shop, "jqAudit"));
        return bean;
    }

    /**
     * 门店详情（MangeShopReq：businessId，没传为本店）：基本信息、营业资质、今日收款、街券配置、营业时间、照片视频
     */
    private static Object shopDetails(Req req) throws ApiException {
        Store store = req.store();
        JsonObject shop = shop(req, owner(req));
        JsonObject category = category(store, shop);
        JsonObject circle = store.find("circles", Store.str(shop, "circleId"));
        JsonObject basic = new JsonObject();
        copy(shop, basic, "logoImg", "businessName", "province", "city", "area", "adcode", "address", "personName", "personPhone",
                "businessPhone", "merchantServices", "circleId", "businessStatus");
        basic.addProperty("lat", Store.str(shop, "lat"));
        basic.addProperty("lgt", Store.str(shop, "lgt"));
        basic.addProperty("categoryName", category == null ? "" : Store.str(category, "firstName") + "/" + Store.str(category, "secondName"));
        basic.addProperty("circleName", circle == null ? "" : Store.str(circle, "circleName"));
        basic.addProperty("editStatus", !flag(shop, "basicAudit"));
        JsonObject license = new JsonObject();
        copy(shop, license, "businessLicense", "foodBusinessLicense");
        license.addProperty("editStatus", !flag(shop, "licenseAudit"));
        JsonObject images = new JsonObject();
        copy(shop, images, "mainImg", "interiorView", "propagandaVideo");
        images.addProperty("editStatus", !flag(shop, "imgAudit"));
        JsonObject detail = new JsonObject();
        detail.add("basicInfo", basic);
        detail.add("businessInfo", license);
        detail.add("todaySum", sumBean(store, id(shop), dayRange(LocalDate.now())));
        detail.add("jqConfig", jqConfigBean(store, shop));
        detail.add("hoursList", Store.array(shop, "hours"));
        detail.add("imgInfo", images);
        return detail;
    }

    /**
     * 修改的资料要审核，审核中不能再改
     */
    private static void startAudit(JsonObject shop, String key) throws ApiException {
        if (flag(shop, key)) {
            throw ApiException.forbidden("资料审核中，请等待审核结果");
        }
        shop.addProperty(key, true);
    }

    private static void putDouble(JsonObject shop, String key, String value) throws ApiException {
        if (value != null) {
            try {
                shop.addProperty(key, Double.parseDouble(value));
            } catch (NumberFormatException e) {
                throw ApiException.badRequest("位置信息不正确");
            }
        }
    }

    private static void putCircle(Store store, JsonObject shop, JsonElement circleId) throws ApiException {
        String id = circleId == null || circleId.isJsonNull() ? null : circleId.getAsString().trim();
        if (id != null && !id.isEmpty() && !"0".equals(id)) {
            if (store.find("circles", id) == null) {
                throw ApiException.notFound("商圈不存在");
            }
            shop.addProperty("circleId", Long.parseLong(id));
        }
    }

    /**
     * 修改基本信息（EditBasicInfoReq），提交后审核中
     */
    private static Object editBasicInfo(Req req) throws ApiException {
        JsonObject merchant = owner(req);
        JsonObject shop = shop(req, merchant);
        String businessName = req.need("businessName", "请输入店铺名称");
        String address = req.need("address", "请输入详细地址");
        String personPhone = req.str("personPhone");
        if (personPhone != null && !personPhone.matches("1\\d{10}")) {
            throw ApiException.badRequest("请输入正确的负责人电话");
        }
        putCircle(req.store(), shop, req.body().get("circleId"));
        putDouble(shop, "lat", req.str("lat"));
        putDouble(shop, "lgt", req.str("lgt"));
        startAudit(shop, "basicAudit");
        shop.addProperty("businessName", businessName);
        shop.addProperty("address", address);
        for (String key : new String[]{"logoImg", "personName", "personPhone", "merchantServices", "businessPhone"}) {
            if (req.str(key) != null) {
                shop.addProperty(key, req.str(key));
            }
        }
        if (req.str("area") != null) {
            shop.addProperty("adcode", req.str("area"));
        }
        if (Store.same(id(shop), Store.str(merchant, "businessId"))) {
            syncMerchant(merchant, shop);
        }
        return "提交成功，请等待审核";
    }

    /**
     * 修改营业资质（EditLiscReq：businessLicense、foodBusinessLicense，businessId 为连锁门店），提交后审核中
     */
    private static Object editLicense(Req req) throws ApiException {
        JsonObject shop = shop(req, owner(req));
        String license = req.need("businessLicense", "请上传营业执照");
        startAudit(shop, "licenseAudit");
        shop.addProperty("businessLicense", license);
        shop.addProperty("foodBusinessLicense", req.str("foodBusinessLicense", ""));
        return "提交成功，请等待审核";
    }

    /**
     * 营业时间（HoursBean 列表，最多3段）：营业日 openWeek（1–7，逗号分隔）、时段 openHours（HH:mm-HH:mm）、remark
     */
    private static JsonArray hours(Req req, JsonArray given, String businessId) throws ApiException {
        if (given == null || given.size() == 0) {
            throw ApiException.badRequest("请添加营业时间");
        }
        if (given.size() > 3) {
            throw ApiException.badRequest("最多添加3个营业时间");
        }
        JsonArray hours = new JsonArray();
        int rank = 0;
        for (JsonElement element : given) {
            JsonObject item = element.getAsJsonObject();
            String week = Store.str(item, "openWeek");
            String time = Store.str(item, "openHours");
            if (week == null || !week.matches("[1-7](,[1-7])*")) {
                throw ApiException.badRequest("请选择营业日");
            }
            if (time == null || !time.matches("([01]\\d|2[0-4]):[0-5]\\d-([01]\\d|2[0-4]):[0-5]\\d")) {
                throw ApiException.badRequest("请选择营业时段");
            }
            rank++;
            JsonObject hour = new JsonObject();
            hour.addProperty("id", rank);
            hour.addProperty("ranks", rank);
            hour.addProperty("openWeek", week);
            hour.addProperty("remark", Store.str(item, "remark") == null ? "" : Store.str(item, "remark"));
            hour.addProperty("openHours", time);
            if (businessId != null) {
                hour.addProperty("businessId", Integer.parseInt(businessId));
            }
            hours.add(hour);
        }
        return hours;
    }

    /**
     * 修改营业时间（ModifyTimeReq：businessId、hours）
     */
    private static Object editHours(Req req) throws ApiException {
        JsonObject shop = shop(req, owner(req));
        shop.add("hours", hours(req, req.array("hours"), id(shop)));
        return 1;
    }

    /**
     * 修改照片视频（ChainVideoImageReq：businessId、mainImg、propagandaVideo、interiorView），提交后审核中
     */
    private static Object editImages(Req req) throws ApiException {
        JsonObject shop = shop(req, owner(req));
        String mainImg = req.need("mainImg", "请上传门店主图");
        JsonArray interior = req.array("interiorView");
        startAudit(shop, "imgAudit");
        shop.addProperty("mainImg", mainImg);
        shop.addProperty("propagandaVideo", req.str("propagandaVideo", ""));
        shop.add("interiorView", interior == null ? new JsonArray() : interior);
        return 1;
    }

    /**
     * 本店的街券配置（票占比）
     */
    private static Object jqConfig(Req req) throws ApiException {
        return jqConfigBean(req.store(), home(req, merchant(req)));
    }

    /**
     * 发券比例（百分比）：大于0、不超过100、不低于所选分类的最低比例
     */
    private static String proportion(Req req, JsonObject shop, String name, String label) throws ApiException {
        req.need(name, "请输入" + label);
        BigDecimal value = req.decimal(name, null);
        if (value.signum() <= 0 || value.compareTo(BigDecimal.valueOf(100)) > 0) {
            throw ApiException.badRequest(label + "应在0到100之间");
        }
        JsonObject category = category(req.store(), shop);
        if (category != null && value.compareTo(Store.num(category, "lowestGrant")) < 0) {
            throw ApiException.badRequest(label + "不能低于" + Store.str(category, "lowestGrant") + "%");
        }
        return value.stripTrailingZeros().toPlainString();
    }

    /**
     * 修改街券配置（TicketProportionReq：businessId、jqName、businessOldCoupons、businessNewCoupons、lssuingTime、sendUseLimit），提交后审核中
     */
    private static Object editJqConfig(Req req) throws ApiException {
        JsonObject shop = shop(req, owner(req));
        String jqName = req.need("jqName", "请输入街券名字");
        String oldCoupons = proportion(req, shop, "businessOldCoupons", "发券比例");
        String newCoupons = proportion(req, shop, "businessNewCoupons", "新用户发券比例");
        LocalDate issuing = dateParam(req, "lssuingTime", "开始时间");
        int limit = req.integer("sendUseLimit", 0);
        if (limit < 0) {
            throw ApiException.badRequest("赠送使用上限不能小于0");
        }
        startAudit(shop, "jqAudit");
        shop.addProperty("jqName", jqName);
        shop.addProperty("businessOldCoupons", oldCoupons);
        shop.addProperty("businessNewCoupons", newCoupons);
        shop.addProperty("lssuingTime", issuing.format(Store.DATE));
        shop.addProperty("sendUseLimit", limit);
        return 1;
    }

    /**
     * 申请中的连锁门店：待审核(1)和被拒绝(3)的
     */
    private static Object chainApplications(Req req) throws ApiException {
        JsonObject home = home(req, owner(req));
        JsonArray list = new JsonArray();
        for (JsonObject shop : newestFirst(chainShops(req.store(), home), "createTime")) {
            int status = Store.integer(shop, "auditStatus", 0);
            if (status == 1 || status == 3) {
                JsonObject bean = new JsonObject();
                copy(shop, bean, "businessName", "logoImg", "address", "auditStatus", "reason");
                list.add(bean);
            }
        }
        return list;
    }

    /**
     * 两点间距离（米）
     */
    private static double meters(double lat1, double lgt1, double lat2, double lgt2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLgt = Math.toRadians(lgt2 - lgt1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLgt / 2) * Math.sin(dLgt / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static String distanceText(double meters) {
        return meters < 1000 ? Math.round(meters) + "m" : BigDecimal.valueOf(meters / 1000).setScale(1, RoundingMode.HALF_UP) + "km";
    }

    /**
     * 周边商家（AroundBusinessReq：lat、lgt、distance 米）：营业中的已入驻商家，近的在前，不含自己的店
     */
    private static Object aroundBusiness(Req req) throws ApiException {
        JsonObject merchant = merchant(req);
        double lat;
        double lgt;
        try {
            lat = Double.parseDouble(req.need("lat", "缺少位置信息"));
            lgt = Double.parseDouble(req.need("lgt", "缺少位置信息"));
        } catch (NumberFormatException e) {
            throw ApiException.badRequest("位置信息不正确");
        }
        int distance = req.integer("distance", 3000);
        List<Object[]> near = new ArrayList<>();
        for (JsonObject shop : req.store().list(BUSINESSES)) {
            if (Store.integer(shop, "auditStatus", 0) == 2 && !Store.same(Store.str(shop, "ownerId"), id(merchant))
                    && Store.str(shop, "lat") != null) {
                double m = meters(lat, lgt, Store.num(shop, "lat").doubleValue(), Store.num(shop, "lgt").doubleValue());
                if (m <= distance) {
                    near.add(new Object[]{m, shop});
                }
            }
        }
        near.sort(Comparator.comparing(o -> (Double) o[0]));
        JsonArray list = new JsonArray();
        for (Object[] item : near) {
            JsonObject bean = new JsonObject();
            copy((JsonObject) item[1], bean, "businessName", "logoImg", "address");
            bean.addProperty("distance", distanceText((Double) item[0]));
            list.add(bean);
        }
        return list;
    }

    // ================================================================ 入驻

    /**
     * 经营分类：[{firstName, list: [{id, secondName, proposalGrant, lowestGrant}]}]
     */
    private static Object categories(Req req) throws ApiException {
        req.requireAccount();
        Map<String, JsonArray> groups = new LinkedHashMap<>();
        for (JsonObject category : req.store().list("bizCategories")) {
            JsonObject second = new JsonObject();
            second.addProperty("id", Integer.parseInt(id(category)));
            copy(category, second, "secondName", "proposalGrant", "lowestGrant");
            groups.computeIfAbsent(Store.str(category, "firstName"), k -> new JsonArray()).add(second);
        }
        JsonArray list = new JsonArray();
        for (Map.Entry<String, JsonArray> group : groups.entrySet()) {
            JsonObject first = new JsonObject();
            first.addProperty("firstName", group.getKey());
            first.add("list", group.getValue());
            list.add(first);
        }
        return list;
    }

    /**
     * 商圈（BusinessCircleReq：page）：已有店铺位置时按离本店的距离排，否则按编号
     */
    private static Object circles(Req req) throws ApiException {
        JsonObject merchant = merchant(req);
        JsonObject home = req.store().find(BUSINESSES, Store.str(merchant, "businessId"));
        boolean located = home != null && Store.str(home, "lat") != null && Store.num(home, "lat").signum() != 0;
        List<JsonObject> circles = new ArrayList<>(req.store().list("circles"));
        Map<String, Double> distances = new HashMap<>();
        if (located) {
            for (JsonObject circle : circles) {
                distances.put(id(circle), meters(Store.num(home, "lat").doubleValue(), Store.num(home, "lgt").doubleValue(),
                        Store.num(circle, "lat").doubleValue(), Store.num(circle, "lgt").doubleValue()));
            }
            circles.sort(Comparator.comparing(c -> distances.get(id(c))));
        }
        return page(circles, req.page(), c -> {
            JsonObject bean = new JsonObject();
            bean.addProperty("circleId", Long.parseLong(id(c)));
            copy(c, bean, "circleName", "address", "circleImg");
            bean.addProperty("distance", located ? distanceText(distances.get(id(c))) : "");
            return bean;
        });
    }

    /**
     * 提交店铺信息（SettInFirstReq：business、attachment 内景图逗号分隔、hours）→ 店铺 id。
     * business.businessType 0 是本店入驻（未入驻或被拒绝时可提交），1 是给已审核通过的本店添加连锁门店
     */
    private static Object businessSettle(Req req) throws ApiException {
        Store store = req.store();
        JsonObject merchant = owner(req);
        JsonElement given = req.body().get("business");
        if (given == null || !given.isJsonObject()) {
            throw ApiException.badRequest("请填写店铺信息");
        }
        JsonObject business = given.getAsJsonObject();
        int businessType = Store.integer(business, "businessType", 0);
        String businessName = Store.str(business, "businessName");
        if (businessName == null) {
            throw ApiException.badRequest("请输入店铺名称");
        }
        if (Store.str(business, "address") == null) {
            throw ApiException.badRequest("请输入详细地址");
        }
        if (Store.str(business, "businessPhone") == null) {
            throw ApiException.badRequest("请输入商家电话");
        }
        if (Store.num(business, "lat").signum() == 0 || Store.num(business, "lgt").signum() == 0) {
            throw ApiException.badRequest("请选择商家位置");
        }
        if (store.find("bizCategories", Store.str(business, "categoryId")) == null) {
            throw ApiException.badRequest("请选择经营分类");
        }
        JsonArray hours = hours(req, req.array("hours"), null);
        JsonObject home = store.find(BUSINESSES, Store.str(merchant, "businessId"));
        JsonObject shop;
        if (businessType == 0) {
            if (home != null && Store.integer(home, "auditStatus", 0) == 1) {
                throw ApiException.forbidden("入驻资料审核中，请等待审核结果");
            }
            if (home != null && Store.integer(home, "auditStatus", 0) == 2) {
                throw ApiException.forbidden("店铺已入驻");
            }
            shop = home;
            if (shop == null) {
                shop = new JsonObject();
                shop.addProperty("ownerId", id(merchant));
                shop.addProperty("createTime", now());
                store.add(BUSINESSES, shop);
                merchant.addProperty("businessId", id(shop));
            }
            shop.addProperty("auditStatus", 0);
        } else if (businessType == 1) {
            if (home == null || Store.integer(home, "auditStatus", 0) != 2) {
                throw ApiException.forbidden("本店审核通过后才能添加门店");
            }
            if (Store.str(home, "parentId") != null) {
                throw ApiException.forbidden("当前店铺已是连锁门店，不能再添加门店");
            }
            shop = new JsonObject();
            shop.addProperty("ownerId", id(merchant));
            shop.addProperty("parentId", id(home));
            shop.addProperty("createTime", now());
            copy(home, shop, "jqName", "businessOldCoupons", "businessNewCoupons", "lssuingTime", "sendUseLimit");
            shop.addProperty("auditStatus", 0);
            store.add(BUSINESSES, shop);
        } else {
            throw ApiException.badRequest("店铺类型不正确");
        }
        shop.addProperty("businessType", businessType);
        copy(business, shop, "businessName", "address", "logoImg", "businessPhone", "categoryId", "merchantServices", "mainImg",
                "propagandaVideo", "lat", "lgt", "digitalAdvisor");
        shop.addProperty("adcode", Store.str(business, "area"));
        putCircle(store, shop, business.get("circleId"));
        JsonArray interior = new JsonArray();
        for (String image : req.str("attachment", "").split(",")) {
            if (!image.trim().isEmpty()) {
                interior.add(image.trim());
            }
        }
        shop.add("interiorView", interior);
        shop.add("hours", hours);
        shop.addProperty("businessStatus", 0);
        shop.add("reason", JsonNull.INSTANCE);
        if (businessType == 0) {
            syncMerchant(merchant, shop);
        }
        return Integer.parseInt(id(shop));
    }

    /**
     * 营业资质（SecondSettleInReq：businessId、businessType、personName、personPhone、businessLicense、foodBusinessLicense、aloneCollect）。
     * 本店（businessType 0）返回提示文字；连锁门店（1）返回 {businessId, aloneCollect}，不单独收款的门店就此提交审核
     */
    private static Object saveLicense(Req req) throws ApiException {
        JsonObject merchant = owner(req);
        int businessType = req.integer("businessType", 0);
        String personName = req.need("personName", "请输入负责人姓名");
        String personPhone = phone(req, "personPhone");
        String license = req.need("businessLicense", "请上传营业执照");
        JsonObject shop;
        if (businessType == 1) {
            shop = chainShop(req, merchant, req.need("businessId", "请先填写门店信息"));
            if (Store.integer(shop, "auditStatus", 0) == 2) {
                throw ApiException.forbidden("门店已审核通过");
            }
        } else {
            shop = req.store().find(BUSINESSES, Store.str(merchant, "businessId"));
            if (shop == null) {
                throw ApiException.badRequest("请先填写店铺信息");
            }
            if (Store.integer(shop, "auditStatus", 0) == 1 || Store.integer(shop, "auditStatus", 0) == 2) {
                throw ApiException.forbidden("入驻资料已提交，不能修改");
            }
        }
        shop.addProperty("personName", personName);
        shop.addProperty("personPhone", personPhone);
        shop.addProperty("businessLicense", license);
        shop.addProperty("foodBusinessLicense", req.str("foodBusinessLicense", ""));
        if (businessType != 1) {
            return "保存成功";
        }
        int aloneCollect = req.integer("aloneCollect", 0) == 1 ? 1 : 0;
        shop.addProperty("aloneCollect", aloneCollect);
        if (aloneCollect == 0) {
            shop.addProperty("auditStatus", 1);
        }
        JsonObject bean = new JsonObject();
        bean.addProperty("businessId", id(shop));
        bean.addProperty("aloneCollect", aloneCollect);
        return bean;
    }

    /**
     * 收款账户的持有者：account（连锁门店 id）为空时是商户本人，否则是那家单独收款的门店
     */
    private static JsonObject payee(Req req, JsonObject merchant) throws ApiException {
        String account = req.str("account");
        return account == null ? merchant : chainShop(req, merchant, account);
    }

    /**
     * 收款账户认证（ThirdSettleInReq：account、alipayAccount、alipayName）→ {status 0通过 其它审核中}。
     * 已认证过的同一账户直接通过，否则平台向该账户打一笔小额款，商户填对金额后通过（businessAuthentication）
     */
    private static Object accountAuthentication(Req req) throws ApiException {
        JsonObject merchant = owner(req);
        JsonObject payee = payee(req, merchant);
        String alipayAccount = req.need("alipayAccount", "请输入支付宝账号");
        String alipayName = req.need("alipayName", "请输入支付宝姓名");
        boolean verified = (flag(payee, "alipayVerified") && alipayAccount.equals(Store.str(payee, "alipayAccount"))
                && alipayName.equals(Store.str(payee, "alipayName")))
                || (flag(merchant, "alipayVerified") && alipayAccount.equals(Store.str(merchant, "alipayAccount"))
                && alipayName.equals(Store.str(merchant, "alipayName")));
        payee.addProperty("alipayAccount", alipayAccount);
        payee.addProperty("alipayName", alipayName);
        payee.addProperty("alipayVerified", verified);
        if (verified) {
            payee.remove("alipayCheckAmount");
        } else {
            String amount = Store.money(BigDecimal.valueOf(1 + ThreadLocalRandom.current().nextInt(99), 2));
            payee.addProperty("alipayCheckAmount", amount);
            TRANSFERS.put(alipayAccount, amount);
        }
        if (payee != merchant) {
            //单独收款的门店：收款账户提交后门店资料就提交审核
            payee.addProperty("auditStatus", 1);
        }
        JsonObject bean = new JsonObject();
        bean.addProperty("status", verified ? 0 : 1);
        return bean;
    }

    /**
     * 填写收到的打款金额（AuthenticationAcountReq：account、amount），对了收款账户认证通过
     */
    private static Object businessAuthentication(Req req) throws ApiException {
        JsonObject merchant = owner(req);
        JsonObject payee = payee(req, merchant);
        BigDecimal amount = amount(req, "amount", "收到的金额");
        String expected = Store.str(payee, "alipayCheckAmount");
        if (expected == null) {
            throw ApiException.badRequest(flag(payee, "alipayVerified") ? "收款账户已认证" : "请先提交收款账户");
        }
        if (amount.compareTo(new BigDecimal(expected)) != 0) {
            throw ApiException.forbidden("金额不正确，请核对支付宝收到的打款金额");
        }
        payee.remove("alipayCheckAmount");
        payee.addProperty("alipayVerified", true);
        return 1;
    }

    /**
     * 设置发券比例（FourthSettleInReq：businessNewCoupons、businessOldCoupons，account 为连锁门店）。
     * 本店入驻的最后一步：资质和收款账户都齐了才能提交，提交后入驻审核中
     */
    private static Object setUpProportion(Req req) throws ApiException {
        JsonObject merchant = owner(req);
        String account = req.str("account");
        JsonObject shop = account == null ? home(req, merchant) : chainShop(req, merchant, account);
        String oldCoupons = proportion(req, shop, "businessOldCoupons", "发券比例");
        String newCoupons = proportion(req, shop, "businessNewCoupons", "新用户发券比例");
        if (account == null) {
            if (Store.str(shop, "businessLicense") == null) {
                throw ApiException.badRequest("请先上传营业执照");
            }
            if (!flag(merchant, "alipayVerified")) {
                throw ApiException.badRequest("请先完成收款账户认证");
            }
        }
        shop.addProperty("businessOldCoupons", oldCoupons);
        shop.addProperty("businessNewCoupons", newCoupons);
        if (Store.str(shop, "jqName") == null) {
            shop.addProperty("jqName", Store.str(shop, "businessName") + "券");
        }
        if (Store.str(shop, "lssuingTime") == null) {
            shop.addProperty("lssuingTime", LocalDate.now().format(Store.DATE));
        }
        if (Store.integer(shop, "auditStatus", 0) != 2) {
            shop.addProperty("auditStatus", 1);
            shop.add("reason", JsonNull.INSTANCE);
        }
        if (account == null) {
            syncMerchant(merchant, shop);
        }
        return 1;
    }

    /**
     * 入驻状态 {business: {businessName, auditStatus}}
     */
    private static Object authenticationStatus(Req req) throws ApiException {
        JsonObject merchant = merchant(req);
        JsonObject home = req.store().find(BUSINESSES, Store.str(merchant, "businessId"));
        JsonObject business = new JsonObject();
        business.addProperty("businessName", Store.str(home == null ? merchant : home, "businessName"));
        business.addProperty("auditStatus", Store.integer(home == null ? merchant : home, "auditStatus", 0));
        JsonObject bean = new JsonObject();
        bean.add("business", business);
        return bean;
    }

    // ================================================================ 代金券

    /**
     * 已卖出的代金券张数（代金券抵扣订单里的 couponNum）
     */
    private static long sold(Store store, JsonObject voucher) {
        long sold = 0;
        for (JsonObject order : store.list(ORDERS)) {
            if (type(order) == 1 && Store.same(Store.str(order, "voucherId"), id(voucher))) {
                sold += Store.integer(order, "couponNum", 0);
            }
        }
        return sold;
    }

    /**
     * 新增代金券（AddDjqReq：quota 面值、purchaseAmount 购买金额、couponNumber、receiveLimit 单次使用张数、validTime 有效天数、grantBeginTime、remark）
     */
    private static Object addCashCoupon(Req req) throws ApiException {
        JsonObject merchant = merchant(req);
        JsonObject home = home(req, merchant);
        BigDecimal quota = amount(req, "quota", "代金券面值");
        BigDecimal purchase = amount(req, "purchaseAmount", "购买金额");
        if (purchase.compareTo(quota) > 0) {
            throw ApiException.badRequest("购买金额不能大于代金券面值");
        }
        int number = count(req, "couponNumber", "派发数量");
        int limit = count(req, "receiveLimit", "单次使用张数");
        if (limit > number) {
            throw ApiException.badRequest("单次使用张数不能大于派发数量");
        }
        int days = count(req, "validTime", "有效期天数");
        LocalDate begin = dateParam(req, "grantBeginTime", "发放时间");
        if (begin.isBefore(LocalDate.now())) {
            throw ApiException.badRequest("发放时间不能早于今天");
        }
        JsonObject account = req.account();
        JsonObject voucher = new JsonObject();
        voucher.addProperty("businessId", id(home));
        voucher.addProperty("quota", quota.stripTrailingZeros().toPlainString());
        voucher.addProperty("purchaseAmount", purchase.stripTrailingZeros().toPlainString());
        voucher.addProperty("couponNumber", number);
        voucher.addProperty("receiveLimit", limit);
        voucher.addProperty("validTime", String.valueOf(days));
        voucher.addProperty("grantBeginTime", begin.format(Store.DATE));
        voucher.addProperty("remark", req.str("remark", ""));
        voucher.addProperty("delFlag", 0);
        voucher.addProperty("createBy", Store.str(account, "phone"));
        voucher.addProperty("createTime", now());
        voucher.addProperty("updateBy", Store.str(account, "phone"));
        voucher.addProperty("updateTime", now());
        req.store().add("cashCoupons", voucher);
        return Integer.parseInt(id(voucher));
    }

    /**
     * 本店代金券（未删除的），新的在前
     */
    private static Object cashCoupons(Req req) throws ApiException {
        JsonObject home = home(req, merchant(req));
        LocalDate today = LocalDate.now();
        JsonArray list = new JsonArray();
        for (JsonObject voucher : newestFirst(req.store().filter("cashCoupons",
                v -> Store.same(Store.str(v, "businessId"), id(home)) && Store.integer(v, "delFlag", 0) == 0), "createTime")) {
            boolean started = !today.isBefore(Store.date(Store.str(voucher, "grantBeginTime"), "grantBeginTime"));
            JsonObject bean = new JsonObject();
            bean.addProperty("voucherId", Long.parseLong(id(voucher)));
            copy(voucher, bean, "businessId", "quota", "purchaseAmount", "couponNumber", "receiveLimit", "validTime", "grantBeginTime",
                    "remark", "delFlag", "createBy", "createTime", "updateBy", "updateTime");
            bean.addProperty("discount", Store.num(voucher, "purchaseAmount").multiply(BigDecimal.TEN)
                    .divide(Store.num(voucher, "quota"), 1, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString());
            bean.addProperty("surplus", Math.max(0, Store.integer(voucher, "couponNumber", 0) - sold(req.store(), voucher)));
            bean.addProperty("status", started ? 0 : 1);
            bean.addProperty("hairStatus", started ? 0 : 1);
            list.add(bean);
        }
        return list;
    }

    /**
     * 代金券发券比例（DjqRateReq：jqProportion，百分比）
     */
    private static Object updateJqProportion(Req req) throws ApiException {
        JsonObject merchant = merchant(req);
        home(req, merchant);
        req.need("jqProportion", "请输入发券比例");
        BigDecimal value = req.decimal("jqProportion", null);
        if (value.signum() < 0 || value.compareTo(BigDecimal.valueOf(100)) > 0) {
            throw ApiException.badRequest("发券比例应在0到100之间");
        }
        merchant.addProperty("jqProportion", value.stripTrailingZeros().toPlainString());
        return 1;
    }

    /**
     * 删除代金券（DelDjqReq：voucherId）
     */
    private static Object deleteCashCoupon(Req req) throws ApiException {
        JsonObject home = home(req, merchant(req));
        JsonObject voucher = req.store().find("cashCoupons", req.need("voucherId", "缺少代金券"));
        if (voucher == null || !Store.same(Store.str(voucher, "businessId"), id(home)) || Store.integer(voucher, "delFlag", 0) != 0) {
            throw ApiException.notFound("代金券不存在");
        }
        voucher.addProperty("delFlag", 2);
        voucher.addProperty("updateBy", Store.str(req.account(), "phone"));
        voucher.addProperty("updateTime", now());
        return 1;
    }

    // ================================================================ 消费券

    /**
     * 新增消费券（DiscountCouponReq）：consumerType 1满减（quotaLimit 满、quota 减）、2折扣（discountRatio 几折、discountCeiling 最高抵）
     */
    private static Object saveConsumerCoupon(Req req) throws ApiException {
        JsonObject home = home(req, owner(req));
        int type = req.integer("consumerType", 0);
        String name = req.need("consumerName", "请输入消费券名称");
        JsonObject coupon = new JsonObject();
        if (type == 1) {
            BigDecimal quota = amount(req, "quota", "减免金额");
            BigDecimal limit = amount(req, "quotaLimit", "满减门槛");
            if (quota.compareTo(limit) >= 0) {
                throw ApiException.badRequest("减免金额必须小于满减门槛");
            }
            coupon.addProperty("quota", quota.stripTrailingZeros().toPlainString());
            coupon.addProperty("quotaLimit", limit.stripTrailingZeros().toPlainString());
        } else if (type == 2) {
            req.need("discountRatio", "请输入折扣");
            BigDecimal ratio = req.decimal("discountRatio", null);
            if (ratio.signum() <= 0 || ratio.compareTo(BigDecimal.TEN) >= 0) {
                throw ApiException.badRequest("折扣应在0到10之间");
            }
            BigDecimal ceiling = amount(req, "discountCeiling", "最高抵扣金额");
            coupon.addProperty("discountRatio", ratio.stripTrailingZeros().toPlainString());
            coupon.addProperty("discountCeiling", ceiling.stripTrailingZeros().toPlainString());
        } else {
            throw ApiException.badRequest("消费券类型不正确");
        }
        int number = count(req, "couponNumber", "发券数量");
        int limit = count(req, "receiveLimit", "每人限领张数");
        LocalDate grantBegin = dateParam(req, "grantBeginTime", "发券开始时间");
        LocalDate grantEnd = dateParam(req, "grantEndTime", "发券结束时间");
        LocalDate end = dateParam(req, "endTime", "使用截止时间");
        if (grantEnd.isBefore(grantBegin)) {
            throw ApiException.badRequest("发券结束时间不能早于开始时间");
        }
        if (end.isBefore(grantEnd)) {
            throw ApiException.badRequest("使用截止时间不能早于发券结束时间");
        }
        if (grantEnd.isBefore(LocalDate.now())) {
            throw ApiException.badRequest("发券结束时间不能早于今天");
        }
        coupon.addProperty("businessId", id(home));
        coupon.addProperty("consumerType", type);
        coupon.addProperty("consumerName", name);
        coupon.addProperty("couponNumber", number);
        coupon.addProperty("receiveLimit", String.valueOf(limit));
        coupon.addProperty("grantBeginTime", grantBegin.format(Store.DATE));
        coupon.addProperty("grantEndTime", grantEnd.format(Store.DATE));
        coupon.addProperty("endTime", end.format(Store.DATE));
        coupon.addProperty("useRange", req.integer("useRange", 0));
        coupon.addProperty("remark", req.str("remark", ""));
        coupon.addProperty("status", 0);
        coupon.addProperty("delFlag", 0);
        coupon.addProperty("createTime", now());
        req.store().add("consumerCoupons", coupon);
        return Integer.parseInt(id(coupon));
    }

    private static List<JsonObject> claims(Store store, JsonObject coupon) {
        return store.filter("consumerClaims", c -> Store.same(Store.str(c, "consumerId"), id(coupon)));
    }

    /**
     * 消费券 bean：领取、使用、优惠金额来自领券记录；状态 0发券中 1已停止 2已结束（过了发券期或领完）；timeFlag 1为已过使用期
     */
    private static JsonObject consumerBean(Store store, JsonObject coupon) {
        LocalDate today = LocalDate.now();
        List<JsonObject> claims = claims(store, coupon);
        List<JsonObject> used = claims.stream().filter(c -> Store.str(c, "orderNumber") != null).collect(Collectors.toList());
        int number = Store.integer(coupon, "couponNumber", 0);
        int status = Store.integer(coupon, "status", 0);
        boolean over = today.isAfter(LocalDate.parse(Store.str(coupon, "grantEndTime"), Store.DATE)) || claims.size() >= number;
        JsonObject bean = new JsonObject();
        bean.addProperty("consumerId", Long.parseLong(id(coupon)));
        copy(coupon, bean, "consumerName", "consumerType", "discountRatio", "discountCeiling", "quota", "quotaLimit", "couponNumber",
                "grantBeginTime", "grantEndTime", "endTime", "remark");
        bean.addProperty("alreadyReceived", claims.size());
        bean.addProperty("alreadyUsed", used.size());
        bean.addProperty("alreadyDiscount", Store.money(sum(used, "discount")));
        bean.addProperty("surplusNum", Math.max(0, number - claims.size()));
        bean.addProperty("status", status == 1 ? 1 : (over ? 2 : 0));
        bean.addProperty("timeFlag", today.isAfter(LocalDate.parse(Store.str(coupon, "endTime"), Store.DATE)) ? 1 : 0);
        return bean;
    }

    private static List<JsonObject> consumerCouponsOf(Store store, JsonObject home) {
        return newestFirst(store.filter("consumerCoupons",
                c -> Store.same(Store.str(c, "businessId"), id(home)) && Store.integer(c, "delFlag", 0) == 0), "createTime");
    }

    /**
     * 消费券管理列表（本店未删除的，新的在前）
     */
    private static Object consumerCoupons(Req req) throws ApiException {
        JsonObject home = home(req, owner(req));
        JsonArray list = new JsonArray();
        for (JsonObject coupon : consumerCouponsOf(req.store(), home)) {
            list.add(consumerBean(req.store(), coupon));
        }
        return list;
    }

    /**
     * 我的券：本店消费券的领用情况，未过期的在前
     */
    private static Object consumerCouponStats(Req req) throws ApiException {
        JsonObject home = home(req, merchant(req));
        List<JsonObject> beans = new ArrayList<>();
        for (JsonObject coupon : consumerCouponsOf(req.store(), home)) {
            beans.add(consumerBean(req.store(), coupon));
        }
        JsonArray list = new JsonArray();
        beans.stream().sorted(Comparator.comparing(b -> b.get("timeFlag").getAsInt())).forEach(list::add);
        return list;
    }

    private static JsonObject ownConsumerCoupon(Req req, JsonObject home) throws ApiException {
        JsonObject coupon = req.store().find("consumerCoupons", req.need("consumerId", "缺少消费券"));
        if (coupon == null || !Store.same(Store.str(coupon, "businessId"), id(home)) || Store.integer(coupon, "delFlag", 0) != 0) {
            throw ApiException.notFound("消费券不存在");
        }
        return coupon;
    }

    /**
     * 删除（ConsumerCouponReq：delFlag 2、consumerId）或修改发券数量（EditeConsumerCouponReq：couponNumber、consumerId）
     */
    private static Object updateConsumerCoupon(Req req) throws ApiException {
        JsonObject coupon = ownConsumerCoupon(req, home(req, owner(req)));
        if (req.str("delFlag") != null) {
            if (req.integer("delFlag", 0) != 2) {
                throw ApiException.badRequest("删除标志不正确");
            }
            coupon.addProperty("delFlag", 2);
            return 1;
        }
        int number = count(req, "couponNumber", "发券数量");
        int received = claims(req.store(), coupon).size();
        if (number < received) {
            throw ApiException.badRequest("发券数量不能少于已领取数量（" + received + "张）");
        }
        coupon.addProperty("couponNumber", number);
        return 1;
    }

    /**
     * 启动（status 0）或停止（status 1）发券（ConsumerCouponEnableReq）
     */
    private static Object enableConsumerCoupon(Req req) throws ApiException {
        JsonObject coupon = ownConsumerCoupon(req, home(req, owner(req)));
        int status = req.integer("status", -1);
        if (status != 0 && status != 1) {
            throw ApiException.badRequest("状态不正确");
        }
        if (status == 0 && LocalDate.now().isAfter(LocalDate.parse(Store.str(coupon, "grantEndTime"), Store.DATE))) {
            throw ApiException.badRequest("发券时间已结束，不能启动");
        }
        coupon.addProperty("status", status);
        return 1;
    }

    // ================================================================ 评价

    /**
     * 评价管理（ManagetCommentReq：page、keyword、scoreFlag 1点赞 2吐槽、beginTime、endTime）：
     * 统计是时间段内的全部评价，列表再按评价类型和关键字筛选
     */
    private static Object comments(Req req) throws ApiException {
        JsonObject home = home(req, merchant(req));
        LocalDateTime[] range = range(req);
        String scoreFlag = req.str("scoreFlag");
        String keyword = req.str("keyword");
        List<JsonObject> all = newestFirst(req.store().filter("comments",
                c -> Store.same(Store.str(c, "businessId"), id(home)) && in(c, "commentTime", range)), "commentTime");
        long likes = all.stream().filter(c -> Store.integer(c, "scoreFlag", 0) == 1).count();
        long roasts = all.stream().filter(c -> Store.integer(c, "scoreFlag", 0) == 2).count();
        List<JsonObject> shown = all.stream()
                .filter(c -> scoreFlag == null || scoreFlag.equals(Store.str(c, "scoreFlag")))
                .filter(c -> keyword == null || Store.str(c, "commentContent").contains(keyword) || Store.str(c, "nickname").contains(keyword))
                .collect(Collectors.toList());
        JsonObject result = new JsonObject();
        result.addProperty("commentNum", String.valueOf(all.size()));
        result.addProperty("likeNumber", String.valueOf(likes));
        result.addProperty("roastNumber", String.valueOf(roasts));
        result.addProperty("likeProportion", percent(BigDecimal.valueOf(likes), BigDecimal.valueOf(all.size())));
        result.addProperty("roastProportion", percent(BigDecimal.valueOf(roasts), BigDecimal.valueOf(all.size())));
        result.add("evaluationVos", page(shown, req.page(), c -> {
            JsonObject bean = new JsonObject();
            bean.addProperty("commentId", Long.parseLong(id(c)));
            copy(c, bean, "headImg", "nickname", "commentTime", "scoreFlag", "commentContent", "commentVideo", "commentImgs", "replyContent", "replyTime");
            return bean;
        }));
        return result;
    }

    /**
     * 回复评价（ManageComToComReq：commentId、replyContent），每条评价回复一次
     */
    private static Object reply(Req req) throws ApiException {
        JsonObject home = home(req, merchant(req));
        JsonObject comment = req.store().find("comments", req.need("commentId", "缺少评价"));
        if (comment == null || !Store.same(Store.str(comment, "businessId"), id(home))) {
            throw ApiException.notFound("评价不存在");
        }
        String content = req.need("replyContent", "请输入回复内容");
        if (Store.str(comment, "replyContent") != null) {
            throw ApiException.badRequest("已回复过该评价");
        }
        comment.addProperty("replyContent", content);
        comment.addProperty("replyTime", now());
        return "回复成功";
    }

    // ================================================================ 我的

    /**
     * 店铺绑定的码（kind：write 核销码 / red 红包码）
     */
    private static JsonObject boundPlate(Store store, String businessId, String kind) {
        for (JsonObject plate : store.list("codePlates")) {
            if (kind.equals(Store.str(plate, "kind")) && Store.same(Store.str(plate, "businessId"), businessId)) {
                return plate;
            }
        }
        return null;
    }

    /**
     * 码牌上二维码的内容：本服务器的 qr/码 地址
     */
    private static String plateUrl(Req req, JsonObject plate) {
        return plate == null ? "" : req.baseUrl() + "qr/" + Store.str(plate, "code");
    }

    private static String openHours(JsonObject shop) {
        List<String> parts = new ArrayList<>();
        for (JsonElement element : Store.array(shop, "hours")) {
            JsonObject hour = element.getAsJsonObject();
            parts.add(Store.str(hour, "remark") + " " + Store.str(hour, "openHours"));
        }
        return String.join("；", parts);
    }

    /**
     * "我的"：店铺、码、支付密码和微信授权、音箱、营业状态
     */
    private static Object mineDetails(Req req) throws ApiException {
        Store store = req.store();
        JsonObject merchant = merchant(req);
        JsonObject home = home(req, merchant);
        JsonObject write = boundPlate(store, id(home), "write");
        JsonObject red = boundPlate(store, id(home), "red");
        boolean voice = store.list("voiceDevices").stream().anyMatch(d -> Store.same(Store.str(d, "businessId"), id(home)));
        JsonObject setting = setting(store);
        JsonObject bean = new JsonObject();
        copy(home, bean, "businessName", "logoImg", "describe", "address", "businessStatus");
        bean.addProperty("withdrawalStatus", Store.str(merchant, "payPassword") == null ? 0 : 1);
        bean.addProperty("chainFlag", Store.str(home, "parentId") == null ? 0 : 1);
        bean.addProperty("code", write == null ? "" : Store.str(write, "code"));
        bean.addProperty("writeUrl", plateUrl(req, write));
        bean.addProperty("redCodeUrl", plateUrl(req, red));
        bean.addProperty("servicePhone", Store.str(setting, "servicePhone"));
        bean.addProperty("withDescription", Store.str(setting, "withDescription"));
        bean.addProperty("wxAuthentication", Store.str(merchant, "wxOpenid") == null ? 0 : 1);
        bean.addProperty("voiceStatus", voice ? 1 : 0);
        bean.addProperty("jqProportion", Store.str(merchant, "jqProportion"));
        bean.addProperty("status", Store.integer(home, "auditStatus", 0));
        bean.addProperty("openHours", openHours(home));
        return bean;
    }

    /**
     * 营业状态（ManagementStatusReq：businessStatus 0营业 1休息）
     */
    private static Object managementStatus(Req req) throws ApiException {
        JsonObject home = home(req, merchant(req));
        String status = req.need("businessStatus", "请选择营业状态");
        if (!"0".equals(status) && !"1".equals(status)) {
            throw ApiException.badRequest("营业状态不正确");
        }
        home.addProperty("businessStatus", Integer.parseInt(status));
        return 1;
    }

    /**
     * 消息（MyMessageReq：page）：平台和商户的通知，加上各店的收款到账
     */
    private static Object news(Req req) throws ApiException {
        Store store = req.store();
        JsonObject merchant = merchant(req);
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject notice : store.list("bizNotices")) {
            String to = Store.str(notice, "merchantId");
            if (to == null || to.equals(id(merchant))) {
                JsonObject bean = new JsonObject();
                bean.addProperty("newsType", 0);
                copy(notice, bean, "title", "content", "createTime");
                all.add(bean);
            }
        }
        String[] kinds = {"营收收款", "代金券抵扣", "套餐核销"};
        for (JsonObject shop : ownedShops(store, merchant)) {
            for (JsonObject order : orders(store, id(shop), null)) {
                if (gross(order).signum() > 0) {
                    JsonObject bean = new JsonObject();
                    bean.addProperty("newsType", 1);
                    bean.addProperty("title", "收款到账");
                    bean.addProperty("content", Store.str(shop, "businessName") + " " + kinds[Math.min(2, type(order))] + "—"
                            + Store.str(order, "nickname") + " " + mask(Store.str(order, "account")));
                    bean.addProperty("collection", Store.money(gross(order)));
                    bean.addProperty("createTime", Store.str(order, "createTime"));
                    all.add(bean);
                }
            }
        }
        return page(newestFirst(all, "createTime"), req.page(), b -> b);
    }

    /**
     * 员工列表，新加的在前
     */
    private static Object staffList(Req req) throws ApiException {
        JsonObject merchant = owner(req);
        JsonArray list = new JsonArray();
        for (JsonObject staff : newestFirst(req.store().filter(STAFF, s -> Store.same(Store.str(s, "merchantId"), id(merchant))), "createTime")) {
            JsonObject bean = new JsonObject();
            bean.addProperty("staffId", Integer.parseInt(id(staff)));
            bean.addProperty("nickname", Store.str(staff, "name"));
            bean.addProperty("staffPhone", Store.str(staff, "phone"));
            bean.addProperty("createTime", Store.str(staff, "createTime"));
            list.add(bean);
        }
        return list;
    }

    /**
     * 添加员工（AddStaffeq：staffPhone、code 发到员工手机的验证码、nickname）
     */
    private static Object addStaff(Req req) throws ApiException {
        JsonObject merchant = owner(req);
        String phone = phone(req, "staffPhone");
        String code = req.need("code", "请输入验证码");
        String nickname = req.need("nickname", "请输入员工昵称");
        if (AuthApi.byPhone(req.store(), STAFF, phone) != null) {
            throw ApiException.badRequest("该手机号已是员工账号");
        }
        if (AuthApi.byPhone(req.store(), MERCHANTS, phone) != null) {
            throw ApiException.badRequest("该手机号是商户账号，不能添加为员工");
        }
        checkSmsCode(req, phone, code);
        JsonObject staff = new JsonObject();
        staff.addProperty("phone", phone);
        staff.addProperty("name", nickname);
        staff.addProperty("merchantId", id(merchant));
        staff.addProperty("createTime", now());
        req.store().add(STAFF, staff);
        return Integer.parseInt(id(staff));
    }

    /**
     * 删除员工（DelectStaffReq：staffId）
     */
    private static Object deleteStaff(Req req) throws ApiException {
        JsonObject merchant = owner(req);
        JsonObject staff = req.store().find(STAFF, req.need("staffId", "缺少员工"));
        if (staff == null || !Store.same(Store.str(staff, "merchantId"), id(merchant))) {
            throw ApiException.notFound("员工不存在");
        }
        req.store().delete(STAFF, id(staff));
        return 1;
    }

    /**
     * 门店介绍（ShopDisReq：describe）
     */
    private static Object storeIntroduce(Req req) throws ApiException {
        JsonObject home = home(req, merchant(req));
        home.addProperty("describe", req.need("describe", "请输入门店介绍"));
        return 1;
    }

    /**
     * 联系客服留言（ServiceReq：content、phoneNum）
     */
    private static Object customerService(Req req) throws ApiException {
        JsonObject merchant = merchant(req);
        String content = req.need("content", "请输入问题描述");
        String phone = req.str("phoneNum");
        if (phone != null && !phone.matches("1\\d{10}")) {
            throw ApiException.badRequest("请输入正确的手机号");
        }
        JsonObject feedback = new JsonObject();
        feedback.addProperty("merchantId", id(merchant));
        feedback.addProperty("account", Store.str(req.account(), "phone"));
        feedback.addProperty("content", content);
        feedback.addProperty("phoneNum", phone);
        feedback.addProperty("createTime", now());
        req.store().add("feedbacks", feedback);
        return Integer.parseInt(id(feedback));
    }

    /**
     * 绑定语音播报音箱（BindingVoiceReq：deviceNum，音箱上二维码的设备号）
     */
    private static Object bindVoice(Req req) throws ApiException {
        JsonObject home = home(req, merchant(req));
        String deviceNum = req.need("deviceNum", "请扫描音箱上的二维码");
        JsonObject device = null;
        for (JsonObject d : req.store().list("voiceDevices")) {
            if (deviceNum.equalsIgnoreCase(Store.str(d, "deviceNum"))) {
                device = d;
            }
        }
        if (device == null) {
            throw ApiException.notFound("设备不存在，请扫描音箱上的二维码");
        }
        String boundTo = Store.str(device, "businessId");
        if (boundTo != null && !boundTo.equals(id(home))) {
            throw ApiException.forbidden("该设备已被其他商家绑定");
        }
        for (JsonObject d : req.store().list("voiceDevices")) {
            if (Store.same(Store.str(d, "businessId"), id(home)) && d != device) {
                d.add("businessId", JsonNull.INSTANCE);
                d.add("bindTime", JsonNull.INSTANCE);
            }
        }
        device.addProperty("businessId", id(home));
        device.addProperty("bindTime", now());
        return "绑定成功";
    }

    /**
     * 扫到的码牌内容：码本身，或 .../qr/码、...?code=码 这样的地址
     */
    private static String plateCode(String scanned) {
        String text = scanned.trim();
        int query = text.indexOf("code=");
        if (query >= 0) {
            text = text.substring(query + "code=".length()).split("&")[0];
        } else if (text.contains("/qr/")) {
            text = text.substring(text.lastIndexOf("/qr/") + "/qr/".length());
        }
        return text;
    }

    /**
     * 给本店绑定（或更换）一块码牌：码须存在、是这类码、没被别的商家绑定；原来绑定的同类码牌解绑
     */
    private static JsonObject bindPlate(Req req, String field, String kind, String label) throws ApiException {
        JsonObject home = home(req, owner(req));
        String code = plateCode(req.need(field, "请扫描" + label));
        JsonObject plate = null;
        for (JsonObject p : req.store().list("codePlates")) {
            if (code.equalsIgnoreCase(Store.str(p, "code"))) {
                plate = p;
            }
        }
        if (plate == null || !kind.equals(Store.str(plate, "kind"))) {
            throw ApiException.notFound("无效的" + label);
        }
        String boundTo = Store.str(plate, "businessId");
        if (boundTo != null && !boundTo.equals(id(home))) {
            throw ApiException.forbidden("该" + label + "已被其他商家绑定");
        }
        JsonObject old = boundPlate(req.store(), id(home), kind);
        if (old != null && old != plate) {
            old.add("businessId", JsonNull.INSTANCE);
            old.add("bindTime", JsonNull.INSTANCE);
        }
        plate.addProperty("businessId", id(home));
        plate.addProperty("bindTime", now());
        return plate;
    }

    /**
     * 绑定核销码（UploadCodeReq：qrcode）→ {writeUrl, code}
     */
    private static Object bindWriteCode(Req req) throws ApiException {
        JsonObject plate = bindPlate(req, "qrcode", "write", "核销码");
        JsonObject bean = new JsonObject();
        bean.addProperty("writeUrl", plateUrl(req, plate));
        bean.addProperty("code", Store.str(plate, "code"));
        return bean;
    }

    /**
     * 绑定红包码（UploadRedReq：url）→ {resCodeUrl, code}
     */
    private static Object bindRedCode(Req req) throws ApiException {
        JsonObject plate = bindPlate(req, "url", "red", "红包码");
        JsonObject bean = new JsonObject();
        bean.addProperty("resCodeUrl", plateUrl(req, plate));
        bean.addProperty("code", Store.str(plate, "code"));
        return bean;
    }

    private static BackendServer.Resource codePage(Store store, String path, Map<String, String> query) {
        String code = path.substring("qr/".length());
        for (JsonObject plate : store.list("codePlates")) {
            if (code.equalsIgnoreCase(Store.str(plate, "code"))) {
                String shop = Store.str(plate, "businessId") == null ? "（未绑定商家）" : name(store, Store.str(plate, "businessId"));
                String what = "red".equals(Store.str(plate, "kind")) ? "扫码领取" + shop + "的街券红包" : "扫码向" + shop + "付款";
                return BackendServer.Resource.html("<html><head><meta charset=\"utf-8\"><title>" + shop + "</title></head><body><h3>"
                        + what + "</h3><p>码牌编号：" + code + "</p></body></html>");
            }
        }
        return null;
    }

    private static List<JsonObject> invites(Store store, JsonObject home) {
        return store.filter("invites", i -> Store.same(Store.str(i, "businessId"), id(home)));
    }

    /**
     * 推广：邀请人数、累计红包（已赚到的推广收益）、邀请文案和邀请页地址
     */
    private static Object mineReward(Req req) throws ApiException {
        JsonObject home = home(req, merchant(req));
        List<JsonObject> invites = invites(req.store(), home);
        JsonObject bean = new JsonObject();
        bean.addProperty("invitationNum", invites.size());
        bean.addProperty("inviteWriting", Store.str(setting(req.store()), "inviteWriting"));
        bean.addProperty("inviteUrl", req.baseUrl() + "invite/" + id(home));
        bean.addProperty("redTotal", Store.money(sum(invites, "income")));
        return bean;
    }

    /**
     * 推广明细（MineRewardReq：type 0在路上 1已赚到、page）：两类的条数和所选一类的一页
     */
    private static Object rewardDetails(Req req) throws ApiException {
        JsonObject home = home(req, merchant(req));
        int type = req.integer("type", 0);
        List<JsonObject> invites = invites(req.store(), home);
        List<JsonObject> onTheWay = newestFirst(invites.stream().filter(i -> Store.str(i, "earnTime") == null).collect(Collectors.toList()), "createTime");
        List<JsonObject> earned = newestFirst(invites.stream().filter(i -> Store.str(i, "earnTime") != null).collect(Collectors.toList()), "earnTime");
        JsonObject result = new JsonObject();
        result.addProperty("onTheWay", onTheWay.size());
        result.addProperty("toEarn", earned.size());
        result.add("onTheWayList", page(type == 1 ? earned : onTheWay, req.page(), i -> {
            JsonObject bean = new JsonObject();
            bean.addProperty("nickname", Store.str(i, "nickname"));
            bean.addProperty("createTime", Store.str(i, type == 1 ? "earnTime" : "createTime"));
            bean.addProperty("jqReceive", Store.str(i, type == 1 ? "income" : "jqReceive"));
            return bean;
        }));
        return result;
    }

    private static BackendServer.Resource invitePage(Store store, String path, Map<String, String> query) {
        JsonObject shop = store.find(BUSINESSES, path.substring("invite/".length()));
        if (shop == null) {
            return null;
        }
        String name = Store.str(shop, "businessName");
        return BackendServer.Resource.html("<html><head><meta charset=\"utf-8\"><title>" + name + "</title></head><body><h3>" + name
                + "邀请你领取街券</h3><p>" + Store.str(setting(store), "inviteWriting") + "</p></body></html>");
    }

    // ================================================================ 钱包

    /**
     * 进商户钱包的店铺：本店和不单独收款的连锁门店
     */
    private static Set<String> walletShops(Store store, JsonObject merchant) {
        return ownedShops(store, merchant).stream().filter(s -> Store.integer(s, "aloneCollect", 0) != 1)
                .map(MerchantApi::id).collect(Collectors.toSet());
    }

    private static JsonObject bill(String orderNumber, int billStatus, BigDecimal amount, String time) {
        JsonObject bill = new JsonObject();
        bill.addProperty("orderNumber", orderNumber);
        bill.addProperty("billStatus", billStatus);
        bill.addProperty("amount", Store.money(amount));
        bill.addProperty("createTime", time);
        return bill;
    }

    /**
     * 账单（新的在前）：1业务收益（订单营业额减服务费）、2推广收益（已赚到的邀请）、3提现
     */
    private static List<JsonObject> bills(Store store, JsonObject merchant) {
        Set<String> shops = walletShops(store, merchant);
        List<JsonObject> bills = new ArrayList<>();
        for (JsonObject order : store.list(ORDERS)) {
            BigDecimal income = gross(order).subtract(Store.num(order, "serviceCharge"));
            if (shops.contains(Store.str(order, "businessId")) && income.signum() > 0) {
                bills.add(bill(Store.str(order, "orderId"), 1, income, Store.str(order, "createTime")));
            }
        }
        for (JsonObject invite : store.list("invites")) {
            if (shops.contains(Store.str(invite, "businessId")) && Store.str(invite, "earnTime") != null && Store.num(invite, "income").signum() > 0) {
                bills.add(bill(Store.str(invite, "orderNumber"), 2, Store.num(invite, "income"), Store.str(invite, "earnTime")));
            }
        }
        for (JsonObject withdrawal : store.list("withdrawals")) {
            if (Store.same(Store.str(withdrawal, "merchantId"), id(merchant))) {
                bills.add(bill(Store.str(withdrawal, "orderNumber"), 3, Store.num(withdrawal, "amount"), Store.str(withdrawal, "createTime")));
            }
        }
        return newestFirst(bills, "createTime");
    }

    private static BigDecimal billSum(List<JsonObject> bills, int billStatus) {
        return sum(bills.stream().filter(b -> b.get("billStatus").getAsInt() == billStatus).collect(Collectors.toList()), "amount");
    }

    private static List<JsonObject> subsidiesOf(Store store, JsonObject merchant) {
        Set<String> shops = walletShops(store, merchant);
        return store.filter("subsidies", s -> shops.contains(Store.str(s, "businessId")));
    }

    /**
     * 余额 = 业务收益 + 推广收益 + 补贴奖励 - 提现
     */
    private static BigDecimal balance(Store store, JsonObject merchant) {
        List<JsonObject> bills = bills(store, merchant);
        return billSum(bills, 1).add(billSum(bills, 2)).add(sum(subsidiesOf(store, merchant), "income")).subtract(billSum(bills, 3));
    }

    /**
     * 钱包：累计收款、营业收入、已提现、余额、推广收入、补贴奖励、提现的支付宝账户
     */
    private static Object wallet(Req req) throws ApiException {
        Store store = req.store();
        JsonObject merchant = owner(req);
        Set<String> shops = walletShops(store, merchant);
        List<JsonObject> bills = bills(store, merchant);
        JsonObject bean = new JsonObject();
        bean.addProperty("receivedAccount", Store.money(sum(store.filter(ORDERS, o -> shops.contains(Store.str(o, "businessId"))), MerchantApi::gross)));
        bean.addProperty("businessIncome", Store.money(billSum(bills, 1)));
        bean.addProperty("withdrawal", Store.money(billSum(bills, 3)));
        bean.addProperty("promotionIncome", Store.money(billSum(bills, 2)));
        bean.addProperty("subsidyAndReward", Store.money(sum(subsidiesOf(store, merchant), "income")));
        bean.addProperty("balance", Store.money(balance(store, merchant)));
        if (flag(merchant, "alipayVerified")) {
            copy(merchant, bean, "alipayAccount", "alipayName");
        }
        return bean;
    }

    /**
     * 微信授权（WxAuthenticationReq：openid）
     */
    private static Object wxAuthentication(Req req) throws ApiException {
        JsonObject merchant = owner(req);
        merchant.addProperty("wxOpenid", req.need("openid", "微信授权失败"));
        return 1;
    }

    /**
     * 账单（TicketBillReq：page、billStatus 0全部 1业务收益 2推广收益 3提现、beginTime、endTime）：合计是时间段内的
     */
    private static Object billList(Req req) throws ApiException {
        JsonObject merchant = owner(req);
        LocalDateTime[] range = range(req);
        int billStatus = req.integer("billStatus", 0);
        if (billStatus < 0 || billStatus > 3) {
            throw ApiException.badRequest("账单类型不正确");
        }
        List<JsonObject> bills = bills(req.store(), merchant).stream().filter(b -> in(b, "createTime", range)).collect(Collectors.toList());
        BigDecimal business = billSum(bills, 1);
        BigDecimal extension = billSum(bills, 2);
        JsonObject result = new JsonObject();
        result.addProperty("incomeTotal", Store.money(business.add(extension)));
        result.addProperty("incomeBusiness", Store.money(business));
        result.addProperty("incomeExtension", Store.money(extension));
        result.addProperty("withdrawal", Store.money(billSum(bills, 3)));
        result.add("list", page(bills.stream().filter(b -> billStatus == 0 || b.get("billStatus").getAsInt() == billStatus)
                .collect(Collectors.toList()), req.page(), b -> b));
        return result;
    }

    /**
     * 账单详情（BillDetailReq：orderNumber）
     */
    private static Object billDetail(Req req) throws ApiException {
        JsonObject merchant = owner(req);
        String orderNumber = req.need("orderNumber", "缺少订单号");
        for (JsonObject bill : bills(req.store(), merchant)) {
            if (orderNumber.equals(Store.str(bill, "orderNumber"))) {
                return bill;
            }
        }
        throw ApiException.notFound("账单不存在");
    }

    /**
     * 推广收益明细（TicketExpReq：page）
     */
    private static Object extensionIncome(Req req) throws ApiException {
        JsonObject merchant = owner(req);
        Set<String> shops = walletShops(req.store(), merchant);
        List<JsonObject> earned = newestFirst(req.store().filter("invites",
                i -> shops.contains(Store.str(i, "businessId")) && Store.str(i, "earnTime") != null), "earnTime");
        return page(earned, req.page(), i -> {
            JsonObject bean = new JsonObject();
            bean.addProperty("nickname", Store.str(i, "nickname"));
            bean.addProperty("income", Store.str(i, "income"));
            bean.addProperty("createTime", Store.str(i, "earnTime"));
            return bean;
        });
    }

    /**
     * 某天的补贴（type 3）或奖励（type 4）（BtjlListReq：type、createTime 日期、page）
     */
    private static Object subsidies(Req req) throws ApiException {
        JsonObject merchant = owner(req);
        int type = req.integer("type", 0);
        if (type != 3 && type != 4) {
            throw ApiException.badRequest("类型不正确");
        }
        LocalDateTime[] day = dayRange(dateParam(req, "createTime", "日期"));
        List<JsonObject> list = newestFirst(subsidiesOf(req.store(), merchant).stream()
                .filter(s -> Store.integer(s, "type", 0) == type && in(s, "createTime", day)).collect(Collectors.toList()), "createTime");
        JsonObject result = new JsonObject();
        result.add("list", page(list, req.page(), s -> {
            JsonObject bean = new JsonObject();
            bean.addProperty("account", mask(Store.str(s, "account")));
            copy(s, bean, "orderNumber", "income", "createTime");
            return bean;
        }));
        return result;
    }

    /**
     * 提现到支付宝（ZfbTransferReq：money、payPassword 支付密码的MD5）：须已绑定支付宝、设置了支付密码，
     * 带了支付密码时核对，金额不低于1元、不超过余额 → 提现记录 id
     */
    private static Object withdraw(Req req) throws ApiException {
        Store store = req.store();
        JsonObject merchant = owner(req);
        if (!flag(merchant, "alipayVerified") || Store.str(merchant, "alipayAccount") == null) {
            throw ApiException.badRequest("请先绑定支付宝账号");
        }
        if (Store.str(merchant, "payPassword") == null) {
            throw ApiException.badRequest("请先设置支付密码");
        }
        BigDecimal money = amount(req, "money", "提现金额");
        String password = req.str("payPassword");
        if (password != null && !payPasswordMatches(Store.str(merchant, "payPassword"), password)) {
            throw ApiException.forbidden("支付密码错误");
        }
        if (money.compareTo(BigDecimal.ONE) < 0) {
            throw ApiException.badRequest("单笔提现不能低于1元");
        }
        BigDecimal balance = balance(store, merchant);
        if (money.compareTo(balance) > 0) {
            throw ApiException.badRequest("提现金额不能大于可提现余额（" + Store.money(balance) + "元）");
        }
        JsonObject withdrawal = new JsonObject();
        withdrawal.addProperty("merchantId", id(merchant));
        withdrawal.addProperty("orderNumber", "TX" + System.currentTimeMillis());
        withdrawal.addProperty("amount", Store.money(money));
        withdrawal.addProperty("alipayAccount", Store.str(merchant, "alipayAccount"));
        withdrawal.addProperty("status", 0);
        withdrawal.addProperty("createTime", now());
        store.add("withdrawals", withdrawal);
        return Integer.parseInt(id(withdrawal));
    }

    /**
     * 更换提现的支付宝账号（ChangeAcountReq：alipayAccount、alipayName、code 发到商户手机的验证码）
     */
    private static Object changeAlipay(Req req) throws ApiException {
        JsonObject merchant = owner(req);
        String alipayAccount = req.need("alipayAccount", "请输入支付宝账号");
        String alipayName = req.need("alipayName", "请输入支付宝姓名");
        checkSmsCode(req, Store.str(merchant, "phone"), req.need("code", "请输入验证码"));
        merchant.addProperty("alipayAccount", alipayAccount);
        merchant.addProperty("alipayName", alipayName);
        merchant.addProperty("alipayVerified", true);
        merchant.remove("alipayCheckAmount");
        return "修改成功";
    }

    /**
     * 设置支付密码（TicketPassWordReq：oldPassword、newPassword 是输入和确认的两次密码，都是MD5）
     */
    private static Object payPassword(Req req) throws ApiException {
        JsonObject merchant = owner(req);
        String first = req.need("oldPassword", "请输入支付密码");
        String second = req.need("newPassword", "请再次输入支付密码");
        if (!first.equalsIgnoreCase(second)) {
            throw ApiException.badRequest("两次输入的密码不一致");
        }
        merchant.addProperty("payPassword", first.matches(MD5_HEX) ? first.toLowerCase() : AuthApi.md5(first));
        return 1;
    }

    // ================================================================ 设置

    /**
     * 本人的手机号（验证码发到这里）
     */
    private static void ownPhone(JsonObject merchant, String phone) throws ApiException {
        if (!phone.equals(Store.str(merchant, "phone"))) {
            throw ApiException.forbidden("手机号与当前账号不符");
        }
    }

    /**
     * 修改登录密码（UpdatePasswordReq：phoneNum、oldPassword、newPassword、code）
     */
    private static Object updatePassword(Req req) throws ApiException {
        JsonObject merchant = owner(req);
        String phone = phone(req, "phoneNum");
        String oldPassword = req.need("oldPassword", "请输入原密码");
        String newPassword = req.need("newPassword", "请输入新密码");
        String code = req.need("code", "请输入验证码");
        ownPhone(merchant, phone);
        if (!AuthApi.passwordMatches(Store.str(merchant, "password"), oldPassword)) {
            throw ApiException.forbidden("原密码错误");
        }
        if (newPassword.length() < 6) {
            throw ApiException.badRequest("新密码不能少于6位");
        }
        checkSmsCode(req, phone, code);
        merchant.addProperty("password", newPassword);
        return 1;
    }

    /**
     * 更换登录手机号（UpdateAccountReq：oldPhone、oldCode、newPhone、newCode）
     */
    private static Object updateAccount(Req req) throws ApiException {
        JsonObject merchant = owner(req);
        String oldPhone = phone(req, "oldPhone");
        String oldCode = req.need("oldCode", "请输入原手机号的验证码");
        String newPhone = phone(req, "newPhone");
        String newCode = req.need("newCode", "请输入新手机号的验证码");
        ownPhone(merchant, oldPhone);
        if (AuthApi.byPhone(req.store(), MERCHANTS, newPhone) != null || AuthApi.byPhone(req.store(), STAFF, newPhone) != null) {
            throw ApiException.badRequest("该手机号已注册");
        }
        checkSmsCode(req, oldPhone, oldCode);
        checkSmsCode(req, newPhone, newCode);
        merchant.addProperty("phone", newPhone);
        return "修改成功";
    }

    /**
     * 注销账号（TicketLogOutReq：phoneNum、code）：删除商户和它的员工，退出登录
     */
    private static Object cancellation(Req req) throws ApiException {
        JsonObject merchant = owner(req);
        String phone = phone(req, "phoneNum");
        ownPhone(merchant, phone);
        checkSmsCode(req, phone, req.need("code", "请输入验证码"));
        req.store().list(STAFF).removeIf(s -> Store.same(Store.str(s, "merchantId"), id(merchant)));
        req.store().delete(MERCHANTS, id(merchant));
        req.server().signOut(req.token());
        return 1;
    }
}
