/*
 * WhiteReportBean has an empty body, so its instances carry no data of their own.
 */
package com.beldenor.business.ui.manager.bean;

public class WhiteReportBean {
}
