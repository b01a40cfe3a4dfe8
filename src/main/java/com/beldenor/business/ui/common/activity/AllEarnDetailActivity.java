/*
 * Shows an earnings detail layout whose only behavior is the back arrow, which finishes the
 * activity; views are bound in onCreate after super.onCreate returns.
 */
package com.beldenor.business.ui.common.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.beldenor.business.R;
import com.beldenor.business.ui.base.BaseActivity;

public class AllEarnDetailActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_edit)
    TextView tvEdit;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_all_earn_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Takes no View argument because only one id is handled.
     */
    @OnClick({R.id.iv_back})
    public void onViewClicked() {
        finish();
    }
}
