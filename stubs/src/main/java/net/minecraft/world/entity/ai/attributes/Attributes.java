// Stand-in for Minecraft's net.minecraft.world.entity.ai.attributes.Attributes: the attribute constants item modifiers name (direct holders; no attribute registry here).
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.core.Holder;

public class Attributes {
    public static final Holder<Attribute> ARMOR = register("attribute.name.armor", 0.0, 0.0, 30.0);
    public static final Holder<Attribute> ARMOR_TOUGHNESS = register("attribute.name.armor_toughness", 0.0, 0.0, 20.0);
    public static final Holder<Attribute> ATTACK_DAMAGE = register("attribute.name.attack_damage", 2.0, 0.0, 2048.0);
    public static final Holder<Attribute> ATTACK_SPEED = register("attribute.name.attack_speed", 4.0, 0.0, 1024.0);
    public static final Holder<Attribute> KNOCKBACK_RESISTANCE = register("attribute.name.knockback_resistance", 0.0, 0.0, 1.0);

    /**
     * Each attribute gets a direct holder and nothing is registered, unlike Minecraft, which
     * registers attributes and hands out registry reference holders.
     */
    private static Holder<Attribute> register(String descriptionId, double defaultValue, double min, double max) {
        return Holder.direct(new RangedAttribute(descriptionId, defaultValue, min, max));
    }
}
