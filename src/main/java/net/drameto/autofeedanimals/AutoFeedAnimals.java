/*
 * Holds the mod id, the tuning constants, and the table of crop blocks each animal type may eat.
 * It also starts registration. AnimalCropManager reads the constants and calls hasCropDiet and
 * isAllowedCrop to filter animals and crops. init must run once at startup and calls ModBlocks
 * before ModCreativeTabs.
 */
package net.drameto.autofeedanimals;

import java.util.Map;
import java.util.Set;

import net.minecraft.class_1299;
import net.minecraft.class_2246;
import net.minecraft.class_2248;

public final class AutoFeedAnimals {
    public static final String MOD_ID = "autofeedanimals";

    private AutoFeedAnimals() {
    }
    /**
     * The scan box spans (2×8+1)×(2×2+1)×(2×8+1) = 17×5×17 = 1445 positions around the animal.
     */
    public static final int SCAN_RADIUS = 8;
    public static final int SCAN_Y_RADIUS = 2;
    public static final int SCAN_INTERVAL = 100; // 5 seconds at 20 TPS

    public static final int WALK_TIMEOUT_TICKS = 200; // 10 seconds
    public static final int SEARCH_COOLDOWN_TICKS = 200; // 10 seconds 
    public static final int COOLDOWN_TICKS = 6000; // 5 minutes at 20 TPS
    public static final int BREED_RADIUS = 6;

    /**
     * AnimalCropManager ignores any type missing from this immutable map.
     */
    private static final Map<class_1299<?>, Set<class_2248>> CROP_DIET = Map.of(
            class_1299.field_6085, Set.of(class_2246.field_10293),
            class_1299.field_6143, Set.of(class_2246.field_10293),
            class_1299.field_6115, Set.of(class_2246.field_10293),
            class_1299.field_6093, Set.of(class_2246.field_10609, class_2246.field_10247, class_2246.field_10341),
            class_1299.field_6132, Set.of(class_2246.field_10293, class_2246.field_10341),
            class_1299.field_6140, Set.of(class_2246.field_10609),
            class_1299.field_6074, Set.of(class_2246.field_10293),
            class_1299.field_30052, Set.of(class_2246.field_10293)
    );

    public static boolean hasCropDiet(class_1299<?> type) {
        return CROP_DIET.containsKey(type);
    }

    public static boolean isAllowedCrop(class_1299<?> type, class_2248 block) {
        Set<class_2248> allowed = CROP_DIET.get(type);
        // A type with no entry gets null from get, so it is allowed no crop at all.
        return allowed != null && allowed.contains(block);
    }

    public static void init() {
        ModBlocks.init();
        ModCreativeTabs.init();
    }
}
