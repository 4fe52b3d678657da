// Stand-in for Minecraft's MultifaceBlock.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockState;

public class MultifaceBlock {
    public static boolean m_153829_(BlockGetter level, Direction direction, BlockPos pos, BlockState state) {
        return state.m_60783_(level, pos, direction.m_122424_());
    }
}
