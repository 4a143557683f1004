// Stand-in for Minecraft's net.minecraft.util.valueproviders.IntProvider: an int range kept as data.
package net.minecraft.util.valueproviders;

public abstract class IntProvider {
}
