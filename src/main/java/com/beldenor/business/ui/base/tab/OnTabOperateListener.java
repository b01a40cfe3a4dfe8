package com.beldenor.business.ui.base.tab;

/**
 * desc Tab 文字及图标点击事件监听接口
 */
public interface OnTabOperateListener {
    /**
     * 文字点击事件
     */
    void onTextOperate();

    /**
     * 图标点击事件
     */
    void onIconOperate();
}
