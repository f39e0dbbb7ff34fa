// Example, not part of the mod: it plays the game's part on the Minecraft/Forge 1.12.2 stand-in in stubs/.
package example;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.EnumHand;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.common.Loader;

import th.in.tamkungz.letyourfriendeating.LetYourFriendEating;

/** Alice (an operator) feeds Bob a bread, then each line on standard input is Alice's command. */
public class ExampleGame {
    public static void main(String[] args) throws Exception {
        File gameDir = new File("target/example-game");
        Loader.instance().loadMod(gameDir, LetYourFriendEating.class);
        MinecraftServer server = new MinecraftServer(new File(gameDir, "saves/world"));
        EntityPlayerMP alice = server.join("Alice", 4);
        EntityPlayerMP bob = server.join("Bob", 0);
        bob.func_71024_bL().foodLevel = 10;
        alice.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(new ItemFood("Bread", 5, 0.6F), 3));

        boolean fed = MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteract(alice, EnumHand.MAIN_HAND, bob));
        System.out.println("Alice right-clicks Bob with bread: " + (fed ? "fed" : "not fed"));
        System.out.println("Bob's food level 10 -> " + bob.func_71024_bL().foodLevel + ", saturation " + bob.func_71024_bL().saturationLevel);
        System.out.println("Alice holds " + alice.func_184586_b(EnumHand.MAIN_HAND));

        BufferedReader console = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = console.readLine()) != null; ) {
            if (!line.trim().isEmpty()) server.executeCommand(alice, line.trim());
        }
        server.saveAllWorlds();
    }
}
