/*
 * Pairs a view and a presenter for YeZhu entries. addYeZhu takes a parkId and editYeZhu takes a
 * cuserId instead; both also take type, name, phone and carCode. Each reports the reply string
 * through its own success callback.
 */
package com.beldenor.business.ui.manager.request;

import com.beldenor.business.ui.base.improve.IBasePresenter;
import com.beldenor.business.ui.base.improve.IBaseView;

public interface AddYeZhuContract {
    interface View extends IBaseView<Presenter> {

        /**
         * 添加业主成功的回调
         */
        void addYeZhuSuccess(String userInfo);
        void editYeZhuSuccess(String userInfo);
    }


    interface Presenter extends IBasePresenter {

        void addYeZhu(String parkId, int type, String name, String phone, String carCode);

        void editYeZhu(String cuserId,int type,String name,String phone,String carCode);
    }
}
