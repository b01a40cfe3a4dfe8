/*
 * Maintenance report form, with the user's earlier reports listed below it. The user picks a lock
 * code through ChooseLockCodeActivity and a fault type through ChooseMalfunctionTypeActivity, and
 * both come back in onActivityResult. The user also writes a description and attaches up to three
 * photos, which are compressed and uploaded through mPresenter. uploadFileBeanList holds the
 * uploaded entries, followed by one empty add entry while there are fewer than three, and
 * chooseNum tracks how many more can be picked. A second presenter loads the records through the
 * inner RecordView, and a successful report resets the form and reloads them.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.beldenor.business.R;
import com.beldenor.business.ui.base.improve.IBaseActivity;
import com.beldenor.business.ui.manager.adapter.MaintenanceRecordAdapter;
import com.beldenor.business.ui.manager.adapter.PhotoAdapter;
import com.beldenor.business.ui.manager.bean.MaintenanceRecordResultBean;
import com.beldenor.business.ui.manager.bean.MalfunctionTypeBean;
import com.beldenor.business.ui.manager.bean.UploadFileBean;
import com.beldenor.business.ui.manager.request.MaintenanceRecordContract;
import com.beldenor.business.ui.manager.request.MaintenanceRecordPresent;
import com.beldenor.business.ui.manager.request.MaintenanceReportContract;
import com.beldenor.business.ui.manager.request.MaintenanceReportPresent;
import com.beldenor.business.utils.CacheUtils;
import com.beldenor.business.utils.FileUtil;
import com.beldenor.business.utils.FileUtils;
import com.beldenor.business.utils.MyGlideEngine;
import com.beldenor.business.view.ActionSheetDialog;
import com.uber.autodispose.AutoDisposeConverter;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 维保上报：选车位编号、故障类型，填写描述，上传照片；下方为上报记录
 */
public class MaintenanceReportActivity extends IBaseActivity<MaintenanceReportContract.Presenter> implements MaintenanceReportContract.View {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_lock_code)
    LinearLayout llLockCode;
    @BindView(R.id.tv_lock_code)
    TextView tvLockCode;
    @BindView(R.id.ll_type)
    LinearLayout llType;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.rv_record)
    RecyclerView rvRecord;

    /**
     * These request codes let onActivityResult tell the camera, gallery, lock code and fault type
     * results apart.
     */
    private final static int REQESTCODR_CHOOSE_CAMERA = 0x123;
    private final static int REQESTCODR_CHOOSE_CAMERA_PICTURE = 0x124;
    private final static int REQESTCODR_CHOOSE_LOCK_CODE = 0x125;
    private final static int REQESTCODR_CHOOSE_MAL_TYPE = 0x126;

    private PhotoAdapter photoAdapter;
    private List<UploadFileBean> uploadFileBeanList = new ArrayList<>();
    /**
     * This is how many photos may still be picked, and it is passed to the gallery picker as its
     * limit; it starts at 3 with no photos.
     */
    private int chooseNum = 3;
    /**
     * These are set from the lock code and fault type screens, and both must be non-empty before a
     * report is sent.
     */
    private String mLockCode;
    private String mMalType;

    private MaintenanceRecordAdapter recordAdapter;
    private MaintenanceRecordContract.Presenter mRecordPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_maintenance_report;
    }

    @Override
    protected void initView() {
        super.initView();
        // The grid has five columns, which is enough for the three items the list can hold at
        // most.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 5);
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(gridLayoutManager);
        photoAdapter = new PhotoAdapter(null);
        recyclerView.setAdapter(photoAdapter);
        // The form starts with only the empty add entry, whose empty path marks it as the add
        // button.
        uploadFileBeanList.add(new UploadFileBean());
        photoAdapter.setNewData(uploadFileBeanList);
        photoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.iv_photo) {
                    // Only the empty add entry opens the picker; an uploaded photo does nothing
                    // when tapped.
                    if (TextUtils.isEmpty(uploadFileBeanList.get(position).getPath())) {
                        chooseImg();
                    }
                } else if (view.getId() == R.id.iv_delete) {
                    deletPhoto(uploadFileBeanList.get(position));
                }
            }
        });

        recordAdapter = new MaintenanceRecordAdapter(null);
        rvRecord.setAdapter(recordAdapter);
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        // mRecordPresenter is created in setPresenter, which must run first; the records arrive in
        // RecordView.maintenanceRecordSuccess.
        mRecordPresenter.maintenanceRecord();
    }

    @OnClick({R.id.iv_back, R.id.ll_lock_code, R.id.ll_type, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_lock_code:
                Intent lockIntent = new Intent(this, ChooseLockCodeActivity.class);
                // The park id comes from the cache entry "user_park_id", or an empty string when
                // nothing is stored there.
                lockIntent.putExtra("parkId", CacheUtils.getString("user_park_id", ""));
                startActivityForResult(lockIntent, REQESTCODR_CHOOSE_LOCK_CODE);
                break;
            case R.id.ll_type:
                // The chosen type comes back as a serializable MalfunctionTypeBean in the "data"
                // extra.
                startActivityForResult(new Intent(this, ChooseMalfunctionTypeActivity.class), REQESTCODR_CHOOSE_MAL_TYPE);
                break;
            case R.id.tv_confirm:
                // The lock code and fault type are required, while the description and the photos
                // may be empty.
                if (TextUtils.isEmpty(mLockCode)) {
                    ToastUtils.showShort("请选择车位编号");
                    return;
                }
                if (TextUtils.isEmpty(mMalType)) {
                    ToastUtils.showShort("请选择故障类型");
                    return;
                }
                //去掉最后的添加按钮
                List<UploadFileBean> imgList = new ArrayList<>();
                for (UploadFileBean bean : uploadFileBeanList) {
                    if (!TextUtils.isEmpty(bean.getPath())) {
                        imgList.add(bean);
                    }
                }
                // The description is sent as typed, without trimming.
                mPresenter.maintenanceReport(mLockCode, mMalType, etContent.getText().toString(), imgList);
                break;
            default:
                break;
        }
    }

    public void chooseImg() {
        new ActionSheetDialog(this).builder()
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        // Both sheet items go through requestPermission, which asks for storage
                        // and camera and runs the action only when both are granted.
                        requestPermission(new Runnable() {
                            @Override
                            public void run() {
                                // onActivityResult reads the photo through cameraFile, so this
                                // field must keep this file until the camera returns.
                                cameraFile = FileUtils.getCacheFile(new File(FileUtils.getDiskCacheDir(MaintenanceReportActivity.this)), "output_image.jpg");
                                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                if (Build.VERSION.SDK_INT >= 24) {
                                    Uri fileUri = FileProvider.getUriForFile(MaintenanceReportActivity.this, getPackageName() + ".provider", cameraFile);
                                    intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
                                } else {
                                    intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cameraFile));
                                }
                                startActivityForResult(intent, REQESTCODR_CHOOSE_CAMERA);
                            }
                        });
                    }
                })
                .addSheetItem("上传", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        requestPermission(new Runnable() {
                            @Override
                            public void run() {
                                Matisse.from(MaintenanceReportActivity.this)
                                        .choose(MimeType.ofImage())
                                        .countable(false)
                                        .capture(false)
                                        .showSingleMediaType(true)
                                        .captureStrategy(new CaptureStrategy(true, getPackageName() + ".provider"))
                                        .maxSelectable(chooseNum)//最大选择数量
                                        .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.h100))
                                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                                        .thumbnailScale(0.85f)
                                        .imageEngine(new MyGlideEngine())
                                        .forResult(REQESTCODR_CHOOSE_CAMERA_PICTURE);
                            }
                        });
                    }
                }).show();
    }

    /**
     * 有存储、相机权限后执行
     */
    private void requestPermission(Runnable granted) {
        // RxPermissions emits a single value that is true only if every requested permission is
        // granted; a denial or an error runs nothing.
        new RxPermissions(this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (aBoolean) {
                            granted.run();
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQESTCODR_CHOOSE_CAMERA:
                    List<String> pathList = new ArrayList<>();
                    pathList.add(cameraFile.getAbsolutePath());
                    // The photo is read from cameraFile, the file given as EXTRA_OUTPUT, and not
                    // from data.
                    mPresenter.uploadFile(FileUtil.compressImage(this, pathList));
                    break;
                case REQESTCODR_CHOOSE_CAMERA_PICTURE:
                    mPresenter.uploadFile(FileUtil.compressImage(this, Matisse.obtainPathResult(data)));
                    break;
                case REQESTCODR_CHOOSE_LOCK_CODE:
                    // The null check guards the case where a result arrives without an intent.
                    if (data != null) {
                        mLockCode = data.getStringExtra("data");
                        tvLockCode.setText(mLockCode);
                    }
                    break;
                case REQESTCODR_CHOOSE_MAL_TYPE:
                    if (data != null) {
                        // A missing extra or a null bean leaves the previous type selected.
                        MalfunctionTypeBean typeBean = (MalfunctionTypeBean) data.getSerializableExtra("data");
                        if (typeBean != null) {
                            mMalType = typeBean.getValue();
                            tvType.setText(typeBean.getName());
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Removes the entry, then restores the add entry and recomputes chooseNum. If the last item
     * still has a path, the list was full: for example, three photos minus one leaves two,
     * chooseNum becomes 3 - 2 = 1, and an add entry is appended. Otherwise the add entry is still
     * last: removing one of two photos leaves a size of 2, so chooseNum = 4 - 2 = 2.
     */
    public void deletPhoto(UploadFileBean uploadFileBean) {
        uploadFileBeanList.remove(uploadFileBean);
        if (!TextUtils.isEmpty(uploadFileBeanList.get(uploadFileBeanList.size() - 1).getPath())) {
            chooseNum = 3 - uploadFileBeanList.size();
            uploadFileBeanList.add(new UploadFileBean());
        } else {
            chooseNum = 4 - uploadFileBeanList.size();
        }
        photoAdapter.notifyDataSetChanged();
    }

    @Override
    public void uploadFileSuccess(List<UploadFileBean> data) {
        if (data != null) {
            // This drops the trailing add entry before the new uploads are appended; uploads are
            // only started from that entry, so it is present here.
            uploadFileBeanList.remove(uploadFileBeanList.size() - 1);
            uploadFileBeanList.addAll(data);
            // For example, one photo plus two uploads gives a size of 3, chooseNum 0, and no add
            // entry.
            chooseNum = 3 - uploadFileBeanList.size();
            if (uploadFileBeanList.size() < 3) {
                uploadFileBeanList.add(new UploadFileBean());
            }
            photoAdapter.setNewData(uploadFileBeanList);
        }
    }

    @Override
    public void maintenanceReportSuccess(String data) {
        ToastUtils.showShort(data);
        //清空表单，刷新上报记录
        mLockCode = null;
        mMalType = null;
        tvLockCode.setText("");
        tvType.setText("");
        etContent.setText("");
        // The form goes back to a single add entry with the full three-photo limit.
        uploadFileBeanList.clear();
        uploadFileBeanList.add(new UploadFileBean());
        chooseNum = 3;
        photoAdapter.setNewData(uploadFileBeanList);
        // The records are reloaded so that the new report shows up in the list below.
        mRecordPresenter.maintenanceRecord();
    }

    @Override
    public void setPresenter(MaintenanceReportContract.Presenter presenter) {
        mPresenter = new MaintenanceReportPresent(this, this);
        // The record presenter gets a RecordView as its view, and RecordView sends its errors and
        // auto-dispose binding on to this activity.
        mRecordPresenter = new MaintenanceRecordPresent(new RecordView(), this);
    }

    /**
     * 上报记录的回调，提示交给当前界面
     */
    private class RecordView implements MaintenanceRecordContract.View {

        @Override
        public void maintenanceRecordSuccess(MaintenanceRecordResultBean data) {
            // A null reply or a null list leaves the current records shown.
            if (data != null && data.getList() != null) {
                recordAdapter.setNewData(data.getList());
            }
        }

        @Override
        public <X> AutoDisposeConverter<X> bindAutoDispose() {
            return MaintenanceReportActivity.this.bindAutoDispose();
        }

        @Override
        public void onError(String msg) {
            MaintenanceReportActivity.this.onError(msg);
        }

        @Override
        public void onError(String msg, boolean isShowDialog) {
            MaintenanceReportActivity.this.onError(msg, isShowDialog);
        }

        @Override
        public void onError(String msg, String requestUrl, boolean isShowOtherView) {
            MaintenanceReportActivity.this.onError(msg, requestUrl, isShowOtherView);
        }

        @Override
        public void onNetError(String msg, boolean isShowOtherView) {
            MaintenanceReportActivity.this.onNetError(msg, isShowOtherView);
        }

        /**
         * The record presenter is assigned in the activity's setPresenter, so nothing is stored
         * here.
         */
        @Override
        public void setPresenter(MaintenanceRecordContract.Presenter presenter) {
        }
    }
}
