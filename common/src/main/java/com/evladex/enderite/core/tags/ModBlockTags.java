/*
 * Declares block tag keys, each built through one shared TagUtilities helper created with the
 * "enderite" namespace and the block registry. Keys from modTag and from commonTag come from
 * different helper methods, so the namespace of each identifier depends on which one built it.
 */
package com.evladex.enderite.core.tags;

import com.evladex.api.TagUtilities;

import net.minecraft.core.registries.Registries;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

public class ModBlockTags {

    public static final TagUtilities<Block> BLOCK_TAGS = TagUtilities.create("enderite", Registries.BLOCK);

    /**
     * The path string passed here, not the field name, is what identifies the tag.
     */
    public static final TagKey<Block> ENDERITE_BOOTS_WALK_FASTER_ON_BLOCKS = BLOCK_TAGS.modTag("enderite_boots_walks_faster_on_blocks");
    public static final TagKey<Block> INCORRECT_FOR_ENDERITE_TOOL = BLOCK_TAGS.modTag("incorrect_for_enderite_tool");
    public static final TagKey<Block> NEEDS_ENDERITE_TOOL = BLOCK_TAGS.modTag("needs_enderite_tool");
    public static final TagKey<Block> ENDER_CRYSTAL_BLOCKS = BLOCK_TAGS.modTag("ender_crystal_blocks");
    public static final TagKey<Block> ENDERITE = BLOCK_TAGS.commonTag("ores/enderite");
    public static final TagKey<Block> END_STONES = BLOCK_TAGS.commonTag("end_stones");
}
