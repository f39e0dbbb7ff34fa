/*
 * Feeds one player from another by posting Forge's EntityInteract event, either directly or
 * through TestGame.rightClick. Each test then checks the target's food values, the feeder's stack
 * and the per-world FeedStatsSavedData counts. Together the tests cover a normal feed, the
 * per-feeder cooldown, the refused cases, and a golden apple given to a full target or by a
 * creative feeder.
 */
package th.in.tamkungz.letyourfriendeating;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static th.in.tamkungz.letyourfriendeating.TestGame.rightClick;

import org.junit.jupiter.api.Test;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemAppleGold;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

import th.in.tamkungz.letyourfriendeating.config.LetYourFriendEatingConfig;
import th.in.tamkungz.letyourfriendeating.data.FeedStatsSavedData;

class FeedingTest {
    /**
     * Shared by all tests. The asserts show each bread adds 5 to the target's food level.
     */
    private static final ItemFood BREAD = new ItemFood("Bread", 5, 0.6F);

    /**
     * Returns the same stack it puts in the hand, so a test can watch its count fall.
     */
    private static ItemStack hold(EntityPlayerMP player, ItemStack stack) {
        player.func_184611_a(EnumHand.MAIN_HAND, stack);
        return stack;
    }

    @Test
    void feedingAFriendFillsThemUsesOneItemAndCountsForBoth() throws Exception {
        MinecraftServer server = TestGame.start();
        EntityPlayerMP alice = server.join("Alice", 0), bob = server.join("Bob", 0);
        ItemStack bread = hold(alice, new ItemStack(BREAD, 3));
        bob.func_71024_bL().foodLevel = 10;
        bob.func_71024_bL().saturationLevel = 0;

        PlayerInteractEvent.EntityInteract event = new PlayerInteractEvent.EntityInteract(alice, EnumHand.MAIN_HAND, bob);
        // post returns true when the event was cancelled, which here means the mod took the click.
        assertTrue(MinecraftForge.EVENT_BUS.post(event));

        // SUCCESS tells the game the click was handled, so it does nothing more with it.
        assertEquals(EnumActionResult.SUCCESS, event.cancellationResult);
        assertEquals(15, bob.func_71024_bL().foodLevel);
        // Saturation 0 plus 5 × 0.6 × 2 gives 6.0, matching the game's food formula; 0.001 absorbs
        // float error.
        assertEquals(6.0F, bob.func_71024_bL().saturationLevel, 0.001F);
        assertEquals(2, bread.count);
        FeedStatsSavedData stats = FeedStatsSavedData.get(server.func_71218_a(0));
        assertEquals(1, stats.getStats(alice.func_110124_au()).fedCount);
        assertEquals(1, stats.getStats(bob.func_110124_au()).eatenCount);
    }

    @Test
    void cooldownHoldsBackOnlyTheFeederWhoJustFed() throws Exception {
        MinecraftServer server = TestGame.start();
        // Long enough that the second click below always falls inside the cooldown.
        LetYourFriendEatingConfig.setGlobalFeedCooldown(60_000);
        EntityPlayerMP dan = server.join("Dan", 0), erin = server.join("Erin", 0), bob = server.join("Bob", 0);
        ItemStack bread = hold(dan, new ItemStack(BREAD, 3));
        hold(erin, new ItemStack(BREAD, 3));
        bob.func_71024_bL().foodLevel = 2;

        assertTrue(rightClick(dan, bob));
        // Refused inside Dan's cooldown: Bob stays at 7 (2 + 5), and the bread stays at 2.
        assertFalse(rightClick(dan, bob));
        assertEquals(7, bob.func_71024_bL().foodLevel);
        assertEquals(2, bread.count);
        // Erin has her own timer, so she can feed Bob right after Dan was held back.
        assertTrue(rightClick(erin, bob));
        assertEquals(12, bob.func_71024_bL().foodLevel);
    }

    @Test
    void selfFullTargetAndSwitchedOffFeatureAreRefused() throws Exception {
        MinecraftServer server = TestGame.start();
        EntityPlayerMP alice = server.join("Alice", 0), bob = server.join("Bob", 0);
        ItemStack bread = hold(alice, new ItemStack(BREAD, 3));
        alice.func_71024_bL().foodLevel = 10;

        // Self-feeding is refused even though Alice is hungry.
        assertFalse(rightClick(alice, alice));
        assertEquals(10, alice.func_71024_bL().foodLevel);
        // Bob's food level has not been lowered, so this refusal is the full-target case.
        assertFalse(rightClick(alice, bob));

        bob.func_71024_bL().foodLevel = 10;
        LetYourFriendEatingConfig.setFeedFriendEnabled(false);
        assertFalse(rightClick(alice, bob));
        assertEquals(10, bob.func_71024_bL().foodLevel);
        assertEquals(3, bread.count);
        // No refusal counts as a feed.
        assertEquals(0, FeedStatsSavedData.get(server.func_71218_a(0)).getStats(alice.func_110124_au()).fedCount);
    }

    @Test
    void goldenAppleFeedsAFullTargetAndACreativeFeederKeepsTheItem() throws Exception {
        MinecraftServer server = TestGame.start();
        EntityPlayerMP alice = server.join("Alice", 0), bob = server.join("Bob", 0);
        ItemStack apple = hold(alice, new ItemStack(new ItemAppleGold(), 2));

        // Taken although Bob is not hungry; the effects show the apple was eaten.
        assertTrue(rightClick(alice, bob));
        assertFalse(bob.activePotionEffects.isEmpty());
        assertEquals(1, apple.count);

        alice.creative = true;
        bob.func_71024_bL().foodLevel = 10;
        assertTrue(rightClick(alice, bob));
        // 10 to 14, so this apple adds 4, and a creative feeder's stack stays at 1.
        assertEquals(14, bob.func_71024_bL().foodLevel);
        assertEquals(1, apple.count);
    }
}
