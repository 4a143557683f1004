// Replacement for the maker's com.evladex.registration library: collects entries under a mod id and registers them into the built-in registries.
package com.evladex.registration.registries;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.function.BiFunction;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Entries are made by their factories only when register() runs, in the order they were added,
 * and go into the built-in registry named by the register's registry key under the mod id.
 */
public class DeferredRegister<T> implements Iterable<SuppliedHolder<T>> {
    private final ResourceKey<? extends Registry<T>> registryKey;
    private final String modId;
    private final List<Entry<T>> entries = new ArrayList<>();
    private boolean registered;

    protected DeferredRegister(ResourceKey<? extends Registry<T>> registryKey, String modId) {
        this.registryKey = registryKey;
        this.modId = modId;
    }

    public static <T> DeferredRegister<T> create(ResourceKey<? extends Registry<T>> registryKey, String modId) {
        return new DeferredRegister<>(registryKey, modId);
    }

    public static Items createItems(String modId) {
        return new Items(modId);
    }

    /** Block items are added to the given items register, which must be registered after this one. */
    public static Blocks createBlocks(String modId, Items items) {
        return new Blocks(modId, items);
    }

    public static DataComponentTypes createDataComponentTypes(String modId) {
        return new DataComponentTypes(Registries.DATA_COMPONENT_TYPE, modId);
    }

    public static DataComponentTypes createDataComponentTypes(ResourceKey<? extends Registry<DataComponentType<?>>> registryKey, String modId) {
        return new DataComponentTypes(registryKey, modId);
    }

    public static BlockEntityTypes createBlockEntityTypes(String modId) {
        return new BlockEntityTypes(modId);
    }

    @SuppressWarnings("unchecked")
    public <I extends T> SuppliedHolder<I> register(String name, Function<ResourceKey<T>, ? extends I> factory) {
        if (registered) throw new IllegalStateException("Cannot add " + modId + ":" + name + " after " + registryKey.identifier() + " register() has run");
        ResourceKey<T> key = ResourceKey.create(registryKey, Identifier.fromNamespaceAndPath(modId, name));
        for (Entry<T> entry : entries) {
            if (entry.holder.getResourceKey().equals(key)) throw new IllegalArgumentException("Duplicate registration " + key);
        }
        SuppliedHolder<T> holder = new SuppliedHolder<>(key);
        entries.add(new Entry<>(holder, factory));
        return (SuppliedHolder<I>) holder;
    }

    /** Makes every entry and registers it into the built-in registry; each holder is bound to its value. */
    public void register() {
        if (registered) throw new IllegalStateException(registryKey.identifier() + " register for " + modId + " was already registered");
        registered = true;
        Registry<T> registry = registry();
        for (Entry<T> entry : entries) {
            ResourceKey<T> key = entry.holder.getResourceKey();
            T value = entry.factory.apply(key);
            if (value == null) throw new IllegalStateException("Factory for " + key + " returned null");
            Holder.Reference<T> reference = Registry.registerForHolder(registry, key, value);
            entry.holder.bind(reference);
        }
    }

    @SuppressWarnings("unchecked")
    private Registry<T> registry() {
        Registry<?> registry = BuiltInRegistries.REGISTRY.getValue(registryKey.identifier());
        if (registry == null) throw new IllegalStateException("No built-in registry " + registryKey.identifier());
        return (Registry<T>) registry;
    }

    /** The holders in the order they were added. */
    public List<SuppliedHolder<T>> getEntries() {
        List<SuppliedHolder<T>> holders = new ArrayList<>();
        for (Entry<T> entry : entries) holders.add(entry.holder);
        return Collections.unmodifiableList(holders);
    }

    @Override
    public Iterator<SuppliedHolder<T>> iterator() {
        return getEntries().iterator();
    }

    private record Entry<T>(SuppliedHolder<T> holder, Function<ResourceKey<T>, ? extends T> factory) {
    }

    public static class Items extends DeferredRegister<Item> {
        protected Items(String modId) {
            super(Registries.ITEM, modId);
        }

        /** The factory gets the item's key and new Item.Properties with that id set. */
        public <I extends Item> SuppliedHolder<I> registerItem(String name, BiFunction<ResourceKey<Item>, Item.Properties, ? extends I> factory) {
            return register(name, key -> factory.apply(key, new Item.Properties().setId(key)));
        }
    }

    public static class Blocks extends DeferredRegister<Block> {
        private final Items items;

        protected Blocks(String modId, Items items) {
            super(Registries.BLOCK, modId);
            this.items = items;
        }

        /** A block made from BlockBehaviour.Properties.of() with its id set, and its item in the items register. */
        public SuppliedHolder<Block> registerBlockItem(String name, BiFunction<ResourceKey<Block>, BlockBehaviour.Properties, ? extends Block> blockFactory, BlockItemFactory itemFactory) {
            return registerBlockItem(name, key -> BlockBehaviour.Properties.of().setId(key), blockFactory, itemFactory);
        }

        /** As above, with the properties copied in full from the supplied block when registering. */
        public SuppliedHolder<Block> registerBlockItem(String name, Supplier<Block> copyFrom, BiFunction<ResourceKey<Block>, BlockBehaviour.Properties, ? extends Block> blockFactory, BlockItemFactory itemFactory) {
            return registerBlockItem(name, key -> BlockBehaviour.Properties.ofFullCopy(copyFrom.get()).setId(key), blockFactory, itemFactory);
        }

        private SuppliedHolder<Block> registerBlockItem(String name, Function<ResourceKey<Block>, BlockBehaviour.Properties> properties, BiFunction<ResourceKey<Block>, BlockBehaviour.Properties, ? extends Block> blockFactory, BlockItemFactory itemFactory) {
            SuppliedHolder<Block> block = register(name, key -> blockFactory.apply(key, properties.apply(key)));
            items.registerItem(name, (key, itemProperties) -> itemFactory.create(block, key, itemProperties));
            return block;
        }

        @FunctionalInterface
        public interface BlockItemFactory {
            Item create(SuppliedHolder<Block> block, ResourceKey<Item> key, Item.Properties properties);
        }
    }

    public static class DataComponentTypes extends DeferredRegister<DataComponentType<?>> {
        protected DataComponentTypes(ResourceKey<? extends Registry<DataComponentType<?>>> registryKey, String modId) {
            super(registryKey, modId);
        }

        /** The function gets the key and DataComponentType.builder() and returns the builder to build. */
        public <C> SuppliedHolder<DataComponentType<C>> registerComponent(String name, BiFunction<ResourceKey<DataComponentType<?>>, DataComponentType.Builder<C>, DataComponentType.Builder<C>> builder) {
            return register(name, key -> builder.apply(key, DataComponentType.<C>builder()).build());
        }
    }

    public static class BlockEntityTypes extends DeferredRegister<BlockEntityType<?>> {
        protected BlockEntityTypes(String modId) {
            super(Registries.BLOCK_ENTITY_TYPE, modId);
        }

        /** The blocks are read when registering, so their register must have run before. */
        @SafeVarargs
        public final <E extends BlockEntity> SuppliedHolder<BlockEntityType<E>> registerBlockEntity(String name, BlockEntityType.BlockEntitySupplier<? extends E> factory, SuppliedHolder<Block>... blocks) {
            return register(name, key -> {
                Set<Block> validBlocks = new LinkedHashSet<>();
                for (SuppliedHolder<Block> block : blocks) validBlocks.add(block.get());
                return new BlockEntityType<E>(factory, validBlocks);
            });
        }
    }
}
