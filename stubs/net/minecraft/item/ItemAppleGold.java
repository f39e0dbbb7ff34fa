// Stand-in for Minecraft 1.12.2 (the game cannot be had here): only what the mod calls, plus the host side.
package net.minecraft.item;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class ItemAppleGold extends ItemFood {
    public ItemAppleGold() {
        super("Golden Apple", 4, 1.2F);
    }

    @Override
    protected void func_77849_c(ItemStack stack, World world, EntityPlayer player) {
        player.activePotionEffects.add("absorption");
        player.activePotionEffects.add("regeneration");
    }
}
