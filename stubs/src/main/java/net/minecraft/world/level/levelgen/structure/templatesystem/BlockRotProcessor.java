// Stand-in for Minecraft's net.minecraft.world.level.levelgen.structure.templatesystem.BlockRotProcessor: keeps each block with the given integrity.
package net.minecraft.world.level.levelgen.structure.templatesystem;

public class BlockRotProcessor extends StructureProcessor {
    public final float integrity;

    public BlockRotProcessor(float integrity) {
        this.integrity = integrity;
    }
}
