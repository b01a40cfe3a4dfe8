/*
 * Binds ranked shop statistics into item_manage_issue rows, one IssueMoneyBean per row. The list
 * order decides the rank, because only the first three adapter positions get medal badges. Each
 * bind also loads the shop logo and writes the collection, issued-coupon and received-coupon
 * figures, each with its share percentage.
 */
package com.beldenor.business.ui.ticket.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldenor.business.R;
import com.beldenor.business.ui.ticket.bean.IssueMoneyBean;
import com.beldenor.business.utils.GlideUtils;

import java.util.List;

public class ManageIssueAdapter extends BaseQuickAdapter<IssueMoneyBean, BaseViewHolder> {

    public ManageIssueAdapter(List<IssueMoneyBean> data) {
        super(R.layout.item_manage_issue, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IssueMoneyBean item) {
        // Positions 0, 1 and 2 each set their own pair of badge backgrounds. Every other row hides
        // both badges with setVisible(false), which keeps their space, and it must do so because a
        // recycled row may still carry a top-three badge.
        if (helper.getAdapterPosition()==0){
            helper.setVisible(R.id.iv_rank,true);
            helper.setVisible(R.id.iv_rank_number,true);
            helper.getView(R.id.iv_rank_number).setBackgroundResource(R.mipmap.ticket_mange_f);
            helper.getView(R.id.iv_rank).setBackgroundResource(R.mipmap.ticket_mange_first);
        }else if (helper.getAdapterPosition()==1){
            helper.setVisible(R.id.iv_rank,true);
            helper.setVisible(R.id.iv_rank_number,true);
            helper.getView(R.id.iv_rank_number).setBackgroundResource(R.mipmap.ticket_mange_s);
            helper.getView(R.id.iv_rank).setBackgroundResource(R.mipmap.ticket_mange_second);
        }else if (helper.getAdapterPosition()==2){
            helper.setVisible(R.id.iv_rank,true);
            helper.setVisible(R.id.iv_rank_number,true);
            helper.getView(R.id.iv_rank_number).setBackgroundResource(R.mipmap.ticket_mange_t);
            helper.getView(R.id.iv_rank).setBackgroundResource(R.mipmap.ticket_mange_third);
        }else {
            helper.setVisible(R.id.iv_rank_number,false);
            helper.setVisible(R.id.iv_rank,false);
        }
        // With no logo URL the old image is cleared and the placeholder is set as the background,
        // so a recycled row does not keep another shop's logo.
        if (!TextUtils.isEmpty(item.getLogoImg())){
            GlideUtils.loadCircleImage(mContext,item.getLogoImg(), (ImageView) helper.getView(R.id.iv_icon),R.mipmap.ic_placeholder);
        }else {
            ((ImageView) helper.getView(R.id.iv_icon)).setImageDrawable(null);
            helper.getView(R.id.iv_icon).setBackgroundResource(R.mipmap.ic_placeholder);
        }
        helper.setText(R.id.tv_name,item.getBusinessName());
        helper.setText(R.id.tv_sk,"收款"+item.getCollectionAmount());
        // Ratios are written as received with a percent sign appended, so a ratio of 12.5 shows as
        // 占比12.5%.
        helper.setText(R.id.tv_skzb,"占比"+item.getCollectionAmountRatio()+"%");
        helper.setText(R.id.tv_fjq,"发街券"+item.getIssueCoupons());
        helper.setText(R.id.tv_fjqzb,"占比"+item.getIssueCouponsRatio()+"%");
        helper.setText(R.id.tv_sjq,"收街券"+item.getIncomeCoupons());
        helper.setText(R.id.tv_sjqzb,"占比"+item.getIncomeCouponsRatio()+"%");
    }
}
