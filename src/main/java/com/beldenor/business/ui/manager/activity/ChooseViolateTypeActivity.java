/*
 * Lists violation types for the type named in the launching intent and returns the tapped one to
 * the caller. initEvent reads the "type" extra, wraps mData in the adapter and asks the presenter
 * to load that type. chooseViolateTypeSuccess later replaces mData and refreshes the adapter. A
 * tap returns the chosen bean with RESULT_OK, and the back button finishes with no result set.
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
import com.beldenor.business.ui.manager.bean.ChooseViolateTypeBean;
import com.beldenor.business.ui.manager.bean.MalfunctionTypeBean;
import com.beldenor.business.ui.manager.request.ChooseViolateTypeContract;
import com.beldenor.business.ui.manager.request.ChooseViolateTypePresent;

import java.util.ArrayList;
import java.util.List;

public class ChooseViolateTypeActivity extends IBaseActivity<ChooseViolateTypeContract.Presenter> implements ChooseViolateTypeContract.View {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Holds the same bean type and uses the same adapter as the malfunction screen. The adapter is
     * built on this list, and clicks index into it by adapter position.
     */
    List<MalfunctionTypeBean> mData = new ArrayList<>();
    ChooseMalfunctionTypeAdapter adapter;
    private String mType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_violate_type;
    }

    @Override
    protected void initEvent() {
        super.initEvent();

        // Null if the caller sent no "type" extra, and that null is passed on to the presenter as
        // is.
        mType = getIntent().getStringExtra("type");

        adapter = new ChooseMalfunctionTypeAdapter(mData);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));


        // mPresenter must already exist here. Rows appear only once the success callback runs.
        mPresenter.chooseViolateType(mType);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The result reuses the launching intent, so it still carries the "type" extra
                // along with the chosen "data" bean.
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


    @Override
    public void chooseViolateTypeSuccess(ChooseViolateTypeBean data) {
        // If the response or its list is null, the current rows stay as they are.
        if (data != null && data.getList() != null) {
            mData.clear();
            mData.addAll(data.getList());
            adapter.setNewData(mData);
        }
    }

    @Override
    public void setPresenter(ChooseViolateTypeContract.Presenter presenter) {
        // Ignores the presenter argument and builds a new presenter with this activity as both
        // arguments.
        mPresenter = new ChooseViolateTypePresent(this, this);
    }
}
