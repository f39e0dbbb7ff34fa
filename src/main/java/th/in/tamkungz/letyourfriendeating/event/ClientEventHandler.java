/*
 * Subscribed on the client side for mod id letyourfriendeating, it reacts to every disconnection
 * from a server by calling LetYourFriendEatingConfig.restoreLocalConfig.
 */
package th.in.tamkungz.letyourfriendeating.event;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.network.FMLNetworkEvent;
import net.minecraftforge.fml.relauncher.Side;

import th.in.tamkungz.letyourfriendeating.config.LetYourFriendEatingConfig;

@Mod.EventBusSubscriber(modid = "letyourfriendeating", value = Side.CLIENT)
public class ClientEventHandler {

    @SubscribeEvent
    public static void onClientDisconnect(FMLNetworkEvent.ClientDisconnectionFromServerEvent event) {
        // When leaving server, restore local config value
        LetYourFriendEatingConfig.restoreLocalConfig();
    }
}
