/*
 * Shows a park's parking-space list, filtered by a search keyword and by open status, and lets the
 * user pin a space or open and close it. Selecting a tab or using the keyboard's search action
 * stores that filter in a field and calls refreshData. onLoadData then sends the stored park id,
 * page, keyword and status to the presenter. The presenter's success callbacks either fill the
 * adapter or, after a change, show a toast and reload. The park id from the launching intent is
 * used both for the list request and for the time-slot screen.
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
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldenor.business.R;
import com.beldenor.business.ui.base.improve.IBaseListActivity;
import com.beldenor.business.ui.manager.adapter.ManageLockAdapter;
import com.beldenor.business.ui.manager.bean.ManageLockBean;
import com.beldenor.business.ui.manager.bean.ManageLockResultBean;
import com.beldenor.business.ui.manager.request.ManageLockContract;
import com.beldenor.business.ui.manager.request.ManageLockPresent;
import com.beldenor.business.view.ActionSheetDialog;

/**
 * 车位管理：停车场的车位列表，搜索、按开放状态筛选，置顶、开放/关闭，查看开放时段
 */
public class ManageLockActivity extends IBaseListActivity<ManageLockContract.Presenter, ManageLockBean>
        implements ManageLockContract.View {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tabLayout)
    XTabLayout tabLayout;

    /**
     * Tab labels and status codes are parallel arrays read with the same index, so they must keep
     * the same length and order. The empty code means no status filter, and "10" and "11" are the
     * open and closed values that showOperate also sends.
     */
    private String[] tabNames = {"全部", "开放", "关闭"};
    private String[] tabStatus = {"", "10", "11"};

    private String mParkId;
    /**
     * Null until the first keyboard search, so the first requests pass a null keyword.
     */
    private String mKeyword;
    /**
     * Starts empty to match the first tab, which applies no status filter.
     */
    private String mLockStatus = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_manage_lock;
    }

    @Override
    protected BaseQuickAdapter<ManageLockBean, BaseViewHolder> getQuickAdapter() {
        return new ManageLockAdapter(null);
    }

    @Override
    protected void initView() {
        super.initView();
        // A missing extra leaves this null, and it is passed to the presenter and the time-slot
        // screen unchanged.
        mParkId = getIntent().getStringExtra("parkId");
        for (int i = 0; i < tabNames.length; i++) {
            XTabLayout.Tab tab = tabLayout.newTab();
            tab.setText(tabNames[i]);
            tab.setTag(tabStatus[i]);
            tabLayout.addTab(tab);
        }
        // The listener is attached after the tabs are added, so adding them cannot trigger a
        // reload through it. Only later selections change the status and reload.
        tabLayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // The tag set in the loop above carries the status code. For example, choosing the
                // second tab sets "10".
                mLockStatus = (String) tab.getTag();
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
                // Only taps on the row's operate icon open the action sheet.
                if (view.getId() == R.id.iv_operate) {
                    showOperate(quickAdapter.getItem(position));
                }
            }
        });
        //车位的开放时段
        quickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the time-slot screen for the tapped space, passing its lock id and the
                // park id, with isPark set to false.
                Intent intent = new Intent(ManageLockActivity.this, MangeTimeActivity.class);
                intent.putExtra("parkId", mParkId);
                intent.putExtra("lockId", quickAdapter.getItem(position).getLockId());
                intent.putExtra("isPark", false);
                startActivity(intent);
            }
        });

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action runs a search; returning false for any other
                // action leaves it to default handling. An empty box sends an empty keyword, which
                // differs from the initial null.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    mKeyword = etSearch.getText().toString();
                    refreshData();
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * 操作：置顶（已置顶的不显示）、开放/关闭
     */
    private void showOperate(ManageLockBean item) {
        // Both current values are turned into strings so that each sheet action can send back the
        // field it leaves unchanged. For example, a space with isTop 0 and lockStatus 10 gets a
        // pin item that calls updateLock(id, "10", "10") and a close item that calls
        // updateLock(id, "0", "11").
        final String isTop = String.valueOf(item.getIsTop());
        final String lockStatus = String.valueOf(item.getLockStatus());
        ActionSheetDialog dialog = new ActionSheetDialog(this).builder()
                .setCancelable(true)
                .setCanceledOnTouchOutside(true);
        // This sheet can only set the pin; it offers no item that clears it.
        if (item.getIsTop() != 10) {
            dialog.addSheetItem("置顶", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                @Override
                public void onClick(int which) {
                    mPresenter.updateLock(item.getLockId(), "10", lockStatus);
                }
            });
        }
        // Any status other than 10, including 11 or an unexpected value, is offered the open
        // action.
        if (item.getLockStatus() == 10) {
            dialog.addSheetItem("关闭", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                @Override
                public void onClick(int which) {
                    mPresenter.updateLock(item.getLockId(), isTop, "11");
                }
            });
        } else {
            dialog.addSheetItem("开放", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                @Override
                public void onClick(int which) {
                    mPresenter.updateLock(item.getLockId(), isTop, "10");
                }
            });
        }
        dialog.show();
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onLoadData() {
        // page comes from the base list class. The keyword and status are whatever the search box
        // and tab last set, and the final argument is always empty here.
        mPresenter.manageLockList(mParkId, page, mKeyword, mLockStatus, "");
    }

    @Override
    public void manageLockListSuccess(ManageLockResultBean data) {
        // A null result or a null list leaves the adapter untouched, so the rows already shown
        // stay on screen.
        if (data != null && data.getList() != null) {
            onSetAdapter(data.getList());
        }
    }

    @Override
    public void updateLockSuccess(String data) {
        ToastUtils.showShort(data);
        refreshData();
    }

    @Override
    public void setPresenter(ManageLockContract.Presenter presenter) {
        mPresenter = new ManageLockPresent(this, this);
    }
}
