/*
 * Server command /feedfriend with three subcommands, matched case-insensitively. toggle flips the
 * feature, cooldown sets the global cooldown in milliseconds, and stats prints how often a player
 * fed others and was fed. The toggle and cooldown changes go through LetYourFriendEating's static
 * setters, which save the config, and are then announced to every player in the server's list and
 * logged. Stats are read from FeedStatsSavedData taken from the world that server.func_71218_a
 * returns for 0.
 */
package th.in.tamkungz.letyourfriendeating.command;

import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.WorldServer;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import th.in.tamkungz.letyourfriendeating.LetYourFriendEating;
import th.in.tamkungz.letyourfriendeating.data.FeedStatsSavedData;

public class FeedCommand extends CommandBase {
    /**
     * Logs under its own "FeedFriend" name, separate from the mod's main logger.
     */
    private static final Logger LOGGER = LogManager.getLogger("FeedFriend");

    @Override
    public String func_71517_b() {
        return "feedfriend";
    }

    @Override
    public String func_71518_a(ICommandSender sender) {
        return "/feedfriend <toggle|cooldown|stats>";
    }

    @Override
    public int func_82362_a() {
        return 2; // OP level 2
    }

    @Override
    public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {
        // With no arguments, or an unrecognised first argument, the usage string is thrown as a
        // WrongUsageException.
        if (args.length < 1) {
            throw new WrongUsageException(this.func_71518_a(sender));
        }
        String subCommand = args[0];
        if ("toggle".equalsIgnoreCase(subCommand)) {
            toggleFeedFriendEnabled(server, sender.func_70005_c_());
            // The sender gets this keyed message in addition to the broadcast that
            // toggleFeedFriendEnabled sends to every listed player.
            func_152373_a(sender, this, "feedfriend.toggle.success");
        } else if ("cooldown".equalsIgnoreCase(subCommand)) {
            // cooldown needs a value as its second argument; without one, a usage message for that
            // subcommand is thrown.
            if (args.length < 2) {
                throw new WrongUsageException("/feedfriend cooldown <ms>");
            }
            int ms = func_180528_a(args[1], 0);
            // The parsed int is passed as a long and converted back to int in setCooldownMs, so a
            // value from here keeps its number.
            setCooldownMs(server, ms, sender.func_70005_c_());
            sender.func_145747_a(new TextComponentString("[FeedFriend] Set cooldown to " + ms + " ms."));
        } else if ("stats".equalsIgnoreCase(subCommand)) {
            EntityPlayerMP target;
            // With a second argument, the player is looked up from that argument; otherwise the
            // sender itself is used.
            if (args.length >= 2) {
                target = func_184888_a(server, sender, args[1]);
            } else {
                target = func_71521_c(sender);
            }
            showStats(server, sender, target);
        } else {
            throw new WrongUsageException(this.func_71518_a(sender));
        }
    }

    @Override
    public List<String> func_184883_a(MinecraftServer server, ICommandSender sender, String[] args, @Nullable BlockPos targetPos) {
        // The first argument completes to the three subcommand names; the second completes from
        // server.func_71213_z() only after stats; anything else gets no suggestions.
        if (args.length == 1) {
            return func_71530_a(args, "toggle", "cooldown", "stats");
        } else if (args.length == 2 && "stats".equalsIgnoreCase(args[0])) {
            return func_71530_a(args, server.func_71213_z());
        }
        return Collections.emptyList();
    }

    /**
     * A player with no recorded entry shows 0 and 0, because getStats returns a zeroed PlayerStats
     * for unknown ids.
     */
    private static void showStats(MinecraftServer server, ICommandSender source, EntityPlayerMP player) {
        WorldServer world = server.func_71218_a(0);
        FeedStatsSavedData data = FeedStatsSavedData.get(world);
        FeedStatsSavedData.PlayerStats stats = data.getStats(player.func_110124_au());

        // The § codes in these strings are Minecraft chat colour codes.
        source.func_145747_a(new TextComponentString("§6--- Feed Stats: " + player.func_70005_c_() + " ---"));
        source.func_145747_a(new TextComponentString("§aFed Others: §f" + stats.fedCount + " times"));
        source.func_145747_a(new TextComponentString("§bFed By Others: §f" + stats.eatenCount + " times"));
    }

    /**
     * Public and static so toggling can happen outside execute; the new state comes from
     * LetYourFriendEating, which has already saved it before the broadcast.
     */
    public static void toggleFeedFriendEnabled(MinecraftServer server, String togglerName) {
        boolean enabled = LetYourFriendEating.toggleFeedFriendEnabled();
        String state = enabled ? "enabled" : "disabled";
        String message = "[FeedFriend] Feature " + state + " by " + togglerName;

        // Every player in the list gets the same message, naming who made the change.
        for (EntityPlayerMP p : server.func_184103_al().func_181057_v()) {
            p.func_145747_a(new TextComponentString(message));
        }
        LOGGER.info("FeedFriend {} by {}", state, togglerName);
    }

    /**
     * The cooldown is stored as an int, so the long is narrowed; calls from execute pass a value
     * that was already an int.
     */
    public static void setCooldownMs(MinecraftServer server, long ms, String setterName) {
        LetYourFriendEating.setFeedCooldownGlobal((int) ms);

        String message = "[FeedFriend] Cooldown set to " + ms + " ms by " + setterName;
        for (EntityPlayerMP p : server.func_184103_al().func_181057_v()) {
            p.func_145747_a(new TextComponentString(message));
        }
        LOGGER.info("Cooldown set to {} ms by {}", ms, setterName);
    }
}
