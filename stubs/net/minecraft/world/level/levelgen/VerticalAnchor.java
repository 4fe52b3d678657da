// Stand-in for Minecraft's VerticalAnchor.
package net.minecraft.world.level.levelgen;

import com.google.gson.JsonObject;

public record VerticalAnchor(int absolute) {
    public static VerticalAnchor m_158922_(int y) { return new VerticalAnchor(y); }

    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("absolute", absolute);
        return json;
    }
}
