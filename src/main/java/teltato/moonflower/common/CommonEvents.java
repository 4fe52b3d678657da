/*
 * Handles the moon's blessing on the Forge bus, with both handlers keyed on the same two level
 * values: the time reduced modulo 24000, and a phase number. Jumps by entities carrying
 * MFEffects.MOONS_BLESSING get extra upward speed only inside the window 13000 to 23000, sized by
 * phase. Tooltips on stacks holding either moon's blessing potion list what that window and phase
 * name for the viewer's level. The handlers share no state.
 */
package teltato.moonflower.common;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import teltato.moonflower.init.MFEffects;

@Mod.EventBusSubscriber(modid = "moonflower")
public class CommonEvents {

    @SubscribeEvent
    public static void onLivingJump(LivingEvent.LivingJumpEvent event) {
        LivingEntity entity = event.getEntity();
        if (!entity.m_21023_(MFEffects.MOONS_BLESSING.get())) {
            return;
        }

        // The modulo folds any count into one 24000-long cycle; 30000 becomes 6000, which is
        // outside the window and ends the handler. Both bounds are inclusive.
        long time = entity.m_9236_().m_46468_() % 24000L;
        if (time < 13000 || time > 23000) {
            return;
        } else {
            int moonPhase = entity.m_9236_().m_46941_();
            // Phase 0 adds 0.3 to the middle component of the vector from m_20184_ and writes it
            // back with m_20334_; phases 1 to 3 and 5 to 7 add 0.2; phase 4 matches neither branch
            // and is unchanged.
            if (moonPhase == 0) {
                Vec3 motion = entity.m_20184_();
                entity.m_20334_(motion.f_82479_, motion.f_82480_ + .3, motion.f_82481_);
            }
            if (moonPhase == 1 || moonPhase == 2 || moonPhase == 3 || moonPhase == 5 || moonPhase == 6 || moonPhase == 7) {
                Vec3 motion = entity.m_20184_();
                entity.m_20334_(motion.f_82479_, motion.f_82480_ + .2, motion.f_82481_);
            }
        }
    }

    @SubscribeEvent
    public static void onTooltip(ItemTooltipEvent event) {
        // With no entity there is no level to read phase and time from, so the tooltip stays as it
        // is.
        if (event.getEntity() == null) {
            return;
        }
        ItemStack stack = event.getItemStack();
        Potion potion = PotionUtils.m_43579_(stack);
        // Potions are compared by identity with the two registered instances; every other stack
        // returns here.
        if (potion != MFEffects.MOONS_BLESSING_POTION.get() && potion != MFEffects.MOONS_BLESSING_POTION_LONG.get()) {
            return;
        }
        Level level = event.getEntity().m_9236_();
        int phase = level.m_46941_();
        long time = level.m_46468_() % 24000L;
        List<Component> tooltip = event.getToolTip();

        // Same window as onLivingJump: time 6000 adds only the gray day_time line, while time
        // 18000 with phase 2 adds half_moon, strength, jump and night_vision.
        if (time < 13000 || time > 23000) {
            tooltip.add(Component.m_237115_("tooltip.moonflower.day_time").m_130940_(ChatFormatting.GRAY));
        } else {
            switch (phase) {
                // default covers phase 4 and any value outside 0 to 7, giving new_moon with
                // night_vision only.
                default -> {
                    tooltip.add(Component.m_237115_("tooltip.moonflower.new_moon").m_130940_(ChatFormatting.GOLD));
                    tooltip.add(Component.m_237115_("tooltip.moonflower.night_vision"));
                }
                case 1, 7 -> {
                    tooltip.add(Component.m_237115_("tooltip.moonflower.gibbous_moon").m_130940_(ChatFormatting.GOLD));
                    tooltip.add(Component.m_237115_("tooltip.moonflower.speed"));
                    tooltip.add(Component.m_237115_("tooltip.moonflower.strength"));
                    tooltip.add(Component.m_237115_("tooltip.moonflower.jump"));
                    tooltip.add(Component.m_237115_("tooltip.moonflower.night_vision"));
                }
                case 2, 6 -> {
                    tooltip.add(Component.m_237115_("tooltip.moonflower.half_moon").m_130940_(ChatFormatting.GOLD));
                    tooltip.add(Component.m_237115_("tooltip.moonflower.strength"));
                    tooltip.add(Component.m_237115_("tooltip.moonflower.jump"));
                    tooltip.add(Component.m_237115_("tooltip.moonflower.night_vision"));
                }
                case 3, 5 -> {
                    tooltip.add(Component.m_237115_("tooltip.moonflower.crescent_moon").m_130940_(ChatFormatting.GOLD));
                    tooltip.add(Component.m_237115_("tooltip.moonflower.jump"));
                    tooltip.add(Component.m_237115_("tooltip.moonflower.night_vision"));
                }
                case 0 -> {
                    tooltip.add(Component.m_237115_("tooltip.moonflower.full_moon").m_130940_(ChatFormatting.GOLD));
                    tooltip.add(Component.m_237115_("tooltip.moonflower.speed"));
                    tooltip.add(Component.m_237115_("tooltip.moonflower.strength"));
                    tooltip.add(Component.m_237115_("tooltip.moonflower.haste"));
                    tooltip.add(Component.m_237115_("tooltip.moonflower.jump"));
                    tooltip.add(Component.m_237115_("tooltip.moonflower.night_vision"));
                }
            }
        }
    }
}
