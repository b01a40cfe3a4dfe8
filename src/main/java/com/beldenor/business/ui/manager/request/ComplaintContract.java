/*
 * Describes the complaint screen flow. The presenter loads complaint categories, uploads local
 * files and submits the complaint. The view gets the category list, a String result from
 * submission, and the uploaded file records, which have the type commitComplain expects as
 * uploadedFiles.
 */
package com.beldenor.business.ui.manager.request;

import com.beldenor.business.ui.base.improve.IBasePresenter;
import com.beldenor.business.ui.base.improve.IBaseView;
import com.beldenor.business.ui.manager.bean.CommonCategoryInfo;
import com.beldenor.business.ui.manager.bean.UploadFileBean;

import java.util.List;

public interface ComplaintContract {
    interface Presenter extends IBasePresenter {
        void complainType();

        void commitComplain(List<UploadFileBean> uploadedFiles, int objType, String content, String useName, String phone, String dicCode);

        void uploadFile(List<String> filePath);
    }

    interface View extends IBaseView<Presenter> {
        void complaintSuccess(List<CommonCategoryInfo> userInfo);

        void commitSuccess(String userInfo);

        void uploadFileSuccess(List<UploadFileBean> userInfo);
    }
}
