/*
 * Lets the user change a nickname: the finish button checks the text locally, then sends it
 * through UserInfoPresent, and the success callback posts an event and returns the new name to the
 * caller. The starting name comes from the "nick_name" intent extra read in setPresenter and is
 * shown by initView, so setPresenter has to run before initView.
 */
package com.beldenor.business.ui.manager.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.beldenor.business.R;
import com.beldenor.business.app.EventCenter;
import com.beldenor.business.ui.base.improve.IBaseActivity;
import com.beldenor.business.ui.common.bean.UserCenterInfoBean;
import com.beldenor.business.ui.common.request.UserInfoContract;
import com.beldenor.business.ui.common.request.UserInfoPresent;
import com.beldenor.business.ui.manager.bean.UploadFileBean;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class EditNickActivity extends IBaseActivity<UserInfoContract.Presenter> implements UserInfoContract.View {
    private String dataId;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.tv_finish)
    TextView tvFinish;
    @BindView(R.id.edt_name)
    EditText edtName;
    private String nickName;

    @Override
    public void initView() {
        edtName.setText(nickName);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_nick;
    }

    @OnClick({R.id.iv_back, R.id.tv_finish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_finish:
                // Empty text stops here with a prompt, before the length rule is checked.
                if (TextUtils.isEmpty(edtName.getText().toString())) {
                    ToastUtils.showLong("请输入昵称");
                    return;
                }

                // Length is counted in chars, spaces included: "ab" (2) and "abcdef" (6) pass,
                // while a 1-char or 7-char name is rejected.
                if (edtName.getText().length() < 2 || edtName.getText().length() > 6) {
                    ToastUtils.showLong("请输入2-6位字符昵称");
                    return;
                }
                mPresenter.editNickName(edtName.getText().toString(), "");
                break;
            default:
                break;
        }
    }

    @Override
    public void uploadHeadPathSuccess(String data) {
        // Posts event code 1002 on the default EventBus and shows the server message, then hands
        // the edited name back under the same "nick_name" key it was read from, with RESULT_OK.
        EventBus.getDefault().post(new EventCenter<>(1002));
        ToastUtils.showLong(data);
        Intent intent = new Intent();
        intent.putExtra("nick_name", edtName.getText().toString());
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void setPresenter(UserInfoContract.Presenter presenter) {
        nickName = getIntent().getStringExtra("nick_name");
        // The presenter argument is ignored; a new UserInfoPresent is built, with this activity
        // passed for both of its arguments.
        mPresenter = new UserInfoPresent(this, this);
    }

    @Override
    public void uploadFileSuccess(List<UploadFileBean> data) {

    }

    @Override
    public void userInfoSuccess(UserCenterInfoBean data) {

    }
}
