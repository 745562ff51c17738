// Stand-in for Dynamic Trees.
package com.dtteam.dynamictrees.tree.species;

import com.dtteam.dynamictrees.systems.nodemapper.NetVolumeNode.Volume;
import java.util.List;
import java.util.Map;
import net.minecraft.world.item.ItemStack;

public record Species(float logsPerBranch) {
    public static final Species NULL_SPECIES = new Species(0);

    public void processVolume(Volume volume) {
        volume.volume *= logsPerBranch;
    }

    public LogsAndSticks getLogsAndSticks(Volume volume, boolean silkTouch, int fortune) {
        int logs = (int) volume.volume;
        // Unlike Dynamic Trees, which turns the volume into log items and sticks, this returns one
        // stack: the logs, less a quarter of them unless silk touch applies, plus the fortune
        // level; 4 logs without enchantments give 4 - 1 + 0 = 3.
        return new LogsAndSticks(List.of(new ItemStack(logs - (silkTouch ? 0 : logs / 4) + fortune, Map.of())));
    }

    public static class LogsAndSticks {
        public final List<ItemStack> logs;

        LogsAndSticks(List<ItemStack> logs) {
            this.logs = logs;
        }
    }
}
