/*
 * Defines the presenter and view pair for managing locks. manageLockList asks for a page of a
 * park's locks filtered by keyword, lock status and park status, and is answered with a
 * ManageLockResultBean. updateLock sends a lock's isTop and status, and is answered with a string.
 */
package com.beldenor.business.ui.manager.request;

import com.beldenor.business.ui.base.improve.IBasePresenter;
import com.beldenor.business.ui.base.improve.IBaseView;
import com.beldenor.business.ui.manager.bean.ManageLockResultBean;

public interface ManageLockContract {


    interface Presenter extends IBasePresenter {


        /**
         * 管理锁列表
         */
        void manageLockList(String parkId,int page,String keyword,String lockStatus,String parkStatus);

        /**
         * 更新锁状态
         */
        void updateLock(String lockId,String isTop,String lockStatus);

    }

    interface View extends IBaseView<Presenter> {

        /**
         * 管理锁列表
         */
        void manageLockListSuccess(ManageLockResultBean data);


        /**
         * 更新锁状态
         */
        void updateLockSuccess(String data);


    }
}
