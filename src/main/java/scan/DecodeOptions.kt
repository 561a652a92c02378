package scan

import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions

/**
 * Options for decoding a code from a picked picture.
 */
val decodeOptions: HmsScanAnalyzerOptions = HmsScanAnalyzerOptions()
