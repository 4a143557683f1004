// Stand-in for Minecraft's net.minecraft.world.item.equipment.Equippable: the slot an item is worn in, its equip sound, asset and behaviour flags.
package net.minecraft.world.item.equipment;

import java.util.Optional;

import net.minecraft.core.Holder;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public record Equippable(EquipmentSlot slot, Holder<SoundEvent> equipSound, Optional<ResourceKey<EquipmentAsset>> assetId,
                         Optional<Identifier> cameraOverlay, boolean dispensable, boolean swappable, boolean damageOnHurt,
                         boolean equipOnInteract) {

    public static Builder builder(EquipmentSlot slot) {
        return new Builder(slot);
    }

    /**
     * Puts the stack into its slot. A single item swaps with what was worn, which becomes the
     * held stack; from a larger stack one item is worn and the rest stays held. Fails when the
     * worn stack is the same item with the same components.
     */
    public InteractionResult swapWithEquipmentSlot(ItemStack stack, Player player) {
        ItemStack worn = player.getItemBySlot(slot);
        // Only an identical stack fails here; Minecraft also fails, outside creative mode, when
        // the worn item has an enchantment that prevents armor changes, such as Curse of Binding.
        if (ItemStack.isSameItemSameComponents(stack, worn)) {
            return InteractionResult.FAIL;
        }
        if (stack.getCount() <= 1) {
            ItemStack held = worn.isEmpty() ? ItemStack.EMPTY : worn.copyAndClear();
            ItemStack toWear = player.getAbilities().instabuild ? stack.copy() : stack.copyAndClear();
            player.setItemSlot(slot, toWear);
            return InteractionResult.SUCCESS.heldItemTransformedTo(player.getAbilities().instabuild ? stack : held);
        }
        if (!worn.isEmpty()) {
            return InteractionResult.FAIL;
        }
        player.setItemSlot(slot, stack.copyWithCount(1));
        if (!player.getAbilities().instabuild) {
            stack.shrink(1);
        }
        return InteractionResult.SUCCESS.heldItemTransformedTo(stack);
    }

    public static class Builder {
        private final EquipmentSlot slot;
        private Holder<SoundEvent> equipSound = SoundEvents.ARMOR_EQUIP_GENERIC;
        private Optional<ResourceKey<EquipmentAsset>> assetId = Optional.empty();
        private Optional<Identifier> cameraOverlay = Optional.empty();
        private boolean dispensable = true;
        private boolean swappable = true;
        private boolean damageOnHurt = true;
        private boolean equipOnInteract;

        Builder(EquipmentSlot slot) {
            this.slot = slot;
        }

        public Builder setEquipSound(Holder<SoundEvent> equipSound) {
            this.equipSound = equipSound;
            return this;
        }

        public Builder setAsset(ResourceKey<EquipmentAsset> assetId) {
            this.assetId = Optional.of(assetId);
            return this;
        }

        public Builder setCameraOverlay(Identifier cameraOverlay) {
            this.cameraOverlay = Optional.of(cameraOverlay);
            return this;
        }

        public Builder setDispensable(boolean dispensable) {
            this.dispensable = dispensable;
            return this;
        }

        public Builder setSwappable(boolean swappable) {
            this.swappable = swappable;
            return this;
        }

        public Builder setDamageOnHurt(boolean damageOnHurt) {
            this.damageOnHurt = damageOnHurt;
            return this;
        }

        public Builder setEquipOnInteract(boolean equipOnInteract) {
            this.equipOnInteract = equipOnInteract;
            return this;
        }

        public Equippable build() {
            return new Equippable(slot, equipSound, assetId, cameraOverlay, dispensable, swappable, damageOnHurt, equipOnInteract);
        }
    }
}
