/*
 * Contract for a message list filtered by an integer objType; the presenter issues the query and
 * the view receives the resulting list of MessageListBean items.
 */
package com.beldenor.business.ui.manager.request;

import com.beldenor.business.ui.base.improve.IBasePresenter;
import com.beldenor.business.ui.base.improve.IBaseView;
import com.beldenor.business.ui.manager.bean.MessageListBean;

import java.util.List;

public interface MessageListContract {
    interface View extends IBaseView<Presenter> {

        void messageContentSuccess(List<MessageListBean> beanList);

    }

    interface Presenter extends IBasePresenter {

        void messageContent(int objType);

    }

}
