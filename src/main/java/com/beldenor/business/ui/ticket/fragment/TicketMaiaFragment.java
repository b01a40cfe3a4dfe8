/*
 * Drives a ticket dashboard screen. On view setup it asks the presenter for today's payment
 * totals, an activity banner, today's order list and today's coupon counts. The presenter answers
 * through the View callbacks lower down, which fill the text views, the order list and the banner.
 * Pull-to-refresh asks again for the totals and the order list only, while picking a date in the
 * time picker asks again for the coupon counts of that single day. setPresenter creates mPresenter
 * and the date format that initView and the picker rely on. A cached QR string is drawn into an
 * image, and drawn again when event code 3003 arrives.
 */
package com.beldenor.business.ui.ticket.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.github.mikephil.charting.charts.PieChart;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.beldenor.business.R;
import com.beldenor.business.app.EventCenter;
import com.beldenor.business.ui.base.improve.IBaseFragment;
import com.beldenor.business.ui.common.bean.CheckVersionBean;
import com.beldenor.business.ui.ticket.activity.ConsueCouponWebActivity;
import com.beldenor.business.ui.ticket.activity.MoneyRecordActivity;
import com.beldenor.business.ui.ticket.activity.MyTicketOrderActivity;
import com.beldenor.business.ui.ticket.activity.ScanMealActivity;
import com.beldenor.business.ui.ticket.activity.TicketOrderDetailActivity;
import com.beldenor.business.ui.ticket.adapter.TicketOrderAdapter;
import com.beldenor.business.ui.ticket.bean.ActivityBean;
import com.beldenor.business.ui.ticket.bean.CouponBean;
import com.beldenor.business.ui.ticket.bean.SumBean;
import com.beldenor.business.ui.ticket.bean.TicketOrderBean;
import com.beldenor.business.ui.ticket.bean.TicketOrderEntity;
import com.beldenor.business.ui.ticket.bean.TicketTotalEneity;
import com.beldenor.business.ui.ticket.request.TicketMainContract;
import com.beldenor.business.ui.ticket.request.TicketMainPresent;
import com.beldenor.business.utils.CacheUtils;
import com.beldenor.business.utils.DateUtil;
import com.beldenor.business.utils.GlideUtils;
import com.yzq.zxinglibrary.encode.CodeCreator;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

public class TicketMaiaFragment extends
        IBaseFragment<TicketMainContract.Presenter> implements OnRefreshLoadMoreListener,
        TicketMainContract.View {
    @BindView(R.id.chart_wfdjhl)
    PieChart chartWfdjhl;
    @BindView(R.id.chart_hdsj)
    PieChart chartHdsj;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_zfb)
    TextView tvZfb;
    @BindView(R.id.tv_zfb_number)
    TextView tvZfbNumber;
    @BindView(R.id.tv_wx)
    TextView tvWx;
    @BindView(R.id.tv_wx_number)
    TextView tvWxNumber;
    @BindView(R.id.tv_jq)
    TextView tvJq;
    @BindView(R.id.tv_jq_number)
    TextView tvJqNumber;
    @BindView(R.id.tv_db)
    TextView tvDb;
    @BindView(R.id.tv_fq)
    TextView tvFq;
    @BindView(R.id.tv_sq)
    TextView tvSq;
    @BindView(R.id.recycler_view_order)
    RecyclerView recyclerViewOrder;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.tv_wf_sq)
    TextView tvWfSq;
    @BindView(R.id.tv_all_fq)
    TextView tvAllFq;
    @BindView(R.id.tv_all_sq)
    TextView tvAllSq;
    @BindView(R.id.tv_sq_hd)
    TextView tvSqHd;
    @BindView(R.id.tv_hd_bl)
    TextView tvHdBl;
    @BindView(R.id.tv_bl_wf)
    TextView tvBlWf;
    @BindView(R.id.iv_sk)
    ImageView ivSk;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.ll_tj)
    LinearLayout llTj;
    @BindView(R.id.ll_all_money)
    LinearLayout llAllMoney;
    @BindView(R.id.iv_huodong)
    ImageView ivHuodong;
    @BindView(R.id.rel_order)
    RelativeLayout relOrder;
    @BindView(R.id.chart_hdbsjhx)
    PieChart chartHdbsjhx;
    @BindView(R.id.chart_qqtsjhx)
    PieChart chartQqtsjhx;
    @BindView(R.id.chart_zwhx)
    PieChart chartZwhx;
    @BindView(R.id.chart_hdbsjhx_number)
    TextView chartHdbsjhxNumber;
    @BindView(R.id.chart_qqtsjhx_number)
    TextView chartQqtsjhxNumber;
    @BindView(R.id.chart_zwhx_number)
    TextView chartZwhxNumber;
    @BindView(R.id.chart_hdbsjhx_bl)
    TextView chartHdbsjhxBl;
    @BindView(R.id.chart_qqtsjhx_bl)
    TextView chartQqtsjhxBl;
    @BindView(R.id.chart_zwhx_bl)
    TextView chartZwhxBl;
    @BindView(R.id.ll_sq)
    LinearLayout llSq;
    @BindView(R.id.ll_fq)
    LinearLayout llFq;
    /**
     * The adapter is built on this same list instance, so results must be copied into it with
     * clear and addAll rather than by assigning a new list, or the adapter would keep showing the
     * old rows.
     */
    private List<TicketOrderBean> ticketOrderBeanList = new LinkedList<>();
    private TicketOrderAdapter ticketOrderAdapter;

    /**
     * Banner link handed to the web screen when the banner is tapped. It stays null until
     * expireActivitySuccess reports status 0.
     */
    private String activityUrl;

    /**
     * Sets up the status bar as transparent with dark icons, using the theme colour as its base
     * colour.
     */
    @Override
    protected void initEvent() {
        super.initEvent();
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .statusBarColor(R.color.theme_color)
                .transparentBar()
                .init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ticket_maia;
    }

    /**
     * Wires the list and the refresh listener first, so that presenter callbacks arriving later
     * find the adapter in place. Then it starts the four initial requests, all scoped to today's
     * date.
     */
    @Override
    protected void initView(View view) {
        super.initView(view);
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        ticketOrderAdapter = new TicketOrderAdapter(ticketOrderBeanList);
        recyclerViewOrder.setAdapter(ticketOrderAdapter);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        recyclerViewOrder.setLayoutManager(manager);
        // The list sits inside a scrolling page, so its own nested scrolling is turned off and the
        // outer layout does the scrolling.
        recyclerViewOrder.setNestedScrollingEnabled(false);
        ticketOrderAdapter.notifyDataSetChanged();


        mPresenter.todaySum();
        mPresenter.expireActivity();
        // The start and end dates are both today, and page 1 is requested. No later page is ever
        // requested, because onLoadMore fetches nothing.
        mPresenter.ticketOrderList(DateUtil.getDateTimeByFormatAndMs(System.currentTimeMillis(), "yyyy-MM-dd"),
                DateUtil.getDateTimeByFormatAndMs(System.currentTimeMillis(), "yyyy-MM-dd"),
                1);
        mPresenter.mainCouponCount(DateUtil.getDateTimeByFormatAndMs(System.currentTimeMillis(), "yyyy-MM-dd"),
                DateUtil.getDateTimeByFormatAndMs(System.currentTimeMillis(), "yyyy-MM-dd"));
        tvTime.setText(DateUtil.getDateTimeByFormatAndMs(System.currentTimeMillis(), "yyyy-MM-dd"));
        // A cached staff flag of 1 hides the llTj section. Any other value, including the default
        // 0 when nothing is cached, shows it.
        if (CacheUtils.getInt( "sp_login_staff", 0) == 1) {
            llTj.setVisibility(View.GONE);
        } else {
            llTj.setVisibility(View.VISIBLE);
        }
        makeQr();
        // Orders of type 2 are opened by their meal order id, and every other type by its plain
        // order id. The detail screen receives the type as well, so it knows which kind of id it
        // was given.
        ticketOrderAdapter.setOnItemClickListener((adapter, view1, position) -> {
            if (ticketOrderAdapter.getItem(position).getType() == 2) {
                Intent intent = new Intent();
                intent.putExtra("order_id", ticketOrderAdapter.getItem(position).getMealOrderId());
                intent.putExtra("order_type", ticketOrderAdapter.getItem(position).getType());
                intent.setClass(mActivity, TicketOrderDetailActivity.class);
                startActivity(intent);
            } else {
                Intent intent = new Intent();
                intent.putExtra("order_id", ticketOrderAdapter.getItem(position).getOrderId());
                intent.putExtra("order_type", ticketOrderAdapter.getItem(position).getType());
                intent.setClass(mActivity, TicketOrderDetailActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Shows the shop QR code from the cached string as a 400 by 400 bitmap. An empty string, or a
     * null bitmap from the encoder, shows the placeholder image instead. If the encoder throws,
     * the exception is only printed and the image keeps whatever it showed before.
     */
    public void makeQr() {
        if (!TextUtils.isEmpty(CacheUtils.getString("user_shop_qr_code", ""))) {
            try {
                Bitmap qr = CodeCreator.createQRCode(CacheUtils.getString("user_shop_qr_code", ""), 400, 400, null);
                if (qr != null) {
                    ivSk.setImageBitmap(qr);
                } else {
                    ivSk.setImageResource(R.mipmap.wode_erweima_zhanweitu);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            ivSk.setImageResource(R.mipmap.wode_erweima_zhanweitu);
        }
    }

    /**
     * Only event code 3003 is handled here; it redraws the QR code from the cache, which may have
     * changed.
     */
    @Override
    protected void eventBusArrived(EventCenter eventCenter) {
        super.eventBusArrived(eventCenter);
        if (eventCenter.getEventCode() == 3003) {
            makeQr();
        }
    }

    /**
     * The switch below matches only some of the bound ids. Clicks on a bound view with no matching
     * case do nothing.
     */
    @OnClick({2131231912, 2131231333, 2131231378, 2131232149, 2131231623, 2131231302, 2131231204, 2131232102})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_huodong:
                Intent intent = new Intent();
                // activityUrl may still be null if the banner callback has not yet reported an
                // active activity.
                intent.putExtra("activity_url", activityUrl);
                intent.setClass(mActivity, ConsueCouponWebActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_scan:
                startActivity(new Intent(mActivity, ScanMealActivity.class));
                break;
            case R.id.ll_all_money:
                startActivity(new Intent(mActivity, MoneyRecordActivity.class));
                break;
            case R.id.tv_time:
                chooseTime();
                break;
            case R.id.rel_order:
                startActivity(new Intent(mActivity, MyTicketOrderActivity.class));
                break;

        }
    }

    /**
     * Last date picked in the picker, formatted as yyyy-MM-dd by dateFormat. dateFormat itself is
     * created in setPresenter, so the picker's select callback depends on that having run.
     */
    private String mChoosetime;
    DateFormat dateFormat;
    TimePickerView mTimePickerView;
    TimePickerBuilder timePickerBuilder;


    /**
     * Builds and shows a new date-only picker on every call. The range is fixed, and the picker
     * opens on the current date. A confirmed pick updates tvTime and asks for coupon counts with
     * that date as both start and end. The totals and the order list stay on today.
     */
    public void chooseTime() {
        //时间选择器
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so the month arguments here and for endDate are one less
        // than the month shown to the user.
        startDate.set(2022, 7, 1);


        Calendar selectedDate = Calendar.getInstance();


        Calendar endDate = Calendar.getInstance();
        endDate.set(2099, 11, 31);
        timePickerBuilder = new TimePickerBuilder(mActivity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                mChoosetime = dateFormat.format(date);
                tvTime.setText(mChoosetime);
                mPresenter.mainCouponCount(mChoosetime, mChoosetime);
            }
        })
                .setLayoutRes(R.layout.pickerview_custom_birthday, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        // The custom layout replaces the picker's own buttons. Done calls
                        // returnData, which triggers onTimeSelect, and then closes the picker;
                        // Cancel only closes it.
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);

                        final TextView cancelBtn = (TextView)  v.findViewById(R.id.tv_cancel);
                        final TextView tvTitle = (TextView)  v.findViewById(R.id.tv_title);
                        tvTitle.setText("选择时间");
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // mTimePickerView is assigned only after build returns. These
                                // click handlers can run only once the picker is shown, so by then
                                // the field is set.
                                mTimePickerView.returnData();
                                mTimePickerView.dismiss();
                            }
                        });

                        cancelBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mTimePickerView.dismiss();
                            }
                        });

                    }
                })

                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "")
                .setDividerColor(getResources().getColor(R.color.background_line_color))

                .setContentTextSize(20)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setOutSideColor(0x1A000000)
                .setOutSideCancelable(true)
        ;

        mTimePickerView = timePickerBuilder.build();
        mTimePickerView.show();
    }


    /**
     * No further pages exist for this screen, so a load-more gesture is ended at once without
     * fetching anything.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        smartRefreshLayout.finishLoadMore();
    }

    /**
     * Re-requests today's totals and order list, but not the coupon counts or the banner.
     * finishRefresh is called straight away, so the spinner stops before the results arrive.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mPresenter.todaySum();
        mPresenter.ticketOrderList(DateUtil.getDateTimeByFormatAndMs(System.currentTimeMillis(), "yyyy-MM-dd"),
                DateUtil.getDateTimeByFormatAndMs(System.currentTimeMillis(), "yyyy-MM-dd"),
                1);
        smartRefreshLayout.finishRefresh();
    }


    /**
     * The presenter passed in is not used. A new TicketMainPresent is built, bound to this view
     * and the host activity. The yyyy-MM-dd format used by the date picker is created here too.
     */
    @Override
    public void setPresenter(TicketMainContract.Presenter presenter) {
        mPresenter = new TicketMainPresent(this, getActivity());
        dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    }

    /**
     * Fills the payment summary. Money values get a currency sign and counts are shown as "共N笔".
     * For example, a total pay of 12.5 across 3 payments shows "￥12.5" and "共3笔". The jq, send and
     * receive values are shown as plain numbers. A null result leaves the previous text in place.
     */
    @Override
    public void todaySum(SumBean data) {
        if (data != null) {
            tvTotal.setText("￥" + data.getTotalPay());
            tvNumber.setText("共" + data.getTotalCount() + "笔");
            tvZfb.setText("￥" + data.getAliPay());
            tvZfbNumber.setText("共" + data.getAliPayCount() + "笔");
            tvWx.setText("￥" + data.getWxPay());
            tvWxNumber.setText("共" + data.getWxPayCount() + "笔");
            tvJq.setText("" + data.getJqPay());
            tvJqNumber.setText("共" + data.getJqPayCount() + "笔");
            tvFq.setText("" + data.getTodaySendJq());
            tvSq.setText("" + data.getTodayReceiveJq());
        }

    }

    /**
     * Replaces the shown orders with the returned page. An empty list, or a null result, hides the
     * list and shows the empty-state text in its place.
     */
    @Override
    public void ticketOrderListSuccess(TicketOrderEntity data) {
        if (data != null) {
            ticketOrderBeanList.clear();
            ticketOrderBeanList.addAll(data.getList());
            ticketOrderAdapter.notifyDataSetChanged();
            if (ticketOrderBeanList.size() > 0) {
                recyclerViewOrder.setVisibility(View.VISIBLE);
                tvEmpty.setVisibility(View.GONE);
            } else {
                recyclerViewOrder.setVisibility(View.GONE);
                tvEmpty.setVisibility(View.VISIBLE);
            }
        } else {
            recyclerViewOrder.setVisibility(View.GONE);
            tvEmpty.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Used both for the initial request for today and for a date picked in the picker. The text
     * views therefore reflect whichever request answered last. Percentages are shown as the server
     * sends them, with only a "%" sign appended.
     */
    @Override
    public void mainCouponCountSuccess(CouponBean data) {
        if (data != null) {
            //当日收券 活动收券
            tvAllSq.setText(data.getJqReceiveTotal() + "街券");
            //当日收券 他发收券
            tvSqHd.setText(data.getOtherReceiveTotal() + "街券");
            //当日收券 自发收券
            tvWfSq.setText(data.getMyReceiveTotal() + "街券");
            //全部券量 全部发券
            tvAllFq.setText(data.getJqSendTotal() + "街券");
            //全部发券占比 活动分析
            chartHdbsjhxNumber.setText(data.getJqSendToMeTotal() + "街券");
            //全部发券占比 跨区投送分析
            chartQqtsjhxNumber.setText(data.getJqSendToOtherTotal() + "街券");
            //全部发券占比 未核销分析
            chartZwhxNumber.setText(data.getJqSendNoUseTotal() + "街券");
            //当日收券占比 他发
            tvHdBl.setText("占比" + data.getOtherReceiveTotalPP() + "%");
            //当日收券占比 自发
            tvBlWf.setText("占比" + data.getMyReceiveTotalPP() + "%");

            //全部发券占比 活动分析
            chartHdbsjhxBl.setText("占比" + data.getJqSendToMeTotalPP() + "%");
            //全部发券占比 跨区投送分析
            chartQqtsjhxBl.setText("占比" + data.getJqSendToOtherTotalPP() + "%");
            //全部发券占比 未核销分析
            chartZwhxBl.setText("占比" + data.getJqSendNoUseTotalPP() + "%");
        }
    }

    /**
     * A status of 0 shows the banner, keeps its link for the click handler, loads its picture with
     * a fallback icon, and caches 0 under sp_activity_staute. Any other status hides the banner
     * and caches 1.
     */
    @Override
    public void expireActivitySuccess(ActivityBean data) {
        if (data.getStatus() == 0) {
            ivHuodong.setVisibility(View.VISIBLE);
            activityUrl = data.getActivityUrl();
            //加载网络图片
            GlideUtils.loadImage(mActivity, data.getActivityPicture(), ivHuodong, R.mipmap.huodong_icon);
            CacheUtils.putInt("sp_activity_staute", 0);
        } else {

            ivHuodong.setVisibility(View.GONE);
            CacheUtils.putInt("sp_activity_staute", 1);
        }
    }

    /**
     * Required by the View contract; this screen ignores order count results.
     */
    @Override
    public void listCountSuccess(TicketTotalEneity data) {

    }

    /**
     * Required by the View contract; version check results are ignored on this screen.
     */
    @Override
    public void checkVersionSuccess(CheckVersionBean data) {

    }
}
