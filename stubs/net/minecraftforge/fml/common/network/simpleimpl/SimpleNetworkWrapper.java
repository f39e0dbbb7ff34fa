// Stand-in for Forge 1.12.2 (Forge cannot be had here): only what the mod calls, plus the host side.
package net.minecraftforge.fml.common.network.simpleimpl;

import java.util.HashMap;
import java.util.Map;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.relauncher.Side;

public class SimpleNetworkWrapper {
    private final Map<Class<?>, Integer> discriminators = new HashMap<>();
    private final Map<Integer, Class<?>[]> clientMessages = new HashMap<>();

    public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(
            Class<? extends IMessageHandler<REQ, REPLY>> messageHandler, Class<REQ> requestMessageType, int discriminator, Side side) {
        discriminators.put(requestMessageType, discriminator);
        if (side == Side.CLIENT) clientMessages.put(discriminator, new Class<?>[] { requestMessageType, messageHandler });
    }

    /** The player's client is in this JVM, so it reads the bytes from the server right away. */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void sendTo(IMessage message, EntityPlayerMP player) {
        ByteBuf buf = Unpooled.buffer();
        buf.writeByte(discriminators.get(message.getClass()));
        message.toBytes(buf);
        Class<?>[] registered = clientMessages.get((int) buf.readByte());
        try {
            IMessage received = (IMessage) registered[0].getConstructor().newInstance();
            received.fromBytes(buf);
            ((IMessageHandler) registered[1].getConstructor().newInstance()).onMessage(received, new MessageContext(Side.CLIENT));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
