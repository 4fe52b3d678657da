// Stand-in for Forge's DatapackBuiltinEntriesProvider: runs the bootstraps in order and writes
// the entries of the given namespaces as data/<ns>/<registry dir>/<name>.json.
package net.minecraftforge.common.data;

import com.google.gson.*;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.*;
import net.minecraft.data.*;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.*;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraftforge.common.world.BiomeModifier;

/**
 * Unlike Forge's provider, this one ignores the registries future given to the constructor. It
 * writes every file synchronously before returning an already completed future.
 */
public class DatapackBuiltinEntriesProvider implements DataProvider {
    private final PackOutput output;
    private final RegistrySetBuilder builder;
    private final Set<String> modIds;

    public DatapackBuiltinEntriesProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries, RegistrySetBuilder builder, Set<String> modIds) {
        this.output = output;
        this.builder = builder;
        this.modIds = modIds;
    }

    public CompletableFuture<?> m_213708_() {
        Map<ResourceKey<?>, Object> entries = new LinkedHashMap<>();
        BootstapContext context = new BootstapContext<>() {
            public Holder<Object> m_255272_(ResourceKey<Object> key, Object value) {
                entries.put(key, value);
                return new Holder<>(key, value);
            }

            public <S> HolderGetter<S> m_255420_(ResourceKey<? extends Registry<? extends S>> registry) {
                // A key not yet put by an earlier bootstrap throws at once. A bootstrap can
                // therefore reference only entries made before it, whereas Minecraft's registry
                // builder hands out holders that are bound later.
                return key -> new Holder<>(key, (S) entries.computeIfAbsent(key, k -> {
                    throw new IllegalStateException("Missing element " + k);
                }));
            }
        };
        builder.bootstraps.values().forEach(bootstrap -> bootstrap.m_254882_(context));
        entries.forEach((key, value) -> {
            if (modIds.contains(key.location().namespace())) {
                write(key, value instanceof ConfiguredFeature<?, ?> c ? c.toJson() : value instanceof PlacedFeature p ? p.toJson() : ((BiomeModifier) value).toJson());
            }
        });
        return CompletableFuture.completedFuture(null);
    }

    private void write(ResourceKey<?> key, JsonObject json) {
        ResourceLocation registry = key.registry();
        String dir = registry.namespace().equals("minecraft") ? registry.path() : registry.namespace() + "/" + registry.path();
        try {
            Path file = Files.createDirectories(output.root().resolve("data/" + key.location().namespace() + "/" + dir)).resolve(key.location().path() + ".json");
            Files.writeString(file, json.toString() + "\n");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
