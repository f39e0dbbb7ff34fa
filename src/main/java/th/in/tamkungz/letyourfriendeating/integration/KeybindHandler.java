/*
 * Holds the single key binding that ClientKeyInputHandler polls; register must run once before
 * use, and openConfigKey stays null until it does.
 */
package th.in.tamkungz.letyourfriendeating.integration;

import net.minecraft.client.settings.KeyBinding;
import net.minecraftforge.fml.client.registry.ClientRegistry;

public class KeybindHandler {
    public static final String CATEGORY = "key.categories.letyourfriendeating";
    public static KeyBinding openConfigKey;

    public static void register() {
        // 66 = LWJGL key code of the default key
        openConfigKey = new KeyBinding("key.letyourfriendeating.open_config", 66, CATEGORY);
        ClientRegistry.registerKeyBinding(openConfigKey);
    }
}
