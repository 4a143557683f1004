/*
 * Generates block state and model JSON for the mod's blocks during data generation.
 * registerStatesAndModels routes each block to one helper by shape: plain cubes, a column-textured
 * ore, a five-model respawn anchor whose model depends on a state property, and direction-rotated
 * crystal buds. Each helper derives model and texture paths from the block's registry id, so
 * texture files must follow those names, and each helper also sets up an item model.
 */
package com.evladex.enderite.forge.providers.assets;

import com.evladex.enderite.core.init.ModBlocks;

import dev.architectury.registry.registries.RegistrySupplier;

import net.minecraft.core.Direction;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraftforge.client.model.generators.BlockStateProvider;
import net.minecraftforge.client.model.generators.ConfiguredModel;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.ForgeRegistries;

public class ModBlockStateProvider extends BlockStateProvider {
    public ModBlockStateProvider(PackOutput output, ExistingFileHelper exFileHelper) {
        super(output, "enderite", exFileHelper);
    }

    @Override
    protected void registerStatesAndModels() {
        blockWithItem(ModBlocks.ENDER_CRYSTAL_BLOCK);
        blockWithItem(ModBlocks.BUDDING_ENDER_CRYSTAL);

        blockWithItem(ModBlocks.ENDERITE_BLOCK);
        blockWithItem(ModBlocks.HARDENED_END_STONE);
        blockWithItem(ModBlocks.RAW_ENDERITE_BLOCK);

        repspawnAnchorBlockWithItem(ModBlocks.END_RESPAWN_ANCHOR);

        cubeColumBlockWithItem(ModBlocks.ENDERITE_ORE);

        crystalBlockWithItem(ModBlocks.ENDER_CRYSTAL_CLUSTER);
        crystalBlockWithItem(ModBlocks.LARGE_ENDER_CRYSTAL_BUD);
        crystalBlockWithItem(ModBlocks.MEDIUM_ENDER_CRYSTAL_BUD);
        crystalBlockWithItem(ModBlocks.SMALL_ENDER_CRYSTAL_BUD);
    }
    /**
     * cubeAll textures all six faces with block/<name> taken from the block's key, and
     * simpleBlockWithItem writes a single-variant block state plus an item model that points at
     * the same block model.
     */
    public void blockWithItem(RegistrySupplier<Block> blockRegistrySupplier) {
        simpleBlockWithItem(blockRegistrySupplier.get(), cubeAll(blockRegistrySupplier.get()));
    }
    /**
     * Side faces use block/<name>_side and the end faces block/<name>_top, where <name> is the
     * m_135815_ value of the registry id.
     */
    public void cubeColumBlockWithItem(RegistrySupplier<Block> blockRegistrySupplier) {
        simpleBlockWithItem(blockRegistrySupplier.get(), models().cubeColumn(blockRegistrySupplier.getId().m_135815_(), modLoc("block/" + blockRegistrySupplier.getId().m_135815_() + "_side"), modLoc("block/" + blockRegistrySupplier.getId().m_135815_() + "_top")));
    }
    /**
     * Builds five bottom-top models named <name>_0 to <name>_4, which all share the _bottom
     * texture; side textures run from _side0 to _side4, model 0 uses _top_off, and the others use
     * _top with the cutout render type.
     */
    public void repspawnAnchorBlockWithItem(RegistrySupplier<Block> blockRegistrySupplier) {
        models().cubeBottomTop(ForgeRegistries.BLOCKS.getKey(blockRegistrySupplier.get()).m_135815_() + "_0", new ResourceLocation(blockRegistrySupplier.getId().m_135827_(), "block/" + blockRegistrySupplier.getId().m_135815_() + "_side0"), new ResourceLocation(blockRegistrySupplier.getId().m_135827_(), "block/" + blockRegistrySupplier.getId().m_135815_() + "_bottom"), new ResourceLocation(blockRegistrySupplier.getId().m_135827_(), "block/" + blockRegistrySupplier.getId().m_135815_() + "_top_off"));
        models().cubeBottomTop(ForgeRegistries.BLOCKS.getKey(blockRegistrySupplier.get()).m_135815_() + "_1", new ResourceLocation(blockRegistrySupplier.getId().m_135827_(), "block/" + blockRegistrySupplier.getId().m_135815_() + "_side1"), new ResourceLocation(blockRegistrySupplier.getId().m_135827_(), "block/" + blockRegistrySupplier.getId().m_135815_() + "_bottom"), new ResourceLocation(blockRegistrySupplier.getId().m_135827_(), "block/" + blockRegistrySupplier.getId().m_135815_() + "_top")).renderType("cutout");
        models().cubeBottomTop(ForgeRegistries.BLOCKS.getKey(blockRegistrySupplier.get()).m_135815_() + "_2", new ResourceLocation(blockRegistrySupplier.getId().m_135827_(), "block/" + blockRegistrySupplier.getId().m_135815_() + "_side2"), new ResourceLocation(blockRegistrySupplier.getId().m_135827_(), "block/" + blockRegistrySupplier.getId().m_135815_() + "_bottom"), new ResourceLocation(blockRegistrySupplier.getId().m_135827_(), "block/" + blockRegistrySupplier.getId().m_135815_() + "_top")).renderType("cutout");
        models().cubeBottomTop(ForgeRegistries.BLOCKS.getKey(blockRegistrySupplier.get()).m_135815_() + "_3", new ResourceLocation(blockRegistrySupplier.getId().m_135827_(), "block/" + blockRegistrySupplier.getId().m_135815_() + "_side3"), new ResourceLocation(blockRegistrySupplier.getId().m_135827_(), "block/" + blockRegistrySupplier.getId().m_135815_() + "_bottom"), new ResourceLocation(blockRegistrySupplier.getId().m_135827_(), "block/" + blockRegistrySupplier.getId().m_135815_() + "_top")).renderType("cutout");
        models().cubeBottomTop(ForgeRegistries.BLOCKS.getKey(blockRegistrySupplier.get()).m_135815_() + "_4", new ResourceLocation(blockRegistrySupplier.getId().m_135827_(), "block/" + blockRegistrySupplier.getId().m_135815_() + "_side4"), new ResourceLocation(blockRegistrySupplier.getId().m_135827_(), "block/" + blockRegistrySupplier.getId().m_135815_() + "_bottom"), new ResourceLocation(blockRegistrySupplier.getId().m_135827_(), "block/" + blockRegistrySupplier.getId().m_135815_() + "_top")).renderType("cutout");

        // Each state picks the model whose suffix is the value of property f_61389_, so a value of
        // 3 selects <name>_3; getExistingFile needs these models to exist, which is why they are
        // built first, and a value outside 0 to 4 has no model here.
        getVariantBuilder(blockRegistrySupplier.get()).forAllStates(state -> ConfiguredModel.builder()
                .modelFile(models().getExistingFile(modLoc(blockRegistrySupplier.getId().m_135815_() + "_" + state.m_61143_(BlockStateProperties.f_61389_))))
                .build());

        // The item model uses model _0 as its parent.
        itemModels().getBuilder(ForgeRegistries.BLOCKS.getKey(blockRegistrySupplier.get()).m_135815_())
                .parent(models().getExistingFile(modLoc("block/" + blockRegistrySupplier.getId().m_135815_() + "_0")));

    }
    public void crystalBlockWithItem(RegistrySupplier<Block> blockRegistrySupplier) {
        // Rotation comes only from the f_61372_ direction, and states that differ only in f_61362_
        // share one variant because forAllStatesExcept leaves that property out.
        this.getVariantBuilder(blockRegistrySupplier.get()).forAllStatesExcept(state -> {
            Direction direction = state.m_61143_(BlockStateProperties.f_61372_);
            // For X, DOWN gives 180, another direction whose m_122434_() passes m_122479_() gives
            // 90, and the rest give 0; Y is 0 when m_122434_() passes m_122478_(), otherwise
            // (m_122435_() + 180) % 360, so 90 becomes 270 and 270 becomes 90.
            return ConfiguredModel.builder()
                    .modelFile((this.models()
                            .withExistingParent(blockRegistrySupplier.getId().m_135815_(), modLoc(blockRegistrySupplier.getId().m_135815_())))).rotationX(direction == Direction.DOWN ? 180 : direction.m_122434_().m_122479_() ? 90 : 0)
                    .rotationY(direction.m_122434_().m_122478_() ? 0 : ((int) direction.m_122435_() + 180) % 360)
                    .build();
        }, BlockStateProperties.f_61362_);

        // Builds the cross model under the same name the variants reference above, with texture
        // block/<name> and the cutout render type.
        models().cross(blockRegistrySupplier.getId().m_135815_(), modLoc("block/" + blockRegistrySupplier.getId().m_135815_())).renderType("cutout");

        // The crystal's item gets a flat item/generated model with the block texture block/<name>
        // as layer0 instead of the block model.
        itemModels().withExistingParent(blockRegistrySupplier.getId().m_135815_(), new ResourceLocation("item/generated"))
                .texture("layer0", new ResourceLocation(blockRegistrySupplier.getId().m_135827_(), "block/" + blockRegistrySupplier.getId().m_135815_()));
    }
}
