/*
 * Sets up process-wide state at app start: the class initializer registers default header and
 * footer factories for every SmartRefreshLayout, and onCreate publishes the application context
 * statically and initializes the utility library.
 */
package com.beldenor.business.app;

import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class LockApplication extends Application {

    /**
     * 全局Context
     */
    public static Context appContext;

    static {
        //下拉刷新、上拉加载的默认头部和底部（没有它们列表不能下拉刷新、上拉加载）
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new ClassicsHeader(context));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned only here, so appContext is null until the Application's onCreate has run.
        appContext = getApplicationContext();
        //初始化工具类（ToastUtils、GsonUtils、缓存等使用）
        Utils.init(this);
    }
}
