/*
 * Shows the time list for a parking lot or a lock and opens screens to add or edit entries.
 * initView reads parkId, lockId and isPark from the intent and asks the presenter for the list
 * with type 10 for a park or 11 otherwise. The add and edit screens are started with request code
 * 1001, and when one returns RESULT_OK the same request is repeated. Results arrive in
 * timeListSuccess, which refills mData, the list shared with the adapter, and shows the high-time
 * text.
 */
package com.beldenor.business.ui.manager.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.beldenor.business.R;
import com.beldenor.business.ui.base.improve.IBaseActivity;
import com.beldenor.business.ui.manager.adapter.MangeTimeAdapter;
import com.beldenor.business.ui.manager.bean.MangeTimeBean;
import com.beldenor.business.ui.manager.bean.MangeTimeResultBean;
import com.beldenor.business.ui.manager.request.TimeListContract;
import com.beldenor.business.ui.manager.request.TimeListPresent;

import java.util.ArrayList;
import java.util.List;

/**
 * @ Describe:时间列表
 */
public class MangeTimeActivity extends IBaseActivity<TimeListContract.Presenter> implements TimeListContract.View {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.ll_add)
    LinearLayout llAdd;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_addtime)
    TextView tvAddtime;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    @BindView(R.id.tv_gaofeng)
    TextView tvGaofeng;

    private MangeTimeAdapter mangeTimeAdapter;
    /**
     * Same list instance the adapter displays; item clicks index into it, so it is changed in
     * place rather than replaced.
     */
    List<MangeTimeBean> mData = new ArrayList<>();
    private String objId;
    private int objType;
    /**
     * Chooses the type passed to timeList: 10 when true, 11 when false.
     */
    private boolean isPark;
    private String mParkId;
    private String mLockId;


    @Override
    protected void initView() {
        super.initView();
        mParkId = getIntent().getStringExtra("parkId");
        mLockId = getIntent().getStringExtra("lockId");
        isPark = getIntent().getBooleanExtra("isPark", false);
        mangeTimeAdapter = new MangeTimeAdapter(mData);
        recyclerView.setAdapter(mangeTimeAdapter);
        // Both pull gestures are off; the list is reloaded only from code.
        refreshLayout.setEnableLoadMore(false);// 关闭加载更多
        refreshLayout.setEnableRefresh(false);

        mangeTimeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(MangeTimeActivity.this, EditeTimeActivity.class);
                intent.putExtra("parkId", mParkId);
                intent.putExtra("lockId", mLockId);
                intent.putExtra("isPark", isPark);
                // The tapped entry is handed to the editor together with the same park, lock and
                // isPark values.
                intent.putExtra("time_eneity", mData.get(position));
                // Request code 1001 is what onActivityResult checks before reloading.
                startActivityForResult(intent, 1001);
            }
        });
        // mPresenter is used without a null check, so it must already be set when initView runs.
        if (isPark) {
            mPresenter.timeList(10, mParkId, mLockId);
        } else {
            mPresenter.timeList(11, mParkId, mLockId);
        }

    }

    @OnClick({R.id.tv_add, R.id.ll_add, R.id.iv_back, R.id.tv_addtime})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // tv_add and tv_addtime open the add screen with identical extras.
            case R.id.tv_add:
                Intent intent = new Intent();
                intent.putExtra("parkId", mParkId);
                intent.putExtra("lockId", mLockId);
                intent.putExtra("isPark",isPark);
                intent.setClass(this, AddTimeActivity.class);
                startActivityForResult(intent,1001);
                break;
            case R.id.tv_addtime:
                Intent intent1 = new Intent();
                intent1.putExtra("parkId", mParkId);
                intent1.putExtra("lockId", mLockId);
                intent1.putExtra("isPark",isPark);
                intent1.setClass(this, AddTimeActivity.class);
                startActivityForResult(intent1,1001);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only when the add or edit screen reports success; a cancelled screen leaves the
        // list as it was.
        if(resultCode==RESULT_OK&&requestCode==1001){
            //成功
            if (isPark) {
                mPresenter.timeList(10, mParkId, mLockId);
            } else {
                mPresenter.timeList(11,mParkId, mLockId);
            }

        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mange_time;
    }

    @Override
    public void timeListSuccess(MangeTimeResultBean data) {
        if (data != null) {
            if (data.getList() != null) {
                // Cleared and refilled in place so mData and the adapter keep sharing one list; a
                // null list leaves the old rows on screen.
                mData.clear();
                mData.addAll(data.getList());
                mangeTimeAdapter.setNewData(mData);
            }
            // Set whenever data is non-null, even when its list is null.
            tvGaofeng.setText(data.getHighTime());

        }
    }

    @Override
    public void setPresenter(TimeListContract.Presenter presenter) {
        mPresenter = new TimeListPresent(this, this);
        // objId and objType are read from the intent here, with objType defaulting to 10.
        objId = getIntent().getStringExtra("objId");
        objType = getIntent().getIntExtra("objType", 10);
    }

}
