/*
 * Wraps the given text in a Search and emits it on searchEvents.
 */
package app.home.state

import com.galtario.ylb.vm.home.SearchViewModel

/**
 * 发出搜索事件。
 */
suspend fun SearchViewModel.emitSearch(text: String) {
    searchEvents.emit(Search(text))
}
