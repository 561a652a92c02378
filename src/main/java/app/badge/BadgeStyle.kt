package app.badge

/**
 * How a badge is drawn.
 */
interface BadgeStyle
