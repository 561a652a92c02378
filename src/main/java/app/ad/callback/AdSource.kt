package app.ad.callback

/**
 * The screen an ad is shown from, as an AdSourceProvider reports it.
 */
interface AdSource
