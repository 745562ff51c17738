/*
 * Replaces the Jobs+ lumberjack reward for breaking a Dynamic Trees branch with one payout per
 * predicted log of the whole tree. beforeRewards filters the event, skips duplicates using the
 * shared static lastReward, asks countExpectedLogs for the log total, then applies every matching
 * break-block action's rewards that many times. Returning pass lets the normal reward run, while
 * interruptTrue stops it.
 */
package com.dallerio.jobsplusdynamictrees.integration;

import com.daqem.arc.api.action.IAction;
import com.daqem.arc.api.action.data.ActionData;
import com.daqem.arc.api.action.data.type.ActionDataType;
import com.daqem.arc.api.action.holder.IActionHolder;
import com.daqem.arc.api.action.type.ActionType;
import com.dtteam.dynamictrees.api.network.MapSignal;
import com.dtteam.dynamictrees.block.branch.BranchBlock;
import com.dtteam.dynamictrees.systems.nodemapper.NetVolumeNode;
import com.dtteam.dynamictrees.tree.TreeHelper;
import com.dtteam.dynamictrees.tree.species.Species;
import com.dtteam.dynamictrees.utility.ItemUtils;
import com.dallerio.jobsplusdynamictrees.JobsPlusDynamicTrees;

import dev.architectury.event.EventResult;

import java.util.List;
import java.util.Objects;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public final class DynamicTreeRewards {
    private static final ResourceLocation LUMBERJACK = ResourceLocation.fromNamespaceAndPath("jobsplus", "lumberjack");

    /**
     * Shared by all calls: an event with the same player, dimension, position and game tick as
     * this key is swallowed without paying again.
     */
    private static RewardKey lastReward;

    private DynamicTreeRewards() {
    }

    public static EventResult beforeRewards(ActionData data) {
        if (data.getActionType() != ActionType.BREAK_BLOCK) {
            return EventResult.pass();
        }

        IActionHolder holder = data.getSourceActionHolder();
        BlockState state = data.getData(ActionDataType.BLOCK_STATE);
        BlockPos pos = data.getData(ActionDataType.BLOCK_POSITION);
        Level level = data.getData(ActionDataType.WORLD);

        // Any missing data, another job, a non-branch block or a player who is not a ServerPlayer
        // falls back to the normal reward.
        if (holder == null
                || !LUMBERJACK.equals(holder.getLocation())
                || state == null
                || pos == null
                || level == null
                || !(state.getBlock() instanceof BranchBlock branch)
                || !(data.getPlayer().arc$getPlayer() instanceof ServerPlayer player)) {
            return EventResult.pass();
        }

        // immutable() keeps the key fixed even if the caller later reuses a mutable position.
        RewardKey key = new RewardKey(player.getUUID().toString(), level.dimension().location(), pos.immutable(), level.getGameTime());
        if (key.equals(lastReward)) {
            return EventResult.interruptTrue();
        }

        lastReward = key;
        int logs = countExpectedLogs(level, pos, state, branch, player);
        if (logs <= 0) {
            JobsPlusDynamicTrees.LOGGER.warn("Dynamic tree at {} produced no predicted logs; allowing the normal Jobs+ reward", pos);
            // Cleared so that a later event at the same tick is not wrongly treated as already
            // rewarded.
            lastReward = null;
            return EventResult.pass();
        }

        List<IAction> matchingActions = holder.getActions().stream()
                .filter(action -> action.getType() == ActionType.BREAK_BLOCK)
                .filter(action -> action.metConditions(data))
                .toList();

        if (matchingActions.isEmpty()) {
            return EventResult.pass();
        }

        // Each log pays every matching action once; for example, 5 logs and 2 actions give 10
        // applyRewards calls.
        for (int log = 0; log < logs; log++) {
            for (IAction action : matchingActions) {
                action.applyRewards(data);
            }
        }

        JobsPlusDynamicTrees.LOGGER.debug("Rewarded {} as {} Dynamic Trees logs at {}", player.getGameProfile().getName(), logs, pos);
        return EventResult.interruptTrue();
    }

    /**
     * Walks the branch network from pos into a volume, lets the species adjust it, and converts it
     * to drops using the main-hand tool's silk touch and fortune levels. Returns 0 when no species
     * can be guessed.
     */
    private static int countExpectedLogs(Level level, BlockPos pos, BlockState state, BranchBlock branch, ServerPlayer player) {
        Species species = TreeHelper.getBestGuessSpecies(level, pos);

        if (species == Species.NULL_SPECIES) {
            return 0;
        }

        NetVolumeNode volumeNode = new NetVolumeNode();
        branch.analyse(state, level, pos, null, new MapSignal(volumeNode));

        NetVolumeNode.Volume volume = volumeNode.getVolume();
        species.processVolume(volume);

        ItemStack tool = player.getMainHandItem();
        int silkTouch = ItemUtils.getEnchantmentLevel(Enchantments.SILK_TOUCH, tool, player.registryAccess());
        int fortune = ItemUtils.getEnchantmentLevel(Enchantments.FORTUNE, tool, player.registryAccess());

        Species.LogsAndSticks drops = species.getLogsAndSticks(volume, silkTouch > 0, fortune);
        // Null entries are skipped and stack counts are summed, so stacks of 64 and 12 give 76.
        return drops.logs.stream()
                .filter(Objects::nonNull)
                .mapToInt(ItemStack::getCount)
                .sum();
    }

    /**
     * Record equality compares all four fields, which is what the duplicate check in beforeRewards
     * relies on.
     */
    private record RewardKey(String player, ResourceLocation dimension, BlockPos pos, long gameTime) {
    }
}
