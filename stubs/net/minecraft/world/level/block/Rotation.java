// Stand-in for Minecraft's Rotation: the number of clockwise quarter turns is its ordinal.
package net.minecraft.world.level.block;

import java.util.List;

import net.minecraft.core.Direction;

public enum Rotation {
    NONE, CLOCKWISE_90, CLOCKWISE_180, COUNTERCLOCKWISE_90;

    private static final List<Direction> CLOCKWISE = List.of(Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST);

    public Direction m_55954_(Direction direction) {
        int i = CLOCKWISE.indexOf(direction);
        return i < 0 ? direction : CLOCKWISE.get((i + ordinal()) % 4);
    }
}
