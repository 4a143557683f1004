// Stand-in for Minecraft's net.minecraft.data.advancements.AdvancementSubProvider: one group of advancements a provider writes.
package net.minecraft.data.advancements;

import java.util.function.Consumer;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.core.HolderLookup;
import net.minecraft.resources.Identifier;

public interface AdvancementSubProvider {
    void generate(HolderLookup.Provider registries, Consumer<AdvancementHolder> output);

    /**
     * A holder that only names an existing advancement, to be used as a parent.
     */
    static AdvancementHolder createPlaceholder(String id) {
        Advancement.Builder builder = Advancement.Builder.advancement();
        return builder.build(Identifier.parse(id));
    }
}
