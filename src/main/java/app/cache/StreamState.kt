package app.cache

/** The state of a stream; its monitor guards the release of the stream's resources. */
interface StreamState
