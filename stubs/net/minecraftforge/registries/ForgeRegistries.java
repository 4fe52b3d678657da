// Stand-in for Forge's ForgeRegistries.
package net.minecraftforge.registries;

import com.mojang.serialization.Codec;

import net.minecraft.core.Registry;
import net.minecraft.resources.*;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraftforge.common.world.BiomeModifier;

public class ForgeRegistries {
    public static final IForgeRegistry<Block> BLOCKS = new IForgeRegistry<>(key("minecraft", "block"));
    public static final IForgeRegistry<Item> ITEMS = new IForgeRegistry<>(key("minecraft", "item"));
    public static final IForgeRegistry<MobEffect> MOB_EFFECTS = new IForgeRegistry<>(key("minecraft", "mob_effect"));
    public static final IForgeRegistry<Potion> POTIONS = new IForgeRegistry<>(key("minecraft", "potion"));
    public static final IForgeRegistry<BlockEntityType<?>> BLOCK_ENTITY_TYPES = new IForgeRegistry<>(key("minecraft", "block_entity_type"));
    public static final IForgeRegistry<Feature<?>> FEATURES = new IForgeRegistry<>(key("minecraft", "worldgen/feature"));

    public static class Keys {
        public static final ResourceKey<Registry<BiomeModifier>> BIOME_MODIFIERS = key("forge", "biome_modifier");
        public static final ResourceKey<Registry<Codec<? extends BiomeModifier>>> BIOME_MODIFIER_SERIALIZERS = key("forge", "biome_modifier_serializers");
    }

    private static <T> ResourceKey<Registry<T>> key(String namespace, String path) {
        return ResourceKey.m_135788_(new ResourceLocation(namespace, path));
    }
}
