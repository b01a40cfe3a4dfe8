/*
 * Lists the merchant's staff, deletes a staff member after a confirmation dialog, and adds one
 * from a phone number, verification code and nickname. Two presenters split the work: mPresenter
 * loads and deletes the list and reports to the activity itself, while addStaffPresenter sends
 * codes, saves new staff and reports to the inner AddStaffView. Both are built in setPresenter. A
 * successful delete or add calls refreshData, which reaches onLoadData and reloads the whole list.
 * The delete dialog receives the staff id and calls back into delectStaff when confirmed.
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldenor.business.R;
import com.beldenor.business.ui.base.improve.IBaseListActivity;
import com.beldenor.business.ui.ticket.adapter.StaffAdapter;
import com.beldenor.business.ui.ticket.bean.StaffBean;
import com.beldenor.business.ui.ticket.dialog.DelectDjqDialog;
import com.beldenor.business.ui.ticket.request.AddStaffContract;
import com.beldenor.business.ui.ticket.request.AddStaffPresent;
import com.beldenor.business.ui.ticket.request.StaffListContract;
import com.beldenor.business.ui.ticket.request.StaffListPresent;
import com.uber.autodispose.AutoDisposeConverter;

import java.util.List;

/**
 * 员工管理：员工列表、删除员工、添加员工（手机号 + 验证码 + 昵称）
 */
public class MystaffActivity extends IBaseListActivity<StaffListContract.Presenter, StaffBean>
        implements StaffListContract.View, DelectDjqDialog.CallBackListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_phone)
    EditText etPhone;//员工手机号
    @BindView(R.id.et_code)
    EditText etCode;//验证码
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.et_nickname)
    EditText etNickname;//员工昵称
    @BindView(R.id.tv_add)
    TextView tvAdd;

    /**
     * Replaced each time a row's child view is tapped; delectStaff dismisses the most recent one.
     */
    private DelectDjqDialog delectDjqDialog;
    private AddStaffContract.Presenter addStaffPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mystaff;
    }

    @Override
    protected BaseQuickAdapter<StaffBean, BaseViewHolder> getQuickAdapter() {
        // A fresh adapter is returned here; initView reaches it afterwards through quickAdapter.
        return new StaffAdapter(null);
    }

    @Override
    protected void initView() {
        super.initView();
        //列表不分页
        refreshLayout.setEnableLoadMore(false);
        // Any registered child click inside a row opens the delete confirmation with that row's
        // staffId.
        quickAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                delectDjqDialog = new DelectDjqDialog();
                delectDjqDialog.setCallbackListener(MystaffActivity.this);
                delectDjqDialog.setData(quickAdapter.getItem(position).getStaffId());
                delectDjqDialog.show(getSupportFragmentManager(), "");
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_get_code, R.id.tv_add})
    public void onViewClicked(View view) {
        // Read once for both the get-code and add buttons; trimming means surrounding spaces do
        // not count toward the 11 characters.
        String phone = etPhone.getText().toString().trim();
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_get_code:
                // Only the length is checked: the input must be exactly 11 characters after
                // trimming, with no check that they are digits.
                if (phone.length() != 11) {
                    ToastUtils.showShort("请输入正确的员工手机号");
                    return;
                }
                addStaffPresenter.getCode(phone);
                break;
            case R.id.tv_add:
                if (phone.length() != 11) {
                    ToastUtils.showShort("请输入正确的员工手机号");
                    return;
                }
                // Each check returns early with a toast, so saveByStaff runs only when all three
                // inputs are present.
                if (TextUtils.isEmpty(etCode.getText().toString().trim())) {
                    ToastUtils.showShort("请输入验证码");
                    return;
                }
                if (TextUtils.isEmpty(etNickname.getText().toString().trim())) {
                    ToastUtils.showShort("请输入员工昵称");
                    return;
                }
                addStaffPresenter.saveByStaff(phone, etCode.getText().toString().trim(), etNickname.getText().toString().trim());
                break;
        }
    }

    @Override
    public void onLoadData() {
        // No page is sent; load-more is disabled in initView, so this is the only load per
        // refresh.
        mPresenter.staffList();
    }

    @Override
    public void staffListSuccess(List<StaffBean> data) {
        // A null list leaves the adapter as it was.
        if (data != null) {
            onSetAdapter(data);
        }
    }

    @Override
    public void delectStaff(long staffId) {
        delectDjqDialog.dismiss();
        // The dialog passes a long id, which is narrowed to int for the presenter.
        mPresenter.delectStaff((int) staffId);
    }

    @Override
    public void delectStaffSuccess(Integer data) {
        ToastUtils.showShort("删除成功");
        // Reloads the list so the removed row disappears.
        refreshData();
    }

    @Override
    public int getEmptyIcon() {
        return R.mipmap.tg_empty;
    }

    @Override
    public int getEmptyInfo() {
        return R.string.empty_data;
    }

    @Override
    public void setPresenter(StaffListContract.Presenter presenter) {
        // The passed presenter is ignored; both presenters are created here, each with this
        // activity as the second argument.
        mPresenter = new StaffListPresent(this, this);
        addStaffPresenter = new AddStaffPresent(new AddStaffView(), this);
    }

    /**
     * 添加员工的回调（界面只能实现一个Contract.View，由内部类交给界面处理）
     */
    private class AddStaffView implements AddStaffContract.View {

        @Override
        public void getCodeSuccess(int data) {
            ToastUtils.showShort("验证码已发送");
        }

        @Override
        public void saveByStaffSuccess(int data) {
            ToastUtils.showShort("添加成功");
            etPhone.setText("");
            etCode.setText("");
            etNickname.setText("");
            refreshData();
        }

        @Override
        public <X> AutoDisposeConverter<X> bindAutoDispose() {
            // Delegating ties the add-staff requests to the activity's AutoDispose lifecycle, the
            // same as the list requests.
            return MystaffActivity.this.bindAutoDispose();
        }

        /**
         * Ordinary errors go through the activity's normal handling; only network errors are
         * handled differently below.
         */
        @Override
        public void onError(String msg) {
            MystaffActivity.this.onError(msg);
        }

        @Override
        public void onError(String msg, boolean isShowDialog) {
            MystaffActivity.this.onError(msg, isShowDialog);
        }

        @Override
        public void onError(String msg, String requestUrl, boolean isShowOtherView) {
            MystaffActivity.this.onError(msg, requestUrl, isShowOtherView);
        }

        @Override
        public void onNetError(String msg, boolean isShowOtherView) {
            //添加失败只提示，不影响员工列表
            ToastUtils.showShort(msg);
        }

        /**
         * Nothing needs storing here, because the activity already holds this presenter as
         * addStaffPresenter.
         */
        @Override
        public void setPresenter(AddStaffContract.Presenter presenter) {
        }
    }
}
