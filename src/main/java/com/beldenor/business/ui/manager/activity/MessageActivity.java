/*
 * Shows the message-center categories and opens the messages of a chosen category. onLoadData asks
 * the presenter for the whole list with no page argument, and messageCenterSuccess passes a
 * non-null result to the base list's onSetAdapter. Tapping a row starts MessageListActivity with
 * that row's objType, which the next screen uses to choose its messages.
 */
package com.beldenor.business.ui.manager.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldenor.business.R;
import com.beldenor.business.ui.base.improve.IBaseListActivity;
import com.beldenor.business.ui.manager.adapter.MessageAdapter;
import com.beldenor.business.ui.manager.bean.MessageBean;
import com.beldenor.business.ui.manager.request.MessageContract;
import com.beldenor.business.ui.manager.request.MessagePresent;

import java.util.List;

public class MessageActivity extends IBaseListActivity<MessageContract.Presenter, MessageBean> implements MessageContract.View {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;


    @Override
    protected BaseQuickAdapter<MessageBean, BaseViewHolder> getQuickAdapter() {
        // Starts empty; rows arrive through messageCenterSuccess.
        return new MessageAdapter(null);
    }

    @Override
    public void onLoadData() {
        mPresenter.messageCenter();
    }

    @Override
    protected void initEvent() {
        // quickAdapter is used here without a check, so it must exist by the time initEvent runs.
        super.initEvent();
        quickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(MessageActivity.this, MessageListActivity.class);
                // objType is the only extra; MessageListActivity reads it with a default of 0.
                intent.putExtra("objType", quickAdapter.getItem(position).getObjType());
                startActivity(intent);
            }
        });
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked() {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message;
    }

    @Override
    public void messageCenterSuccess(List<MessageBean> data) {
        // A null result leaves the current rows in place.
        if (data != null) {
            onSetAdapter(data);
        }
    }

    @Override
    public void setPresenter(MessageContract.Presenter presenter) {
        mPresenter = new MessagePresent(this, this);
    }
}
