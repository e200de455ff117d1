/*
 * Makes method_9695 on class_2302 return true when the supporting state's block is
 * ModBlocks.ANIMAL_FARMLAND, and leaves the vanilla check to decide for any other block.
 */
package net.drameto.autofeedanimals.mixin;

import net.minecraft.class_1922;
import net.minecraft.class_2302;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.drameto.autofeedanimals.ModBlocks;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * This mixin allows crop blocks to be planted on our animal farmland block.
 */
@Mixin(class_2302.class)
public abstract class CropBlockMixin {

    @Inject(method = "method_9695", at = @At("HEAD"), cancellable = true) // mayPlaceOn
    private void autofeedanimals$mayPlaceOn(class_2680 state, class_1922 level, class_2338 pos,
            CallbackInfoReturnable<Boolean> cir) {
        // Comparing the block from method_26204 means every state of the farmland block qualifies,
        // whatever its properties.
        if (state.method_26204() == ModBlocks.ANIMAL_FARMLAND.get()) {
            // Setting a return value in this cancellable HEAD injection cancels the original
            // method, so the vanilla check is skipped.
            cir.setReturnValue(true);
        }
    }
}
