// Stand-in for Minecraft.
package net.minecraft.server.level;

import com.mojang.authlib.GameProfile;
import java.util.UUID;
import net.minecraft.world.item.ItemStack;

public record ServerPlayer(GameProfile getGameProfile, ItemStack getMainHandItem) {
    public UUID getUUID() {
        return getGameProfile.getId();
    }

    /**
     * Returns null, whereas Minecraft returns the registry access of the player's level.
     */
    public Object registryAccess() {
        return null;
    }
}
