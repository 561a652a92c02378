package app.bootstrap

/**
 * The start-up state the singleton component provides; it holds no member yet.
 */
class BootstrapState
