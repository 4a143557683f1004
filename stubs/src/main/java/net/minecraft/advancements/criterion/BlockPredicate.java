// Stand-in for Minecraft's BlockPredicate.
package net.minecraft.advancements.criterion;

import java.util.Arrays;
import java.util.Optional;

import net.minecraft.core.HolderGetter;
import net.minecraft.core.HolderSet;
import net.minecraft.world.level.block.Block;

public record BlockPredicate(Optional<HolderSet<Block>> blocks, Optional<StatePropertiesPredicate> state) {
    public static class Builder {
        private Optional<HolderSet<Block>> blocks = Optional.empty();
        private Optional<StatePropertiesPredicate> properties = Optional.empty();

        public static Builder block() {
            return new Builder();
        }

        public Builder of(HolderGetter<Block> lookup, Block... blocks) {
            this.blocks = Optional.of(HolderSet.direct(Arrays.stream(blocks).map(Block::builtInRegistryHolder).toList()));
            return this;
        }

        public Builder setProperties(StatePropertiesPredicate.Builder properties) {
            this.properties = Optional.of(properties.build());
            return this;
        }

        public BlockPredicate build() {
            return new BlockPredicate(blocks, properties);
        }
    }
}
