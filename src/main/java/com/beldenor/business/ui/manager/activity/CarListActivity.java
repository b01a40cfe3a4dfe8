/*
 * Shows a paged list of cars split into monthly, recharge and free tabs, and lets the user search,
 * filter, edit, renew or delete a car. The selected tab sets mType, while the search box and the
 * bottom filter dialog set the car code and date range, and each of these calls refreshData.
 * onLoadData sends all of them, with the base class's page, to the presenter, and results return
 * through getCarListSuccess. Tapping an item's more button stores that item in mCarListBean and
 * opens an edit dialog whose callbacks onEdit, onRenew and onDelete act on the stored item.
 * Deletion goes through a confirm dialog to onConfirm and ends in deleteCarSuccess, which reloads
 * the list.
 */
package com.beldenor.business.ui.manager.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldenor.business.R;
import com.beldenor.business.ui.base.improve.IBaseListActivity;
import com.beldenor.business.ui.manager.adapter.CarListAdapter;
import com.beldenor.business.ui.manager.bean.CarListBean;
import com.beldenor.business.ui.manager.request.CarListContract;
import com.beldenor.business.ui.manager.request.CarListPresent;
import com.beldenor.business.view.dialog.CarDeleteDialog;
import com.beldenor.business.view.dialog.CarEditDialog;
import com.beldenor.business.view.dialog.ManageBottomChooseDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CarListActivity extends IBaseListActivity<CarListContract.Presenter, CarListBean>
        implements CarListContract.View, CarEditDialog.OnCallBackListener, CarDeleteDialog.onCallBackListener, ManageBottomChooseDialog.OnCallBackListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_choose)
    ImageView ivChoose;
    @BindView(R.id.tabLayout)
    XTabLayout tabLayout;


    /**
     * Rebuilt on every tab change so its prompt names the current kind of car; confirming it calls
     * onConfirm.
     */
    CarDeleteDialog carDeleteDialog;//  是否删除

    List<CarListBean> mData = new ArrayList<>();
    CarListAdapter carListAdapter;
    CarEditDialog carEditDialog;

    private String mType = "13";//类型 11为免费车 12为充值车 13为月租车
    ManageBottomChooseDialog manageBottomChooseDialog; //弹框

    /**
     * Filter values stay null until the bottom dialog or the search box sets them, and are passed
     * to getCarList as they are.
     */
    String mBeginTime;
    String mEndTime;
    String mCarCode;

    /**
     * Array order fixes tab order, so the first tab is monthly; these texts are also the case
     * labels in onTabSelected and must match them exactly.
     */
    private String[] tabNames = {"月租车", "充值车", "免费车"};
    List<String> mDataList = Arrays.asList(tabNames);

    /**
     * Item whose more button was tapped last; null until the first tap, and read by onEdit,
     * onRenew and onConfirm.
     */
    CarListBean mCarListBean;

    @Override
    protected BaseQuickAdapter<CarListBean, BaseViewHolder> getQuickAdapter() {
        // Starts with no data; rows arrive through onSetAdapter.
        return new CarListAdapter(null);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_car_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the click handler to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        super.initView();
        // One tab per name, in tabNames order.
        for (int i = 0; i < mDataList.size(); i++) {
            XTabLayout.Tab tab = tabLayout.newTab();
            tab.setText(mDataList.get(i));
            tabLayout.addTab(tab);
        }
        // The listener is attached after the tabs are added, so the first tab's default selection
        // does not call it; the default mType and the delete dialog built below cover that initial
        // monthly tab.
        tabLayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // Matches on the visible tab text, mapping each label to its type code and a
                // delete prompt naming that kind; a text not listed leaves both unchanged but
                // still refreshes.
                switch (tab.getText().toString()) {
                    case "月租车":
                        mType = "13";
                        carDeleteDialog = new CarDeleteDialog(CarListActivity.this, "是否确定删除该月租车", CarListActivity.this);
                        break;
                    case "充值车":
                        mType = "12";
                        carDeleteDialog = new CarDeleteDialog(CarListActivity.this, "是否确定删除该充值车", CarListActivity.this);
                        break;
                    case "免费车":
                        mType = "11";
                        carDeleteDialog = new CarDeleteDialog(CarListActivity.this, "是否确定删除该免费车", CarListActivity.this);
                        break;
                }
                // Runs after mType is set, so the reload carries the newly chosen type.
                refreshData();
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });

        quickAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                CarListBean item = quickAdapter.getItem(position);
                // Window coordinates of the tapped view; index 1, the y position, is passed to
                // showDialog to place the edit dialog by the row.
                int[] loction = new int[2];
                view.getLocationInWindow(loction);
                // Stored before the id check so later dialog callbacks act on this row.
                mCarListBean = item;
                switch (view.getId()) {
                    case R.id.iv_more:
                        // Type 11 opens the dialog with false, 12 and 13 with true; any other type
                        // opens nothing, though mCarListBean was still updated.
                        if (item.getTypes() == 11) {
                            carEditDialog = new CarEditDialog(CarListActivity.this, false, CarListActivity.this);
                            carEditDialog.showDialog(loction[1]);
                        } else if (item.getTypes() == 12) {
                            carEditDialog = new CarEditDialog(CarListActivity.this, true, CarListActivity.this);
                            carEditDialog.showDialog(loction[1]);
                        } else if (item.getTypes() == 13) {
                            carEditDialog = new CarEditDialog(CarListActivity.this, true, CarListActivity.this);
                            carEditDialog.showDialog(loction[1]);
                        }
                        break;
                }
            }
        });

        // Initial prompt for the monthly tab, which is selected by default without a listener
        // call.
        carDeleteDialog = new CarDeleteDialog(CarListActivity.this, "是否确定删除该月租车", CarListActivity.this);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search key runs the query; returning true consumes it, and
                // other actions return false so the system handles them.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // An empty box gives an empty code, not null.
                    mCarCode = etSearch.getText().toString();
                    refreshData();
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    // Toggles the soft keyboard so it closes after searching.
                    imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    return true;
                }
                return false;
            }
        });

    }

    @OnClick({R.id.iv_back, R.id.iv_choose})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_choose:
                // A new dialog on each tap; its selection comes back through onSelect.
                manageBottomChooseDialog = new ManageBottomChooseDialog(this, false, this);
                manageBottomChooseDialog.show();
                break;
        }
    }

    @Override
    public void onLoadData() {
        // page comes from the base list activity; filters not yet set are sent as null.
        mPresenter.getCarList(mType, page, mBeginTime, mEndTime, mCarCode);
    }

    @Override
    public void getCarListSuccess(List<CarListBean> data) {
        // A null result is ignored, leaving the list as it was.
        if (data != null) {
            onSetAdapter(data);
        }
    }

    @Override
    public void deleteCarSuccess(String data) {
        // Shows the message the delete call returned, then reloads so the removed car leaves the
        // list.
        ToastUtils.showShort(data);
        refreshData();
    }

    @Override
    public void setPresenter(CarListContract.Presenter presenter) {
        // Creates the presenter here with this activity for both constructor arguments; mPresenter
        // is what onLoadData and onConfirm call.
        mPresenter = new CarListPresent(this, this);
    }


    @Override
    public void onEdit() {
        if (mCarListBean != null) {
            Intent intent = new Intent();
            // The target screen follows the car's type code; operateType 11 here and 12 in onRenew
            // tells that shared screen which action opened it.
            if (mCarListBean.getTypes() == 11) {
                intent.setClass(this, AddFreeCarActivity.class);
            } else if (mCarListBean.getTypes() == 12) {
                intent.setClass(this, AddRechargeCarActivity.class);
            } else if (mCarListBean.getTypes() == 13) {
                intent.setClass(this, AddYueZuCheActivity.class);
            }
            // The whole bean goes into the extra, so CarListBean must be a type an Intent can
            // carry.
            intent.putExtra("data", mCarListBean);
            intent.putExtra("operateType", 11);
            startActivity(intent);
        }
    }

    @Override
    public void onDelete() {
        // Shows the dialog built for the current tab; its confirm reaches onConfirm.
        carDeleteDialog.show();
    }

    @Override
    public void onRenew() {
        if (mCarListBean != null) {
            Intent intent = new Intent();
            if (mCarListBean.getTypes() == 11) {
                intent.setClass(this, AddFreeCarActivity.class);
            } else if (mCarListBean.getTypes() == 12) {
                intent.setClass(this, AddRechargeCarActivity.class);
            } else if (mCarListBean.getTypes() == 13) {
                intent.setClass(this, AddYueZuCheActivity.class);
            }
            intent.putExtra("data", mCarListBean);
            intent.putExtra("operateType", 12);
            startActivity(intent);
        }
    }

    @Override
    public void onConfirm() {
        if (mCarListBean != null) {
            // Deletes by the stored item's id; success returns through deleteCarSuccess.
            mPresenter.deleteCar(mCarListBean.getCarId());
        }
    }

    @Override
    public void onSelect(String startDate, String endDate, String carCode, String storeName) {
        // Overwrites all three filters at once, including any car code typed earlier.
        mBeginTime = startDate;
        mEndTime = endDate;
        mCarCode = carCode;
        refreshData();
        // Mirrors the chosen code in the search box; setting text does not fire the search action,
        // so no second refresh follows.
        etSearch.setText(mCarCode);
    }
}
