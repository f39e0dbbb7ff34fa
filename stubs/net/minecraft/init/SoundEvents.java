// Stand-in for Minecraft 1.12.2 (the game cannot be had here): only what the mod calls, plus the host side.
package net.minecraft.init;

import net.minecraft.util.SoundEvent;

public class SoundEvents {
    public static final SoundEvent field_187739_dZ = new SoundEvent("entity.player.burp");
    public static final SoundEvent field_187664_bz = new SoundEvent("entity.generic.drink");
}
