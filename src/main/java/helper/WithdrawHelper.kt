package helper

/**
 * A helper the withdraw screen keeps a slot for; the screen holds none yet.
 */
class WithdrawHelper
