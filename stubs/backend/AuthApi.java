// App 服务器的替身（backend stand-in）：登录（物业账号密码、商户短信验证码、员工验证码）、版本检查和安装包下载、文件上传。
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.Map;

/**
 * 登录、版本和文件接口
 */
final class AuthApi {

    private AuthApi() {
    }

    static void register(BackendServer server) {
        server.post("user/login", AuthApi::userLogin);
        server.post("jiequan-auth/businessAuth/getCode", AuthApi::getCode);
        server.post("jiequan-auth/businessAuth/verificationCodeLogin", AuthApi::verificationCodeLogin);
        server.post("jiequan-auth/businessAuth/staffCodeLogin", AuthApi::staffCodeLogin);
        server.post("business/version/last", AuthApi::lastVersion);
        server.post("attach/upload", AuthApi::uploadFile);
        server.post("auth/oss/upload", AuthApi::ossUpload);
        server.post("auth/oss/uploads", AuthApi::ossUploads);
        server.get("download/", AuthApi::download);
    }

    static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b & 0xFF));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * 密码核对：App 传明文或 MD5（utils/Md5Utils）都认
     */
    static boolean passwordMatches(String stored, String given) {
        return stored != null && given != null
                && (stored.equals(given) || md5(stored).equalsIgnoreCase(given) || stored.equalsIgnoreCase(md5(given)));
    }

    static String phone(Req req, String name) throws ApiException {
        String phone = req.need(name, "请输入手机号");
        if (!phone.matches("1\\d{10}")) {
            throw ApiException.badRequest("请输入正确的手机号");
        }
        return phone;
    }

    static JsonObject byPhone(Store store, String collection, String phone) {
        for (JsonObject account : store.list(collection)) {
            if (phone.equals(Store.str(account, "phone"))) {
                return account;
            }
        }
        return null;
    }

    /**
     * 物业端账号密码登录（LoginReq：loginName、loginPassword）→ UserInfoBean
     */
    private static Object userLogin(Req req) throws ApiException {
        String phone = req.need("loginName", "请输入手机号");
        String password = req.need("loginPassword", "请输入密码");
        JsonObject manager = byPhone(req.store(), ParkApi.MANAGERS, phone);
        if (manager == null) {
            throw ApiException.notFound("账号不存在");
        }
        if (!passwordMatches(Store.str(manager, "password"), password)) {
            throw ApiException.forbidden("密码错误");
        }
        String token = req.server().signIn(ParkApi.MANAGERS, Store.str(manager, "id"));
        JsonObject bean = new JsonObject();
        bean.addProperty("Authorization", token);
        bean.addProperty("phone", phone);
        bean.addProperty("isInstall", Store.str(manager, "isInstall"));
        JsonObject park = ParkApi.defaultParkOf(req.store(), manager);
        if (park != null) {
            bean.addProperty("parkId", Store.str(park, "id"));
            bean.addProperty("parkName", Store.str(park, "parkName"));
        }
        return bean;
    }

    /**
     * 发短信验证码（SendCodeReq：phoneNum）。验证码只"发到手机"（测试用 BackendServer.lastSmsCode 读），
     * 应答的数字是多少秒后可以重新获取
     */
    private static Object getCode(Req req) throws ApiException {
        String phone = phone(req, "phoneNum");
        req.server().issueSmsCode(phone);
        return 60;
    }

    /**
     * 商户验证码登录（phoneNum、code）→ LoginBean；新手机号登录即注册为未入驻的商户（auditStatus 0）
     */
    private static Object verificationCodeLogin(Req req) throws ApiException {
        String phone = phone(req, "phoneNum");
        String code = req.need("code", "请输入验证码");
        if (!req.server().checkSmsCode(phone, code)) {
            throw ApiException.forbidden("验证码错误");
        }
        JsonObject merchant = byPhone(req.store(), "merchants", phone);
        if (merchant == null) {
            merchant = new JsonObject();
            merchant.addProperty("phone", phone);
            merchant.addProperty("businessName", "");
            merchant.addProperty("auditStatus", 0);
            req.store().add("merchants", merchant);
        }
        return loginBean(req.server().signIn("merchants", Store.str(merchant, "id")), phone, merchant);
    }

    /**
     * 员工验证码登录（StaffLoginReq：phoneNum、code）→ LoginBean，带所属商户的信息
     */
    private static Object staffCodeLogin(Req req) throws ApiException {
        String phone = phone(req, "phoneNum");
        String code = req.need("code", "请输入验证码");
        JsonObject staff = byPhone(req.store(), "staff", phone);
        if (staff == null) {
            throw ApiException.notFound("该手机号不是员工账号");
        }
        if (!req.server().checkSmsCode(phone, code)) {
            throw ApiException.forbidden("验证码错误");
        }
        JsonObject merchant = req.store().get("merchants", Store.str(staff, "merchantId"), "员工所属商户不存在");
        return loginBean(req.server().signIn("staff", Store.str(staff, "id")), phone, merchant);
    }

    private static JsonObject loginBean(String token, String phone, JsonObject merchant) {
        JsonObject details = new JsonObject();
        details.addProperty("phone", phone);
        details.addProperty("businessName", Store.str(merchant, "businessName"));
        details.addProperty("auditStatus", Store.integer(merchant, "auditStatus", 0));
        JsonObject bean = new JsonObject();
        bean.addProperty("Authorization", token);
        bean.add("detailsVo", details);
        return bean;
    }

    /**
     * 最新版本（CheckVersionReq：from，商户端不传）→ CheckVersionBean，安装包地址指向本服务器
     */
    private static Object lastVersion(Req req) throws ApiException {
        String from = req.str("from", "");
        JsonObject chosen = null;
        for (JsonObject version : req.store().list("versions")) {
            String vFrom = Store.str(version, "from");
            if (chosen == null && (vFrom == null || vFrom.equalsIgnoreCase(from))) {
                chosen = version;
            }
        }
        if (chosen == null) {
            throw ApiException.notFound("暂无版本信息");
        }
        JsonObject bean = new JsonObject();
        bean.addProperty("version", Store.str(chosen, "version"));
        bean.addProperty("versionUrl", req.baseUrl() + "download/" + Store.str(chosen, "file"));
        return bean;
    }

    /**
     * 下载数据文件里的文件（files：name、mimeType、base64 或 text）
     */
    private static BackendServer.Resource download(Store store, String path, Map<String, String> query) {
        String name = path.substring("download/".length());
        for (JsonObject file : store.list("files")) {
            if (name.equals(Store.str(file, "name"))) {
                String base64 = Store.str(file, "base64");
                byte[] bytes = base64 != null ? Base64.getDecoder().decode(base64)
                        : Store.str(file, "text").getBytes(StandardCharsets.UTF_8);
                return new BackendServer.Resource(Store.str(file, "mimeType"), bytes);
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- 上传

    private static JsonArray saveUploads(Req req) throws ApiException {
        req.requireAccount();
        if (req.files().isEmpty()) {
            throw ApiException.badRequest("请选择要上传的文件");
        }
        JsonArray urls = new JsonArray();
        for (Req.Upload upload : req.files()) {
            if (upload.bytes.length == 0) {
                throw ApiException.badRequest("文件" + upload.fileName + "是空的");
            }
            urls.add(req.server().putFile(upload.fileName, upload.mimeType, upload.bytes));
        }
        return urls;
    }

    /**
     * 上传文件 → [{"path": 地址}]
     */
    private static Object uploadFile(Req req) throws ApiException {
        JsonArray list = new JsonArray();
        for (JsonElement url : saveUploads(req)) {
            JsonObject bean = new JsonObject();
            bean.add("path", url);
            list.add(bean);
        }
        return list;
    }

    /**
     * 上传一个文件 → 地址
     */
    private static Object ossUpload(Req req) throws ApiException {
        return saveUploads(req).get(0);
    }

    /**
     * 上传多个文件 → 地址列表
     */
    private static Object ossUploads(Req req) throws ApiException {
        return saveUploads(req);
    }
}
