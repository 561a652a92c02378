package app.config

/**
 * A configuration value.
 */
interface ConfigValue
