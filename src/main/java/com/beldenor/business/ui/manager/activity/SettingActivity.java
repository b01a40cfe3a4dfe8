/*
 * Every tap on this screen lands in onViewClicked, which picks the action by view ID. Two rows
 * open other screens on top of this one, and logout resets the task to the login screen.
 * setPresenter does nothing and no presenter is kept.
 */
package com.beldenor.business.ui.manager.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.beldenor.business.R;
import com.beldenor.business.ui.base.improve.IBaseActivity;
import com.beldenor.business.ui.common.activity.AboutActivity;
import com.beldenor.business.ui.common.activity.LoginActivity;
import com.beldenor.business.utils.CacheUtils;

/**
 * @ Describe:设置（物业端）：修改密码、关于我们、退出登录
 */
public class SettingActivity extends IBaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rel_modify_pwd)
    RelativeLayout relModifyPwd;
    @BindView(R.id.rel_about)
    RelativeLayout relAbout;
    @BindView(R.id.tv_logout)
    TextView tvLogout;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initView() {
        super.initView();
        tvTitle.setText("设置");
    }

    @Override
    public void setPresenter(Object presenter) {

    }

    @OnClick({R.id.iv_back, R.id.rel_modify_pwd, R.id.rel_about, R.id.tv_logout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rel_modify_pwd://修改密码
                // The password and about screens open on top of this one, so Back returns here.
                startActivity(new Intent(this, ModifyPwdActivity.class));
                break;
            case R.id.rel_about://关于我们
                startActivity(new Intent(this, AboutActivity.class));
                break;
            case R.id.tv_logout://退出登录
                // CacheUtils.clear runs before LoginActivity is started, so whatever it clears is
                // gone by the time the login screen opens.
                CacheUtils.clear();
                Intent intent = new Intent(this, LoginActivity.class);
                // NEW_TASK together with CLEAR_TASK removes every activity in the task, so Back
                // from the login screen cannot return to this screen or to earlier ones.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
                break;
        }
    }
}
