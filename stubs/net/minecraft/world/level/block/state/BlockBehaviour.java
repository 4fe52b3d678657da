// Stand-in for Minecraft's BlockBehaviour.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.material.*;

public abstract class BlockBehaviour {
    protected final boolean hasCollision;

    protected BlockBehaviour(Properties properties) { this.hasCollision = properties.hasCollision; }

    /**
     * Only the collision flag set by m_60910_ is kept; other settings are ignored here.
     */
    public static class Properties {
        boolean hasCollision = true;

        public static Properties m_284310_() { return new Properties(); }

        public Properties m_284180_(MapColor color) { return this; }

        public Properties m_60910_() {
            hasCollision = false;
            return this;
        }

        public Properties m_60977_() { return this; }

        public Properties m_60978_(float strength) { return this; }

        public Properties m_60918_(SoundType sound) { return this; }

        public Properties m_278183_() { return this; }

        public Properties m_278166_(PushReaction reaction) { return this; }
    }
}
