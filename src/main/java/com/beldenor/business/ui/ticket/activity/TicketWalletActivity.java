/*
 * Shows the wallet totals loaded by presenter.mineWallet and routes to the withdrawal, bill,
 * promotion, list and account screens. The totals are reloaded when the withdrawal screen returns
 * RESULT_OK for request code 293 and when events 1006 or 3007 arrive. WeChat authorization state
 * is read from the cached int "sp_wx_wxauthentication" to pick the label and to block a repeat
 * sign-in; a new sign-in goes through UMShareAPI, and the returned openid is sent to
 * presenter.wxAuthentication, whose success callback updates the label. The account values from
 * the last mineWallet result are passed to the withdrawal and ZfbAcountActivity screens.
 */
package com.beldenor.business.ui.ticket.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.beldenor.business.R;
import com.beldenor.business.app.EventCenter;
import com.beldenor.business.ui.base.improve.IBaseActivity;
import com.beldenor.business.ui.ticket.bean.TicketWalletBean;
import com.beldenor.business.ui.ticket.request.TicketWalletContract;
import com.beldenor.business.ui.ticket.request.TicketWalletPresent;
import com.beldenor.business.utils.CacheUtils;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Iterator;
import java.util.Map;

public class TicketWalletActivity extends IBaseActivity<TicketWalletContract.Presenter> implements TicketWalletContract.View {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rel_tx)
    RelativeLayout relTx;
    @BindView(R.id.rel_order)
    RelativeLayout relOrder;
    @BindView(R.id.rel_tg)
    RelativeLayout relTg;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_yue)
    TextView tvYue;
    @BindView(R.id.tv_ytx)
    TextView tvYtx;
    @BindView(R.id.tv_yysr)
    TextView tvYysr;
    @BindView(R.id.tv_tgsr)
    TextView tvTgsr;
    @BindView(R.id.tv_wx)
    TextView tvWx;
    @BindView(R.id.tv_btjl)
    TextView tvBtjl;
    @BindView(R.id.rel_wx)
    RelativeLayout relWx;
    @BindView(R.id.ll_ys)
    LinearLayout llYs;
    @BindView(R.id.view_one)
    View viewOne;
    @BindView(R.id.view_two)
    View viewTwo;
    @BindView(R.id.rel_zfb)
    RelativeLayout relZfb;
    /**
     * Set only by mineWalletSuccess with non-null data; null before that, so screens opened
     * earlier receive null extras.
     */
    private String aliAcount;
    private String alipayName;
    /**
     * Created in initView; wxLogin relies on it, so it must not run before initView.
     */
    private UMShareAPI shareAPI;
    private IWXAPI WXapi;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ticket_wallet;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        super.initView();
        // The request goes out before the label is set; its result arrives later through
        // mineWalletSuccess.
        mPresenter.mineWallet();
        WXapi= WXAPIFactory.createWXAPI(TicketWalletActivity.this,"YOUR_WECHAT_APP_ID");
        shareAPI=UMShareAPI.get(TicketWalletActivity.this);
        // A cached 0 shows the grey unauthorized label; any other value shows the themed
        // authorized label.
        if (CacheUtils.getInt("sp_wx_wxauthentication",0)==0){
            tvWx.setText("未授权");
            tvWx.setTextColor(getResources().getColor(R.color.text_99));
        }else {
            tvWx.setText("已授权");
            tvWx.setTextColor(getResources().getColor(R.color.theme_color));
        }
    }

    @OnClick({R.id.iv_back, R.id.rel_btjl, R.id.rel_tx, R.id.rel_order, R.id.rel_wx, R.id.rel_tg, R.id.rel_zfb, R.id.ll_btjl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rel_tx:
                Intent intent = new Intent();
                // The balance is taken from the displayed text, not from a stored number, so it is
                // whatever tvYue shows at tap time.
                intent.putExtra("money", tvYue.getText().toString());
                intent.putExtra("alipayAccount", aliAcount);
                intent.setClass(TicketWalletActivity.this, TicketWithdrawalActivity.class);
                // Started for a result so onActivityResult can reload the totals after a
                // withdrawal.
                startActivityForResult(intent, REQESTCODR_WALLET_TICKET);
                break;
            case R.id.rel_order:
                startActivity(new Intent(this, TicketBillActivity.class));
                break;
            case R.id.rel_tg:
                startActivity(new Intent(this, TicketExpActivity.class));
                break;
            case R.id.rel_wx:
                // Only a cached value of exactly 1 stops a new sign-in here; e.g. 2 shows the
                // authorized label in initView yet still starts wxLogin.
                if (CacheUtils.getInt("sp_wx_wxauthentication",0)==1){
                    ToastUtils.showShort("已授权");
                    return;
                }
                wxLogin();
                break;
            case R.id.rel_btjl:
                startActivity(new Intent(this, BtjlListActivity.class));
                break;
            case R.id.rel_zfb:
               Intent intent1=new Intent();
               intent1.putExtra("aliAcount",aliAcount);
               intent1.putExtra("alipayName",alipayName);
               intent1.setClass(TicketWalletActivity.this,ZfbAcountActivity.class);
               startActivity(intent1);
                break;
        }
    }

    /**
     * Shared by startActivityForResult and onActivityResult; both must use the same value.
     */
    private static final int REQESTCODR_WALLET_TICKET = 293;

    /**微信登录授权*/


    public void wxLogin(){
        // The config is applied to the shared API before getPlatformInfo so it governs this
        // request.
        UMShareConfig config = new UMShareConfig();
        config.isNeedAuthOnGetUserInfo(true);
        shareAPI.setShareConfig(config);

        // Callbacks arrive asynchronously; only onComplete reaches the presenter, while onError
        // and onCancel only log and leave the label unchanged.
        shareAPI.getPlatformInfo(TicketWalletActivity.this, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                //监听开始授权
                Log.e("wxlogin+onStart","onStart");
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                //监听授权成功
                Iterator entries = map.entrySet().iterator();

                while(entries.hasNext()) {

                    Map.Entry entry = (Map.Entry)entries.next();

                }

                String accessToken = map.get("access_token");


                // The openid from the returned map is the one value passed on to wxAuthentication.
                String openid = map.get("openid");
                Log.e("wxlogin+onComplete",openid);
                ToastUtils.showShort(openid);
                //获取到openid之后，调用认证接口
                mPresenter.wxAuthentication(openid);
            }
            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                //监听授权出错
                Log.e("wxlogin++onError",throwable.toString());
            }
            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                //监听授权取消
                Log.e("wxlogin++onCancel","onCancel");
            }
        });

    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both checks are required; other request codes or a cancelled withdrawal leave the totals
        // as shown.
        if (resultCode == Activity.RESULT_OK && requestCode == REQESTCODR_WALLET_TICKET) {
            mPresenter.mineWallet();
        }
    }

    @Override
    public void mineWalletSuccess(TicketWalletBean data) {
        // A null result keeps the previous text and account values.
        if (data != null) {
            tvAll.setText(data.getReceivedAccount());
            tvYysr.setText(data.getBusinessIncome());
            tvYtx.setText(data.getWithdrawal());
            tvYue.setText(data.getBalance());
            tvTgsr.setText(data.getPromotionIncome());
            tvBtjl.setText(data.getSubsidyAndReward());
            aliAcount = data.getAlipayAccount();
            alipayName = data.getAlipayName();
        }
    }

    @Override
    public void wxAuthenticationSuccess(int data) {
        // Sets the same text and color as the authorized branch of initView.
        tvWx.setText("已授权");
        tvWx.setTextColor(getResources().getColor(R.color.theme_color));
    }

    @Override
    protected void eventBusArrived(EventCenter eventCenter) {
        super.eventBusArrived(eventCenter);
        // Either event code triggers the same reload; other codes get only the base class
        // handling.
        if (eventCenter.getEventCode() == 1006) {
            mPresenter.mineWallet();
        } else if (eventCenter.getEventCode() == 3007) {
            mPresenter.mineWallet();
        }
    }

    @Override
    public void setPresenter(TicketWalletContract.Presenter presenter) {
        this.mPresenter = new TicketWalletPresent(this, this);
    }


}
