package mekanism.fabric.mixin.client;

import mekanism.neoshim.neoforge.client.event.ScreenEvent;
import mekanism.neoshim.neoforge.common.NeoForge;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Posts a {@code ScreenEvent.Opening} event on the NeoForge event bus whenever
 * {@link Minecraft#setScreen(Screen)} is called with a non-null screen.
 *
 * If a listener cancels the event, the screen change is cancelled. If a listener replaces the
 * screen, the original call is cancelled and {@code setScreen} is called again with the
 * replacement, without posting the event a second time.
 */
@Mixin(Minecraft.class)
public abstract class MinecraftSetScreenMixin {

    @Shadow
    @Nullable
    public Screen screen;

    @Unique
    private boolean mekanism$redirecting;

    @Inject(method = "setScreen", at = @At("HEAD"), cancellable = true)
    private void mekanism$opening(@Nullable Screen newScreen, CallbackInfo ci) {
        // Closing a screen with null posts no event.
        if (newScreen == null || mekanism$redirecting) {
            return;
        }
        // this.screen is still the screen being replaced, since this runs before setScreen assigns
        // it.
        var event = NeoForge.EVENT_BUS.post(new ScreenEvent.Opening(this.screen, newScreen));
        if (event.isCanceled()) {
            ci.cancel();
        } else if (event.getNewScreen() != newScreen) {
            // Cancelling stops the original call from applying newScreen; the nested setScreen
            // below then opens the listener's screen instead.
            ci.cancel();
            // Set before the nested call so the HEAD check returns early and the event is not
            // posted again for the replacement.
            mekanism$redirecting = true;
            try {
                ((Minecraft) (Object) this).setScreen(event.getNewScreen());
            } finally {
                // Reset in finally so an exception from the nested call cannot leave later
                // setScreen calls skipping the event.
                mekanism$redirecting = false;
            }
        }
    }
}
