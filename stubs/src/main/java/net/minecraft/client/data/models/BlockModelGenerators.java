// Stand-in for Minecraft's net.minecraft.client.data.models.BlockModelGenerators: writes block models, blockstates and block item models.
package net.minecraft.client.data.models;

import java.util.function.BiConsumer;
import java.util.function.Consumer;

import net.minecraft.client.data.models.blockstates.BlockModelDefinitionGenerator;
import net.minecraft.client.data.models.blockstates.MultiVariantGenerator;
import net.minecraft.client.data.models.blockstates.PropertyDispatch;
import net.minecraft.client.data.models.model.ItemModelUtils;
import net.minecraft.client.data.models.model.ModelInstance;
import net.minecraft.client.data.models.model.ModelLocationUtils;
import net.minecraft.client.data.models.model.ModelTemplates;
import net.minecraft.client.data.models.model.TextureMapping;
import net.minecraft.client.data.models.model.TexturedModel;
import net.minecraft.core.Direction;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

public class BlockModelGenerators {
    public final Consumer<BlockModelDefinitionGenerator> blockStateOutput;
    public final ItemModelOutput itemModelOutput;
    public final BiConsumer<Identifier, ModelInstance> modelOutput;

    public BlockModelGenerators(Consumer<BlockModelDefinitionGenerator> blockStateOutput, ItemModelOutput itemModelOutput, BiConsumer<Identifier, ModelInstance> modelOutput) {
        this.blockStateOutput = blockStateOutput;
        this.itemModelOutput = itemModelOutput;
        this.modelOutput = modelOutput;
    }

    public static MultiVariant plainVariant(Identifier model) {
        return new MultiVariant(model, 0, 0);
    }

    public static MultiVariantGenerator createSimpleBlock(Block block, MultiVariant variant) {
        return MultiVariantGenerator.dispatch(block, variant);
    }

    public void createTrivialCube(Block block) {
        this.createTrivialBlock(block, TexturedModel.CUBE);
    }

    public void createTrivialBlock(Block block, TexturedModel.Provider provider) {
        this.blockStateOutput.accept(createSimpleBlock(block, plainVariant(provider.create(block, this.modelOutput))));
    }

    /**
     * A cross model, turned to face each direction the cluster can grow in.
     */
    public void createAmethystCluster(Block block) {
        MultiVariant model = plainVariant(ModelTemplates.CROSS.create(block, TextureMapping.cross(block), this.modelOutput));
        this.blockStateOutput.accept(MultiVariantGenerator.dispatch(block).with(
                PropertyDispatch.initial(BlockStateProperties.FACING).generate(direction -> switch (direction) {
                    case DOWN -> model.withRotation(180, 0);
                    case NORTH -> model.withRotation(90, 0);
                    case SOUTH -> model.withRotation(90, 180);
                    case WEST -> model.withRotation(90, 270);
                    case EAST -> model.withRotation(90, 90);
                    default -> model;
                })));
    }

    public void registerSimpleItemModel(Item item, Identifier model) {
        this.itemModelOutput.accept(item, ItemModelUtils.plainModel(model));
    }

    public void registerSimpleItemModel(Block block, Identifier model) {
        this.registerSimpleItemModel(block.asItem(), model);
    }

    public void registerSimpleFlatItemModel(Block block) {
        Item item = block.asItem();
        this.registerSimpleItemModel(item, ModelTemplates.FLAT_ITEM.create(ModelLocationUtils.getModelLocation(item), TextureMapping.layer0(block), this.modelOutput));
    }
}
