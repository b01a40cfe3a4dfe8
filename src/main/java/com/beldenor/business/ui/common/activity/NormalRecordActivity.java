/*
 * Shows a paged list of records filtered by four choices: date range, park, car type and pay
 * style. Tapping a filter row opens a HomeChooseDialog over one of four option lists. The dialog
 * reports back through onChoose with a type code from 10 to 13 that says which filter changed, and
 * onChoose stores the chosen id, updates the row label and reloads. onLoadData sends all four
 * filter ids plus the base class's page to the presenter, whose normalRecordSuccess feeds the
 * adapter. setPresenter builds the presenter and fills the fixed option lists, while initEvent
 * requests the park list, which arrives in getParkListSuccess.
 */
package com.beldenor.business.ui.common.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldenor.business.R;
import com.beldenor.business.ui.base.improve.IBaseListActivity;
import com.beldenor.business.ui.common.adapter.HomePageAdapter;
import com.beldenor.business.ui.common.bean.HomePageBean;
import com.beldenor.business.ui.common.bean.TotalParkBean;
import com.beldenor.business.ui.common.request.NormalRecordContract;
import com.beldenor.business.ui.common.request.NormalRecordPresent;
import com.beldenor.business.utils.CacheUtils;
import com.beldenor.business.view.dialog.HomeChooseDialog;

import java.util.ArrayList;
import java.util.List;

public class NormalRecordActivity extends IBaseListActivity<NormalRecordContract.Presenter, HomePageBean> implements NormalRecordContract.View, HomeChooseDialog.OnCallBackListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.ll_date)
    LinearLayout llDate;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.ll_status)
    LinearLayout llStatus;
    @BindView(R.id.tv_park)
    TextView tvPark;
    @BindView(R.id.ll_park)
    LinearLayout llPark;

    /**
     * Filter ids sent to the presenter; each stays null until the user picks a value and is passed
     * as null until then.
     */
    private String mParkId,mCarType,mPayStyle;
    /**
     * Starts at "10", the id of the first entry initDate adds, so the first load matches the first
     * date option.
     */
    private String mDate = "10";

    /**
     * Option lists handed to HomeChooseDialog; in every list an entry's parkId is used as the
     * filter id and its parkName as the label, whatever the list holds.
     */
    List<TotalParkBean> mDateList = new ArrayList<>();
    List<TotalParkBean> mParkList = new ArrayList<>();
    List<TotalParkBean> mCarTypeList = new ArrayList<>();
    List<TotalParkBean> mPayStyleList = new ArrayList<>();

    /**
     * Holds only the most recently opened dialog; each tap on a filter row replaces it with a new
     * instance.
     */
    HomeChooseDialog homeChooseDialog;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.ll_pay_type)
    LinearLayout llPayType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_back, R.id.iv_search
    , R.id.ll_date, R.id.ll_park
    , R.id.ll_pay_type,R.id.ll_status})
    public void onViewClicked(View view) {
        // The third HomeChooseDialog argument is the code onChoose later receives to decide which
        // filter field and label to update.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_search:
                startActivity(new Intent(this,NormalRecordSearchActivity.class));
                break;
            case R.id.ll_date:
                homeChooseDialog = new HomeChooseDialog(this,mDateList,10);
                homeChooseDialog.setOnCallBackListener(this);
                homeChooseDialog.show();
                break;
            case R.id.ll_status:
                homeChooseDialog = new HomeChooseDialog(this,mCarTypeList,12);
                homeChooseDialog.setOnCallBackListener(this);
                homeChooseDialog.show();
                break;
            case R.id.ll_park:
                homeChooseDialog = new HomeChooseDialog(this,mParkList,11);
                homeChooseDialog.setOnCallBackListener(this);
                homeChooseDialog.show();
                break;
            case R.id.ll_pay_type:
                homeChooseDialog = new HomeChooseDialog(this,mPayStyleList,13);
                homeChooseDialog.setOnCallBackListener(this);
                homeChooseDialog.show();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_normal_record;
    }

    @Override
    protected BaseQuickAdapter<HomePageBean, BaseViewHolder> getQuickAdapter() {
        return new HomePageAdapter(null);
    }

    @Override
    public void onLoadData() {
        // The last argument is the search text, left empty here; NormalRecordSearchActivity fills
        // it and sends the other four blank.
        mPresenter.normalRecord(mDate, mParkId, mCarType, mPayStyle, page, "");
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        // The pay-type row is shown only when the cached "user_is_install" value is exactly "11";
        // a missing value reads as "" and hides it. setPresenter checks the same value to choose
        // the car-type options.
        if ("11".equals(CacheUtils.getString("user_is_install",""))) {
            llPayType.setVisibility(View.VISIBLE);
        } else {
            llPayType.setVisibility(View.GONE);
        }
        // The park options arrive later in getParkListSuccess; until then mParkList is empty and
        // the park dialog is built over an empty list.
        mPresenter.getParkList();
    }

    @Override
    public void normalRecordSuccess(List<HomePageBean> data) {
        // A null result is ignored, leaving the current list as it is.
        if(data!=null){
            onSetAdapter(data);
        }
    }

    @Override
    public void getParkListSuccess(List<TotalParkBean> data) {
        if (data != null) {
            // A leading entry with a name but no id set is placed before the returned parks, so
            // choosing it stores that entry's unset id as mParkId. Each success appends again, so
            // a second call would repeat the whole list.
            TotalParkBean parkBean = new TotalParkBean();
            parkBean.setParkName("全部停车场");
            mParkList.add(parkBean);
            mParkList.addAll(data);
        }
    }

    @Override
    public void setPresenter(NormalRecordContract.Presenter presenter) {
        // The passed presenter is ignored and a new NormalRecordPresent is built on this activity.
        // The option lists are filled here, and because each init method appends, calling this
        // more than once would repeat their entries.
        mPresenter = new NormalRecordPresent(this,this);
        initDate();
        if ("11".equals(CacheUtils.getString("user_is_install",""))) {
            initCarType();
        } else {
            init4GCarType();
        }
        initPayType();
    }

    @Override
    public void onChoose(int chooseType, String name, String id) {
       // Codes match the third dialog argument in onViewClicked: 10 date, 11 park, 12 car type
       // (shown in tvStatus), 13 pay style. An unknown code changes nothing but still triggers a
       // reload.
       if (chooseType == 10) {
            mDate = id;
            tvDate.setText(name);
        } else if (chooseType == 11) {
            mParkId = id;
            tvPark.setText(name);
        } else if (chooseType == 12) {
            mCarType = id;
            tvStatus.setText(name);
        } else if (chooseType == 13) {
            mPayStyle = id;
            tvPayType.setText(name);
        }
        // Reloads through the base list activity so the next onLoadData call sends the new filter.
        refreshData();
    }

    /**
     * Date ids "10" to "14" in display order; the first id must stay in step with the default of
     * mDate.
     */
    public void initDate() {
        TotalParkBean itemBean1 = new TotalParkBean();
        itemBean1.setParkName("今日");
        itemBean1.setParkId("10");
        mDateList.add(itemBean1);
        TotalParkBean itemBean2 = new TotalParkBean();
        itemBean2.setParkName("昨日");
        itemBean2.setParkId("11");
        mDateList.add(itemBean2);
        TotalParkBean itemBean3 = new TotalParkBean();
        itemBean3.setParkName("本周");
        itemBean3.setParkId("12");
        mDateList.add(itemBean3);
        TotalParkBean itemBean4 = new TotalParkBean();
        itemBean4.setParkName("本月");
        itemBean4.setParkId("13");
        mDateList.add(itemBean4);
        TotalParkBean itemBean5 = new TotalParkBean();
        itemBean5.setParkName("全年");
        itemBean5.setParkId("14");
        mDateList.add(itemBean5);
    }

    /**
     * Car-type options used when the cached flag is not "11"; the first entry sends an empty id.
     */
    public void init4GCarType() {
        TotalParkBean bean0 = new TotalParkBean();
        bean0.setParkName("全部");
        bean0.setParkId("");
        mCarTypeList.add(bean0);

        TotalParkBean bean1 = new TotalParkBean();
        bean1.setParkName("预约车");
        bean1.setParkId("10");
        mCarTypeList.add(bean1);

        TotalParkBean bean2 = new TotalParkBean();
        bean2.setParkName("蓝鹊月卡车");
        bean2.setParkId("11");
        mCarTypeList.add(bean2);
    }

    /**
     * Option set used when the cached flag is "11": ids "11" to "16", after a first entry with an
     * empty id.
     */
    public void initCarType() {
        TotalParkBean bean0 = new TotalParkBean();
        bean0.setParkName("全部");
        bean0.setParkId("");
        mCarTypeList.add(bean0);

        TotalParkBean bean1 = new TotalParkBean();
        bean1.setParkName("免费车");
        bean1.setParkId("11");
        mCarTypeList.add(bean1);

        TotalParkBean bean2 = new TotalParkBean();
        bean2.setParkName("充值车");
        bean2.setParkId("12");
        mCarTypeList.add(bean2);

        TotalParkBean bean3 = new TotalParkBean();
        bean3.setParkName("月租车");
        bean3.setParkId("13");
        mCarTypeList.add(bean3);

        TotalParkBean bean4 = new TotalParkBean();
        bean4.setParkName("临时车");
        bean4.setParkId("14");
        mCarTypeList.add(bean4);

        TotalParkBean bean5 = new TotalParkBean();
        bean5.setParkName("预约车");
        bean5.setParkId("15");
        mCarTypeList.add(bean5);

        TotalParkBean bean6 = new TotalParkBean();
        bean6.setParkName("特殊车");
        bean6.setParkId("16");
        mCarTypeList.add(bean6);
    }

    /**
     * Pay-style ids skip "13" and "14"; the first entry sends an empty id.
     */
    public void initPayType() {
        TotalParkBean bean0 = new TotalParkBean();
        bean0.setParkName("全部");
        bean0.setParkId("");
        mPayStyleList.add(bean0);
        TotalParkBean bean1 = new TotalParkBean();
        bean1.setParkName("支付宝小程序");
        bean1.setParkId("10");
        mPayStyleList.add(bean1);
        TotalParkBean bean2 = new TotalParkBean();
        bean2.setParkName("微信公众号");
        bean2.setParkId("11");
        mPayStyleList.add(bean2);
        TotalParkBean bean3 = new TotalParkBean();
        bean3.setParkName("岗亭");
        bean3.setParkId("12");
        mPayStyleList.add(bean3);
        TotalParkBean bean5 = new TotalParkBean();
        bean5.setParkName("免费");
        bean5.setParkId("15");
        mPayStyleList.add(bean5);
        TotalParkBean bean6 = new TotalParkBean();
        bean6.setParkName("蓝鹊");
        bean6.setParkId("16");
        mPayStyleList.add(bean6);
    }
}
