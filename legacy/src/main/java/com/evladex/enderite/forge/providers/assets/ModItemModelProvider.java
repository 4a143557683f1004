/*
 * Generates item model JSON for the mod's items during data generation. Plain items get a flat
 * model, tools get a handheld model with a broken override, and armor gets a flat model with one
 * override per trim material plus a broken override. The trimMaterials map drives the trim loop,
 * while the override chain in enderiteTrimmedArmorBrokenItem lists the same materials and
 * predicate values by hand, so the two must be changed together. Broken and trim models are built
 * before the models that reference them, because getExistingFile looks them up.
 */
package com.evladex.enderite.forge.providers.assets;

import com.evladex.enderite.core.init.ModItems;

import dev.architectury.registry.registries.RegistrySupplier;

import java.util.LinkedHashMap;

import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.PackType;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.armortrim.TrimMaterial;
import net.minecraft.world.item.armortrim.TrimMaterials;
import net.minecraftforge.client.model.generators.ItemModelBuilder;
import net.minecraftforge.client.model.generators.ItemModelProvider;
import net.minecraftforge.client.model.generators.ModelFile;
import net.minecraftforge.common.data.ExistingFileHelper;

public class ModItemModelProvider extends ItemModelProvider {
    /**
     * Key in the trim material registry for enderite:enderite_darker, used like the other keys in
     * the map below.
     */
    public static final ResourceKey<TrimMaterial> ENDERITE = ResourceKey.m_135785_(Registries.f_266076_, new ResourceLocation("enderite", "enderite_darker"));
    /**
     * Insertion-ordered map from trim material to its trim_type predicate value; iteration follows
     * the order of the puts below, and the trim loop reads only the keys.
     */
    private static LinkedHashMap<ResourceKey<TrimMaterial>, Float> trimMaterials = new LinkedHashMap();

    static {
        trimMaterials.put(TrimMaterials.f_265905_, 0.1F);
        trimMaterials.put(TrimMaterials.f_266000_, 0.2F);
        trimMaterials.put(TrimMaterials.f_265896_, 0.3F);
        trimMaterials.put(TrimMaterials.f_265870_, 0.4F);
        trimMaterials.put(TrimMaterials.f_265969_, 0.5F);
        trimMaterials.put(TrimMaterials.f_265937_, 0.6F);
        trimMaterials.put(TrimMaterials.f_266071_, 0.7F);
        // The value 0.7891011 falls between the 0.7 and 0.8 entries, so this material gets its own
        // predicate slot without changing the other values.
        trimMaterials.put(ModItemModelProvider.ENDERITE, 0.7891011F);
        trimMaterials.put(TrimMaterials.f_266027_, 0.8F);
        trimMaterials.put(TrimMaterials.f_265981_, 0.9F);
        trimMaterials.put(TrimMaterials.f_265872_, 1.0F);
    }

    public ModItemModelProvider(PackOutput output, ExistingFileHelper existingFileHelper) {
        super(output, "enderite", existingFileHelper);
    }

    @Override
    protected void registerModels() {
        // basicItem writes a flat item/generated model textured with item/<name> taken from the
        // item's key.
        basicItem(ModItems.ENDERITE_INGOT.get());
        basicItem(ModItems.RAW_ENDERITE.get());
        basicItem(ModItems.ENDERITE_SCRAP.get());
        basicItem(ModItems.ENDERITE_NUGGET.get());
        basicItem(ModItems.ENDERITE_UPGRADE_SMITHING_TEMPLATE.get());
        basicItem(ModItems.ENDER_CRYSTAL_SHARD.get());
        basicItem(ModItems.ENDER_DUST.get());

        handHeldItem(ModItems.ENDER_PEARL_STAFF);

        // Each tool gets a base model plus a broken_ variant under item/broken/; the gilded ones
        // read their textures from the gilded/ subfolders.
        handHeldItemBroken(ModItems.ENDERITE_SWORD);
        handHeldItemBroken(ModItems.ENDERITE_PICKAXE);
        handHeldItemBroken(ModItems.ENDERITE_AXE);
        handHeldItemBroken(ModItems.ENDERITE_SHOVEL);
        handHeldItemBroken(ModItems.ENDERITE_HOE);

        gildedHandHeldItemBroken(ModItems.GILDED_ENDERITE_SWORD);
        gildedHandHeldItemBroken(ModItems.GILDED_ENDERITE_PICKAXE);
        gildedHandHeldItemBroken(ModItems.GILDED_ENDERITE_AXE);
        gildedHandHeldItemBroken(ModItems.GILDED_ENDERITE_SHOVEL);
        gildedHandHeldItemBroken(ModItems.GILDED_ENDERITE_HOE);

        enderiteTrimmedArmorBrokenItem(ModItems.ENDERITE_HELMET, false);
        enderiteTrimmedArmorBrokenItem(ModItems.ENDERITE_CHESTPLATE, false);
        enderiteTrimmedArmorBrokenItem(ModItems.ENDERITE_ELYTRA_CHESTPLATE, false);
        enderiteTrimmedArmorBrokenItem(ModItems.ENDERITE_LEGGINGS, false);
        enderiteTrimmedArmorBrokenItem(ModItems.ENDERITE_BOOTS, false);

        enderiteTrimmedArmorBrokenItem(ModItems.GILDED_ENDERITE_HELMET, true);
        enderiteTrimmedArmorBrokenItem(ModItems.GILDED_ENDERITE_CHESTPLATE, true);
        enderiteTrimmedArmorBrokenItem(ModItems.GILDED_ENDERITE_ELYTRA_CHESTPLATE, true);
        enderiteTrimmedArmorBrokenItem(ModItems.GILDED_ENDERITE_LEGGINGS, true);
        enderiteTrimmedArmorBrokenItem(ModItems.GILDED_ENDERITE_BOOTS, true);
    }

    /**
     * The broken model is written first because the base model's override fetches it with
     * getExistingFile, which only accepts models that are already generated or present in the
     * resources.
     */
    public void handHeldItemBroken(RegistrySupplier<Item> itemRegistrySupplier) {
        this.withExistingParent("item/broken/broken_" + itemRegistrySupplier.getId().m_135815_(), new ResourceLocation("item/handheld")).texture("layer0", new ResourceLocation(itemRegistrySupplier.getId().m_135827_(), "item/broken/broken_" + itemRegistrySupplier.getId().m_135815_()));
        // The override swaps in the broken model when the item's broken property is at least 1.0.
        this.withExistingParent(itemRegistrySupplier.getId().m_135815_(), new ResourceLocation("item/handheld"))
                    .texture("layer0", new ResourceLocation(itemRegistrySupplier.getId().m_135827_(), "item/" + itemRegistrySupplier.getId().m_135815_()))
                    .override().predicate(new ResourceLocation("broken"), 1.0F).model(getExistingFile(modLoc("item/broken/broken_" + itemRegistrySupplier.getId().m_135815_()))).end();
    }
    public void gildedHandHeldItemBroken(RegistrySupplier<Item> itemRegistrySupplier) {
        this.withExistingParent("item/broken/gilded/broken_" + itemRegistrySupplier.getId().m_135815_(), new ResourceLocation("item/handheld")).texture("layer0", new ResourceLocation(itemRegistrySupplier.getId().m_135827_(), "item/broken/gilded/broken_" + itemRegistrySupplier.getId().m_135815_()));
        this.withExistingParent(itemRegistrySupplier.getId().m_135815_(), new ResourceLocation("item/handheld"))
                    .texture("layer0", new ResourceLocation(itemRegistrySupplier.getId().m_135827_(), "item/gilded/" + itemRegistrySupplier.getId().m_135815_()))
                    .override().predicate(new ResourceLocation("broken"), 1.0F).model(getExistingFile(modLoc("item/broken/gilded/broken_" + itemRegistrySupplier.getId().m_135815_()))).end();
    }

    /**
     * Builds a handheld model with texture item/<name> and no overrides, and returns the builder
     * for further changes.
     */
    public ItemModelBuilder handHeldItem(RegistrySupplier<Item> itemRegistrySupplier) {
        return this.withExistingParent(itemRegistrySupplier.getId().m_135815_(), new ResourceLocation("item/handheld"))
                .texture("layer0", new ResourceLocation(itemRegistrySupplier.getId().m_135827_(), "item/" + itemRegistrySupplier.getId().m_135815_()));
    }

    /**
     * Does nothing unless the supplied item is an ArmorItem; gildedItem adds a gilded/ segment to
     * the texture and model paths.
     */
    public void enderiteTrimmedArmorBrokenItem(RegistrySupplier<Item> itemRegistrySupplier, boolean gildedItem) {
        if (itemRegistrySupplier.get() instanceof ArmorItem itemArmor) {
            // Maps the m_40402_() value to the word used in trim texture and model paths, and any
            // other value gives an empty word.
            String itemType = switch (itemArmor.m_40402_()) {
                case HEAD -> "helmet";
                case CHEST -> "chestplate";
                case LEGS -> "leggings";
                case FEET -> "boots";
                default -> "";
            };

            String item = "";
            if (gildedItem) item = "gilded/";

            // Runs one pass per trim material, in map order.
            trimMaterials.entrySet().forEach(entry -> {
                String itemTrim = "";
                if (gildedItem) itemTrim = "gilded/";

                ResourceKey<TrimMaterial> trimMaterial = entry.getKey();

                // The overlay texture path has no namespace, so it resolves under minecraft; for a
                // chestplate it becomes trims/items/chestplate_trim_ followed by the material name
                // from the key.
                String trimPath = "trims/items/" + itemType + "_trim_" + trimMaterial.m_135782_().m_135815_();
                String trimName = "item/trim/" + itemType + "/" + itemTrim + itemArmor + "_" + trimMaterial.m_135782_().m_135815_() + "_trim";
                ResourceLocation trimResLoc = new ResourceLocation(trimPath);

                // Marks the overlay texture as known to the existing-file helper, so that using it
                // as layer1 passes the existence check.
                existingFileHelper.trackGenerated(trimResLoc, PackType.CLIENT_RESOURCES, ".png", "textures");
                this.getBuilder(trimName)
                        .parent(new ModelFile.UncheckedModelFile("item/generated"))
                        .texture("layer0", this.modLoc("item/" + itemTrim + itemArmor))
                        .texture("layer1", trimResLoc);
                // Writes the broken model that the last override below fetches with
                // getExistingFile.
                this.withExistingParent("item/broken/" + itemTrim + "broken_" + itemRegistrySupplier.getId().m_135815_(), new ResourceLocation("item/handheld")).texture("layer0", new ResourceLocation(itemRegistrySupplier.getId().m_135827_(), "item/broken/" + itemTrim + "broken_" + itemRegistrySupplier.getId().m_135815_()));

            });

            // The overrides are listed in ascending trim_type order, followed by broken. The
            // client uses the last listed override whose predicates are all met, so a trim_type of
            // 0.79 matches everything up to 0.7891011 and picks enderite_darker, and a broken
            // value of 1.0 wins over any trim because its override comes last.
            this.withExistingParent(itemRegistrySupplier.getId().m_135815_(), new ResourceLocation("item/generated"))
                    .texture("layer0", new ResourceLocation(itemRegistrySupplier.getId().m_135827_(), "item/" + item + itemRegistrySupplier.getId().m_135815_()))

                    .override().model(getExistingFile(modLoc("item/trim/" + itemType + "/" + item + itemRegistrySupplier.getId().m_135815_() + "_quartz_trim"))).predicate(new ResourceLocation("trim_type"), 0.1f).end()
                    .override().model(getExistingFile(modLoc("item/trim/" + itemType + "/" + item + itemRegistrySupplier.getId().m_135815_() + "_iron_trim"))).predicate(new ResourceLocation("trim_type"), 0.2f).end()
                    .override().model(getExistingFile(modLoc("item/trim/" + itemType + "/" + item + itemRegistrySupplier.getId().m_135815_() + "_netherite_trim"))).predicate(new ResourceLocation("trim_type"), 0.3f).end()
                    .override().model(getExistingFile(modLoc("item/trim/" + itemType + "/" + item + itemRegistrySupplier.getId().m_135815_() + "_redstone_trim"))).predicate(new ResourceLocation("trim_type"), 0.4f).end()
                    .override().model(getExistingFile(modLoc("item/trim/" + itemType + "/" + item + itemRegistrySupplier.getId().m_135815_() + "_copper_trim"))).predicate(new ResourceLocation("trim_type"), 0.5f).end()
                    .override().model(getExistingFile(modLoc("item/trim/" + itemType + "/" + item + itemRegistrySupplier.getId().m_135815_() + "_gold_trim"))).predicate(new ResourceLocation("trim_type"), 0.6f).end()
                    .override().model(getExistingFile(modLoc("item/trim/" + itemType + "/" + item + itemRegistrySupplier.getId().m_135815_() + "_emerald_trim"))).predicate(new ResourceLocation("trim_type"), 0.7f).end()
                    .override().model(getExistingFile(modLoc("item/trim/" + itemType + "/" + item + itemRegistrySupplier.getId().m_135815_() + "_enderite_darker_trim"))).predicate(new ResourceLocation("trim_type"), 0.7891011f).end()
                    .override().model(getExistingFile(modLoc("item/trim/" + itemType + "/" + item + itemRegistrySupplier.getId().m_135815_() + "_diamond_trim"))).predicate(new ResourceLocation("trim_type"), 0.8f).end()
                    .override().model(getExistingFile(modLoc("item/trim/" + itemType + "/" + item + itemRegistrySupplier.getId().m_135815_() + "_lapis_trim"))).predicate(new ResourceLocation("trim_type"), 0.9f).end()
                    .override().model(getExistingFile(modLoc("item/trim/" + itemType + "/" + item + itemRegistrySupplier.getId().m_135815_() + "_amethyst_trim"))).predicate(new ResourceLocation("trim_type"), 1.0f).end()

                    .override().predicate(new ResourceLocation("broken"), 1.0F).model(getExistingFile(modLoc("item/broken/" + item + "broken_" + itemRegistrySupplier.getId().m_135815_()))).end();
        }
    }
}
