/*
 * Replaces the elytra layer's drawing for entities whose chest item is in the ELYTRAS tag. The
 * injected render picks a texture, draws the wing model f_116935_ itself and then cancels the
 * vanilla method. Entities without such an item return early and keep vanilla rendering. Texture
 * choice depends on two client config flags: one lets a player's own textures from m_108563_ or
 * m_108561_ be used, and the other picks between the enderite wing texture and the vanilla one in
 * getElytraTexture.
 */
package com.evladex.enderite.mixin.client;

import com.evladex.enderite.configs.ClientConfig;
import com.evladex.enderite.core.util.tags.ModItemTags;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.ElytraModel;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.ElytraLayer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.PlayerModelPart;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.NotNull;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ElytraLayer.class)
public abstract class ElytraLayerMixin<T extends LivingEntity, M extends EntityModel<T>> extends RenderLayer<T, M> {

    /**
     * These are the fallback textures returned by getElytraTexture. CUSTOM_WINGS_LOCATION is under
     * the enderite namespace, and the vanilla one uses the default namespace.
     */
    private static final ResourceLocation VANILLA_WINGS_LOCATION    = new ResourceLocation("textures/entity/elytra.png");
    private static final ResourceLocation CUSTOM_WINGS_LOCATION     = new ResourceLocation("enderite" ,"textures/entity/enderite_elytra.png");

    @Shadow private final ElytraModel<T> f_116935_;

    public ElytraLayerMixin(RenderLayerParent<T, M> renderLayerParent, EntityModelSet entityModelSet) {
        super(renderLayerParent);
        // The wing model is built once from the ModelLayers.f_171141_ part of the model set and
        // reused on every render.
        this.f_116935_ = new ElytraModel<>(entityModelSet.m_171103_(ModelLayers.f_171141_));
    }

    /**
     * Cancels the vanilla render once the wings are drawn here, so they are not drawn twice.
     */
    @Inject(at = @At(value = "HEAD"), method = "render", cancellable = true)
    private void renderer(@NotNull PoseStack poseStack, @NotNull MultiBufferSource bufferSource, int packedLight, T entity, float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch, CallbackInfo info) {

        ItemStack           itemstack           = entity.m_6844_(EquipmentSlot.CHEST);
        ResourceLocation    resourcelocation    = null;

        // Returning without cancelling leaves the vanilla elytra layer to handle items outside the
        // tag.
        if (!shouldRender(itemstack, entity))
            return;

        if (entity instanceof AbstractClientPlayer abstractClientPlayer && ClientConfig.EnderiteElytraChestplateUseCapeTexture.getValue()) {
            // The order of preference is the m_108563_ texture when m_108562_ is true, then
            // m_108561_ when m_108555_ is true and the CAPE part is shown, then the config
            // fallback. Because of the null checks and the @NotNull fallback, a null texture never
            // reaches the render type.
            if (abstractClientPlayer.m_108562_() && abstractClientPlayer.m_108563_() != null)
                resourcelocation = abstractClientPlayer.m_108563_();
            else if (abstractClientPlayer.m_108555_() && abstractClientPlayer.m_108561_() != null && abstractClientPlayer.m_36170_(PlayerModelPart.CAPE))
                resourcelocation = abstractClientPlayer.m_108561_();
            else {
                resourcelocation = getElytraTexture(itemstack, entity);
            }
        } else
            resourcelocation = getElytraTexture(itemstack, entity);


        // m_85836_ and m_85849_ bracket the 0.125 offset and the draw, so they must stay paired,
        // with nothing returning between them.
        poseStack.m_85836_();
        poseStack.m_252880_(0.0F, 0.0F, 0.125F);
        this.m_117386_().m_102624_(this.f_116935_);
        this.f_116935_.m_6973_(entity, limbSwing, limbSwingAmount, partialTick, ageInTicks, headPitch);
        VertexConsumer vertexconsumer = ItemRenderer.m_115184_(bufferSource, RenderType.m_110431_(resourcelocation), false, itemstack.m_41790_());
        this.f_116935_.m_7695_(poseStack, vertexconsumer, packedLight, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
        poseStack.m_85849_();
        info.cancel();
    }

    /**
     * shouldRender is a public hook that ignores the entity and tests only the stack's tag.
     */
    public boolean shouldRender(ItemStack stack, T entity) {
        return stack.m_204117_(ModItemTags.ELYTRAS);
    }

    @NotNull
    public ResourceLocation getElytraTexture(ItemStack stack, T entity) {
        // The flag is read on every call, so a config change applies from the next render without
        // rebuilding the layer.
        if (ClientConfig.EnderiteElytraChestplateUseCustomTexture.getValue()) {
            return CUSTOM_WINGS_LOCATION;
        } else
            return VANILLA_WINGS_LOCATION;
    }
}
