// Stand-in for com.huawei.hms.hmsscankit.OnResultCallback of the Huawei HMS Scan Kit (not served by
// any registry): receives the codes a RemoteView has scanned.
package com.huawei.hms.hmsscankit;

import com.huawei.hms.ml.scan.HmsScan;

public interface OnResultCallback {
    void onResult(HmsScan[] result);
}
