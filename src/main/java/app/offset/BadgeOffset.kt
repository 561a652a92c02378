package app.offset

/**
 * Where a badge sits relative to its anchor.
 */
interface BadgeOffset
