// Stand-in for Minecraft 1.12.2 (the game cannot be had here): only what the mod calls, plus the host side.
package net.minecraft.client.resources;

/** The game's language files are not here, so a key stands for its own text. */
public class I18n {
    public static String func_135052_a(String translateKey, Object... parameters) {
        return translateKey;
    }
}
