/*
 * Base type joining IBaseFragment with the IBaseView contract, adding no members.
 */
package com.beldenor.business.ui.base.improve;

public abstract class IBaseDetailFragment<T extends IBasePresenter> extends IBaseFragment<T> implements IBaseView<T> {

}
