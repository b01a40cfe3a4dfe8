/*
 * Base presenter holding its view and context, with helpers for building requests. It provides the
 * current APIService from RetrofitManager, turns a string into a JSON request body, and builds
 * multipart bodies for file uploads. A multipart body carries the cached token as an Authorization
 * form field first, then any extra params, then one part named file for each upload entity.
 */
package com.beldenor.business.ui.base.improve;

import android.content.Context;

import com.beldenor.business.http.RetrofitManager;
import com.beldenor.business.http.api.APIService;
import com.beldenor.business.ui.manager.bean.FileUploadEntity;
import com.beldenor.business.utils.CacheUtils;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Presenter基类：持有view和context，提供接口服务及请求体的封装
 */
public abstract class IPresenter<V extends IBaseView> implements IBasePresenter {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    protected V mView;
    protected Context mContext;

    public IPresenter(V view, Context context) {
        this.mView = view;
        this.mContext = context;
    }

    /**
     * 接口服务
     */
    protected APIService getApiService() {
        // Fetched on each call rather than stored, so a changed server address is picked up by the
        // next request.
        return RetrofitManager.getApiService();
    }

    /**
     * json字符串转为请求体
     */
    protected RequestBody formatJson(String json) {
        return RequestBody.create(JSON, json);
    }

    /**
     * 单个文件上传的请求体
     *
     * @param file   文件
     * @param params 其它参数，可为null
     */
    protected RequestBody fileToJson(FileUploadEntity file, Map<String, String> params) {
        // Wraps the single entity in a one-element list and reuses the list version.
        return fileToJson(Collections.singletonList(file), params);
    }

    /**
     * 多文件上传的请求体（multipart/form-data，每个文件一个"file"部分，并带上token）
     *
     * @param files  文件
     * @param params 其它参数，可为null
     */
    protected RequestBody fileToJson(List<FileUploadEntity> files, Map<String, String> params) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("Authorization", CacheUtils.getString("token", ""));
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                builder.addFormDataPart(entry.getKey(), entry.getValue());
            }
        }
        for (FileUploadEntity entity : files) {
            // The file is read when OkHttp writes the body during the request, not here. Every
            // file part shares the field name file, so the server receives a repeated field.
            File file = new File(entity.getFilePath());
            builder.addFormDataPart("file", entity.getFileName(),
                    RequestBody.create(MediaType.parse(entity.getMimeType()), file));
        }
        return builder.build();
    }
}
