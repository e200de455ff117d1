/*
 * Takes over method_7884 on class_1794 when the clicked block is class_2246.field_10362, turning
 * it into ModBlocks.ANIMAL_FARMLAND and keeping its class_2344.field_11009 value. On the server it
 * also damages the used item, and on both sides it cancels the vanilla handling. Clicks on other
 * blocks fall through to the original method.
 */
package net.drameto.autofeedanimals.mixin;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1304;
import net.minecraft.class_1794;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2344;
import net.minecraft.class_2680;
import net.drameto.autofeedanimals.ModBlocks;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1794.class)
public abstract class HoeItemMixin {

    @Inject(method = "method_7884", at = @At("HEAD"), cancellable = true) // useOn
    private void autofeedanimals$useOn(class_1838 context, CallbackInfoReturnable<class_1269> cir) {
        final class_1937 level = context.method_8045();
        final class_2338 pos = context.method_8037();
        final class_2680 state = level.method_8320(pos);

        if (state.method_26204() != class_2246.field_10362) {
            return;
        }

        class_2680 farmland = ModBlocks.ANIMAL_FARMLAND.get().method_9564();
        // States without this property keep the default value of the farmland block.
        if (state.method_28498(class_2344.field_11009)) {
            farmland = farmland.method_11657(class_2344.field_11009, state.method_11654(class_2344.field_11009));
        }

        // The block change and item damage happen only when method_8608 is false.
        if (!level.method_8608()) {
            level.method_8652(pos, farmland, 3);
            // With no entity in the context there is nothing to pass to method_7970, so no damage
            // is applied.
            if (context.method_8036() != null) {
                // Hand field_5808 maps to slot field_6173, and any other hand maps to field_6171.
                context.method_8041().method_7970(1, context.method_8036(),
                        context.method_20287() == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171);
            }
        }

        // Both sides reach this line, so the vanilla method is cancelled even on the client, with
        // method_29236 fed the method_8608 flag.
        cir.setReturnValue(class_1269.method_29236(level.method_8608()));
    }
}
