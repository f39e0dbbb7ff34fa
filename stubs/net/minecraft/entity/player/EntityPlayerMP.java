// Stand-in for Minecraft 1.12.2 (the game cannot be had here): only what the mod calls, plus the host side.
package net.minecraft.entity.player;

import net.minecraft.world.World;

public class EntityPlayerMP extends EntityPlayer {
    public final int opLevel;

    public EntityPlayerMP(World world, String name, int opLevel) {
        super(world, name);
        this.opLevel = opLevel;
    }
}
