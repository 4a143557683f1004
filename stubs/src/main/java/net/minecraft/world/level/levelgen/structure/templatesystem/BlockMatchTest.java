// Stand-in for Minecraft's BlockMatchTest.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import net.minecraft.world.level.block.Block;

public class BlockMatchTest extends RuleTest {
    public final Block block;

    public BlockMatchTest(Block block) {
        this.block = block;
    }
}
