/*
 * Screen for choosing a business circle. It shows a paged list loaded through the presenter's
 * findByDistrict, using the page number held by the base list activity, and passes results to
 * onSetAdapter. The currently chosen circle id arrives in the "ticket_sq" extra and is handed to
 * the adapter. Tapping a row returns that row's id and name in "ticket_sq" and "ticket_sqname"
 * with RESULT_OK, then closes.
 */
package com.beldenor.business.ui.ticket.activity;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldenor.business.R;
import com.beldenor.business.ui.base.improve.IBaseListActivity;
import com.beldenor.business.ui.ticket.adapter.CircleAdapter;
import com.beldenor.business.ui.ticket.bean.BusinessCircleBean;
import com.beldenor.business.ui.ticket.request.ChooseCircleContract;
import com.beldenor.business.ui.ticket.request.ChooseCirclePresent;

import java.util.List;

/**
 * 选择商圈：分页列出商圈，选中后返回商圈id和名称
 */
public class ChooseCircleActivity extends IBaseListActivity<ChooseCircleContract.Presenter, BusinessCircleBean> implements ChooseCircleContract.View {

    /**
     * A single adapter is created with the activity and returned by getQuickAdapter. The item
     * listener set in initView therefore sits on the same instance.
     */
    private CircleAdapter circleAdapter = new CircleAdapter(null);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_circle;
    }

    @Override
    public void setPresenter(ChooseCircleContract.Presenter presenter) {
        mPresenter = new ChooseCirclePresent(this, this);
    }

    @Override
    protected BaseQuickAdapter<BusinessCircleBean, BaseViewHolder> getQuickAdapter() {
        return circleAdapter;
    }

    @Override
    protected void initView() {
        super.initView();
        //当前已选的商圈
        circleAdapter.setCircleId(getIntent().getLongExtra("ticket_sq", 0));
        // The current selection defaults to 0 when the extra is absent. On a row tap the chosen
        // circle's id and name are returned to the caller under the same "ticket_sq" key that was
        // read in.
        circleAdapter.setOnItemClickListener((adapter, view, position) -> {
            BusinessCircleBean item = circleAdapter.getItem(position);
            Intent intent = new Intent();
            intent.putExtra("ticket_sq", item.getCircleId());
            intent.putExtra("ticket_sqname", item.getCircleName());
            setResult(RESULT_OK, intent);
            finish();
        });
    }

    @Override
    public void onLoadData() {
        // Sends the base class's current page, so the same call serves both first load and later
        // pages.
        mPresenter.findByDistrict(page);
    }

    @Override
    public void findByDistrictSuccess(List<BusinessCircleBean> data) {
        // The received list is passed on unchanged; merging with earlier pages is left to
        // onSetAdapter.
        onSetAdapter(data);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        finish();
    }
}
