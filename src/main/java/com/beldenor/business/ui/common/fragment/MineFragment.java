/*
 * Runs the user-center screen: it shows the user's name, avatar, park count and share amounts that
 * arrive in userInfoSuccess after mPresenter.userInfo(). It fetches again on pull-down refresh or
 * when events 1001 or 1002 arrive. Tapping iv_see hides or restores the figures, other taps open
 * further screens, and the avatar can be replaced with a camera photo or a gallery image. For the
 * avatar, chooseImg asks for permissions and starts the capture or the picker. onActivityResult
 * then compresses the image and calls uploadFile, and uploadFileSuccess saves the first returned
 * path in mHeadPath and passes it to editNickName. uploadHeadPathSuccess draws that mHeadPath.
 * cameraFile is kept in the saved instance state so the camera result can still be located after
 * the fragment is recreated.
 */
package com.beldenor.business.ui.common.fragment;

import static android.app.Activity.RESULT_OK;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.beldenor.business.R;
import com.beldenor.business.app.EventCenter;
import com.beldenor.business.ui.base.improve.IBaseFragment;
import com.beldenor.business.ui.common.bean.UserCenterInfoBean;
import com.beldenor.business.ui.common.request.UserInfoContract;
import com.beldenor.business.ui.common.request.UserInfoPresent;
import com.beldenor.business.ui.manager.activity.ComplaintActivity;
import com.beldenor.business.ui.manager.activity.ContactUsActivity;
import com.beldenor.business.ui.manager.activity.EditNickActivity;
import com.beldenor.business.ui.manager.activity.MessageActivity;
import com.beldenor.business.ui.manager.activity.SettingActivity;
import com.beldenor.business.ui.manager.bean.UploadFileBean;
import com.beldenor.business.utils.CacheUtils;
import com.beldenor.business.utils.FileUtil;
import com.beldenor.business.utils.FileUtils;
import com.beldenor.business.utils.GlideUtils;
import com.beldenor.business.utils.MyGlideEngine;
import com.beldenor.business.view.ActionSheetDialog;
import com.beldenor.business.view.CircleImageView;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the view side of UserInfoContract. The presenter is created in setPresenter and used
 * through mPresenter.
 */
public class MineFragment extends IBaseFragment<UserInfoContract.Presenter> implements UserInfoContract.View {


    /**
     * Request codes that onActivityResult uses to tell a camera result from a gallery pick. The
     * two only need to be distinct from each other.
     */
    private static final int REQESTCODR_CHOOSE_CAMERA = 0x123;
    private static final int REQESTCODR_CHOOSE_CAMERA_PICTURE = 0x124;
    /**
     * The file the camera app writes into. It is set just before the capture intent starts and
     * read back in onActivityResult.
     */
    private File cameraFile;


    @BindView(R.id.iv_icon)
    CircleImageView ivIcon;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.tv_park_num)
    TextView tvParkNum;
    @BindView(R.id.tv_earn)
    TextView tvEarn;
    @BindView(R.id.ll_wallet)
    LinearLayout llWallet;
    @BindView(R.id.ll_park)
    LinearLayout llPark;
    @BindView(R.id.ll_order)
    LinearLayout llOrder;
    @BindView(R.id.ll_setting)
    LinearLayout llSetting;
    @BindView(R.id.ll_message)
    LinearLayout llMessage;
    @BindView(R.id.ll_center)
    LinearLayout llCenter;
    @BindView(R.id.ll_suggest)
    LinearLayout llSuggest;
    @BindView(R.id.rel_top)
    RelativeLayout relTop;
    @BindView(R.id.ll_contact_us)
    LinearLayout llContactUs;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.iv_see)
    ImageView ivSee;
    /**
     * true means the figures are visible. It starts true, matching the open-eye icon that iv_see
     * shows after a toggle back on.
     */
    private boolean isSee = true;


    /**
     * Server path of the most recently uploaded avatar, taken from the first uploadFileSuccess
     * entry.
     */
    private String mHeadPath;
    /**
     * The last fetched values are cached here so that turning visibility back on can restore the
     * text without another request.
     */
    private String mParkCount;
    private double mTotalRevenue;
    private String mOrderNumber;
    private double mTodayProfit;
    private List<UploadFileBean> uploadFileBeanList = new ArrayList<>();

    @Override
    protected void initEvent() {
        super.initEvent();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    /**
     * Gives two fixed decimals. After initView sets RoundingMode.DOWN it truncates toward zero,
     * for example 12.349 becomes "12.34", 0.5 becomes "0.50" and -1.239 becomes "-1.23".
     */
    DecimalFormat df = new DecimalFormat("0.00");

    @Override
    protected void initView(View view) {
        super.initView(view);
        // Set here rather than where df is declared. Any formatting done before initView would use
        // DecimalFormat's default HALF_EVEN rounding.
        df.setRoundingMode(RoundingMode.DOWN);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull-down fetches the user info again. The spinner is stopped by finishRefresh
                // in userInfoSuccess, not here.
                mPresenter.userInfo();
            }
        });
        refreshLayout.setEnableRefresh(true);//是否启用下拉刷新功能
        refreshLayout.setEnableLoadMore(false);//是否启用上拉加载功能
    }

    /**
     * Only views whose ids are in this list get the click handler. The switch has no default
     * branch, so any listed id that matches none of its cases does nothing.
     */
    @OnClick({2131231639, 2131231233, 2131231374, 2131231346, 2131231383, 2131231320, 2131231937, 2131232060,
            2131231397, 2131231352, 2131232037, 2131231205, 2131231354})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_icon:
                chooseImg();
                break;
            case R.id.iv_see:
                // Flips visibility. Showing puts back the cached values, with the two amounts
                // formatted by df, and hiding replaces all three texts with "-".
                isSee = !isSee;
                if (isSee) {
                    ivSee.setImageResource(R.mipmap.wuyeduan_wode_zhengyan);
                    tvParkNum.setText(mParkCount);
                    tvEarn.setText(df.format(mTotalRevenue));
                    // tvOrderNum shows mTodayProfit, which is the same value that userInfoSuccess
                    // writes into it.
                    tvOrderNum.setText(df.format(mTodayProfit));
                } else {
                    ivSee.setImageResource(R.mipmap.wuyeduan_wode_buxianshi);
                    tvParkNum.setText("-");
                    tvEarn.setText("-");
                    tvOrderNum.setText("-");
                }
                break;
            case R.id.ll_contact_us:
                startActivity(new Intent(mActivity, ContactUsActivity.class));
                break;
            case R.id.ll_message:
                Intent intent = new Intent(getContext(), MessageActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_setting:
                Intent intent1 = new Intent(getContext(), SettingActivity.class);
                startActivity(intent1);
                break;
            case R.id.ll_suggest:
                startActivity(new Intent(mActivity, ComplaintActivity.class));
                break;
            case R.id.tv_name:
                // Passes the name currently displayed as the "nick_name" extra, so the edit screen
                // receives the current value.
                startActivity(new Intent(mActivity, EditNickActivity.class).putExtra("nick_name", tvName.getText().toString()));
                break;
        }
    }


    @Override
    public void userInfoSuccess(UserCenterInfoBean data) {
        // If data is null, the previous texts and cached values stay as they are.
        if (data != null) {
            tvName.setText(data.getName());
            // Each value is cached and also displayed. The cached copies are what the iv_see
            // toggle restores later.
            mParkCount = data.getParkCount();
            tvParkNum.setText(data.getParkCount());
            mTotalRevenue = data.getTotalShareAmount();
            tvEarn.setText(df.format(data.getTotalShareAmount()));
            mOrderNumber = data.getOrderNumber();
            mTodayProfit = data.getTodayShareAmount();
            tvOrderNum.setText(df.format(data.getTodayShareAmount()));
            // Stores the name under "user_name" in CacheUtils.
            CacheUtils.putString("user_name", data.getName());
            // A null or empty head path falls back to the launcher icon. That icon is also the
            // placeholder while a remote image loads.
            if (!TextUtils.isEmpty(data.getHeadPath())) {
                GlideUtils.loadCircleImage(mActivity, data.getHeadPath(), ivIcon, R.mipmap.ic_launcher);
            } else {
                GlideUtils.loadCircleResImage(mActivity, ivIcon, R.mipmap.ic_launcher);
            }
        }
        // Outside the null check, so the refresh spinner stops whether or not data arrived.
        refreshLayout.finishRefresh();
    }

    @Override
    protected void eventBusArrived(EventCenter eventCenter) {
        super.eventBusArrived(eventCenter);
        // Only event codes 1002 and 1001 trigger a fetch. All other events are handled by the
        // superclass alone.
        if (eventCenter.getEventCode() == 1002 || eventCenter.getEventCode() == 1001) {
            mPresenter.userInfo();
        }
    }

    @Override
    public void uploadHeadPathSuccess(String data) {
        // Draws mHeadPath, which uploadFileSuccess set. The data argument is not read.
        if (!TextUtils.isEmpty(mHeadPath)) {
            GlideUtils.loadCircleImage(mActivity, mHeadPath, ivIcon, R.mipmap.ic_launcher);
        } else {
            GlideUtils.loadCircleResImage(mActivity, ivIcon, R.mipmap.ic_launcher);
        }
    }

    @Override
    public void uploadFileSuccess(List<UploadFileBean> data) {
        // 只需要获取第一个,不需要循环
        if (data != null && data.size() > 0) {
            // When data is null or empty, nothing is stored and no editNickName call is made.
            mHeadPath = data.get(0).getPath();
            // Sends an empty string as the nickname together with the new head path.
            mPresenter.editNickName("", mHeadPath);
        }
    }

    @Override
    public void setPresenter(UserInfoContract.Presenter presenter) {
        // Builds a UserInfoPresent from this view and mActivity rather than keeping the presenter
        // argument.
        mPresenter = new UserInfoPresent(this, mActivity);
    }


    /**
     * Shows a cancelable two-item sheet. The first item takes a photo and needs both storage and
     * camera permissions, and the second picks from the gallery and needs storage permission only.
     */
    public void chooseImg() {
        new ActionSheetDialog(getActivity())
                .builder()
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        RxPermissions rxPermission = new RxPermissions(getActivity());
                        // With more than one permission, RxPermissions emits one Boolean that is
                        // true only when every permission was granted. On a denial nothing else
                        // happens.
                        rxPermission.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.CAMERA)
                                .subscribe(new Observer<Boolean>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {

                                    }

                                    @Override
                                    public void onNext(Boolean aBoolean) {
                                        if (aBoolean) {
                                            // The photo always goes to "output_image.jpg" in the
                                            // disk cache directory, so each capture overwrites the
                                            // previous one.
                                            cameraFile = FileUtils.getCacheFile(new File(FileUtils.getDiskCacheDir(getActivity())), "output_image.jpg");
                                            if (Build.VERSION.SDK_INT >= 24) {
                                                Uri contentUri = FileProvider.getUriForFile(getActivity(), getActivity().getPackageName() + ".fileprovider", cameraFile);
                                                //创建拍照启动的Intent
                                                Intent intent = new Intent();
                                                intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
                                                intent.putExtra(MediaStore.EXTRA_OUTPUT, contentUri);
                                                // The result comes back to this fragment's
                                                // onActivityResult with code 0x123.
                                                startActivityForResult(intent, REQESTCODR_CHOOSE_CAMERA);
                                            } else {
                                                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cameraFile));//获取拍摄的原图大小
                                                startActivityForResult(intent, REQESTCODR_CHOOSE_CAMERA);
                                            }
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable e) {

                                    }

                                    @Override
                                    public void onComplete() {

                                    }
                                });
                    }
                }).addSheetItem("上传", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
            @Override
            public void onClick(int which) {
                RxPermissions rxPermission = new RxPermissions(getActivity());
                rxPermission.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Observer<Boolean>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(Boolean aBoolean) {
                                if (aBoolean) {
                                    // Opens Matisse limited to images, with one selection, no
                                    // in-picker capture and portrait orientation. The pick is
                                    // returned with code 0x124.
                                    Matisse.from(MineFragment.this)
                                            .choose(MimeType.ofImage())
                                            .countable(false)
                                            .capture(false)
                                            .showSingleMediaType(true)
                                            .captureStrategy(
                                                    new CaptureStrategy(true, "com.beldenor.business.fileprovider"))
                                            .maxSelectable(1)
                                            .gridExpectedSize(
                                                    getResources().getDimensionPixelSize(R.dimen.h100))
                                            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                                            .thumbnailScale(0.85f)
                                            .imageEngine(new MyGlideEngine())
                                            .forResult(REQESTCODR_CHOOSE_CAMERA_PICTURE);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onComplete() {

                            }

                        });
            }
        }).show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Restores the capture target after recreation. Without this, cameraFile would be null
            // in onActivityResult if the fragment was rebuilt while the camera was open.
            cameraFile = (File) savedInstanceState.getSerializable("camera_file");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // File is Serializable, so it can be stored in the Bundle directly.
        outState.putSerializable("camera_file", cameraFile);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed results are ignored, and so is any request code other than the two
        // handled below.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQESTCODR_CHOOSE_CAMERA:// 相机
                    // The capture intent wrote to cameraFile through EXTRA_OUTPUT, so the image is
                    // read from that path and not from the data intent.
                    String absolutePath = cameraFile.getAbsolutePath();
                    List<String> mList = new ArrayList<>();
                    mList.add(absolutePath);
                    // Compresses the image, then uploads it. The avatar flow continues in
                    // uploadFileSuccess.
                    mPresenter.uploadFile(FileUtil.compressImage(getActivity(), mList));
                    break;
                case REQESTCODR_CHOOSE_CAMERA_PICTURE:// 相册
                    // Matisse.obtainResult gives the selected Uris, at most one here, and
                    // FileUtil.getFilePath turns them into path strings before they are compressed
                    // and uploaded.
                    List<String> imageUrlList = FileUtil.getFilePath(Matisse.obtainResult(data));
                    mPresenter.uploadFile(FileUtil.compressImage(getActivity(), imageUrlList));
                    break;
            }

        }
    }

}
