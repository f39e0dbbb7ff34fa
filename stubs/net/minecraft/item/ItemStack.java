// Stand-in for Minecraft 1.12.2 (the game cannot be had here): only what the mod calls, plus the host side.
package net.minecraft.item;

public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(new Item("Air"), 0);
    public int count;
    private final Item item;

    public ItemStack(Item item) {
        this(item, 1);
    }

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    public Item func_77973_b() {
        return item;
    }

    public boolean func_190926_b() {
        return count <= 0;
    }

    public void func_190918_g(int quantity) {
        count -= quantity;
    }

    @Override
    public String toString() {
        return count + " x " + item.func_77653_i(this);
    }
}
