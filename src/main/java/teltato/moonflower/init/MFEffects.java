/*
 * Registers the Moon's Blessing effect and two potions carrying it, then adds brewing mixes that
 * link them. The potion suppliers call MOONS_BLESSING.get(), so they rely on the effect being
 * registered first. brewingRecipes reads registered items and potions, so it has to run only after
 * registration.
 */
package teltato.moonflower.init;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.PotionBrewing;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import teltato.moonflower.common.effects.MoonsBlessingEffect;

public class MFEffects {
    public static final DeferredRegister<MobEffect> REGISTER = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "moonflower");
    public static final DeferredRegister<Potion> POTIONS = DeferredRegister.create(ForgeRegistries.POTIONS, "moonflower");
    /**
     * 0xEBFFE4 is the liquid colour handed to MoonsBlessingEffect.
     */
    public static final RegistryObject<MobEffect> MOONS_BLESSING = REGISTER.register("moons_blessing", () -> new MoonsBlessingEffect(MobEffectCategory.BENEFICIAL, 0xEBFFE4));
    /**
     * Durations are in ticks: 600 here and 900 for the long potion, which is 30 and 45 seconds at
     * 20 ticks a second.
     */
    public static final RegistryObject<Potion> MOONS_BLESSING_POTION = POTIONS.register("moons_blessing", () -> new Potion(new MobEffectInstance(MFEffects.MOONS_BLESSING.get(), 600)));
    public static final RegistryObject<Potion> MOONS_BLESSING_POTION_LONG = POTIONS.register("moons_blessing_long", () -> new Potion(new MobEffectInstance(MFEffects.MOONS_BLESSING.get(), 900)));

    public static void brewingRecipes() {
        // The first mix turns Potions.f_43602_ plus the moonflower item into the base potion; the
        // second turns the base potion plus Items.f_42451_ into the long one.
        PotionBrewing.m_43513_(Potions.f_43602_, MFItems.MOONFLOWER.get(), MFEffects.MOONS_BLESSING_POTION.get());
        PotionBrewing.m_43513_(MFEffects.MOONS_BLESSING_POTION.get(), Items.f_42451_, MFEffects.MOONS_BLESSING_POTION_LONG.get());
    }
}
