package app.header

/**
 * One header field: [jsonKey] names it in the JSON header, [paramKey] in the query, and [type] is
 * the class its value must have.
 */
class HeaderParam(val jsonKey: String, val paramKey: String, val type: Class<*>)
