/*
 * Combines two features on one screen: looking up a car's current parking order by plate and
 * deducting its fee, and a paged list of owners for the cached car park. Three presenters split
 * the work: mPresenter queries orders and fetches the QR code, mYeZhuPresenter loads and deletes
 * owners, and mOrderCheckPresenter performs the deduction. The latter two report to the inner
 * OrderCheckView and YeZhuView, which pass errors and auto-dispose scoping on to the activity. A
 * deduction uses the order id stored by a successful query, and its success triggers a new query
 * with the saved plate.
 */
package com.beldenor.business.ui.manager.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldenor.business.R;
import com.beldenor.business.app.EventCenter;
import com.beldenor.business.ui.base.improve.IBaseListActivity;
import com.beldenor.business.ui.manager.adapter.YeZhuAdapter;
import com.beldenor.business.ui.manager.bean.QueryOrderBean;
import com.beldenor.business.ui.manager.bean.YeZhuBean;
import com.beldenor.business.ui.manager.bean.YeZhuResultBean;
import com.beldenor.business.ui.manager.request.OrderCheckContract;
import com.beldenor.business.ui.manager.request.OrderCheckPresent;
import com.beldenor.business.ui.manager.request.PropertyDeductionContract;
import com.beldenor.business.ui.manager.request.PropertyDeductionPresent;
import com.beldenor.business.ui.manager.request.YeZhuListContract;
import com.beldenor.business.ui.manager.request.YeZhuListPresent;
import com.beldenor.business.utils.CacheUtils;
import com.beldenor.business.view.dialog.EditDialog;
import com.beldenor.business.view.dialog.MineCodeDialog;
import com.uber.autodispose.AutoDisposeConverter;

/**
 * 物业抵扣：按车牌查当前停车订单并抵扣停车费、抵扣二维码；当前停车场的业主列表（添加、编辑、删除）
 */
public class PropertyDeductionActivity extends IBaseListActivity<PropertyDeductionContract.Presenter, YeZhuBean>
        implements PropertyDeductionContract.View {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_qr_code)
    TextView tvQrCode;
    @BindView(R.id.et_car_code)
    EditText etCarCode;
    @BindView(R.id.tv_query)
    TextView tvQuery;
    @BindView(R.id.ll_order)
    LinearLayout llOrder;
    @BindView(R.id.tv_car_code)
    TextView tvCarCode;
    @BindView(R.id.tv_park_name)
    TextView tvParkName;
    @BindView(R.id.tv_in_time)
    TextView tvInTime;
    @BindView(R.id.tv_duration)
    TextView tvDuration;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_deduct)
    TextView tvDeduct;
    @BindView(R.id.tv_share)
    TextView tvShare;

    /**
     * Created with the other presenters in setPresenter; its results go to YeZhuView, not to this
     * activity.
     */
    private YeZhuListContract.Presenter mYeZhuPresenter;
    /**
     * Also created in setPresenter, reporting to OrderCheckView.
     */
    private OrderCheckContract.Presenter mOrderCheckPresenter;
    /**
     * 查到的订单和查询的车牌
     */
    private String mOrderId;
    /**
     * Set only after a non-empty plate passes the check in onViewClicked, so the re-query after a
     * deduction uses the plate of the last query, not whatever is typed now.
     */
    private String mCarCode;
    /**
     * A field rather than a local so the dialog callbacks can dismiss the dialog they belong to.
     */
    EditDialog editDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_property_deduction;
    }

    @Override
    protected BaseQuickAdapter<YeZhuBean, BaseViewHolder> getQuickAdapter() {
        return new YeZhuAdapter(null);
    }

    @Override
    protected void initView() {
        super.initView();
        quickAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.iv_more) {
                    // Receives the icon's x and y in window coordinates; only y is passed to
                    // showDialog.
                    int[] location = new int[2];
                    view.getLocationInWindow(location);
                    // Captured here, so edit and delete act on the row that was tapped when the
                    // dialog opened.
                    YeZhuBean bean = quickAdapter.getItem(position);
                    editDialog = new EditDialog(PropertyDeductionActivity.this, new EditDialog.OnCallBackListener() {
                        @Override
                        public void onEdit() {
                            Intent intent = new Intent(PropertyDeductionActivity.this, AddYeZhuActivity.class);
                            // The whole row bean goes to AddYeZhuActivity, which requires
                            // YeZhuBean to be Serializable or Parcelable.
                            intent.putExtra("data", bean);
                            startActivity(intent);
                            editDialog.dismiss();
                        }

                        @Override
                        public void onDelete() {
                            // The id is sent as a string together with the row's type; the list
                            // refreshes when YeZhuView receives the success.
                            mYeZhuPresenter.deleteYeZhu(String.valueOf(bean.getCuser_id()), bean.getType());
                            editDialog.dismiss();
                        }
                    });
                    editDialog.showDialog(location[1]);
                }
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_qr_code, R.id.tv_query, R.id.tv_deduct, R.id.tv_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_qr_code:
                mPresenter.getQrCode();
                break;
            case R.id.tv_query:
                // Trimmed, so a box holding only spaces counts as empty and shows the toast
                // without querying.
                String carCode = etCarCode.getText().toString().trim();
                if (TextUtils.isEmpty(carCode)) {
                    ToastUtils.showShort("请输入车牌号");
                    return;
                }
                mCarCode = carCode;
                // Sends the trimmed plate and the cached park id, an empty string if none is
                // cached.
                mPresenter.queryOrder(CacheUtils.getString("user_park_id", ""), carCode);
                break;
            case R.id.tv_deduct:
                // Deducts on the order id stored by the last query that found an order.
                mOrderCheckPresenter.orderCheck(mOrderId);
                break;
            case R.id.tv_share:
                startActivity(new Intent(this, AddYeZhuActivity.class));
                break;
        }
    }

    @Override
    public void onLoadData() {
        mYeZhuPresenter.yezhuList(CacheUtils.getString("user_park_id", ""), page);
    }

    @Override
    public void queryOrderSuccess(QueryOrderBean data) {
        // A null result means no current order: the order panel is hidden and a toast explains it.
        if (data == null) {
            llOrder.setVisibility(View.GONE);
            ToastUtils.showShort("该车辆暂无停车订单");
            return;
        }
        // Stored for the deduct button before the panel is shown.
        mOrderId = data.getOrderId();
        llOrder.setVisibility(View.VISIBLE);
        // Each value is shown after a Chinese label, as returned by the query.
        tvCarCode.setText("车牌号码：" + data.getCarCode());
        tvParkName.setText("停车场：" + data.getParkName());
        tvInTime.setText("进场时间：" + data.getInTime());
        tvDuration.setText("停车时长：" + data.getParkingDuration());
        tvMoney.setText("应付金额：" + data.getMoney());
    }

    @Override
    public void getQrCodeSuccess(String qrCode) {
        new MineCodeDialog(this, qrCode).show();
    }

    @Override
    protected void eventBusArrived(EventCenter eventCenter) {
        super.eventBusArrived(eventCenter);
        //添加、编辑业主后刷新
        if (eventCenter.getEventCode() == 1003) {
            refreshData();
        }
    }

    @Override
    public void setPresenter(PropertyDeductionContract.Presenter presenter) {
        mPresenter = new PropertyDeductionPresent(this, this);
        // The activity implements only PropertyDeductionContract.View, so the other two presenters
        // get inner view objects that forward the shared callbacks here.
        mYeZhuPresenter = new YeZhuListPresent(new YeZhuView(), this);
        mOrderCheckPresenter = new OrderCheckPresent(new OrderCheckView(), this);
    }

    /**
     * 抵扣的回调：抵扣后重新查询，显示抵扣后的应付金额
     */
    private class OrderCheckView implements OrderCheckContract.View {

        @Override
        public void orderCheckSuccess(String result) {
            ToastUtils.showShort(result);
            // Re-queries with the saved plate so the panel shows the amount due after the
            // deduction.
            mPresenter.queryOrder(CacheUtils.getString("user_park_id", ""), mCarCode);
        }

        @Override
        public <X> AutoDisposeConverter<X> bindAutoDispose() {
            // Uses the activity's lifecycle scope, so requests from this presenter are tied to the
            // activity like its own.
            return PropertyDeductionActivity.this.bindAutoDispose();
        }

        @Override
        public void onError(String msg) {
            // Errors are handled by the activity, so they appear the same way as its own.
            PropertyDeductionActivity.this.onError(msg);
        }

        @Override
        public void onError(String msg, boolean isShowDialog) {
            PropertyDeductionActivity.this.onError(msg, isShowDialog);
        }

        @Override
        public void onError(String msg, String requestUrl, boolean isShowOtherView) {
            PropertyDeductionActivity.this.onError(msg, requestUrl, isShowOtherView);
        }

        @Override
        public void onNetError(String msg, boolean isShowOtherView) {
            PropertyDeductionActivity.this.onNetError(msg, isShowOtherView);
        }

        /**
         * Empty because the activity creates and keeps this presenter itself in setPresenter.
         */
        @Override
        public void setPresenter(OrderCheckContract.Presenter presenter) {
        }
    }

    /**
     * 业主列表的回调，提示交给当前界面
     */
    private class YeZhuView implements YeZhuListContract.View {

        @Override
        public void yezhuListSuccess(YeZhuResultBean data) {
            // Null data or a null list leaves the shown list as it is.
            if (data != null && data.getList() != null) {
                onSetAdapter(data.getList());
            }
        }

        @Override
        public void deleteYeZhuSuccess(String msg) {
            ToastUtils.showShort(msg);
            refreshData();
        }

        @Override
        public <X> AutoDisposeConverter<X> bindAutoDispose() {
            return PropertyDeductionActivity.this.bindAutoDispose();
        }

        @Override
        public void onError(String msg) {
            PropertyDeductionActivity.this.onError(msg);
        }

        @Override
        public void onError(String msg, boolean isShowDialog) {
            PropertyDeductionActivity.this.onError(msg, isShowDialog);
        }

        @Override
        public void onError(String msg, String requestUrl, boolean isShowOtherView) {
            PropertyDeductionActivity.this.onError(msg, requestUrl, isShowOtherView);
        }

        @Override
        public void onNetError(String msg, boolean isShowOtherView) {
            PropertyDeductionActivity.this.onNetError(msg, isShowOtherView);
        }

        @Override
        public void setPresenter(YeZhuListContract.Presenter presenter) {
        }
    }
}
