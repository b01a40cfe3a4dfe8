/*
 * Complaint form: the user picks a complaint type, enters content, name and phone, and attaches up
 * to three photos before submitting. The types come from the presenter and fill a bottom dialog
 * whose selection sets mDicValue. Photos are taken with the camera or picked from the gallery,
 * compressed, uploaded through the presenter, and shown in a grid. uploadFileBeanList holds the
 * uploaded entries, followed by one empty entry that acts as the add button while there are fewer
 * than three. showPhotos rebuilds that list and chooseNum after each change. A successful commit
 * shows the returned message and closes the screen.
 */
package com.beldenor.business.ui.manager.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.beldenor.business.R;
import com.beldenor.business.ui.base.improve.IBaseActivity;
import com.beldenor.business.ui.manager.adapter.PhotoAdapter;
import com.beldenor.business.ui.manager.bean.CommonCategoryInfo;
import com.beldenor.business.ui.manager.bean.UploadFileBean;
import com.beldenor.business.ui.manager.request.ComplaintContract;
import com.beldenor.business.ui.manager.request.ComplaintPresent;
import com.beldenor.business.utils.FileUtil;
import com.beldenor.business.utils.FileUtils;
import com.beldenor.business.utils.MyGlideEngine;
import com.beldenor.business.view.ActionSheetDialog;
import com.beldenor.business.view.dialog.NormalBottomSelectDialog;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 投诉建议：选择投诉类型，填写内容、姓名、电话，最多上传3张图片
 */
public class ComplaintActivity extends IBaseActivity<ComplaintContract.Presenter> implements ComplaintContract.View {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_type)
    LinearLayout llType;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    /**
     * This is the upper bound on attached photos; showPhotos uses it to derive chooseNum and to
     * decide whether to append the add entry.
     */
    private final static int MAX_PHOTO = 3;
    /**
     * These request codes let onActivityResult tell camera results from gallery results.
     */
    private final static int REQESTCODR_CHOOSE_CAMERA = 0x123;
    private final static int REQESTCODR_CHOOSE_CAMERA_PICTURE = 0x124;
    /**
     * 投诉来源：11物业端
     */
    private final static int OBJ_TYPE = 11;
    /**
     * This is how many more photos may be picked, and it is passed to the gallery picker as its
     * limit; for example, two uploaded photos leave 3 - 2 = 1.
     */
    private int chooseNum = MAX_PHOTO;
    private PhotoAdapter photoAdapter;
    private List<UploadFileBean> uploadFileBeanList = new ArrayList<>();
    NormalBottomSelectDialog normalBottomSelectDialog;
    private String mDicValue;//投诉类型

    @Override
    protected int getLayoutId() {
        return R.layout.activity_complaint;
    }

    @Override
    protected void initView() {
        super.initView();
        // The grid has five columns, and the list never holds more than three items, so everything
        // stays on one row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 5));
        photoAdapter = new PhotoAdapter(null);
        recyclerView.setAdapter(photoAdapter);
        // The form starts with no photos, which leaves only the add entry and sets chooseNum to 3.
        showPhotos(new ArrayList<>());
        photoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.iv_photo) {
                    // Only the empty add entry opens the picker; tapping an uploaded photo does
                    // nothing.
                    if (TextUtils.isEmpty(uploadFileBeanList.get(position).getPath())) {
                        chooseImg();
                    }
                } else if (view.getId() == R.id.iv_delete) {
                    // After the tapped entry is removed, showPhotos rebuilds the list from the
                    // remaining uploads, so the add entry comes back once the count drops below
                    // three.
                    uploadFileBeanList.remove(position);
                    showPhotos(getPhotos());
                }
            }
        });
        normalBottomSelectDialog = new NormalBottomSelectDialog(this);
        normalBottomSelectDialog.setOnBottomSelectListener(new NormalBottomSelectDialog.OnBottomSelectListener() {
            @Override
            public void onBottomSelect(CommonCategoryInfo data, int index) {
                mDicValue = data.getValue();
                tvType.setText(data.getName());
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.ll_type, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_type:
                mPresenter.complainType();
                break;
            case R.id.tv_confirm:
                // The fields are trimmed, so input made only of spaces counts as empty.
                String content = etContent.getText().toString().trim();
                String name = etName.getText().toString().trim();
                String phone = etPhone.getText().toString().trim();
                // The checks run in the order type, content, name, phone, and the first failure
                // shows its toast and stops, so only one message appears per tap.
                if (TextUtils.isEmpty(mDicValue)) {
                    ToastUtils.showShort("请选择投诉类型");
                    return;
                }
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.showShort("请输入投诉内容");
                    return;
                }
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.showShort("请输入姓名");
                    return;
                }
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showShort("请输入手机号");
                    return;
                }
                // getPhotos leaves out the empty add entry, so an empty list is sent when no photo
                // was attached.
                mPresenter.commitComplain(getPhotos(), OBJ_TYPE, content, name, phone, mDicValue);
                break;
        }
    }

    /**
     * 已上传的图片（去掉末尾的添加按钮）
     */
    private List<UploadFileBean> getPhotos() {
        // A new list is returned, so callers can append to it without changing uploadFileBeanList,
        // as uploadFileSuccess does.
        List<UploadFileBean> photos = new ArrayList<>();
        for (UploadFileBean bean : uploadFileBeanList) {
            if (!TextUtils.isEmpty(bean.getPath())) {
                photos.add(bean);
            }
        }
        return photos;
    }

    /**
     * 显示图片，不足3张时末尾加一个添加按钮
     */
    private void showPhotos(List<UploadFileBean> photos) {
        // The list is cleared before the copy, so photos must not be uploadFileBeanList itself;
        // getPhotos always returns a separate list.
        uploadFileBeanList.clear();
        uploadFileBeanList.addAll(photos);
        // With three photos this gives 0 and no add entry is appended, so the picker can no longer
        // be opened from the grid.
        chooseNum = MAX_PHOTO - photos.size();
        if (photos.size() < MAX_PHOTO) {
            uploadFileBeanList.add(new UploadFileBean());
        }
        photoAdapter.setNewData(uploadFileBeanList);
    }

    public void chooseImg() {
        new ActionSheetDialog(this).builder()
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        // The camera path asks for both storage and camera permission, and
                        // RxPermissions emits true only when every requested permission is
                        // granted.
                        RxPermissions rxPermissions = new RxPermissions(ComplaintActivity.this);
                        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                                .subscribe(new Observer<Boolean>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {

                                    }

                                    @Override
                                    public void onNext(Boolean aBoolean) {
                                        if (aBoolean) {
                                            // onActivityResult reads the photo back through
                                            // cameraFile, so this field must keep pointing at this
                                            // file until the camera returns.
                                            cameraFile = FileUtils.getCacheFile(new File(FileUtils.getDiskCacheDir(ComplaintActivity.this)), "output_image.jpg");
                                            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                            if (Build.VERSION.SDK_INT >= 24) {
                                                Uri fileUri = FileProvider.getUriForFile(ComplaintActivity.this, getPackageName() + ".fileprovider", cameraFile);
                                                intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
                                            } else {
                                                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cameraFile));
                                            }
                                            startActivityForResult(intent, REQESTCODR_CHOOSE_CAMERA);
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
                        RxPermissions rxPermissions = new RxPermissions(ComplaintActivity.this);
                        // The gallery path asks only for storage permission.
                        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .subscribe(new Observer<Boolean>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {

                                    }

                                    @Override
                                    public void onNext(Boolean aBoolean) {
                                        if (aBoolean) {
                                            // The picker caps the selection at chooseNum, so the
                                            // new picks plus the photos already uploaded never
                                            // exceed three.
                                            Matisse.from(ComplaintActivity.this)
                                                    .choose(MimeType.ofImage())
                                                    .countable(false)
                                                    .capture(false)
                                                    .showSingleMediaType(true)
                                                    .captureStrategy(new CaptureStrategy(true, "com.beldenor.business.fileprovider"))
                                                    .maxSelectable(chooseNum)//最大选择数量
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, and so is any other request code.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQESTCODR_CHOOSE_CAMERA:
                    List<String> pathList = new ArrayList<>();
                    // The photo is read from cameraFile, the file passed as EXTRA_OUTPUT, and not
                    // from data.
                    pathList.add(cameraFile.getAbsolutePath());
                    // Images are compressed before upload; the uploaded entries come back through
                    // uploadFileSuccess.
                    mPresenter.uploadFile(FileUtil.compressImage(this, pathList));
                    break;
                case REQESTCODR_CHOOSE_CAMERA_PICTURE:
                    mPresenter.uploadFile(FileUtil.compressImage(this, Matisse.obtainPathResult(data)));
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void complaintSuccess(List<CommonCategoryInfo> userInfo) {
        // When no types come back, the dialog is not filled and a toast tells the user instead.
        if (userInfo == null || userInfo.isEmpty()) {
            ToastUtils.showShort("暂无投诉类型");
            return;
        }
        normalBottomSelectDialog.addSelectDatas(userInfo, "投诉类型");
    }

    @Override
    public void commitSuccess(String userInfo) {
        ToastUtils.showLong(userInfo);
        finish();
    }

    @Override
    public void uploadFileSuccess(List<UploadFileBean> userInfo) {
        if (userInfo != null) {
            // New uploads are appended after the existing ones; for example, one photo plus two
            // new ones gives three, and showPhotos then leaves out the add entry.
            List<UploadFileBean> photos = getPhotos();
            photos.addAll(userInfo);
            showPhotos(photos);
        }
    }

    @Override
    public void setPresenter(ComplaintContract.Presenter presenter) {
        // The presenter is built here with this activity as both constructor arguments; the click
        // handler and onActivityResult both call mPresenter.
        mPresenter = new ComplaintPresent(this, this);
    }
}
