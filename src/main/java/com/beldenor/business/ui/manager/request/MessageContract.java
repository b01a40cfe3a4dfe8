/*
 * Contract for the message center: the presenter takes no arguments, and the view receives the
 * resulting list of MessageBean items in one callback.
 */
package com.beldenor.business.ui.manager.request;

import com.beldenor.business.ui.base.improve.IBasePresenter;
import com.beldenor.business.ui.base.improve.IBaseView;
import com.beldenor.business.ui.manager.bean.MessageBean;

import java.util.List;

public interface MessageContract {
    interface View extends IBaseView<Presenter> {

        void messageCenterSuccess(List<MessageBean> beanList);

    }

    interface Presenter extends IBasePresenter {

        void messageCenter();

    }
}
