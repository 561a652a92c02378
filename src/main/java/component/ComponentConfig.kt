package component

/**
 * Configuration that a [core.ComponentWrapper] is built from.
 */
class ComponentConfig
