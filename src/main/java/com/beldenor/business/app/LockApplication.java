package com.beldenor.business.app;

import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.Utils;

public class LockApplication extends Application {

    /**
     * 全局Context
     */
    public static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        //初始化工具类（ToastUtils、GsonUtils、缓存等使用）
        Utils.init(this);
    }
}
