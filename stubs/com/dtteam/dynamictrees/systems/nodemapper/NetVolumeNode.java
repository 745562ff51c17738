// Stand-in for Dynamic Trees.
package com.dtteam.dynamictrees.systems.nodemapper;

public class NetVolumeNode {
    private final Volume volume = new Volume();

    public Volume getVolume() {
        return volume;
    }

    public static class Volume {
        public float volume;
    }
}
