package app.report

import org.json.JSONObject

/**
 * Gives the parameters it holds as JSON.
 */
interface ParamsSource {
    fun toJson(): JSONObject
}
