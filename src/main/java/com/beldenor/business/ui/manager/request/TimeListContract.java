/*
 * Pairs a time list view with a presenter that queries by a numeric type, a park id and a lock id
 * and gets one MangeTimeResultBean back.
 */
package com.beldenor.business.ui.manager.request;

import com.beldenor.business.ui.base.improve.IBasePresenter;
import com.beldenor.business.ui.base.improve.IBaseView;
import com.beldenor.business.ui.manager.bean.MangeTimeResultBean;

public interface TimeListContract {
    interface View extends IBaseView<Presenter> {
        void timeListSuccess(MangeTimeResultBean resultBean);

    }

    interface Presenter extends IBasePresenter {
        void timeList(int type, String parkId, String lockId);

    }
}
