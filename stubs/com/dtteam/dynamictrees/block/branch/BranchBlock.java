// Stand-in for Dynamic Trees: the level holds one tree.
package com.dtteam.dynamictrees.block.branch;

import com.dtteam.dynamictrees.api.network.MapSignal;
import com.dtteam.dynamictrees.tree.species.Species;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public record BranchBlock(Species species) {
    /**
     * Counts every branch block in the level, connected or not, and ignores state, pos and
     * direction, whereas Dynamic Trees maps only the branches reachable from pos.
     */
    public void analyse(BlockState state, Level level, BlockPos pos, Object fromDir, MapSignal signal) {
        signal.node().getVolume().volume += level.blocks().values().stream().filter(block -> block.getBlock() instanceof BranchBlock).count();
    }
}
