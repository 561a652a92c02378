package app.metrics

/**
 * Marks the object that hands the aggregated metrics on.
 */
interface Dispatcher
