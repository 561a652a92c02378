package withdrawstate

/**
 * The kind of coin a withdrawal is confirmed for.
 */
enum class WithdrawKey {
    Gold
}
