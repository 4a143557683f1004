package com.evladex.enderite.core;

import com.evladex.enderite.configs.CommonConfig;
import com.evladex.enderite.core.tags.ModBlockTags;
import com.evladex.enderite.core.tags.ModItemTags;

import net.minecraft.world.item.ToolMaterial;

public interface ModToolMaterial {
    
    /**
     * Config values are read once, at class initialization. Tools of this material cannot harvest
     * blocks listed in INCORRECT_FOR_ENDERITE_TOOL, and they are repaired with
     * ENDERITE_TOOL_MATERIALS.
     */
    ToolMaterial ENDERITE = new ToolMaterial(ModBlockTags.INCORRECT_FOR_ENDERITE_TOOL, ((Integer)CommonConfig.EnderiteToolsDurability.getValue()).intValue(), ((Float)CommonConfig.EnderiteToolsAttackSpeed.getValue()).floatValue(), ((Float)CommonConfig.EnderiteToolsAttackDamage.getValue()).floatValue(), ((Integer)CommonConfig.EnderiteToolsEnchantability.getValue()).intValue(), ModItemTags.ENDERITE_TOOL_MATERIALS);
    
}
