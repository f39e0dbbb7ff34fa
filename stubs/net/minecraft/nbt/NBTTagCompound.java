// Stand-in for Minecraft 1.12.2 (the game cannot be had here): only what the mod calls, plus the host side.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class NBTTagCompound extends NBTBase {
    private final Map<String, Object> tags = new HashMap<>();

    /**
     * Ignores the type argument, unlike Minecraft, which gives an empty list when the element type
     * differs.
     */
    public NBTTagList func_150295_c(String key, int type) {
        Object tag = tags.get(key);
        return tag instanceof NBTTagList ? (NBTTagList) tag : new NBTTagList();
    }

    public long func_74763_f(String key) {
        Object tag = tags.get(key);
        return tag instanceof Long ? (Long) tag : 0L;
    }

    public int func_74762_e(String key) {
        Object tag = tags.get(key);
        return tag instanceof Integer ? (Integer) tag : 0;
    }

    public void func_74772_a(String key, long value) {
        tags.put(key, value);
    }

    public void func_74768_a(String key, int value) {
        tags.put(key, value);
    }

    public void func_74782_a(String key, NBTBase value) {
        tags.put(key, value);
    }
}
