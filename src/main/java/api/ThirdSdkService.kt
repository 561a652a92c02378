package api

/**
 * cacheKey is sent as the Unique-Key header.
 */
interface ThirdSdkService {
    val cacheKey: String
}
