/*
 * Hides the cape layer while the player's chest slot holds an item in the ELYTRAS tag, by
 * cancelling CapeLayer.render before it draws. In every other case the vanilla render runs.
 */
package com.evladex.enderite.mixin.client;

import com.evladex.enderite.core.util.tags.ModItemTags;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.layers.CapeLayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.PlayerModelPart;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(CapeLayer.class)
public class CapeLayerMixin{

    @Inject(at = @At("HEAD"), method = "render", cancellable = true)
    public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, AbstractClientPlayer player, float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch, CallbackInfo info) {
        // The tag check happens only when m_20145_() is false and the CAPE model part is enabled.
        // Otherwise vanilla render proceeds and decides for itself.
        if (!player.m_20145_() && player.m_36170_(PlayerModelPart.CAPE)) {
            ItemStack itemstack = player.m_6844_(EquipmentSlot.CHEST);
            // ElytraLayerMixin draws these wings and, with EnderiteElytraChestplateUseCapeTexture
            // on, can take the player's cape texture for them.
            if (itemstack.m_204117_(ModItemTags.ELYTRAS))
                info.cancel();
        }
    }
}
