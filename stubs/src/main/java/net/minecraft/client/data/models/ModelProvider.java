// Stand-in for Minecraft's (NeoForge-patched) net.minecraft.client.data.models.ModelProvider: writes a mod's blockstates, models and item definitions.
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
        this.blockStatePathProvider = output.createPathProvider(PackOutput.Target.RESOURCE_PACK, "blockstates");
        this.itemInfoPathProvider = output.createPathProvider(PackOutput.Target.RESOURCE_PACK, "items");
        this.modelPathProvider = output.createPathProvider(PackOutput.Target.RESOURCE_PACK, "models");
        this.modId = modId;
    }

    protected void registerModels(BlockModelGenerators blockModels, ItemModelGenerators itemModels) {
    }

    /**
     * Blocks that must end up with a blockstate file: by default every block in the mod's namespace.
     */
    protected Stream<? extends Holder<Block>> getKnownBlocks() {
        return BuiltInRegistries.BLOCK.listElements().filter(h -> h.key().identifier().getNamespace().equals(this.modId));
    }

    /**
     * Items that must end up with an item model definition: by default every item in the mod's namespace.
     */
    protected Stream<? extends Holder<Item>> getKnownItems() {
        return BuiltInRegistries.ITEM.listElements().filter(h -> h.key().identifier().getNamespace().equals(this.modId));
    }

    @Override
    public CompletableFuture<?> run(CachedOutput output) {
        Map<Block, BlockModelDefinitionGenerator> blockStates = new LinkedHashMap<>();
        Map<Item, ItemModel.Unbaked> itemModels = new LinkedHashMap<>();
        Map<Identifier, ModelInstance> models = new LinkedHashMap<>();
        ItemModelOutput itemOutput = new ItemModelOutput() {
            @Override
            public void accept(Item item, ItemModel.Unbaked model) {
                if (itemModels.put(item, model) != null) {
                    throw new IllegalStateException("Duplicate item model definition for " + DataJson.id(item));
                }
            }

            @Override
            public void copy(Item from, Item to) {
                this.accept(to, itemModels.get(from));
            }
        };
        BlockModelGenerators blockGenerators = new BlockModelGenerators(generator -> {
            if (blockStates.put(generator.block(), generator) != null) {
                throw new IllegalStateException("Duplicate blockstate definition for " + DataJson.id(generator.block()));
            }
        }, itemOutput, (id, model) -> {
            if (models.put(id, model) != null) {
                throw new IllegalStateException("Duplicate model definition for " + id);
            }
        });
        this.registerModels(blockGenerators, new ItemModelGenerators(itemOutput, blockGenerators.modelOutput));

        List<String> missing = new ArrayList<>();
        this.getKnownBlocks().map(Holder::value).filter(block -> !blockStates.containsKey(block)).forEach(block -> missing.add(DataJson.id(block)));
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing blockstate definitions for: " + missing);
        }
        // A block item without its own definition shows its block's model, as vanilla does.
        this.getKnownItems().map(Holder::value).filter(item -> !itemModels.containsKey(item)).forEach(item -> {
            if (item instanceof BlockItem blockItem && blockStates.containsKey(blockItem.getBlock())) {
                itemModels.put(item, ItemModelUtils.plainModel(ModelLocationUtils.getModelLocation(blockItem.getBlock())));
            } else {
                missing.add(DataJson.id(item));
            }
        });
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing item model definitions for: " + missing);
        }

        List<CompletableFuture<?>> writes = new ArrayList<>();
        blockStates.forEach((block, generator) -> writes.add(DataProvider.saveStable(output, generator.create(),
                this.blockStatePathProvider.json(BuiltInRegistries.BLOCK.getKey(block)))));
        itemModels.forEach((item, model) -> {
            JsonObject json = new JsonObject();
            json.add("model", DataJson.toJson(model));
            writes.add(DataProvider.saveStable(output, json, this.itemInfoPathProvider.json(BuiltInRegistries.ITEM.getKey(item))));
        });
        models.forEach((id, model) -> writes.add(DataProvider.saveStable(output, model.get(), this.modelPathProvider.json(id))));
        return CompletableFuture.allOf(writes.toArray(CompletableFuture[]::new));
    }

    @Override
    public String getName() {
        return "Model Definitions";
    }
}
