package app.team.ui

import android.view.View
import androidx.navigation.fragment.findNavController
import com.galtario.ylb.R
import com.galtario.ylb.ui.fragment.user.team.TeamFragment

/**
 * Action 0 leaves the team page; any other action opens the second-level team page.
 */
class TeamClickListener(val fragment: TeamFragment, val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (action == 0) {
            fragment.findNavController().navigateUp()
        } else {
            fragment.findNavController().navigate(R.id.action_investmentTeamFragment_to_investmentTeamSecondFragment)
        }
    }
}
