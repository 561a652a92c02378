// Stand-in for com.bykv.vk.openvk.api.proto.Bridge, one side of the mediation call protocol (outside ad SDK that
// no registry serves): it answers calls and hands out its values.
package com.bykv.vk.openvk.api.proto;

public interface Bridge extends Caller {
    ValueSet values();
}
