// Stand-in for Minecraft's net.minecraft.world.entity.player.Inventory: 36 item slots (0-8 hotbar), then feet, legs, chest, head and offhand (36-40) read from the player's equipment.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;

public class Inventory {
    public static final int INVENTORY_SIZE = 36;
    private static final EquipmentSlot[] EQUIPMENT_SLOTS = {EquipmentSlot.FEET, EquipmentSlot.LEGS, EquipmentSlot.CHEST, EquipmentSlot.HEAD, EquipmentSlot.OFFHAND};

    public final Player player;
    private final List<ItemStack> items = new ArrayList<>(Collections.nCopies(INVENTORY_SIZE, ItemStack.EMPTY));
    private int selected;

    public Inventory(Player player) {
        this.player = player;
    }

    public int getContainerSize() {
        return INVENTORY_SIZE + EQUIPMENT_SLOTS.length;
    }

    public ItemStack getItem(int slot) {
        if (slot < INVENTORY_SIZE) return items.get(slot);
        // A slot of 41 or more throws here, unlike Minecraft, which returns the empty stack for an
        // unmapped slot.
        return player.getItemBySlot(EQUIPMENT_SLOTS[slot - INVENTORY_SIZE]);
    }

    public void setItem(int slot, ItemStack stack) {
        if (slot < INVENTORY_SIZE) items.set(slot, stack);
        else player.setItemSlot(EQUIPMENT_SLOTS[slot - INVENTORY_SIZE], stack);
    }

    public List<ItemStack> getNonEquipmentItems() {
        return items;
    }

    public int getSelectedSlot() {
        return selected;
    }

    public void setSelectedSlot(int slot) {
        if (slot < 0 || slot > 8) throw new IllegalArgumentException("Invalid selected slot " + slot);
        this.selected = slot;
    }

    public ItemStack getSelectedItem() {
        return items.get(selected);
    }

    /** True when any slot holds the same item with the same components. */
    public boolean contains(ItemStack stack) {
        for (int i = 0; i < getContainerSize(); i++) {
            ItemStack held = getItem(i);
            if (!held.isEmpty() && ItemStack.isSameItemSameComponents(held, stack)) return true;
        }
        return false;
    }

    /** Puts the stack into matching stacks first, then empty item slots; true when all of it went in. */
    public boolean add(ItemStack stack) {
        // Matching stacks fill in plain slot order, unlike Minecraft, which tries the selected
        // hotbar slot and the offhand first.
        for (int i = 0; i < INVENTORY_SIZE && !stack.isEmpty(); i++) {
            ItemStack held = items.get(i);
            if (!held.isEmpty() && ItemStack.isSameItemSameComponents(held, stack) && held.getCount() < held.getMaxStackSize()) {
                int moved = Math.min(stack.getCount(), held.getMaxStackSize() - held.getCount());
                held.grow(moved);
                stack.shrink(moved);
            }
        }
        for (int i = 0; i < INVENTORY_SIZE && !stack.isEmpty(); i++) {
            if (items.get(i).isEmpty()) {
                // The first empty slot takes the whole remainder, even beyond its max stack size,
                // unlike Minecraft, which fills a slot only up to that size.
                items.set(i, stack.copyAndClear());
            }
        }
        return stack.isEmpty();
    }
}
