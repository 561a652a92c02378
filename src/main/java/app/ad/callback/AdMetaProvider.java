/*
 * Interface exposing an ad's identifier and type as plain strings.
 */
package app.ad.callback;

public interface AdMetaProvider {
    String getAdId();
    String getAdType();
}
