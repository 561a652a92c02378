// Stand-in for com.kwad.sdk.api.KsImage, an image of a Kuaishou native ad (outside ad network, no registry serves
// it). The placeholder ads have none.
package com.kwad.sdk.api;

public interface KsImage {
    String getImageUrl();

    int getWidth();

    int getHeight();
}
