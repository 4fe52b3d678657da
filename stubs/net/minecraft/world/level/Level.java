// Stand-in for Minecraft's Level: a map of block states (unset positions are air), times, light and drops.
package net.minecraft.world.level;

import java.util.*;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.gameevent.GameEvent;

public class Level implements LevelAccessor {
    public final RandomSource f_46441_ = new RandomSource(0L);
    private final boolean clientSide;
    private final DimensionType dimensionType;
    private final Map<BlockPos, BlockState> states = new HashMap<>();
    public final List<ItemStack> drops = new ArrayList<>();
    public long dayTime;
    public long gameTime;
    public int light = 15;

    public Level(boolean clientSide, DimensionType dimensionType) {
        this.clientSide = clientSide;
        this.dimensionType = dimensionType;
    }

    public BlockState m_8055_(BlockPos pos) { return states.getOrDefault(pos, Blocks.f_50016_.m_49966_()); }

    /**
     * Stores the state and returns true, with none of Minecraft's neighbour updates or flag
     * handling.
     */
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        states.put(pos, state);
        return true;
    }

    /**
     * Uses one light level for every position, minus amount and floored at 0.
     */
    public int m_45524_(BlockPos pos, int amount) { return Math.max(0, light - amount); }

    public boolean isAreaLoaded(BlockPos pos, int range) { return true; }

    public boolean m_5776_() { return clientSide; }

    public DimensionType m_6042_() { return dimensionType; }

    public long m_46467_() { return gameTime; }

    public long m_46468_() { return dayTime; }

    public int m_46941_() { return (int) (dayTime / 24000L % 8L); }

    public boolean m_46461_() { return dayTime % 24000L < 13000L; }

    public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {}

    public void m_220407_(GameEvent event, BlockPos pos, GameEvent.Context context) {}
}
