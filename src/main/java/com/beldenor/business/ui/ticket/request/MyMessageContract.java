/*
 * Contract for loading business news one page at a time; the view receives each page as a list.
 */
package com.beldenor.business.ui.ticket.request;

import com.beldenor.business.ui.base.improve.IBasePresenter;
import com.beldenor.business.ui.base.improve.IBaseView;
import com.beldenor.business.ui.ticket.bean.NewsBean;

import java.util.List;

public interface MyMessageContract {
    interface Presenter extends IBasePresenter {
        void businessNews(int page);
    }

    interface View extends IBaseView<Presenter> {
        void businessNewsSuccess(List<NewsBean> data);

    }

}
