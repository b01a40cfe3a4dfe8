/*
 * Shows the details of one ticket order. initView reads the order id and order type from the
 * launching Intent and asks the presenter to load them. The presenter hands the result back
 * through ticketOrderDetailSuccess, which fills the bound views. The order type chosen at launch,
 * not a field of the loaded data, decides which amount rows are shown and which getters feed them.
 * The back icon closes the screen, and the copy label puts the displayed order number on the
 * clipboard.
 */
package com.beldenor.business.ui.ticket.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.beldenor.business.R;
import com.beldenor.business.ui.base.improve.IBaseActivity;
import com.beldenor.business.ui.ticket.bean.OrderDetailEneity;
import com.beldenor.business.ui.ticket.request.TicketOrderDetailContract;
import com.beldenor.business.ui.ticket.request.TicketOrderDetailPresent;

public class TicketOrderDetailActivity extends IBaseActivity<TicketOrderDetailContract.Presenter> implements TicketOrderDetailContract.View {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_serach)
    TextView tvSerach;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.tv_xfje)
    TextView tvXfje;
    @BindView(R.id.tv_yqje)
    TextView tvYqje;
    @BindView(R.id.tv_ffjq)
    TextView tvFfjq;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.tv_copy)
    TextView tvCopy;
    @BindView(R.id.tv_pay_style)
    TextView tvPayStyle;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_details)
    TextView tvDetails;
    @BindView(R.id.tv_zb)
    TextView tvZb;
    @BindView(R.id.tv_xxq)
    TextView tvXxq;
    @BindView(R.id.tv_meal_dk)
    TextView tvMealdk;
    @BindView(R.id.tv_djq_name)
    TextView tvDjqname;
    @BindView(R.id.tv_djq_dk)
    TextView tvDjqdk;
    @BindView(R.id.tv_djq_sf)
    TextView tvDjqsf;
    @BindView(R.id.rel_xfq)
    RelativeLayout relXfq;
    @BindView(R.id.rel_meal)
    RelativeLayout relMeal;
    @BindView(R.id.rel_djq)
    RelativeLayout relDjq;
    @BindView(R.id.rel_djq_sf)
    RelativeLayout relDjqsf;
    @BindView(R.id.rel_xfje)
    RelativeLayout relXfje;
    @BindView(R.id.rel_pay)
    RelativeLayout relPay;
    @BindView(R.id.tv_xfq_name)
    TextView tvXfqName;
    @BindView(R.id.ll_djq)
    LinearLayout llDjq;
    /**
     * Set from the Intent extras "order_id" and "order_type" in initView. orderType defaults to 0
     * when the extra is absent, and it selects the section layout in ticketOrderDetailSuccess.
     */
    private String orderId;
    private int orderType;

    @Override
    public void ticketOrderDetailSuccess(OrderDetailEneity data) {
        // A null result leaves every view as the layout defined it. Any getter that returns null
        // is shown as the word null by the string concatenation below.
        if (data != null) {
            tvTime.setText( data.getCreateTime());
            tvOrderNum.setText( data.getOrderNumber());
            // Consumer types 1 and 2 show the same deduction value under two different labels; any
            // other type hides the whole coupon row.
            if(data.getConsumerType()==1){
                relXfq.setVisibility(View.VISIBLE);
                tvXfqName.setText("消费券满减金额");
                tvXxq.setText("￥"+data.getXfDeduct());
            }else if(data.getConsumerType()==2){
                relXfq.setVisibility(View.VISIBLE);
                tvXfqName.setText("消费券折扣金额");
                tvXxq.setText("￥"+data.getXfDeduct());
            }else{
                relXfq.setVisibility(View.GONE);
            }
            // Pay styles 1 and 4 share one label, as do 2 and 5, and style 0 hides the payment
            // row. A value outside 0 to 7 matches no case, so the row keeps its previous
            // visibility and text.
            switch (data.getPayStyle()){
                case 0:
                     relPay.setVisibility(View.GONE);
                    break;
                case 1:
                case 4:
                    relPay.setVisibility(View.VISIBLE);
                    tvPayStyle.setText("微信支付");
                    break;
                case 2:
                case 5:
                    relPay.setVisibility(View.VISIBLE);
                    tvPayStyle.setText("支付宝支付");
                    break;
                case 3:
                    relPay.setVisibility(View.VISIBLE);
                    tvPayStyle.setText("街券支付");
                    break;
                case 6:
                    relPay.setVisibility(View.VISIBLE);
                    tvPayStyle.setText("微信+街券");
                    break;
                case 7:
                    relPay.setVisibility(View.VISIBLE);
                    tvPayStyle.setText("支付宝+街券");
                    break;
            }
            tvUsername.setText( data.getNickname());
            tvPhone.setText( data.getAccount());
            // The returned-coupon part is appended only when that total is non-empty and parses to
            // more than zero. For example "3.5" appends it, while "0" or "" leave it out. A
            // non-numeric string makes parseDouble throw NumberFormatException.
            if(!TextUtils.isEmpty(data.getCouponReceiveTotal())) {
                if (Double.parseDouble(data.getCouponReceiveTotal())>0.00){
                    tvDetails.setText("本地消费" + data.getOrderCount() + "次" + " 累计消费￥" + data.getOrderConsumeAmountSum() + ",发券" + data.getCouponSendTotal() + ",回流" + data.getCouponReceiveTotal());
                }else{
                    tvDetails.setText("本地消费" + data.getOrderCount() + "次" + " 累计消费￥" + data.getOrderConsumeAmountSum() + ",发券" + data.getCouponSendTotal());
                }
            }else {
                tvDetails.setText("本地消费" + data.getOrderCount() + "次" + " 累计消费￥" + data.getOrderConsumeAmountSum() + ",发券" + data.getCouponSendTotal());
            }
            // The percent sign is appended to the value as it is, so 12.5 shows as 12.5%.
            tvZb.setText( data.getCouponReceiveTotalPP() + "%");
            // Type 0 shows the consumption row without the voucher or meal rows. Type 1 adds the
            // voucher block. Type 2 shows the meal row, hides the consumption row and takes its
            // amounts from the meal getters. Any other type updates none of these views.
            if(orderType==0){
                relXfje.setVisibility(View.VISIBLE);
                relMeal.setVisibility(View.GONE);
                llDjq.setVisibility(View.GONE);
                tvFfjq.setText("-"+data.getReceiveJq());
                tvYqje.setText( "+"+data.getJqDeduct());
                tvXfje.setText("￥"+data.getConsumeAmount());
                tvTotal.setText( "+"+data.getPaidAmount());

            }else if(orderType==1){
                relMeal.setVisibility(View.GONE);
                llDjq.setVisibility(View.VISIBLE);
                relXfje.setVisibility(View.VISIBLE);
                // With present price 80, original price 100 and 2 coupons, this gives a label
                // ending in (80代100元)x2. The %d slot needs getCouponNum to return an integral
                // type, or format throws IllegalFormatConversionException.
                tvDjqname.setText(String.format("代金券抵扣(%s代%s元)x%d",data.getPresentPrice(),data.getOriginalPrice(),data.getCouponNum()) );
                tvDjqdk.setText(String.format("-￥%s",data.getOriginalTotal()) );
                tvFfjq.setText("-"+data.getReceiveJq());
                tvYqje.setText( "+"+data.getJqDeduct());
                tvDjqsf.setText("+￥"+data.getPresentTotal());
                tvXfje.setText("￥"+data.getConsumeAmount());
                tvTotal.setText( "+"+data.getPaidAmount());
            }else if(orderType==2){
                relMeal.setVisibility(View.VISIBLE);
                llDjq.setVisibility(View.GONE);
                relXfje.setVisibility(View.GONE);
                tvFfjq.setText("-"+data.getMealQrant());
                tvMealdk.setText("￥"+data.getMealTotal());
                tvYqje.setText( "+"+data.getJqMeal());
                tvTotal.setText( "+"+data.getMealPaid());
            }
        }
    }

    @Override
    protected void initView() {
        super.initView();
        // mPresenter must already be set when this runs, because the load request is sent right
        // after the extras are read.
        orderId=getIntent().getStringExtra("order_id");
        orderType=getIntent().getIntExtra("order_type",0);
        mPresenter.ticketOrderDetail(orderType,orderId);
    }

    @Override
    public void setPresenter(TicketOrderDetailContract.Presenter presenter) {
        // Builds a new TicketOrderDetailPresent with this activity in both argument positions and
        // stores it in mPresenter; the passed argument is not read.
        mPresenter = new TicketOrderDetailPresent(this, this);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding happens after super.onCreate. ticketOrderDetailSuccess and the click handler
        // depend on it having run, since they write to the bound fields.
        ButterKnife.bind(this);

    }

    private void copy(String data) {

        // The success toast is shown before the clipboard is written. The clip has a null label
        // and holds the text as plain text.
        ToastUtils.showShort("复制成功");
        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        //创建一个剪贴数据集，包含一个普通文本数据条目（需要复制的数据）
        ClipData clipData = ClipData.newPlainText(null, data);
        //把数据集设置（复制）到剪贴板
        cmb.setPrimaryClip(clipData);
    }

    @OnClick({R.id.iv_back, R.id.tv_copy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_copy:
                // Copies the text currently shown, so before the detail loads it copies whatever
                // the layout put there.
                copy(tvOrderNum.getText().toString());
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ticket_order_detail;
    }
}
