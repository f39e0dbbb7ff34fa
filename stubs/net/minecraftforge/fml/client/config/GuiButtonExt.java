// Stand-in for Forge 1.12.2 (Forge cannot be had here): only what the mod calls, plus the host side.
package net.minecraftforge.fml.client.config;

import net.minecraft.client.gui.GuiButton;

public class GuiButtonExt extends GuiButton {
    public GuiButtonExt(int id, int x, int y, int width, int height, String displayString) {
        super(id, x, y, width, height, displayString);
    }
}
