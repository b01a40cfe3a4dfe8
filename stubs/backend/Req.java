// App 服务器的替身（backend stand-in）：一次接口请求——解析好的 JSON 请求体（或 multipart 的字段和文件）、取值方法和登录账号。
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.List;

/**
 * 接口请求：App 的请求体是 JSON（IPresenter.formatJson）或 multipart（IPresenter.fileToJson），
 * 登录凭证都在请求体的 "Authorization" 字段里
 */
public class Req {

    /**
     * multipart 里上传的一个文件（字段名 "file"）
     */
    public static class Upload {
        public final String fileName;
        public final String mimeType;
        public final byte[] bytes;

        public Upload(String fileName, String mimeType, byte[] bytes) {
            this.fileName = fileName;
            this.mimeType = mimeType;
            this.bytes = bytes;
        }
    }

    private final BackendServer server;
    private final String path;
    private final JsonObject body;
    private final List<Upload> files;

    Req(BackendServer server, String path, JsonObject body, List<Upload> files) {
        this.server = server;
        this.path = path;
        this.body = body;
        this.files = files;
    }

    public String path() {
        return path;
    }

    public JsonObject body() {
        return body;
    }

    public List<Upload> files() {
        return files;
    }

    public BackendServer server() {
        return server;
    }

    public Store store() {
        return server.store();
    }

    /**
     * 服务器地址，如 http://127.0.0.1:8080/
     */
    public String baseUrl() {
        return server.baseUrl();
    }

    /**
     * 字符串参数，没有、null 或空白时为 null
     */
    public String str(String name) {
        return Store.str(body, name);
    }

    public String str(String name, String def) {
        String value = str(name);
        return value == null ? def : value;
    }

    /**
     * 必填的字符串参数，缺少时以 message 报错
     */
    public String need(String name, String message) throws ApiException {
        String value = str(name);
        if (value == null) {
            throw ApiException.badRequest(message);
        }
        return value;
    }

    public Integer integer(String name, Integer def) throws ApiException {
        String value = str(name);
        if (value == null) {
            return def;
        }
        try {
            return new BigDecimal(value).intValueExact();
        } catch (ArithmeticException | NumberFormatException e) {
            throw ApiException.badRequest("参数" + name + "格式不正确");
        }
    }

    public BigDecimal decimal(String name, BigDecimal def) throws ApiException {
        String value = str(name);
        if (value == null) {
            return def;
        }
        try {
            return new BigDecimal(value);
        } catch (NumberFormatException e) {
            throw ApiException.badRequest("参数" + name + "格式不正确");
        }
    }

    /**
     * 页码，从1开始
     */
    public int page() throws ApiException {
        return Math.max(1, integer("page", 1));
    }

    public JsonArray array(String name) {
        JsonElement element = body.get(name);
        return element != null && element.isJsonArray() ? element.getAsJsonArray() : null;
    }

    public String token() {
        return str("Authorization");
    }

    /**
     * 登录的账号，未登录时为 null
     */
    public JsonObject account() {
        return server.accountOf(token());
    }

    /**
     * 登录账号所在的集合：managers（物业）、merchants（商户）、staff（员工）
     */
    public String accountKind() {
        return server.kindOf(token());
    }

    public JsonObject requireAccount() throws ApiException {
        JsonObject account = account();
        if (account == null) {
            throw new ApiException(ApiException.UNAUTHORIZED, "请先登录");
        }
        return account;
    }

    /**
     * 必须是某类账号登录（managers / merchants / staff）
     */
    public JsonObject requireAccount(String kind) throws ApiException {
        JsonObject account = requireAccount();
        if (!kind.equals(accountKind())) {
            throw ApiException.forbidden("当前账号无权使用该功能");
        }
        return account;
    }
}
