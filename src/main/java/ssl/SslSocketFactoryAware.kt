package ssl

/**
 * Something that can be given an SSL socket factory.
 */
interface SslSocketFactoryAware
