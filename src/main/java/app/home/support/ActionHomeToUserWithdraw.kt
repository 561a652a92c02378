/*
 * Describes navigation from the home screen to the user withdraw graph, with a coin key as its
 * only argument. Equality and hashing use that key alone.
 */
package app.home.support

import android.os.Bundle
import androidx.navigation.NavDirections

internal class ActionHomeToUserWithdraw(val coinKey: String) : NavDirections {
    override val actionId: Int = 2131296384

    /**
     * The key is coin_key, which differs from the property name coinKey. A new Bundle is built on
     * each read.
     */
    override val arguments: Bundle get() = Bundle().apply { putString("coin_key", coinKey) }

    override fun toString(): String = "ActionHomeFragmentToNavUserWithdrawGraph(coinKey=$coinKey)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionHomeToUserWithdraw) return false

        return coinKey == other.coinKey
    }

    override fun hashCode(): Int {
        var result = coinKey.hashCode()
        return result
    }
}
