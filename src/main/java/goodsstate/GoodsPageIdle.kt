package goodsstate

/**
 * The goods page state before its categories are requested.
 */
object GoodsPageIdle
