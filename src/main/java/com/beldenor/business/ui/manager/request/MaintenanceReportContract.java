/*
 * Defines the presenter and view pair for a maintenance report. uploadFile sends local file paths
 * and is answered with UploadFileBean entries. maintenanceReport takes a lock code id, values,
 * content and a list of that same UploadFileBean type.
 */
package com.beldenor.business.ui.manager.request;

import com.beldenor.business.ui.base.improve.IBasePresenter;
import com.beldenor.business.ui.base.improve.IBaseView;
import com.beldenor.business.ui.manager.bean.UploadFileBean;

import java.util.List;

public interface MaintenanceReportContract {


    interface Presenter extends IBasePresenter {


      void uploadFile(List<String> filePaths);

      void maintenanceReport(String lockCodeId, String values, String content, List<UploadFileBean>imagePathList);


    }

    interface View extends IBaseView<Presenter> {

        void maintenanceReportSuccess(String data);

      void uploadFileSuccess(List<UploadFileBean>data);

    }
}
