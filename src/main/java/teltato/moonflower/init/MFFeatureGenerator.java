/*
 * Data provider that writes built-in registry entries for the moonflower namespace. Its static
 * builder gathers three bootstraps whose entries refer to each other by key: the placed feature
 * looks up the configured feature, and the biome modifier looks up the placed feature.
 */
package teltato.moonflower.init;

import java.util.Set;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.minecraftforge.common.data.DatapackBuiltinEntriesProvider;
import net.minecraftforge.registries.ForgeRegistries;

public class MFFeatureGenerator extends DatapackBuiltinEntriesProvider {

    private static final RegistrySetBuilder BUILDER =
            new RegistrySetBuilder()
                    .m_254916_(Registries.f_256911_, MFConfiguredFeatures::bootstrap)
                    .m_254916_(Registries.f_256988_, MFPlacedFeatures::bootstrap)
                    .m_254916_(ForgeRegistries.Keys.BIOME_MODIFIERS, MFBiomeModifiers::bootstrap);

    public MFFeatureGenerator(PackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
        // Set.of("moonflower") limits the written entries to that namespace.
        super(output, registries, BUILDER, Set.of("moonflower"));
    }

}
