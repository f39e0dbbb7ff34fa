// Stand-in for Forge 1.12.2 (Forge cannot be had here): only what the mod calls, plus the host side.
package net.minecraftforge.fml.client.registry;

import net.minecraft.client.settings.KeyBinding;

public class ClientRegistry {
    public static void registerKeyBinding(KeyBinding key) {
        System.out.println("[controls] " + key.description + " in " + key.category);
    }
}
