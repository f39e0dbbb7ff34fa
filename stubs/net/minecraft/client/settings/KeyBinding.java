// Stand-in for Minecraft 1.12.2 (the game cannot be had here): only what the mod calls, plus the host side.
package net.minecraft.client.settings;

import java.util.ArrayList;
import java.util.List;

public class KeyBinding {
    private static final List<KeyBinding> KEYBINDS = new ArrayList<>();
    public final String description, category;
    private final int keyCode;
    private int pressTime;

    public KeyBinding(String description, int keyCode, String category) {
        this.description = description;
        this.keyCode = keyCode;
        this.category = category;
        KEYBINDS.add(this);
    }

    public boolean func_151468_f() {
        if (pressTime == 0) return false;
        pressTime--;
        return true;
    }

    public static void onPress(int keyCode) {
        for (KeyBinding binding : KEYBINDS) {
            if (binding.keyCode == keyCode) binding.pressTime++;
        }
    }
}
