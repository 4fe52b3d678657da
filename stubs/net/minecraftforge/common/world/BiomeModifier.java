// Stand-in for Forge's BiomeModifier.
package net.minecraftforge.common.world;

import com.google.gson.JsonObject;

public interface BiomeModifier {
    JsonObject toJson();
}
