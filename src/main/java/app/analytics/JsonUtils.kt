package app.analytics

import org.json.JSONObject

object JsonUtils {
    /**
     * Puts every entry of [from] into [to]; a null [from] copies nothing.
     */
    @JvmStatic
    fun copyInto(from: JSONObject?, to: JSONObject) {
        if (from == null) return
        val keys = from.keys()
        while (keys.hasNext()) {
            val key = keys.next()
            to.put(key, from.opt(key))
        }
    }
}
