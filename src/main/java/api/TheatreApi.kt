package api

/**
 * The short-drama (theatre) service; the drama SDK serves the episodes, so no call of it is made yet.
 */
interface TheatreApi
