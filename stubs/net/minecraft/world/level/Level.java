// Stand-in for Minecraft.
package net.minecraft.world.level;

import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Game time is fixed when the level is built, whereas Minecraft's advances every tick.
 */
public record Level(ResourceKey<Level> dimension, long getGameTime, Map<BlockPos, BlockState> blocks) {
}
