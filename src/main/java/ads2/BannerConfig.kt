/*
 * Holds a banner ad unit id and a small-size flag, off by default.
 */
package ads2

data class BannerConfig(val adUnitId: String, val smallSize: Boolean = false) {
	override fun toString(): String = "GBanner(adUnitId=$adUnitId, smallSize=$smallSize)"
}
