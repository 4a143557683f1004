// Stand-in for Mojang's DataFixerUpper com.mojang.serialization.Codec: encodes a value to, and parses it from, a DynamicOps form.
package com.mojang.serialization;

import java.util.Optional;
import java.util.function.Function;

public interface Codec<A> {
    <T> DataResult<T> encodeStart(DynamicOps<T> ops, A input);

    <T> DataResult<A> parse(DynamicOps<T> ops, T input);

    Codec<Integer> INT = of(DynamicOps::createInt, Codec::decodeInt);
    Codec<Boolean> BOOL = of(DynamicOps::createBoolean, DynamicOps::getBooleanValue);
    Codec<String> STRING = of(DynamicOps::createString, DynamicOps::getStringValue);

    static Codec<Integer> intRange(int min, int max) {
        return INT.validate(value -> value >= min && value <= max ? DataResult.success(value)
                : DataResult.error(() -> "Value " + value + " outside of range [" + min + ":" + max + "]"));
    }

    static <A> Codec<A> unit(A value) {
        return MapCodec.unit(value).codec();
    }

    /** A map codec writing this value under the key. */
    default MapCodec<A> fieldOf(String name) {
        return MapCodec.field(name, this, false).xmap(Optional::get, Optional::of);
    }

    /** A map codec writing this value under the key when present; a missing key reads as empty. */
    default MapCodec<Optional<A>> optionalFieldOf(String name) {
        return MapCodec.field(name, this, true);
    }

    default <S> Codec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) {
        Codec<A> self = this;
        return new Codec<>() {
            @Override
            public <T> DataResult<T> encodeStart(DynamicOps<T> ops, S input) {
                return self.encodeStart(ops, from.apply(input));
            }

            @Override
            public <T> DataResult<S> parse(DynamicOps<T> ops, T input) {
                return self.parse(ops, input).map(to);
            }
        };
    }

    default Codec<A> validate(Function<A, DataResult<A>> checker) {
        Codec<A> self = this;
        return new Codec<>() {
            @Override
            public <T> DataResult<T> encodeStart(DynamicOps<T> ops, A input) {
                return checker.apply(input).flatMap(valid -> self.encodeStart(ops, valid));
            }

            @Override
            public <T> DataResult<A> parse(DynamicOps<T> ops, T input) {
                return self.parse(ops, input).flatMap(checker);
            }
        };
    }

    private static <T> DataResult<Integer> decodeInt(DynamicOps<T> ops, T input) {
        return ops.getNumberValue(input).map(Number::intValue);
    }

    private static <A> Codec<A> of(PrimitiveEncoder<A> encoder, PrimitiveDecoder<A> decoder) {
        return new Codec<>() {
            @Override
            public <T> DataResult<T> encodeStart(DynamicOps<T> ops, A input) {
                return DataResult.success(encoder.encode(ops, input));
            }

            @Override
            public <T> DataResult<A> parse(DynamicOps<T> ops, T input) {
                return decoder.decode(ops, input);
            }
        };
    }

    interface PrimitiveEncoder<A> {
        <T> T encode(DynamicOps<T> ops, A value);
    }

    interface PrimitiveDecoder<A> {
        <T> DataResult<A> decode(DynamicOps<T> ops, T input);
    }
}
