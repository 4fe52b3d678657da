/*
 * The mod's entry point: hands every deferred register to the mod event bus, adds the brewing
 * mixes at common setup and the worldgen entries at data generation.
 */
package teltato.moonflower;

import net.minecraft.data.DataGenerator;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import teltato.moonflower.init.MFBiomeModifiers;
import teltato.moonflower.init.MFBlockEntityTypes;
import teltato.moonflower.init.MFBlocks;
import teltato.moonflower.init.MFEffects;
import teltato.moonflower.init.MFFeatureGenerator;
import teltato.moonflower.init.MFFeatures;
import teltato.moonflower.init.MFItems;

@Mod("moonflower")
@Mod.EventBusSubscriber(modid = "moonflower", bus = Mod.EventBusSubscriber.Bus.MOD)
public class Moonflower {

    public Moonflower() {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        MFBlocks.REGISTER.register(bus);
        MFItems.REGISTER.register(bus);
        MFBlockEntityTypes.REGISTER.register(bus);
        MFEffects.REGISTER.register(bus);
        MFEffects.POTIONS.register(bus);
        MFFeatures.REGISTER.register(bus);
        MFBiomeModifiers.BIOME_MODIFIER_SERIALIZERS.register(bus);
    }

    @SubscribeEvent
    public static void commonSetup(FMLCommonSetupEvent event) {
        event.enqueueWork(MFEffects::brewingRecipes);
    }

    @SubscribeEvent
    public static void gatherData(GatherDataEvent event) {
        DataGenerator generator = event.getGenerator();
        generator.addProvider(event.includeServer(), new MFFeatureGenerator(generator.getPackOutput(), event.getLookupProvider()));
    }
}
