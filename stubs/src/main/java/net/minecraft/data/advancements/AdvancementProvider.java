// Stand-in for Minecraft's net.minecraft.data.advancements.AdvancementProvider: writes advancements to data/<ns>/advancement/<path>.json.
package net.minecraft.data.advancements;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.CompletableFuture;

import net.minecraft.advancements.Advancement;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataJson;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.Identifier;

public class AdvancementProvider implements DataProvider {
    private final PackOutput.PathProvider pathProvider;
    private final List<AdvancementSubProvider> subProviders;
    private final CompletableFuture<HolderLookup.Provider> registries;

    public AdvancementProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries, List<AdvancementSubProvider> subProviders) {
        this.pathProvider = output.createPathProvider(PackOutput.Target.DATA_PACK, "advancement");
        this.subProviders = subProviders;
        this.registries = registries;
    }

    @Override
    public CompletableFuture<?> run(CachedOutput output) {
        return this.registries.thenCompose(provider -> {
            Set<Identifier> seen = new HashSet<>();
            List<CompletableFuture<?>> writes = new ArrayList<>();
            for (AdvancementSubProvider subProvider : this.subProviders) {
                subProvider.generate(provider, holder -> {
                    if (!seen.add(holder.id())) {
                        throw new IllegalStateException("Duplicate advancement " + holder.id());
                    }
                    writes.add(DataProvider.saveStable(output, toJson(holder.value()), this.pathProvider.json(holder.id())));
                });
            }
            return CompletableFuture.allOf(writes.toArray(CompletableFuture[]::new));
        });
    }

    /**
     * The advancement file's JSON in vanilla's layout: parent, display, rewards, criteria,
     * requirements, sends_telemetry_event.
     */
    public static JsonObject toJson(Advancement advancement) {
        JsonObject json = new JsonObject();
        advancement.parent().ifPresent(parent -> json.addProperty("parent", parent.toString()));
        advancement.display().ifPresent(d -> {
            JsonObject display = new JsonObject();
            display.add("icon", DataJson.toJson(d.icon()));
            display.add("title", DataJson.toJson(d.title()));
            display.add("description", DataJson.toJson(d.description()));
            d.background().ifPresent(background -> display.addProperty("background", background.toString()));
            display.addProperty("frame", d.frame().name().toLowerCase(Locale.ROOT));
            display.addProperty("show_toast", d.showToast());
            display.addProperty("announce_to_chat", d.announceToChat());
            display.addProperty("hidden", d.hidden());
            json.add("display", display);
        });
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

    @Override
    public String getName() {
        return "Advancements";
    }
}
