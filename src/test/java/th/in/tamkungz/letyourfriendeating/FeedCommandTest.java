/*
 * Runs the /feedfriend command on a test server and checks the chat each sender gets. Toggle and
 * cooldown change the shared settings, save them and tell every player. Bad arguments or too low
 * an op level change nothing. Stats reports per-world feed counts that outlast a restart, and tab
 * completion offers subcommands, then online names after stats.
 */
package th.in.tamkungz.letyourfriendeating;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.EnumHand;

import th.in.tamkungz.letyourfriendeating.config.LetYourFriendEatingConfig;

class FeedCommandTest {
    /**
     * Throws IndexOutOfBoundsException if the player got no chat at all.
     */
    private static String lastLine(List<String> chat) {
        return chat.get(chat.size() - 1);
    }

    @Test
    void toggleAndCooldownChangeSaveAndTellEveryone() throws Exception {
        MinecraftServer server = TestGame.start();
        // The second argument is the op level; the next test shows that 2 passes the command's
        // check and 1 does not.
        EntityPlayerMP alice = server.join("Alice", 2), bob = server.join("Bob", 0);

        server.executeCommand(alice, "/feedfriend toggle");
        assertFalse(LetYourFriendEatingConfig.isFeedFriendEnabled());
        // Bob ran nothing but still gets the notice, so the change is broadcast beyond the sender.
        assertEquals("[FeedFriend] Feature disabled by Alice", lastLine(bob.chat));
        server.executeCommand(alice, "/feedfriend cooldown 250");
        assertEquals("[FeedFriend] Cooldown set to 250 ms by Alice", lastLine(bob.chat));

        LetYourFriendEatingConfig.setFeedFriendEnabled(true);
        LetYourFriendEatingConfig.setGlobalFeedCooldown(0);
        // Memory is set to other values first, so these asserts only pass if the command saved the
        // file.
        LetYourFriendEatingConfig.load();
        assertFalse(LetYourFriendEatingConfig.isFeedFriendEnabled());
        assertEquals(250, LetYourFriendEatingConfig.getGlobalFeedCooldown());
    }

    @Test
    void wrongArgumentsAndTooLowOpLevelChangeNothing() throws Exception {
        MinecraftServer server = TestGame.start();
        EntityPlayerMP alice = server.join("Alice", 2), bob = server.join("Bob", 1);

        // Each line yields exactly one chat line for Alice, in order. These commands are typed
        // without the leading slash, while the first test uses it.
        for (String line : Arrays.asList("feedfriend cooldown abc", "feedfriend cooldown -5", "feedfriend cooldown", "feedfriend eat", "feedfriend")) {
            server.executeCommand(alice, line);
        }
        server.executeCommand(bob, "feedfriend toggle");

        // The tooSmall message carries the minimum 0, so a cooldown of 0 is allowed. A missing or
        // unknown subcommand gives the general usage line.
        assertEquals(Arrays.asList("commands.generic.num.invalid [abc]", "commands.generic.num.tooSmall [-5, 0]",
                "/feedfriend cooldown <ms>", "/feedfriend <toggle|cooldown|stats>", "/feedfriend <toggle|cooldown|stats>"), alice.chat);
        assertEquals(Collections.singletonList("commands.generic.permission"), bob.chat);
        assertTrue(LetYourFriendEatingConfig.isFeedFriendEnabled());
        assertEquals(0, LetYourFriendEatingConfig.getGlobalFeedCooldown());
    }

    @Test
    void statsShowCountsOfOneselfOrANamedPlayerAndSurviveARestart() throws Exception {
        // A fixed folder, unlike the numbered ones start() makes, so the restarted server opens
        // the same world.
        File worldDir = new File(TestGame.GAME_DIR, "saves/stats");
        MinecraftServer server = TestGame.start(worldDir);
        EntityPlayerMP alice = server.join("Alice", 2), bob = server.join("Bob", 0);
        server.join("Carol", 0);
        // Lowered so that Bob can take the bread; FeedingTest checks that a full target is
        // refused.
        bob.func_71024_bL().foodLevel = 10;
        alice.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(new ItemFood("Bread", 5, 0.6F)));
        assertTrue(TestGame.rightClick(alice, bob));

        server.executeCommand(alice, "feedfriend stats");
        server.executeCommand(alice, "feedfriend stats Bob");
        server.executeCommand(alice, "feedfriend stats Carol");
        server.executeCommand(alice, "feedfriend stats Nobody");
        // Carol, online but never fed, shows zeros, and a name matching no online player gives
        // notFound. The server as sender, with no name given, has no player to fall back on.
        server.executeCommand(server, "feedfriend stats");
        assertEquals(Arrays.asList(
                "§6--- Feed Stats: Alice ---", "§aFed Others: §f1 times", "§bFed By Others: §f0 times",
                "§6--- Feed Stats: Bob ---", "§aFed Others: §f0 times", "§bFed By Others: §f1 times",
                "§6--- Feed Stats: Carol ---", "§aFed Others: §f0 times", "§bFed By Others: §f0 times",
                "commands.generic.player.notFound [Nobody]"), alice.chat);
        assertEquals(Collections.singletonList("commands.generic.player.unspecified"), server.chat);

        server.saveAllWorlds();
        MinecraftServer restarted = TestGame.start(worldDir);
        EntityPlayerMP bobAgain = restarted.join("Bob", 2);
        restarted.executeCommand(bobAgain, "feedfriend stats");
        assertEquals("§bFed By Others: §f1 times", lastLine(bobAgain.chat));
    }

    @Test
    void tabCompletionOffersSubcommandsThenOnlineNamesAfterStats() throws Exception {
        MinecraftServer server = TestGame.start();
        EntityPlayerMP alice = server.join("Alice", 2);
        server.join("Bob", 0);

        assertEquals(Arrays.asList("toggle", "cooldown", "stats"), server.tabComplete(alice, "/feedfriend "));
        assertEquals(Collections.singletonList("cooldown"), server.tabComplete(alice, "/feedfriend CO"));
        // Matching is case-insensitive on the last word: CO finds cooldown, and b finds Bob but
        // not Alice. Nothing is offered after cooldown or after a name.
        assertEquals(Collections.singletonList("Bob"), server.tabComplete(alice, "/feedfriend stats b"));
        assertEquals(Collections.emptyList(), server.tabComplete(alice, "/feedfriend cooldown "));
        assertEquals(Collections.emptyList(), server.tabComplete(alice, "/feedfriend stats Bob "));
    }
}
