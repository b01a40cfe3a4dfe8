package com.beldenor.business.ui.ticket.bean;

import java.io.Serializable;

/**
 * 收款分布条目（列表暂只占位，条目无字段）
 */
public class GainMoneyBean implements Serializable {
}
