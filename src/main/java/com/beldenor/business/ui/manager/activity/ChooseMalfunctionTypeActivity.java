/*
 * Lists malfunction types loaded through the presenter and hands the tapped one back to the
 * caller. initEvent wraps mData in the adapter and asks the presenter to load the types. The
 * presenter then calls chooseMalfunctionTypeSuccess, which refills mData and refreshes the
 * adapter. A tap returns the chosen bean with RESULT_OK, and the back button just finishes.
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
import com.beldenor.business.ui.manager.adapter.ChooseMalfunctionTypeAdapter;
import com.beldenor.business.ui.manager.bean.ChooseMalfunctionTypeBean;
import com.beldenor.business.ui.manager.bean.MalfunctionTypeBean;
import com.beldenor.business.ui.manager.request.ChooseMalfunctionTypeContract;
import com.beldenor.business.ui.manager.request.ChooseMalfunctionTypePresent;

import java.util.ArrayList;
import java.util.List;

public class ChooseMalfunctionTypeActivity extends IBaseActivity<ChooseMalfunctionTypeContract.Presenter> implements ChooseMalfunctionTypeContract.View {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * The adapter is built on this list, and item clicks index into it by adapter position.
     */
    List<MalfunctionTypeBean> mData = new ArrayList<>();
    ChooseMalfunctionTypeAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_malfunction_type;
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        
        adapter = new ChooseMalfunctionTypeAdapter(mData);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // mPresenter must already be set when initEvent runs. The list stays empty until the
        // success callback arrives.
        mPresenter.chooseMalfunctionType();

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reuses the launching intent as the result, so any extras it carried come back
                // along with "data". Tapping position 2 returns mData.get(2).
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
     * 故障类型
     */
    @Override
    public void chooseMalfunctionTypeSuccess(ChooseMalfunctionTypeBean data) {
        // A null response or null repair list leaves the items already shown unchanged.
        if (data != null && data.getRepairList() != null) {
            mData.clear();
            mData.addAll(data.getRepairList());
            adapter.setNewData(mData);
        }
    }

    @Override
    public void setPresenter(ChooseMalfunctionTypeContract.Presenter presenter) {
        // The presenter argument is not used. A new presenter is built with this activity passed
        // as both arguments.
        mPresenter = new ChooseMalfunctionTypePresent(this, this);
    }
}
