// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    public boolean creative;

    public Player(Level level) { super(level, Attributes.f_22279_, Attributes.f_22281_, Attributes.f_22283_); }

    public boolean m_7500_() { return creative; }
}
