package app.home.state

/**
 * Load state of the home page's category tabs.
 */
sealed class CategoriesState

/**
 * The states before a load has a result.
 */
object CategoriesEvents {
    object Initial : CategoriesState()
    object Loading : CategoriesState()
}
