/*
 * Registers a block item for the moonflower block, which MFEffects uses as a brewing ingredient;
 * its supplier reads MFBlocks.MOONFLOWER.get(), so the block must be registered first.
 */
package teltato.moonflower.init;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class MFItems {
    public static final DeferredRegister<Item> REGISTER = DeferredRegister.create(ForgeRegistries.ITEMS, "moonflower");
    public static final RegistryObject<BlockItem> MOONFLOWER = REGISTER.register("moonflower", () -> new BlockItem(MFBlocks.MOONFLOWER.get(), new Item.Properties()));
}
