// Stand-in for com.huawei.hms.hmsscankit.OnErrorCallback of the Huawei HMS Scan Kit (not served by
// any registry): receives the error code of a failing RemoteView.
package com.huawei.hms.hmsscankit;

public interface OnErrorCallback {
    void onError(int errorCode);
}
