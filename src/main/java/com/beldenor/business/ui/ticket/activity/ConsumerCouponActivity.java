/*
 * Manages the list of consumer coupons. It loads the whole list at once through couponList. Each
 * row's buttons can start or stop issuing, edit the number issued through a dialog, or delete
 * after confirmation in DelectDjqDialog, and every successful action reloads the list. The top
 * buttons open ReduceCouponActivity and DiscountCouponActivity. When DiscountCouponActivity saves,
 * it posts event 3006, which this screen handles by reloading.
 */
package com.beldenor.business.ui.ticket.activity;

import android.content.Intent;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldenor.business.R;
import com.beldenor.business.app.EventCenter;
import com.beldenor.business.ui.base.improve.IBaseListActivity;
import com.beldenor.business.ui.ticket.adapter.ConsumerCouponAdapter;
import com.beldenor.business.ui.ticket.bean.ConsumerCouponBean;
import com.beldenor.business.ui.ticket.dialog.DelectDjqDialog;
import com.beldenor.business.ui.ticket.request.ConsumerCouponContract;
import com.beldenor.business.ui.ticket.request.ConsumerCouponPresent;

import java.util.List;

/**
 * 消费券管理：满减券 / 折扣券列表，启停发券、修改张数、删除
 */
public class ConsumerCouponActivity extends IBaseListActivity<ConsumerCouponContract.Presenter, ConsumerCouponBean>
        implements ConsumerCouponContract.View, DelectDjqDialog.CallBackListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_reduce)
    TextView tvReduce;//新建满减券
    @BindView(R.id.tv_discount)
    TextView tvDiscount;//新建折扣券

    /**
     * Held in a field so the delectStaff callback can dismiss the dialog. It is replaced each time
     * a delete button is tapped.
     */
    private DelectDjqDialog delectDjqDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_consumer_coupon;
    }

    @Override
    protected BaseQuickAdapter<ConsumerCouponBean, BaseViewHolder> getQuickAdapter() {
        // The adapter starts empty; rows arrive through onSetAdapter in couponListSuccess.
        return new ConsumerCouponAdapter(null);
    }

    @Override
    protected void initView() {
        super.initView();
        //列表不分页
        refreshLayout.setEnableLoadMore(false);
        quickAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ConsumerCouponBean item = quickAdapter.getItem(position);
                switch (view.getId()) {
                    // The value sent is the new state. For example, status 1 sends 0 to start
                    // issuing, while status 0 or any other value sends 1 to stop.
                    case R.id.tv_start:
                        // 状态1为已停止，点击启动发券；其它点击停止发券
                        mPresenter.enableOrDisable(item.getStatus() == 1 ? 0 : 1, item.getConsumerId());
                        break;
                    case R.id.tv_edit:
                        showEditNumber(item);
                        break;
                    case R.id.tv_delect:
                        // A new dialog is built per tap. This activity is registered as its
                        // callback and is given the coupon id with setData, so delectStaff can act
                        // on it.
                        delectDjqDialog = new DelectDjqDialog();
                        delectDjqDialog.setCallbackListener(ConsumerCouponActivity.this);
                        delectDjqDialog.setData(item.getConsumerId());
                        delectDjqDialog.show(getSupportFragmentManager(), "");
                        break;
                }
            }
        });
    }

    /**
     * 修改发券张数
     */
    private void showEditNumber(ConsumerCouponBean item) {
        // The input box is prefilled with the current coupon count and uses number input, so the
        // soft keyboard offers digits.
        EditText etNumber = new EditText(this);
        etNumber.setInputType(InputType.TYPE_CLASS_NUMBER);
        etNumber.setText(String.valueOf(item.getCouponNumber()));
        new AlertDialog.Builder(this)
                .setTitle("修改发券数量")
                .setView(etNumber)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    String number = etNumber.getText().toString();
                    // Returning early only skips the request. The positive button still closes the
                    // dialog, so the user reopens it to try again.
                    if (TextUtils.isEmpty(number)) {
                        ToastUtils.showShort("请输入发券数量");
                        return;
                    }
                    // Example: with 50 already received, entering 30 is refused while 50 or more
                    // is accepted.
                    if (Long.parseLong(number) < item.getAlreadyReceived()) {
                        ToastUtils.showShort("发券数量不能少于已领取数量");
                        return;
                    }
                    // The text is parsed again and sent as a long together with the coupon id.
                    mPresenter.editeUpdate(Long.parseLong(number), item.getConsumerId());
                })
                .show();
    }

    @OnClick({R.id.iv_back, R.id.tv_reduce, R.id.tv_discount})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_reduce:
                startActivity(new Intent(this, ReduceCouponActivity.class));
                break;
            case R.id.tv_discount:
                startActivity(new Intent(this, DiscountCouponActivity.class));
                break;
        }
    }

    @Override
    public void onLoadData() {
        // One request with no page argument, matching the disabled load-more.
        mPresenter.couponList();
    }

    @Override
    public void couponListSuccess(List<ConsumerCouponBean> data) {
        // A null result leaves the current rows unchanged.
        if (data != null) {
            onSetAdapter(data);
        }
    }

    @Override
    public void couponUpdateSuccess(int data) {
        // In this class couponUpdate is only called from delectStaff, with flag 2, so this success
        // is always a deletion.
        ToastUtils.showShort("删除成功");
        refreshData();
    }

    @Override
    public void editUpdateSuccess(int data) {
        ToastUtils.showShort("修改成功");
        refreshData();
    }

    @Override
    public void enableOrDisableSuccess(int data) {
        // No toast here; the reloaded list shows the new state.
        refreshData();
    }

    @Override
    public void delectStaff(long consumerId) {
        // The dialog is closed before the request goes out, and the list reloads only on success.
        delectDjqDialog.dismiss();
        //删除标志 2：删除
        mPresenter.couponUpdate(2, consumerId);
    }

    @Override
    protected void eventBusArrived(EventCenter eventCenter) {
        super.eventBusArrived(eventCenter);
        //新建满减券/折扣券成功
        if (eventCenter.getEventCode() == 3006) {
            // 3006 is the code DiscountCouponActivity posts after saving a coupon.
            refreshData();
        }
    }

    @Override
    public int getEmptyIcon() {
        // This and getEmptyInfo give the icon and text to show when the list has no items.
        return R.mipmap.xfq_empty;
    }

    @Override
    public int getEmptyInfo() {
        return R.string.empty_data;
    }

    @Override
    public void setPresenter(ConsumerCouponContract.Presenter presenter) {
        mPresenter = new ConsumerCouponPresent(this, this);
    }
}
