// Stand-in for Minecraft's LevelReader.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;

public interface LevelReader extends BlockGetter {
    int m_45524_(BlockPos pos, int amount);

    boolean isAreaLoaded(BlockPos pos, int range);

    default boolean m_46859_(BlockPos pos) { return m_8055_(pos).m_60795_(); }
}
