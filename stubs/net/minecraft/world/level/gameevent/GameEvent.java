// Stand-in for Minecraft's GameEvent.
package net.minecraft.world.level.gameevent;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.block.state.BlockState;

public record GameEvent(String name) {
    public static final GameEvent f_157792_ = new GameEvent("shear");

    public record Context(LivingEntity entity, BlockState state) {
        public static Context m_223719_(LivingEntity entity, BlockState state) { return new Context(entity, state); }
    }
}
