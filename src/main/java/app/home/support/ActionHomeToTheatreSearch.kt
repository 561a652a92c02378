/*
 * Describes navigation from the home screen to the theatre search graph, putting searchData into
 * the argument bundle under the key searchData. Two actions are equal exactly when their
 * searchData strings are equal.
 */
package app.home.support

import android.os.Bundle
import androidx.navigation.NavDirections

internal class ActionHomeToTheatreSearch(val searchData: String) : NavDirections {
    override val actionId: Int = 2131296383

    override val arguments: Bundle get() = Bundle().apply { putString("searchData", searchData) }

    override fun toString(): String = "ActionHomeFragmentToNavTheatreSearchGraph(searchData=$searchData)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionHomeToTheatreSearch) return false

        return searchData == other.searchData
    }

    override fun hashCode(): Int {
        var result = searchData.hashCode()
        return result
    }
}
