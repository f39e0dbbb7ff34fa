// Stand-in for Minecraft 1.12.2 (the game cannot be had here): only what the mod calls, plus the host side.
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class NBTTagList extends NBTBase implements Iterable<NBTBase> {
    private final List<NBTBase> tags = new ArrayList<>();

    public void func_74742_a(NBTBase tag) {
        tags.add(tag);
    }

    @Override
    public Iterator<NBTBase> iterator() {
        return tags.iterator();
    }
}
