package com.beldenor.business.ui.base.improve;

/**
 * 描述: 详情界面
 */
public interface IDetailView<T> extends IBaseView<T> {
    /**
     * 加载数据
     */
    void onLoadData();
}
