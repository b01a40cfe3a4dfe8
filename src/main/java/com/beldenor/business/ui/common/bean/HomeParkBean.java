/*
 * Declares no fields or methods, so instances carry no data.
 */
package com.beldenor.business.ui.common.bean;

public class HomeParkBean {
}
