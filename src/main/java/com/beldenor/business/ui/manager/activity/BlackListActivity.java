/*
 * Screen for adding or editing a blacklist entry, made of a licence plate typed one character per
 * cell, a violation type and up to three uploaded photos. initView picks the mode from the launch
 * extras: an existing record, a plate to prefill, or a blank form. It wires the photo grid to
 * uploadFileBeanList, which holds uploaded photos plus one trailing empty slot that acts as the
 * add button. Camera and gallery results are compressed and passed to the presenter, and
 * uploadFileSuccess merges the returned files back into that list. The confirm click validates the
 * inputs and calls the presenter's edit or submit, and either success callback broadcasts an event
 * and closes the screen.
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
import com.beldenor.business.app.EventCenter;
import com.beldenor.business.ui.base.improve.IBaseActivity;
import com.beldenor.business.ui.manager.adapter.PhotoAdapter;
import com.beldenor.business.ui.manager.bean.BlackReportBean;
import com.beldenor.business.ui.manager.bean.MalfunctionTypeBean;
import com.beldenor.business.ui.manager.bean.UploadFileBean;
import com.beldenor.business.ui.manager.request.BlackListContract;
import com.beldenor.business.ui.manager.request.BlackListPresent;
import com.beldenor.business.utils.FileUtil;
import com.beldenor.business.utils.FileUtils;
import com.beldenor.business.utils.KeyboardCardUtil;
import com.beldenor.business.utils.MyGlideEngine;
import com.beldenor.business.view.ActionSheetDialog;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BlackListActivity extends IBaseActivity<BlackListContract.Presenter> implements BlackListContract.View, KeyboardCardUtil.OnDeleteChangeListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_card_1)
    TextView tvCard1;
    @BindView(R.id.tv_card_2)
    TextView tvCard2;
    @BindView(R.id.tv_card_3)
    TextView tvCard3;
    @BindView(R.id.tv_card_4)
    TextView tvCard4;
    @BindView(R.id.tv_card_5)
    TextView tvCard5;
    @BindView(R.id.tv_card_6)
    TextView tvCard6;
    @BindView(R.id.tv_card_7)
    TextView tvCard7;
    @BindView(R.id.tv_card_8)
    TextView tvCard8;
    @BindView(R.id.iv_new_car)
    ImageView ivNewCar;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.ll_type)
    LinearLayout llType;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.tv_type)
    TextView tvType;
    /**
     * The seven plate cells for a standard plate; mTvNewList reuses the same seven views and adds
     * tvCard8 for the eight-character form.
     */
    private TextView[] mTvList;
    private PhotoAdapter photoAdapter;
    /**
     * Photo slots shown by the grid, at most three; while fewer than three photos exist, the last
     * element is an empty bean with no path, drawn as the add button.
     */
    private List<UploadFileBean> uploadFileBeanList = new ArrayList<>();
    private final static int FILE_CHOOSER_ADDRESS_CODE = 0x4E20;
    private final static int REQESTCODR_CHOOSE_CAMERA = 0x123;
    private final static int REQESTCODR_CHOOSE_CAMERA_PICTURE = 0x124;
    private final static int REQESTCODR_CHOOSE_MAL_TYPE = 0x126;
    /**
     * How many more images the gallery picker may return, kept equal to three minus the number of
     * real photos by deletPhoto and uploadFileSuccess.
     */
    private int chooseNum = 3;
    /**
     * Non-null means edit mode; set from the launch extra and replaced by the server copy in
     * getEditInfoSuccess.
     */
    BlackReportBean mBean;
    private List<String> uploadFileList = new ArrayList<>();
    private String mType = "10";
    private TextView[] mTvNewList;
    /**
     * Selects whether the plate is read from the eight-cell array; flipped by the new-car toggle
     * and set when a prefilled plate has eight characters.
     */
    private boolean isNewCar = false;
    /**
     * Value code of the chosen violation type; confirm refuses to submit while it is empty.
     */
    private String mViolateType;
    private String mCarCode;
    private String mViolateName;
    private String mRosId;
    private String serviceValue;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_black_list;
    }

    private KeyboardCardUtil keyboardCardUtil;
    @Override
    protected void initView() {
        super.initView();
        // An existing record in the "data" extra takes priority; the "carCode" extra is only used
        // when no record was passed.
        mBean = (BlackReportBean) getIntent().getSerializableExtra("data");
        mCarCode = getIntent().getStringExtra("carCode");

        mTvList = new TextView[]{tvCard1, tvCard2, tvCard3, tvCard4, tvCard5, tvCard6, tvCard7};
        mTvNewList = new TextView[]{tvCard1, tvCard2, tvCard3, tvCard4, tvCard5, tvCard6, tvCard7, tvCard8};
        // Five columns, so the at most three photo slots always fit on one row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 5);
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(gridLayoutManager);
        photoAdapter = new PhotoAdapter(null);
        recyclerView.setAdapter(photoAdapter);
        // Seed the list with the empty add slot so the grid shows a tappable placeholder before
        // any photo exists.
        UploadFileBean uploadFileBean = new UploadFileBean();
        uploadFileBeanList.add(uploadFileBean);
        photoAdapter.setNewData(uploadFileBeanList);
        photoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.iv_photo) {
                    // Tapping a slot that already holds a photo does nothing; only the empty
                    // placeholder opens the camera or gallery sheet.
                    if (TextUtils.isEmpty(uploadFileBeanList.get(position).getPath())) {
                        chooseImg();
                    }
                } else if (view.getId() == R.id.iv_delete) {
                    deletPhoto(uploadFileBeanList.get(position));
                }
            }
        });
        if (mBean != null){
            // Fields are filled later in getEditInfoSuccess; the id is kept so a save goes through
            // editBlackList.
            mPresenter.getEditInfo(mBean.getRosId());
            tvTitle.setText("编辑黑名单");
            mRosId = mBean.getRosId();
        }else if (!TextUtils.isEmpty(mCarCode)){
            tvTitle.setText("加入黑名单");
            // Plates shorter than seven characters are ignored and the cells stay empty; the
            // separator dot is removed first, so "AB·C1234" becomes seven characters, one per
            // cell.
            if (!TextUtils.isEmpty(mCarCode) && mCarCode.length() > 6){
                mCarCode = mCarCode.replace("·","");
                if (mCarCode.length() == 7){
                    for (int i = 0; i < mTvList.length; i++) {
                        mTvList[i].setText(mCarCode.substring(i, i+1));
                    }
                    // Passing length minus two gives 5 for seven characters, the same value a tap
                    // on the last cell passes to showKeyboard, so typing resumes at the end of the
                    // plate.
                    keyboardCardUtil = new KeyboardCardUtil(this, mTvList, mCarCode.length() -2, this);
                    ivNewCar.setImageResource(R.mipmap.kg_qianbao_xuanze1);
                    tvCard8.setVisibility(View.GONE);
                }else if (mCarCode.length() == 8){
                    for (int i = 0; i < mTvNewList.length; i++) {
                        mTvNewList[i].setText(mCarCode.substring(i, i+1));
                    }
                    // Eight characters give 6, matching the index a tap on tvCard8 passes.
                    keyboardCardUtil = new KeyboardCardUtil(this, mTvNewList, mCarCode.length() -2, this);
                    ivNewCar.setImageResource(R.mipmap.kg_qianbao_xuanze2);
                    tvCard8.setVisibility(View.VISIBLE);
                    isNewCar = true;
                }
            }
        }else {
            tvTitle.setText("新增黑名单");
            // Blank form: the keyboard starts on the seven-cell layout at index -1, the value used
            // for the first cell.
            keyboardCardUtil = new KeyboardCardUtil(this, mTvList, -1, this);
        }

    }

    /**
     * Required by the keyboard's delete listener; deleting a character needs no extra work here.
     */
    @Override
    public void onChange() {

    }

    /**
     * A single handler for the back button, the eight plate cells, the new-car toggle, the type
     * row and confirm.
     */
    @OnClick({R.id.iv_back, R.id.tv_card_1, R.id.tv_card_2, R.id.tv_card_3, R.id.tv_card_4, R.id.tv_card_5, R.id.tv_card_6, R.id.tv_card_7, R.id.tv_card_8, R.id.iv_new_car, R.id.ll_type, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_card_1:
                // Cell indexes passed to the keyboard run one below the cell's position minus one:
                // the first cell maps to -1 and the eighth to 6.
                showKeyboard(-1);
                break;
            case R.id.tv_card_2:
                showKeyboard(0);
                break;
            case R.id.tv_card_3:
                showKeyboard(1);
                break;
            case R.id.tv_card_4:
                showKeyboard(2);
                break;
            case R.id.tv_card_5:
                showKeyboard(3);
                break;
            case R.id.tv_card_6:
                showKeyboard(4);
                break;
            case R.id.tv_card_7:
                showKeyboard(5);
                break;
            case R.id.tv_card_8:
                showKeyboard(6);
                break;
            case R.id.iv_new_car:
                // Switching the plate length rebuilds the keyboard on the other cell array while
                // keeping the cursor position, because each KeyboardCardUtil is bound to one
                // array.
                isNewCar = !isNewCar;
                if (isNewCar) {
                    ivNewCar.setImageResource(R.mipmap.kg_qianbao_xuanze2);
                    tvCard8.setVisibility(View.VISIBLE);
                    int index = -1;
                    if (keyboardCardUtil != null) {
                        index = keyboardCardUtil.getCurrentIndex();
                    }
                    keyboardCardUtil = new KeyboardCardUtil(this, mTvNewList, index, this);
                    keyboardCardUtil.showKeyboard();
                } else {
                    ivNewCar.setImageResource(R.mipmap.kg_qianbao_xuanze1);
                    // The eighth character is cleared so turning the toggle back on starts with an
                    // empty last cell.
                    tvCard8.setText("");
                    tvCard8.setVisibility(View.GONE);
                    int index = -1;
                    if (keyboardCardUtil != null) {
                        index = keyboardCardUtil.getCurrentIndex();
                    }
                    // Clamp to 5, the last index the seven-cell layout uses, so a cursor sitting
                    // on the hidden eighth cell moves back to the seventh.
                    index = index > 5 ? 5 : index;
                    keyboardCardUtil = new KeyboardCardUtil(this, mTvList, index, this);
                    keyboardCardUtil.showKeyboard();
                }
                break;
            case R.id.ll_type:
                // The "blacklist" type extra is sent to the shared chooser; its pick comes back
                // under REQESTCODR_CHOOSE_MAL_TYPE.
                Intent intent = new Intent(this, ChooseViolateTypeActivity.class);
                intent.putExtra("type","blacklist");
                startActivityForResult(intent, REQESTCODR_CHOOSE_MAL_TYPE);
                break;
            case R.id.tv_confirm:
                // Concatenate the cell texts; an empty cell adds nothing, so a partly filled plate
                // fails the exact length check below.
                String carNo = new String();
                if (!isNewCar) {
                    for (int i = 0; i < mTvList.length; i++) {
                        String num = mTvList[i].getText().toString();
                        carNo += num;
                    }
                    if (TextUtils.isEmpty(carNo)) {
                        ToastUtils.showLong("请填写车牌号");
                        return;
                    }else if (carNo.length() != 7){
                        ToastUtils.showLong("请填写正确车牌号");
                        return;
                    }
                } else {
                    for (int i = 0; i < mTvNewList.length; i++) {
                        String num = mTvNewList[i].getText().toString();
                        carNo += num;
                    }
                    if (TextUtils.isEmpty(carNo)) {
                        ToastUtils.showLong("请填写车牌号");
                        return;
                    }else if (carNo.length() != 8){
                        ToastUtils.showLong("请填写正确车牌号");
                        return;
                    }
                }
                // Rebuild the stored form by putting the dot after the first two characters, e.g.
                // "ABC1234" becomes "AB·C1234".
                StringBuffer carCode = new StringBuffer();
                carCode.append(carNo.substring(0, 2));
                carCode.append("·");
                carCode.append(carNo.substring(2));

                // This check runs before the photo list is changed, so returning here leaves the
                // placeholder slot in place.
                if (TextUtils.isEmpty(mViolateType)){
                    ToastUtils.showShort("请选择违规类型");
                    return;
                }
                // Drop the empty add slot so its null path is not sent as a file.
                if (!uploadFileBeanList.isEmpty() && TextUtils.isEmpty(uploadFileBeanList.get(uploadFileBeanList.size() - 1).getPath())) {
                    uploadFileBeanList.remove(uploadFileBeanList.size() - 1);
                }
                uploadFileList.clear();
                if (uploadFileBeanList != null && uploadFileBeanList.size() > 0) {
                    for (int i = 0; i < uploadFileBeanList.size(); i++) {
                        uploadFileList.add(uploadFileBeanList.get(i).getPath());
                    }
                }
                // Put the add slot back right after the paths are copied, so the grid still offers
                // it if the user stays on this screen.
                if (uploadFileBeanList.size() < 3) {
                    uploadFileBeanList.add(new UploadFileBean());
                }
                // Both calls receive the same paths, mType, formatted plate and violation type;
                // only edit mode adds the record id.
                if (mBean != null){
                    mPresenter.editBlackList(mRosId,uploadFileList,mType,carCode.toString(),mViolateType, "");
                }else {
                    mPresenter.submitBlackList(uploadFileList,mType,carCode.toString(),mViolateType, "");
                }
                break;
            default:
                break;
        }
    }

    /**
     * If no keyboard exists yet, one is created on the seven-cell array and the system soft input
     * is hidden first; otherwise the existing keyboard just moves to the tapped cell.
     */
    public void showKeyboard(int index) {
        if (keyboardCardUtil == null) {
            keyboardCardUtil = new KeyboardCardUtil(this, mTvList, index, this);
            keyboardCardUtil.hideSoftInputMethod();
            keyboardCardUtil.showKeyboard();
        } else {
            keyboardCardUtil.setIndex(index);
            keyboardCardUtil.showKeyboard();
        }
    }

    /**
     * Shows a two-item sheet: the first item captures with the camera, the second picks from the
     * gallery; each asks for its runtime permissions first.
     */
    public void chooseImg() {
        new ActionSheetDialog(this).builder()
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        RxPermissions rxPermissions = new RxPermissions(BlackListActivity.this);
                        // RxPermissions emits true only when every requested permission is
                        // granted; on denial nothing happens and the sheet simply closes.
                        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                                .subscribe(new Observer<Boolean>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {

                                    }

                                    @Override
                                    public void onNext(Boolean aBoolean) {
                                        if (aBoolean){
                                            // The photo is written to a fixed file name in the
                                            // disk cache, so each capture overwrites the previous
                                            // one; onActivityResult reads it back from cameraFile.
                                            cameraFile = FileUtils.getCacheFile(new File(FileUtils.getDiskCacheDir(BlackListActivity.this)), "output_image.jpg");
                                            if(Build.VERSION.SDK_INT >= 24) {
                                                Uri fileUri = FileProvider.getUriForFile(BlackListActivity.this, BlackListActivity.this.getPackageName() + ".provider", cameraFile);
                                                Intent intent = new Intent();
                                                intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
                                                intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
                                                startActivityForResult(intent, REQESTCODR_CHOOSE_CAMERA);
                                            } else{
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
                .addSheetItem("上传", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        RxPermissions rxPermissions = new RxPermissions(BlackListActivity.this);
                        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .subscribe(new Observer<Boolean>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {

                                    }

                                    @Override
                                    public void onNext(Boolean aBoolean) {
                                        if (aBoolean){
                                            // The picker limit comes from chooseNum, so the user
                                            // cannot exceed three photos in total.
                                            Matisse.from(BlackListActivity.this)
                                                    .choose(MimeType.ofImage())
                                                    .countable(false)
                                                    .capture(false)
                                                    .showSingleMediaType(true)
                                                    .captureStrategy(new CaptureStrategy(true, "com.kuaigui.intelligentlock.provider"))//参数1 true表示拍照存储在共有目录，false表示存储在私有目录；参数2与 AndroidManifest中authorities值相同，用于适配7.0系统 必须设置
                                                    .maxSelectable(chooseNum)//最大选择数量
                                                    .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.h100))//图片显示表格的大小
                                                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)//图像选择和预览活动所需的方向
                                                    .thumbnailScale(0.85f)//缩放比例
                                                    .imageEngine(new MyGlideEngine())//使用的图片加载引擎
                                                    .forResult(REQESTCODR_CHOOSE_CAMERA_PICTURE);//设置作为标记的请求码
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

    /**
     * Cancelled or failed results are ignored, so no file is uploaded and the violation type stays
     * unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            List<String> pathList = new ArrayList<>();
            switch (requestCode) {
                case REQESTCODR_CHOOSE_CAMERA:
                    String path = cameraFile.getAbsolutePath();
                    pathList.add(path);
                    // Images are compressed before upload; the resulting paths, not the originals,
                    // go to the presenter, and uploadFileSuccess receives the outcome.
                    List<String> files = FileUtil.compressImage(this, pathList);
                    mPresenter.uploadFile(files);
                    break;
                case REQESTCODR_CHOOSE_CAMERA_PICTURE:
                    List<String> paths = Matisse.obtainPathResult(data);
                    List<String> filesList = FileUtil.compressImage(this, paths);
                    mPresenter.uploadFile(filesList);
                    break;
                case REQESTCODR_CHOOSE_MAL_TYPE:
                    if (data != null) {
                        MalfunctionTypeBean violationBean = (MalfunctionTypeBean) data.getSerializableExtra("data");
                        if (violationBean != null) {
                            mViolateType = violationBean.getValue();
                            mViolateName = violationBean.getName();
                            tvType.setText(mViolateName);
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Precondition: the list still has an element after removal, since its last element is read.
     * If that element holds a photo, the list had been full; for example three photos minus one
     * leaves two, chooseNum becomes 1 and the add slot is appended. Otherwise the placeholder is
     * already there and is counted in the size, hence 4: two photos plus placeholder, minus one,
     * leaves size 2 and chooseNum 2.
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
    public void submitBlackListSuccess(String msg) {
        ToastUtils.showLong(msg);
        // Event code 1004 is posted so subscribers to that code can react to the saved entry
        // before this screen closes.
        EventBus.getDefault().post(new EventCenter(1004));
        finish();
    }

    @Override
    public void editBlackListSuccess(String msg) {
        ToastUtils.showLong(msg);
        EventBus.getDefault().post(new EventCenter(1004));
        finish();
    }

    /**
     * Assumes the last slot is the empty placeholder and replaces it with the uploaded files.
     * Example: one photo plus placeholder, upload two, giving size 3, chooseNum 0 and no new
     * placeholder. With one photo plus placeholder and a single upload, size is 2, chooseNum 1 and
     * the placeholder is re-added.
     */
    @Override
    public void uploadFileSuccess(List<UploadFileBean> data) {
        if (data != null){
            uploadFileBeanList.remove(uploadFileBeanList.size() - 1);
            uploadFileBeanList.addAll(data);
            chooseNum = 3 - uploadFileBeanList.size();
            if (uploadFileBeanList.size() < 3) {
                uploadFileBeanList.add(new UploadFileBean());
            }
            photoAdapter.setNewData(uploadFileBeanList);
        }
    }

    @Override
    public void getEditInfoSuccess(BlackReportBean data) {
        if (data != null){
            mBean = data;
            String carNo = data.getCarCode();
            // Same plate parsing as initView: strip the dot, then fill seven or eight cells and
            // place the cursor on the last one.
            if (!TextUtils.isEmpty(carNo) && carNo.length() > 6){
                carNo = carNo.replace("·","");
                if (carNo.length() == 7){
                    for (int i = 0; i < mTvList.length; i++) {
                        mTvList[i].setText(carNo.substring(i, i+1));
                    }
                    keyboardCardUtil = new KeyboardCardUtil(this, mTvList, carNo.length() -2, this);
                    ivNewCar.setImageResource(R.mipmap.kg_qianbao_xuanze1);
                    tvCard8.setVisibility(View.GONE);
                }else if (carNo.length() == 8){
                    for (int i = 0; i < mTvNewList.length; i++) {
                        mTvNewList[i].setText(carNo.substring(i, i+1));
                    }
                    keyboardCardUtil = new KeyboardCardUtil(this, mTvNewList, carNo.length() -2, this);
                    ivNewCar.setImageResource(R.mipmap.kg_qianbao_xuanze2);
                    tvCard8.setVisibility(View.VISIBLE);
                    isNewCar = true;
                }
            }
            // The type is taken from the record so confirm passes its empty-type check without the
            // user choosing again.
            mViolateType = mBean.getStyle();
            mViolateName = mBean.getStyleName();
            tvType.setText(mViolateName);
            // Server image paths replace the seed placeholder only when the record has images;
            // with none, the single empty slot from initView stays.
            if (mBean.getImgArr() != null && mBean.getImgArr().size() > 0){
                uploadFileBeanList.clear();
                for (int i = 0; i < mBean.getImgArr().size(); i++) {
                    UploadFileBean uploadFileBean = new UploadFileBean();
                    uploadFileBean.setPath(mBean.getImgArr().get(i));
                    uploadFileBeanList.add(uploadFileBean);
                }
                if (uploadFileBeanList.size() < 3) {
                    uploadFileBeanList.add(new UploadFileBean());
                }
                photoAdapter.setNewData(uploadFileBeanList);
            }
        }
    }

    @Override
    public void setPresenter(BlackListContract.Presenter presenter) {
        this.mPresenter = new BlackListPresent(this, this);
    }
}
