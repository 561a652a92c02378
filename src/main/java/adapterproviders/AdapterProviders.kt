package adapterproviders

import com.galtario.ylb.ui.adapter.PlantGbnUserIconAdapter
import com.galtario.ylb.ui.adapter.game.FriendsAdapter
import com.galtario.ylb.ui.adapter.game.GbnSignInAdapter

/**
 * Initializers for the game pages' lazily created list adapters.
 */
object AdapterProviders {
    val FRIENDS_ADPTER: () -> Any = { FriendsAdapter() }
    val SIGN_IN_ADPTER: () -> Any = { GbnSignInAdapter() }
    val USER_ICON_ADPTER: () -> Any = { PlantGbnUserIconAdapter() }
}
