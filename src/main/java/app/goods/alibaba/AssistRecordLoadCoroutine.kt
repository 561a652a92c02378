/*
 * A suspend block that calls the fragment's delayAndNotify with a refresh flag captured when the
 * block is created and passed unchanged on each run.
 */
package app.goods.alibaba

import com.galtario.ylb.ui.fragment.goods.alibaba.AlibabaAssistRecordFragment

import kotlinx.coroutines.CoroutineScope

/**
 * 助力记录加载协程：调用 fragment 的挂起加载方法，传入是否为刷新操作。
 */
internal class AssistRecordLoadCoroutine(
    private val fragment: AlibabaAssistRecordFragment,
    private val refresh: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.delayAndNotify(refresh)
    }
}
