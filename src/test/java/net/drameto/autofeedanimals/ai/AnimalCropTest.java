/*
 * Drives the mod's crop feeding tick by tick. An adult animal whose diet includes a fully grown
 * crop standing on animal farmland eats it, which resets the crop to age 0, then falls in love and
 * waits out a cooldown before feeding again. The helpers plant a crop above a floor block, place
 * an animal a few blocks along x and alternate level.tick() with the animal's aiStep. Because
 * method_6482 is true only while inLove is 0 or less, a false result is read as being in love.
 */
package net.drameto.autofeedanimals.ai;

import static org.junit.jupiter.api.Assertions.*;

import net.drameto.autofeedanimals.AutoFeedAnimals;
import net.drameto.autofeedanimals.ModBlocks;
import net.fabricmc.loader.StandInLoader;
import net.minecraft.*;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class AnimalCropTest {
    /**
     * Crops sit at y 1, with their floor block at y 0 directly below.
     */
    private static final class_2338 CROP = new class_2338(0, 1, 0);
    /**
     * Filled only after the main entrypoints have run, since the register entry holds nothing
     * before that.
     */
    private static class_2248 animalFarmland;

    @BeforeAll
    static void load() throws Exception {
        StandInLoader.runEntrypoints("main");
        animalFarmland = ModBlocks.ANIMAL_FARMLAND.get();
    }

    /**
     * The crop block is cast to class_2302, so passing a block that is not a crop throws
     * ClassCastException.
     */
    private static void plant(class_1937 level, class_2338 pos, class_2248 floor, class_2248 crop, int age) {
        level.method_8652(pos.method_10074(), floor.method_9564(), 3);
        level.method_8652(pos, ((class_2302) crop).method_9828(age), 3);
    }

    private static int age(class_1937 level, class_2338 pos) {
        // Reading AGE from a block without that property, such as air, unboxes a null and throws
        // NullPointerException.
        return level.method_8320(pos).method_11654(class_2302.AGE);
    }

    // The host's part: each tick advances the level's time, then calls the animal's aiStep.
    private static class_1429 run(class_1937 level, class_1429 animal, int ticks) {
        // The level ticks before aiStep, so the animal always sees the game time already advanced;
        // in the first pass it sees time 1.
        for (int i = 0; i < ticks; i++) {
            level.tick();
            animal.method_6007();
        }
        return animal;
    }

    private static class_1429 animal(class_1937 level, class_1299<?> type, int x) {
        // The animal stands level with the crop, offset along x; navigation only ever steps it
        // into air.
        return new class_1429(type, level, CROP.method_10069(x, 0, 0));
    }

    private static boolean feeds(class_1937 level, class_1299<?> type, int animalAge, class_2248 floor, class_2248 crop, int cropAge) {
        plant(level, CROP, floor, crop, cropAge);
        class_1429 animal = animal(level, type, 2);
        animal.setAge(animalAge);
        // Returns true when the animal is in love after 600 ticks, that is, when it fed at some
        // point during the run.
        return !run(level, animal, 600).method_6482();
    }

    @Test
    void cowHarvestsReplantsBreedsThenCoolsDown() {
        class_3218 level = new class_3218();
        plant(level, CROP, animalFarmland, class_2246.field_10293, 7);
        class_1429 cow = run(level, animal(level, class_1299.field_6085, 2), 200);
        assertEquals(0, age(level, CROP));
        assertFalse(cow.method_6482());

        class_2338 second = CROP.method_10069(0, 0, 1);
        plant(level, second, animalFarmland, class_2246.field_10293, 7);
        // After 200 + 5800 = 6000 ticks the second grown crop is still untouched, because the cow
        // is still cooling down.
        run(level, cow, 5800);
        assertEquals(7, age(level, second));
        // The second crop is eaten by tick 6300, so the cooldown ends between these two checks.
        run(level, cow, 300);
        assertEquals(0, age(level, second));
    }

    @Test
    void onlyAdultsFeedOnGrownCropsOfTheirDietOnAnimalFarmlandOnTheServer() {
        // In order, the expected rejections are: vanilla farmland as the floor, a crop at age 6, a
        // type whose diet lacks wheat, a baby (age -1), a type without any diet, and a client
        // level.
        assertFalse(feeds(new class_3218(), class_1299.field_6085, 0, class_2246.field_10362, class_2246.field_10293, 7));
        assertFalse(feeds(new class_3218(), class_1299.field_6085, 0, animalFarmland, class_2246.field_10293, 6));
        assertFalse(feeds(new class_3218(), class_1299.field_6093, 0, animalFarmland, class_2246.field_10293, 7));
        // The same type that ignores wheat does feed on the field_10609 crop.
        assertTrue(feeds(new class_3218(), class_1299.field_6093, 0, animalFarmland, class_2246.field_10609, 7));
        assertFalse(feeds(new class_3218(), class_1299.field_6085, -1, animalFarmland, class_2246.field_10293, 7));
        assertFalse(feeds(new class_3218(), new class_1299<>(), 0, animalFarmland, class_2246.field_10293, 7));
        assertFalse(feeds(new class_1937(true), class_1299.field_6085, 0, animalFarmland, class_2246.field_10293, 7));
    }

    @Test
    void theNearestCropIsTakenAndATargetThatTurnsInvalidOrUnreachableIsDropped() {
        class_3218 level = new class_3218();
        // The cow starts at x 2, so the crops at x -1, 3 and 6 lie 3, 1 and 4 blocks away. Only
        // the crop at x 3, the nearest, is expected to be eaten.
        for (int x : new int[] {-1, 3, 6}) plant(level, CROP.method_10069(x, 0, 0), animalFarmland, class_2246.field_10293, 7);
        run(level, animal(level, class_1299.field_6085, 2), 200);
        assertEquals(7, age(level, CROP.method_10069(-1, 0, 0)));
        assertEquals(0, age(level, CROP.method_10069(3, 0, 0)));
        assertEquals(7, age(level, CROP.method_10069(6, 0, 0)));

        class_3218 walking = new class_3218();
        plant(walking, CROP, animalFarmland, class_2246.field_10293, 7);
        class_1429 cow = animal(walking, class_1299.field_6085, 8);
        // The do-while runs at least one tick, then keeps stepping until game time plus the entity
        // id is a multiple of SCAN_INTERVAL. At that point the floor is swapped to vanilla
        // farmland, so the target chosen from x 8 becomes invalid and must be dropped instead of
        // eaten.
        do run(walking, cow, 1); while ((walking.method_8510() + cow.method_5628()) % AutoFeedAnimals.SCAN_INTERVAL != 0);
        walking.method_8652(CROP.method_10074(), class_2246.field_10362.method_9564(), 3);
        assertTrue(run(walking, cow, 50).method_6482());
        assertEquals(7, age(walking, CROP));

        class_3218 fenced = new class_3218();
        plant(fenced, CROP.method_10069(5, 0, 0), animalFarmland, class_2246.field_10293, 7);
        // The vanilla farmland block at x 1 is not air, so the cow starting at x 2 cannot step
        // toward the nearer crop at x 0. It is still expected to feed, leaving the crop at x 5,
        // three blocks away, as its option.
        fenced.method_8652(CROP.method_10069(1, 0, 0), class_2246.field_10362.method_9564(), 3);
        assertTrue(feeds(fenced, class_1299.field_6085, 0, animalFarmland, class_2246.field_10293, 7));
    }

    @Test
    void theGoalCanAlwaysRunAndItsTickDrivesTheCycle() {
        class_3218 level = new class_3218();
        plant(level, CROP, animalFarmland, class_2246.field_10293, 7);
        class_1429 cow = animal(level, class_1299.field_6085, 1);
        CropForageBreedGoal goal = new CropForageBreedGoal(cow);
        // The goal's canUse is expected to report true with no preconditions. Its tick alone,
        // without any aiStep, must eat and replant the crop and set love, which works here because
        // the cow starts only one block from the crop.
        assertTrue(goal.method_6264());
        for (int i = 0; i < 200; i++) {
            level.tick();
            goal.method_6268();
        }
        assertEquals(0, age(level, CROP));
        assertFalse(cow.method_6482());
    }

    @Test
    void dietQueries() {
        assertTrue(AutoFeedAnimals.hasCropDiet(class_1299.field_6132));
        // The field_6132 type is expected to have a crop diet that accepts the field_10341 crop,
        // while field_6140 rejects wheat. A freshly made type has no diet and allows no crop.
        assertTrue(AutoFeedAnimals.isAllowedCrop(class_1299.field_6132, class_2246.field_10341));
        assertFalse(AutoFeedAnimals.isAllowedCrop(class_1299.field_6140, class_2246.field_10293));
        assertFalse(AutoFeedAnimals.hasCropDiet(new class_1299<>()));
        assertFalse(AutoFeedAnimals.isAllowedCrop(new class_1299<>(), class_2246.field_10293));
    }
}
