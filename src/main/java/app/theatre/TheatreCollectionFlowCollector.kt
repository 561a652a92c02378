/*
 * invoke suspends for as long as the view model's flow emits, and each state is applied to the
 * refresh layout and the adapter as it arrives.
 */
package app.theatre

import com.galtario.ylb.ui.fragment.video.TheatreCollectionFragment
import w8.CollectionState

/**
 * 把收藏列表的状态写到页面：结束刷新/加载动画，刷新时替换列表，加载更多时追加。
 */
internal class TheatreCollectionFlowCollector(
  private val fragment: TheatreCollectionFragment,
) {
  suspend operator fun invoke() {
    fragment.viewModel.collections.collect { state ->
      val refreshLayout = fragment.binding?.srfLayout
      when (state) {
        is CollectionState.Success -> {
          // Both finishes run because a Success may answer either a refresh or a load-more.
          refreshLayout?.finishRefresh()
          refreshLayout?.finishLoadMore()
          // The flag is read when the state arrives, so it must still match the request that
          // produced this state.
          if (fragment.viewModel.refreshing) {
            fragment.mAdapter.setList(state.items)
          } else {
            fragment.mAdapter.addData(state.items)
          }
        }
        is CollectionState.Empty -> {
          // Empty ends only the refresh and clears the list.
          refreshLayout?.finishRefresh()
          fragment.mAdapter.setList(emptyList())
        }
        is CollectionState.NoMoreData -> refreshLayout?.finishLoadMoreWithNoMoreData()
        is CollectionState.Initial -> {}
      }
    }
  }
}
