// Stand-in for Forge 1.12.2 (Forge cannot be had here): only what the mod calls, plus the host side.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraftforge.fml.common.eventhandler.Event;

public class PlayerInteractEvent extends Event {
    /**
     * Nothing in this stub reads it, while Forge hands it back to the game only when the event is
     * canceled.
     */
    public EnumActionResult cancellationResult = EnumActionResult.PASS;
    private final EntityPlayer player;
    private final EnumHand hand;

    public PlayerInteractEvent(EntityPlayer player, EnumHand hand) {
        this.player = player;
        this.hand = hand;
    }

    public EntityPlayer getEntityPlayer() {
        return player;
    }

    public EnumHand getHand() {
        return hand;
    }

    public void setCancellationResult(EnumActionResult result) {
        cancellationResult = result;
    }

    /** A player right-clicking another entity. */
    public static class EntityInteract extends PlayerInteractEvent {
        private final Entity target;

        public EntityInteract(EntityPlayer player, EnumHand hand, Entity target) {
            super(player, hand);
            this.target = target;
        }

        public Entity getTarget() {
            return target;
        }
    }
}
