// Stand-in for Minecraft 1.12.2 (the game cannot be had here): only what the mod calls, plus the host side.
package net.minecraft.init;

import net.minecraft.item.Item;
import net.minecraft.item.ItemFood;

public class Items {
    public static final Item field_151117_aB = new Item("Milk Bucket");
    public static final Item field_151009_A = new ItemFood("Mushroom Stew", 6, 0.6F);
    public static final Item field_179560_bq = new ItemFood("Rabbit Stew", 10, 0.6F);
    public static final Item field_185165_cW = new ItemFood("Beetroot Soup", 6, 0.6F);
    public static final Item field_151054_z = new Item("Bowl");
    public static final Item field_151133_ar = new Item("Bucket");
}
