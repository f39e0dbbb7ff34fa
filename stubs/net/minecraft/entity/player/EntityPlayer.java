// Stand-in for Minecraft 1.12.2 (the game cannot be had here): only what the mod calls, plus the host side.
package net.minecraft.entity.player;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.command.ICommandSender;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.util.FoodStats;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public class EntityPlayer extends EntityLivingBase implements ICommandSender {
    public final InventoryPlayer field_71071_by = new InventoryPlayer();
    public final List<String> chat = new ArrayList<>();
    public boolean spectator, creative;
    private final FoodStats foodStats = new FoodStats();
    private final String name;

    public EntityPlayer(World world, String name) {
        super(world, UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)));
        this.name = name;
    }

    public boolean func_175149_v() {
        return spectator;
    }

    public boolean func_184812_l_() {
        return creative;
    }

    public FoodStats func_71024_bL() {
        return foodStats;
    }

    /**
     * Ignores traceItem and adds the item with no position or motion, and an empty stack still
     * drops here, where Minecraft returns null.
     */
    public EntityItem func_71019_a(ItemStack stack, boolean traceItem) {
        EntityItem item = new EntityItem(field_70170_p, stack);
        field_70170_p.loadedEntities.add(item);
        return item;
    }

    @Override
    public String func_70005_c_() {
        return name;
    }

    @Override
    public void func_145747_a(ITextComponent component) {
        chat.add(component.getUnformattedText());
        System.out.println("[chat to " + name + "] " + component.getUnformattedText());
    }
}
