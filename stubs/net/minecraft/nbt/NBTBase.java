// Stand-in for Minecraft 1.12.2 (the game cannot be had here): only what the mod calls, plus the host side.
package net.minecraft.nbt;

import java.io.Serializable;

public abstract class NBTBase implements Serializable {
}
