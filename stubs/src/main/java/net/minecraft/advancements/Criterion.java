// Stand-in for Minecraft's net.minecraft.advancements.Criterion: a trigger with its conditions.
package net.minecraft.advancements;

public record Criterion<T extends CriterionTriggerInstance>(CriterionTrigger<T> trigger, T triggerInstance) {
}
