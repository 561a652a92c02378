package monitor.npth

/**
 * The last "anr_trace" line a process wrote to its track file.
 */
class AnrTrace(@JvmField val value: String)
