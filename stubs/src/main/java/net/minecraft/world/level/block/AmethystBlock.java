// Stand-in for Minecraft's net.minecraft.world.level.block.AmethystBlock: a plain block of the amethyst family.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class AmethystBlock extends Block {
    public AmethystBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
