/*
 * Places a moonflower at the origin when it is empty and a horizontal neighbour can hold it, facing
 * away from that neighbour.
 */
package teltato.moonflower.common.features;

import com.mojang.serialization.Codec;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

import teltato.moonflower.common.blocks.MoonflowerBlock;
import teltato.moonflower.init.MFBlocks;

public class MoonflowerFeature extends Feature<NoneFeatureConfiguration> {

    public MoonflowerFeature(Codec<NoneFeatureConfiguration> codec) {
        super(codec);
    }

    @Override
    public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        WorldGenLevel level = context.m_159774_();
        BlockPos origin = context.m_159777_();
        if (!level.m_46859_(origin)) {
            return false;
        }
        for (Direction direction : Direction.values()) {
            if (direction.m_122434_().m_122479_() && MoonflowerBlock.isAcceptableNeighbour(level, origin.m_121945_(direction), direction)) {
                level.m_7731_(origin, MFBlocks.MOONFLOWER.get().m_49966_().m_61124_(MoonflowerBlock.FACING, direction.m_122424_()), 2);
                return true;
            }
        }
        return false;
    }
}
