/*
 * Mob effect that keeps up to three attribute modifiers, each keyed by a fixed UUID, in step with
 * the time of day and the value returned by m_46941_. On each call m_6742_ first strips all three
 * through removeAll, then, only when the day time falls inside the 13000–23000 window, adds the
 * modifiers its switch picks for that value. m_6386_ strips them all again. Removing before adding
 * means an entity never holds more than one modifier per UUID, and a change of phase drops any
 * bonus the new phase does not grant. m_6584_ returns true only for durations divisible by 20.
 */
package teltato.moonflower.common.effects;

import java.util.UUID;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class MoonsBlessingEffect extends MobEffect {

    /**
     * Fixed UUIDs let remove find and delete exactly the modifiers this effect added, on any later
     * call.
     */
    private static final UUID SPEED_UUID = UUID.fromString("efa70848-3324-48e6-b276-d8a84c9585a9");
    private static final UUID STRENGTH_UUID = UUID.fromString("c7e70208-c432-4711-a221-f5981aef5329");
    private static final UUID HASTE_UUID = UUID.fromString("131df9d1-7ad8-4058-a9d4-aaa8cff13199");

    public MoonsBlessingEffect(MobEffectCategory type, int liquidColor) {
        super(type, liquidColor);
    }

    public void m_6742_(LivingEntity livingEntity, int amplifier) {
        // Returns before any modifier is touched when m_5776_ on the entity's level is true, so
        // nothing is added or removed on that side.
        if (livingEntity.m_9236_().m_5776_()) {
            return;
        }
        // The moon is up between ticks 13000 and 23000 of the day
        long time = livingEntity.m_9236_().m_46468_() % 24000;
        // Both bounds are inclusive: a day time of 37000 gives 37000 % 24000 = 13000, which counts
        // as visible, and 23000 does too.
        boolean visible = time >= 13000L && time <= 23000;
        int moonPhase = livingEntity.m_9236_().m_46941_();
        // Outside the window the bonuses are stripped and nothing is added, so they lapse even
        // while the effect itself is still running.
        if (!visible) {
            removeAll(livingEntity);
            return;
        }

        // Rebuilding from nothing on every pass leaves at most one modifier per UUID and leaves no
        // stale bonus from an earlier phase.
        removeAll(livingEntity);
        // An entity that lacks one of these attributes yields null here, which is why each add
        // below is guarded.
        AttributeInstance speedAttribute = livingEntity.m_21051_(Attributes.f_22279_);
        AttributeInstance strengthAttribute = livingEntity.m_21051_(Attributes.f_22281_);
        AttributeInstance hasteAttribute = livingEntity.m_21051_(Attributes.f_22283_);

        // Values with no case (3, 4, 5 or anything else) add nothing, leaving the entity without
        // any bonus for that night.
        switch (moonPhase) {
            // MULTIPLY_TOTAL scales the final value by 1 + amount, so 0.5 turns 0.1 into 0.15;
            // ADDITION adds 2 to the base.
            case 1:
            case 7:
                if (speedAttribute != null) {
                    speedAttribute.m_22118_(
                            new AttributeModifier(
                                    SPEED_UUID, "moon_speed",
                                    0.5, AttributeModifier.Operation.MULTIPLY_TOTAL));
                }
                if (strengthAttribute != null) {
                    strengthAttribute.m_22118_(
                            new AttributeModifier(
                                    STRENGTH_UUID, "moon_strength",
                                    2, AttributeModifier.Operation.ADDITION));
                }
                break;
            // These two values grant only the +2 ADDITION under STRENGTH_UUID, with no multiplier.
            case 6:
            case 2:
                if (strengthAttribute != null) {
                    strengthAttribute.m_22118_(
                            new AttributeModifier(
                                    STRENGTH_UUID, "moon_strength",
                                    2, AttributeModifier.Operation.ADDITION));
                }
                break;
            // Largest set: ×1.75 under SPEED_UUID, +4 under STRENGTH_UUID and ×1.2 under
            // HASTE_UUID.
            case 0:
                if (speedAttribute != null) {
                    speedAttribute.m_22118_(
                            new AttributeModifier(
                                    SPEED_UUID, "moon_speed",
                                    0.75, AttributeModifier.Operation.MULTIPLY_TOTAL));
                }
                if (strengthAttribute != null) {
                    strengthAttribute.m_22118_(
                            new AttributeModifier(
                                    STRENGTH_UUID, "moon_strength",
                                    4, AttributeModifier.Operation.ADDITION));
                }
                if (hasteAttribute != null) {
                    hasteAttribute.m_22118_(
                            new AttributeModifier(
                                    HASTE_UUID, "moon_haste",
                                    0.2, AttributeModifier.Operation.MULTIPLY_TOTAL));
                }
                break;
        }

    }

    /**
     * Looks up the entity's instance of the given attribute and removes the modifier with this
     * UUID from it; an entity without that attribute is skipped.
     */
    private void remove(LivingEntity livingEntity, Attribute attribute, UUID uuid) {
        AttributeInstance instance = livingEntity.m_21051_(attribute);
        if (instance != null) {
            instance.m_22120_(uuid);
        }
    }

    /**
     * Clears all three UUIDs each time, so the same call serves both before re-adding in m_6742_
     * and at the end in m_6386_.
     */
    private void removeAll(LivingEntity livingEntity) {
        remove(livingEntity, Attributes.f_22279_, SPEED_UUID);
        remove(livingEntity, Attributes.f_22281_, STRENGTH_UUID);
        remove(livingEntity, Attributes.f_22283_, HASTE_UUID);
    }

    /**
     * Takes the bonuses off when the effect ends or is removed.
     */
    public void m_6386_(LivingEntity livingEntity, AttributeMap attributeMap, int amplifier) {
        removeAll(livingEntity);
    }

    /**
     * Example: durations 600, 580 and 20 give true, while 599 gives false.
     */
    public boolean m_6584_(int duration, int amplifier) {
        return duration % 20 == 0;
    }

}
