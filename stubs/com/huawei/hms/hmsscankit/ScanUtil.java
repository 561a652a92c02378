// Stand-in for com.huawei.hms.hmsscankit.ScanUtil of the Huawei HMS Scan Kit (not served by any
// registry): decodes codes from a bitmap. This stand-in has no decoder and finds no code.
package com.huawei.hms.hmsscankit;

import android.content.Context;
import android.graphics.Bitmap;

import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;

public class ScanUtil {
    public static HmsScan[] decodeWithBitmap(Context context, Bitmap bitmap, HmsScanAnalyzerOptions options) {
        return new HmsScan[0];
    }
}
