// Stand-in for Minecraft's AttributeInstance: a base value and modifiers by UUID.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;

public class AttributeInstance {
    private final double base;
    private final Map<UUID, AttributeModifier> modifiers = new LinkedHashMap<>();

    public AttributeInstance(Attribute attribute) { this.base = attribute.defaultValue(); }

    public void m_22118_(AttributeModifier modifier) {
        if (modifiers.putIfAbsent(modifier.id(), modifier) != null) {
            throw new IllegalArgumentException("Modifier is already applied on this attribute!");
        }
    }

    public void m_22120_(UUID id) { modifiers.remove(id); }

    public AttributeModifier m_22111_(UUID id) { return modifiers.get(id); }

    /**
     * Unlike Minecraft, the total is not clamped to the attribute's range.
     */
    public double m_22135_() {
        double value = base;
        double multiplyBase = 1;
        double multiplyTotal = 1;
        for (AttributeModifier m : modifiers.values()) {
            switch (m.operation()) {
                case ADDITION -> value += m.amount();
                case MULTIPLY_BASE -> multiplyBase += m.amount();
                case MULTIPLY_TOTAL -> multiplyTotal *= 1 + m.amount();
            }
        }
        return value * multiplyBase * multiplyTotal;
    }
}
