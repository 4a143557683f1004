/*
 * Declares block tag keys in three namespaces: the mod's own "enderite", "forge", and the default
 * "minecraft". The keys only name tags, and their member blocks come from tag data at load time.
 */
package com.evladex.enderite.core.util.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

public class ModBlockTags {

    // Enderite
    public static final TagKey<Block> ENDERITE_BOOTS_WALK_FASTER_ON_BLOCKS = tag("enderite_boots_walks_faster_on_blocks");
    public static final TagKey<Block> NEEDS_ENDERITE_TOOL = tag("needs_enderite_tool");
    public static final TagKey<Block> ENDER_CRYSTAL_BLOCKS = tag("ender_crystal_blocks");

    // Forge
    public static final TagKey<Block> ENDERITE = forgeTag("ores/enderite");

    // Mc
    public static final TagKey<Block> END_STONES = mcTag("end_stones");

    private static TagKey<Block> tag(String name) {
        return TagKey.m_203882_(Registries.f_256747_, (new ResourceLocation("enderite", name)));
    }

    private static TagKey<Block> forgeTag(String name) {
        return TagKey.m_203882_(Registries.f_256747_, new ResourceLocation("forge", name));
    }

    /**
     * A one-argument ResourceLocation takes the minecraft namespace, so END_STONES names
     * minecraft:end_stones.
     */
    private static TagKey<Block> mcTag(String name) {
        return TagKey.m_203882_(Registries.f_256747_, new ResourceLocation(name));
    }

}
