// Stand-in for Mojang's DataFixerUpper com.mojang.serialization.DynamicOps: builds and reads one serialized form T.
package com.mojang.serialization;

public interface DynamicOps<T> {
    T empty();

    T emptyMap();

    T createNumeric(Number number);

    default T createInt(int value) {
        return createNumeric(value);
    }

    T createBoolean(boolean value);

    T createString(String value);

    DataResult<Number> getNumberValue(T input);

    DataResult<Boolean> getBooleanValue(T input);

    DataResult<String> getStringValue(T input);

    /** The value under the key of a map; an error when it is missing or the input is no map. */
    DataResult<T> get(T input, String key);

    /** A map with the key set to the value. */
    T set(T input, String key, T value);
}
