package v8

/**
 * Currency of a withdrawal; [key] is the coin key the server expects.
 */
enum class CoinType(val key: String) {
    GoldCoin("gold")
}
