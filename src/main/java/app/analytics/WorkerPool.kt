package app.analytics

import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * A fixed pool of [threads] worker threads; idle threads wait [keepAliveMillis] before they end.
 */
class WorkerPool(threads: Int, keepAliveMillis: Long) :
    ThreadPoolExecutor(threads, threads, keepAliveMillis, TimeUnit.MILLISECONDS, LinkedBlockingQueue())
