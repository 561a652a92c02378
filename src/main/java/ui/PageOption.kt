package ui

/**
 * Which page of a list to fetch, and how many items it holds.
 */
data class PageOption(
    val page: Int,
    val size: Int
)
