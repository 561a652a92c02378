// Stand-in for com.bykv.vk.openvk.api.proto.ValueSet, the numbered values that go with a mediation call (outside
// ad SDK that no registry serves).
package com.bykv.vk.openvk.api.proto;

public interface ValueSet {
    <T> T objectValue(int key, Class<T> type);
}
