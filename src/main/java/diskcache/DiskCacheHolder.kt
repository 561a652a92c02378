package diskcache

import app.badge.ImageRequestBuilder
import coil.request.CachePolicy

/** Sets how an image request uses the disk cache. */
object DiskCacheHolder {
    const val READ = 1
    const val WRITE = 2

    /**
     * Caches under [key] (null: the request's own key); [flags] holds [READ] and/or [WRITE].
     */
    @JvmStatic
    fun configure(builder: ImageRequestBuilder, key: String?, flags: Int) {
        builder.diskCacheKey = key
        builder.diskCachePolicy = when (flags and (READ or WRITE)) {
            READ or WRITE -> CachePolicy.ENABLED
            READ -> CachePolicy.READ_ONLY
            WRITE -> CachePolicy.WRITE_ONLY
            else -> CachePolicy.DISABLED
        }
    }
}
