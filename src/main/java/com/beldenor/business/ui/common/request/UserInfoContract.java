/*
 * Contract for the user's profile. The presenter loads the profile info, saves a nickname together
 * with a head image path, and uploads local files. A saved nickname is reported through
 * uploadHeadPathSuccess, because the view has no callback named for the nickname.
 */
package com.beldenor.business.ui.common.request;

import com.beldenor.business.ui.base.improve.IBasePresenter;
import com.beldenor.business.ui.base.improve.IBaseView;
import com.beldenor.business.ui.common.bean.UserCenterInfoBean;
import com.beldenor.business.ui.manager.bean.UploadFileBean;

import java.util.List;

public interface UserInfoContract {

    interface Presenter extends IBasePresenter {

        void userInfo();

        void editNickName(String name,String headPath);//编辑昵称

        void uploadFile(List<String> files);//头像
    }

    interface View extends IBaseView<Presenter> {

        void userInfoSuccess(UserCenterInfoBean response);

        void uploadHeadPathSuccess(String headPath);

        void uploadFileSuccess(List<UploadFileBean> data);
    }
}
