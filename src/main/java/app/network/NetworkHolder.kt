package app.network

import app.support.ErrorService

/**
 * The ErrorService for code that reports errors outside injection; the Application sets it at
 * start.
 */
object NetworkHolder {
    lateinit var errorService: ErrorService
}
