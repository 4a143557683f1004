// Stand-in for Minecraft's BlockRotProcessor.
package net.minecraft.world.level.levelgen.structure.templatesystem;

public class BlockRotProcessor extends StructureProcessor {
    public final float integrity;

    public BlockRotProcessor(float integrity) {
        this.integrity = integrity;
    }
}
