// Stand-in for Minecraft's net.minecraft.client.data.models.blockstates.PropertyDispatch: a value per state of a block property.
package net.minecraft.client.data.models.blockstates;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.client.data.models.MultiVariant;
import net.minecraft.world.level.block.state.properties.Property;

public abstract class PropertyDispatch<V> {
    /**
     * Variant name ("charges=3") to value, in the property's value order.
     */
    public abstract Map<String, V> getEntries();

    public static <T1 extends Comparable<T1>> C1<MultiVariant, T1> initial(Property<T1> property) {
        return new C1<>(property);
    }

    public static class C1<V, T1 extends Comparable<T1>> extends PropertyDispatch<V> {
        private final Property<T1> property;
        private final Map<String, V> entries = new LinkedHashMap<>();

        C1(Property<T1> property) {
            this.property = property;
        }

        public C1<V, T1> select(T1 value, V result) {
            this.entries.put(this.property.getName() + "=" + this.property.getName(value), result);
            return this;
        }

        public PropertyDispatch<V> generate(Function<T1, V> generator) {
            for (T1 value : this.property.getPossibleValues()) {
                this.select(value, generator.apply(value));
            }
            return this;
        }

        @Override
        public Map<String, V> getEntries() {
            return this.entries;
        }
    }
}
