package app.lifecycle

object StringConcat {
    /**
     * Appends [url] and then [query] to [sb] and returns the whole text.
     */
    fun appendQuery(sb: StringBuilder, url: String, query: String): String =
        sb.append(url).append(query).toString()
}
