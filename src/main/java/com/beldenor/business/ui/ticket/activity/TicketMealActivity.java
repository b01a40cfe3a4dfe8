/*
 * Shows a list of meal items under a coupon-ratio header, using the list base class for refresh,
 * load-more and the empty state. initView asks the presenter for the list once. mealListSuccess
 * writes the ratio as a percentage and passes the items to onSetAdapter. onLoadData only stops the
 * indicators and does not request data again.
 */
package com.beldenor.business.ui.ticket.activity;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.beldenor.business.R;
import com.beldenor.business.ui.base.improve.IBaseListActivity;
import com.beldenor.business.ui.ticket.adapter.MealAdapter;
import com.beldenor.business.ui.ticket.bean.MealBean;
import com.beldenor.business.ui.ticket.bean.MealEneity;
import com.beldenor.business.ui.ticket.request.TicketMealContract;
import com.beldenor.business.ui.ticket.request.TicketMealPresent;

import java.util.ArrayList;

public class TicketMealActivity extends IBaseListActivity<TicketMealContract.Presenter, MealBean> implements TicketMealContract.View {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_rate)
    TextView tvRate;

    private MealAdapter mealAdapter;


    @Override
    protected BaseQuickAdapter getQuickAdapter() {
        // The adapter is kept in a field as well as returned to the base class.
        mealAdapter = new MealAdapter();
        return mealAdapter;
    }

    @Override
    public void onLoadData() {
        // Pull-to-refresh and load-more only end their spinners; the data loaded from initView is
        // left as it is.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    @Override
    protected void initView() {
        super.initView();
        mPresenter.mealList();
    }

    @Override
    public void setPresenter(TicketMealContract.Presenter presenter) {
        // The argument is not used; a new TicketMealPresent bound to this view is stored in
        // mPresenter.
        mPresenter = new TicketMealPresent(this, this);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ticket_meal;
    }

    @Override
    public void mealListSuccess(MealEneity data) {
        // A null result leaves the rate text and the list unchanged.
        if (data != null) {
            // The %% prints a literal percent sign, so a ratio of 10 shows as 10%.
            tvRate.setText(String.format("%s%%", data.getCouponsRatio()));
            if (data != null) {
                onSetAdapter(data.getList());
            } else {
                onSetAdapter(new ArrayList<>());
            }
        }
    }

    @Override
    public int getEmptyIcon() {
        // The icon and text the list base class shows when the list is empty.
        return R.mipmap.xfq_empty;
    }

    @Override
    public int getEmptyInfo() {
        return R.string.empty_meal;
    }
}
