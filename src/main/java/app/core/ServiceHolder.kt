package app.core

/**
 * A registered service, named by [id], with its [flags].
 */
class ServiceHolder(val id: Int, val flags: Int)
