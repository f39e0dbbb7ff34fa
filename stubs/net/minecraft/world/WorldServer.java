// Stand-in for Minecraft 1.12.2 (the game cannot be had here): only what the mod calls, plus the host side.
package net.minecraft.world;

import java.io.File;

import net.minecraft.util.EnumParticleTypes;
import net.minecraft.world.storage.MapStorage;

public class WorldServer extends World {
    public WorldServer(File worldDir) {
        super(new MapStorage(new File(worldDir, "data")), false);
    }

    public void func_175739_a(EnumParticleTypes type, double x, double y, double z, int count, double dx, double dy, double dz, double speed, int... params) {
        System.out.println("[particles] " + count + " " + type + " at " + x + ", " + y + ", " + z);
    }
}
