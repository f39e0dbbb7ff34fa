// Stand-in for Minecraft 1.12.2 (the game cannot be had here): only what the mod calls, plus the host side.
package net.minecraft.world.storage;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.NBTTagCompound;

/** Keeps each WorldSavedData by name; its NBT is kept in data/NAME.dat, Java-serialized. */
public class MapStorage {
    private final File dataDir;
    private final Map<String, WorldSavedData> loadedData = new HashMap<>();

    public MapStorage(File dataDir) {
        this.dataDir = dataDir;
    }

    public WorldSavedData func_75742_a(Class<? extends WorldSavedData> clazz, String name) {
        File file = new File(dataDir, name + ".dat");
        if (!loadedData.containsKey(name) && file.exists()) {
            try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
                WorldSavedData data = clazz.getConstructor(String.class).newInstance(name);
                data.func_76184_a((NBTTagCompound) in.readObject());
                loadedData.put(name, data);
            } catch (Exception e) {
                throw new IllegalStateException("Could not load " + file, e);
            }
        }
        return loadedData.get(name);
    }

    public void func_75745_a(String name, WorldSavedData data) {
        loadedData.put(name, data);
    }

    /** Host side: the server saving the world writes each changed data. */
    public void saveAllData() {
        dataDir.mkdirs();
        for (Map.Entry<String, WorldSavedData> entry : loadedData.entrySet()) {
            if (!entry.getValue().dirty) continue;
            try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(new File(dataDir, entry.getKey() + ".dat")))) {
                out.writeObject(entry.getValue().func_189551_b(new NBTTagCompound()));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            entry.getValue().dirty = false;
        }
    }
}
