// Stand-in for Minecraft's Feature.
package net.minecraft.world.level.levelgen.feature;

import com.mojang.serialization.Codec;

public abstract class Feature<FC> {
    final Codec<FC> codec;

    public Feature(Codec<FC> codec) { this.codec = codec; }

    public abstract boolean m_142674_(FeaturePlaceContext<FC> context);
}
