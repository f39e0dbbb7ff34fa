// Stand-in for Minecraft 1.12.2 (the game cannot be had here): only what the mod calls, plus the host side.
package net.minecraft.util;

public class FoodStats {
    public int foodLevel = 20;
    public float saturationLevel = 5.0F;

    public boolean func_75121_c() {
        return foodLevel < 20;
    }

    public void func_75122_a(int food, float saturationModifier) {
        foodLevel = Math.min(foodLevel + food, 20);
        saturationLevel = Math.min(saturationLevel + food * saturationModifier * 2.0F, foodLevel);
    }
}
