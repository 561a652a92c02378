package app.core

/**
 * One configured action of a [ServiceGroup], holding its configured value.
 */
class ServiceAction(@JvmField val value: String)
