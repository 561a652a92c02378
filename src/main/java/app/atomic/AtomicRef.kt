package app.atomic

import app.config.ConfigValue

/**
 * A configuration value named by [id], with its [flags].
 */
class AtomicRef(val id: Int, val flags: Int) : ConfigValue
