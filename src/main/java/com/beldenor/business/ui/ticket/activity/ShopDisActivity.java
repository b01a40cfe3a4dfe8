/*
 * Lets a user view and edit the store's introduction text. The cached description fills the edit
 * box, and the confirm button sends the trimmed text through the presenter. On success the text is
 * cached again, an event is posted and the screen closes. Staff accounts, flagged by a cached
 * value of 1, get a read-only box and no confirm button.
 */
package com.beldenor.business.ui.ticket.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.beldenor.business.R;
import com.beldenor.business.app.EventCenter;
import com.beldenor.business.ui.base.improve.IBaseActivity;
import com.beldenor.business.ui.ticket.request.ShopDisContract;
import com.beldenor.business.ui.ticket.request.ShopDisPresent;
import com.beldenor.business.utils.CacheUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 门店介绍
 */
public class ShopDisActivity extends IBaseActivity<ShopDisContract.Presenter> implements ShopDisContract.View {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.edt_describe)
    EditText edtDescribe;
    @BindView(R.id.tv_sure)
    TextView tvSure;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_dis;
    }

    @Override
    protected void initView() {
        super.initView();
        // Starts from the last saved description, or an empty box if none is cached.
        edtDescribe.setText(CacheUtils.getString("sp_business_describe", ""));
        if (CacheUtils.getInt("sp_login_staff", 0) == 1) {
            //员工只能查看，不能修改门店信息
            edtDescribe.setEnabled(false);
            tvSure.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_sure:
                // Whitespace-only input counts as empty, so a blank introduction is never sent.
                if (TextUtils.isEmpty(edtDescribe.getText().toString().trim())) {
                    ToastUtils.showShort("请输入门店介绍");
                    return;
                }
                mPresenter.storeIntroduce(edtDescribe.getText().toString().trim());
                break;
        }
    }

    @Override
    public void storeIntroduceSuccess(int o) {
        ToastUtils.showShort("保存成功");
        // Caches the text still in the box rather than a value from the server, so the next visit
        // shows what was just saved.
        CacheUtils.putString("sp_business_describe", edtDescribe.getText().toString().trim());
        //通知个人界面刷新
        EventBus.getDefault().post(new EventCenter<>(3003));
        finish();
    }

    @Override
    public void setPresenter(ShopDisContract.Presenter presenter) {
        // Builds the presenter from this activity rather than using the argument, and the confirm
        // click relies on mPresenter being set here.
        mPresenter = new ShopDisPresent(this, this);
    }
}
