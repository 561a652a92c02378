// Stand-in for com.huawei.hms.ml.scan.HmsScanAnalyzerOptions of the Huawei HMS Scan Kit (not served
// by any registry): the options for decoding codes from a bitmap.
package com.huawei.hms.ml.scan;

public class HmsScanAnalyzerOptions {
}
