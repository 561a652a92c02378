/*
 * Success state carrying the category list; toString labels it UiSuccess, not CategoriesSuccess.
 */
package app.home.state

import com.galtario.ylb.model.tiktok.Categories

data class CategoriesSuccess(val categories: List<Categories>) : CategoriesState() {
    override fun toString(): String = "UiSuccess(categories=$categories)"
}
