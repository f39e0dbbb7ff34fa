// Stand-in for Forge 1.12.2 (Forge cannot be had here): only what the mod calls, plus the host side.
package net.minecraftforge.common;

import net.minecraftforge.fml.common.eventhandler.EventBus;

public class MinecraftForge {
    public static final EventBus EVENT_BUS = new EventBus();
}
