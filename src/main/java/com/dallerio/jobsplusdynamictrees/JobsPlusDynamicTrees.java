/*
 * Bootstraps the mod when NeoForge constructs it: registers the Dynamic Trees reward handler on
 * Arc's pre-reward event, then logs that setup finished.
 */
package com.dallerio.jobsplusdynamictrees;

import com.daqem.arc.event.events.ActionEvent;
import com.mojang.logging.LogUtils;
import com.dallerio.jobsplusdynamictrees.integration.DynamicTreeRewards;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;

import org.slf4j.Logger;

@Mod(JobsPlusDynamicTrees.MOD_ID)
public final class JobsPlusDynamicTrees {
    public static final String MOD_ID = "jobsplusdynamictrees";

    public static final Logger LOGGER = LogUtils.getLogger();

    public JobsPlusDynamicTrees(IEventBus modBus) {
        // The handler runs before Jobs+ pays rewards, so it can replace the normal per-block
        // payout.
        ActionEvent.BEFORE_REWARDS.register(DynamicTreeRewards::beforeRewards);

        LOGGER.info("Jobs+ Dynamic Trees Integration initialized");
    }
}
