/*
 * Request payload for an error report: type, code, message and trace.
 */
package com.galtario.ylb.model

data class ErrReportRequest(
    val errType: String,
    val errCode: String,
    val errMsg: String,
    val errTrace: String
)
