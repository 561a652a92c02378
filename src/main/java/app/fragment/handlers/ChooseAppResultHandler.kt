/*
 * Routes a callback result into ChooseAppFragment by the type fixed at construction: 0 treats data
 * as the loaded app list, any other type as the chosen app.
 */
package app.fragment.handlers

import com.galtario.ylb.model.ResolvedAppInfo
import com.galtario.ylb.ui.fragment.all.ChooseAppFragment

/**
 * 选择App结果处理（0=应用列表加载完成, 其他=选择完成）。
 *
 * @see ChooseAppFragment
 */
class ChooseAppResultHandler(
    private val fragment: ChooseAppFragment,
    private val type: Int
) : (Any?) -> Unit {

    override fun invoke(data: Any?) {
        when (type) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val apps = data as List<ResolvedAppInfo>
                // An empty list reports no choice by passing null to onAppChosen instead of
                // showing an empty adapter.
                if (apps.isEmpty()) {
                    fragment.onAppChosen(null)
                } else {
                    fragment.adapter.submitList(apps)
                }
            }
            else -> {
                fragment.onAppChosen(data as ResolvedAppInfo)
            }
        }
    }
}
