// Stand-in for Minecraft 1.12.2 (the game cannot be had here): only what the mod calls, plus the host side.
package net.minecraft.command;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.TextComponentString;

public abstract class CommandBase implements ICommand {
    public int func_82362_a() {
        return 4;
    }

    /**
     * Sends only the bare key to the sender and drops the arguments; the game hands key and
     * arguments to the server's command listener.
     */
    public static void func_152373_a(ICommandSender sender, ICommand command, String translationKey, Object... args) {
        sender.func_145747_a(new TextComponentString(translationKey));
    }

    public static int func_180528_a(String input, int min) throws CommandException {
        int value;
        try {
            value = Integer.parseInt(input);
        } catch (NumberFormatException e) {
            throw new CommandException("commands.generic.num.invalid", input);
        }
        if (value < min) {
            throw new CommandException("commands.generic.num.tooSmall", value, min);
        }
        return value;
    }

    /**
     * Exact name match only; the game also accepts selectors and UUIDs.
     */
    public static EntityPlayerMP func_184888_a(MinecraftServer server, ICommandSender sender, String target) throws CommandException {
        for (EntityPlayerMP player : server.func_184103_al().func_181057_v()) {
            if (player.func_70005_c_().equals(target)) return player;
        }
        throw new CommandException("commands.generic.player.notFound", target);
    }

    public static EntityPlayerMP func_71521_c(ICommandSender sender) throws CommandException {
        if (sender instanceof EntityPlayerMP) return (EntityPlayerMP) sender;
        throw new CommandException("commands.generic.player.unspecified");
    }

    public static List<String> func_71530_a(String[] args, String... possibilities) {
        String last = args[args.length - 1].toLowerCase();
        List<String> matches = new ArrayList<>();
        for (String possibility : possibilities) {
            if (possibility.toLowerCase().startsWith(last)) matches.add(possibility);
        }
        return matches;
    }
}
