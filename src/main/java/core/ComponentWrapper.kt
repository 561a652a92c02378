package core

import component.ComponentConfig

/**
 * Wraps the component built from [config].
 */
class ComponentWrapper(val config: ComponentConfig)
