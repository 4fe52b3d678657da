/*
 * Registers the world-gen feature that MFConfiguredFeatures binds to its key, built as a
 * MoonflowerFeature with the codec NoneFeatureConfiguration.f_67815_.
 */
package teltato.moonflower.init;

import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import teltato.moonflower.common.features.MoonflowerFeature;

public class MFFeatures {
    public static final DeferredRegister<Feature<?>> REGISTER = DeferredRegister.create(ForgeRegistries.FEATURES, "moonflower");
    public static final RegistryObject<MoonflowerFeature> MOONFLOWERS = REGISTER.register("moonflowers", () -> new MoonflowerFeature(NoneFeatureConfiguration.f_67815_));
}
