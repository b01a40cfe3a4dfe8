/*
 * Shows the About screen. initView writes the installed app's version name into tvVersion, and one
 * click handler routes the back arrow to finish, the llXy row to a web page built from
 * RetrofitManager's base URL, and the llContas row to ContactUsActivity. getAppVersionName reads
 * the version from the package manager and falls back to an empty string.
 */
package com.beldenor.business.ui.common.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.beldenor.business.R;
import com.beldenor.business.http.RetrofitManager;
import com.beldenor.business.ui.base.improve.IBaseActivity;
import com.beldenor.business.ui.manager.activity.ContactUsActivity;
import com.beldenor.business.ui.manager.activity.WebViewActivity;

public class AboutActivity extends IBaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_xy)
    LinearLayout llXy;
    @BindView(R.id.ll_contas)
    LinearLayout llContas;
    @BindView(R.id.tv_version)
    TextView tvVersion;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected void initView() {
        super.initView();
        // If the package lookup fails, getAppVersionName returns "", so the label reads just
        // "Version.".
        tvVersion.setText("Version."+getAppVersionName());
    }

    /**
     * This screen uses no presenter, so the passed value is ignored.
     */
    @Override
    public void setPresenter(Object presenter) {

    }

    @OnClick({R.id.iv_back, R.id.ll_xy, R.id.ll_contas})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_xy://用户协议
                Intent intent=new Intent();
                intent.setClass(this, WebViewActivity.class);
                intent.putExtra("web_title","用户协议");
                // The page address is the HTTP base URL plus a fixed relative path, sent together
                // with the title under the keys web_url and web_title.
                intent.putExtra("web_url",RetrofitManager.getBaseUrl() + "agreement/businessService.html");
                startActivity(intent);
                break;
            case R.id.ll_contas:
                startActivity(new Intent(this, ContactUsActivity.class));
                break;
        }
    }

    public String getAppVersionName() {
        // Starts empty so a failed lookup still returns a non-null string.
        String versionName = "";
        try {
            // ---get the package info---
            PackageManager pm = getApplicationContext().getPackageManager();
            // Flags 0 asks for no extra package data, since only versionName is read.
            PackageInfo pi = pm.getPackageInfo(getPackageName(), 0);
            versionName = pi.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("", e.getMessage());
        }
        return versionName;
    }
}
