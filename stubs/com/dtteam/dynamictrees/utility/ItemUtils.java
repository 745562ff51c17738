// Stand-in for Dynamic Trees.
package com.dtteam.dynamictrees.utility;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantments;

public final class ItemUtils {
    public static int getEnchantmentLevel(Enchantments enchantment, ItemStack stack, Object registries) {
        return stack.enchantments().getOrDefault(enchantment, 0);
    }
}
