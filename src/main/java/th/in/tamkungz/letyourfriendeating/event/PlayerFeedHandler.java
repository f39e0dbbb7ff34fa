/*
 * Entry point for a player interacting with an entity. It returns early when feeding is disabled,
 * when the feeder is missing, when the feeder's world has field_72995_K set, or when the feeder is
 * still on cooldown. Otherwise it passes the event to PlayerFeeder.tryFeedEvent, which decides
 * whether it is a feed.
 */
package th.in.tamkungz.letyourfriendeating.event;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import th.in.tamkungz.letyourfriendeating.LetYourFriendEating;
import th.in.tamkungz.letyourfriendeating.logic.PlayerFeeder;
import th.in.tamkungz.letyourfriendeating.manager.CooldownManager;

/**
 * Handler เหตุการณ์ PlayerInteractEvent สำหรับการป้อนอาหาร
 */
public class PlayerFeedHandler {

    @SubscribeEvent
    public static void onEntityInteract(PlayerInteractEvent.EntityInteract event) {
        if (event == null) return; 
        // 1. เช็ค Config
        if (!LetYourFriendEating.isFeedFriendEnabled()) return;

        EntityPlayer feeder = event.getEntityPlayer();
        if (feeder == null) return;
        if (feeder.field_70170_p.field_72995_K) return;

        if (!CooldownManager.canFeed(feeder.func_110124_au())) return;

        PlayerFeeder.tryFeedEvent(event);
    }
}
