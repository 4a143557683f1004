// Stand-in for Minecraft's PropertyDispatch.
package net.minecraft.client.data.models.blockstates;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.client.data.models.MultiVariant;
import net.minecraft.world.level.block.state.properties.Property;

public abstract class PropertyDispatch<V> {
    final Map<String, V> entries = new LinkedHashMap<>();

    public static <T1 extends Comparable<T1>> C1<MultiVariant, T1> initial(Property<T1> property) {
        return new C1<>(property);
    }

    public static class C1<V, T1 extends Comparable<T1>> extends PropertyDispatch<V> {
        private final Property<T1> property;

        C1(Property<T1> property) {
            this.property = property;
        }

        public PropertyDispatch<V> generate(Function<T1, V> generator) {
            for (T1 value : property.getPossibleValues()) {
                entries.put(property.getName() + "=" + property.getName(value), generator.apply(value));
            }
            return this;
        }
    }
}
