// Stand-in for Minecraft's net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessor: a structure processor kept as data.
package net.minecraft.world.level.levelgen.structure.templatesystem;

public abstract class StructureProcessor {
}
