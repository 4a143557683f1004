// Stand-in for Minecraft's net.minecraft.advancements.AdvancementType: the frame kind of an advancement.
package net.minecraft.advancements;

public enum AdvancementType {
    TASK,
    CHALLENGE,
    GOAL
}
