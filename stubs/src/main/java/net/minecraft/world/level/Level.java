// Stand-in for Minecraft's net.minecraft.world.level.Level: a dimension holding a map of block states (missing = air), block entities, entities, and a record of sounds and entity events.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.evladex.event.events.common.EntityEvent;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public abstract class Level implements BlockGetter {
    public static final ResourceKey<Level> OVERWORLD = ResourceKey.create(Registries.DIMENSION, Identifier.withDefaultNamespace("overworld"));
    public static final ResourceKey<Level> NETHER = ResourceKey.create(Registries.DIMENSION, Identifier.withDefaultNamespace("the_nether"));
    public static final ResourceKey<Level> END = ResourceKey.create(Registries.DIMENSION, Identifier.withDefaultNamespace("the_end"));

    private final ResourceKey<Level> dimension;
    private final boolean isClientSide;
    private final int minY;
    private final int height;
    protected final RandomSource random = RandomSource.create();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    private final List<Entity> entities = new ArrayList<>();
    private final List<PlayedSound> playedSounds = new ArrayList<>();
    private final List<BroadcastEvent> entityEvents = new ArrayList<>();

    /** The overworld spans y -64 to 319; the Nether and the End span 0 to 255. */
    protected Level(ResourceKey<Level> dimension, boolean isClientSide) {
        this.dimension = dimension;
        this.isClientSide = isClientSide;
        // Any key other than the overworld gets 0 to 255 here; Minecraft reads the range from the
        // dimension type.
        this.minY = dimension.equals(OVERWORLD) ? -64 : 0;
        this.height = dimension.equals(OVERWORLD) ? 384 : 256;
    }

    public ResourceKey<Level> dimension() {
        return dimension;
    }

    public boolean isClientSide() {
        return isClientSide;
    }

    public int getMinY() {
        return minY;
    }

    public int getMaxY() {
        return minY + height - 1;
    }

    public RandomSource getRandom() {
        return random;
    }

    @Override
    public BlockState getBlockState(BlockPos pos) {
        // Outside the height range this still gives plain air; Minecraft gives void air there.
        return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState());
    }

    /** Stores the state (air removes it) and keeps the block entity in step with the block. */
    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        // The flags are ignored and height is not checked; Minecraft refuses positions outside the
        // build height and sends block and neighbour updates by the flags.
        BlockState old = getBlockState(pos);
        if (old == state) return false;
        if (state.isAir()) blocks.remove(pos);
        else blocks.put(pos, state);
        Block block = state.getBlock();
        BlockEntity existing = blockEntities.get(pos);
        if (existing != null && old.getBlock() != block) {
            existing.setRemoved();
            blockEntities.remove(pos);
            existing = null;
        }
        if (existing != null) {
            existing.setBlockState(state);
        } else if (block instanceof EntityBlock entityBlock) {
            BlockEntity created = entityBlock.newBlockEntity(pos, state);
            if (created != null) {
                created.setLevel(this);
                blockEntities.put(pos, created);
            }
        }
        return true;
    }

    public boolean setBlockAndUpdate(BlockPos pos, BlockState state) {
        return setBlock(pos, state, Block.UPDATE_ALL);
    }

    @Override
    public BlockEntity getBlockEntity(BlockPos pos) {
        return blockEntities.get(pos);
    }

    /** Adds the entity and fires the entity-join event, as the game does. */
    public boolean addFreshEntity(Entity entity) {
        // Always true here; Minecraft's server level returns false for a removed entity or a UUID
        // already present.
        entities.add(entity);
        EntityEvent.ADD.invoker().add(entity, this);
        return true;
    }

    public void broadcastEntityEvent(Entity entity, byte event) {
        // Only recorded; Minecraft's server level sends the event to players tracking the entity.
        entityEvents.add(new BroadcastEvent(entity, event));
    }

    public void playSound(Entity source, double x, double y, double z, SoundEvent sound, SoundSource category, float volume, float pitch) {
        // Only recorded; nothing is played or sent to players, unlike Minecraft.
        playedSounds.add(new PlayedSound(source, x, y, z, sound, category, volume, pitch));
    }

    public void playSound(Entity source, double x, double y, double z, Holder<SoundEvent> sound, SoundSource category, float volume, float pitch) {
        playSound(source, x, y, z, sound.value(), category, volume, pitch);
    }

    public void playSound(Entity source, BlockPos pos, SoundEvent sound, SoundSource category, float volume, float pitch) {
        playSound(source, pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, sound, category, volume, pitch);
    }

    public void playSound(Entity source, BlockPos pos, SoundEvent sound, SoundSource category) {
        playSound(source, pos, sound, category, 1.0F, 1.0F);
    }

    /** Host side: every entity added to this level, in order. */
    public List<Entity> getAllEntities() {
        return Collections.unmodifiableList(entities);
    }

    /** Host side: every sound played in this level, in order. */
    public List<PlayedSound> getPlayedSounds() {
        return Collections.unmodifiableList(playedSounds);
    }

    /** Host side: every entity event broadcast in this level, in order. */
    public List<BroadcastEvent> getEntityEvents() {
        return Collections.unmodifiableList(entityEvents);
    }

    /** Host side: a sound played in this level. */
    public record PlayedSound(Entity source, double x, double y, double z, SoundEvent sound, SoundSource category, float volume, float pitch) {
    }

    /** Host side: an entity event broadcast in this level. */
    public record BroadcastEvent(Entity entity, byte event) {
    }
}
