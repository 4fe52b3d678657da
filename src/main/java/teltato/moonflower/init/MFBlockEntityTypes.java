/*
 * Registers the moonflower block entity type, which builds MoonflowerBlockEntity instances and is
 * valid only on the MFBlocks.MOONFLOWER block.
 */
package teltato.moonflower.init;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import teltato.moonflower.common.blocks.entity.MoonflowerBlockEntity;

public class MFBlockEntityTypes {
    public static final DeferredRegister<BlockEntityType<?>> REGISTER = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "moonflower");
    /**
     * The supplier calls MFBlocks.MOONFLOWER.get(), so it depends on the block being registered
     * first; m_58966_ is passed null.
     */
    public static final RegistryObject<BlockEntityType<MoonflowerBlockEntity>> MOONFLOWER = REGISTER.register("moonflower", () -> BlockEntityType.Builder.m_155273_(MoonflowerBlockEntity::new, MFBlocks.MOONFLOWER.get()).m_58966_(null));
}
