package app.report

import api.ApiError
import api.ErrReportApi
import com.galtario.ylb.model.ErrReportRequest

/**
 * Sends the error to shop/v1/app/err/report.
 */
suspend fun ErrReportApi.submitReport(error: ApiError) =
    errReport(ErrReportRequest(error.errType, error.code, error.msg, error.errTrance))
