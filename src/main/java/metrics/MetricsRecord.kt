package metrics

import org.json.JSONArray
import org.json.JSONObject

/**
 * One aggregated metric of the event log SDK over [startMs]..[endMs]. [aggregation] is a bit set
 * telling which of the sum (2), average (4), raw values (8) and interval (0x10) are reported.
 */
class MetricsRecord(
    val params: JSONObject?,
    val startMs: Long,
    val endMs: Long,
    val aggregation: Int,
    val count: Int,
    val sum: Double,
    val values: JSONArray?,
    val interval: Long
)
