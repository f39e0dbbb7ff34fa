/*
 * Feeds one player from another player's held item on the server. tryFeedEvent filters the
 * interaction and cancels it on SUCCESS. tryFeedPlayer checks both players and gives
 * SpecialFoodHandler first refusal; only on PASS does it apply the ordinary item and cooldown
 * checks before executeFeeding. The ordinary path records cooldown and stats, adds nutrition, runs
 * the item's eaten hook reflectively, plays feedback, swings the feeder's arm and shrinks the
 * stack. onFoodEatenMethod is resolved once at class load and is shared with the special paths
 * through applyFoodEffects.
 */
package th.in.tamkungz.letyourfriendeating.logic;

import java.lang.reflect.Method;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemAppleGold;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.common.ObfuscationReflectionHelper;

import th.in.tamkungz.letyourfriendeating.LetYourFriendEating;
import th.in.tamkungz.letyourfriendeating.data.FeedStatsSavedData;
import th.in.tamkungz.letyourfriendeating.manager.CooldownManager;

public class PlayerFeeder {

    /**
     * Stays null when both lookups fail; applyFoodEffects then skips the hook but still rolls for
     * hearts.
     */
    private static Method onFoodEatenMethod;

    static {
        // The first lookup uses func_77849_c through the Forge reflection helper; any exception
        // falls through to a plain getDeclaredMethod lookup of onFoodEaten with the same parameter
        // types.
        try {
            // Try SRG name first (Production)
            onFoodEatenMethod = ObfuscationReflectionHelper.findMethod(
                ItemFood.class, "func_77849_c", void.class,
                new Class[]{ ItemStack.class, World.class, EntityPlayer.class });
            onFoodEatenMethod.setAccessible(true);
            LetYourFriendEating.LOGGER.info("[LetYourFriendEating] Successfully found onFoodEaten (SRG)");
        } catch (Exception e1) {
            try {
                // Try MCP name (Development / Deobfuscated)
                onFoodEatenMethod = ItemFood.class.getDeclaredMethod(
                    "onFoodEaten",
                    ItemStack.class, World.class, EntityPlayer.class);
                onFoodEatenMethod.setAccessible(true);
                LetYourFriendEating.LOGGER.info("[LetYourFriendEating] Successfully found onFoodEaten (MCP)");
            } catch (Exception e2) {
                // Only the first exception is printed, and class loading still completes with the
                // field left null.
                LetYourFriendEating.LOGGER.error("[LetYourFriendEating] FAILED to find onFoodEaten method! Effects will not work.");
                e1.printStackTrace(); // Print the SRG error as it's more likely the cause
            }
        }
    }

    /**
     * ใช้สำหรับ Event (รองรับ mod อื่น cancel)
     */
    public static void tryFeedEvent(PlayerInteractEvent.EntityInteract event) {
        // Repeats PlayerFeedHandler's enabled check, so direct callers get the same filtering.
        if (event == null) return;
        EntityPlayer feeder = event.getEntityPlayer();

        // 1. เช็ค Global Config
        if (!LetYourFriendEating.isFeedFriendEnabled()) return;
        
        // 2. เช็คว่า Target เป็น Player หรือไม่
        if (!(event.getTarget() instanceof EntityPlayer)) return;
        
        // 3. ข้ามฝั่ง Client
        if (feeder.field_70170_p.field_72995_K) return;
       
        // 4. ประมวลผล
        EnumActionResult result = tryFeedPlayer(feeder, (EntityPlayer) event.getTarget(), event.getHand());

        // 5. ยกเลิก Event ถ้า SUCCESS
        if (result == EnumActionResult.SUCCESS) {
            // Only SUCCESS cancels the event; PASS and FAIL leave it to other handlers and to
            // normal interaction.
            event.setCancellationResult(EnumActionResult.SUCCESS);
            event.setCanceled(true);
        }
    }

    /**
     * ประมวลผลการป้อนอาหาร
     */
    private static EnumActionResult tryFeedPlayer(EntityPlayer feeder, EntityPlayer target, EnumHand hand) {
        // ส่วนที่ 1: ตรวจสอบสถานะพื้นฐาน
        if (!validateBasicConditions(feeder, target, hand)) {
            return EnumActionResult.PASS;
        }

        ItemStack stack = feeder.func_184586_b(hand);

        // ส่วนที่ 2: พยายามประมวลผลอาหารพิเศษก่อน
        EnumActionResult specialResult = SpecialFoodHandler.tryHandleSpecialFood(feeder, target, stack, hand);
        // Any non-PASS result ends processing here, and only SUCCESS records stats. Example: a
        // stew for a target whose func_75121_c check is false gets PASS from handleStew, then
        // canEat refuses it below as well, so the whole call returns PASS.
        if (specialResult != EnumActionResult.PASS) {
            // บันทึกสถิติสำหรับ Special Food ที่สำเร็จ
            if (specialResult == EnumActionResult.SUCCESS) {
                recordStats(feeder, target);
            }
            return specialResult;
        }

        // ส่วนที่ 3: ตรวจสอบเงื่อนไข (ปกติ)
        if (!validateItemAndPlayer(stack, feeder, target)) {
            // Special items were handled above, so these checks apply only to ordinary food, and
            // the cooldown is consulted only after they pass.
            return EnumActionResult.PASS;
        }

        if (!validateCooldown(feeder)) {
            return EnumActionResult.PASS;
        }

        // ส่วนที่ 4: ดำเนินการป้อนอาหาร
        return executeFeeding(feeder, target, stack, hand);
    }

    /**
     * The null checks come first, so the && chain stops before any call is made on a null player.
     */
    private static boolean validateBasicConditions(EntityPlayer feeder, EntityPlayer target, EnumHand hand) {
        return feeder != null &&
               target != null &&
               hand != null &&
               feeder.func_70089_S() &&
               target.func_70089_S() &&
               !feeder.func_175149_v();
    }

    private static boolean validateItemAndPlayer(ItemStack stack, EntityPlayer feeder, EntityPlayer target) {
        // Rejects an empty stack, self-feeding (compared by reference), a non-ItemFood item, a
        // target that canEat refuses, and a feeder whose world is not a WorldServer.
        return !stack.func_190926_b() &&
               feeder != target &&
               stack.func_77973_b() instanceof ItemFood &&
               canEat(target, stack) &&
               feeder.field_70170_p instanceof WorldServer;
    }

    /**
     * Public: Check if target can eat item.
     * รองรับ Golden Apple พิเศษ (กินได้เสมอตาม Minecraft)
     */
    public static boolean canEat(EntityPlayer target, ItemStack stack) {
        // Non-food is always refused. Otherwise the target's func_75121_c check decides, except
        // that any ItemAppleGold is accepted even when that check is false.
        if (!(stack.func_77973_b() instanceof ItemFood)) return false;

        if (target.func_71024_bL().func_75121_c()) return true;

        // Golden Apple can be eaten even when not hungry
        if (stack.func_77973_b() instanceof ItemAppleGold) {
             return true;
        }

        return false;
    }

    private static boolean validateCooldown(EntityPlayer feeder) {
        return CooldownManager.canFeed(feeder.func_110124_au());
    }

    /**
     * The cooldown is recorded before anything else. The stack is shrunk last because feedPlayer
     * and applyFoodEffects still read its item.
     */
    private static EnumActionResult executeFeeding(EntityPlayer feeder, EntityPlayer target, 
                                                   ItemStack stack, EnumHand hand) {
        // บันทึก Cooldown
        CooldownManager.recordFeed(feeder.func_110124_au());

        // บันทึก Stat
        recordStats(feeder, target);

        // ป้อนอาหาร
        feedPlayer(target, stack);
        // feedPlayer only adds the two ItemFood values; this call runs the item's own eaten hook
        // and the heart roll.
        applyFoodEffects(target, stack);

        // เล่นเอฟเฟกต์
        playFoodEffects(target);

        // แกว่งแขน
        feeder.func_184609_a(hand);

        // ใช้อาหาร (ไม่หักในโหมด Creative)
        consumeItem(feeder, stack);

        return EnumActionResult.SUCCESS;
    }

    private static void consumeItem(EntityPlayer feeder, ItemStack stack) {
        // No container is handed back here, unlike the stew and bucket paths in
        // SpecialFoodHandler.
        if (!feeder.func_184812_l_()) {
            stack.func_190918_g(1);
        }
    }

    /**
     * บันทึกสถิติผ่าน WorldSavedData
     */
    private static void recordStats(EntityPlayer feeder, EntityPlayer target) {
        // Only server worlds keep stats; each player's counter is keyed by its func_110124_au
        // value in the world's FeedStatsSavedData.
        if (feeder.field_70170_p instanceof WorldServer) {
            WorldServer serverLevel = (WorldServer) feeder.field_70170_p;
            
            FeedStatsSavedData stats = FeedStatsSavedData.get(serverLevel);
            stats.incrementFedCount(feeder.func_110124_au());
            stats.incrementEatenCount(target.func_110124_au());
        }
    }

    private static void feedPlayer(EntityPlayer target, ItemStack stack) {
        if (stack.func_77973_b() instanceof ItemFood) {
            ItemFood food = (ItemFood) stack.func_77973_b();

            // เติม Hunger และ Saturation
            target.func_71024_bL().func_75122_a(
                food.func_150905_g(stack),
                food.func_150906_h(stack)
            );
        }
    }

    public static void applyFoodEffects(EntityPlayer target, ItemStack stack) {
        // A failing reflective call is logged with the item's registry name and then swallowed, so
        // feeding still completes.
        if (stack.func_77973_b() instanceof ItemFood && onFoodEatenMethod != null) {
            try {
                // Invoke onFoodEaten reflectively (works for vanilla and custom)
                onFoodEatenMethod.invoke(stack.func_77973_b(), stack, target.field_70170_p, target);
            } catch (Exception e) {
                LetYourFriendEating.LOGGER.error("Failed to invoke onFoodEaten for " + stack.func_77973_b().getRegistryName());
                e.printStackTrace();
            }
        }

        // เพิ่มเติม: สุ่มเล็กน้อย (5%) สำหรับ Particle หัวใจ
        spawnRandomHeartParticles(target);
    }

    private static void spawnRandomHeartParticles(EntityPlayer target) {
        // The roll comes before the world check, so the random source advances on every call.
        // Example: a roll of 0.03 spawns five hearts, while 0.07 spawns none.
        if (target.func_70681_au().nextFloat() < 0.05f && target.field_70170_p instanceof WorldServer) {
            WorldServer serverLevel = (WorldServer) target.field_70170_p;
            serverLevel.func_175739_a(EnumParticleTypes.HEART,
                target.field_70165_t, target.field_70163_u + 1.0D, target.field_70161_v,
                5, 0.5D, 0.5D, 0.5D, 0.0D);
        }
    }

    // =========================================================================
    // ส่วนจัดการ FEEDBACK (Sound & Particle)
    // =========================================================================

    /**
     * ดำเนินการเล่น Sound และ Particle ทั้งหมดเมื่อแสดง Feedback
     */
    private static void playFoodEffects(EntityPlayer target) {
        if (target == null) return;

        // 1. เสียง "Burp / Eat Feedback"
        playBurpSound(target);

        // 2. Particle: Happy Villager (ทำให้เห็นความสุข)
        spawnHappyVillagerParticles(target);

        // Particle: Red Heart is rolled once, in applyFoodEffects.
    }

    /**
     * เล่นเสียง "Burp/Eat Feedback"
     */
    private static void playBurpSound(EntityPlayer target) {
        // Pitch is 0.9 plus up to 0.2, so it lies in [0.9, 1.1); a roll of 0.5 gives 1.0. Any
        // exception from the sound is ignored, so feedback cannot abort feeding.
        try {
            // สุ่มระดับเสียงเล็กน้อยให้เหมือนเสียงเรอ
            float pitch = 0.9f + (target.func_70681_au().nextFloat() * 0.2f);
            target.func_184185_a(SoundEvents.field_187739_dZ, 
                1.0f, pitch);
        } catch (Exception e) {
        }
    }

    /**
     * แสดง Particle: Happy Villager (ทำให้รู้สึกดี)
     */
    private static void spawnHappyVillagerParticles(EntityPlayer target) {
        if (target.field_70170_p instanceof WorldServer) {
            WorldServer serverLevel = (WorldServer) target.field_70170_p;
            serverLevel.func_175739_a(EnumParticleTypes.VILLAGER_HAPPY,
                target.field_70165_t, target.field_70163_u + 1.0D, target.field_70161_v,
                5, 0.5D, 0.5D, 0.5D, 0.0D);
        }
    }
}
