package com.beldenor.business.ui.base;

/**
 * T limits presenters to BaseView types; detachView undoes attachView.
 */
public interface BasePresenter<T extends BaseView> {
    /**
     * 关联，赋值给本地view
     *
     * @param view view
     */
    void attachView(T view);

    /**
     * 取消关联
     */
    void detachView();
}
