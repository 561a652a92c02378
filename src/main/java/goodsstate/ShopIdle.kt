package goodsstate

/**
 * The shop list state before anything has been located or loaded.
 */
object ShopIdle
