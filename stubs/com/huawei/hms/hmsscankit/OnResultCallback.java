/*
 * Stand-in for HMS ScanKit (not served by the registry): receives the codes a RemoteView scanned.
 */
package com.huawei.hms.hmsscankit;

import com.huawei.hms.ml.scan.HmsScan;

public interface OnResultCallback {
    void onResult(HmsScan[] result);
}
