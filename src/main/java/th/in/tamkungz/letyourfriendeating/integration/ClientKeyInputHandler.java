/*
 * Opens LYFEConfigScreen from a key press on the client: on every key input event it loops while
 * KeybindHandler.openConfigKey is set and its func_151468_f call returns true, opening one screen
 * per pass.
 */
package th.in.tamkungz.letyourfriendeating.integration;

import net.minecraft.client.Minecraft;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.InputEvent;
import net.minecraftforge.fml.relauncher.Side;

import th.in.tamkungz.letyourfriendeating.client.gui.LYFEConfigScreen;

@Mod.EventBusSubscriber(modid = "letyourfriendeating", value = Side.CLIENT)
public class ClientKeyInputHandler {

    @SubscribeEvent
    public static void onKeyInput(InputEvent.KeyInputEvent event) {
        while (KeybindHandler.openConfigKey != null && KeybindHandler.openConfigKey.func_151468_f()) {
            // Open our config GUI.
            Minecraft mc = Minecraft.func_71410_x();
            // The screen open when the key fired is passed in as the new screen's parent.
            mc.func_147108_a(new LYFEConfigScreen(mc.field_71462_r));
        }
    }
}
