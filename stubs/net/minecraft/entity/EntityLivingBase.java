// Stand-in for Minecraft 1.12.2 (the game cannot be had here): only what the mod calls, plus the host side.
package net.minecraft.entity;

import java.util.EnumMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

public class EntityLivingBase extends Entity {
    public final Set<String> activePotionEffects = new HashSet<>();
    private final Map<EnumHand, ItemStack> heldItems = new EnumMap<>(EnumHand.class);

    public EntityLivingBase(World world, UUID uniqueId) {
        super(world, uniqueId);
    }

    public ItemStack func_184586_b(EnumHand hand) {
        return heldItems.getOrDefault(hand, ItemStack.EMPTY);
    }

    public void func_184611_a(EnumHand hand, ItemStack stack) {
        heldItems.put(hand, stack);
    }

    /**
     * Only prints a line, unlike Minecraft, which starts the arm swing and sends it to players
     * tracking the entity.
     */
    public void func_184609_a(EnumHand hand) {
        System.out.println("[animation] swing " + hand);
    }

    public void func_70674_bp() {
        activePotionEffects.clear();
    }
}
