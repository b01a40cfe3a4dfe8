/*
 * Base for request bodies; each instance copies the cached token into the Authorization field when
 * constructed, so a token saved later doesn't reach objects that already exist.
 */
package com.beldenor.business.bean.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.beldenor.business.utils.CacheUtils;

/**
 * 所有请求参数的基类，带上登录后保存的token
 */
public class BaseReq {

    /**
     * 登录凭证（登录成功后以"token"保存在CacheUtils中）
     */
    @Expose
    @SerializedName("Authorization")
    String authorization;

    public BaseReq() {
        this.authorization = CacheUtils.getString("token", "");
    }
}
