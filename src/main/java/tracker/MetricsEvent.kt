package tracker

/**
 * Event that carries one aggregated metric of the event log SDK.
 */
class MetricsEvent : LogEvent()
