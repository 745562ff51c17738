// Stand-in for Dynamic Trees.
package com.dtteam.dynamictrees.api.network;

import com.dtteam.dynamictrees.systems.nodemapper.NetVolumeNode;

public record MapSignal(NetVolumeNode node) {
}
