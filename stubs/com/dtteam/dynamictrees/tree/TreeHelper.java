// Stand-in for Dynamic Trees.
package com.dtteam.dynamictrees.tree;

import com.dtteam.dynamictrees.block.branch.BranchBlock;
import com.dtteam.dynamictrees.tree.species.Species;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public final class TreeHelper {
    /**
     * Takes the species stored on the branch at pos, or NULL_SPECIES for any other block, with no
     * search for a root or a nearby tree as Dynamic Trees does.
     */
    public static Species getBestGuessSpecies(Level level, BlockPos pos) {
        BlockState state = level.blocks().get(pos);
        return state != null && state.getBlock() instanceof BranchBlock branch ? branch.species() : Species.NULL_SPECIES;
    }
}
