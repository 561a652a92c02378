/*
 * Search event payload: the raw query text passed to emitSearch.
 */
package app.home.state

data class Search(val searchContent: String)
