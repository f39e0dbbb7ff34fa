package th.in.tamkungz.letyourfriendeating;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.stream.Stream;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.EnumHand;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.common.Loader;

import th.in.tamkungz.letyourfriendeating.config.LetYourFriendEatingConfig;

/** The game's part in tests: the mod is loaded once per run, in a fresh game folder under target/. */
final class TestGame {
    static final File GAME_DIR = new File("target/test-game");
    private static int worlds;
    private static boolean loaded;

    /** A new server over a new world, with the feature on and no cooldown. */
    static MinecraftServer start() throws Exception {
        return start(new File(GAME_DIR, "saves/world" + ++worlds));
    }

    static synchronized MinecraftServer start(File worldDir) throws Exception {
        if (!loaded) {
            if (GAME_DIR.exists()) {
                try (Stream<Path> files = Files.walk(GAME_DIR.toPath())) {
                    files.sorted(Comparator.reverseOrder()).forEach(path -> path.toFile().delete());
                }
            }
            Loader.instance().loadMod(GAME_DIR, LetYourFriendEating.class);
            loaded = true;
        }
        LetYourFriendEatingConfig.setFeedFriendEnabled(true);
        LetYourFriendEatingConfig.setGlobalFeedCooldown(0);
        return new MinecraftServer(worldDir);
    }

    /** The feeder right-clicks the target with the main hand; true when the mod took the click. */
    static boolean rightClick(EntityPlayer feeder, EntityPlayer target) {
        return MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteract(feeder, EnumHand.MAIN_HAND, target));
    }

    private TestGame() {
    }
}
