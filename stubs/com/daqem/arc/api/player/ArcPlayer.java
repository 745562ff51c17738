// Stand-in for Arc.
package com.daqem.arc.api.player;

public interface ArcPlayer {
    Object arc$getPlayer();
}
