// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

import java.util.function.Consumer;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public class ItemStack {
    private final Item item;
    private final int count;
    private int damage;
    public Potion potion;

    public ItemStack(ItemLike item) { this(item, 1); }

    public ItemStack(ItemLike item, int count) {
        this.item = item.m_5456_();
        this.count = count;
    }

    public Item m_41720_() { return item; }

    public boolean m_150930_(Item other) { return item == other; }

    public int m_41613_() { return count; }

    public int m_41773_() { return damage; }

    /**
     * Unlike Minecraft, this only adds to damage: there is no enchantment or creative check, and
     * onBroken is never called.
     */
    public <T extends LivingEntity> void m_41622_(int amount, T entity, Consumer<T> onBroken) { damage += amount; }

    public String toString() {
        String id = String.valueOf(ForgeRegistries.ITEMS.getKey(item));
        return potion == null ? id : id + "[" + ForgeRegistries.POTIONS.getKey(potion) + "]";
    }
}
