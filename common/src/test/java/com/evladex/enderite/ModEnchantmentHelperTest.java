/*
 * Checks two enchantment helpers on a server player in the End, after a start with an empty common
 * config. One decides whether Void Rider may be used, from the player's height against the level
 * bottom or from the Voidness effect. The other reads a trident spin-attack strength from the
 * enchantment effect components on a stack. A small value-effect record lets the test build an
 * enchantment in code with a known amount per level.
 */
package com.evladex.enderite;

import static org.junit.jupiter.api.Assertions.*;

import com.evladex.enderite.core.ModEnchantmentHelper;
import com.evladex.enderite.core.init.ModDataComponentTypes;
import com.evladex.enderite.core.init.ModMobEffects;
import com.evladex.platform.EnvironmentType;
import com.mojang.serialization.MapCodec;

import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponentMap;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.ItemEnchantments;
import net.minecraft.world.item.enchantment.effects.EnchantmentValueEffect;
import net.minecraft.world.level.Level;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ModEnchantmentHelperTest {
    @BeforeAll
    static void start() throws Exception {
        TestGame.start(EnvironmentType.SERVER, "");
    }

    /** Adds 1.5 per level, as an enchantment's data could. */
    record AddPerLevel(float perLevel) implements EnchantmentValueEffect {
        /**
         * Adds perLevel times the level to the incoming value, so 1.5 at level 2 turns 0 into 3.
         */
        public float process(int level, RandomSource random, float value) {
            return value + perLevel * level;
        }

        /**
         * The enchantment is built in code and never encoded, so any attempt to encode it throws.
         */
        public MapCodec<AddPerLevel> codec() {
            throw new UnsupportedOperationException();
        }
    }

    @Test
    void voidRiderWorksBelowTheWorldOrWithVoidness() {
        ServerLevel end = new ServerLevel(Level.END);
        ServerPlayer player = new ServerPlayer(end);
        // One block above the minimum y fails and one block below passes, so the cut lies between
        // those two heights.
        player.setPos(0, end.getMinY() + 1, 0);
        assertFalse(ModEnchantmentHelper.canUseVoidRider(player, end));
        player.setPos(0, end.getMinY() - 1, 0);
        assertTrue(ModEnchantmentHelper.canUseVoidRider(player, end));
        // At y 100 the height alone would fail, so the Voidness effect, lasting 100 ticks, is what
        // makes the check pass.
        player.setPos(0, 100, 0);
        player.addEffect(new MobEffectInstance(ModMobEffects.VOIDNESS.getHolder(), 100));
        assertTrue(ModEnchantmentHelper.canUseVoidRider(player, end));
    }

    @Test
    void spinAttackStrengthComesFromTheStacksEnchantments() {
        ServerPlayer player = new ServerPlayer(new ServerLevel(Level.END));
        ItemStack book = new ItemStack(Items.BOOK);
        // A plain book with no enchantments gives 0.
        assertEquals(0.0F, ModEnchantmentHelper.getVoidRiderTridentSpinAttackStrength(book, player));

        // Only voidRider carries the spin-attack component. The other enchantment at level 3 adds
        // nothing, so the result is 1.5 * 2 = 3.0.
        Enchantment voidRider = new Enchantment(Component.literal("Void Rider"), DataComponentMap.builder().set(ModDataComponentTypes.VOID_RIDER_TRIDENT_SPIN_ATTACK_STRENGTH.get(), new AddPerLevel(1.5F)).build());
        Enchantment other = new Enchantment(Component.literal("Other"), DataComponentMap.EMPTY);
        ItemEnchantments.Mutable enchantments = new ItemEnchantments.Mutable(ItemEnchantments.EMPTY);
        enchantments.set(Holder.direct(voidRider), 2);
        enchantments.set(Holder.direct(other), 3);
        book.set(DataComponents.ENCHANTMENTS, enchantments.toImmutable());
        assertEquals(3.0F, ModEnchantmentHelper.getVoidRiderTridentSpinAttackStrength(book, player), 1e-6);
    }
}
