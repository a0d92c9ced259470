/*
 * Hooks the start of two stack methods so that a stack carrying the infinity enchantment is not
 * used up. The method_7934 call is cancelled outright. The method_7971 call instead returns a copy
 * of the requested amount while the original stays untouched. Both hooks rely on isInfiniteUsage,
 * which first checks the enchantment and then walks the current thread's stack trace, letting
 * normal consumption happen when a container screen, item drop or hopper frame is present.
 */
package com.example.unlimiteditems.mixin;

import net.minecraft.class_1799;
import net.minecraft.class_9304;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1799.class)
public abstract class ItemStackMixin {

    @Inject(method = "method_7934(I)V", at = @At("HEAD"), cancellable = true)
    private void cancelDecrementIfInfinity(int amount, CallbackInfo ci) {
        class_1799 self = (class_1799) (Object) this;
        // Empty stacks skip the check, so the original method runs.
        if (self.method_7960()) return;

        if (isInfiniteUsage(self)) {
            ci.cancel();
        }
    }

    @Inject(method = "method_7971(I)Lnet/minecraft/class_1799;", at = @At("HEAD"), cancellable = true)
    private void cancelSplitIfInfinity(int amount, CallbackInfoReturnable<class_1799> cir) {
        class_1799 self = (class_1799) (Object) this;
        if (self.method_7960()) return;

        if (isInfiniteUsage(self)) {
            // Example: taking 16 from a stack of 64 returns a new stack of 16 and leaves the
            // original at 64.
            class_1799 copy = self.method_7972();
            copy.method_7939(amount);
            cir.setReturnValue(copy);
        }
    }

    /**
     * Returns true only when some infinity-named entry has a level above 0 and no frame on the
     * call stack matches the exclusion list.
     */
    private boolean isInfiniteUsage(class_1799 self) {
        boolean hasInfinity = false;

        try {
            class_9304 enchantments = self.method_58657();
            if (enchantments != null && !enchantments.method_57543()) {
                for (var entry : enchantments.method_57534()) {
                    if (entry.method_55840().contains("unlimiteditems:infinity")) {
                        if (enchantments.method_57536(entry) > 0) {
                            hasInfinity = true;
                            break;
                        }
                    }
                }
            }
        } catch (Throwable t) {
            // If reading the enchantments throws, this falls back to searching the text form of
            // the stack's components for the key.
            if (self.method_57353().toString().contains("unlimiteditems:infinity")) hasInfinity = true;
        }

        if (!hasInfinity) return false;

        // Bei Inventar-Aktionen, Drops und Trichtern wird normal verbraucht
        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        // Both descriptive names and class_ or method_ names are checked, and a single matching
        // frame anywhere on the trace is enough to return false.
        for (StackTraceElement element : stackTrace) {
            String className = element.getClassName();

            if (className.contains("ScreenHandler") ||
                    className.contains("class_1703") ||
                    element.getMethodName().contains("dropItem") ||
                    element.getMethodName().contains("method_7332") ||
                    className.contains("ItemScatterer") ||
                    className.contains("class_1264") ||
                    className.contains("Hopper") ||
                    className.contains("class_2614")
            ) {
                return false;
            }
        }

        return true;
    }
}
