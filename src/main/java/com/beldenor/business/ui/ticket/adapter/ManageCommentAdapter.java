/*
 * Renders managed comments in adapter_manage_comment rows: avatar, name, time, a like or complaint
 * tag from the score flag, content, the merchant reply and a nested list of media. A row without a
 * reply shows the tv_relpy_comment button and hides ll_relpy, and a row with a reply does the
 * reverse. Tapping the button calls the CallBackListener with the item and its layout position.
 * The media list comes from DataUtils.getImgList over the comment's video and images and is shown
 * by a nested ImageAdapter.
 */
package com.beldenor.business.ui.ticket.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.utils.DensityUtil;
import com.beldenor.business.R;
import com.beldenor.business.ui.ticket.bean.EvaluationVosBean;
import com.beldenor.business.ui.ticket.bean.ImgEntity;
import com.beldenor.business.utils.DataUtils;
import com.beldenor.business.utils.GlideUtils;

import java.util.List;

/**
 * 描述：评论管理列表
 */
public class ManageCommentAdapter extends BaseQuickAdapter<EvaluationVosBean, BaseViewHolder> {
    private CallBackListener listener;
    /**
     * Passed on to each nested ImageAdapter so its previews can be started from this Activity.
     */
    private Activity activity;

    public ManageCommentAdapter(Activity activity, List<EvaluationVosBean> data) {
        super(R.layout.adapter_manage_comment, data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, EvaluationVosBean item) {
        GlideUtils.loadImage(mContext, item.getHeadImg(), (ImageView) helper.getView(R.id.iv_img),R.mipmap.ic_placeholder);
        helper.setText(R.id.tv_name, item.getNickname());
        helper.setText(R.id.tv_time, item.getCommentTime());
        /**
         * 评价标记；1:点赞,2:吐槽
         */
        if (item.getScoreFlag() == 1) {
            // Flag 1 shows the like label in theme_color, and flag 2 shows the complaint label in
            // text_99; any other flag keeps the recycled row's label.
            helper.setText(R.id.tv_like, "点赞");
            helper.setTextColor(R.id.tv_like,mContext.getResources().getColor(R.color.theme_color));
        } else if (item.getScoreFlag() == 2){
            helper.setText(R.id.tv_like, "吐槽");
            helper.setTextColor(R.id.tv_like,mContext.getResources().getColor(R.color.text_99));
        }
        if (TextUtils.isEmpty(item.getReplyContent())) {
            // An empty or null reply counts as no reply, and the reply button is shown so the
            // merchant can answer.
            helper.setVisible(R.id.ll_relpy, false);
            helper.setVisible(R.id.tv_relpy_comment, true);
            helper.setText(R.id.tv_relpy_comment, "回复");

        } else {
            helper.setVisible(R.id.ll_relpy, true);
            helper.setVisible(R.id.tv_relpy_comment, false);
        }
        helper.getView(R.id.tv_relpy_comment).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getLayoutPosition is read at tap time, so the reported position matches the
                // row's current place in the list.
                listener.relpyCommet(item, helper.getLayoutPosition());
            }
        });
        helper.setText(R.id.tv_content, item.getCommentContent());
        helper.setText(R.id.tv_sjhf, item.getReplyContent());
        helper.setText(R.id.tv_hf_time, item.getReplyTime());
        RecyclerView recyclerView = helper.getView(R.id.recycler_view);
        List<ImgEntity> imgList = DataUtils.getImgList(item.getCommentVideo(), item.getCommentImgs());
        if (imgList.size()>0){
            recyclerView.setVisibility(View.VISIBLE);
            // 复用的条目已带有间距装饰，避免重复叠加
            if (recyclerView.getItemDecorationCount() == 0) {
                // Three spans with 4dp converted to pixels as spacing, and false so no spacing is
                // added at the outer edges.
                recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, DensityUtil.dip2px(mContext,4.0F), false));
            }
            // A new ImageAdapter is built on each bind with only this comment's media, so a
            // recycled row never shows another comment's images.
            recyclerView.setAdapter(new ImageAdapter(activity,imgList));
        }else {
            // Comments with no images or video hide the nested list entirely.
            recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Must be set before any reply button is tapped, because the click handler calls the listener
     * directly.
     */
    public void setCallbackListener(CallBackListener listener) {
        this.listener = listener;
    }

    public interface CallBackListener {
        void relpyCommet(EvaluationVosBean item, int position);
    }
}
