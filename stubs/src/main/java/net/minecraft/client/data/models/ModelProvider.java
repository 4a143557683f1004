// Stand-in for Minecraft's ModelProvider.
package net.minecraft.client.data.models;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Stream;

import net.minecraft.client.data.models.blockstates.BlockModelDefinitionGenerator;
import net.minecraft.client.data.models.model.ItemModelUtils;
import net.minecraft.client.data.models.model.ModelInstance;
import net.minecraft.client.data.models.model.ModelLocationUtils;
import net.minecraft.client.renderer.item.ItemModel;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataJson;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public class ModelProvider implements DataProvider {
    private final PackOutput.PathProvider blockStatePathProvider;
    private final PackOutput.PathProvider itemInfoPathProvider;
    private final PackOutput.PathProvider modelPathProvider;
    protected final String modId;

    public ModelProvider(PackOutput output, String modId) {
        blockStatePathProvider = output.createPathProvider(PackOutput.Target.RESOURCE_PACK, "blockstates");
        itemInfoPathProvider = output.createPathProvider(PackOutput.Target.RESOURCE_PACK, "items");
        modelPathProvider = output.createPathProvider(PackOutput.Target.RESOURCE_PACK, "models");
        this.modId = modId;
    }

    protected void registerModels(BlockModelGenerators blockModels, ItemModelGenerators itemModels) {
    }

    protected Stream<? extends Holder<Block>> getKnownBlocks() {
        return BuiltInRegistries.BLOCK.listElements().filter(h -> h.key().identifier().getNamespace().equals(modId));
    }

    protected Stream<? extends Holder<Item>> getKnownItems() {
        return BuiltInRegistries.ITEM.listElements().filter(h -> h.key().identifier().getNamespace().equals(modId));
    }

    @Override
    public CompletableFuture<?> run(CachedOutput output) {
        Map<Block, BlockModelDefinitionGenerator> blockStates = new LinkedHashMap<>();
        Map<Item, ItemModel.Unbaked> itemModels = new LinkedHashMap<>();
        Map<Identifier, ModelInstance> models = new LinkedHashMap<>();
        ItemModelOutput itemOutput = (item, model) -> putNew(itemModels, item, model, DataJson.id(item));
        BlockModelGenerators blockGenerators = new BlockModelGenerators(generator -> putNew(blockStates, generator.block(), generator, DataJson.id(generator.block())),
                itemOutput, (id, model) -> putNew(models, id, model, id));
        registerModels(blockGenerators, new ItemModelGenerators(itemOutput, blockGenerators.modelOutput));
        List<String> missing = new ArrayList<>();
        getKnownBlocks().map(Holder::value).filter(block -> !blockStates.containsKey(block)).forEach(block -> missing.add(DataJson.id(block)));
        getKnownItems().map(Holder::value).filter(item -> !itemModels.containsKey(item)).forEach(item -> {
            if (item instanceof BlockItem blockItem && blockStates.containsKey(blockItem.getBlock())) {
                itemModels.put(item, ItemModelUtils.plainModel(ModelLocationUtils.getModelLocation(blockItem.getBlock())));
            } else {
                missing.add(DataJson.id(item));
            }
        });
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing blockstate or item model definitions for: " + missing);
        }
        // Each file is written and joined before the next, so this stub's run finishes all writes
        // itself and returns an already-completed future, whereas Minecraft's ModelProvider
        // returns one future combining the pending saves.
        blockStates.forEach((block, generator) -> DataProvider.saveStable(output, generator.create(), blockStatePathProvider.json(BuiltInRegistries.BLOCK.getKey(block))).join());
        itemModels.forEach((item, model) -> {
            JsonObject json = new JsonObject();
            json.add("model", DataJson.toJson(model));
            DataProvider.saveStable(output, json, itemInfoPathProvider.json(BuiltInRegistries.ITEM.getKey(item))).join();
        });
        models.forEach((id, model) -> DataProvider.saveStable(output, model.get(), modelPathProvider.json(id)).join());
        return CompletableFuture.completedFuture(null);
    }

    private static <K, V> void putNew(Map<K, V> map, K key, V value, Object name) {
        if (map.put(key, value) != null) {
            throw new IllegalStateException("Duplicate model definition for " + name);
        }
    }
}
