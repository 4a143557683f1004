// Stand-in for NeoForge's Tags.
package net.neoforged.neoforge.common;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public class Tags {
    /**
     * Only a few of NeoForge's common block tags are declared in this stub; the real class holds
     * many more.
     */
    public static class Blocks {
        public static final TagKey<Block> BUDDING_BLOCKS = tag("budding_blocks");
        public static final TagKey<Block> BUDS = tag("buds");
        public static final TagKey<Block> CLUSTERS = tag("clusters");
        public static final TagKey<Block> END_STONES = tag("end_stones");
        public static final TagKey<Block> ORES = tag("ores");

        public static final TagKey<Block> NEEDS_NETHERITE_TOOL = TagKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("neoforge", "needs_netherite_tool"));

        private static TagKey<Block> tag(String name) {
            return TagKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("c", name));
        }
    }

    /**
     * Only two item tags are declared in this stub, far fewer than NeoForge's class.
     */
    public static class Items {
        public static final TagKey<Item> ARMORS_HORSE = tag("armors/horse");
        public static final TagKey<Item> ARMORS_NAUTILUS = tag("armors/nautilus");

        private static TagKey<Item> tag(String name) {
            return TagKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("c", name));
        }
    }
}
