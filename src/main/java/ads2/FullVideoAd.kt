package ads2

/**
 * A full-screen video ad load result; [FullVideoNoAd] stands for "nothing loaded".
 */
sealed class FullVideoAd

object FullVideoNoAd : FullVideoAd()
