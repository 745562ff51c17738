/*
 * Simulates a player breaking a dynamic-tree branch and counts how many rewards the job's actions
 * pay out. breakBranch builds the blocks, the tool and the action data, then runs the
 * BEFORE_REWARDS listeners in order and, unless one interrupts, lets each action pay once. The
 * tests expect calls with the same tick and position to affect each other, so the order of calls
 * within a test matters.
 */
package com.dallerio.jobsplusdynamictrees;

import static org.junit.Assert.assertEquals;

import com.daqem.arc.api.action.IAction;
import com.daqem.arc.api.action.data.ActionData;
import com.daqem.arc.api.action.data.type.ActionDataType;
import com.daqem.arc.api.action.holder.IActionHolder;
import com.daqem.arc.api.action.type.ActionType;
import com.daqem.arc.event.events.ActionEvent;
import com.dtteam.dynamictrees.block.branch.BranchBlock;
import com.dtteam.dynamictrees.tree.species.Species;
import com.mojang.authlib.GameProfile;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.BusBuilder;
import org.junit.Test;

public class JobsPlusDynamicTreesTest {
    static {
        // Runs the mod's construction once, when the class loads, so it has finished before any
        // test reaches the listener loop in breakBranch.
        new JobsPlusDynamicTrees(BusBuilder.builder().build());
    }

    static int breakBranch(String job, Species species, int branches, long tick, Map<Enchantments, Integer> tool) {
        Map<BlockPos, BlockState> blocks = new HashMap<>();
        for (int y = 0; y < branches; y++) {
            blocks.put(new BlockPos(0, y, 0), new BlockState(new BranchBlock(species)));
        }
        Level level = new Level(new ResourceKey<>(new ResourceLocation("minecraft", "overworld")), tick, blocks);
        int[] paid = {0};
        IAction action = new IAction(ActionType.BREAK_BLOCK, () -> paid[0]++);
        // The same action is listed twice, so a plain, uninterrupted break pays 2.
        IActionHolder holder = new IActionHolder(new ResourceLocation("jobsplus", job), List.of(action, action));
        ServerPlayer player = new ServerPlayer(new GameProfile(new UUID(0, 1), "Alex"), new ItemStack(1, tool));
        BlockPos pos = new BlockPos(0, 0, 0);
        ActionData data = new ActionData(ActionType.BREAK_BLOCK, holder, () -> player,
                Map.of(ActionDataType.BLOCK_STATE, blocks.get(pos), ActionDataType.BLOCK_POSITION, pos, ActionDataType.WORLD, level));
        for (var listener : ActionEvent.BEFORE_REWARDS.listeners) {
            // An interrupting listener skips the per-action loop below, so the count returned is
            // whatever was paid before it returned.
            if (listener.apply(data).interruptsFurtherEvaluation()) {
                return paid[0];
            }
        }
        holder.getActions().forEach(each -> each.applyRewards(data));
        return paid[0];
    }

    public static void main(String[] args) {
        // args[0] is the job and args[1] the branch count; missing or non-numeric arguments throw.
        System.out.println("Paid " + breakBranch(args[0], new Species(1), Integer.parseInt(args[1]), 0, Map.of()) + " rewards");
    }

    @Test
    public void paysEachActionPerPredictedLog() {
        // 204 is 2 actions times 102 logs: the stubs give 100 branches at one log each, no quarter
        // lost under silk touch, plus 2 for fortune.
        assertEquals(204, breakBranch("lumberjack", new Species(1), 100, 1, Map.of(Enchantments.SILK_TOUCH, 1, Enchantments.FORTUNE, 2)));
    }

    @Test
    public void paysTheSameBreakInTheSameTickOnce() {
        // 4 logs less a quarter leaves 3, paid by each of 2 actions; the second call reuses the
        // position, the player UUID and tick 2, and expects nothing.
        assertEquals(6, breakBranch("lumberjack", new Species(1), 4, 2, Map.of()));
        assertEquals(0, breakBranch("lumberjack", new Species(1), 4, 2, Map.of()));
    }

    @Test
    public void leavesTheNormalRewardOtherwise() {
        // NULL_SPECIES has zero logs per branch; here a repeat in the same tick and a job other
        // than lumberjack each keep the plain 2.
        assertEquals(2, breakBranch("lumberjack", Species.NULL_SPECIES, 4, 3, Map.of()));
        assertEquals(2, breakBranch("lumberjack", Species.NULL_SPECIES, 4, 3, Map.of()));
        assertEquals(2, breakBranch("miner", new Species(1), 4, 3, Map.of()));
    }
}
