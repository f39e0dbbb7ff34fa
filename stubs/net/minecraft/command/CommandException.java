// Stand-in for Minecraft 1.12.2 (the game cannot be had here): only what the mod calls, plus the host side.
package net.minecraft.command;

import java.util.Arrays;

public class CommandException extends Exception {
    public CommandException(String message, Object... objects) {
        super(objects.length == 0 ? message : message + " " + Arrays.toString(objects));
    }
}
