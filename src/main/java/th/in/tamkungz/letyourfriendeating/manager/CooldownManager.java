package th.in.tamkungz.letyourfriendeating.manager;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import th.in.tamkungz.letyourfriendeating.config.LetYourFriendEatingConfig;

/**
 * Per-feeder cooldown: only the feeder is timed, never the target.
 */
public class CooldownManager {
    private static final Map<UUID, Long> lastFeedTimes = new HashMap<>();

    /**
     * True when the feeder has no feed recorded, or the global cooldown (ms) has passed since it.
     */
    public static boolean canFeed(UUID feederId) {
        Long lastFeed = lastFeedTimes.get(feederId);
        return lastFeed == null
                || System.currentTimeMillis() - lastFeed >= LetYourFriendEatingConfig.getGlobalFeedCooldown();
    }

    public static void recordFeed(UUID feederId) {
        lastFeedTimes.put(feederId, System.currentTimeMillis());
    }
}
