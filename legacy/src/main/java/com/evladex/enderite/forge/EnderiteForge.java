/*
 * Sets up the mod on Forge by registering two Forge-specific elytra chestplate items, publishing
 * them through ModItems so shared code uses them, registering a recipe condition serializer and
 * hooking client setup. The constructor's order matters, because the mod event bus must be
 * registered with architectury under "enderite" before it is looked up again near the end.
 */
package com.evladex.enderite.forge;

import com.evladex.enderite.Enderite;
import com.evladex.enderite.EnderiteClient;
import com.evladex.enderite.core.init.ModItems;
import com.evladex.enderite.core.util.ModArmorMaterials;
import com.evladex.enderite.forge.common.condition.ForgeElytraChestplateCraftingCondition;
import com.evladex.enderite.forge.common.item.ForgeEnderiteElytraChestplateItem;

import dev.architectury.platform.forge.EventBuses;
import dev.architectury.registry.registries.RegistrySupplier;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraftforge.common.crafting.CraftingHelper;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("enderite")
public class EnderiteForge {

    // registry
    public static final RegistrySupplier<Item> ENDERITE_ELYTRA_CHESTPLATE = ModItems.ITEMS.register("enderite_elytra_chestplate", () -> new ForgeEnderiteElytraChestplateItem(ModArmorMaterials.ENDERITE, ArmorItem.Type.CHESTPLATE, new Item.Properties().m_41486_().m_41497_(Rarity.EPIC)));
    public static final RegistrySupplier<Item> GILDED_ENDERITE_ELYTRA_CHESTPLATE = ModItems.ITEMS.register("gilded_enderite_elytra_chestplate", () -> new ForgeEnderiteElytraChestplateItem(ModArmorMaterials.GILDED_ENDERITE, ArmorItem.Type.CHESTPLATE, new Item.Properties().m_41486_().m_41497_(Rarity.EPIC)));

    public EnderiteForge() {
        EventBuses.registerModEventBus("enderite", FMLJavaModLoadingContext.get().getModEventBus());
        // init
        Enderite.init();
        // registry
        ModItems.ENDERITE_ELYTRA_CHESTPLATE = ENDERITE_ELYTRA_CHESTPLATE;
        // Overwrites the shared ModItems fields with these suppliers, so code that reads ModItems,
        // such as the item model provider, gets the Forge elytra chestplate items.
        ModItems.GILDED_ENDERITE_ELYTRA_CHESTPLATE = GILDED_ENDERITE_ELYTRA_CHESTPLATE;
        // register crafting condition
        CraftingHelper.register(new ForgeElytraChestplateCraftingCondition.Serializer());
        // events
        IEventBus modBus = EventBuses.getModEventBus("enderite").orElse(null);
        // The bus was registered above, so this check only guards an empty lookup; clientSetup
        // runs on FMLClientSetupEvent, which fires on the client side only.
        if (modBus != null) {
            modBus.addListener(this::clientSetup);
        }
    }

    public void clientSetup(FMLClientSetupEvent event) {
        EnderiteClient.registerClientEvents();
    }
}
