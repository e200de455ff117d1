/*
 * Runs AnimalCropManager.tick on each class_1429 when its method_6007 finishes, injecting at the
 * tail so the vanilla logic runs first.
 */
package net.drameto.autofeedanimals.mixin;

import net.minecraft.class_1429;
import net.drameto.autofeedanimals.ai.AnimalCropManager;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1429.class)
public abstract class AnimalMixin {

    @Inject(method = "method_6007", at = @At("TAIL")) // aiStep
    private void autofeedanimals$aiStep(CallbackInfo ci) {
        // Casting through Object satisfies the compiler, because at runtime this is the class_1429
        // instance.
        AnimalCropManager.tick((class_1429) (Object) this);
    }
}
