// Stand-in for Minecraft 1.12.2 (the game cannot be had here): only what the mod calls, plus the host side.
package net.minecraft.entity;

import java.util.Random;
import java.util.UUID;

import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;

public class Entity {
    public World field_70170_p;
    public double field_70165_t, field_70163_u, field_70161_v;
    public boolean alive = true;
    private final UUID uniqueId;
    private final Random rand = new Random();

    public Entity(World world, UUID uniqueId) {
        this.field_70170_p = world;
        this.uniqueId = uniqueId;
    }

    public UUID func_110124_au() {
        return uniqueId;
    }

    public boolean func_70089_S() {
        return alive;
    }

    public Random func_70681_au() {
        return rand;
    }

    public void func_184185_a(SoundEvent sound, float volume, float pitch) {
        System.out.println("[sound] " + sound + " volume " + volume + " pitch " + pitch);
    }
}
