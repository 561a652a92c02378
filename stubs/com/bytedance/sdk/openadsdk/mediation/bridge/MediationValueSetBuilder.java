// Stand-in for com.bytedance.sdk.openadsdk.mediation.bridge.MediationValueSetBuilder (outside ad SDK that no
// registry serves): collects numbered values into a ValueSet.
package com.bytedance.sdk.openadsdk.mediation.bridge;

import com.bykv.vk.openvk.api.proto.ValueSet;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class MediationValueSetBuilder {
    private final Map<Integer, Object> values = new TreeMap<>();

    public static MediationValueSetBuilder create() {
        return new MediationValueSetBuilder();
    }

    public MediationValueSetBuilder add(int key, boolean value) {
        return add(key, (Object) value);
    }

    public MediationValueSetBuilder add(int key, int value) {
        return add(key, (Object) value);
    }

    public MediationValueSetBuilder add(int key, double value) {
        return add(key, (Object) value);
    }

    public MediationValueSetBuilder add(int key, String value) {
        return add(key, (Object) value);
    }

    public MediationValueSetBuilder add(int key, List value) {
        return add(key, (Object) value);
    }

    public MediationValueSetBuilder add(int key, Object value) {
        values.put(key, value);
        return this;
    }

    public ValueSet build() {
        final Map<Integer, Object> copy = new TreeMap<>(values);
        return new ValueSet() {
            @Override
            public <T> T objectValue(int key, Class<T> type) {
                Object value = copy.get(key);
                return type.isInstance(value) ? type.cast(value) : null;
            }

            @Override
            public String toString() {
                return copy.toString();
            }
        };
    }
}
