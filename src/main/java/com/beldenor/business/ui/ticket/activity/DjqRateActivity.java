/*
 * Pre-fills the ratio field from the cache and sends a new value to the presenter on confirm. The
 * value is written back to the cache and the screen closes only after the presenter reports
 * success.
 */
package com.beldenor.business.ui.ticket.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.beldenor.business.R;
import com.beldenor.business.ui.base.improve.IBaseActivity;
import com.beldenor.business.ui.ticket.request.DjqRateContract;
import com.beldenor.business.ui.ticket.request.DjqRatePresent;
import com.beldenor.business.utils.CacheUtils;

/**
 * Edits the cash coupon issuing ratio.
 */
public class DjqRateActivity extends IBaseActivity<DjqRateContract.Presenter> implements DjqRateContract.View {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.edt_old)
    EditText edtOld;
    @BindView(R.id.tv_sure)
    TextView tvSure;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_djq_rate;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        super.initView();

        // Pre-fills only when a ratio is cached under this key. updateCashCouponSuccess writes the
        // same key, so the field shows the last value saved successfully.
        if (!TextUtils.isEmpty(CacheUtils.getString("sp_business_jqproportion", ""))){
            edtOld.setText(CacheUtils.getString("sp_business_jqproportion", ""));
        }
    }

    @OnClick({R.id.iv_back,
            R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_sure:
                // An empty field stops here with a toast asking for the ratio. Any other text,
                // spaces included, is sent unchanged as a string.
                if (TextUtils.isEmpty(edtOld.getText().toString())){
                    Toast.makeText(this, "请输入发券比例", Toast.LENGTH_SHORT).show();
                    return;
                }
               mPresenter.updateCashCoupon(edtOld.getText().toString());
                break;
        }

    }

    @Override
    public void updateCashCouponSuccess(Integer data) {
        // Stored only on success, after which the screen closes; a failed update leaves the cached
        // ratio as it was.
        CacheUtils.putString("sp_business_jqproportion", edtOld.getText().toString());
        finish();
    }

    @Override
    public void setPresenter(DjqRateContract.Presenter presenter) {
        // Ignores the argument and creates its own presenter for this view.
        mPresenter = new DjqRatePresent(this, this);
    }
}
