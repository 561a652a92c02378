/*
 * Stands for a banner load whose answer held no ad at all.
 */
package ads2

object BannerAdPlaceholder : BannerAdAbs()
