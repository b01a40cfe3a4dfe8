/*
 * Lists the lock codes for the park whose id arrives in the "parkId" extra, and returns the tapped
 * code to the caller. initEvent binds the adapter to mData and asks the presenter for the codes,
 * and chooseLockCodeSuccess refills mData when they arrive. A tap sends the string at that
 * position in mData back as the "data" extra with RESULT_OK, then closes the screen.
 */
package com.beldenor.business.ui.manager.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.beldenor.business.R;
import com.beldenor.business.ui.base.improve.IBaseActivity;
import com.beldenor.business.ui.manager.adapter.ChooseLockCodeAdapter;
import com.beldenor.business.ui.manager.bean.ChooseLockCodeBean;
import com.beldenor.business.ui.manager.request.ChooseLockCodeContract;
import com.beldenor.business.ui.manager.request.ChooseLockCodePresent;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择要报修的车位编号（停车场由parkId传入），选中后返回"data"
 */
public class ChooseLockCodeActivity extends IBaseActivity<ChooseLockCodeContract.Presenter> implements ChooseLockCodeContract.View {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * This is the backing list of the adapter, and the click handler reads from it, so a tapped
     * position maps straight to the code that is returned.
     */
    List<String> mData = new ArrayList<>();
    ChooseLockCodeAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_lock_code;
    }

    @Override
    protected void initEvent() {
        super.initEvent();

        adapter = new ChooseLockCodeAdapter(mData);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // A missing "parkId" extra is passed to the presenter as null.
        mPresenter.chooseLockCode(getIntent().getStringExtra("parkId"));

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The launching intent is reused, so the result carries the original "parkId"
                // extra alongside "data".
                Intent intent = getIntent();
                intent.putExtra("data", mData.get(position));
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * 可选的车位编号
     */
    @Override
    public void chooseLockCodeSuccess(ChooseLockCodeBean data) {
        // A null reply or a null list leaves the shown codes as they are; otherwise the list is
        // replaced, not appended to.
        if (data != null && data.getLockCodeList() != null) {
            mData.clear();
            mData.addAll(data.getLockCodeList());
            adapter.setNewData(mData);
        }
    }

    @Override
    public void setPresenter(ChooseLockCodeContract.Presenter presenter) {
        // The presenter is built here with this activity as both constructor arguments, and
        // initEvent needs mPresenter to be set before it runs.
        mPresenter = new ChooseLockCodePresent(this, this);
    }
}
