// Stand-in for Minecraft's net.minecraft.world.entity.EquipmentSlotGroup: a set of equipment slots an attribute modifier applies in.
package net.minecraft.world.entity;

import java.util.EnumSet;
import java.util.Set;
import java.util.function.Predicate;

/**
 * Lacks the real enum's numeric ids and codecs, so it is named only through getSerializedName.
 */
public enum EquipmentSlotGroup implements Predicate<EquipmentSlot> {
    ANY("any", EnumSet.allOf(EquipmentSlot.class)),
    MAINHAND("mainhand", EnumSet.of(EquipmentSlot.MAINHAND)),
    OFFHAND("offhand", EnumSet.of(EquipmentSlot.OFFHAND)),
    HAND("hand", EnumSet.of(EquipmentSlot.MAINHAND, EquipmentSlot.OFFHAND)),
    FEET("feet", EnumSet.of(EquipmentSlot.FEET)),
    LEGS("legs", EnumSet.of(EquipmentSlot.LEGS)),
    CHEST("chest", EnumSet.of(EquipmentSlot.CHEST)),
    HEAD("head", EnumSet.of(EquipmentSlot.HEAD)),
    ARMOR("armor", EnumSet.of(EquipmentSlot.FEET, EquipmentSlot.LEGS, EquipmentSlot.CHEST, EquipmentSlot.HEAD, EquipmentSlot.BODY)),
    BODY("body", EnumSet.of(EquipmentSlot.BODY)),
    SADDLE("saddle", EnumSet.of(EquipmentSlot.SADDLE));

    private final String key;
    private final Set<EquipmentSlot> slots;

    EquipmentSlotGroup(String key, Set<EquipmentSlot> slots) {
        this.key = key;
        this.slots = slots;
    }

    @Override
    public boolean test(EquipmentSlot slot) {
        return slots.contains(slot);
    }

    public String getSerializedName() {
        return key;
    }

    public static EquipmentSlotGroup bySlot(EquipmentSlot slot) {
        return switch (slot) {
            case MAINHAND -> MAINHAND;
            case OFFHAND -> OFFHAND;
            case FEET -> FEET;
            case LEGS -> LEGS;
            case CHEST -> CHEST;
            case HEAD -> HEAD;
            case BODY -> BODY;
            case SADDLE -> SADDLE;
        };
    }
}
