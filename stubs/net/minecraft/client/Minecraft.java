// Stand-in for Minecraft 1.12.2 (the game cannot be had here): only what the mod calls, plus the host side.
package net.minecraft.client;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.Executors;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableFutureTask;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.settings.KeyBinding;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.gameevent.InputEvent;
import net.minecraftforge.fml.common.network.FMLNetworkEvent;

/** The player's client, in the same JVM as the server, as in single-player. */
public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public GuiScreen field_71462_r;
    private final FontRenderer fontRenderer = new FontRenderer();
    private final Queue<Runnable> scheduledTasks = new ArrayDeque<>();

    public static Minecraft func_71410_x() {
        return INSTANCE;
    }

    public ListenableFuture<Object> func_152344_a(Runnable task) {
        ListenableFutureTask<Object> future = ListenableFutureTask.create(Executors.callable(task));
        scheduledTasks.add(future);
        return future;
    }

    public void func_147108_a(GuiScreen screen) {
        field_71462_r = screen;
        if (screen != null) {
            screen.field_146297_k = this;
            screen.field_146289_q = fontRenderer;
            screen.field_146294_l = 427;
            screen.field_146295_m = 240;
            screen.func_73866_w_();
        }
    }

    /** Host side: one client tick runs the tasks scheduled from the network since the last one. */
    public void runTick() {
        for (Runnable task; (task = scheduledTasks.poll()) != null; ) task.run();
    }

    public void pressKey(int keyCode) {
        KeyBinding.onPress(keyCode);
        MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent());
    }

    public void disconnect() {
        MinecraftForge.EVENT_BUS.post(new FMLNetworkEvent.ClientDisconnectionFromServerEvent());
    }
}
