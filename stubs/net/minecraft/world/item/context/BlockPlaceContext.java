// Stand-in for Minecraft's BlockPlaceContext: where a block is placed and the player's looking directions.
package net.minecraft.world.item.context;

import net.minecraft.core.*;
import net.minecraft.world.level.Level;

public record BlockPlaceContext(Level level, BlockPos pos, Direction... looking) {
    public Level m_43725_() { return level; }

    public BlockPos m_8083_() { return pos; }

    public Direction[] m_6232_() { return looking; }
}
