/*
 * Defines the view and presenter for a lot's yezhu list. yezhuList asks for one page by parkId and
 * is answered through yezhuListSuccess. deleteYeZhu is answered with a message string through
 * deleteYeZhuSuccess.
 */
package com.beldenor.business.ui.manager.request;

import com.beldenor.business.ui.base.improve.IBasePresenter;
import com.beldenor.business.ui.base.improve.IBaseView;
import com.beldenor.business.ui.manager.bean.YeZhuResultBean;

public interface YeZhuListContract {

    interface View extends IBaseView<Presenter> {

        /**
         * 业主列表
         */
        void yezhuListSuccess(YeZhuResultBean data);

        /**
         * 删除业主
         */
        void deleteYeZhuSuccess(String msg);
    }

    interface Presenter extends IBasePresenter {

        void yezhuList(String parkId, int page);

        void deleteYeZhu(String cuserId, String type);
    }
}
