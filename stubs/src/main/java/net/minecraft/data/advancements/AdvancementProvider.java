// Stand-in for Minecraft's AdvancementProvider.
package net.minecraft.data.advancements;

import com.google.gson.JsonObject;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;

import net.minecraft.advancements.Advancement;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataJson;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.Identifier;

/**
 * Waits for the registries, then runs the sub-providers in list order and saves each advancement
 * as it arrives, joining every write. The JSON is built by hand in toJson, not through Minecraft's
 * advancement codec.
 */
public class AdvancementProvider implements DataProvider {
    private final PackOutput.PathProvider pathProvider;
    private final List<AdvancementSubProvider> subProviders;
    private final CompletableFuture<HolderLookup.Provider> registries;

    public AdvancementProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries, List<AdvancementSubProvider> subProviders) {
        pathProvider = output.createPathProvider(PackOutput.Target.DATA_PACK, "advancement");
        this.subProviders = subProviders;
        this.registries = registries;
    }

    @Override
    public CompletableFuture<?> run(CachedOutput output) {
        return registries.thenAccept(provider -> {
            Set<Identifier> seen = new HashSet<>();
            for (AdvancementSubProvider subProvider : subProviders) {
                subProvider.generate(provider, holder -> {
                    if (!seen.add(holder.id())) {
                        throw new IllegalStateException("Duplicate advancement " + holder.id());
                    }
                    DataProvider.saveStable(output, toJson(holder.value()), pathProvider.json(holder.id())).join();
                });
            }
        });
    }

    public static JsonObject toJson(Advancement advancement) {
        JsonObject json = DataJson.obj("parent", advancement.parent().orElse(null));
        advancement.display().ifPresent(d -> json.add("display", DataJson.obj("icon", DataJson.toJson(d.icon()), "title", DataJson.toJson(d.title()),
                "description", DataJson.toJson(d.description()), "background", d.background().orElse(null), "frame", DataJson.toJson(d.frame()),
                "show_toast", d.showToast(), "announce_to_chat", d.announceToChat(), "hidden", d.hidden())));
        if (advancement.rewards().experience() != 0 || !advancement.rewards().recipes().isEmpty()) {
            json.add("rewards", DataJson.toJson(advancement.rewards()));
        }
        JsonObject criteria = new JsonObject();
        advancement.criteria().forEach((name, criterion) -> criteria.add(name, DataJson.toJson(criterion)));
        json.add("criteria", criteria);
        json.add("requirements", DataJson.toJson(advancement.requirements().requirements()));
        json.addProperty("sends_telemetry_event", advancement.sendsTelemetryEvent());
        return json;
    }
}
