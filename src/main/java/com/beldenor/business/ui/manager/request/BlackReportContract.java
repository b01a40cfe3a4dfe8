/*
 * A paged list filtered by type and car code that returns one BlackReportResultBean, plus deletion
 * by rosId, the id kind that editBlackList and getEditInfo also take.
 */
package com.beldenor.business.ui.manager.request;

import com.beldenor.business.ui.base.improve.IBasePresenter;
import com.beldenor.business.ui.base.improve.IBaseView;
import com.beldenor.business.ui.manager.bean.BlackReportResultBean;

public interface BlackReportContract {

    interface View extends IBaseView<Presenter> {
        void getReportListSuccess(BlackReportResultBean userInfo);

        void deleteReportSuccess(String userInfo);
    }

    interface Presenter extends IBasePresenter {
        void getReportList(String type, int page, String carCode);

        void deleteReport(String rosId);
    }
}
