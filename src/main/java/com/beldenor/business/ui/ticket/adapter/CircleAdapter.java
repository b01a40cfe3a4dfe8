/*
 * Shows business circles in item_choose_circle rows with name, image, address and distance. The
 * row whose circle id equals the stored circleId gets the sq_choose icon, and every other row gets
 * sq_unchoose. The image is loaded with Picasso, fitted to the view and falling back to
 * ic_placeholder_banner on error. An empty URL clears the view and shows ic_placeholder as its
 * background.
 */
package com.beldenor.business.ui.ticket.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.squareup.picasso.Picasso;
import com.beldenor.business.R;
import com.beldenor.business.ui.ticket.bean.BusinessCircleBean;
import com.beldenor.business.ui.ticket.bean.ChainListBean;

import java.util.List;

public class CircleAdapter extends BaseQuickAdapter<BusinessCircleBean, BaseViewHolder>  {

    /**
     * Defaults to 0, so until setCircleId is called only a circle whose id is 0 is marked as
     * chosen.
     */
    private long circleId;
    private CallBackListener listener;

    public CircleAdapter(List<BusinessCircleBean> data) {
        super(R.layout.item_choose_circle, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BusinessCircleBean item) {
        helper.setText(R.id.tv_name, item.getCircleName());
        if (!TextUtils.isEmpty(item.getCircleImg())){
            Picasso.with(mContext).load(item.getCircleImg()).error(R.mipmap.ic_placeholder_banner).fit().into((ImageView) helper.getView(R.id.iv_img));
        }else {
            ((ImageView) helper.getView(R.id.iv_img)).setImageDrawable(null);
            helper.getView(R.id.iv_img).setBackgroundResource(R.mipmap.ic_placeholder);
        }
        helper.setText(R.id.tv_address, item.getAddress());
        helper.setText(R.id.tv_distance, item.getDistance());
        if (circleId == item.getCircleId()){
            helper.setImageResource(R.id.iv_choose,R.mipmap.sq_choose);
        }else {
            helper.setImageResource(R.id.iv_choose,R.mipmap.sq_unchoose);
        }
    }
    /**
     * Only stores the id; rows already shown switch icons on their next bind.
     */
    public void setCircleId(long circleId) {
        this.circleId = circleId;
    }
    public void setCallbackListener(CallBackListener listener) {
        this.listener = listener;
    }
    public interface CallBackListener {
        void showReson(ChainListBean item);
    }
}
