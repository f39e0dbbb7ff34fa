/*
 * Handles three kinds of held item before ordinary feeding: items whose lowercased func_77653_i
 * string contains eternal or infinite, three stew items matched by identity, and the item tested
 * for handleMilkBucket. Each handler returns FAIL while the feeder is on cooldown and PASS when
 * its own checks refuse. Otherwise it records the cooldown, applies its effect, swings the
 * feeder's arm and returns SUCCESS. Eternal items are never consumed; the other two shrink by one
 * and hand back a container unless func_184812_l_ holds.
 */
package th.in.tamkungz.letyourfriendeating.logic;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.world.WorldServer;

import th.in.tamkungz.letyourfriendeating.manager.CooldownManager;

public class SpecialFoodHandler {

    /**
     * พยายามจัดการอาหารพิเศษ (Eternal, Stew, Milk)
     * @return SUCCESS ถ้าจัดการเสร็จ, PASS ถ้าไม่ใช่อาหารพิเศษที่รองรับ
     */
    public static EnumActionResult tryHandleSpecialFood(EntityPlayer feeder, EntityPlayer target, 
                                                       ItemStack stack, EnumHand hand) {
        // The name test runs first, so a listed stew or bucket item whose name contains either
        // word takes the eternal path and is not consumed.
        if (isEternalFood(stack)) {
            return handleEternalFood(feeder, target, stack, hand);
        } else if (isStew(stack)) {
            return handleStew(feeder, target, stack, hand);
        } else if (stack.func_77973_b() == Items.field_151117_aB) {
            return handleMilkBucket(feeder, target, stack, hand);
        }
        return EnumActionResult.PASS;
    }

    private static boolean isEternalFood(ItemStack stack) {
        // Example: a string such as Infinite Steak lowercases to infinite steak and matches.
        String name = stack.func_77973_b().func_77653_i(stack).toLowerCase();
        return name.contains("eternal") || name.contains("infinite");
    }

    private static boolean isStew(ItemStack stack) {
        return stack.func_77973_b() == Items.field_151009_A ||
               stack.func_77973_b() == Items.field_179560_bq ||
               stack.func_77973_b() == Items.field_185165_cW;
    }

    private static EnumActionResult handleEternalFood(EntityPlayer feeder, EntityPlayer target, 
                                                     ItemStack stack, EnumHand hand) {
        // เช็ค Cooldown ก่อน
        if (!CooldownManager.canFeed(feeder.func_110124_au())) {
            // Returning FAIL rather than PASS makes tryFeedPlayer stop at once instead of trying
            // the ordinary path.
            return EnumActionResult.FAIL;
        }

        // A non-ItemFood eternal item returns PASS, and the ordinary checks, which also require
        // ItemFood, then refuse it.
        if (!(stack.func_77973_b() instanceof ItemFood)) return EnumActionResult.PASS;

        if (!PlayerFeeder.canEat(target, stack)) return EnumActionResult.PASS;

        // บันทึก Cooldown
        CooldownManager.recordFeed(feeder.func_110124_au());

        // Applies the same nutrition and eaten hook as the ordinary path, including the heart
        // roll, but leaves the stack untouched.
        applyNutrition(target, stack);
        PlayerFeeder.applyFoodEffects(target, stack);
        // แสดง Feedback
        playEffects(target, true);

        // แกว่งแขน
        feeder.func_184609_a(hand);
        // ไม่บริโภค
        return EnumActionResult.SUCCESS;
    }

    private static EnumActionResult handleStew(EntityPlayer feeder, EntityPlayer target, 
                                              ItemStack stack, EnumHand hand) {
        if (!CooldownManager.canFeed(feeder.func_110124_au())) {
            return EnumActionResult.FAIL;
        }

        if (!(stack.func_77973_b() instanceof ItemFood)) return EnumActionResult.PASS;

        // ตรวจสอบเฉพาะ "หิวไหม"
        if (!target.func_71024_bL().func_75121_c()) {
            // Only the func_75121_c check decides here; the ItemAppleGold exception in canEat does
            // not apply.
            return EnumActionResult.PASS;
        }

        CooldownManager.recordFeed(feeder.func_110124_au());

        applyNutrition(target, stack);
        PlayerFeeder.applyFoodEffects(target, stack);
        playEffects(target, true);

        // แกว่งแขน
        feeder.func_184609_a(hand);

        if (!feeder.func_184812_l_()) {
            stack.func_190918_g(1);

            ItemStack bowl = new ItemStack(Items.field_151054_z);
            // An empty stack means the last stew was used, so the bowl takes its place in the same
            // hand. Otherwise the bowl goes to the inventory, and it is dropped through
            // func_71019_a if func_70441_a returns false.
            if (stack.func_190926_b()) {
                feeder.func_184611_a(hand, bowl);
            } else {
                if (!feeder.field_71071_by.func_70441_a(bowl)) {
                    feeder.func_71019_a(bowl, false);
                }
            }
        }
        return EnumActionResult.SUCCESS;
    }

    private static EnumActionResult handleMilkBucket(EntityPlayer feeder, EntityPlayer target, 
                                                    ItemStack stack, EnumHand hand) {
        if (!CooldownManager.canFeed(feeder.func_110124_au())) {
            return EnumActionResult.FAIL;
        }

        CooldownManager.recordFeed(feeder.func_110124_au());

        // No ItemFood or func_75121_c check runs here: the target gets func_70674_bp and the drink
        // sound, with no nutrition, eaten hook or heart roll.
        target.func_70674_bp();
        playEffects(target, false);

        // แกว่งแขน
        feeder.func_184609_a(hand);

        if (!feeder.func_184812_l_()) {
            stack.func_190918_g(1);

            // Container handling matches handleStew, with field_151133_ar as the returned item.
            ItemStack bucket = new ItemStack(Items.field_151133_ar);
            if (stack.func_190926_b()) {
                feeder.func_184611_a(hand, bucket);
            } else {
                if (!feeder.field_71071_by.func_70441_a(bucket)) {
                    feeder.func_71019_a(bucket, false);
                }
            }
        }
        return EnumActionResult.SUCCESS;
    }

    /**
     * Same step as PlayerFeeder.feedPlayer; non-food stacks are ignored.
     */
    private static void applyNutrition(EntityPlayer target, ItemStack stack) {
        if (stack.func_77973_b() instanceof ItemFood) {
            ItemFood food = (ItemFood) stack.func_77973_b();
            target.func_71024_bL().func_75122_a(
                food.func_150905_g(stack),
                food.func_150906_h(stack)
            );
        }
    }

    private static void playEffects(EntityPlayer target, boolean isFoodSound) {
        if (!(target.field_70170_p instanceof WorldServer)) return;
        WorldServer serverLevel = (WorldServer) target.field_70170_p;

        // ใช้ try-catch กัน crash
        try {
            // The sound goes through the world with a null player argument at the target's
            // position in SoundCategory.PLAYERS. The food sound's pitch lies in [0.9, 1.1), and
            // the other sound uses 1.0.
            if (isFoodSound) {
                // เสียงเรอ สุ่ม pitch เล็กน้อย
                float pitch = 0.9f + (target.func_70681_au().nextFloat() * 0.2f);
                serverLevel.func_184148_a(null, target.field_70165_t, target.field_70163_u, target.field_70161_v,
                        SoundEvents.field_187739_dZ, SoundCategory.PLAYERS, 1.0f, pitch);
            } else {
                // เสียงดื่ม
                serverLevel.func_184148_a(null, target.field_70165_t, target.field_70163_u, target.field_70161_v,
                        SoundEvents.field_187664_bz, SoundCategory.PLAYERS, 1.0f, 1.0f);
            }
        } catch (Exception e) {
            // ข้าม
        }

        // Particles still spawn if the sound threw, since the catch covers only playback.
        serverLevel.func_175739_a(EnumParticleTypes.VILLAGER_HAPPY,
                target.field_70165_t, target.field_70163_u + 1.0D, target.field_70161_v,
                5, 0.5D, 0.5D, 0.5D, 0.0D);
    }
}
