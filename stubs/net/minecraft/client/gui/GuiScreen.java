// Stand-in for Minecraft 1.12.2 (the game cannot be had here): only what the mod calls, plus the host side.
package net.minecraft.client.gui;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

public class GuiScreen {
    public final List<GuiButton> field_146292_n = new ArrayList<>();
    public int field_146294_l, field_146295_m;
    public FontRenderer field_146289_q;
    public Minecraft field_146297_k;

    public void func_73866_w_() {
    }

    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        for (GuiButton button : field_146292_n) {
            System.out.println("[draw] button " + button.field_146126_j + " at " + button.x + ", " + button.y);
        }
    }

    public void func_146276_q_() {
        System.out.println("[draw] background");
    }

    public void func_73732_a(FontRenderer font, String text, int x, int y, int color) {
        System.out.println("[draw] " + text + " centred at " + x + ", " + y);
    }

    protected void func_146284_a(GuiButton button) throws IOException {
    }

    /** Host side: a left click at x, y presses the button there. */
    public void mouseClicked(int x, int y) throws IOException {
        for (GuiButton button : field_146292_n) {
            if (x >= button.x && y >= button.y && x < button.x + button.width && y < button.y + button.height) {
                func_146284_a(button);
                return;
            }
        }
    }
}
