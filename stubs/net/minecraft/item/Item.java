// Stand-in for Minecraft 1.12.2 (the game cannot be had here): only what the mod calls, plus the host side.
package net.minecraft.item;

import net.minecraft.util.ResourceLocation;

public class Item {
    private final String name;

    public Item(String name) {
        this.name = name;
    }

    public String func_77653_i(ItemStack stack) {
        return name;
    }

    public ResourceLocation getRegistryName() {
        return new ResourceLocation(name.toLowerCase().replace(' ', '_'));
    }
}
