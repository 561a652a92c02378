// Stand-in for com.kwad.sdk.api.KsAdVideoPlayConfig, the video options of a Kuaishou ad (outside ad network, no
// registry serves it).
package com.kwad.sdk.api;

public interface KsAdVideoPlayConfig {
    boolean isVideoSoundEnable();
}
