/*
 * Links a release records view to a presenter that filters by shop name, car code and a
 * begin-to-end time range, one page at a time.
 */
package com.beldenor.business.ui.manager.request;

import com.beldenor.business.ui.base.improve.IBasePresenter;
import com.beldenor.business.ui.base.improve.IBaseView;
import com.beldenor.business.ui.manager.bean.ReleaseRecordsBean;

import java.util.List;

public interface ReleaseRecordsContract {
    interface View extends IBaseView<Presenter> {
        void releaseRecordsSuccess(List<ReleaseRecordsBean> list);
    }

    interface Presenter extends IBasePresenter {
        void releaseRecords(String shopName, String carCode, int page, String beginTime, String endTime);
    }
}
