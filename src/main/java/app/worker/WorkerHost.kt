package app.worker

/**
 * The owner of a worker pool.
 */
interface WorkerHost
