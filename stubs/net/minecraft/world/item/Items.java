// Stand-in for Minecraft's Items, registered under minecraft: ids.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
    public static final Item f_42589_ = register("potion");
    public static final Item f_42736_ = register("splash_potion");
    public static final Item f_42739_ = register("lingering_potion");
    public static final Item f_42738_ = register("tipped_arrow");
    public static final Item f_42574_ = register("shears");
    public static final Item f_42499_ = register("bone_meal");
    public static final Item f_42451_ = register("redstone");

    private static Item register(String name) {
        // Each entry is a plain Item here, unlike Minecraft, which uses subclasses such as
        // ShearsItem.
        Item item = new Item(new Item.Properties());
        ForgeRegistries.ITEMS.register(new ResourceLocation("minecraft", name), item);
        return item;
    }
}
