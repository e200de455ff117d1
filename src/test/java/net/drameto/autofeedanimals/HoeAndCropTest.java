/*
 * Checks that a hoe used on vanilla farmland in a server level turns it into the mod's animal
 * farmland, keeping the moisture and costing the hoe one point of damage. It also checks that a
 * client level, a missing player and an already converted block each get their own outcome, and
 * that wheat stands on either kind of farmland but not on air. The main entrypoints run once
 * before all tests so that ModBlocks.ANIMAL_FARMLAND can be fetched. Every test builds its own
 * level, so block changes never carry over from one test to another.
 */
package net.drameto.autofeedanimals;

import static org.junit.jupiter.api.Assertions.*;

import net.fabricmc.loader.StandInLoader;
import net.minecraft.*;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class HoeAndCropTest {
    private static final class_2338 GROUND = new class_2338(0, 0, 0);

    @BeforeAll
    static void load() throws Exception {
        // runEntrypoints does nothing for a kind that has already run, so other test classes in
        // the same JVM can call it too; it must come before any ModBlocks entry is read.
        StandInLoader.runEntrypoints("main");
    }

    /**
     * Places the block at GROUND with moisture 5, then uses the stack's hoe on that position with
     * the main hand; a null player is passed through unchanged.
     */
    private static class_1269 hoe(class_1937 level, class_2248 block, class_1657 player, class_1799 stack) {
        level.method_8652(GROUND, block.method_9564().method_11657(class_2344.field_11009, 5), 3);
        return ((class_1794) stack.item()).method_7884(new class_1838(level, player, stack, GROUND, class_1268.field_5808));
    }

    private static class_1799 hoeStack() {
        return new class_1799(new class_1794(new class_1792.class_1793()));
    }

    @Test
    void hoeTurnsFarmlandIntoAnimalFarmlandKeepingMoisture() {
        class_3218 level = new class_3218();
        class_1799 stack = hoeStack();
        assertEquals(class_1269.CONSUME, hoe(level, class_2246.field_10362, new class_1657(), stack));
        class_2680 state = level.method_8320(GROUND);
        assertSame(ModBlocks.ANIMAL_FARMLAND.get(), state.method_26204());
        assertEquals(5, state.method_11654(class_2344.field_11009));
        assertEquals(1, stack.damage());
    }

    @Test
    void hoeOnClientWithoutPlayerOrOnOtherBlocks() {
        class_1937 client = new class_1937(true);
        // The conversion is expected on the server side only: the client gets SUCCESS and its
        // farmland stays vanilla.
        assertEquals(class_1269.SUCCESS, hoe(client, class_2246.field_10362, new class_1657(), hoeStack()));
        assertSame(class_2246.field_10362, client.method_8320(GROUND).method_26204());

        class_3218 level = new class_3218();
        class_1799 stack = hoeStack();
        assertEquals(class_1269.CONSUME, hoe(level, class_2246.field_10362, null, stack));
        assertSame(ModBlocks.ANIMAL_FARMLAND.get(), level.method_8320(GROUND).method_26204());
        // With no player the block still converts, but nobody is charged, so the damage stays 0.
        assertEquals(0, stack.damage());
        // A second use on animal farmland is expected to PASS, so only vanilla farmland is
        // converted.
        assertEquals(class_1269.PASS, hoe(level, ModBlocks.ANIMAL_FARMLAND.get(), new class_1657(), stack));
    }

    @Test
    void cropsStayOnAnimalFarmlandAndVanillaFarmlandOnly() {
        class_3218 level = new class_3218();
        class_2680 wheat = class_2246.field_10293.method_9564();
        class_2338 above = GROUND.method_10069(0, 1, 0);
        level.method_8652(GROUND, ModBlocks.ANIMAL_FARMLAND.get().method_9564(), 3);
        assertTrue(wheat.method_26184(level, above));
        level.method_8652(GROUND, class_2246.field_10362.method_9564(), 3);
        assertTrue(wheat.method_26184(level, above));
        level.method_22352(GROUND, false);
        assertFalse(wheat.method_26184(level, above));
    }
}
