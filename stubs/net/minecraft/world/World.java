// Stand-in for Minecraft 1.12.2 (the game cannot be had here): only what the mod calls, plus the host side.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.storage.MapStorage;

public class World {
    public final boolean field_72995_K;
    public final List<Entity> loadedEntities = new ArrayList<>();
    private final MapStorage mapStorage;

    public World(MapStorage mapStorage, boolean isRemote) {
        this.mapStorage = mapStorage;
        this.field_72995_K = isRemote;
    }

    public MapStorage func_175693_T() {
        return mapStorage;
    }

    /**
     * Only prints and ignores player and volume, while Minecraft sends the sound to nearby players
     * other than that player.
     */
    public void func_184148_a(EntityPlayer player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch) {
        System.out.println("[sound] " + sound + " (" + category + ") at " + x + ", " + y + ", " + z + " pitch " + pitch);
    }
}
