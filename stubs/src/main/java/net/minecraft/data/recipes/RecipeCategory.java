// Stand-in for Minecraft's RecipeCategory.
package net.minecraft.data.recipes;

import java.util.Locale;

public enum RecipeCategory {
    /**
     * Only five of the game's recipe categories exist in this stub; REDSTONE, FOOD and others are
     * absent.
     */
    BUILDING_BLOCKS, DECORATIONS, TOOLS, COMBAT, MISC;

    public String getFolderName() {
        return name().toLowerCase(Locale.ROOT);
    }
}
