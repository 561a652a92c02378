package app.tiktok

/**
 * New image URLs for the banner of the TikTok main page.
 */
class BannerListUpdate(val banners: List<String>)
