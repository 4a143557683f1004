// Stand-in for Mojang's DataFixerUpper com.mojang.serialization.DataResult: a value or an error message.
package com.mojang.serialization;

import java.util.Optional;
import java.util.function.Function;
import java.util.function.Supplier;

public final class DataResult<R> {
    private final R value;
    private final Supplier<String> message;

    private DataResult(R value, Supplier<String> message) {
        this.value = value;
        this.message = message;
    }

    public static <R> DataResult<R> success(R value) {
        return new DataResult<>(value, null);
    }

    /**
     * Errors carry no partial result in this stub, unlike DataFixerUpper, where an error may hold
     * one.
     */
    public static <R> DataResult<R> error(Supplier<String> message) {
        return new DataResult<>(null, message);
    }

    public Optional<R> result() {
        return Optional.ofNullable(value);
    }

    public boolean isError() {
        return message != null;
    }

    public <T> DataResult<T> map(Function<? super R, ? extends T> function) {
        return isError() ? error(message) : success(function.apply(value));
    }

    public <T> DataResult<T> flatMap(Function<? super R, DataResult<T>> function) {
        return isError() ? error(message) : function.apply(value);
    }
}
