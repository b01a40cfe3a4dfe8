/*
 * Shows a paged list from abnormalFindCarAll, filtered by date range, park, car type and payment
 * style. setPresenter creates the presenter and fills the fixed date, car type and payment option
 * lists. initEvent requests the park list and wires the blacklist button on each row. Tapping a
 * filter opens a HomeChooseDialog tagged with a type code; onChoose stores the chosen id, updates
 * that filter's label and refreshes. onLoadData then sends the current filters and page to the
 * presenter, and the result arrives in abnormalFindCarAllSuccess.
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
import com.beldenor.business.R;
import com.beldenor.business.ui.base.improve.IBaseListActivity;
import com.beldenor.business.ui.common.adapter.ErrorRecordAdapter;
import com.beldenor.business.ui.common.bean.HomeErrorBean;
import com.beldenor.business.ui.common.bean.HomePageBean;
import com.beldenor.business.ui.common.bean.TotalParkBean;
import com.beldenor.business.ui.common.request.ErrorRecordContract;
import com.beldenor.business.ui.common.request.ErrorRecordPresent;
import com.beldenor.business.ui.manager.activity.BlackListActivity;
import com.beldenor.business.utils.CacheUtils;
import com.beldenor.business.view.dialog.HomeChooseDialog;

import java.util.ArrayList;
import java.util.List;

public class ErrorRecordActivity extends IBaseListActivity<ErrorRecordContract.Presenter, HomePageBean> implements ErrorRecordContract.View, HomeChooseDialog.OnCallBackListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.ll_date)
    LinearLayout llDate;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.ll_park)
    LinearLayout llPark;
    @BindView(R.id.tv_park)
    TextView tvPark;
    @BindView(R.id.ll_status)
    LinearLayout llStatus;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.ll_pay_type)
    LinearLayout llPayType;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.tv_in)
    TextView tvIn;
    @BindView(R.id.tv_out)
    TextView tvOut;
    @BindView(R.id.tv_in_out)
    TextView tvInOut;
    /**
     * Replaced on every filter tap; each dialog gets the option list and type code of one filter.
     */
    HomeChooseDialog homeChooseDialog;
    /**
     * Defaults to 10, the code of the first entry in mDateList, so the first load is for today
     * before any choice is made.
     */
    private String mDate = "10";// 10今日，11昨天，12本周，13本月，14全年
    /**
     * Null until a park is chosen, so the first request passes null for it; mCarType and mPayStyle
     * behave the same way.
     */
    private String mParkId;
    private String mCarType;//车型11免费车12充值车13月租车14临时车15预约车16特殊车
    private String mPayStyle;//10支付宝小程序11微信公众号12岗亭15免费16云泊

    /**
     * Each option list uses TotalParkBean as a name and code pair: parkName holds the label and
     * parkId the code used as the filter value.
     */
    List<TotalParkBean> mDateList = new ArrayList<>();
    List<TotalParkBean> mParkList = new ArrayList<>();
    List<TotalParkBean> mCarTypeList = new ArrayList<>();
    List<TotalParkBean> mPayStyleList = new ArrayList<>();
    /**
     * Created without data; rows arrive through onSetAdapter in abnormalFindCarAllSuccess.
     */
    ErrorRecordAdapter errorRecordAdapter = new ErrorRecordAdapter(null);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_error_record;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected BaseQuickAdapter getQuickAdapter() {
        return errorRecordAdapter;
    }

    @Override
    public void onLoadData() {
        // The arguments are, in order: the cached install flag (defaulting to "11"), the page, the
        // park id, the date code, the car type code, the payment code and an empty plate number.
        mPresenter.abnormalFindCarAll(CacheUtils.getString("user_is_install", "11"),//是否安装
                page,//页码
                mParkId,
                mDate,
                mCarType,
                mPayStyle,
                ""//车牌号
        );
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        // The park list is only requested here, so mParkList stays empty until getParkListSuccess
        // runs, and the park dialog opened before then gets an empty list.
        mPresenter.getParkList();
        errorRecordAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_add_black://加入黑名单
                        // The tapped row's car code is passed to BlackListActivity under the
                        // carCode extra.
                        HomePageBean bean = errorRecordAdapter.getItem(position);
                        Intent intent = new Intent(ErrorRecordActivity.this, BlackListActivity.class);
                        intent.putExtra("carCode", bean.getCarCode());
                        startActivity(intent);
                        break;
                }
            }
        });
    }


    @OnClick({R.id.iv_back, R.id.ll_date, R.id.ll_park, R.id.ll_pay_type, R.id.iv_search, R.id.ll_status})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_search:
                startActivity(new Intent(ErrorRecordActivity.this, ErrorRecordSearchActivity.class));
                break;
            case R.id.ll_date:
                // The third argument matches the chooseType codes that onChoose handles: 10 date,
                // 11 park, 12 car type, 13 payment.
                homeChooseDialog = new HomeChooseDialog(this, mDateList, 10);
                homeChooseDialog.setOnCallBackListener(this);
                homeChooseDialog.show();
                break;
            case R.id.ll_park:
                homeChooseDialog = new HomeChooseDialog(this, mParkList, 11);
                homeChooseDialog.setOnCallBackListener(this);
                homeChooseDialog.show();
                break;
            case R.id.ll_pay_type:
                homeChooseDialog = new HomeChooseDialog(this, mPayStyleList, 13);
                homeChooseDialog.setOnCallBackListener(this);
                homeChooseDialog.show();
                break;
            case R.id.ll_status:
                // The status row opens the car type list with code 12, so its choice lands in
                // mCarType and tvStatus.
                homeChooseDialog = new HomeChooseDialog(this, mCarTypeList, 12);
                homeChooseDialog.setOnCallBackListener(this);
                homeChooseDialog.show();
                break;
        }
    }


    @Override
    public void abnormalFindCarAllSuccess(HomeErrorBean data) {
        if (data != null) {
            if (data.getList() != null) {
                // Rows are set only when the list is non-null, while the three counters below
                // update whenever data is present.
                onSetAdapter(data.getList());
            }
            tvIn.setText("进场抬杆:" + data.getInLifterNumber() + "次");
            tvOut.setText("出场放行:" + data.getOutLifterNumber() + "次");
            tvInOut.setText("进出放行:" + data.getInOutLifterNumber() + "次");
        }
    }

    @Override
    public void getParkListSuccess(List<TotalParkBean> data) {
        if (data != null) {
            // An all-parks entry with no id set is put ahead of the parks returned by the server.
            TotalParkBean totalParkBean = new TotalParkBean();
            totalParkBean.setParkName("全部停车场");
            mParkList.add(totalParkBean);
            mParkList.addAll(data);
        }
    }

    @Override
    public void setPresenter(ErrorRecordContract.Presenter presenter) {
        // Besides creating the presenter, this fills the three fixed option lists; the park list
        // is filled later from the server.
        mPresenter = new ErrorRecordPresent(ErrorRecordActivity.this, this);
        initDate();
        initCarType();
        initPayType();
    }

    @Override
    public void onChoose(int chooseType, String chooseName, String id) {
        //10日期11停车场12车型13支付方式
        if (chooseType == 10) {
            mDate = id;
            tvDate.setText(chooseName);
        } else if (chooseType == 11) {
            mParkId = id;
            tvPark.setText(chooseName);
        } else if (chooseType == 12) {
            mCarType = id;
            tvStatus.setText(chooseName);
        } else if (chooseType == 13) {
            mPayStyle = id;
            tvPayType.setText(chooseName);
        }
        // Runs for every choice, including a chooseType outside 10 to 13 that changes no filter.
        refreshData();
    }

    /**
     * Date codes run from 10 (today) to 14 (whole year), the same codes listed beside mDate.
     */
    public void initDate() {
        TotalParkBean totalParkBean = new TotalParkBean();
        totalParkBean.setParkName("今日");
        totalParkBean.setParkId("10");
        mDateList.add(totalParkBean);

        TotalParkBean totalParkBean1 = new TotalParkBean();
        totalParkBean1.setParkName("昨日");
        totalParkBean1.setParkId("11");
        mDateList.add(totalParkBean1);

        TotalParkBean totalParkBean2 = new TotalParkBean();
        totalParkBean2.setParkName("本周");
        totalParkBean2.setParkId("12");
        mDateList.add(totalParkBean2);

        TotalParkBean totalParkBean3 = new TotalParkBean();
        totalParkBean3.setParkName("本月");
        totalParkBean3.setParkId("13");
        mDateList.add(totalParkBean3);

        TotalParkBean totalParkBean4 = new TotalParkBean();
        totalParkBean4.setParkName("全年");
        totalParkBean4.setParkId("14");
        mDateList.add(totalParkBean4);
    }

    /**
     * The all entry carries an empty id, unlike the null mCarType holds before any choice; codes
     * 11 to 16 follow the list beside mCarType.
     */
    public void initCarType() {
        TotalParkBean totalParkBean = new TotalParkBean();
        totalParkBean.setParkName("全部");
        totalParkBean.setParkId("");
        mCarTypeList.add(totalParkBean);

        TotalParkBean totalParkBean1 = new TotalParkBean();
        totalParkBean1.setParkName("免费车");
        totalParkBean1.setParkId("11");
        mCarTypeList.add(totalParkBean1);

        TotalParkBean totalParkBean2 = new TotalParkBean();
        totalParkBean2.setParkName("充值车");
        totalParkBean2.setParkId("12");
        mCarTypeList.add(totalParkBean2);

        TotalParkBean totalParkBean3 = new TotalParkBean();
        totalParkBean3.setParkName("月租车");
        totalParkBean3.setParkId("13");
        mCarTypeList.add(totalParkBean3);

        TotalParkBean totalParkBean4 = new TotalParkBean();
        totalParkBean4.setParkName("临时车");
        totalParkBean4.setParkId("14");
        mCarTypeList.add(totalParkBean4);

        TotalParkBean totalParkBean5 = new TotalParkBean();
        totalParkBean5.setParkName("预约车");
        totalParkBean5.setParkId("15");
        mCarTypeList.add(totalParkBean5);

        TotalParkBean totalParkBean6 = new TotalParkBean();
        totalParkBean6.setParkName("特殊车");
        totalParkBean6.setParkId("16");
        mCarTypeList.add(totalParkBean6);
    }

    /**
     * After 12 the codes jump to 15 and 16, matching the list beside mPayStyle; the all entry
     * again carries an empty id.
     */
    public void initPayType() {
        TotalParkBean totalParkBean = new TotalParkBean();
        totalParkBean.setParkName("全部");
        totalParkBean.setParkId("");
        mPayStyleList.add(totalParkBean);

        TotalParkBean totalParkBean1 = new TotalParkBean();
        totalParkBean1.setParkName("支付宝小程序");
        totalParkBean1.setParkId("10");
        mPayStyleList.add(totalParkBean1);

        TotalParkBean totalParkBean2 = new TotalParkBean();
        totalParkBean2.setParkName("微信公众号");
        totalParkBean2.setParkId("11");
        mPayStyleList.add(totalParkBean2);

        TotalParkBean totalParkBean3 = new TotalParkBean();
        totalParkBean3.setParkName("岗亭");
        totalParkBean3.setParkId("12");
        mPayStyleList.add(totalParkBean3);

        TotalParkBean totalParkBean4 = new TotalParkBean();
        totalParkBean4.setParkName("免费");
        totalParkBean4.setParkId("15");
        mPayStyleList.add(totalParkBean4);

        TotalParkBean totalParkBean5 = new TotalParkBean();
        totalParkBean5.setParkName("云泊");
        totalParkBean5.setParkId("16");
        mPayStyleList.add(totalParkBean5);
    }


}
