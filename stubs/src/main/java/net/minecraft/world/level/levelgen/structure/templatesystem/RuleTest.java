// Stand-in for Minecraft's net.minecraft.world.level.levelgen.structure.templatesystem.RuleTest: a block test kept as data.
package net.minecraft.world.level.levelgen.structure.templatesystem;

public abstract class RuleTest {
}
