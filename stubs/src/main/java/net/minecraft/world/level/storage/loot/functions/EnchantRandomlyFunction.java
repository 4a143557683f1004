// Stand-in for Minecraft's EnchantRandomlyFunction.
package net.minecraft.world.level.storage.loot.functions;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.world.item.enchantment.Enchantment;

public record EnchantRandomlyFunction(List<Holder<Enchantment>> options, boolean onlyCompatible) implements LootItemFunction {
    public static Builder randomEnchantment() {
        return new Builder();
    }

    public static class Builder implements LootItemFunction.Builder {
        private final List<Holder<Enchantment>> enchantments = new ArrayList<>();

        public Builder withEnchantment(Holder<Enchantment> enchantment) {
            enchantments.add(enchantment);
            return this;
        }

        @Override
        public LootItemFunction build() {
            // onlyCompatible is always true here; Minecraft's builder can turn it off.
            return new EnchantRandomlyFunction(List.copyOf(enchantments), true);
        }
    }
}
