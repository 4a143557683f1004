// Stand-in for Minecraft's BlockModelGenerators.
package net.minecraft.client.data.models;

import java.util.function.BiConsumer;
import java.util.function.Consumer;

import net.minecraft.client.data.models.blockstates.BlockModelDefinitionGenerator;
import net.minecraft.client.data.models.blockstates.MultiVariantGenerator;
import net.minecraft.client.data.models.blockstates.PropertyDispatch;
import net.minecraft.client.data.models.model.ItemModelUtils;
import net.minecraft.client.data.models.model.ModelInstance;
import net.minecraft.client.data.models.model.ModelTemplates;
import net.minecraft.client.data.models.model.TextureMapping;
import net.minecraft.client.data.models.model.TexturedModel;
import net.minecraft.resources.Identifier;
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

    public void createTrivialCube(Block block) {
        createTrivialBlock(block, TexturedModel.CUBE);
    }

    public void createTrivialBlock(Block block, TexturedModel.Provider provider) {
        blockStateOutput.accept(MultiVariantGenerator.dispatch(block, plainVariant(provider.create(block, modelOutput))));
    }

    public void createAmethystCluster(Block block) {
        MultiVariant model = plainVariant(ModelTemplates.CROSS.create(block, TextureMapping.cross(block), modelOutput));
        blockStateOutput.accept(MultiVariantGenerator.dispatch(block).with(
                PropertyDispatch.initial(BlockStateProperties.FACING).generate(direction -> switch (direction) {
                    case DOWN -> model.withRotation(180, 0);
                    case NORTH -> model.withRotation(90, 0);
                    case SOUTH -> model.withRotation(90, 180);
                    case WEST -> model.withRotation(90, 270);
                    case EAST -> model.withRotation(90, 90);
                    default -> model;
                })));
    }

    public void registerSimpleItemModel(Block block, Identifier model) {
        itemModelOutput.accept(block.asItem(), ItemModelUtils.plainModel(model));
    }

    public void registerSimpleFlatItemModel(Block block) {
        registerSimpleItemModel(block, ModelTemplates.FLAT_ITEM.create(block.asItem(), TextureMapping.layer0(block), modelOutput));
    }
}
