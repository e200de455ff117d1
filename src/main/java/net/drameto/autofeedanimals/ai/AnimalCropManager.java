/*
 * Drives a per-animal state machine: an eligible animal walks to a crop on animal farmland whose
 * method_9825 check passes, breaks it, replants it, then calls method_6480 and starts a long
 * cooldown. CropForageBreedGoal calls tick for its animal. tick keeps each animal's AnimalState in
 * a weak map, counts down the cooldown while idle and dispatches by mode. Each call advances at
 * most one stage, so harvest, replant and breed take three consecutive ticks. Crops not reached in
 * time are skipped by later scans until a scan finds nothing else.
 */
package net.drameto.autofeedanimals.ai;

import java.util.HashSet;
import java.util.Set;
import java.util.WeakHashMap;

import net.minecraft.class_1429;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2302;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.drameto.autofeedanimals.AutoFeedAnimals;
import net.drameto.autofeedanimals.ModBlocks;

public final class AnimalCropManager {
    private AnimalCropManager() {
    }

    /**
     * Weak keys let an animal's state drop out once nothing else references the animal, with no
     * explicit cleanup.
     */
    private static final WeakHashMap<class_1429, AnimalState> STATES = new WeakHashMap<>();

    public static void tick(class_1429 animal) {
        class_1937 level = animal.method_37908();
        if (level.method_8608()) {
            return;
        }

        if (animal.method_5618() != 0) {
            return;
        }

        if (!AutoFeedAnimals.hasCropDiet(animal.method_5864())) {
            return;
        }

        AnimalState state = STATES.computeIfAbsent(animal, k -> new AnimalState());

        // The cooldown counts down only in IDLE, so the 6000 set by breed delays the next search
        // by 6000 ticks.
        if (state.cooldownTicks > 0 && state.mode == Mode.IDLE) {
            state.cooldownTicks--;
            return;
        }

        if (state.mode == Mode.IDLE) {
            // Only start searching if animal actually wants to breed
            if (!animal.method_6482()) {
                return;
            }
            tryFindTarget(animal, state);
        } else if (state.mode != Mode.WALKING && state.mode != Mode.HARVESTING ||
                state.targetPos != null && isTargetValid(animal, state.targetPos)) {
            switch (state.mode) {
                case WALKING -> moveToTarget(animal, state);
                case HARVESTING -> harvestTarget(animal, state);
                case REPLANTING -> replantTarget(animal, state);
                case BREEDING -> breed(animal, state);
                default -> state.reset();
            }
        } else {
            state.reset();
        }
    }

    private static void tryFindTarget(class_1429 animal, AnimalState state) {
        long gameTick = animal.method_37908().method_8510();
        // Adding method_5628 staggers scans between animals. With a value of 37, the sum is a
        // multiple of 100 at game ticks 63, 163, 263 and so on, so each animal scans at most once
        // per interval.
        if ((gameTick + animal.method_5628()) % AutoFeedAnimals.SCAN_INTERVAL != 0) {
            return;
        }

        class_2338 origin = animal.method_24515();
        int radius = AutoFeedAnimals.SCAN_RADIUS;
        int yRadius = AutoFeedAnimals.SCAN_Y_RADIUS;
        class_2338 bestPos = null;
        double bestDist = Double.MAX_VALUE;

        class_1937 level = animal.method_37908();
        // The matching crop with the lowest method_10262 value wins, and crops in unreachable are
        // skipped. On a tie, strict < keeps whichever was found first in iteration order.
        for (class_2338 pos : class_2338.method_10097(origin.method_10069(-radius, -yRadius, -radius), origin.method_10069(radius, yRadius, radius))) {
            if (!level.method_8477(pos)) continue;

            class_2680 blockState = level.method_8320(pos);
            class_2248 block = blockState.method_26204();
            if (block instanceof class_2302 cropBlock
                    && AutoFeedAnimals.isAllowedCrop(animal.method_5864(), block)
                    && cropBlock.method_9825(blockState)) {
                if (isOnAnimalFarmland(level, pos) && !state.unreachable.contains(pos)) {
                    double dist = pos.method_10262(origin);
                    if (dist < bestDist) {
                        bestDist = dist;
                        bestPos = pos.method_10062();
                    }
                }
            }
        }

        if (bestPos != null) {
            state.targetPos = bestPos;
            state.mode = Mode.WALKING;
        } else {
            // With no other target, given-up crops are tried again.
            state.unreachable.clear();
        }
    }

    /**
     * Repeats the scan's crop checks except the unreachable set. A crop that was broken, swapped
     * or left without animal farmland therefore ends the attempt on the next tick.
     */
    private static boolean isTargetValid(class_1429 animal, class_2338 pos) {
        class_1937 level = animal.method_37908();
        if (!level.method_8477(pos)) {
            return false;
        }

        class_2680 blockState = level.method_8320(pos);
        class_2248 block = blockState.method_26204();
        if (block instanceof class_2302 cropBlock) {
            if (!AutoFeedAnimals.isAllowedCrop(animal.method_5864(), block)) {
                return false;
            }
            if (!cropBlock.method_9825(blockState)) {
                return false;
            }
            return isOnAnimalFarmland(level, pos);
        }
        return false;
    }

    /**
     * Compares the block under the crop (method_10074) with the registered ANIMAL_FARMLAND block
     * by identity.
     */
    private static boolean isOnAnimalFarmland(class_1937 level, class_2338 cropPos) {
        class_2680 below = level.method_8320(cropPos.method_10074());
        return below.method_26204() == ModBlocks.ANIMAL_FARMLAND.get();
    }

    private static void moveToTarget(class_1429 animal, AnimalState state) {
        class_2338 pos = state.targetPos;
        if (pos == null) {
            state.reset();
            return;
        }

        // A target not reached in time, e.g. behind a fence, is given up and skipped by scans.
        if (++state.walkTicks > AutoFeedAnimals.WALK_TIMEOUT_TICKS) {
            state.unreachable.add(pos);
            state.reset();
            return;
        }

        animal.method_5942().method_6337(pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5, 1.0);

        double dist = animal.method_24515().method_10262(pos);
        // The animal switches to harvesting once method_10262 from its position to the crop is at
        // most 2.0.
        if (dist <= 2.0) {
            state.mode = Mode.HARVESTING;
        }
    }

    private static void harvestTarget(class_1429 animal, AnimalState state) {
        if (!(animal.method_37908() instanceof class_3218 serverLevel)) {
            state.reset();
            return;
        }

        class_2338 pos = state.targetPos;
        if (pos == null) {
            state.reset();
            return;
        }

        class_2680 blockState = serverLevel.method_8320(pos);
        class_2248 block = blockState.method_26204();
        if (block instanceof class_2302 cropBlock && cropBlock.method_9825(blockState)) {
            serverLevel.method_22352(pos, false);
            // The broken crop's block is kept so that replanting restores the same kind.
            state.cachedCrop = cropBlock;
            state.mode = Mode.REPLANTING;
        } else {
            state.reset();
        }
    }

    private static void replantTarget(class_1429 animal, AnimalState state) {
        if (!(animal.method_37908() instanceof class_3218 serverLevel)) {
            state.reset();
            return;
        }

        class_2338 pos = state.targetPos;
        class_2302 cropBlock = state.cachedCrop;
        if (pos == null || cropBlock == null) {
            state.reset();
            return;
        }

        class_2680 replanted = cropBlock.method_9828(0);
        // The method_9828(0) state is placed only if method_26184 accepts it at that position.
        // Either way, the animal moves on to BREEDING.
        if (replanted.method_26184(serverLevel, pos)) {
            serverLevel.method_8652(pos, replanted, 3);
        }

        state.mode = Mode.BREEDING;
    }

    private static void breed(class_1429 animal, AnimalState state) {
        animal.method_6480(null);
        // reset leaves cooldownTicks untouched, so the value set here carries into IDLE.
        state.cooldownTicks = AutoFeedAnimals.COOLDOWN_TICKS;
        state.reset();
    }

    private enum Mode {
        IDLE, WALKING, HARVESTING, REPLANTING, BREEDING
    }

    /**
     * reset clears only the mode and the target fields. cooldownTicks and unreachable persist
     * across attempts, and unreachable is emptied only by a scan that finds no target.
     */
    private static final class AnimalState {
        private Mode mode = Mode.IDLE;
        private class_2338 targetPos;
        private class_2302 cachedCrop;
        private int cooldownTicks;
        private int walkTicks;
        private final Set<class_2338> unreachable = new HashSet<>();

        private void reset() {
            walkTicks = 0;
            targetPos = null;
            cachedCrop = null;
            mode = Mode.IDLE;
        }
    }
}
