/*
 * Defines the placed moonflower feature key and, in bootstrap, places the configured moonflower
 * feature through a chain of placement modifiers; MFBiomeModifiers then adds this placed feature
 * to biomes.
 */
package teltato.moonflower.init;

import net.minecraft.core.HolderGetter;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.VerticalAnchor;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.placement.BiomeFilter;
import net.minecraft.world.level.levelgen.placement.CountPlacement;
import net.minecraft.world.level.levelgen.placement.HeightRangePlacement;
import net.minecraft.world.level.levelgen.placement.InSquarePlacement;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public class MFPlacedFeatures {
    /**
     * Empty body: calling it only makes the class load, which builds the MOONFLOWERS key.
     */
    public static void init() {
    }

    public static final ResourceKey<PlacedFeature> MOONFLOWERS = registerPlacedFeature("placed_moonflowers");

    public static void bootstrap(BootstapContext<PlacedFeature> bootstapContext) {
        HolderGetter<ConfiguredFeature<?, ?>> holderGetter = bootstapContext.m_255420_(Registries.f_256911_);
        // Placement chain: CountPlacement makes 127 attempts, InSquarePlacement spreads each one
        // across x and z, HeightRangePlacement picks a y from anchors built from 64 and 100, and
        // BiomeFilter drops positions whose biome does not hold this feature.
        PlacementUtils.m_255206_(bootstapContext, MOONFLOWERS, holderGetter.m_255043_(MFConfiguredFeatures.MOONFLOWERS),
                CountPlacement.m_191628_(127),
                InSquarePlacement.m_191715_(),
                HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(64), VerticalAnchor.m_158922_(100)),
                BiomeFilter.m_191561_());
    }


    /**
     * Builds moonflower:<id> in the placed feature registry; for example, placed_moonflowers gives
     * moonflower:placed_moonflowers.
     */
    public static ResourceKey<PlacedFeature> registerPlacedFeature(String id) {
        return ResourceKey.m_135785_(Registries.f_256988_, new ResourceLocation("moonflower", id));
    }
}
