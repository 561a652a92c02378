package pages

/**
 * A page of the personal card pager.
 */
sealed interface PagerItem

/** The function card page. */
object CardPage : PagerItem

/** The coupon page. */
object CouponPage : PagerItem
