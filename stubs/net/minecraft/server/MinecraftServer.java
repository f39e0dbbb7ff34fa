// Stand-in for Minecraft 1.12.2 (the game cannot be had here): only what the mod calls, plus the host side.
package net.minecraft.server;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.management.PlayerList;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;

/** A server over one world folder (the overworld only); it is also the console, a sender of op level 4. */
public class MinecraftServer implements ICommandSender {
    public final List<String> chat = new ArrayList<>();
    private final PlayerList playerList = new PlayerList();
    private final Map<String, CommandBase> commands = new HashMap<>();
    private final WorldServer world;

    public MinecraftServer(File worldDir) {
        world = new WorldServer(worldDir);
        Loader.instance().fire(new FMLServerStartingEvent(this));
    }

    public void registerCommand(CommandBase command) {
        commands.put(command.func_71517_b(), command);
    }

    public EntityPlayerMP join(String name, int opLevel) {
        EntityPlayerMP player = new EntityPlayerMP(world, name, opLevel);
        playerList.func_181057_v().add(player);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
        return player;
    }

    /** A command line typed by the sender, with or without its leading slash. */
    public void executeCommand(ICommandSender sender, String line) {
        String[] words = line.replaceFirst("^/", "").split(" ");
        CommandBase command = commands.get(words[0]);
        int opLevel = sender instanceof EntityPlayerMP ? ((EntityPlayerMP) sender).opLevel : 4;
        try {
            if (command == null) throw new CommandException("commands.generic.notFound");
            // Compares the sender's op level to the required level directly, where Minecraft asks
            // the command's checkPermission, which a command may override.
            if (opLevel < command.func_82362_a()) throw new CommandException("commands.generic.permission");
            command.func_184881_a(this, sender, Arrays.copyOfRange(words, 1, words.length));
        } catch (CommandException e) {
            // Sends the exception's key as untranslated plain text, where Minecraft sends a red
            // translated message filled with the exception's arguments.
            sender.func_145747_a(new TextComponentString(e.getMessage()));
        }
    }

    /** Tab completion of a command line whose last word is being typed. */
    public List<String> tabComplete(ICommandSender sender, String line) {
        String[] words = line.replaceFirst("^/", "").split(" ", -1);
        return commands.get(words[0]).func_184883_a(this, sender, Arrays.copyOfRange(words, 1, words.length), null);
    }

    public void saveAllWorlds() {
        world.func_175693_T().saveAllData();
    }

    public PlayerList func_184103_al() {
        return playerList;
    }

    public String[] func_71213_z() {
        return playerList.func_181057_v().stream().map(EntityPlayerMP::func_70005_c_).toArray(String[]::new);
    }

    public WorldServer func_71218_a(int dimension) {
        return world;
    }

    @Override
    public String func_70005_c_() {
        return "Server";
    }

    @Override
    public void func_145747_a(ITextComponent component) {
        chat.add(component.getUnformattedText());
        System.out.println("[console] " + component.getUnformattedText());
    }
}
