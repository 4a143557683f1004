/*
 * Builds the enderite tool material from common config once, at class initialization. Blocks in
 * the incorrect-tool tag will not drop with it, and items in the tool materials tag repair it.
 */
package com.evladex.enderite.core;

import com.evladex.enderite.configs.CommonConfig;
import com.evladex.enderite.core.tags.ModBlockTags;
import com.evladex.enderite.core.tags.ModItemTags;

import net.minecraft.world.item.ToolMaterial;

public interface ModToolMaterial {
    
    ToolMaterial ENDERITE = new ToolMaterial(ModBlockTags.INCORRECT_FOR_ENDERITE_TOOL, CommonConfig.EnderiteToolsDurability.getValue(), CommonConfig.EnderiteToolsAttackSpeed.getValue(), CommonConfig.EnderiteToolsAttackDamage.getValue(), CommonConfig.EnderiteToolsEnchantability.getValue(), ModItemTags.ENDERITE_TOOL_MATERIALS);
    
}
