// Stand-in for com.bykv.vk.openvk.api.proto.Caller, the call protocol between the ad mediation SDK and a custom
// network adapter (outside ad SDK that no registry serves): one numbered call with its values.
package com.bykv.vk.openvk.api.proto;

public interface Caller {
    <T> T call(int code, ValueSet values, Class<T> type);
}
