/*
 * Lets the user edit a merchant's basic profile and save it through the presenter. initView fills
 * the form from the BasicInfoBean passed in the launching Intent and copies its logo, adcode,
 * coordinates and circle id into fields. The logo, location and circle rows open pickers whose
 * results come back through onActivityResult and replace that state. A picked or captured image is
 * compressed and uploaded, and the upload success stores the returned string in logoImg. The
 * submit button sends whatever the fields hold at that moment, so a new logo is included only once
 * its upload has succeeded; basicInfoSuccess then returns RESULT_OK and closes the screen.
 */
package com.beldenor.business.ui.ticket.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.beldenor.business.R;
import com.beldenor.business.ui.base.improve.IBaseActivity;
import com.beldenor.business.ui.manager.activity.ChooseLocationActivity;
import com.beldenor.business.ui.ticket.bean.BasicInfoBean;
import com.beldenor.business.ui.ticket.request.EditBasicInfoContract;
import com.beldenor.business.ui.ticket.request.EditBasicInfoPresent;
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
import java.util.ArrayList;
import java.util.List;

public class EditBasicInfoActivity extends IBaseActivity<EditBasicInfoContract.Presenter> implements EditBasicInfoContract.View {
    /**
     * Request codes passed to startActivityForResult and Matisse.forResult; onActivityResult
     * switches on them to tell which picker answered.
     */
    private static final int REQESTCODR_CHOOSE_CAMERA = 291;//拍照

    private static final int REQESTCODR_CHOOSE_CAMERA_PICTURE = 292;//选择相册

    private static final int REQESTCODR_CHOOSE_LOCATION = 293;//修改地址

    private static final int REQESTCODR_ADD_TIME = 294;//编辑时间

    private static final int REQESTCODR_CHOOSE_SQ = 296;//修改商圈

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_logo)
    CircleImageView ivLogo;
    @BindView(R.id.rel_logo)
    RelativeLayout relLogo;
    @BindView(R.id.edt_shop_name)
    EditText edtShopName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.rel_address)
    RelativeLayout relAddress;
    @BindView(R.id.edt_address)
    EditText edtAddress;
    @BindView(R.id.edt_name)
    EditText edtName;
    @BindView(R.id.edt_phone)
    EditText edtPhone;
    @BindView(R.id.edt_phone_bussines)
    EditText edtPhoneBussines;
    @BindView(R.id.edt_service)
    EditText edtService;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.tv_sq)
    TextView tvSq;
    @BindView(R.id.rel_sq)
    RelativeLayout relSq;

    /**
     * mLat and mLgt hold coordinates as strings, seeded from the bean and replaced by the location
     * picker; mProvice and mAddress are set only from that picker to refresh the two address
     * views.
     */
    private String mLat, mLgt, mProvice, mCity, mAddress;
    /**
     * area is set from the bean's adcode in initView, but the submit sends areaCode instead.
     */
    private String provice, area;


    /**
     * The logo value sent on submit; it starts as the bean's logo, so saving without picking an
     * image resends the existing one.
     */
    private String logoImg;

    private BasicInfoBean basicInfoBean;

    private String businessId;

    /**
     * Current circle id, 0 when the bean has no circle name; it is handed to the circle picker as
     * the current choice and sent on submit.
     */
    private long circleId;

    /**
     * The adcode sent on submit, taken from the bean and overwritten by the "marearcode" extra
     * from the location picker.
     */
    private String areaCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_basicinfo;
    }

    @Override
    protected void initView() {
        super.initView();
        //获取基本信息
        basicInfoBean = (BasicInfoBean) getIntent().getSerializableExtra("basicInfoBean");
        // Province, city and area are joined with no separator, e.g. "A" + "B" + "C" shows "ABC".
        tvAddress.setText(basicInfoBean.getProvince() + basicInfoBean.getCity() + basicInfoBean.getArea());
        edtAddress.setText(basicInfoBean.getAddress());
        GlideUtils.loadCircleImage(this, basicInfoBean.getLogoImg(), ivLogo, R.mipmap.ticket_logo);
        edtShopName.setText(basicInfoBean.getBusinessName());
        edtName.setText(basicInfoBean.getPersonName());
        edtPhone.setText(basicInfoBean.getPersonPhone());
        edtPhoneBussines.setText(basicInfoBean.getBusinessPhone());
        edtService.setText(basicInfoBean.getMerchantServices());
        logoImg = basicInfoBean.getLogoImg();
        area = basicInfoBean.getAdcode();
        areaCode = basicInfoBean.getAdcode();
        mLat = basicInfoBean.getLat();
        mLgt = basicInfoBean.getLgt();
        businessId = getIntent().getStringExtra("businessId");
        // The bean's circle id is trusted only when it also carries a non-empty circle name;
        // otherwise 0 stands for no circle here.
        if (!TextUtils.isEmpty(basicInfoBean.getCircleName())) {
            circleId = basicInfoBean.getCircleId();
            tvSq.setText(basicInfoBean.getCircleName());
        } else {
            circleId = 0;
        }

    }


    @OnClick({R.id.iv_back, R.id.rel_logo, R.id.rel_address, R.id.rel_sq, R.id.tv_sure})
    public void onViewClicked(View view) {
        // Every view bound with a click listener lands here; the case is chosen by view id.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rel_logo:
                chooseImg();
                break;
            case R.id.rel_address:
                startActivityForResult(new Intent(this, ChooseLocationActivity.class), REQESTCODR_CHOOSE_LOCATION);
                break;
            case R.id.rel_sq:
                Intent intent = new Intent(this, ChooseCircleActivity.class);
                intent.putExtra("ticket_sq", circleId);
                startActivityForResult(intent, REQESTCODR_CHOOSE_SQ);
                break;
            case R.id.tv_sure:
                // Required fields are checked in order and the first empty one shows a toast and
                // stops the submit; edtService is not checked, so it may be sent empty.
                if (TextUtils.isEmpty(edtShopName.getText().toString())) {
                    ToastUtils.showShort("请输入商户名称");
                    return;
                }
                if (TextUtils.isEmpty(edtAddress.getText().toString())) {
                    ToastUtils.showShort("请输入详细地址");
                    return;
                }
                if (TextUtils.isEmpty(edtName.getText().toString())) {
                    ToastUtils.showShort("请输入负责人名字");
                    return;
                }
                if (TextUtils.isEmpty(edtPhone.getText().toString())) {
                    ToastUtils.showShort("请输入负责人联系方式");
                    return;
                }
                if (TextUtils.isEmpty(edtPhoneBussines.getText().toString())) {
                    ToastUtils.showShort("请输入商铺联系电话");
                    return;
                }
                // Longitude is passed before latitude, both as strings; the order must match the
                // presenter's basicInfo signature.
                mPresenter.basicInfo(businessId, logoImg, edtShopName.getText().toString(), areaCode, edtAddress.getText().toString(),
                        edtName.getText().toString(), edtPhone.getText().toString(), edtService.getText().toString(),
                        edtPhoneBussines.getText().toString(), mLgt, mLat, circleId);
                break;
        }
    }

    /**
     * Shows a two-item sheet: the capture item needs storage and camera permissions, the pick item
     * only storage. Permissions are requested only when an item is tapped; a denial (onNext with
     * false) or an error does nothing.
     */
    public void chooseImg() {
        new ActionSheetDialog(this).builder().setCancelable(true).setCanceledOnTouchOutside(true)
                .addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        RxPermissions rxPermissions = new RxPermissions(EditBasicInfoActivity.this);
                        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                                .subscribe(new Observer<Boolean>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {

                                    }

                                    @Override
                                    public void onNext(Boolean pass) {
                                        if (pass) {
                                            // The photo always goes to the same file name in the
                                            // disk cache directory, so each capture overwrites the
                                            // last; onActivityResult reads it back through
                                            // cameraFile.
                                            cameraFile = FileUtils.getCacheFile(new File(FileUtils.getDiskCacheDir(EditBasicInfoActivity.this)), "output_image.jpg");
                                            if (Build.VERSION.SDK_INT >= 24) {
                                                Uri photoUri = FileProvider.getUriForFile(EditBasicInfoActivity.this, getPackageName() + ".fileprovider", cameraFile);
                                                Intent intent = new Intent();
                                                intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
                                                intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                                                startActivityForResult(intent, REQESTCODR_CHOOSE_CAMERA);
                                            } else {
                                                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                                Uri uri = Uri.fromFile(cameraFile);
                                                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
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
                })
                .addSheetItem("上传", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        RxPermissions rxPermissions = new RxPermissions(EditBasicInfoActivity.this);
                        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .subscribe(new Observer<Boolean>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {

                                    }

                                    @Override
                                    public void onNext(Boolean pass) {
                                        if (pass) {
                                            //选择相册
                                            Matisse.from(EditBasicInfoActivity.this)
                                                    .choose(MimeType.ofImage())
                                                    .countable(false)
                                                    .capture(false)
                                                    .showSingleMediaType(true)
                                                    .captureStrategy(new CaptureStrategy(true, "com.beldenor.business.fileprovider"))
                                                    .maxSelectable(1)
                                                    .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.h100))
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
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so all state kept from before stays unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQESTCODR_CHOOSE_CAMERA:
                    //拍照返回
                    String absolutePath = cameraFile.getAbsolutePath();
                    List<String> list = new ArrayList<>();
                    list.add(absolutePath);
                    mPresenter.uploadVideoImageFile(FileUtil.compressImage(this, list).get(0));
                    break;
                case REQESTCODR_CHOOSE_LOCATION:
                    // Coordinates arrive as doubles and become strings by concatenation, e.g. 31.2
                    // gives "31.2"; a missing extra gives "0.0".
                    if (data != null) {
                        mAddress = data.getStringExtra("address");
                        mProvice = data.getStringExtra("mprovice");
                        mLat = "" + data.getDoubleExtra("latitude", 0.0);
                        mLgt = "" + data.getDoubleExtra("longitude", 0.0);
                        areaCode = data.getStringExtra("marearcode");
                        // tvAddress shows only the picker's "mprovice" value here, not the
                        // province, city and area joined as in initView.
                        tvAddress.setText(mProvice);
                        edtAddress.setText(mAddress);
                    }
                    break;
                //相册返回
                case REQESTCODR_CHOOSE_CAMERA_PICTURE:
                    // Only the first compressed path is uploaded, which matches maxSelectable(1).
                    List<String> filePath = ((FileUtil.getFilePath(Matisse.obtainResult(data))));
                    mPresenter.uploadVideoImageFile(FileUtil.compressImage(this, filePath).get(0));
                    break;
                case REQESTCODR_CHOOSE_SQ:
                    // data is read without a null check here; a missing "ticket_sq" extra gives
                    // circle id 0.
                    circleId = data.getLongExtra("ticket_sq", 0);
                    tvSq.setText(data.getStringExtra("ticket_sqname"));
                    break;
            }
        }
    }

    @Override
    public void basicInfoSuccess(String data) {
        // An empty Intent with RESULT_OK tells the launching screen the save went through.
        setResult(Activity.RESULT_OK, new Intent());
        finish();
    }

    @Override
    public void uploadVideoImageFileSuccess(String data) {
        // The returned string is stored unchanged and becomes the logo value on the next submit;
        // ivLogo is not reloaded here.
        logoImg = data;
    }

    @Override
    public void setPresenter(EditBasicInfoContract.Presenter presenter) {
        // Builds EditBasicInfoPresent with this activity as both arguments and stores it in
        // mPresenter, which the click and result handlers call.
        mPresenter = new EditBasicInfoPresent(this, this);
    }
}
