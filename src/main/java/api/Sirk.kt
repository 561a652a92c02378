/*
 * ApiError with code 40000 whose errTrance re-serializes sirkMap to JSON on every read.
 */
package api

import app.telemetry.JsonMap

data class Sirk(
    val sirkMap: JsonMap
) : ApiError("sirk","40000","")
{
    override val errTrance: String
        get() {
            val jsonString = sirkMap.toJSONObject().toString()
            return jsonString
        }
}
