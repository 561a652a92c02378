/*
 * Moves categoriesState to Loading, then to CategoriesSuccess or CategoriesFailed depending on one
 * fetch of Home-type goods categories from alibabaRepository.
 */
package app.home.state

import com.galtario.ylb.model.tiktok.Categories
import com.galtario.ylb.model.tiktok.GoodsCategoriesType
import com.galtario.ylb.vm.home.HomeViewModel
import kotlinx.coroutines.flow.update
import app.home.state.CategoriesEvents.Loading

/**
 * 加载首页商品分类列表,并在列表最前面插入“首页”分类。
 */
suspend fun HomeViewModel.loadCategories() {
    categoriesState.update { Loading }
    alibabaRepository.fetchGoodsByCategoryAll(GoodsCategoriesType.Home)
        .onSuccess { data ->
            val home = Categories(0, 0, "首页", "", null)
            // The home entry always sits at index zero, so four fetched categories become five.
            val categories = listOf(home) + data.list
            categoriesState.update { CategoriesSuccess(categories) }
        }
        .onFailure { err ->
            categoriesState.update { CategoriesFailed(err) }
        }
}
