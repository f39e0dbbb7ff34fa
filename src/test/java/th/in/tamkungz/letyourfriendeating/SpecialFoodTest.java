/*
 * Checks foods whose feeding differs from plain food. Feeding one kind of item puts a returned
 * item back in the feeder's hand, in the inventory, or on the ground when the inventory is full.
 * Another clears the target's effects. A food named Eternal Steak feeds without being used up.
 */
package th.in.tamkungz.letyourfriendeating;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static th.in.tamkungz.letyourfriendeating.TestGame.rightClick;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.EnumHand;

import th.in.tamkungz.letyourfriendeating.data.FeedStatsSavedData;

class SpecialFoodTest {
    /**
     * The item type in the main hand, so a test can see what replaced the food.
     */
    private static Item heldItem(EntityPlayerMP player) {
        return player.func_184586_b(EnumHand.MAIN_HAND).func_77973_b();
    }

    @Test
    void stewFillsTheTargetAndLeavesABowlInHandInventoryOrOnTheGround() throws Exception {
        MinecraftServer server = TestGame.start();
        EntityPlayerMP alice = server.join("Alice", 0), bob = server.join("Bob", 0);
        bob.func_71024_bL().foodLevel = 2;

        alice.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(Items.field_151009_A));
        assertTrue(rightClick(alice, bob));
        assertEquals(8, bob.func_71024_bL().foodLevel);
        // A single Items.field_151009_A is replaced in the hand by Items.field_151054_z, after
        // adding 6 (2 to 8).
        assertSame(Items.field_151054_z, heldItem(alice));

        ItemStack soups = new ItemStack(Items.field_185165_cW, 3);
        alice.func_184611_a(EnumHand.MAIN_HAND, soups);
        assertTrue(rightClick(alice, bob));
        assertEquals(2, soups.count);
        // With 2 of the 3 still held, the returned item goes to the first inventory slot.
        assertSame(Items.field_151054_z, alice.field_71071_by.mainInventory[0].func_77973_b());

        // Every slot gets the same 64-stack, which leaves no room, so the returned item must be
        // dropped.
        Arrays.fill(alice.field_71071_by.mainInventory, new ItemStack(new Item("Stone"), 64));
        assertTrue(rightClick(alice, bob));
        // Assumes the dropped item is the only entity in the world.
        EntityItem dropped = (EntityItem) alice.field_70170_p.loadedEntities.get(0);
        assertSame(Items.field_151054_z, dropped.stack.func_77973_b());
        // Three accepted feeds, counted whichever way the returned item went.
        assertEquals(3, FeedStatsSavedData.get(server.func_71218_a(0)).getStats(bob.func_110124_au()).eatenCount);
    }

    @Test
    void milkClearsEffectsAndLeavesABucket() throws Exception {
        MinecraftServer server = TestGame.start();
        EntityPlayerMP alice = server.join("Alice", 0), bob = server.join("Bob", 0);
        bob.activePotionEffects.add("poison");
        alice.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(Items.field_151117_aB));

        assertTrue(rightClick(alice, bob));
        assertTrue(bob.activePotionEffects.isEmpty());
        // The held Items.field_151117_aB is replaced by Items.field_151133_ar.
        assertSame(Items.field_151133_ar, heldItem(alice));
    }

    @Test
    void eternalFoodFeedsWithoutBeingUsedUp() throws Exception {
        MinecraftServer server = TestGame.start();
        EntityPlayerMP alice = server.join("Alice", 0), bob = server.join("Bob", 0);
        bob.func_71024_bL().foodLevel = 10;
        ItemStack steak = new ItemStack(new ItemFood("Eternal Steak", 8, 0.8F));
        alice.func_184611_a(EnumHand.MAIN_HAND, steak);

        assertTrue(rightClick(alice, bob));
        assertEquals(18, bob.func_71024_bL().foodLevel);
        // Adds 8 (10 to 18), yet the single item stays, unlike the breads in FeedingTest.
        assertEquals(1, steak.count);
    }
}
