// Stand-in for Minecraft's LivingEntity.
package net.minecraft.world.entity;

import java.util.*;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class LivingEntity {
    private final Level level;
    private final Map<MobEffect, MobEffectInstance> effects = new HashMap<>();
    private final Map<Attribute, AttributeInstance> attributes = new HashMap<>();
    private final Map<InteractionHand, ItemStack> hands = new HashMap<>();
    private Vec3 deltaMovement = new Vec3(0, 0, 0);

    public LivingEntity(Level level, Attribute... attributes) {
        this.level = level;
        for (Attribute attribute : attributes) { this.attributes.put(attribute, new AttributeInstance(attribute)); }
    }

    public Level m_9236_() { return level; }

    public boolean m_21023_(MobEffect effect) { return effects.containsKey(effect); }

    public boolean m_7292_(MobEffectInstance instance) {
        effects.put(instance.m_19544_(), instance);
        return true;
    }

    public Vec3 m_20184_() { return deltaMovement; }

    public void m_20334_(double x, double y, double z) { deltaMovement = new Vec3(x, y, z); }

    public AttributeInstance m_21051_(Attribute attribute) { return attributes.get(attribute); }

    public ItemStack m_21120_(InteractionHand hand) { return hands.get(hand); }

    public void m_21008_(InteractionHand hand, ItemStack stack) { hands.put(hand, stack); }

    public void m_21190_(InteractionHand hand) {}
}
