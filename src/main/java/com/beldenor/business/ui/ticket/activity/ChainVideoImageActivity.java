/*
 * Edits a chain shop's main photo, up to nine interior photos and one short promotional video,
 * then submits them together. initView loads the current values from the launching intent. Picking
 * media leads to compression and an upload through the presenter, and the presenter's success
 * callbacks store the returned URLs and refresh the views. The shared selectType field records
 * which picker started an upload, so those callbacks know whether a result is the video, the main
 * image or interior photos. Confirm sends businessId, mainImg, propagandaVideo and the non-blank
 * interior URLs, and a successful save ends the screen with RESULT_OK.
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
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.beldenor.business.R;
import com.beldenor.business.ui.base.improve.IBaseActivity;
import com.beldenor.business.ui.ticket.adapter.PictureAdapter;
import com.beldenor.business.ui.ticket.bean.ImgInfoBean;
import com.beldenor.business.ui.ticket.request.ChainVideoImageContract;
import com.beldenor.business.ui.ticket.request.ChainVideoImagePresent;
import com.beldenor.business.utils.FileUtil;
import com.beldenor.business.utils.FileUtils;
import com.beldenor.business.utils.GlideEngine;
import com.beldenor.business.utils.GlideUtils;
import com.beldenor.business.utils.MyGlideEngine;
import com.beldenor.business.utils.PictureUtil;
import com.beldenor.business.utils.ThreadHandler;
import com.beldenor.business.utils.videocompress.VideoCompress;
import com.beldenor.business.view.ActionSheetDialog;
import com.beldenor.business.view.dialog.LoadingProgressDialog;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 *  连锁店商铺视频&商铺门面照
 */
public class ChainVideoImageActivity extends IBaseActivity<ChainVideoImageContract.Presenter> implements ChainVideoImageContract.View, PictureAdapter.CallBackListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_share)
    TextView tvShare;

    @BindView(R.id.iv_zt)
    ImageView ivZt;

    @BindView(R.id.tv_image_number)
    TextView tvImageNumber;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.rel_video)
    RelativeLayout relVideo;

    @BindView(R.id.iv_shop_video)
    ImageView ivShopVideo;

    @BindView(R.id.iv_video_play)
    ImageView ivVideoPlay;

    @BindView(R.id.iv_video_close)
    ImageView ivVideoClose;

    @BindView(R.id.iv_video_icon)
    ImageView ivVideoIcon;

    @BindView(R.id.tv_sure)
    TextView tvSure;

    /**
     * Progress dialog that is shown while a chosen video is being compressed.
     */
    LoadingProgressDialog clearCacheDialog;

    private PictureAdapter pictureAdapter;

    /**
     * Holds the interior photo URLs shown in the grid. While there are fewer than nine, the list
     * ends with one empty-string entry that acts as the add slot, so its size is the photo count
     * plus one.
     */
    private List<String> interiorView = new LinkedList();

    /**
     * These are the URLs passed in or returned by uploads, and they are what confirm submits. An
     * empty video string means there is no video.
     */
    private String mainImg;
    private String propagandaVideo;

    /**
     * The number of interior photos the picker may still return. commitImage passes it as the
     * maximum selection count.
     */
    private int imageNumber;

    private String businessId;

    // 0:什么都不做  1:主图  2:内部照  3:视频
    // selectType（BaseActivity）

    private static final int REQESTCODR_CHOOSE_CAMERA = 0x123;
    /**
     * The request codes tell onActivityResult whether a result came from the system camera or from
     * the Matisse gallery picker.
     */
    private static final int REQESTCODR_CHOOSE_CAMERA_PICTURE = 0x124;

    private ImgInfoBean imgInfoBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chain_videoimage;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and routes clicks on the @OnClick ids to onViewClicked.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        super.initView();
        clearCacheDialog = new LoadingProgressDialog(this);

        businessId = getIntent().getStringExtra("businessId");

        // The intent must carry an ImgInfoBean, because it is dereferenced right away with no null
        // check.
        imgInfoBean = (ImgInfoBean) getIntent().getSerializableExtra("imgInfoBean");

        interiorView = imgInfoBean.getInteriorView();

        mainImg = imgInfoBean.getMainImg();

        propagandaVideo = imgInfoBean.getPropagandaVideo();

        // When there is a video, the close button, the play preview and the icon show, and Glide
        // loads the video URL into ivVideoPlay as its preview. When there is none, only the empty
        // video placeholder shows.
        if (!TextUtils.isEmpty(propagandaVideo)) {
            ivVideoClose.setVisibility(View.VISIBLE);
            ivVideoPlay.setVisibility(View.VISIBLE);
            ivShopVideo.setVisibility(View.GONE);
            ivVideoIcon.setVisibility(View.VISIBLE);
            GlideUtils.loadImage(this, propagandaVideo, ivVideoPlay, R.mipmap.ic_placeholder);
        } else {
            ivVideoClose.setVisibility(View.GONE);
            ivVideoPlay.setVisibility(View.GONE);
            ivShopVideo.setVisibility(View.VISIBLE);
            ivVideoIcon.setVisibility(View.GONE);
        }

        // The adapter starts with no data. The list is handed over by setNewData below, once the
        // add slot has been settled.
        pictureAdapter = new PictureAdapter(null);
        pictureAdapter.setCallbackListener(this);
        recyclerView.setAdapter(pictureAdapter);
        pictureAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // An empty entry is the add slot, so tapping it opens the multi-image picker for
                // interior photos. Tapping a real photo only shows a toast.
                if (TextUtils.isEmpty(interiorView.get(position))) {
                    selectType = 2;
                    commitImage();
                } else {
                    ToastUtils.showShort("查看照片");
                }
            }
        });

        // For example, if three photos arrive, the label reads 3/9, imageNumber becomes 6 and a
        // blank slot is appended, giving four entries. With nine photos no slot is added and
        // imageNumber is 0.
        if (interiorView.size() > 0) {
            tvImageNumber.setText(interiorView.size() + "/9");
            imageNumber = 9 - interiorView.size();
            if (interiorView.size() < 9) {
                interiorView.add(new String());
            }
            pictureAdapter.setNewData(interiorView);
        } else {
            tvImageNumber.setText("0/9");
            interiorView.add(new String());
            pictureAdapter.setNewData(interiorView);
            imageNumber = 9;
        }

        // When there is no main image, a built-in picture is shown instead.
        if (!TextUtils.isEmpty(mainImg)) {
            GlideUtils.loadImage(this, mainImg, ivZt, R.mipmap.ic_placeholder_banner);
        } else {
            ivZt.setImageResource(R.mipmap.ticket_pic);
        }
    }

    @OnClick({R.id.iv_back, R.id.rel_video, R.id.iv_zt, R.id.iv_video_close, R.id.tv_sure})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Clears only the local URL and resets the video views, so confirm will then submit an
            // empty video string.
            case R.id.iv_video_close:
                ivVideoClose.setVisibility(View.GONE);
                ivVideoPlay.setVisibility(View.GONE);
                ivShopVideo.setVisibility(View.VISIBLE);
                ivVideoIcon.setVisibility(View.GONE);
                propagandaVideo = "";
                break;
            // selectType is set to 1 before the picker opens so that the later upload result is
            // treated as the main image.
            case R.id.iv_zt:
                selectType = 1;
                chooseImg();
                break;
            case R.id.rel_video:
                // The video picker allows one clip, with both recording and selection capped at 15
                // seconds. The first selected item is compressed and then uploaded.
                PictureSelector.create(this)
                        .openGallery(SelectMimeType.ofVideo())
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setMaxVideoSelectNum(1)
                        .setRecordVideoMaxSecond(15)
                        .setSelectMaxDurationSecond(15)
                        .setSelectionMode(1)
                        .setSandboxFileEngine(PictureUtil.getUriToFileTransformEngine())
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                // selectType is set before the upload starts so that both success
                                // callbacks route the returned URL to the video.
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
            case R.id.tv_sure:
                // Drops the blank add slot and any other empty entries so that only real photo
                // URLs are submitted.
                List<String> list = new LinkedList();
                for (int i = 0; i < interiorView.size(); i ++) {
                    if (!TextUtils.isEmpty(interiorView.get(i))){
                        list.add(interiorView.get(i));
                    }
                }
                mPresenter.imgInfo(businessId, mainImg, propagandaVideo, list);
                break;
        }
    }

    // 选择图片
    public void commitImage() {
        // Caps the selection at imageNumber so the grid cannot go past nine photos. Each chosen
        // image's compressed path goes through FileUtil.compressImage, and the batch is uploaded
        // with the result arriving in uploadSuccess.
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
                            Log.e("commitImage", media.getPath());
                        }
                        mPresenter.upload(FileUtil.compressImage(ChainVideoImageActivity.this, list));
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    //视频压缩
    private void videoProcessor(LocalMedia localMedia) {
        // Writes the compressed copy to a cache path named after the source file.
        String outputVideoPath = FileUtil.getCacheFilePath(localMedia.getFileName());
        Log.e("Compressor", "压缩视频: " + localMedia.getSize());
        //执行压缩
        VideoCompress.compressVideoLow(localMedia.getAvailablePath(), outputVideoPath, new VideoCompress.CompressListener() {
            @Override
            public void onStart() {
                ToastUtils.showShort("视频压缩中，请稍等");
                // The dialog opens at 0 and is then advanced by onProgress.
                clearCacheDialog.show();
                clearCacheDialog.showProgressDialog(0);
            }

            @Override
            public void onSuccess() {
                clearCacheDialog.dismiss();
                List<String> list = new ArrayList<>();
                list.add(outputVideoPath);
                // Dismisses the dialog, then posts the upload of the compressed file to the main
                // thread. The URL comes back in uploadVideoImageFileSuccess.
                ThreadHandler.postMainThread(() -> mPresenter.uploadVideoImageFile(list.get(0)));
            }

            @Override
            public void onFail() {
                Log.e("Compressor", "压缩视频失败!");
                clearCacheDialog.dismiss();
                List<String> list = new ArrayList<>();
                // If compression fails, the original file is uploaded instead, so a video is still
                // sent.
                list.add(localMedia.getAvailablePath());
                ThreadHandler.postMainThread(() -> mPresenter.uploadVideoImageFile(list.get(0)));
            }

            @Override
            public void onProgress(float percent) {
                // The percentage is truncated to an int for the dialog, so 42.7 shows as 42.
                clearCacheDialog.showProgressDialog((int)percent);
                Log.e("Compressor", "压缩视频onProgress：" + percent);
            }
        });
    }

    public void chooseImg() {

        // Offers two sources for the main image. The camera needs storage and camera permission,
        // and the single-image gallery pick needs storage permission. If a permission is refused,
        // nothing happens.
        new ActionSheetDialog(ChainVideoImageActivity.this).builder()
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Blue,
                        new ActionSheetDialog.OnSheetItemClickListener() {

                            @Override
                            public void onClick(int which) {
                                RxPermissions rxPermissions = new RxPermissions(ChainVideoImageActivity.this);
                                rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                                        .subscribe(new Observer<Boolean>() {

                                            @Override
                                            public void onSubscribe(Disposable d) {

                                            }

                                            @Override
                                            public void onNext(Boolean aBoolean) {
                                                if (aBoolean) {
                                                    // cameraFile is the shared field that
                                                    // onActivityResult reads, so it must be set before
                                                    // the camera starts. Every capture reuses the same
                                                    // cache file name.
                                                    cameraFile = FileUtils.getCacheFile(new File(FileUtils.getDiskCacheDir(ChainVideoImageActivity.this)), "output_image.jpg");
                                                    if (Build.VERSION.SDK_INT >= 24) {
                                                        Uri uri = FileProvider.getUriForFile(ChainVideoImageActivity.this, getPackageName() + ".fileprovider", cameraFile);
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
                        })
                .addSheetItem("上传", ActionSheetDialog.SheetItemColor.Blue,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                RxPermissions rxPermissions = new RxPermissions(ChainVideoImageActivity.this);
                                rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                        .subscribe(new Observer<Boolean>() {

                                            @Override
                                            public void onSubscribe(Disposable d) {

                                            }

                                            @Override
                                            public void onNext(Boolean aBoolean) {
                                                if (aBoolean) {
                                                    // Picks a single image in portrait only. The result
                                                    // comes back in onActivityResult under
                                                    // REQESTCODR_CHOOSE_CAMERA_PICTURE.
                                                    Matisse.from(ChainVideoImageActivity.this)
                                                            .choose(MimeType.ofImage())
                                                            .countable(false)// 是否显示选中顺序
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
                        })
                .show();
    }

    // 提交成功
    @Override
    public void imgInfoSuccess(Integer data) {
        // Reports a successful save to the caller; the intent carries no data.
        Intent intent = new Intent();
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    // 视频或主图上传成功
    @Override
    public void uploadVideoImageFileSuccess(String data) {
        // selectType 3 means the URL is the uploaded video. Any other value is taken as the main
        // image, because the camera and gallery results from chooseImg also end up here.
        if (selectType == 3) {
            propagandaVideo = data;
            ivVideoClose.setVisibility(View.VISIBLE);
            ivVideoPlay.setVisibility(View.VISIBLE);
            ivShopVideo.setVisibility(View.GONE);
            ivVideoIcon.setVisibility(View.VISIBLE);
            GlideUtils.loadImage(this, propagandaVideo, ivVideoPlay, R.mipmap.ic_placeholder);
        } else {
            mainImg = data;
            GlideUtils.loadImage(this, data, ivZt, R.mipmap.ic_placeholder);
        }
    }

    // 上传成功
    @Override
    public void uploadSuccess(List<String> data) {
        // For interior photos, the trailing blank slot is removed before the new URLs are
        // appended. For example, [a, ""] plus two uploads gives [a, b, c], the label 3/9,
        // imageNumber 6 and a new blank slot. When the list reaches nine, no slot is added.
        if (selectType == 3) {
            propagandaVideo = data.get(0);
            ivVideoClose.setVisibility(View.VISIBLE);
            ivVideoPlay.setVisibility(View.VISIBLE);
            ivShopVideo.setVisibility(View.GONE);
            ivVideoIcon.setVisibility(View.VISIBLE);
            GlideUtils.loadImage(this, propagandaVideo, ivVideoPlay, R.mipmap.ic_placeholder);
        } else {
            interiorView.remove(interiorView.size() -1);
            interiorView.addAll(data);
            tvImageNumber.setText(interiorView.size() + "/9");
            if (interiorView.size() < 9) {
                imageNumber = 9 - interiorView.size();
                interiorView.add(new String());
            }
            pictureAdapter.setNewData(interiorView);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick returns here and leaves the current state unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case REQESTCODR_CHOOSE_CAMERA_PICTURE:
                // Only the first compressed path is uploaded, matching the picker's single-image
                // limit.
                List<String> pathList = FileUtil.getFilePath(Matisse.obtainResult(data));
                mPresenter.uploadVideoImageFile(FileUtil.compressImage(ChainVideoImageActivity.this, pathList).get(0));
                break;
            case REQESTCODR_CHOOSE_CAMERA:
                // Reads the file the camera wrote to, which chooseImg set as cameraFile.
                String path = cameraFile.getAbsolutePath();
                List<String> list = new ArrayList<>();
                list.add(path);
                mPresenter.uploadVideoImageFile(FileUtil.compressImage(ChainVideoImageActivity.this, list).get(0));
                break;
        }
    }

    @Override
    public void setPresenter(ChainVideoImageContract.Presenter presenter) {
        // Ignores the argument and builds its own presenter bound to this view.
        mPresenter = new ChainVideoImagePresent(this, this);
    }

    // 删除照片
    @Override
    public void delImage(String item, int position) {
        // After the removal, the label counts only real photos, and imageNumber is 10 minus the
        // list size, which includes the blank slot. For example, removing position 1 from [a, b,
        // c, ""] gives [a, c, ""], the label 2/9 and imageNumber 7. From a full list of nine,
        // removing one leaves eight photos, so a blank slot is appended and imageNumber becomes 1.
        interiorView.remove(position);
        if (!TextUtils.isEmpty(interiorView.get(interiorView.size() - 1))) {
            tvImageNumber.setText(interiorView.size() + "/9");
            interiorView.add(new String());
        } else {
            tvImageNumber.setText((interiorView.size() - 1) + "/9");
        }
        imageNumber = 10 - interiorView.size();


        pictureAdapter.setNewData(interiorView);
    }
}
