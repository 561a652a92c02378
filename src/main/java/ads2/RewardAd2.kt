/*
 * Carries a reward ad's unit id, a custom string and an integer record id.
 */
package ads2

data class RewardAd2(
	val adUnitId: String,
	val customStr: String,
	val recordId: Int,
) {
	override fun toString(): String = "GReward(adUnitId=$adUnitId, customStr=$customStr, recordId=$recordId)"
}
