/*
 * Shows one shop's details and lets the user open a separate editor for each section. initView
 * reads the shop id from the launching intent, sets up the image grid and hours list, and asks the
 * presenter for details. chainDetailsSuccess fills the views and keeps each section's bean so the
 * click handlers can pass it, with the id, to that section's editor. When an editor returns OK,
 * onActivityResult swaps that section's edit link for its companion label locally, without
 * fetching again. The add button runs a second presenter query, whose result chooses between a
 * dialog and another screen.
 */
package com.beldenor.business.ui.ticket.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.makeramen.roundedimageview.RoundedImageView;
import com.beldenor.business.R;
import com.beldenor.business.ui.base.improve.IBaseActivity;
import com.beldenor.business.ui.ticket.adapter.ImagAdapter;
import com.beldenor.business.ui.ticket.adapter.ShopTimeAdapter;
import com.beldenor.business.ui.ticket.bean.BasicInfoBean;
import com.beldenor.business.ui.ticket.bean.BusinessInfoBean;
import com.beldenor.business.ui.ticket.bean.HoursBean;
import com.beldenor.business.ui.ticket.bean.ImgInfoBean;
import com.beldenor.business.ui.ticket.bean.JqConfigBean;
import com.beldenor.business.ui.ticket.bean.ShopDetailEneity;
import com.beldenor.business.ui.ticket.bean.TicketMyBean;
import com.beldenor.business.ui.ticket.dialog.ChainDialog;
import com.beldenor.business.ui.ticket.request.MangeShopContract;
import com.beldenor.business.ui.ticket.request.MangeShopPresent;
import com.beldenor.business.utils.CacheUtils;
import com.beldenor.business.utils.DataUtils;
import com.beldenor.business.utils.GlideUtils;
import com.beldenor.business.view.CircleImageView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class MangeShopActivity extends IBaseActivity<MangeShopContract.Presenter> implements MangeShopContract.View {

    /**
     * Request codes that onActivityResult tells apart: basic is 0x127, the next two add one each
     * (0x128, 0x129), and video and jq are set apart at 0x130 and 0x131, so all five differ.
     */
    private static final int REQESTCODR_CHOOSE_BASIC = 0x127;
    private static final int REQESTCODR_CHOOSE_YYXX = REQESTCODR_CHOOSE_BASIC + 1;

    private static final int REQESTCODR_CHOOSE_TIME = REQESTCODR_CHOOSE_YYXX +1;

    private static final int REQESTCODR_CHOOSE_VIDEO = 0x130;
    private static final int REQESTCODR_CHOOSE_JQ = 0x131;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.tv_class)
    TextView tvClass;
    @BindView(R.id.tv_basic_sh)
    TextView tvBasicSh;
    @BindView(R.id.tv_shop_info)
    TextView tvShopInfo;
    @BindView(R.id.iv_icon)
    CircleImageView ivIcon;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_job_name)
    TextView tvJobName;
    @BindView(R.id.tv_job_phone)
    TextView tvJobPhone;
    @BindView(R.id.tv_shop_phone)
    TextView tvShopPhone;
    @BindView(R.id.tv_video_sh)
    TextView tvVideoSh;
    @BindView(R.id.tv_video_info)
    TextView tvVideoInfo;
    @BindView(R.id.iv_video_video)
    RoundedImageView ivVideoVideo;
    @BindView(R.id.rel_video)
    RelativeLayout relVideo;
    @BindView(R.id.iv_main)
    ImageView ivMain;
    @BindView(R.id.image_recyclerview)
    RecyclerView imageRecyclerview;
    @BindView(R.id.time_recyclerview)
    RecyclerView timeRecyclerview;
    @BindView(R.id.tv_yyxx_sh)
    TextView tvYyxxSh;
    @BindView(R.id.tv_yy_info)
    TextView tvYyInfo;
    @BindView(R.id.tv_time_info)
    TextView tvTimeInfo;
    @BindView(R.id.tv_jq_name)
    TextView tvJqName;
    @BindView(R.id.ll_fq)
    LinearLayout llFq;
    @BindView(R.id.ll_sq)
    LinearLayout llSq;
    @BindView(R.id.tv_jq_info)
    TextView tvJqInfo;
    @BindView(R.id.tv_jq_sh)
    TextView tvJqSh;
    @BindView(R.id.tv_quan_name)
    TextView tvQuanName;
    @BindView(R.id.tv_new_user)
    TextView tvNewUser;
    @BindView(R.id.tv_old_user)
    TextView tvOldUser;
    @BindView(R.id.tv_zt)
    TextView tvZt;
    @BindView(R.id.tv_yyxx)
    TextView tvYyxx;
    @BindView(R.id.rel_yyzz)
    RelativeLayout relYyzz;
    @BindView(R.id.ll_sum)
    LinearLayout llSum;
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
    @BindView(R.id.tv_fq)
    TextView tvFq;
    @BindView(R.id.tv_sq)
    TextView tvSq;
    @BindView(R.id.ll_all_money)
    LinearLayout llAllMoney;
    /**
     * The adapter built in initView is given this list. onActivityResult may later replace it with
     * the list an editor returns, so the field and the adapter's data must be kept pointing at the
     * same list.
     */
    private List<HoursBean> hoursBeanList = new LinkedList<>();
    private String videoUrl;
    private String businessId;
    /**
     * Kept as an ArrayList because the preview click casts it to ArrayList; the adapter holds this
     * same instance, so it is refilled in place rather than reassigned.
     */
    private List<String> imageList = new ArrayList<>();
    private ImagAdapter imagAdapter;
    private ShopTimeAdapter shopTimeAdapter;
    /**
     * A new dialog is created each time the add query returns a chain flag of 1.
     */
    private ChainDialog chainDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views and click handler to this activity; the fields stay null until
        // this runs.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        super.initView();
        // Null if the launcher set no extra; the same value goes to the presenter and to every
        // child screen.
        businessId = getIntent().getStringExtra("businessId");
        // A cached value of exactly 1 hides the add button; any other value, including the default
        // 0 when nothing is cached, shows it.
        if (CacheUtils.getInt("user_login_bussness", 0) == 1) {
            tvAdd.setVisibility(View.GONE);
        } else {
            tvAdd.setVisibility(View.VISIBLE);
        }
        imagAdapter = new ImagAdapter(imageList);
        imageRecyclerview.setAdapter(imagAdapter);
        // Three columns. Nested scrolling is turned off so the grid scrolls with the enclosing
        // layout instead of on its own.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        imageRecyclerview.setLayoutManager(gridLayoutManager);
        imageRecyclerview.setNestedScrollingEnabled(false);

        imagAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(MangeShopActivity.this, PreviewImageActivity.class);
                Bundle bundle = new Bundle();
                bundle.putStringArrayList("paths", (ArrayList<String>) imageList);
                // Passes the whole list plus the index that DataUtils finds for the tapped item,
                // so the preview can start there and page through the rest.
                bundle.putInt("position", DataUtils.getImgIndex(imageList, imagAdapter.getItem(position)));
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        shopTimeAdapter = new ShopTimeAdapter(hoursBeanList);
        timeRecyclerview.setAdapter(shopTimeAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        timeRecyclerview.setLayoutManager(linearLayoutManager);
        timeRecyclerview.setNestedScrollingEnabled(false);
        // The list is still empty here; rows arrive when chainDetailsSuccess refills it.
        shopTimeAdapter.notifyDataSetChanged();
        // Asynchronous: the views stay blank until the presenter calls chainDetailsSuccess.
        mPresenter.chainDetails(businessId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_manage_shop;
    }

    /**
     * Section beans, null until chainDetailsSuccess runs; tapping an editor link before then sends
     * a null extra.
     */
    private JqConfigBean jqConfigBean;
    private BasicInfoBean basicInfoBean;
    private ImgInfoBean imgInfoBean;
    private BusinessInfoBean businessInfoBean;

    /**
     * One handler for every tappable view. Section editors are started for a result so the return
     * can be matched by request code; the other targets are plain starts.
     */
    @OnClick({R.id.iv_back, R.id.tv_shop_info, R.id.tv_time_info, R.id.tv_yy_info, R.id.tv_jq_info, R.id.tv_add, R.id.rel_video, R.id.rel_yyzz, R.id.tv_video_info,R.id.ll_all_money, R.id.ll_fq, R.id.ll_sq})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_all_money:
                Intent intent = new Intent(this, MoneyRecordActivity.class);
                intent.putExtra("businessId", businessId);
                startActivity(intent);
                break;
            case R.id.ll_fq:
                Intent intent1 = new Intent(this, IssueCouponsActivity.class);
                intent1.putExtra("businessId", businessId);
                startActivity(intent1);
                break;
            case R.id.ll_sq:
                Intent intent2 = new Intent(this, ReceiptTicketActivity.class);
                intent2.putExtra("businessId", businessId);
                startActivity(intent2);
                break;
            case R.id.tv_video_info:
                Intent intent12 = new Intent(this, ChainVideoImageActivity.class);
                intent12.putExtra("imgInfoBean", imgInfoBean);
                intent12.putExtra("businessId", businessId);
                startActivityForResult(intent12, REQESTCODR_CHOOSE_VIDEO);
                break;
            case R.id.tv_add:
                // Handled in findByMineDetailsSuccess once the presenter answers.
                mPresenter.findByMineDetails();
                break;
            case R.id.tv_yy_info:
                Intent intent11 = new Intent(this, EditLiscActivity.class);
                intent11.putExtra("businessInfoBean", businessInfoBean);
                intent11.putExtra("businessId", businessId);
                startActivityForResult(intent11, REQESTCODR_CHOOSE_YYXX);
                break;
            case R.id.rel_video:
                Intent intent4 = new Intent(this, PreviewVideoActivity.class);
                // videoUrl is set only when a video exists, and the video row is hidden otherwise,
                // so this tap is only reachable with a URL.
                intent4.putExtra("videoUrl", videoUrl);
                startActivity(intent4);
                break;
            case R.id.tv_jq_info:
                Intent intent3 = new Intent(this, ChainProportionActivity.class);
                intent3.putExtra("jqConfigBean", jqConfigBean);
                intent3.putExtra("businessId", businessId);
                startActivityForResult(intent3, REQESTCODR_CHOOSE_JQ);
                break;
            case R.id.tv_shop_info:
                Intent basicInfoIntent = new Intent(this, EditBasicInfoActivity.class);
                basicInfoIntent.putExtra("basicInfoBean", basicInfoBean);
                basicInfoIntent.putExtra("businessId", businessId);
                startActivityForResult(basicInfoIntent, REQESTCODR_CHOOSE_BASIC);
                break;
            case R.id.tv_time_info:
                Intent hoursIntent = new Intent(this, TicketChainTimeActivity.class);
                Bundle bundle = new Bundle();
                // The list is sent as one Serializable entry under "ticket_time" in a nested
                // bundle, and the time editor's result is read back with the same keys.
                bundle.putSerializable("ticket_time", (Serializable) hoursBeanList);
                hoursIntent.putExtra("BUNDLE", bundle);
                hoursIntent.putExtra("businessId", businessId);
                startActivityForResult(hoursIntent, REQESTCODR_CHOOSE_TIME);
                break;
        }
    }

    @Override
    public void setPresenter(MangeShopContract.Presenter presenter) {
        // The passed presenter is not used; a MangeShopPresent is built with this activity as both
        // arguments and stored in mPresenter.
        mPresenter = new MangeShopPresent(this, this);
    }

    @Override
    public void chainDetailsSuccess(ShopDetailEneity data) {
        // Kept for the editor links. Basic info, image info, jq config and business info are all
        // dereferenced below, so the response must contain each of them.
        basicInfoBean = data.getBasicInfo();
        businessInfoBean = data.getBusinessInfo();
        jqConfigBean = data.getJqConfig();
        imgInfoBean = data.getImgInfo();

        GlideUtils.loadCircleImage(this, data.getBasicInfo().getLogoImg(), ivIcon, R.mipmap.ticket_logo);
        tvName.setText(data.getBasicInfo().getBusinessName());
        tvAddress.setText(data.getBasicInfo().getAddress());
        tvJobName.setText(data.getBasicInfo().getPersonName());
        tvJobPhone.setText(data.getBasicInfo().getPersonPhone());
        tvShopPhone.setText(data.getBasicInfo().getBusinessPhone());
        tvClass.setText(data.getBasicInfo().getCategoryName());
        // With a video URL the row is shown, the URL is stored for the preview, and Glide loads a
        // thumbnail from that same URL. With none the row is hidden and any earlier videoUrl is
        // kept.
        if (!TextUtils.isEmpty(data.getImgInfo().getPropagandaVideo())) {
            relVideo.setVisibility(View.VISIBLE);
            videoUrl = data.getImgInfo().getPropagandaVideo();
            GlideUtils.loadImage(this, data.getImgInfo().getPropagandaVideo(), ivVideoVideo, R.mipmap.ic_placeholder);
        } else {
            relVideo.setVisibility(View.GONE);
        }
        // Only presence is shown: any non-empty license value gives the uploaded label, and empty
        // or null gives the other.
        if (!TextUtils.isEmpty(data.getBusinessInfo().getBusinessLicense())) {
            tvYyxx.setText("已上传");
        } else {
            tvYyxx.setText("未上传");
        }
        // With no main image nothing is loaded, so whatever the view already shows stays.
        if (!TextUtils.isEmpty(data.getImgInfo().getMainImg())) {
            GlideUtils.loadCornerImage(this, data.getImgInfo().getMainImg(), ivMain, 8, R.mipmap.ic_launcher);
        }
        //内部图片
        if (data.getImgInfo().getInteriorView() != null) {
            // Clearing and refilling keeps the adapter's list instance, so notifyDataSetChanged is
            // enough. If the response has no interior images, the old ones remain.
            imageList.clear();
            imageList.addAll(data.getImgInfo().getInteriorView());
            imagAdapter.notifyDataSetChanged();
        }
        //营业时间
        if (data.getHoursList() != null) {
            // Same pattern as the images, refilling the list the hours adapter already holds.
            hoursBeanList.clear();
            hoursBeanList.addAll(data.getHoursList());
            shopTimeAdapter.notifyDataSetChanged();
        }
        tvJqName.setText(data.getJqConfig().getJqName());
        // Both rates must be non-empty, or neither label changes. Equal rates such as "10" and
        // "10" hide the new-user label and show "10%" alone; unequal rates such as new "15" and
        // old "10" show both, each with its own prefix and a percent sign.
        if (!TextUtils.isEmpty(data.getJqConfig().getBusinessOldCoupons()) && !TextUtils.isEmpty(data.getJqConfig().getBusinessNewCoupons())) {
            if (data.getJqConfig().getBusinessOldCoupons() .equals(data.getJqConfig().getBusinessNewCoupons())) {
                tvNewUser.setVisibility(View.GONE);
                tvOldUser.setText( data.getJqConfig().getBusinessOldCoupons() + "%");
            } else {
                tvNewUser.setVisibility(View.VISIBLE);
                tvNewUser.setText("新用户" + data.getJqConfig().getBusinessNewCoupons() + "%");
                tvOldUser.setText("老用户" + data.getJqConfig().getBusinessOldCoupons() + "%");
            }
        }
        //营业状态
        if (data.getBasicInfo().getBusinessStatus() == 0) {
            // Status 0 picks the first label; every other value shows the second, not only 1.
            tvZt.setText("营业中");
        } else {
            tvZt.setText("休息中");
        }

        // Each of the four sections follows the same rule: an editable section shows its edit link
        // and hides the companion label, and a non-editable one does the reverse.
        if (data.getBasicInfo().isEditStatus()) {
            tvShopInfo.setVisibility(View.VISIBLE);
            tvBasicSh.setVisibility(View.GONE);

        } else {
            tvShopInfo.setVisibility(View.GONE);
            tvBasicSh.setVisibility(View.VISIBLE);
        }
        if (data.getImgInfo().isEditStatus()) {
            tvVideoInfo.setVisibility(View.VISIBLE);
            tvVideoSh.setVisibility(View.GONE);
        } else {
            tvVideoInfo.setVisibility(View.GONE);
            tvVideoSh.setVisibility(View.VISIBLE);
        }

        if (data.getJqConfig().isEditStatus()) {
            tvJqInfo.setVisibility(View.VISIBLE);
            tvJqSh.setVisibility(View.GONE);
        } else {
            tvJqInfo.setVisibility(View.GONE);
            tvJqSh.setVisibility(View.VISIBLE);
        }

        if (data.getBusinessInfo().isEditStatus()) {
            tvYyInfo.setVisibility(View.VISIBLE);
            tvYyxxSh.setVisibility(View.GONE);
        } else {
            tvYyInfo.setVisibility(View.GONE);
            tvYyxxSh.setVisibility(View.VISIBLE);
        }
        // Without today's summary the whole block is hidden. Pay amounts get a yuan sign and
        // counts are wrapped in count words; the jq amount and the sent and received figures are
        // shown as bare numbers.
        if (data.getTodaySum() != null) {
            llSum.setVisibility(View.VISIBLE);
            tvTotal.setText("￥" + data.getTodaySum().getTotalPay());
            tvNumber.setText("共" + data.getTodaySum().getTotalCount() + "笔");
            tvZfb.setText("￥" + data.getTodaySum().getAliPay());
            tvZfbNumber.setText("共" + data.getTodaySum().getAliPayCount() + "笔");
            tvWx.setText("￥" + data.getTodaySum().getWxPay());
            tvWxNumber.setText("共" + data.getTodaySum().getWxPayCount() + "笔");
            tvJq.setText(""+data.getTodaySum().getJqPay());
            tvJqNumber.setText("共" + data.getTodaySum().getJqPayCount() + "笔");
            tvFq.setText("" + data.getTodaySum().getTodaySendJq());
            tvSq.setText("" + data.getTodaySum().getTodayReceiveJq());
        } else {
            llSum.setVisibility(View.GONE);
        }
    }

    @Override
    public void findByMineDetailsSuccess(TicketMyBean data) {
        // A chain flag of 1 shows the dialog; any other value opens ChainFirstActivity.
        if (data.getChainFlag() == 1) {
            chainDialog = new ChainDialog();
            chainDialog.show(getSupportFragmentManager(), "");
        } else {
            startActivity(new Intent(this, ChainFirstActivity.class));
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 equals Activity.RESULT_OK, so cancelled or failed editors change nothing.
        if (resultCode == -1) {
            switch (requestCode) {
                case REQESTCODR_CHOOSE_JQ:
                    // For these sections a successful save just switches the link to the companion
                    // label, without fetching the details again.
                    tvJqInfo.setVisibility(View.GONE);
                    tvJqSh.setVisibility(View.VISIBLE);
                    break;
                case REQESTCODR_CHOOSE_VIDEO:
                    tvVideoInfo.setVisibility(View.GONE);
                    tvVideoSh.setVisibility(View.VISIBLE);
                    break;
                case REQESTCODR_CHOOSE_YYXX:
                    tvYyInfo.setVisibility(View.GONE);
                    tvYyxxSh.setVisibility(View.VISIBLE);
                    break;
                case REQESTCODR_CHOOSE_TIME:
                    // Requires a result intent carrying the "BUNDLE" extra with a "ticket_time"
                    // list. The old list is cleared before the field is replaced.
                    hoursBeanList.clear();
                    Bundle b = data.getBundleExtra("BUNDLE");
                    List<HoursBean> businessHours = (List<HoursBean>) b.getSerializable("ticket_time");
                    // From here the field holds the returned list, so a later tap on the time
                    // editor sends the updated hours; setNewData gives the adapter that same list.
                    hoursBeanList = businessHours;
                    shopTimeAdapter.setNewData(businessHours);
                    break;

                case REQESTCODR_CHOOSE_BASIC:
                    // Same local swap as the other sections, for the basic info block.
                    tvShopInfo.setVisibility(View.GONE);
                    tvBasicSh.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }
}
