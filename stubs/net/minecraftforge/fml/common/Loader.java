// Stand-in for Forge 1.12.2 (Forge cannot be had here): only what the mod calls, plus the host side.
package net.minecraftforge.fml.common;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URISyntaxException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.EventBus;

public class Loader {
    private static final Loader INSTANCE = new Loader();
    private final List<Object> mods = new ArrayList<>();
    private File gameDir = new File(".");

    public static Loader instance() {
        return INSTANCE;
    }

    public File getConfigDir() {
        return new File(gameDir, "config");
    }

    /**
     * Host side: loads a @Mod class from a classes folder as Forge does, with gameDir as the game
     * directory. This one JVM plays client and server, so every @Mod.EventBusSubscriber class of
     * the mod's package is registered.
     */
    public void loadMod(File gameDir, Class<?> modClass) throws ReflectiveOperationException, IOException, URISyntaxException {
        this.gameDir = gameDir;
        Object mod = modClass.getConstructor().newInstance();
        for (Field field : modClass.getFields()) {
            if (field.isAnnotationPresent(Mod.Instance.class)) field.set(null, mod);
        }
        mods.add(mod);
        Path root = Paths.get(modClass.getProtectionDomain().getCodeSource().getLocation().toURI());
        Path modPackage = root.resolve(modClass.getPackage().getName().replace('.', File.separatorChar));
        try (Stream<Path> files = Files.walk(modPackage)) {
            for (Path file : (Iterable<Path>) files::iterator) {
                String name = root.relativize(file).toString();
                if (!name.endsWith(".class")) continue;
                Class<?> type = Class.forName(name.replace(".class", "").replace(File.separatorChar, '.'), false, modClass.getClassLoader());
                if (type.isAnnotationPresent(Mod.EventBusSubscriber.class)) MinecraftForge.EVENT_BUS.register(type);
            }
        }
        fire(new FMLPreInitializationEvent());
        fire(new FMLInitializationEvent());
    }

    /** Host side: hands a lifecycle event to each loaded mod's @Mod.EventHandler methods. */
    public void fire(Object event) {
        for (Object mod : mods) {
            for (Method method : mod.getClass().getMethods()) {
                if (method.isAnnotationPresent(Mod.EventHandler.class)) EventBus.invoke(method, mod, event);
            }
        }
    }
}
