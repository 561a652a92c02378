// Stand-in for com.huawei.hms.ml.scan.HmsScanBase of the Huawei HMS Scan Kit (not served by any
// registry): the scan result base with the code format constants.
package com.huawei.hms.ml.scan;

public class HmsScanBase {
    public static final int QRCODE_SCAN_TYPE = 1;

    final String originalValue;

    HmsScanBase(String originalValue) {
        this.originalValue = originalValue;
    }
}
