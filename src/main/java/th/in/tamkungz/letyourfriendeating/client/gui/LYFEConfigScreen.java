/*
 * Client-side settings screen for the feed-enabled flag, the global cooldown and debug mode. Each
 * button click applies its change to the config in memory at once through the setters. The config
 * file is written only when the Done button calls save. The cooldown is shown from a local copy
 * read when the screen is built, stepped by 100 ms and never allowed below zero.
 */
package th.in.tamkungz.letyourfriendeating.client.gui;

import java.io.IOException;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.resources.I18n;
import net.minecraftforge.fml.client.config.GuiButtonExt;

import th.in.tamkungz.letyourfriendeating.config.LetYourFriendEatingConfig;

public class LYFEConfigScreen extends GuiScreen {

    /**
     * Screen shown again when Done is pressed.
     */
    private final GuiScreen parentScreen;
    private GuiButton toggleEnableButton;
    private GuiButton debugButton;
    /**
     * Read once in the constructor; updateCooldown changes this copy and the config together so
     * the drawn number matches the stored one.
     */
    private int cooldownValue;

    public LYFEConfigScreen(GuiScreen parent) {
        this.parentScreen = parent;
        this.cooldownValue = LetYourFriendEatingConfig.getGlobalFeedCooldown();
    }

    @Override
    public void func_73866_w_() {
        super.func_73866_w_();
        // Clearing first makes each call rebuild the button list from scratch instead of adding a
        // second set of buttons.
        this.field_146292_n.clear();
        // The wide buttons are 200 px and start at centerX - 100, so they are centred; the 40 px
        // "-" and "+" buttons sit at the left and right ends of that same span, ending at centerX
        // - 60 and centerX + 100.
        int centerX = this.field_146294_l / 2;
        int startY = 50;

        // เปิด/ปิดการ Feed
        toggleEnableButton = new GuiButtonExt(1, centerX - 100, startY, 200, 20, getEnableButtonText());
        // The ids given here (1, 2, 3, 4 and 0 for Done) are the values func_146284_a switches on,
        // so changing one means changing both places.
        this.field_146292_n.add(toggleEnableButton);

        // Cooldown -100
        this.field_146292_n.add(new GuiButtonExt(2, centerX - 100, startY + 30, 40, 20, "-"));
        // Cooldown +100
        this.field_146292_n.add(new GuiButtonExt(3, centerX + 60, startY + 30, 40, 20, "+"));

        // ปุ่มเปิด/ปิด Debug Mode
        debugButton = new GuiButtonExt(4, centerX - 100, startY + 60, 200, 20, getDebugButtonText());
        this.field_146292_n.add(debugButton);

        // Done
        this.field_146292_n.add(new GuiButtonExt(0, centerX - 100, this.field_146295_m - 30, 200, 20, I18n.func_135052_a("gui.done")));
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        this.func_146276_q_();
        this.func_73732_a(this.field_146289_q, "Let Your Friend Eating Config", this.field_146294_l / 2, 20, 0xFFFFFF);

        String cooldownText = cooldownValue + " ms";
        // The number is drawn at y 85, in the middle of the "-" and "+" row, which spans y 80 to
        // 100 (startY + 30 plus a 20 px height).
        this.func_73732_a(this.field_146289_q, cooldownText, this.field_146294_l / 2, 85, 0xFFFFFF);

        super.func_73863_a(mouseX, mouseY, partialTicks);
    }

    @Override
    protected void func_146284_a(GuiButton button) throws IOException {
        // Id 0 saves and leaves; ids 1 and 4 flip a flag and relabel the clicked button; ids 2 and
        // 3 step the cooldown down or up.
        if (button.field_146127_k == 0) {
            saveAndClose();
        } else if (button.field_146127_k == 1) {
            // Toggle
            LetYourFriendEatingConfig.setFeedFriendEnabled(!LetYourFriendEatingConfig.isFeedFriendEnabled());
            // The label is rebuilt from the config after the change, so it shows the new state.
            button.field_146126_j = getEnableButtonText();
        } else if (button.field_146127_k == 2) {
            updateCooldown(-100);
        } else if (button.field_146127_k == 3) {
            updateCooldown(100);
        } else if (button.field_146127_k == 4) {
            LetYourFriendEatingConfig.setDebugEnabled(!LetYourFriendEatingConfig.isDebugEnabled());
            button.field_146126_j = getDebugButtonText();
        }
    }

    /**
     * Clamps before storing, so the config never gets a negative value from this screen; for
     * example, 50 minus 100 gives -50, which is set to 0, and a following + makes it 100.
     */
    private void updateCooldown(int amount) {
        cooldownValue += amount;
        if (cooldownValue < 0) cooldownValue = 0;
        LetYourFriendEatingConfig.setGlobalFeedCooldown(cooldownValue);
    }

    /**
     * This is the screen's only call to save; toggles and cooldown steps made before it exist only
     * in memory.
     */
    private void saveAndClose() {
        LetYourFriendEatingConfig.save();
        this.field_146297_k.func_147108_a(parentScreen);
    }

    private String getEnableButtonText() {
        String status = LetYourFriendEatingConfig.isFeedFriendEnabled() ? "ON" : "OFF";
        return "Enable Feed Friend: " + status;
    }

    private String getDebugButtonText() {
        String status = LetYourFriendEatingConfig.isDebugEnabled() ? "ON" : "OFF";
        return "Debug Mode: " + status;
    }
}
