// Stand-in for Minecraft's net.minecraft.advancements.CriterionTriggerInstance: the conditions of one criterion.
package net.minecraft.advancements;

public interface CriterionTriggerInstance {
}
