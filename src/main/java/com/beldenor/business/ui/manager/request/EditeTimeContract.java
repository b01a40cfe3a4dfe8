/*
 * Defines the presenter and view pair for adding, changing and deleting a time setting. The view
 * calls the presenter's saveTime, modifyTime or deletTime. On a successful response the presenter
 * calls back the matching saveTimeSuccess, editTimeSuccess or deletTimeSuccess with the server's
 * string result.
 */
package com.beldenor.business.ui.manager.request;

import com.beldenor.business.ui.base.improve.IBasePresenter;
import com.beldenor.business.ui.base.improve.IBaseView;

public interface EditeTimeContract {


    interface Presenter extends IBasePresenter {

        /**
         *   添加时间设置
         */
        void saveTime(int type,String parkId,String lockId,String beginDate,String endDate,String beginTime,String endTime,String pay,int isDay);


        /**
         *   修改时间设置
         */
        void modifyTime(String id, int type, String parkId, String lockId, String beginDate, String endDate, String beginTime, String endTime, String pay, int isDay);


        /**
         *   删除时间设置
         */
        void deletTime(String id);

    }

    interface View extends IBaseView<Presenter> {



        /**
         *   保存时间成功
         */
        void saveTimeSuccess(String data);


        /**
         *   编辑时间成功
         */
        void editTimeSuccess(String data);


        /**
         *   删除时间成功
         */
        void deletTimeSuccess(String data);
    }
}
