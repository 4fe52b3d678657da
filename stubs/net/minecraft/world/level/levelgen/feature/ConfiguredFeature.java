// Stand-in for Minecraft's ConfiguredFeature.
package net.minecraft.world.level.levelgen.feature;

import com.google.gson.JsonObject;

import net.minecraftforge.registries.ForgeRegistries;

public record ConfiguredFeature<FC, F extends Feature<FC>>(F feature, FC config) {
    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("type", ForgeRegistries.FEATURES.getKey(feature).toString());
        json.add("config", feature.codec.encode(config));
        return json;
    }
}
