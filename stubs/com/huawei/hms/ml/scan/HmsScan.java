// Stand-in for com.huawei.hms.ml.scan.HmsScan of the Huawei HMS Scan Kit (not served by any
// registry): one scanned code with the text it holds.
package com.huawei.hms.ml.scan;

public class HmsScan extends HmsScanBase {
    public HmsScan(String originalValue) {
        super(originalValue);
    }

    public String getOriginalValue() {
        return originalValue;
    }
}
