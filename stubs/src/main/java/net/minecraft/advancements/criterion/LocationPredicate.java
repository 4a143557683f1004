// Stand-in for Minecraft's LocationPredicate.
package net.minecraft.advancements.criterion;

import java.util.Optional;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderSet;
import net.minecraft.world.level.biome.Biome;

public record LocationPredicate(Optional<HolderSet<Biome>> biomes, Optional<BlockPredicate> block) {
    public static class Builder {
        private Optional<HolderSet<Biome>> biomes = Optional.empty();
        private Optional<BlockPredicate> block = Optional.empty();

        public static Builder location() {
            return new Builder();
        }

        public static Builder inBiome(Holder<Biome> biome) {
            Builder builder = location();
            builder.biomes = Optional.of(HolderSet.direct(biome));
            return builder;
        }

        public Builder setBlock(BlockPredicate.Builder block) {
            this.block = Optional.of(block.build());
            return this;
        }

        public LocationPredicate build() {
            return new LocationPredicate(biomes, block);
        }
    }
}
