/*
 * Registers one creative inventory tab for the mod and fills it with the mod's items and blocks.
 * The tab is built by a factory passed to the register call. Its icon and contents are lambdas, so
 * the ModItems and ModBlocks holders are only resolved when the game asks for the icon or the
 * tab's contents, not when this interface loads. The order of the accept calls is the order
 * players see in the tab.
 */
package com.evladex.enderite.core.init;

import com.evladex.registration.registries.DeferredRegister;
import com.evladex.registration.registries.SuppliedHolder;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;

public interface ModCreativeModeTabs {
    /**
     * Entries added through this register go to the vanilla creative tab registry, with enderite
     * passed as the namespace.
     */
    DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "enderite");

    /**
     * Row.TOP with column 10 plus alignedRight puts the tab in the top row on the right-hand side.
     * The title comes from a translation key, so the language files must define
     * creativemodetab.enderite.enderite_tab or the raw key is shown.
     */
    SuppliedHolder<CreativeModeTab> ENDERITE_TAB = CREATIVE_MODE_TABS.register("enderite_tab", key -> CreativeModeTab.builder(CreativeModeTab.Row.TOP, 10).title(Component.translatable("creativemodetab.enderite.enderite_tab"))
            .icon(() -> ModItems.ENDERITE_INGOT.get().getDefaultInstance())
            .alignedRight()
            .displayItems((parameters, output) -> {
                        // Each accept adds one stack, in list order, and the vanilla tab builder
                        // throws if the same item is added twice. Anything not passed here, such
                        // as ENDER_DUST from ModItems, does not appear in this tab.
                        output.accept(ModItems.ENDERITE_UPGRADE_SMITHING_TEMPLATE.get());

                        output.accept(ModItems.ENDER_CRYSTAL_SHARD.get());

                        output.accept(ModItems.RAW_ENDERITE.get());
                        output.accept(ModItems.ENDERITE_SCRAP.get());
                        output.accept(ModItems.ENDERITE_NUGGET.get());
                        output.accept(ModItems.ENDERITE_INGOT.get());

                        // Blocks are passed as item-likes, so each of these blocks shows in the
                        // tab through its block item.
                        output.accept(ModBlocks.ENDERITE_ORE.get());
                        output.accept(ModBlocks.CRACKED_ENDERITE_ORE.get());
                        output.accept(ModBlocks.RAW_ENDERITE_BLOCK.get());
                        output.accept(ModBlocks.ENDERITE_BLOCK.get());
                        output.accept(ModBlocks.END_RESPAWN_ANCHOR.get());

                        output.accept(ModItems.ENDERITE_HELMET.get());
                        output.accept(ModItems.ENDERITE_CHESTPLATE.get());
                        output.accept(ModItems.ENDERITE_ELYTRA_CHESTPLATE.get());
                        output.accept(ModItems.ENDERITE_LEGGINGS.get());
                        output.accept(ModItems.ENDERITE_BOOTS.get());
                        output.accept(ModItems.ENDERITE_HORSE_ARMOR.get());
                        output.accept(ModItems.ENDERITE_NAUTILUS_ARMOR.get());

                        output.accept(ModItems.ENDERITE_SPEAR.get());
                        output.accept(ModItems.ENDERITE_SWORD.get());
                        output.accept(ModItems.ENDERITE_PICKAXE.get());
                        output.accept(ModItems.ENDERITE_AXE.get());
                        output.accept(ModItems.ENDERITE_SHOVEL.get());
                        output.accept(ModItems.ENDERITE_HOE.get());

                        output.accept(ModItems.ENDER_PEARL_STAFF.get());

                        output.accept(ModBlocks.HARDENED_END_STONE.get());

                        output.accept(ModBlocks.BUDDING_ENDER_CRYSTAL.get());
                        output.accept(ModBlocks.ENDER_CRYSTAL_BLOCK.get());
                        output.accept(ModBlocks.ENDER_CRYSTAL_CLUSTER.get());
                        output.accept(ModBlocks.LARGE_ENDER_CRYSTAL_BUD.get());
                        output.accept(ModBlocks.MEDIUM_ENDER_CRYSTAL_BUD.get());
                        output.accept(ModBlocks.SMALL_ENDER_CRYSTAL_BUD.get());
                    }
            ).build());
}
