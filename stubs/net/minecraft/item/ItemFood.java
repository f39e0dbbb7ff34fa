// Stand-in for Minecraft 1.12.2 (the game cannot be had here): only what the mod calls, plus the host side.
package net.minecraft.item;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class ItemFood extends Item {
    private final int healAmount;
    private final float saturationModifier;

    public ItemFood(String name, int healAmount, float saturationModifier) {
        super(name);
        this.healAmount = healAmount;
        this.saturationModifier = saturationModifier;
    }

    public int func_150905_g(ItemStack stack) {
        return healAmount;
    }

    public float func_150906_h(ItemStack stack) {
        return saturationModifier;
    }

    protected void func_77849_c(ItemStack stack, World world, EntityPlayer player) {
    }
}
