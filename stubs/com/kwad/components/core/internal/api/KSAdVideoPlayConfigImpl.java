// Stand-in for com.kwad.components.core.internal.api.KSAdVideoPlayConfigImpl, the Kuaishou ad SDK's video options
// (outside ad network, no registry serves it): whether the ad's video plays with sound.
package com.kwad.components.core.internal.api;

import com.kwad.sdk.api.KsAdVideoPlayConfig;

public class KSAdVideoPlayConfigImpl implements KsAdVideoPlayConfig {
    private boolean videoSoundEnable;

    public void setVideoSoundEnable(boolean value) {
        videoSoundEnable = value;
    }

    @Override
    public boolean isVideoSoundEnable() {
        return videoSoundEnable;
    }
}
