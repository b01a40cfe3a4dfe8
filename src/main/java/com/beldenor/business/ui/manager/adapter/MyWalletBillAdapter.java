/*
 * Binds each WalletBillBean to one wallet statement row. Type 10 is parking income tagged with an
 * owner or car-owner badge, 11 is a withdrawal with an audit-state tag and payout account, and 12
 * is a parking share. Each branch sets which of the badge, status tag and account name are
 * visible. After the branch, the time, account text and a signed, colored amount are set for every
 * type.
 */
package com.beldenor.business.ui.manager.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldenor.business.R;
import com.beldenor.business.ui.manager.bean.WalletBillBean;
import com.beldenor.business.utils.DateUtil;

import java.util.List;

public class MyWalletBillAdapter extends BaseQuickAdapter<WalletBillBean, BaseViewHolder> {

    public MyWalletBillAdapter(List<WalletBillBean> data) {

        super(R.layout.item_my_wallet_bill, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WalletBillBean item) {
        if (item.getType() == 10) {//停车收益
            helper.setText(R.id.tv_title, "停车收益" + "-" + item.getParkName());

            // User type 11 gets the owner label in the theme color on a purple background; every
            // other user type is shown as car owner in yellow.
            if (item.getUserType() == 11) {
                helper.setText(R.id.tv_yezhu, "业主");
                helper.setTextColor(R.id.tv_yezhu, mContext.getResources().getColor(R.color.theme_color));
                helper.setBackgroundRes(R.id.tv_yezhu, R.drawable.bg_yezhu_purple);
            } else {
                helper.setText(R.id.tv_yezhu, "车主");
                helper.setTextColor(R.id.tv_yezhu, mContext.getResources().getColor(R.color.color_feb23e));
                helper.setBackgroundRes(R.id.tv_yezhu, R.drawable.bg_yezhu_yellow);
            }
            helper.getView(R.id.tv_yezhu).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_status).setVisibility(View.GONE);
            helper.getView(R.id.tv_name).setVisibility(View.GONE);
        } else if (item.getType() == 11) {//提现

            helper.setText(R.id.tv_title, "提现");
            helper.getView(R.id.tv_yezhu).setVisibility(View.GONE);

            // Audit state 10 shows a blue pending tag and 12 a red failed tag; any other state,
            // such as a successful audit, hides the tag.
            if (item.getAuditState() == 10) {//待审核
                helper.setText(R.id.tv_status, "待审核");
                helper.setBackgroundRes(R.id.tv_status, R.drawable.bg_cornor_blue_2);
                helper.getView(R.id.tv_status).setVisibility(View.VISIBLE);

            } else if (item.getAuditState() == 12) {//提现失败
                helper.setText(R.id.tv_status, "提现失败");
                helper.setBackgroundRes(R.id.tv_status, R.drawable.bg_cornor_red_2);
                helper.getView(R.id.tv_status).setVisibility(View.VISIBLE);

            } else {//审核成功或其它情况
                helper.getView(R.id.tv_status).setVisibility(View.GONE);

            }
            helper.getView(R.id.tv_name).setVisibility(View.VISIBLE);

        } else if (item.getType() == 12) {//停车分成
            helper.setText(R.id.tv_title, "停车分成" + "-" + item.getParkName());
            helper.getView(R.id.tv_yezhu).setVisibility(View.GONE);
            helper.getView(R.id.tv_status).setVisibility(View.GONE);
            helper.getView(R.id.tv_name).setVisibility(View.GONE);
        }
        helper.setText(R.id.tv_time, DateUtil.stampToDate(item.getCreateTime(), "yyyy-MM-dd HH:mm"));
        // A bank card name takes priority over the payout account; otherwise the account is first
        // shown raw, then replaced by a masked form when it is not empty.
        if (!TextUtils.isEmpty(item.getBankCardName())) {
            helper.setText(R.id.tv_name, item.getBankCardName());
        } else {
            helper.setText(R.id.tv_name, item.getZfbNumber());
            if (!TextUtils.isEmpty(item.getZfbNumber())) {
                if (item.getZfbNumber().contains("@")) {
                    String str = item.getZfbNumber().substring(0, item.getZfbNumber().lastIndexOf("@"));
                    if (str.length() > 3) {
                        StringBuffer sb = new StringBuffer();
                        sb.append(str.substring(0, 3));
                        for (int i = 0; i < str.length() - 3; i++) {
                            sb.append("*");
                        }

                        helper.setText(R.id.tv_name, "支付宝" + "|" + sb.append(item.getZfbNumber().substring(item.getZfbNumber().lastIndexOf("@"))).toString());
                    } else {
                        helper.setText(R.id.tv_name, "支付宝" + "|" + item.getZfbNumber());
                    }

                } else {
                    // Other accounts longer than seven characters keep the first three characters
                    // and the text from index 7 on, with length minus 7 stars between, so
                    // "13812345678" becomes "138****5678".
                    if (item.getZfbNumber().length() > 7) {
                        String str = item.getZfbNumber();
                        StringBuffer sb = new StringBuffer();
                        sb.append(str.substring(0, 3));
                        for (int i = 0; i < item.getZfbNumber().length() - 7; i++) {
                            sb.append("*");
                        }
                        helper.setText(R.id.tv_name, "支付宝" + "|" + sb.append(str.substring(7)).toString());
                    } else {
                        helper.setText(R.id.tv_name, "支付宝" + "|" + item.getZfbNumber());
                    }
                }
            }
        }

        // Withdrawals (type 11) show a minus sign in the text_33 color; every other type shows a
        // plus sign in color_ffaa18.
        helper.setTextColor(R.id.tv_money, item.getType() == 11 ? mContext.getResources().getColor(R.color.text_33) : mContext.getResources().getColor(R.color.color_ffaa18));
        helper.setText(R.id.tv_money, item.getType() == 11 ? "-" + item.getAmount() : "+" + item.getAmount());
    }
}
