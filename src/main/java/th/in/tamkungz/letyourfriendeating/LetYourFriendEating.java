/*
 * Mod entry point that ties the config, networking, event handlers and the /feedfriend command
 * into Forge's startup stages. Pre-init loads the config and sets up networking. Init subscribes
 * the event handlers and, on the client only, the key binding. Server start registers the command,
 * and each player login is sent the current enabled flag and cooldown. The static accessors let
 * other classes read and change those two settings, and both setters write the config file right
 * after the change.
 */
package th.in.tamkungz.letyourfriendeating;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;
import net.minecraftforge.fml.relauncher.Side;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import th.in.tamkungz.letyourfriendeating.command.FeedCommand;
import th.in.tamkungz.letyourfriendeating.config.LetYourFriendEatingConfig;
import th.in.tamkungz.letyourfriendeating.event.PlayerFeedHandler;
import th.in.tamkungz.letyourfriendeating.integration.KeybindHandler;
import th.in.tamkungz.letyourfriendeating.network.NetworkSetup;

@Mod(
        modid = LetYourFriendEating.MOD_ID,
        name = LetYourFriendEating.MOD_NAME,
        version = LetYourFriendEating.VERSION
)
public class LetYourFriendEating {
    public static final String MOD_ID = "letyourfriendeating";
    public static final String MOD_NAME = "Let Your Friend Eating";
    public static final String VERSION = "1.0.0";

    public static final Logger LOGGER = LogManager.getLogger(MOD_ID);

    @Mod.Instance(MOD_ID)
    public static LetYourFriendEating instance;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        // The config is loaded before network setup, so its values are in memory before any sync
        // payload can be built from them.
        LetYourFriendEatingConfig.load();
        NetworkSetup.register();
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        // Registering the class object rather than an instance subscribes only the static
        // @SubscribeEvent methods of PlayerFeedHandler.
        MinecraftForge.EVENT_BUS.register(PlayerFeedHandler.class);
        // Registers this instance so the non-static onPlayerLoggedIn receives login events.
        MinecraftForge.EVENT_BUS.register(this);
        // KeyBinding exists only on the client.
        if (event.getSide() == Side.CLIENT) KeybindHandler.register();
    }

    @Mod.EventHandler
    public void onServerStarting(FMLServerStartingEvent event) {
        event.registerServerCommand(new FeedCommand());
    }

    @SubscribeEvent
    public void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
        // The payload can only be sent to a server-side player object, so other player types are
        // skipped.
        if (event.player instanceof EntityPlayerMP) {
            EntityPlayerMP serverPlayer = (EntityPlayerMP) event.player;
            // Captures both settings as they are at login; this handler sends nothing when they
            // change later.
            NetworkSetup.ConfigSyncPayload payload = new NetworkSetup.ConfigSyncPayload(
                    LetYourFriendEatingConfig.isFeedFriendEnabled(),
                    LetYourFriendEatingConfig.getGlobalFeedCooldown()
            );
            NetworkSetup.sendToPlayer(payload, serverPlayer);
        }
    }

    public static boolean isFeedFriendEnabled() {
        return LetYourFriendEatingConfig.isFeedFriendEnabled();
    }

    public static int getFeedCooldownGlobal() {
        return LetYourFriendEatingConfig.getGlobalFeedCooldown();
    }

    /**
     * Writes the config file on every call, unlike the config screen, which changes values in
     * memory and writes only when Done is pressed.
     */
    public static void setFeedCooldownGlobal(int cooldown) {
        LetYourFriendEatingConfig.setGlobalFeedCooldown(cooldown);
        LetYourFriendEatingConfig.save();
    }

    /**
     * Reads the current flag, stores its negation, saves, and returns the new value; for example,
     * if the flag was false, it returns true and the saved config holds true.
     */
    public static boolean toggleFeedFriendEnabled() {
        boolean newValue = !LetYourFriendEatingConfig.isFeedFriendEnabled();
        LetYourFriendEatingConfig.setFeedFriendEnabled(newValue);
        LetYourFriendEatingConfig.save();
        return newValue;
    }
}
