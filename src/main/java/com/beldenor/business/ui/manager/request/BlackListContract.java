/*
 * Pairs four requests with four callbacks: submitBlackList and editBlackList return raw strings,
 * uploadFile returns a list of UploadFileBean, and getEditInfo returns one BlackReportBean.
 * editBlackList takes the same fields as submitBlackList plus a leading rosId, and getEditInfo
 * loads a record by that same kind of id.
 */
package com.beldenor.business.ui.manager.request;

import com.beldenor.business.ui.base.improve.IBasePresenter;
import com.beldenor.business.ui.base.improve.IBaseView;
import com.beldenor.business.ui.manager.bean.BlackReportBean;
import com.beldenor.business.ui.manager.bean.UploadFileBean;

import java.util.List;

public interface BlackListContract {

    interface View extends IBaseView<Presenter> {
        void submitBlackListSuccess(String userInfo);

        void editBlackListSuccess(String userInfo);

        void uploadFileSuccess(List<UploadFileBean> userInfo);

        void getEditInfoSuccess(BlackReportBean userInfo);
    }

    interface Presenter extends IBasePresenter {
        void submitBlackList(List<String> imgArr, String type, String carCode, String violateType, String termTime);

        void editBlackList(String rosId, List<String> imgArr, String type, String carCode, String violateType, String termTime);

        void uploadFile(List<String> filePaths);

        void getEditInfo(String rosId);
    }
}
