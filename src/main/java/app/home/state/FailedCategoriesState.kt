/*
 * Categories-load failure holding the error; toString prints it as Failed.
 */
package app.home.state

data class CategoriesFailed(val error: Throwable) : CategoriesState() {
    override fun toString(): String = "Failed(error=$error)"
}
