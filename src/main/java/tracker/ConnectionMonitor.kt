package tracker

/**
 * Watches the event log SDK's uploads; [ioFailed] is set once an upload fails on I/O.
 */
class ConnectionMonitor {
    @Volatile
    var ioFailed = false
}
