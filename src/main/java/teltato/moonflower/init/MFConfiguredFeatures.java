/*
 * Holds the key of the configured moonflower feature and, in bootstrap, binds that key to the
 * MFFeatures.MOONFLOWERS feature through FeatureUtils.
 */
package teltato.moonflower.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.data.worldgen.features.FeatureUtils;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

public class MFConfiguredFeatures {

    public static final ResourceKey<ConfiguredFeature<?, ?>> MOONFLOWERS = registerConfiguredFeature("configured_moonflowers");

    /**
     * MFPlacedFeatures.bootstrap looks this key up, and both bootstraps are added to the same
     * builder in MFFeatureGenerator.
     */
    public static void bootstrap(BootstapContext<ConfiguredFeature<?, ?>> bootstapContext) {
        FeatureUtils.m_255061_(bootstapContext, MOONFLOWERS, MFFeatures.MOONFLOWERS.get());
    }


    /**
     * Builds moonflower:<id> in the configured feature registry; for example,
     * configured_moonflowers gives moonflower:configured_moonflowers.
     */
    public static ResourceKey<ConfiguredFeature<?, ?>> registerConfiguredFeature(String id) {
        return ResourceKey.m_135785_(Registries.f_256911_, new ResourceLocation("moonflower", id));
    }
}
