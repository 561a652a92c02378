package app.repository

import androidx.lifecycle.MutableLiveData

/**
 * Told the team's member total by the team paging source; kind 2 posts it to [liveData].
 */
class TeamSourceCallback(val liveData: MutableLiveData<*>, val kind: Int) : (Int) -> Unit {
	override fun invoke(total: Int) {
		@Suppress("UNCHECKED_CAST")
		if (kind == 2) (liveData as MutableLiveData<Any?>).postValue(total)
	}
}
