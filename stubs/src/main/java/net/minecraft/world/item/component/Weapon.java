// Stand-in for Minecraft's net.minecraft.world.item.component.Weapon: durability lost per attack and seconds a hit disables a shield.
package net.minecraft.world.item.component;

public record Weapon(int itemDamagePerAttack, float disableBlockingForSeconds) {
}
