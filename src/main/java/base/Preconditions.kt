package base

/**
 * Common base of the app's static helper holders.
 */
abstract class Preconditions
