// Stand-in for Minecraft's CountPlacement.
package net.minecraft.world.level.levelgen.placement;

import com.google.gson.JsonObject;

public class CountPlacement extends PlacementModifier {
    private final int count;

    private CountPlacement(int count) {
        super("count");
        this.count = count;
    }

    public static CountPlacement m_191628_(int count) { return new CountPlacement(count); }

    public JsonObject toJson() {
        JsonObject json = super.toJson();
        json.addProperty("count", count);
        return json;
    }
}
