/*
 * Lists the messages of one category, chosen by the objType extra. initView reads objType, or 0 if
 * it is absent, into mObjType. onLoadData sends it to the presenter, and messageContentSuccess
 * hands a non-null list to the base list's onSetAdapter.
 */
package com.beldenor.business.ui.manager.activity;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldenor.business.R;
import com.beldenor.business.ui.base.improve.IBaseListActivity;
import com.beldenor.business.ui.manager.adapter.MessageListAdapter;
import com.beldenor.business.ui.manager.bean.MessageListBean;
import com.beldenor.business.ui.manager.request.MessageListContract;
import com.beldenor.business.ui.manager.request.MessageListPresent;

import java.util.List;

public class MessageListActivity extends IBaseListActivity<MessageListContract.Presenter, MessageListBean> implements MessageListContract.View {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Category sent with each load; it is filled in initView, so a load made before initView would
     * send 0.
     */
    int mObjType;


    @Override
    protected BaseQuickAdapter<MessageListBean, BaseViewHolder> getQuickAdapter() {
        return new MessageListAdapter(null);
    }


    @Override
    protected void initView() {
        super.initView();
        mObjType = getIntent().getIntExtra("objType", 0);

    }

    @Override
    public void onLoadData() {

        // No page number is sent, so every load asks for the same category content.
        mPresenter.messageContent(mObjType);
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked() {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_list;
    }

    @Override
    public void messageContentSuccess(List<MessageListBean> data) {
        // A null list leaves what is shown unchanged.
        if (data != null) {
            onSetAdapter(data);
        }
    }

    @Override
    public void setPresenter(MessageListContract.Presenter presenter) {
        // The argument is not used; this view creates its own presenter.
        mPresenter = new MessageListPresent(this, this);
    }

}
