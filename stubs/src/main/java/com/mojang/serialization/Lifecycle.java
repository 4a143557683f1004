// Stand-in for Mojang's DataFixerUpper com.mojang.serialization.Lifecycle: whether registry data is stable.
package com.mojang.serialization;

public final class Lifecycle {
    private static final Lifecycle STABLE = new Lifecycle();

    private Lifecycle() {
    }

    public static Lifecycle stable() {
        return STABLE;
    }
}
