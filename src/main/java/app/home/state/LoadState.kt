package app.home.state

import homestate.HomeOthersState

/**
 * Load state of a home category page, held in the page view model's state flow.
 */
interface LoadState : HomeOthersState

/**
 * A load is running.
 */
object Loading : LoadState
