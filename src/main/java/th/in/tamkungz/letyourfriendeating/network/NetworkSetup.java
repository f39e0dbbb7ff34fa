/*
 * Defines a Forge network channel that sends a server's enabled flag and cooldown to one client,
 * which then stores them through LetYourFriendEatingConfig.setServerConfig. register() has to run
 * before sendToPlayer so the channel knows how to encode and decode this payload. The payload is
 * written as a boolean followed by an int.
 */
package th.in.tamkungz.letyourfriendeating.network;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

import th.in.tamkungz.letyourfriendeating.config.LetYourFriendEatingConfig;

public class NetworkSetup {
    public static final SimpleNetworkWrapper CHANNEL = NetworkRegistry.INSTANCE.newSimpleChannel("letyourfriendeating");

    public static void register() {
        int id = 0;
        // The counter gives this payload discriminator 0; any message added later would take 1,
        // then 2. Side.CLIENT registers the handler to run on the client that receives the
        // message.
        CHANNEL.registerMessage(ConfigSyncPayload.Handler.class, ConfigSyncPayload.class, id++, Side.CLIENT);
    }

    public static void sendToPlayer(ConfigSyncPayload payload, EntityPlayerMP player) {
        CHANNEL.sendTo(payload, player);
    }

    public static class ConfigSyncPayload implements IMessage {
        public boolean enabled;
        public int cooldown;

        /**
         * The channel creates an empty instance and then fills it in fromBytes, so this
         * constructor is needed.
         */
        public ConfigSyncPayload() {}

        public ConfigSyncPayload(boolean enabled, int cooldown) {
            this.enabled = enabled;
            this.cooldown = cooldown;
        }

        @Override
        public void fromBytes(ByteBuf buf) {
            // Reads must follow the same order as toBytes, boolean first, or the fields come out
            // wrong.
            this.enabled = buf.readBoolean();
            this.cooldown = buf.readInt();
        }

        @Override
        public void toBytes(ByteBuf buf) {
            buf.writeBoolean(enabled);
            buf.writeInt(cooldown);
        }

        public static class Handler implements IMessageHandler<ConfigSyncPayload, IMessage> {
            @Override
            public IMessage onMessage(ConfigSyncPayload message, MessageContext ctx) {
                // The config update is handed to the client instance as a task instead of being
                // applied here in the handler.
                Minecraft.func_71410_x().func_152344_a(() -> 
                    LetYourFriendEatingConfig.setServerConfig(message.enabled, message.cooldown)
                );
                // Returning null sends no reply to the server.
                return null; 
            }
        }
    }
}
