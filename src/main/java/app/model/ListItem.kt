package app.model

/**
 * An item of a list.
 */
interface ListItem
