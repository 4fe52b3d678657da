// Stand-in for Minecraft's PotionBrewing.
package net.minecraft.world.item.alchemy;

import java.util.*;

import net.minecraft.world.item.*;

public class PotionBrewing {
    public static final List<Mix> POTION_MIXES = new ArrayList<>();

    public static void m_43513_(Potion from, Item ingredient, Potion to) {
        POTION_MIXES.add(new Mix(from, ingredient, to));
    }

    /**
     * Only potion mixes are searched; Minecraft also converts containers such as splash potions.
     */
    public static ItemStack m_43529_(ItemStack ingredient, ItemStack potionStack) {
        Potion potion = PotionUtils.m_43579_(potionStack);
        for (Mix mix : POTION_MIXES) {
            if (mix.from == potion && ingredient.m_150930_(mix.ingredient)) {
                return PotionUtils.m_43549_(new ItemStack(potionStack.m_41720_()), mix.to);
            }
        }
        return potionStack;
    }

    public record Mix(Potion from, Item ingredient, Potion to) {}
}
