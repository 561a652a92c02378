/*
 * Loads goods for a category type, moving uiState from Loading to Success with the response, or to
 * Failed with the error.
 */
package app.viewmodel

import com.galtario.ylb.model.tiktok.GoodsCategoriesType
import com.galtario.ylb.vm.goods.GoodsPageViewModel

internal suspend fun GoodsPageViewModel.loadCategories(type: GoodsCategoriesType) {
  this.uiState.value = Loading
  val result = this.alibabaGoodRepository.fetchGoodsByCategory(0, 1, 0, type)
  result.onSuccess {
    this.uiState.value = Success(data = it)
}
  result.exceptionOrNull()?.let {
    this.uiState.value = Failed(error = it)
}
}
