package com.beldenor.business.ui.base.improve;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import java.util.List;

/**
 * 描述: 此文件设置为一个列表界面，里面有recyclerviw控件的
 */
public interface IBaseListView<T, B> extends IBaseView<T> {

    /**
     * 加载数据
     */
    void onLoadData();

    /**
     * 设置Adapter
     *
     * @param lists 数据
     */
    void onSetAdapter(List<B> lists);


    /**
     * 显示空布局界面
     *
     * @param adapterCount adapterCount
     * @param info         空布局标题
     * @param icon         空布局图片
     */
    void onShowEmpty(int adapterCount, @StringRes int info, @DrawableRes int icon);

    /**
     * 设置最后一页看是不是没有更多
     *
     * @param maxPage 总页数
     */
    void onShowNoMore(int maxPage);

}
