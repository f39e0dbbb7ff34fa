/*
 * Drives the client side through the single Minecraft instance. One test checks that values synced
 * at login replace the local settings only until disconnect. The other checks that the config key
 * opens LYFEConfigScreen, whose buttons edit the settings and whose Done button saves them and
 * returns to the previous screen.
 */
package th.in.tamkungz.letyourfriendeating;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.server.MinecraftServer;

import th.in.tamkungz.letyourfriendeating.client.gui.LYFEConfigScreen;
import th.in.tamkungz.letyourfriendeating.config.LetYourFriendEatingConfig;

class ClientTest {
    /**
     * The same instance is returned every time, so both tests share its current screen and its
     * task queue.
     */
    private final Minecraft mc = Minecraft.func_71410_x();

    @Test
    void loginSyncPutsTheServersValuesInForceUntilLeaving() throws Exception {
        MinecraftServer server = TestGame.start();
        LetYourFriendEatingConfig.save();
        // Drains the tasks queued earlier, so the next tick runs only what the join schedules.
        mc.runTick();
        // Client and server share one JVM: the server's own values first, then the client's file.
        LetYourFriendEatingConfig.setFeedFriendEnabled(false);
        LetYourFriendEatingConfig.setGlobalFeedCooldown(4321);
        server.join("Alice", 0);
        // Puts the file's true and 0 back in memory, so the queued sync must be what brings in
        // false and 4321.
        LetYourFriendEatingConfig.load();

        mc.runTick();
        assertFalse(LetYourFriendEatingConfig.isFeedFriendEnabled());
        assertEquals(4321, LetYourFriendEatingConfig.getGlobalFeedCooldown());

        mc.disconnect();
        // Disconnecting must reload the file saved at the start of the test.
        assertTrue(LetYourFriendEatingConfig.isFeedFriendEnabled());
        assertEquals(0, LetYourFriendEatingConfig.getGlobalFeedCooldown());
    }

    @Test
    void configKeyOpensTheScreenWhoseButtonsEditAndDoneSaves() throws Exception {
        TestGame.start();
        LetYourFriendEatingConfig.setDebugEnabled(false);
        LetYourFriendEatingConfig.setGlobalFeedCooldown(150);
        GuiScreen parent = new GuiScreen();
        // The parent must be the current screen so that Done can return to it.
        mc.func_147108_a(parent);

        mc.pressKey(66);
        GuiScreen screen = mc.field_71462_r;
        assertTrue(screen instanceof LYFEConfigScreen);
        screen.mouseClicked(213, 60);
        // The asserts below expect these two clicks to bring 150 down to 0, and the later click at
        // x 300 to raise it to 100.
        screen.mouseClicked(120, 90);
        screen.mouseClicked(120, 90);
        assertEquals(0, LetYourFriendEatingConfig.getGlobalFeedCooldown());
        screen.mouseClicked(300, 90);
        screen.mouseClicked(213, 120);
        screen.mouseClicked(213, 220);

        assertSame(parent, mc.field_71462_r);
        LetYourFriendEatingConfig.setFeedFriendEnabled(true);
        LetYourFriendEatingConfig.setDebugEnabled(false);
        // Memory is changed first, so the asserts can only pass if Done wrote the file.
        LetYourFriendEatingConfig.load();
        assertFalse(LetYourFriendEatingConfig.isFeedFriendEnabled());
        assertEquals(100, LetYourFriendEatingConfig.getGlobalFeedCooldown());
        assertTrue(LetYourFriendEatingConfig.isDebugEnabled());
    }
}
