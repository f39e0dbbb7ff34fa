/*
 * Per-world saved data that counts, for each player UUID, how often that player fed others and was
 * fed. get finds or creates the single instance under one fixed name in the world's map storage.
 * The increment methods add entries on demand and mark the data as changed. func_76184_a rebuilds
 * the map from a "Stats" list of compounds, and func_189551_b writes the map back in that same
 * layout.
 */
package th.in.tamkungz.letyourfriendeating.data;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.world.World;
import net.minecraft.world.storage.MapStorage;
import net.minecraft.world.storage.WorldSavedData;

public class FeedStatsSavedData extends WorldSavedData {
    private static final String DATA_NAME = "letyourfriendeating_stats";
    /**
     * Holds only players loaded from NBT or incremented at least once; getStats does not add
     * entries.
     */
    private final Map<UUID, PlayerStats> statsMap = new HashMap<>();

    public FeedStatsSavedData() {
        super(DATA_NAME);
    }

    public FeedStatsSavedData(String name) {
        super(name);
    }

    @Override
    public void func_76184_a(NBTTagCompound tag) {
        // ล้าง map ก่อน
        statsMap.clear();
        // อ่านข้อมูลจาก tag
        NBTTagList list = tag.func_150295_c("Stats", 10);
        for (NBTBase t : list) {
            NBTTagCompound entry = (NBTTagCompound) t;
            long most = entry.func_74763_f("UUIDMost");
            long least = entry.func_74763_f("UUIDLeast");
            // ข้ามถ้าเป็น UUID ว่าง (0,0)
            if (most == 0 && least == 0) continue;

            // The UUID is rebuilt from the two longs written by the save method.
            UUID uuid = new UUID(most, least);
            PlayerStats stats = new PlayerStats();
            stats.fedCount = entry.func_74762_e("Fed");
            stats.eatenCount = entry.func_74762_e("Eaten");
            // If two entries have the same UUID, the later one replaces the earlier one in the
            // map.
            statsMap.put(uuid, stats);
        }
    }

    @Override
    public NBTTagCompound func_189551_b(NBTTagCompound tag) {
        NBTTagList list = new NBTTagList();
        for (Map.Entry<UUID, PlayerStats> mapEntry : statsMap.entrySet()) {
            UUID uuid = mapEntry.getKey();
            PlayerStats stats = mapEntry.getValue();
            NBTTagCompound entry = new NBTTagCompound();
            // Each UUID is split into its high and low longs so the reader can rebuild it exactly.
            entry.func_74772_a("UUIDMost", uuid.getMostSignificantBits());
            entry.func_74772_a("UUIDLeast", uuid.getLeastSignificantBits());
            entry.func_74768_a("Fed", stats.fedCount);
            entry.func_74768_a("Eaten", stats.eatenCount);
            list.func_74742_a(entry);
        }
        tag.func_74782_a("Stats", list);
        return tag;
    }

    public static FeedStatsSavedData get(World world) {
        MapStorage storage = world.func_175693_T();
        // Without storage, a new instance is returned that is not put into any storage, so counts
        // added to it are not stored with the world.
        if (storage == null) {
            // fallback
            return new FeedStatsSavedData(DATA_NAME);
        }
        // The cast assumes that whatever is stored under DATA_NAME is this class.
        FeedStatsSavedData data = (FeedStatsSavedData) storage.func_75742_a(FeedStatsSavedData.class, DATA_NAME);
        if (data == null) {
            data = new FeedStatsSavedData(DATA_NAME);
            // Putting the new instance into storage makes later get calls on the same world return
            // this same object.
            storage.func_75745_a(DATA_NAME, data);
        }
        return data;
    }

    /**
     * Creates a zeroed entry on the first increment, so a first-time feeder goes from 0 to 1.
     */
    public void incrementFedCount(UUID feederId) {
        PlayerStats stats = statsMap.get(feederId);
        if (stats == null) {
            stats = new PlayerStats();
            statsMap.put(feederId, stats);
        }
        stats.fedCount++;
        this.func_76185_a(); // บอก Minecraft ว่า data เปลี่ยน จะบันทึกภายหลัง
    }

    public void incrementEatenCount(UUID targetId) {
        PlayerStats stats = statsMap.get(targetId);
        if (stats == null) {
            stats = new PlayerStats();
            statsMap.put(targetId, stats);
        }
        stats.eatenCount++;
        this.func_76185_a(); //สั่งบันทึก
    }

    /**
     * Unknown players get a fresh zeroed object that is not added to the map, so changing its
     * fields has no effect on stored stats.
     */
    public PlayerStats getStats(UUID playerId) {
        PlayerStats stats = statsMap.get(playerId);
        if (stats == null) {
            return new PlayerStats();
        }
        return stats;
    }

    /**
     * Mutable counters shared by reference with the map, so the increments change the stored entry
     * directly.
     */
    public static class PlayerStats {
        public int fedCount = 0;   // กี่ครั้งที่ป้อนข้าวคนอื่น
        public int eatenCount = 0; // ถูกคนอื่นป้อนข้าวกี่ครั้ง
    }
}
