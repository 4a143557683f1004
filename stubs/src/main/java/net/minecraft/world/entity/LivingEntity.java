// Stand-in for Minecraft's net.minecraft.world.entity.LivingEntity: an entity with active effects, equipment per slot and the mob that hurt it last.
package net.minecraft.world.entity;

import java.util.Collection;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.equipment.Equippable;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
    private final Map<Holder<MobEffect>, MobEffectInstance> activeEffects = new LinkedHashMap<>();
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    private LivingEntity lastHurtByMob;
    private boolean fallFlying;
    private int fallFlyTicks;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
    }

    public static EquipmentSlot getSlotForHand(InteractionHand hand) {
        return hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND;
    }

    // ---- effects ----

    public boolean addEffect(MobEffectInstance effect) {
        return addEffect(effect, null);
    }

    /** Adds the effect, or merges it into the one already active (stronger or longer wins). */
    public boolean addEffect(MobEffectInstance effect, Entity source) {
        // Ignores source and has no canBeAffected check, so any effect is accepted, unlike
        // Minecraft's, which refuses effects the entity is immune to and runs the added and
        // updated hooks.
        MobEffectInstance existing = activeEffects.get(effect.getEffect());
        if (existing == null) {
            activeEffects.put(effect.getEffect(), effect);
            return true;
        }
        return existing.update(effect);
    }

    public boolean removeEffect(Holder<MobEffect> effect) {
        return activeEffects.remove(effect) != null;
    }

    public boolean hasEffect(Holder<MobEffect> effect) {
        return activeEffects.containsKey(effect);
    }

    public MobEffectInstance getEffect(Holder<MobEffect> effect) {
        return activeEffects.get(effect);
    }

    public Collection<MobEffectInstance> getActiveEffects() {
        return activeEffects.values();
    }

    public Map<Holder<MobEffect>, MobEffectInstance> getActiveEffectsMap() {
        return activeEffects;
    }

    /**
     * On the server: counts every effect down one tick and drops the ones that ran out; while
     * gliding, stops when nothing worn can glide any more, and wears each glider 1 point every
     * 20 ticks of flight.
     */
    @Override
    public void tick() {
        super.tick();
        // Expired effects are simply dropped here, while Minecraft's entity also runs its
        // effect-removal callbacks, such as taking off attribute modifiers.
        if (level() instanceof ServerLevel serverLevel) {
            Iterator<MobEffectInstance> it = activeEffects.values().iterator();
            while (it.hasNext()) {
                if (!it.next().tickServer(serverLevel, this, () -> { })) it.remove();
            }
        }
        if (fallFlying) {
            if (!canGlide()) {
                fallFlying = false;
                fallFlyTicks = 0;
            } else if (++fallFlyTicks % 20 == 0 && !level().isClientSide()) {
                for (EquipmentSlot slot : EquipmentSlot.values()) {
                    if (canGlideUsing(getItemBySlot(slot), slot)) getItemBySlot(slot).hurtAndBreak(1, this, slot);
                }
            }
        } else {
            fallFlyTicks = 0;
        }
    }

    // ---- equipment ----

    public ItemStack getItemBySlot(EquipmentSlot slot) {
        return equipment.getOrDefault(slot, ItemStack.EMPTY);
    }

    public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
        equipment.put(slot, stack);
    }

    public ItemStack getItemInHand(InteractionHand hand) {
        return getItemBySlot(getSlotForHand(hand));
    }

    public void setItemInHand(InteractionHand hand, ItemStack stack) {
        setItemSlot(getSlotForHand(hand), stack);
    }

    public ItemStack getMainHandItem() {
        return getItemBySlot(EquipmentSlot.MAINHAND);
    }

    public ItemStack getOffhandItem() {
        return getItemBySlot(EquipmentSlot.OFFHAND);
    }

    // ---- combat and flight ----

    public LivingEntity getLastHurtByMob() {
        return lastHurtByMob;
    }

    public void setLastHurtByMob(LivingEntity lastHurtByMob) {
        this.lastHurtByMob = lastHurtByMob;
    }

    public boolean isFallFlying() {
        return fallFlying;
    }

    protected void setFallFlying(boolean fallFlying) {
        this.fallFlying = fallFlying;
    }

    /** In the air, not levitating, and wearing a glider in its slot that the next damage won't break. */
    protected boolean canGlide() {
        // Minecraft's canGlide also fails while the entity rides another one, but this stub has no
        // passenger check.
        if (onGround() || hasEffect(MobEffects.LEVITATION)) return false;
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            if (canGlideUsing(getItemBySlot(slot), slot)) return true;
        }
        return false;
    }

    public static boolean canGlideUsing(ItemStack stack, EquipmentSlot slot) {
        if (!stack.has(DataComponents.GLIDER)) return false;
        Equippable equippable = stack.get(DataComponents.EQUIPPABLE);
        return equippable != null && equippable.slot() == slot && !stack.nextDamageWillBreak();
    }
}
