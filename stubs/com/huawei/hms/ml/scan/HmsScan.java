/*
 * Stand-in for HMS ScanKit's HmsScan (not served by the registry; Huawei's repository only): one scanned
 * code, holding its text.
 */
package com.huawei.hms.ml.scan;

public class HmsScan {

    public String originalValue;
    public String showResult;

    public HmsScan(String originalValue) {
        this.originalValue = originalValue;
        this.showResult = originalValue;
    }

    public String getOriginalValue() {
        return originalValue;
    }
}
