/*
 * Fills item_chain_list rows with a chain store's business name, logo, address and audit state,
 * and forwards taps on the failure area to the CallBackListener given to setCallbackListener. When
 * a logo URL exists it goes through GlideUtils as a circle image with ic_placeholder. Otherwise
 * the image view's drawable is cleared and ic_placeholder is set as its background instead.
 */
package com.beldenor.business.ui.ticket.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldenor.business.R;
import com.beldenor.business.ui.ticket.bean.ChainListBean;
import com.beldenor.business.utils.GlideUtils;

import java.util.List;

/**
 * 描述：连锁店列表
 */
public class ChainListAdapter extends BaseQuickAdapter<ChainListBean, BaseViewHolder> {
    private CallBackListener listener;

    public ChainListAdapter(List<ChainListBean> data) {
        super(R.layout.item_chain_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChainListBean item) {
        helper.setText(R.id.tv_name, item.getBusinessName());
        if (!TextUtils.isEmpty(item.getLogoImg())){
            GlideUtils.loadCircleImage(mContext,item.getLogoImg(),(ImageView) helper.getView(R.id.iv_icon),R.mipmap.ic_placeholder);
        }else {
            ((ImageView) helper.getView(R.id.iv_icon)).setImageDrawable(null);
            helper.getView(R.id.iv_icon).setBackgroundResource(R.mipmap.ic_placeholder);
        }
        helper.setText(R.id.tv_address, item.getAddress());
        /**
         * 审核状态；1:待审核,3:已拒绝
         */
        if (item.getAuditStatus() ==1){
            //待审核
            helper.setVisible(R.id.tv_shz,true);
            // Only audit statuses 1 and 3 change tv_shz and ll_fail; for any other value both keep
            // whatever visibility the recycled row last had.
            helper.setVisible(R.id.ll_fail,false);
        }else if (item.getAuditStatus() == 3){
            //已拒绝
            helper.setVisible(R.id.tv_shz,false);
            helper.setVisible(R.id.ll_fail,true);
        }
        // The listener is set again on every bind, so a recycled row always reports the item it
        // currently shows.
        helper.setOnClickListener(R.id.ll_fail, new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The callback is called directly, so setCallbackListener must have been called
                // before a failure area can be tapped.
                listener.showReson(item);

            }
        });

    }
    public void setCallbackListener(CallBackListener listener) {
        this.listener = listener;
    }
    /**
     * Implemented by whoever registers through setCallbackListener, which receives the bound item
     * when its failure area is tapped.
     */
    public interface CallBackListener {
        void showReson(ChainListBean item);
    }
}
