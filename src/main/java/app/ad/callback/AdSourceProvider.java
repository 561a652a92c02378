/*
 * Interface through which an object reports the AdSource it belongs to.
 */
package app.ad.callback;

public interface AdSourceProvider {
    AdSource getSource();
}
