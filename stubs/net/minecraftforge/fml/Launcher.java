// Stand-in for Forge's mod loader, run as the client: loads the mod as FML does, prints what it registered,
// and with `data <dir>` runs data generation into <dir>.
package net.minecraftforge.fml;

import java.lang.reflect.Method;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Stream;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataGenerator;
import net.minecraft.world.item.*;
import net.minecraft.world.item.alchemy.PotionBrewing;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.*;

public class Launcher {
    private static final List<IForgeRegistry<?>> REGISTRIES = List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS,
            ForgeRegistries.MOB_EFFECTS, ForgeRegistries.POTIONS, ForgeRegistries.BLOCK_ENTITY_TYPES, ForgeRegistries.FEATURES,
            new IForgeRegistry<>(ForgeRegistries.Keys.BIOME_MODIFIER_SERIALIZERS));
    private static final List<BuildCreativeModeTabContentsEvent> TABS = new ArrayList<>();
    private static final IEventBus MOD_BUS = FMLJavaModLoadingContext.get().getModEventBus();

    public static void main(String[] args) throws Exception {
        load();
        REGISTRIES.forEach(r -> r.getKeys().stream().filter(id -> !id.namespace().equals("minecraft"))
                .forEach(id -> System.out.println("registered " + r.getRegistryKey().location() + " " + id)));
        PotionBrewing.POTION_MIXES.forEach(mix -> System.out.println("brewing " + ForgeRegistries.POTIONS.getKey(mix.from())
                + " + " + ForgeRegistries.ITEMS.getKey(mix.ingredient()) + " -> " + ForgeRegistries.POTIONS.getKey(mix.to())));
        ItemBlockRenderTypes.TYPE_BY_BLOCK.forEach((block, type) -> System.out.println("render layer " + ForgeRegistries.BLOCKS.getKey(block) + " " + type.name()));
        for (BuildCreativeModeTabContentsEvent tab : TABS) {
            System.out.println("creative tab " + tab.getTabKey().location() + ": " + tab.getEntries());
        }
        if (args.length == 2 && args[0].equals("data")) {
            DataGenerator generator = new DataGenerator(Path.of(args[1]));
            MOD_BUS.post(new GatherDataEvent(generator, CompletableFuture.completedFuture(new HolderLookup.Provider() {}), true));
            generator.run();
        }
    }

    public static synchronized void load() throws Exception {
        // TABS doubles as the loaded flag, so a second call returns early, unless no creative tabs
        // exist, in which case loading runs again.
        if (!TABS.isEmpty()) {
            return;
        }
        Path root = Path.of(Launcher.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
                classes.add(Class.forName(name.substring(0, name.length() - 6), false, Launcher.class.getClassLoader()));
            }
        }
        for (Class<?> c : classes) {
            if (c.isAnnotationPresent(Mod.class)) {
                c.getConstructor().newInstance();
            }
        }
        for (Class<?> c : classes) {
            Mod.EventBusSubscriber subscriber = c.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null && List.of(subscriber.value()).contains(Dist.CLIENT)) {
                IEventBus bus = subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? MOD_BUS : MinecraftForge.EVENT_BUS;
                for (Method method : c.getMethods()) {
                    if (method.isAnnotationPresent(SubscribeEvent.class)) {
                        bus.addListener(method.getParameterTypes()[0].asSubclass(Event.class), event -> invoke(method, event));
                    }
                }
            }
        }
        // RegisterEvent is posted only for the registries in REGISTRIES, in that order. Forge
        // fires it for every registry, so a deferred register for any other registry never
        // registers anything here.
        REGISTRIES.forEach(registry -> MOD_BUS.post(new RegisterEvent(registry)));
        MOD_BUS.post(new FMLCommonSetupEvent());
        MOD_BUS.post(new FMLClientSetupEvent());
        CreativeModeTabs.TABS.forEach(key -> TABS.add(new BuildCreativeModeTabContentsEvent(key)));
        TABS.forEach(MOD_BUS::post);
    }

    private static void invoke(Method method, Event event) {
        try {
            method.invoke(null, event);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
