// Stand-in for DataFixerUpper's Codec: here it only encodes a value as JSON.
package com.mojang.serialization;

import com.google.gson.JsonElement;

public interface Codec<A> {
    JsonElement encode(A value);
}
