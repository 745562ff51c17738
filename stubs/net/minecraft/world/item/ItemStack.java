// Stand-in for Minecraft.
package net.minecraft.world.item;

import java.util.Map;
import net.minecraft.world.item.enchantment.Enchantments;

/**
 * The count is fixed here, while Minecraft's ItemStack count can be changed after creation.
 */
public record ItemStack(int getCount, Map<Enchantments, Integer> enchantments) {
}
