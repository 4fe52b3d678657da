/*
 * Registers the moonflower block through a deferred register whose supplier builds a
 * MoonflowerBlock from a chain of block properties.
 */
package teltato.moonflower.init;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import teltato.moonflower.common.blocks.MoonflowerBlock;

public class MFBlocks {

    public static final DeferredRegister<Block> REGISTER = DeferredRegister.create(ForgeRegistries.BLOCKS, "moonflower");
    /**
     * Among the chained properties are a map colour, the value 0.2F passed to m_60978_,
     * SoundType.f_56760_ and PushReaction.DESTROY; the block is built lazily when the supplier
     * runs.
     */
    public static final RegistryObject<Block> MOONFLOWER = REGISTER.register("moonflower", () -> new MoonflowerBlock(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283915_).m_60910_().m_60977_().m_60978_(0.2F).m_60918_(SoundType.f_56760_).m_278183_().m_278166_(PushReaction.DESTROY)));
}
