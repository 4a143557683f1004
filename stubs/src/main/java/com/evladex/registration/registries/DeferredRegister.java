// Replacement for the maker's com.evladex.registration library: collects entries under a mod id and registers them into the built-in registries.
package com.evladex.registration.registries;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BiFunction;
import java.util.function.Function;
import java.util.function.Supplier;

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

public class DeferredRegister<T> implements Iterable<SuppliedHolder<T>> {
    private final ResourceKey<? extends Registry<T>> registryKey;
    private final String modId;
    private final Map<SuppliedHolder<T>, Function<ResourceKey<T>, ? extends T>> entries = new LinkedHashMap<>();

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

    /** Block items go to the items register, which must be registered after this one. */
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
        SuppliedHolder<T> holder = new SuppliedHolder<>(ResourceKey.create(registryKey, Identifier.fromNamespaceAndPath(modId, name)));
        entries.put(holder, factory);
        return (SuppliedHolder<I>) holder;
    }

    @SuppressWarnings("unchecked")
    public void register() {
        Registry<T> registry = (Registry<T>) BuiltInRegistries.REGISTRY.getValue(registryKey.identifier());
        entries.forEach((holder, factory) -> holder.holder = Registry.registerForHolder(registry, holder.getResourceKey(), factory.apply(holder.getResourceKey())));
    }

    public List<SuppliedHolder<T>> getEntries() {
        return List.copyOf(entries.keySet());
    }

    @Override
    public Iterator<SuppliedHolder<T>> iterator() {
        return getEntries().iterator();
    }

    public static class Items extends DeferredRegister<Item> {
        protected Items(String modId) {
            super(Registries.ITEM, modId);
        }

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

        public SuppliedHolder<Block> registerBlockItem(String name, BiFunction<ResourceKey<Block>, BlockBehaviour.Properties, ? extends Block> blockFactory, BlockItemFactory itemFactory) {
            return add(name, BlockBehaviour.Properties::of, blockFactory, itemFactory);
        }

        public SuppliedHolder<Block> registerBlockItem(String name, Supplier<Block> copyFrom, BiFunction<ResourceKey<Block>, BlockBehaviour.Properties, ? extends Block> blockFactory, BlockItemFactory itemFactory) {
            return add(name, () -> BlockBehaviour.Properties.ofFullCopy(copyFrom.get()), blockFactory, itemFactory);
        }

        private SuppliedHolder<Block> add(String name, Supplier<BlockBehaviour.Properties> properties, BiFunction<ResourceKey<Block>, BlockBehaviour.Properties, ? extends Block> blockFactory, BlockItemFactory itemFactory) {
            SuppliedHolder<Block> block = register(name, key -> blockFactory.apply(key, properties.get().setId(key)));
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

        public <C> SuppliedHolder<DataComponentType<C>> registerComponent(String name, BiFunction<ResourceKey<DataComponentType<?>>, DataComponentType.Builder<C>, DataComponentType.Builder<C>> builder) {
            return register(name, key -> builder.apply(key, DataComponentType.<C>builder()).build());
        }
    }

    public static class BlockEntityTypes extends DeferredRegister<BlockEntityType<?>> {
        protected BlockEntityTypes(String modId) {
            super(Registries.BLOCK_ENTITY_TYPE, modId);
        }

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
