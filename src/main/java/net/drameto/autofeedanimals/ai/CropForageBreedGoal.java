/*
 * Adapts AnimalCropManager to a class_1352 goal. method_6264 always returns true, and each
 * method_6268 call forwards to the manager's tick for the held animal.
 */
package net.drameto.autofeedanimals.ai;

import net.minecraft.class_1352;
import net.minecraft.class_1429;

public final class CropForageBreedGoal extends class_1352 {
    private final class_1429 animal;

    public CropForageBreedGoal(class_1429 animal) {
        this.animal = animal;
    }

    @Override
    public boolean method_6264() {
        return true;
    }

    @Override
    public void method_6268() {
        AnimalCropManager.tick(animal);
    }
}
