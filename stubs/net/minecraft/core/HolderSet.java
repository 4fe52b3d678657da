// Stand-in for Minecraft's HolderSet.
package net.minecraft.core;

import com.google.gson.*;

import java.util.List;

import net.minecraft.tags.TagKey;

public interface HolderSet<T> {
    JsonElement toJson();

    @SafeVarargs
    static <T> Direct<T> m_205809_(Holder<T>... holders) { return new Direct<>(List.of(holders)); }

    record Direct<T>(List<Holder<T>> contents) implements HolderSet<T> {
        public JsonElement toJson() {
            JsonArray ids = new JsonArray();
            contents.forEach(h -> ids.add(h.key().m_135782_().toString()));
            return ids.size() == 1 ? ids.get(0) : ids;
        }
    }

    record Named<T>(TagKey<T> tag) implements HolderSet<T> {
        public JsonElement toJson() { return new JsonPrimitive("#" + tag.location()); }
    }
}
