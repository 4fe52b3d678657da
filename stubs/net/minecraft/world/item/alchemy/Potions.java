// Stand-in for Minecraft's Potions, registered under minecraft: ids.
package net.minecraft.world.item.alchemy;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Potions {
    public static final Potion f_43602_ = new Potion();

    static {
        ForgeRegistries.POTIONS.register(new ResourceLocation("minecraft", "awkward"), f_43602_);
    }
}
