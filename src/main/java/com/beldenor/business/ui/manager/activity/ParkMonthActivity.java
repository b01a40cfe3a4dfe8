/*
 * Lists the current car park's charge records in pages, filtered by a record type chosen with tabs
 * and an optional plate submitted from the keyboard. Choosing a tab or submitting a search updates
 * mCarType or mCarCode and calls refreshData; onLoadData sends the page, cached park id, type and
 * plate to the presenter. The adapter is told the type as well, and a detail link on a row opens
 * EarnSplitDetailActivity for that record.
 */
package com.beldenor.business.ui.manager.activity;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldenor.business.R;
import com.beldenor.business.ui.base.improve.IBaseListActivity;
import com.beldenor.business.ui.manager.adapter.ParkReChargeAdapter;
import com.beldenor.business.ui.manager.bean.ParkReChargeBean;
import com.beldenor.business.ui.manager.request.ParkMonthContract;
import com.beldenor.business.ui.manager.request.ParkMonthPresent;
import com.beldenor.business.utils.CacheUtils;

/**
 * 收费管理：当前停车场的月租车、充值车、月卡充值记录，按车牌搜索，月卡可查看分账明细
 */
public class ParkMonthActivity extends IBaseListActivity<ParkMonthContract.Presenter, ParkReChargeBean>
        implements ParkMonthContract.View {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tabLayout)
    XTabLayout tabLayout;

    //10：充值车，11：月租车充值，12：月卡（分账）
    private String[] tabNames = {"月租车", "充值车", "月卡"};
    /**
     * Parallel to tabNames: tab i shows tabNames[i] and carries tabTypes[i] as its tag, so the
     * first tab pairs 月租车 with 11.
     */
    private String[] tabTypes = {"11", "10", "12"};

    /**
     * Starts at 11, the type of the first tab, so the first load matches the first tab.
     */
    private String mCarType = "11";
    /**
     * Plate filter; it stays null until a search is submitted, and an empty search box then sends
     * an empty string.
     */
    private String mCarCode;
    private ParkReChargeAdapter parkReChargeAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_park_month;
    }

    @Override
    protected BaseQuickAdapter<ParkReChargeBean, BaseViewHolder> getQuickAdapter() {
        // Kept in a field, created with the starting type, so the tab listener can change its type
        // later.
        parkReChargeAdapter = new ParkReChargeAdapter(null);
        parkReChargeAdapter.setmCartype(mCarType);
        return parkReChargeAdapter;
    }

    @Override
    protected void initView() {
        super.initView();
        for (int i = 0; i < tabNames.length; i++) {
            XTabLayout.Tab tab = tabLayout.newTab();
            tab.setText(tabNames[i]);
            tab.setTag(tabTypes[i]);
            tabLayout.addTab(tab);
        }
        tabLayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                mCarType = (String) tab.getTag();
                // The adapter gets the new type before the list reloads for it.
                parkReChargeAdapter.setmCartype(mCarType);
                refreshData();
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });

        //分账明细
        quickAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tv_look_detail) {
                    ParkReChargeBean item = quickAdapter.getItem(position);
                    Intent intent = new Intent(ParkMonthActivity.this, EarnSplitDetailActivity.class);
                    // Park id comes from the cache, an empty string when none is stored;
                    // separateType is converted to a string for the extra.
                    intent.putExtra("parkId", CacheUtils.getString("user_park_id", ""));
                    intent.putExtra("separateType", String.valueOf(item.getSeparateType()));
                    intent.putExtra("umId", item.getUmId());
                    intent.putExtra("orderNumber", item.getOrderNumber());
                    startActivity(intent);
                }
            }
        });

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Takes the raw text without trimming, so spaces are sent as typed.
                    mCarCode = etSearch.getText().toString();
                    refreshData();
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    // Toggling the keyboard while it is shown for the search action hides it.
                    imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    // true consumes the search action; other actions return false and keep their
                    // default handling.
                    return true;
                }
                return false;
            }
        });
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onLoadData() {
        // page is inherited from the list base class; type and plate are the latest values set by
        // the tabs and the search box.
        mPresenter.parkReCharge(page, CacheUtils.getString("user_park_id", ""), mCarType, mCarCode);
    }

    @Override
    public void setPresenter(ParkMonthContract.Presenter presenter) {
        mPresenter = new ParkMonthPresent(this, this);
    }
}
