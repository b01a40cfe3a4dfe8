/*
 * Shows a parking-site management dashboard: summary counters at the top, a four-column grid of
 * shortcut tiles and a set of fixed shortcut rows, each of which opens another activity. Park
 * name, park id and install flag are read from CacheUtils, and the ManageContract presenter fills
 * the counters through parkManageInfoSuccess and selectParkNewSuccess. selectParkNewSuccess also
 * decides, from the lockInstall value, whether the lock and repair entries appear, and rebuilds
 * the grid through initDataList. Within this class, reloads happen on event code 1001 and on
 * activity request code 10000, both by calling selectParkNew with the cached park id.
 */
package com.beldenor.business.ui.common.fragment;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.beldenor.business.R;
import com.beldenor.business.app.EventCenter;
import com.beldenor.business.ui.base.improve.IBaseFragment;
import com.beldenor.business.ui.common.activity.TotalParkActivity;
import com.beldenor.business.ui.common.adapter.ManageAdapter;
import com.beldenor.business.ui.common.bean.ManageBean;
import com.beldenor.business.ui.common.bean.ParkManageInfoBean;
import com.beldenor.business.ui.common.request.ManageContract;
import com.beldenor.business.ui.common.request.ManagePresent;
import com.beldenor.business.ui.manager.activity.AddFreeCarActivity;
import com.beldenor.business.ui.manager.activity.AddRechargeCarActivity;
import com.beldenor.business.ui.manager.activity.AddYueZuCheActivity;
import com.beldenor.business.ui.manager.activity.AllParkActivity;
import com.beldenor.business.ui.manager.activity.BlackReportActivity;
import com.beldenor.business.ui.manager.activity.CarListActivity;
import com.beldenor.business.ui.manager.activity.ChargeManageActivity;
import com.beldenor.business.ui.manager.activity.MaintenanceReportActivity;
import com.beldenor.business.ui.manager.activity.ManageLockActivity;
import com.beldenor.business.ui.manager.activity.MangeAcountActivity;
import com.beldenor.business.ui.manager.activity.OnDutyListActivity;
import com.beldenor.business.ui.manager.activity.ParkMonthActivity;
import com.beldenor.business.ui.manager.activity.PropertyDeductionActivity;
import com.beldenor.business.ui.manager.activity.RechargeListActivity;
import com.beldenor.business.ui.manager.activity.ReleaseRecordsActivity;
import com.beldenor.business.ui.manager.activity.WebViewActivity;
import com.beldenor.business.ui.manager.activity.WhiteReportActivity;
import com.beldenor.business.ui.manager.bean.ParkNewInfoBean;
import com.beldenor.business.http.RetrofitManager;
import com.beldenor.business.utils.CacheUtils;

import java.util.ArrayList;
import java.util.List;

public class ManageFragment extends IBaseFragment<ManageContract.Presenter> implements ManageContract.View {


    @BindView(R.id.iv_4g)
    ImageView iv4g;
    @BindView(R.id.tv_4g)
    TextView tv4g;
    @BindView(R.id.tv_park_name)
    TextView tvParkName;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_total_num)
    TextView tvTotalNum;
    @BindView(R.id.tv_open_num)
    TextView tvOpenNum;
    @BindView(R.id.tv_empty_num)
    TextView tvEmptyNum;
    @BindView(R.id.tv_share_num)
    TextView tvShareNum;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Passed to ManageAdapter in initEvent; initDataList clears and refills this same list and
     * then calls notifyDataSetChanged on the adapter.
     */
    List<ManageBean> manageBeanList = new ArrayList<>();
    /**
     * Created in initEvent. initDataList dereferences it, so initDataList must not run before
     * initEvent has built it.
     */
    ManageAdapter manageAdapter;
    @BindView(R.id.tv_park_num)
    TextView tvParkNum;
    @BindView(R.id.ll_recharge_detail)
    LinearLayout llRechargeDetail;
    /**
     * llDaozha pairs with llTopDaozha, and llNone pairs with llTop. initEvent shows one pair and
     * hides the other, based on the cached install flag.
     */
    @BindView(R.id.ll_daozha)
    LinearLayout llDaozha;
    @BindView(R.id.tv_total_num_daozha)
    TextView tvTotalNumDaozha;
    @BindView(R.id.tv_parking_num)
    TextView tvParkingNum;
    @BindView(R.id.tv_empty_num_daozha)
    TextView tvEmptyNumDaozha;
    @BindView(R.id.tv_zhouzhuanlv)
    TextView tvZhouzhuanlv;
    @BindView(R.id.ll_none)
    LinearLayout llNone;
    @BindView(R.id.ll_top_daozha)
    LinearLayout llTopDaozha;

    /**
     * Fixed shortcut rows bound to onViewClicked; each opens one activity.
     */
    @BindView(R.id.ll_zhibanrenyuan)
    LinearLayout llZhibanrenyuan;
    @BindView(R.id.ll_baimingdan)
    LinearLayout llBaimingdan;
    @BindView(R.id.ll_heimingdan)
    LinearLayout llHeimingdan;
    @BindView(R.id.ll_shoufei_guanli)
    LinearLayout llShoufeiGuanli;
    @BindView(R.id.ll_look)
    LinearLayout llLook;
    @BindView(R.id.ll_youhui_detail)
    LinearLayout llYouhuiDetail;
    @BindView(R.id.ll_account_status)
    LinearLayout llAccountStatus;
    @BindView(R.id.ll_shoufei_guanli_2)
    LinearLayout llShoufeiGuanli2;


    /**
     * Only llLock2 and llRepair2 are shown or hidden, in selectParkNewSuccess, together with the
     * matching grid tiles. llParking2 and llStatistics2 are not toggled anywhere in this class.
     */
    @BindView(R.id.ll_parking_2)
    LinearLayout llParking2;
    @BindView(R.id.ll_lock_2)
    LinearLayout llLock2;
    @BindView(R.id.ll_repair_2)
    LinearLayout llRepair2;
    @BindView(R.id.ll_statistics_2)
    LinearLayout llStatistics2;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_manage;
    }

    @Override
    protected void eventBusArrived(EventCenter eventCenter) {
        super.eventBusArrived(eventCenter);
        // Only event code 1001 triggers a reload. It refetches park data for the cached id and
        // refreshes the title from cache right away, without waiting for the response.
        if (eventCenter.getEventCode() == 1001) {
            mPresenter.selectParkNew(CacheUtils.getString("user_park_id", ""));
            tvParkName.setText(CacheUtils.getString("user_park_name", ""));
        }
    }

    @Override
    public void setPresenter(ManageContract.Presenter presenter) {
        // The passed presenter is ignored. A new ManagePresent, bound to this view and the current
        // context, is stored in mPresenter, which the reload paths call.
        mPresenter = new ManagePresent(this, getContext());
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        // Configures the status bar for this fragment with dark icons, a white colour and a
        // transparent bar; init applies the settings.
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .statusBarColor(R.color.white)
                .transparentBar()
                .init();

        // The title comes from cache first; parkManageInfoSuccess may later overwrite it with the
        // park name from the response.
        tvParkName.setText(CacheUtils.getString("user_park_name", ""));
        // Only the exact string "11" selects the llDaozha/llTopDaozha pair. An empty or missing
        // cache value falls to the else branch and shows llNone/llTop.
        if ("11".equals(CacheUtils.getString("user_is_install", ""))) {
            llDaozha.setVisibility(View.VISIBLE);
            llNone.setVisibility(View.GONE);
            llTopDaozha.setVisibility(View.VISIBLE);
            llTop.setVisibility(View.GONE);
        } else {
            llDaozha.setVisibility(View.GONE);
            llNone.setVisibility(View.VISIBLE);
            llTop.setVisibility(View.VISIBLE);
            llTopDaozha.setVisibility(View.GONE);
        }
        // The adapter must exist before initDataList(true) runs, since initDataList notifies it.
        manageAdapter = new ManageAdapter(manageBeanList);
        recyclerView.setAdapter(manageAdapter);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));

        // Starts with the full eight-tile set; selectParkNewSuccess may later cut it down to six.
        initDataList(true);

        manageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Dispatch uses the tile's id string, not its position, so removing tiles in
                // initDataList does not shift the targets. Ids 1, 2, 4, 6, 7, 8, 9 and 10 are
                // handled; any other id does nothing.
                ManageBean bean = manageAdapter.getItem(position);
                if (bean.getId().equals("1")) {
                    //停车场管理
                    Intent intent = new Intent(mActivity, TotalParkActivity.class);
                    // Passes isEdit true, the same as the ll_parking_2 row in onViewClicked.
                    intent.putExtra("isEdit", true);
                    startActivity(intent);
                } else if (bean.getId().equals("2")) {
                    //车位管理
                    Intent intent = new Intent(getActivity(), ManageLockActivity.class);
                    // The park id is read from cache at click time, so it reflects any id stored
                    // by parkManageInfoSuccess. An empty string is passed if none is cached.
                    intent.putExtra("parkId", CacheUtils.getString("user_park_id", ""));
                    startActivity(intent);
                } else if (bean.getId().equals("4")) {
                    //维保上报
                    startActivity(new Intent(mActivity, MaintenanceReportActivity.class));
                } else if (bean.getId().equals("6")) {
                    //车辆列表
                    startActivity(new Intent(mActivity, CarListActivity.class));
                } else if (bean.getId().equals("7")) {
                    //物业抵扣
                    startActivity(new Intent(mActivity, PropertyDeductionActivity.class));
                } else if (bean.getId().equals("8")) {
                    //添加月租车
                    startActivity(new Intent(mActivity, AddYueZuCheActivity.class));
                } else if (bean.getId().equals("9")) {
                    //添加充值车
                    startActivity(new Intent(mActivity, AddRechargeCarActivity.class));
                } else if (bean.getId().equals("10")) {
                    //添加免费车
                    startActivity(new Intent(mActivity, AddFreeCarActivity.class));
                }
            }
        });

    }


    @OnClick({R.id.ll_zhibanrenyuan, R.id.ll_baimingdan, R.id.ll_heimingdan, R.id.ll_shoufei_guanli, R.id.ll_look, R.id.ll_youhui_detail, R.id.ll_account_status, R.id.ll_shoufei_guanli_2, R.id.ll_parking_2, R.id.ll_lock_2, R.id.ll_repair_2, R.id.ll_statistics_2,R.id.ll_recharge_detail})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        // Each row id maps to one activity. ll_parking_2, ll_lock_2 and ll_repair_2 repeat grid
        // tiles 1, 2 and 4 with the same extras.
        switch (view.getId()) {
            case R.id.ll_parking_2:
                Intent intent2 = new Intent(mActivity, TotalParkActivity.class);
                intent2.putExtra("isEdit", true);
                startActivity(intent2);
                break;
            case R.id.ll_lock_2:
                Intent intent3 = new Intent(getActivity(), ManageLockActivity.class);
                intent3.putExtra("parkId", CacheUtils.getString("user_park_id", ""));
                startActivity(intent3);
                break;
            case R.id.ll_repair_2:
                startActivity(new Intent(mActivity, MaintenanceReportActivity.class));
                break;
            case R.id.ll_statistics_2:
                Intent intent4 = new Intent(getActivity(), WebViewActivity.class);
                StringBuffer url = new StringBuffer();
                url.append(RetrofitManager.getBaseUrl());
                // Builds the statistics page address from the Retrofit base URL plus query
                // parameters. For example, with install cached as "11" and park id "25", the query
                // is install=11&type=Android&parkId=25. Unlike initEvent, the install default here
                // is "11" when nothing is cached.
                url.append("kuaigui_property/index.html?" + "install=" + CacheUtils.getString("user_is_install", "11") + "&type=" + "Android" + "&parkId=" + CacheUtils.getString("user_park_id", ""));
                Log.e("statistics", "url=" + url.toString());
                // The cached park name becomes the web page title.
                intent4.putExtra("web_title", CacheUtils.getString("user_park_name", ""));
                intent4.putExtra("web_url", url.toString());
                startActivity(intent4);
                break;
            case R.id.ll_recharge_detail:
                startActivity(new Intent(mActivity, RechargeListActivity.class));
                break;
            case R.id.ll_zhibanrenyuan:
                startActivity(new Intent(mActivity, OnDutyListActivity.class));
                break;
            case R.id.ll_baimingdan:
                startActivity(new Intent(mActivity, WhiteReportActivity.class));
                break;
            case R.id.ll_heimingdan:
                startActivity(new Intent(mActivity, BlackReportActivity.class));
                break;
            case R.id.ll_shoufei_guanli:
                startActivity(new Intent(mActivity, ChargeManageActivity.class));
                break;
            case R.id.ll_look:
                startActivity(new Intent(mActivity, AllParkActivity.class));
                break;
            case R.id.ll_youhui_detail:
                startActivity(new Intent(mActivity, ReleaseRecordsActivity.class));
                break;
            case R.id.ll_account_status:
                startActivity(new Intent(mActivity, MangeAcountActivity.class));
                break;
            case R.id.ll_shoufei_guanli_2:
                startActivity(new Intent(mActivity, ParkMonthActivity.class));
                break;
            default:
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 10000 reloads the park data for the cached id; all other results are
        // ignored here beyond the super call.
        if (requestCode == 10000) {
            mPresenter.selectParkNew(CacheUtils.getString("user_park_id", ""));
        }
    }


    @Override
    public void parkManageInfoSuccess(ParkManageInfoBean data) {
        // A null response leaves the view unchanged, and a response without an entity updates only
        // the park count.
        if (data != null) {
            // Wraps the count in a fixed prefix and suffix; for example, num 3 gives 共3个.
            tvParkNum.setText("共" + data.getNum() + "个");
            if (data.getEntity() != null) {
                ParkManageInfoBean.EntityBean entity = data.getEntity();
                // Stores the response's park id in cache, so later clicks, reloads and the
                // statistics URL that read user_park_id use this park.
                CacheUtils.putString("user_park_id", "" + entity.getParkId());
                tvOpenNum.setText(entity.getOpenNum());
                tvTotalNum.setText(entity.getLockNum());
                tvParkName.setText(entity.getParkName());
                tvEmptyNum.setText(entity.getUnUsedNum());
                tvShareNum.setText(entity.getShareNum());
                // Status codes 10 to 15 each map to a fixed label. Any other code leaves the
                // previous label on screen.
                if (entity.getStatus() == 10) {
                    tvStatus.setText("开放");
                } else if (entity.getStatus() == 11) {
                    tvStatus.setText("关闭");
                } else if (entity.getStatus() == 12) {
                    tvStatus.setText("故障");
                } else if (entity.getStatus() == 13) {
                    tvStatus.setText("离线");
                } else if (entity.getStatus() == 14) {
                    tvStatus.setText("待审核");
                } else if (entity.getStatus() == 15) {
                    tvStatus.setText("审核不通过");
                }
            }
        }
    }

    @Override
    public void selectParkNewSuccess(ParkNewInfoBean data) {
        if (data != null) {
            tvParkNum.setText("共" + data.getNum() + "个");
            // Fills the daozha counters and the shared summary fields. tvParkNum, tvOpenNum,
            // tvTotalNum, tvEmptyNum and tvShareNum are also written by parkManageInfoSuccess, so
            // whichever response arrives last is what shows.
            tvTotalNumDaozha.setText(String.valueOf(data.getAllNum()));
            tvParkingNum.setText(String.valueOf(data.getInNum()));
            tvEmptyNumDaozha.setText(String.valueOf(data.getFreeNum()));
            tvZhouzhuanlv.setText(data.getTurnoverRate());
            tvOpenNum.setText(String.valueOf(data.getAlreadyShare()));
            tvTotalNum.setText(String.valueOf(data.getYyNum()));
            tvEmptyNum.setText(String.valueOf(data.getFree()));
            tvShareNum.setText(String.valueOf(data.getAlreadyShare()));
            // Uses the same status mapping as parkManageInfoSuccess; an unknown code keeps the old
            // label.
            if (data.getStatus() == 10) {
                tvStatus.setText("开放");
            } else if (data.getStatus() == 11) {
                tvStatus.setText("关闭");
            } else if (data.getStatus() == 12) {
                tvStatus.setText("故障");
            } else if (data.getStatus() == 13) {
                tvStatus.setText("离线");
            } else if (data.getStatus() == 14) {
                tvStatus.setText("待审核");
            } else if (data.getStatus() == 15) {
                tvStatus.setText("审核不通过");
            }
            // Only lockInstall 10 keeps the lock and repair rows and the two matching tiles. Any
            // other value hides both rows and rebuilds the grid without tiles 2 and 4.
            if (data.getLockInstall() == 10) {
                llLock2.setVisibility(View.VISIBLE);
                llRepair2.setVisibility(View.VISIBLE);
                initDataList(true);
            } else {
                llLock2.setVisibility(View.GONE);
                llRepair2.setVisibility(View.GONE);
                initDataList(false);
            }
        }
    }

    /**
     * Rebuilds the tile list in a fixed order: ids 1, 2, 4, 6, 7, 8, 9, 10 when isDao is true, or
     * 1, 6, 7, 8, 9, 10 when it is false. On the four-column grid that makes two full rows of
     * four, or one row of four and one of two. Clearing first keeps repeated calls from
     * duplicating tiles.
     */
    public void initDataList(boolean isDao) {
        manageBeanList.clear();
        ManageBean MB_park = new ManageBean("车场管理", "1");

        manageBeanList.add(MB_park);

        if (isDao) {
            ManageBean MB_point = new ManageBean("车位管理", "2");
            manageBeanList.add(MB_point);
        }

        if (isDao) {
            ManageBean MB_submit_up = new ManageBean("维保上报", "4");
            manageBeanList.add(MB_submit_up);
        }

        ManageBean MB_list = new ManageBean("车辆列表", "6");
        manageBeanList.add(MB_list);

        ManageBean MB_dikou = new ManageBean("物业抵扣", "7");
        manageBeanList.add(MB_dikou);

        ManageBean MB_month_car = new ManageBean("添加月租车", "8");
        manageBeanList.add(MB_month_car);

        ManageBean MB_recharge = new ManageBean("添加充值车", "9");
        manageBeanList.add(MB_recharge);

        ManageBean MB_free = new ManageBean("添加免费车", "10");
        manageBeanList.add(MB_free);


        // A single notify after all the adds refreshes the whole grid; this requires manageAdapter
        // to be set.
        manageAdapter.notifyDataSetChanged();
    }

    @Override
    protected boolean isBindEventBus() {
        // Returns true so the base class treats this fragment as an event-bus subscriber;
        // eventBusArrived depends on that for its 1001 reload.
        return true;
    }
}
