/*
 * Empty marker type used as the bound for presenter type parameters.
 */
package com.beldenor.business.ui.base.improve;

public interface IBasePresenter {

}
