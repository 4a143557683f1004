// Stand-in for Minecraft's net.minecraft.world.level.block.Blocks: the vanilla blocks the project names, registered under minecraft: ids.
package net.minecraft.world.level.block;

import java.util.function.Function;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;

public class Blocks {
    public static final Block AIR = register("air", Block::new, BlockBehaviour.Properties.of().air().noCollision().noLootTable());
    /**
     * A plain Block here, so grass gets the stone sound, no map colour and no random ticks;
     * vanilla uses its own grass class that ticks randomly with grass sound and colour.
     */
    public static final Block GRASS_BLOCK = register("grass_block", Block::new, BlockBehaviour.Properties.of().strength(0.6F));
    public static final Block END_STONE = register("end_stone", Block::new, BlockBehaviour.Properties.of().mapColor(MapColor.SAND).requiresCorrectToolForDrops().strength(3.0F, 9.0F));
    public static final Block END_STONE_BRICKS = register("end_stone_bricks", Block::new, BlockBehaviour.Properties.of().mapColor(MapColor.SAND).requiresCorrectToolForDrops().strength(3.0F, 9.0F));
    /**
     * Stairs, slab and wall are plain Blocks in this stub, so their states have no properties,
     * unlike the vanilla stair, slab and wall classes.
     */
    public static final Block END_STONE_BRICK_STAIRS = register("end_stone_brick_stairs", Block::new, BlockBehaviour.Properties.ofFullCopy(END_STONE_BRICKS));
    public static final Block END_STONE_BRICK_SLAB = register("end_stone_brick_slab", Block::new, BlockBehaviour.Properties.ofFullCopy(END_STONE_BRICKS));
    public static final Block END_STONE_BRICK_WALL = register("end_stone_brick_wall", Block::new, BlockBehaviour.Properties.ofFullCopy(END_STONE_BRICKS));

    private static Block register(String name, Function<BlockBehaviour.Properties, Block> factory, BlockBehaviour.Properties properties) {
        ResourceKey<Block> key = ResourceKey.create(Registries.BLOCK, Identifier.withDefaultNamespace(name));
        return Registry.register(BuiltInRegistries.BLOCK, key, factory.apply(properties.setId(key)));
    }
}
