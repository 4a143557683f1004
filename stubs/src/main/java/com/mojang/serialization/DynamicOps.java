// Stand-in for Mojang's DataFixerUpper com.mojang.serialization.DynamicOps: builds and reads one serialized form T.
package com.mojang.serialization;

public interface DynamicOps<T> {
    T emptyMap();

    T createNumeric(Number number);

    DataResult<Number> getNumberValue(T input);

    DataResult<T> get(T input, String key);

    T set(T input, String key, T value);
}
