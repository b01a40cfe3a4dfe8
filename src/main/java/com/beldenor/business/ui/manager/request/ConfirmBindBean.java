/*
 * An empty class with no fields or methods, so it carries no data.
 */
package com.beldenor.business.ui.manager.request;

public class ConfirmBindBean {
}
