// Stand-in for Minecraft's PlacedFeature.
package net.minecraft.world.level.levelgen.placement;

import com.google.gson.*;

import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

public record PlacedFeature(Holder<ConfiguredFeature<?, ?>> feature, List<PlacementModifier> placement) {
    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("feature", feature.key().m_135782_().toString());
        JsonArray list = new JsonArray();
        placement.forEach(p -> list.add(p.toJson()));
        json.add("placement", list);
        return json;
    }
}
