// Stand-in for Minecraft 1.12.2 (the game cannot be had here): only what the mod calls, plus the host side.
package net.minecraft.client.gui;

public class GuiButton {
    public int field_146127_k;
    public String field_146126_j;
    public int x, y, width, height;

    public GuiButton(int buttonId, int x, int y, int width, int height, String buttonText) {
        this.field_146127_k = buttonId;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.field_146126_j = buttonText;
    }
}
