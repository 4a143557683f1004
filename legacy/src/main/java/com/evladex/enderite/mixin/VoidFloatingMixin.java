/*
 * Keeps dropped items from being lost below a level's minimum height. At the end of each tick the
 * item entity's position is checked. Once it is below, the stack gets a survival chance from its
 * VOID_FLOATING level, or level 1 from an enderite armor trim, and that chance is rolled once and
 * remembered in voidFloatingRolled. Items in ENDERITE_ITEMS are always saved. A saved item is
 * placed four blocks above the minimum height at its current x and z, and m_20334_ is given zeros.
 * getTagEnchantmentLevel reads the level straight from the stack's enchantment list.
 */
package com.evladex.enderite.mixin;

import com.evladex.enderite.core.init.ModEnchantments;
import com.evladex.enderite.core.util.tags.ModItemTags;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ItemEntity.class)
public abstract class VoidFloatingMixin extends Entity {
    @Shadow
    public abstract ItemStack m_32055_();

    /**
     * Set by the first survival roll, so an item falling through the void rolls only once.
     */
    @Unique
    private boolean voidFloatingRolled;

    public VoidFloatingMixin(EntityType<?> type, Level level) {
        super(type, level);
    }

    @Inject(at = @At(value = "TAIL"), method = "tick")
    private void onDrop(CallbackInfo info) {
        if (m_20186_() < m_9236_().m_141937_()) {
            // The level comes from the stack's stored enchantment entries, so an unenchanted stack
            // gives 0.
            int i = getTagEnchantmentLevel(ModEnchantments.VOID_FLOATING.get(), m_32055_());

            // A trim counts only for non-enderite armor that has no void floating level and
            // carries a tag. It never adds to an existing level.
            if (i == 0 && m_32055_().m_41720_() instanceof ArmorItem && !m_32055_().m_204117_(ModItemTags.ENDERITE_ITEMS) && m_32055_().m_41783_() != null) {
                CompoundTag trimNBT = m_32055_().m_41783_().m_128469_("Trim");
                if (trimNBT.m_128461_("material").equals("enderite:enderite"))
                    i = 1;
            }

            boolean survives = false;

            // Levels are capped at 3, so the chance to survive is i/3: 0, 33%, 67% or 100%, rolled
            // once on the first tick below the minimum height.
            i = i > 3 ? 3 : i;

            float r = (float) Math.random();
            // For example, level 2 survives when r is at most about 0.667. On any later tick below
            // the height the flag is already set, so survives stays false for items outside
            // ENDERITE_ITEMS.
            if (!voidFloatingRolled && r <= i / 3.0) survives = true;
            voidFloatingRolled = true;

            // Enderite-tagged items ignore the roll and are rescued on every tick they spend below
            // the height.
            if (m_32055_().m_204117_(ModItemTags.ENDERITE_ITEMS) || survives) {
                m_146912_();
                m_20242_(true);
                m_146915_(true);
                m_6034_(m_20185_(), m_9236_().m_141937_() + 4, m_20189_());
                m_20334_(0, 0, 0);
            }
        }
    }

    /**
     * Returns the level of the first entry whose id equals the enchantment's id, or 0 for an empty
     * stack or when nothing matches.
     */
    private static int getTagEnchantmentLevel(Enchantment enchantment, ItemStack stack) {
        if (stack.m_41619_())
            return 0;

        ResourceLocation enchantmentId = EnchantmentHelper.m_182432_(enchantment);
        ListTag enchantTags = stack.m_41785_();

        for (int i = 0; i < enchantTags.size(); i++) {
            CompoundTag entry = enchantTags.m_128728_(i);
            ResourceLocation entryId = EnchantmentHelper.m_182446_(entry);

            // Entries whose id reads as null are skipped instead of ending the scan.
            if (entryId != null && entryId.equals(enchantmentId))
                return EnchantmentHelper.m_182438_(entry);
        }

        return 0;
    }
}
