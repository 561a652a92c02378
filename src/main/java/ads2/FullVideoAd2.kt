/*
 * Identifies a full-screen video ad by its ad unit id alone.
 */
package ads2

data class FullVideoAd2(val adUnitId: String) {
	override fun toString(): String = "GFullVideo(adUnitId=$adUnitId)"
}
