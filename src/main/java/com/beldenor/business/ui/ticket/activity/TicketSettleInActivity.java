/*
 * Collects a merchant's shop details for the settle-in step, keeps them as a per-account draft in
 * CacheUtils, and submits them through the presenter. initDataView restores the draft into the
 * views. Pickers and child screens change values, and their results arrive in onActivityResult or
 * in picker callbacks. The presenter uploads media files and answers through
 * uploadVideoImageFileSuccess or uploadSuccess. The inherited selectType field is set just before
 * each picker opens and decides whether an answer updates the logo, the main image, the interior
 * gallery or the video. Every cache key ends with the account read from "user_account", so drafts
 * of different accounts stay apart.
 */
package com.beldenor.business.ui.ticket.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.beldenor.business.R;
import com.beldenor.business.app.EventCenter;
import com.beldenor.business.ui.base.improve.IBaseActivity;
import com.beldenor.business.ui.manager.activity.ChooseLocationActivity;
import com.beldenor.business.ui.ticket.adapter.PictureAdapter;
import com.beldenor.business.ui.ticket.adapter.SettleTimeAdapter;
import com.beldenor.business.ui.ticket.bean.BusinessBean;
import com.beldenor.business.ui.ticket.bean.BusinessDetailsEneity;
import com.beldenor.business.ui.ticket.bean.BusinessIdEneity;
import com.beldenor.business.ui.ticket.bean.HoursBean;
import com.beldenor.business.ui.ticket.request.SettInFirstContract;
import com.beldenor.business.ui.ticket.request.SettInFirstPresent;
import com.beldenor.business.utils.CacheUtils;
import com.beldenor.business.utils.FileUtil;
import com.beldenor.business.utils.FileUtils;
import com.beldenor.business.utils.GlideEngine;
import com.beldenor.business.utils.GlideUtils;
import com.beldenor.business.utils.MyGlideEngine;
import com.beldenor.business.utils.PictureUtil;
import com.beldenor.business.utils.ThreadHandler;
import com.beldenor.business.utils.videocompress.VideoCompress;
import com.beldenor.business.view.ActionSheetDialog;
import com.beldenor.business.view.CircleImageView;
import com.beldenor.business.view.dialog.LoadingProgressDialog;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * 商家入驻：填写店铺信息
 */
public class TicketSettleInActivity extends IBaseActivity<SettInFirstContract.Presenter>
        implements SettInFirstContract.View, PictureAdapter.CallBackListener, TextWatcher {
    /**
     * Shown with a percentage while a picked video is compressed in videoProcessor, and dismissed
     * when compression succeeds or fails.
     */
    LoadingProgressDialog clearCacheDialog;

    @BindView(R.id.rel_logo)
    RelativeLayout relLogo;
    @BindView(R.id.rel_address)
    RelativeLayout relAddress;
    @BindView(R.id.rel_sq)
    RelativeLayout relSq;
    @BindView(R.id.rel_fl)
    RelativeLayout relFl;
    @BindView(R.id.tv_add_time)
    TextView tvAddTime;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Lists the opening-hours entries of hoursBeanList through setAdapter, and is hidden when
     * there are none.
     */
    @BindView(R.id.iv_time)
    RecyclerView ivTime;
    @BindView(R.id.tv_adress)
    TextView tvAdress;
    @BindView(R.id.tv_fenlei)
    TextView tvFenlei;
    @BindView(R.id.edt_name)
    EditText edtName;
    @BindView(R.id.edt_code)
    EditText edtCode;
    @BindView(R.id.edt_phone)
    EditText edtPhone;
    @BindView(R.id.edt_service)
    EditText edtService;
    @BindView(R.id.edt_address)
    EditText edtAddress;
    @BindView(R.id.tv_sq)
    TextView tvSq;
    @BindView(R.id.iv_video_play)
    ImageView ivVideoPlay;
    @BindView(R.id.iv_video_icon)
    ImageView ivVideoIcon;
    @BindView(R.id.iv_zt)
    ImageView ivZt;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.tv_number_image)
    TextView tvNumberImage;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_shop_video)
    ImageView ivShopVideo;
    @BindView(R.id.iv_video_close)
    ImageView ivVideoClose;
    @BindView(R.id.iv_logo)
    CircleImageView ivLogo;
    /**
     * Account read from the cache in initView and appended to every draft cache key, so each
     * account keeps its own draft.
     */
    private String userPhone;
    private PictureAdapter pictureAdapter;
    /**
     * Opening-hours entries; setAdapter is built on this same list object, and onActivityResult
     * replaces it with the list returned by TicketAddTimeActivity before rebinding the adapter.
     */
    private List<HoursBean> hoursBeanList = new LinkedList<>();
    private SettleTimeAdapter setAdapter;
    /**
     * Request codes that onActivityResult switches on, so each must stay distinct; the camera
     * intent uses REQESTCODR_CHOOSE_CAMERA and the Matisse picker uses
     * REQESTCODR_CHOOSE_CAMERA_PICTURE.
     */
    private static final int REQESTCODR_CHOOSE_CAMERA = 0x123; //相机拍照
    private static final int REQESTCODR_ADD_CATEGORY = 0x127; //选择分类
    private static final int REQESTCODR_CHOOSE_CAMERA_PICTURE = 0x124; //相册选择图片
    private static final int REQESTCODR_CHOOSE_LOCATION = 0x125; //返回地址
    private static final int REQESTCODR_ADD_TIME = 0x126; //添加时间
    private static final int REQESTCODR_CHOOSE_SQ = 0x128; //选择商圈
    /**
     * Restored from the cache or returned by ChooseLocationActivity, with 0 when the extra is
     * absent; sent with the submission and cached as strings.
     */
    private double mLat, mLgt; //纬度、经度
    /**
     * Business-circle id from ChooseCircleActivity; it is never cached here, so it starts at 0 on
     * each launch and 0 is submitted when none was picked.
     */
    private long circleId;
    /**
     * Remaining gallery slots, passed as the maximum selection in commitImage and kept as 9 minus
     * the real images; 4 cached images give 5.
     */
    private int imageNumber; //还可选择的照片个数
    /**
     * Uploaded addresses stay empty until an upload succeeds or a cached value is restored, and
     * they are submitted as they stand.
     */
    private String logoUrl = "";
    /**
     * area holds the area code from the location screen and is restored only when a cached
     * latitude exists.
     */
    private String mAddress, mProvice, area;
    private String mainImg = "";
    private String videoUrl = "";
    /**
     * Category names and id come from TicketCategoryActivity; the two grant strings go on to
     * TicketSecondActivity after a successful submission. An id of 0 means no category and blocks
     * submission.
     */
    private String selectFirstCategory, seclectSecondCategory, proposalGrant, lowestGrant;
    private int seclectSecondCategoryId;
    // selectType（BaseActivity）
    private List<String> imageList = new LinkedList<>(); //上传图片

    @Override
    protected int getLayoutId() {
        return R.layout.activity_settlein;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to the inflated layout.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        super.initView();
        // Created here so that videoProcessor can show compression progress later.
        clearCacheDialog = new LoadingProgressDialog(this);
        userPhone = CacheUtils.getString("user_account", "");
        // The adapter wraps hoursBeanList itself, so the clear and addAll in initDataView change
        // what it shows.
        setAdapter = new SettleTimeAdapter(hoursBeanList);
        edtName.addTextChangedListener(this);
        edtPhone.addTextChangedListener(this);
        edtService.addTextChangedListener(this);
        edtAddress.addTextChangedListener(this);
        ivTime.setAdapter(setAdapter);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        ivTime.setLayoutManager(manager);
        ivTime.setNestedScrollingEnabled(false);
        setAdapter.notifyDataSetChanged();

        // Starts with no data; initDataView hands it imageList, including the trailing add slot.
        pictureAdapter = new PictureAdapter(null);
        pictureAdapter.setCallbackListener(this);
        recyclerView.setAdapter(pictureAdapter);
        pictureAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // An empty string marks the add slot, so tapping it opens the multi-image picker;
                // selectType 2 routes the upload answer to the gallery in uploadSuccess.
                if (TextUtils.isEmpty(imageList.get(position))) {
                    selectType = 2;
                    commitImage();
                } else {
                    ToastUtils.showShort("查看照片");
                }
            }
        });
        // Must run after both adapters exist, because it fills them from the cached draft.
        initDataView();
    }

    /**
     * Opens a multi-image gallery limited to imageNumber picks, collects each pick's compressed
     * path, compresses the list again through FileUtil and hands it to mPresenter.upload, whose
     * answer arrives in uploadSuccess. The caller sets selectType to 2 first, and cancelling
     * changes nothing.
     */
    public void commitImage() {

        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setMaxSelectNum(imageNumber)
                .setSelectionMode(SelectModeConfig.MULTIPLE)
                .setSandboxFileEngine(PictureUtil.getUriToFileTransformEngine())
                .setCompressEngine(PictureUtil.getCompressFileEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        List<String> list = new ArrayList<>();
                        for (LocalMedia media : result) {
                            list.add(media.getCompressPath());
                        }
                        mPresenter.upload(FileUtil.compressImage(TicketSettleInActivity.this, list));
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * Restores the cached draft into the views and fields, applying each value only when its
     * cached string is non-empty, so missing keys leave the layout defaults. For the gallery, 4
     * cached addresses give imageNumber 5, the label "4/9" and a fifth, empty add slot.
     */
    @SuppressLint("SetTextI18n")
    public void initDataView() {
        if (!TextUtils.isEmpty(CacheUtils.getString("user_shop_logo" + userPhone, ""))) {
            GlideUtils.loadCircleImage(this, CacheUtils.getString("user_shop_logo" + userPhone, ""), ivLogo, R.mipmap.ticket_logo);
            logoUrl = CacheUtils.getString("user_shop_logo" + userPhone, "");
        }
        if (!TextUtils.isEmpty(CacheUtils.getString("user_shop_name" + userPhone, ""))) {
            edtName.setText(CacheUtils.getString("user_shop_name" + userPhone, ""));
        }
        if (!TextUtils.isEmpty(CacheUtils.getString("user_shop_adress" + userPhone, ""))) {
            tvAdress.setText(CacheUtils.getString("user_shop_adress" + userPhone, ""));
        }
        if (!TextUtils.isEmpty(CacheUtils.getString("user_shop_detail_adress" + userPhone, ""))) {
            edtAddress.setText(CacheUtils.getString("user_shop_detail_adress" + userPhone, ""));
        }
        if (!TextUtils.isEmpty(CacheUtils.getString("user_shop_adress_lat" + userPhone, ""))) {
            // The latitude was cached as mLat + "", so it parses back to a double; area is
            // restored here because the location result writes both together.
            mLat = Double.parseDouble(CacheUtils.getString("user_shop_adress_lat" + userPhone, ""));//纬度
            area = CacheUtils.getString("user_shop_adress_code" + userPhone, "");
        }
        if (!TextUtils.isEmpty(CacheUtils.getString("user_shop_adress_lgt" + userPhone, ""))) {
            mLgt = Double.parseDouble(CacheUtils.getString("user_shop_adress_lgt" + userPhone, ""));//经度
        }
        if (!TextUtils.isEmpty(CacheUtils.getString("user_shop_time" + userPhone, ""))) {
            String timetString = CacheUtils.getString("user_shop_time" + userPhone, "");
            // The schedule is stored as a JSON array of HoursBean, written in onActivityResult
            // after the time screen returns.
            List<HoursBean> hoursBeansCache = new Gson().fromJson(timetString, new TypeToken<List<HoursBean>>() {
            }.getType());
            hoursBeanList.clear();
            hoursBeanList.addAll(hoursBeansCache);
            // With entries, the list and the add button both show; with none, the size-3 test
            // fails as well, so only the add button shows.
            if (hoursBeanList.size() > 0) {
                ivTime.setVisibility(View.VISIBLE);
                tvAddTime.setVisibility(View.VISIBLE);
            } else {
                if (hoursBeanList.size() == 3) {
                    ivTime.setVisibility(View.VISIBLE);
                    tvAddTime.setVisibility(View.GONE);
                } else {
                    ivTime.setVisibility(View.GONE);
                    tvAddTime.setVisibility(View.VISIBLE);
                }
            }
            // Rebinds the adapter to the refreshed list.
            setAdapter.setNewData(hoursBeanList);
        } else {
            ivTime.setVisibility(View.GONE);
            tvAddTime.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(CacheUtils.getString("user_shop_phone" + userPhone, ""))) {
            edtPhone.setText(CacheUtils.getString("user_shop_phone" + userPhone, ""));
        }
        if (!TextUtils.isEmpty(CacheUtils.getString("user_shop_category" + userPhone, ""))) {
            // Shown as "first/second"; the id read alongside is what the submission sends.
            tvFenlei.setText(CacheUtils.getString("user_shop_category" + userPhone, "") + "/" + CacheUtils.getString("user_shop_category_second" + userPhone, ""));
            selectFirstCategory = CacheUtils.getString("user_shop_category" + userPhone, "");
            seclectSecondCategory = CacheUtils.getString("user_shop_category_second" + userPhone, "");
            seclectSecondCategoryId = CacheUtils.getInt("user_shop_categoryid" + userPhone, 0);
            proposalGrant = CacheUtils.getString("user_shop_category_zj" + userPhone, "");
            lowestGrant = CacheUtils.getString("user_shop_category_zd" + userPhone, "");
        }
        if (!TextUtils.isEmpty(CacheUtils.getString("user_shop_services" + userPhone, ""))) {
            edtService.setText(CacheUtils.getString("user_shop_services" + userPhone, ""));
        }
        if (!TextUtils.isEmpty(CacheUtils.getString("user_shop_thum" + userPhone, ""))) {
            GlideUtils.loadImage(this, CacheUtils.getString("user_shop_thum" + userPhone, ""), ivZt, R.mipmap.ticket_logo);
            mainImg = CacheUtils.getString("user_shop_thum" + userPhone, "");
        }
        if (!TextUtils.isEmpty(CacheUtils.getString("user_shop_neijing" + userPhone, ""))) {
            String imagetString = CacheUtils.getString("user_shop_neijing" + userPhone, "");
            List<String> imageCache = new Gson().fromJson(imagetString, new TypeToken<List<String>>() {
            }.getType());
            imageList.clear();
            imageList.addAll(imageCache);
            // Free slots are counted before the add slot is appended, so the placeholder never
            // counts toward the 9.
            imageNumber = 9 - imageList.size();
            tvNumberImage.setText(imageList.size() + "/9");
            // At 9 images no add slot is appended, so the grid offers no further picks.
            if (imageList.size() < 9) {
                imageList.add(new String());
            }
            pictureAdapter.setNewData(imageList);

        } else {
            // With no cached gallery there is one add slot and all 9 picks are free.
            imageList.add(new String());
            pictureAdapter.setNewData(imageList);
            imageNumber = 9;
        }
        // A cached video address swaps the empty-video button for the preview, its icon and the
        // close button.
        if (!TextUtils.isEmpty(CacheUtils.getString("user_shop_video" + userPhone, ""))) {
            ivVideoIcon.setVisibility(View.VISIBLE);
            ivVideoClose.setVisibility(View.VISIBLE);
            ivVideoPlay.setVisibility(View.VISIBLE);
            ivShopVideo.setVisibility(View.GONE);
            videoUrl = CacheUtils.getString("user_shop_video" + userPhone, "");
            GlideUtils.loadImage(this, videoUrl, ivVideoPlay, R.mipmap.ic_placeholder);
        } else {
            ivVideoIcon.setVisibility(View.GONE);
            ivVideoClose.setVisibility(View.GONE);
            ivVideoPlay.setVisibility(View.GONE);
            ivShopVideo.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void businessCreatreSettleSuccess(BusinessIdEneity data) {

    }

    @Override
    public void authenticationStatusSuccess(BusinessDetailsEneity businessDetailsEneity) {

    }

    /**
     * Dispatches every tap bound above; images gathers the gallery addresses only for the submit
     * branch.
     */
    @OnClick({R.id.iv_back, R.id.rel_logo, R.id.rel_address, R.id.tv_add_time, R.id.rel_fl, R.id.iv_zt,
            R.id.tv_next, R.id.iv_shop_video, R.id.iv_video_play, R.id.iv_video_close, R.id.rel_sq})
    public void onViewClicked(View view) {
        String images = "";
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Both the empty-video button and the preview open a single-video picker that limits
            // recorded and picked clips to 15 seconds; the pick goes to videoProcessor.
            case R.id.iv_shop_video:
            case R.id.iv_video_play:
                PictureSelector.create(this)
                        .openGallery(SelectMimeType.ofVideo())
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setMaxVideoSelectNum(1)
                        .setRecordVideoMaxSecond(15)
                        .setSelectMaxDurationSecond(15)
                        .setSelectionMode(SelectModeConfig.SINGLE)
                        .setSandboxFileEngine(PictureUtil.getUriToFileTransformEngine())
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                // Set inside the callback and before compression starts, so the
                                // later upload answer is applied to the video.
                                selectType = 3;
                                if (result != null && result.size() > 0) {
                                    LocalMedia media = result.get(0);
                                    videoProcessor(media);
                                }
                            }

                            @Override
                            public void onCancel() {
                            }
                        });
                break;
            // Only the views and videoUrl are reset; the cache receives the empty value on the
            // next onPause or back press.
            case R.id.iv_video_close:
                ivVideoIcon.setVisibility(View.GONE);
                ivShopVideo.setVisibility(View.VISIBLE);
                ivVideoPlay.setVisibility(View.GONE);
                ivVideoClose.setVisibility(View.GONE);
                videoUrl = "";
                break;
            case R.id.iv_zt:
                // selectType 1 makes uploadVideoImageFileSuccess store the uploaded file as the
                // main image.
                selectType = 1;
                chooseImg();
                break;
            case R.id.rel_address:
                Intent addressIntent = new Intent(this, ChooseLocationActivity.class);
                startActivityForResult(addressIntent, REQESTCODR_CHOOSE_LOCATION);
                break;
            case R.id.rel_fl:

                // The current selection is passed in, and the result comes back under
                // REQESTCODR_ADD_CATEGORY.
                Intent intent = new Intent(this, TicketCategoryActivity.class);
                intent.putExtra("selectFirstCategory", selectFirstCategory);
                intent.putExtra("seclectSecondCategory", seclectSecondCategory);
                intent.putExtra("seclectSecondCategoryId", seclectSecondCategoryId);
                startActivityForResult(intent, REQESTCODR_ADD_CATEGORY);
                break;
            case R.id.rel_logo:
                // selectType 0 routes the uploaded file to the logo.
                selectType = 0;
                chooseImg();
                break;
            case R.id.rel_sq:
                Intent intentSq = new Intent(this, ChooseCircleActivity.class);
                // The current circle id is passed in, and the result comes back under
                // REQESTCODR_CHOOSE_SQ.
                intentSq.putExtra("ticket_sq", circleId);
                startActivityForResult(intentSq, REQESTCODR_CHOOSE_SQ);

                break;
            case R.id.tv_add_time:
                Intent addtimeintent = new Intent(this, TicketAddTimeActivity.class);
                Bundle bundle = new Bundle();
                // The live list is cast to Serializable to travel in the Bundle; the edited list
                // returns under the same "ticket_time" key inside "BUNDLE".
                bundle.putSerializable("ticket_time", (Serializable) hoursBeanList);
                addtimeintent.putExtra("BUNDLE", bundle);
                startActivityForResult(addtimeintent, REQESTCODR_ADD_TIME);
                break;
            case R.id.tv_next:

                // The checks run in this order and stop at the first gap with a toast, so each tap
                // shows one message; the category is checked by its label and then by its id.
                if (TextUtils.isEmpty(edtName.getText().toString())) {
                    ToastUtils.showShort("请输入店铺名称");
                    return;
                }
                if (TextUtils.isEmpty(edtAddress.getText().toString())) {
                    ToastUtils.showShort("请输入详细地址");
                    return;
                }
                if (TextUtils.isEmpty(edtPhone.getText().toString())) {
                    ToastUtils.showShort("请输入商家电话");
                    return;
                }
                if (TextUtils.isEmpty(tvAdress.getText().toString())) {
                    ToastUtils.showShort("请选择商家位置");
                    return;
                }
                if (hoursBeanList.size() == 0) {
                    ToastUtils.showShort("请选择营业时间");
                    return;
                }
                if (TextUtils.isEmpty(tvFenlei.getText().toString())) {
                    ToastUtils.showShort("请选择分类");
                    return;
                }
                if (seclectSecondCategoryId == 0) {
                    ToastUtils.showShort("请选择经营分类");
                    return;
                }
                // Fields are read at submit time; the category id is sent as a string, and edtCode
                // is the only field trimmed.
                BusinessBean businessBean = new BusinessBean(0, edtAddress.getText().toString(), edtName.getText().toString(), logoUrl, edtPhone.getText().toString(), seclectSecondCategoryId + "", edtService.getText().toString(), mainImg, videoUrl, area, mLat, mLgt, edtCode.getText().toString().trim(), circleId);
                // Empty add slots are skipped and the real addresses joined with commas, so
                // ["a","b",""] gives "a,b"; a one-entry list, the bare add slot in the flows
                // above, leaves images empty.
                if (imageList.size() > 1) {
                    for (int i = 0; i < imageList.size(); i++) {
                        if (!TextUtils.isEmpty(imageList.get(i))) {
                            images = TextUtils.isEmpty(images) ? imageList.get(i) : images + "," + imageList.get(i);
                        }
                    }
                }
                // The presenter sends the submission, and success comes back in
                // businessSettleSuccess.
                mPresenter.businessSettle(businessBean, images, hoursBeanList);

                break;
        }

    }

    /**
     * Shows a two-item sheet for one image: the first item captures a photo into a cache file, and
     * the second picks one image with Matisse. Both ask for permissions first and do nothing when
     * they are refused. The file then goes through onActivityResult to
     * uploadVideoImageFileSuccess, where the caller's selectType picks its target.
     */
    public void chooseImg() {
        new ActionSheetDialog(this).builder().setCancelable(true)
                .setCanceledOnTouchOutside(true).addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Blue,
                new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        // RxPermissions emits one combined boolean for the requested set, which is
                        // true only when all of them are granted.
                        new RxPermissions(TicketSettleInActivity.this)
                                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                        Manifest.permission.CAMERA)
                                .subscribe(new Observer<Boolean>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {
                                    }

                                    @Override
                                    public void onNext(Boolean aBoolean) {
                                        if (aBoolean) {
                                            // cameraFile is a base-class field that
                                            // onActivityResult reads back for
                                            // REQESTCODR_CHOOSE_CAMERA, so it must be set before
                                            // the camera starts.
                                            cameraFile = FileUtils
                                                    .getCacheFile(
                                                            new File(FileUtils.getDiskCacheDir(TicketSettleInActivity.this)),
                                                            "output_image.jpg");
                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                                Uri uri = FileProvider.getUriForFile(TicketSettleInActivity.this, getPackageName() + ".fileprovider", cameraFile);
                                                Intent intent = new Intent();
                                                intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
                                                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                                                startActivityForResult(intent, REQESTCODR_CHOOSE_CAMERA);
                                            } else {
                                                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cameraFile));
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
                }).addSheetItem("上传", ActionSheetDialog.SheetItemColor.Blue,
                new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        new RxPermissions(TicketSettleInActivity.this)
                                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .subscribe(new Observer<Boolean>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {
                                    }

                                    @Override
                                    public void onNext(Boolean aBoolean) {
                                        if (aBoolean) {
                                            // maxSelectable(1) is why onActivityResult uploads
                                            // only the first result.
                                            Matisse.from(TicketSettleInActivity.this)
                                                    .choose(MimeType.ofImage())
                                                    .countable(false)
                                                    .capture(false)
                                                    .showSingleMediaType(true)
                                                    .captureStrategy(new CaptureStrategy(true, "com.beldenor.business.fileprovider"))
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

    /*****************************************************
     * 视频处理：压缩后上传
     *****************************************************/
    private void videoProcessor(LocalMedia localMedia) {

        // Compresses the picked video into the cache directory under its own file name and uploads
        // the output; when compression fails, the original file is uploaded instead. The progress
        // dialog opens on start and is dismissed on success or failure, and selectType is already
        // 3, so the upload answer updates the video.
        String outputVideoPath = FileUtil.getCacheFilePath(localMedia.getFileName());  //压缩后保存地址
        Log.e("tingger", "压缩视频: " + localMedia.getSize());
        VideoCompress.compressVideoLow(localMedia.getAvailablePath(), outputVideoPath, new VideoCompress.CompressListener() {
            @Override
            public void onStart() {
                ToastUtils.showShort("视频压缩中，请稍等");
                clearCacheDialog.show();
                clearCacheDialog.showProgressDialog(0);
            }

            @Override
            public void onSuccess() {
                clearCacheDialog.dismiss();
                List<String> list = new ArrayList<>();
                list.add(outputVideoPath);
                //上传压缩后的视频
                ThreadHandler.postMainThread(() -> {
                    // Posting to the main thread means the presenter is called there, whichever
                    // thread reports the result.
                    mPresenter.uploadVideoImageFile(list.get(0));
                });
            }

            @Override
            public void onFail() {
                Log.e("tingger", "压缩视频失败!");
                clearCacheDialog.dismiss();
                List<String> list = new ArrayList<>();
                // The uncompressed original is uploaded instead, so a failed compression still
                // yields a video.
                list.add(localMedia.getAvailablePath());
                //压缩失败时直接上传原视频
                ThreadHandler.postMainThread(() -> {
                    mPresenter.uploadVideoImageFile(list.get(0));
                });
            }

            @Override
            public void onProgress(float percent) {
                // The percentage is truncated for the dialog, so 42.7 shows as 42.
                clearCacheDialog.showProgressDialog((int) percent);
                Log.e("tingger", "压缩视频onProgress：" + percent);
            }
        });

    }


    /**
     * Acts only on RESULT_OK, so a cancelled screen changes nothing. The two image branches end in
     * uploadVideoImageFile, whose answer goes to uploadVideoImageFileSuccess.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQESTCODR_CHOOSE_CAMERA:
                    // EXTRA_OUTPUT made the camera write the photo into cameraFile, so no data is
                    // read from the returned intent.
                    String path = cameraFile.getAbsolutePath();
                    List<String> list = new ArrayList<>();
                    list.add(path);
                    mPresenter.uploadVideoImageFile(FileUtil.compressImage(this, list).get(0));
                    break;
                case REQESTCODR_CHOOSE_CAMERA_PICTURE:
                    List<Uri> mSelected = Matisse.obtainResult(data);
                    List<String> filePath = FileUtil.getFilePath(mSelected);
                    mPresenter.uploadVideoImageFile(FileUtil.compressImage(this, filePath).get(0));
                    break;
                case REQESTCODR_CHOOSE_LOCATION:
                    // Location results are applied to the views and written to the cache at once,
                    // not only on pause.
                    if (data != null) {
                        mAddress = data.getStringExtra("address");
                        mProvice = data.getStringExtra("mprovice");
                        mLat = data.getDoubleExtra("latitude", 0);//纬度
                        mLgt = data.getDoubleExtra("longitude", 0);//经度
                        area = data.getStringExtra("marearcode");
                        tvAdress.setText(mProvice);
                        edtAddress.setText(mAddress);
                        CacheUtils.putString("user_shop_adress" + userPhone, mProvice);
                        CacheUtils.putString("user_shop_detail_adress" + userPhone, mAddress);
                        CacheUtils.putString("user_shop_adress_code" + userPhone, area);
                        CacheUtils.putString("user_shop_adress_lat" + userPhone, mLat + "");
                        CacheUtils.putString("user_shop_adress_lgt" + userPhone, mLgt + "");
                    }
                    break;
                case REQESTCODR_ADD_TIME:
                    // The old list is emptied before the field is replaced by the list from the
                    // time screen, and setNewData below binds the adapter to that new object.
                    hoursBeanList.clear();
                    Bundle bundle = data.getBundleExtra("BUNDLE");
                    hoursBeanList = (List<HoursBean>) bundle.getSerializable("ticket_time");
                    if (hoursBeanList.size() > 0) {
                        ivTime.setVisibility(View.VISIBLE);
                        tvAddTime.setVisibility(View.VISIBLE);
                    } else {
                        if (hoursBeanList.size() == 3) {
                            ivTime.setVisibility(View.VISIBLE);
                            tvAddTime.setVisibility(View.GONE);
                        } else {
                            ivTime.setVisibility(View.GONE);
                            tvAddTime.setVisibility(View.VISIBLE);
                        }

                    }
                    // The new schedule is cached as JSON, the form that initDataView parses back.
                    String timetString = new Gson().toJson(hoursBeanList);
                    CacheUtils.putString("user_shop_time" + userPhone, timetString);
                    setAdapter.setNewData(hoursBeanList);

                    break;
                case REQESTCODR_ADD_CATEGORY:
                    // All five values are cached right away; the id goes through putInt because
                    // initDataView reads it with getInt.
                    selectFirstCategory = data.getStringExtra("selectFirstCategory");
                    seclectSecondCategory = data.getStringExtra("seclectSecondCategory");
                    seclectSecondCategoryId = data.getIntExtra("seclectSecondCategoryId", 0);
                    proposalGrant = data.getStringExtra("proposalGrant");
                    lowestGrant = data.getStringExtra("lowestGrant");
                    CacheUtils.putString("user_shop_category_second" + userPhone, seclectSecondCategory);
                    CacheUtils.putString("user_shop_category" + userPhone, selectFirstCategory);
                    CacheUtils.putString("user_shop_category_zd" + userPhone, lowestGrant);
                    CacheUtils.putString("user_shop_category_zj" + userPhone, proposalGrant);
                    CacheUtils.putInt("user_shop_categoryid" + userPhone, seclectSecondCategoryId);
                    tvFenlei.setText(selectFirstCategory + "/" + seclectSecondCategory);
                    break;
                case REQESTCODR_CHOOSE_SQ:
                    // The circle id is 0 when the picker returns none.
                    circleId = data.getLongExtra("ticket_sq", 0);
                    tvSq.setText(data.getStringExtra("ticket_sqname"));
                    break;

            }
        }
    }

    @Override
    public void businessSettleSuccess(int businessId) {
        // Forwards the grant values from the category step to TicketSecondActivity without
        // finishing this screen; eventBusArrived closes it on event code 3002.
        Intent intent = new Intent();
        intent.putExtra("lowestGrant", lowestGrant);
        intent.putExtra("proposalGrant", proposalGrant);
        intent.setClass(this, TicketSecondActivity.class);
        startActivity(intent);
    }

    @Override
    public void uploadVideoImageFileSuccess(String data) {
        // Applies one uploaded address by selectType: 0 for the logo, 1 for the main image and 3
        // for the video, each cached at once. Any other value, such as 2, changes nothing here,
        // because gallery uploads answer through uploadSuccess.
        Log.e("uploadVideo", data);
        if (selectType == 0) {
            logoUrl = data;
            CacheUtils.putString("user_shop_logo" + userPhone, logoUrl);
            // An empty logo address falls back to the bundled placeholder resource.
            if (!TextUtils.isEmpty(logoUrl)) {
                GlideUtils.loadCircleImage(this, logoUrl, ivLogo, R.mipmap.ticket_logo);
            } else {
                GlideUtils.loadCircleResImage(this, ivLogo, R.mipmap.ticket_logo);
            }

        } else if (selectType == 1) {
            mainImg = data;
            CacheUtils.putString("user_shop_thum" + userPhone, mainImg);
            GlideUtils.loadImage(this, mainImg, ivZt, R.mipmap.ticket_logo);
        } else if (selectType == 3) {
            CacheUtils.putString("user_shop_video" + userPhone, data);
            ivVideoIcon.setVisibility(View.VISIBLE);
            ivVideoClose.setVisibility(View.VISIBLE);
            ivVideoPlay.setVisibility(View.VISIBLE);
            ivShopVideo.setVisibility(View.GONE);
            videoUrl = data;
            GlideUtils.loadImage(this, videoUrl, ivVideoPlay, R.mipmap.ic_placeholder);
        }
    }

    @Override
    public void uploadSuccess(List<String> data) {
        // Applies a multi-file upload. For selectType 2, the trailing add slot is removed, the new
        // addresses are appended, the real images are cached as JSON, and the add slot is restored
        // while fewer than 9 remain. With 3 images plus a slot and 2 uploaded, the result is 5
        // images, the label "5/9", imageNumber 4 and a new slot.
        Log.e("uploadSuccess", data.toString());
        if (selectType == 2) {
            imageList.remove(imageList.size() - 1);
            imageList.addAll(data);
            tvNumberImage.setText(imageList.size() + "/9");
            // Cached before the add slot is re-appended, so the stored JSON holds only real
            // addresses.
            String imageString = new Gson().toJson(imageList);
            CacheUtils.putString("user_shop_neijing" + userPhone, imageString);
            if (imageList.size() < 9) {
                imageNumber = 9 - imageList.size();
                imageList.add(new String());
            }
            pictureAdapter.setNewData(imageList);
        } else if (selectType == 3) {
            // For selectType 3, the first address becomes the video.
            CacheUtils.putString("user_shop_video" + userPhone, data.get(0));
            ivVideoIcon.setVisibility(View.VISIBLE);
            ivVideoClose.setVisibility(View.VISIBLE);
            ivVideoPlay.setVisibility(View.VISIBLE);
            ivShopVideo.setVisibility(View.GONE);
            videoUrl = data.get(0);
            GlideUtils.loadImage(this, videoUrl, ivVideoPlay, R.mipmap.ic_placeholder);
        }
    }

    @Override
    public void setPresenter(SettInFirstContract.Presenter presenter) {
        // Builds a SettInFirstPresent with this activity for both constructor arguments and stores
        // it in mPresenter instead of taking the passed presenter.
        mPresenter = new SettInFirstPresent(this, this);
    }


    @Override
    public void onBackPressed() {
        // Saves the typed fields and the location, video and grant values under the account's
        // keys, the same set that onPause saves.
        super.onBackPressed();
        CacheUtils.putString("user_shop_name" + userPhone, edtName.getText().toString());
        CacheUtils.putString("user_shop_phone" + userPhone, edtPhone.getText().toString());
        CacheUtils.putString("user_shop_services" + userPhone, edtService.getText().toString());
        CacheUtils.putString("user_shop_detail_adress" + userPhone, edtAddress.getText().toString());
        CacheUtils.putString("user_shop_adress_code" + userPhone, area);
        CacheUtils.putString("user_shop_adress_lat" + userPhone, mLat + "");
        CacheUtils.putString("user_shop_adress_lgt" + userPhone, mLgt + "");
        CacheUtils.putString("user_shop_video" + userPhone, videoUrl);
        CacheUtils.putString("user_shop_category_zd" + userPhone, lowestGrant);
        CacheUtils.putString("user_shop_category_zj" + userPhone, proposalGrant);
    }

    @Override
    protected void onPause() {
        // Saves the draft each time the screen leaves the foreground, so initDataView can restore
        // it later. Logo, main image, gallery, schedule and category names are left out here
        // because each is cached when it changes.
        super.onPause();
        CacheUtils.putString("user_shop_name" + userPhone, edtName.getText().toString());
        CacheUtils.putString("user_shop_phone" + userPhone, edtPhone.getText().toString());
        CacheUtils.putString("user_shop_services" + userPhone, edtService.getText().toString());
        CacheUtils.putString("user_shop_detail_adress" + userPhone, edtAddress.getText().toString());
        CacheUtils.putString("user_shop_adress_code" + userPhone, area);
        CacheUtils.putString("user_shop_adress_lat" + userPhone, mLat + "");
        CacheUtils.putString("user_shop_adress_lgt" + userPhone, mLgt + "");
        CacheUtils.putString("user_shop_video" + userPhone, videoUrl);
        CacheUtils.putString("user_shop_category_zd" + userPhone, lowestGrant);
        CacheUtils.putString("user_shop_category_zj" + userPhone, proposalGrant);
    }

    @Override
    protected void eventBusArrived(EventCenter evenCenter) {
        super.eventBusArrived(evenCenter);
        // Event code 3002 closes this screen.
        if (evenCenter.getEventCode() == 3002) {
            finish();
        }
    }

    @Override
    public void delImage(String url, int position) {
        // Removes the tapped image, keeps an add slot at the end, then recounts and caches the
        // real images. With 9 images and no slot, removing one leaves 8 and a slot is added, so
        // the size is 9, imageNumber is 10 - 9 = 1 and the label reads "8/9".
        imageList.remove(position);
        if (!TextUtils.isEmpty(imageList.get(imageList.size() - 1))) {
            imageList.add(new String());
        }
        imageNumber = 10 - imageList.size();
        tvNumberImage.setText((imageList.size() - 1) + "/9");
        // subList drops the trailing add slot so that only real addresses are cached.
        CacheUtils.putString("user_shop_neijing" + userPhone, new Gson().toJson(imageList.subList(0, imageList.size() - 1)));
        pictureAdapter.setNewData(imageList);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
