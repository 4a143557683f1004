// Stand-in for Minecraft's LootItem.
package net.minecraft.world.level.storage.loot.entries;

import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.storage.loot.functions.LootItemFunction;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

public class LootItem extends LootPoolSingletonContainer {
    public final Holder<Item> item;

    LootItem(Holder<Item> item, int weight, int quality, List<LootItemCondition> conditions, List<LootItemFunction> functions) {
        super(weight, quality, conditions, functions);
        this.item = item;
    }

    public static LootPoolSingletonContainer.Builder<?> lootTableItem(ItemLike item) {
        return new Builder(BuiltInRegistries.ITEM.wrapAsHolder(item.asItem()));
    }

    private static class Builder extends LootPoolSingletonContainer.Builder<Builder> {
        private final Holder<Item> item;

        Builder(Holder<Item> item) {
            this.item = item;
        }

        @Override
        public LootPoolEntryContainer build() {
            return new LootItem(item, weight, quality, getConditions(), getFunctions());
        }
    }
}
