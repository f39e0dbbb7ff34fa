/*
 * Keeps the mod's three settings in static fields shared by the whole JVM, which CooldownManager
 * and other code read through the getters. load() fills them from a java.util.Properties file, and
 * save() writes the in-memory values back. setServerConfig() overrides two of them without
 * touching the file. restoreLocalConfig() rereads the file, so server values and any unsaved
 * setter changes are dropped together.
 */
package th.in.tamkungz.letyourfriendeating.config;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

import net.minecraftforge.fml.common.Loader;

import th.in.tamkungz.letyourfriendeating.LetYourFriendEating;

/**
 * Settings kept in letyourfriendeating.cfg in Forge's config folder. Setters change the values in
 * memory only; save() writes them.
 */
public class LetYourFriendEatingConfig {
    private static boolean feedFriendEnabled = true;
    /**
     * CooldownManager.canFeed compares the milliseconds since a feeder's last feed with this
     * value, so 0 lets each feed through.
     */
    private static int globalFeedCooldown = 1000; // ms
    private static boolean debugEnabled = false;

    private static File getFile() {
        return new File(Loader.instance().getConfigDir(), "letyourfriendeating.cfg");
    }

    /**
     * อ่านค่าจากไฟล์ ถ้ายังไม่มีไฟล์ให้เขียนค่าเริ่มต้นลงไป
     */
    public static void load() {
        File file = getFile();
        if (!file.exists()) {
            // Writes whatever is in memory, which matches the field defaults only if no setter has
            // run before.
            save();
            return;
        }
        Properties props = new Properties();
        try (InputStream in = new FileInputStream(file)) {
            props.load(in);
        } catch (IOException e) {
            // After a failed read, props is empty or partial, and the lines below then fall back
            // to their defaults.
            LetYourFriendEating.LOGGER.error("Failed to read " + file, e);
        }
        // Boolean.parseBoolean reads any text other than true, in any letter case, as false.
        feedFriendEnabled = Boolean.parseBoolean(props.getProperty("feedFriendEnabled", "true"));
        // A non-integer value throws NumberFormatException here, after feedFriendEnabled has
        // already been changed.
        globalFeedCooldown = Integer.parseInt(props.getProperty("globalFeedCooldown", "1000"));
        debugEnabled = Boolean.parseBoolean(props.getProperty("debugEnabled", "false"));
    }

    public static void save() {
        File file = getFile();
        Properties props = new Properties();
        props.setProperty("feedFriendEnabled", String.valueOf(feedFriendEnabled));
        props.setProperty("globalFeedCooldown", String.valueOf(globalFeedCooldown));
        props.setProperty("debugEnabled", String.valueOf(debugEnabled));
        // Creates the config folder when it is missing, so the first save can open the file.
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            props.store(out, LetYourFriendEating.MOD_NAME);
        } catch (IOException e) {
            LetYourFriendEating.LOGGER.error("Failed to write " + file, e);
        }
    }

    /**
     * ค่าจาก Server ตอน Login: ใช้งานทันทีแต่ไม่เขียนลงไฟล์
     */
    public static void setServerConfig(boolean enabled, int cooldown) {
        feedFriendEnabled = enabled;
        // debugEnabled keeps its local value.
        globalFeedCooldown = cooldown;
    }

    /**
     * Puts back the values saved in the file, after leaving a server.
     */
    public static void restoreLocalConfig() {
        load();
    }

    public static boolean isFeedFriendEnabled() {
        return feedFriendEnabled;
    }

    public static void setFeedFriendEnabled(boolean enabled) {
        feedFriendEnabled = enabled;
    }

    public static int getGlobalFeedCooldown() {
        return globalFeedCooldown;
    }

    public static void setGlobalFeedCooldown(int cooldown) {
        globalFeedCooldown = cooldown;
    }

    public static boolean isDebugEnabled() {
        return debugEnabled;
    }

    public static void setDebugEnabled(boolean enabled) {
        debugEnabled = enabled;
    }
}
