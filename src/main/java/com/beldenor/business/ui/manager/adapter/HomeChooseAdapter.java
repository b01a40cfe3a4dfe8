/*
 * Single-choice list of parks: each row shows the park name, plus a check icon when its isChoose
 * flag is 10. Tapping a row sets every item to 11, sets the tapped one to 10, redraws the whole
 * list and passes the chosen park to the registered callback listener.
 */
package com.beldenor.business.ui.manager.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldenor.business.R;
import com.beldenor.business.ui.common.bean.TotalParkBean;

import java.util.List;

public class HomeChooseAdapter extends BaseQuickAdapter<TotalParkBean, BaseViewHolder> {
    /**
     * Receives the chosen park. It must be set before any row is tapped, because the click handler
     * calls it directly.
     */
    OnCallBackListener onCallBackListener;
    /**
     * Position of the most recently tapped row; it starts at 0.
     */
    private int mSelectedPos = 0;
    public HomeChooseAdapter(List<TotalParkBean> data) {
        super(R.layout.item_home_choose, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TotalParkBean item) {
        helper.setText(R.id.tv_name, item.getParkName());

        // A new listener is attached on every bind. It reads the position when the click happens,
        // through getAdapterPosition, so the position stays correct after items move.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int i = 0; i < mData.size(); i++) {
                    mData.get(i).setIsChoose(11);
                }
                mSelectedPos = helper.getAdapterPosition();
                mData.get(mSelectedPos).setIsChoose(10);
                // A full refresh is needed because the previously chosen row, wherever it sits in
                // the list, must lose its check icon.
                notifyDataSetChanged();
                onCallBackListener.onChoose(item);
            }
        });

        if (item.getIsChoose() == 10) {
            helper.setVisible(R.id.iv_choose, true);
        } else {
            helper.setVisible(R.id.iv_choose, false);
        }

    }

    public OnCallBackListener getOnCallBackListener() {
        return onCallBackListener;
    }

    public void setOnCallBackListener(OnCallBackListener onCallBackListener) {
        this.onCallBackListener = onCallBackListener;
    }

    public interface OnCallBackListener{
        public void onChoose(TotalParkBean bean);
    }
}
