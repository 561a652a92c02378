// Stand-in for com.bytedance.sdk.openadsdk.mediation.bridge.IMediationCustomizeVideo (outside ad SDK that no
// registry serves): the play reports of a native ad whose video the host plays itself.
package com.bytedance.sdk.openadsdk.mediation.bridge;

public interface IMediationCustomizeVideo {
    String getVideoUrl();

    void reportVideoStart();

    void reportVideoAutoStart();

    void reportVideoFinish();

    void reportVideoBreak(long position);

    void reportVideoContinue(long position);

    void reportVideoPause(long position);

    void reportVideoError(long position, int errorCode, int extraCode);

    void reportVideoStartError(int errorCode, int extraCode);
}
