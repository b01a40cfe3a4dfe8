// App 服务器的替身（backend stand-in）：接口出错时的应答，code 不是 200，msg 是给用户看的原因。
package backend;

/**
 * 接口错误：以 {"code":code,"msg":message,"data":null} 应答
 */
public class ApiException extends Exception {

    /** 缺少参数、参数格式不对 */
    public static final int BAD_REQUEST = 400;
    /** 未登录或登录已失效 */
    public static final int UNAUTHORIZED = 401;
    /** 密码或验证码错误、无权操作 */
    public static final int FORBIDDEN = 403;
    /** 记录或接口不存在 */
    public static final int NOT_FOUND = 404;

    private final int code;

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public static ApiException badRequest(String message) {
        return new ApiException(BAD_REQUEST, message);
    }

    public static ApiException notFound(String message) {
        return new ApiException(NOT_FOUND, message);
    }

    public static ApiException forbidden(String message) {
        return new ApiException(FORBIDDEN, message);
    }
}
