/*
 * Defines a biome modifier key and, in bootstrap, binds it to a Forge AddFeaturesBiomeModifier
 * that adds the MFPlacedFeatures.MOONFLOWERS placed feature to every biome carrying the tag
 * BiomeTags.f_207610_ at the VEGETAL_DECORATION step. Both the biomes and the placed feature are
 * resolved through the bootstrap context's lookups, so the placed feature must come from the same
 * registry set, which MFFeatureGenerator's builder supplies.
 */
package teltato.moonflower.init;

import com.mojang.serialization.Codec;

import net.minecraft.core.HolderGetter;
import net.minecraft.core.HolderSet;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BiomeTags;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraftforge.common.world.BiomeModifier;
import net.minecraftforge.common.world.ForgeBiomeModifiers;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

import org.jetbrains.annotations.NotNull;

public class MFBiomeModifiers {

    /**
     * Deferred register for biome modifier codecs in the moonflower namespace; this class adds no
     * entries to it.
     */
    public static final DeferredRegister<Codec<? extends BiomeModifier>> BIOME_MODIFIER_SERIALIZERS = DeferredRegister.create(ForgeRegistries.Keys.BIOME_MODIFIER_SERIALIZERS, "moonflower");

    /**
     * Key moonflower:add_moonflowers in the Forge biome modifier registry; the key is built when
     * the class loads, and bootstrap attaches the modifier to it.
     */
    public static final ResourceKey<BiomeModifier> ADD_MOONFLOWERS = register("add_moonflowers");

    public static void bootstrap(BootstapContext<BiomeModifier> bootstapContext) {
        bootstapContext.m_255272_(ADD_MOONFLOWERS, new ForgeBiomeModifiers.AddFeaturesBiomeModifier(
                getJungleBiomes(bootstapContext),
                getPlacedFeature(bootstapContext, MFPlacedFeatures.MOONFLOWERS),
                GenerationStep.Decoration.VEGETAL_DECORATION));
    }

    /**
     * Returns the named set of every biome carrying the tag, read from the context's biome lookup.
     */
    private static HolderSet<Biome> getJungleBiomes(BootstapContext<BiomeModifier> context) {
        HolderGetter<Biome> biomeLookup = context.m_255420_(Registries.f_256952_);
        return biomeLookup.m_254956_(BiomeTags.f_207610_);
    }

    @NotNull
    private static HolderSet.Direct<PlacedFeature> getPlacedFeature(BootstapContext<BiomeModifier> context, ResourceKey<PlacedFeature> placedFeature) {
        // Fetches the placed feature holder by key and wraps it in a one-element direct set, the
        // form the modifier takes.
        return HolderSet.m_205809_(context.m_255420_(Registries.f_256988_).m_255043_(placedFeature));
    }
    @NotNull
    private static ResourceKey<BiomeModifier> register(String name) {
        // Builds the namespaced key only; the entry itself is supplied in bootstrap.
        return ResourceKey.m_135785_(ForgeRegistries.Keys.BIOME_MODIFIERS, new ResourceLocation("moonflower", name));
    }

}
