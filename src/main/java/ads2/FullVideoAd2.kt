package ads2

import context.ContextProvider

data class FullVideoAd2(val adUnitId: String) : ContextProvider() {
	/**
	 * Replaces the generated toString so logs show the GFullVideo label.
	 */
	override fun toString(): String = "GFullVideo(adUnitId=$adUnitId)"
}
