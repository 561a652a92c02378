/*
 * Bridges the drama SDK's category callback to the view model: success sets CategoryState.Success
 * with the names, failure sets CategoryState.Error.
 */
package w8

import com.bytedance.sdk.djx.DJXError
import com.bytedance.sdk.djx.IDJXService
import com.galtario.ylb.vm.video.TheatreViewModel

/**
 * 接收短剧 SDK 返回的分类列表，写入 [TheatreViewModel.categories]。
 */
class CategoryListCallback(
    private val viewModel: TheatreViewModel
) : IDJXService.IDJXCallback<List<String>> {

    override fun onSuccess(data: List<String>) {
        viewModel.categories.value = CategoryState.Success(data)
    }

    override fun onError(error: DJXError) {
        // Only the SDK error's msg survives, wrapped in a new Throwable.
        viewModel.categories.value = CategoryState.Error(Throwable(error.msg))
    }
}
