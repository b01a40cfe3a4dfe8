/*
 * Carries wallet detail values: a numeric balance plus zfbNumber, txCost, tips and txTaxation held
 * as strings. Access is through plain getters and setters, and the class implements Serializable
 * so instances can be written out as a whole.
 */
package com.beldenor.business.ui.manager.bean;

import java.io.Serializable;

public class WalletDetailBean implements Serializable {


        /**
         * Only balance is a double; txCost and txTaxation are strings stored exactly as set, so
         * any arithmetic on them needs parsing first.
         */
        private double balance;
        private String zfbNumber;
        private String txCost;
        private String tips;
        private String txTaxation;
        public String getTxTaxation() {
            return txTaxation;
        }

        public void setTxTaxation(String txTaxation) {
            this.txTaxation = txTaxation;
        }

        public double getBalance() {
            return balance;
        }

        public void setBalance(double balance) {
            this.balance = balance;
        }

        public String getZfbNumber() {
            return zfbNumber;
        }

        public void setZfbNumber(String zfbNumber) {
            this.zfbNumber = zfbNumber;
        }

        public String getTxCost() {
            return txCost;
        }

        public void setTxCost(String txCost) {
            this.txCost = txCost;
        }

        public String getTips() {
            return tips;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }
}
