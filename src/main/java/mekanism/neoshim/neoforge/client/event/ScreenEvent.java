/*
 * Carries a screen change through the event bus: listeners may swap the screen to open or cancel
 * the change, and the poster reads both back after posting.
 */
package mekanism.neoshim.neoforge.client.event;

import net.minecraft.client.gui.screens.Screen;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.ICancellableEvent;
import org.jetbrains.annotations.Nullable;

public abstract class ScreenEvent extends Event {

    /** Posted before a screen opens; cancel it to keep the current screen. */
    public static class Opening extends ScreenEvent implements ICancellableEvent {
        private final Screen currentScreen;
        /**
         * Not final so listeners can replace it; whatever it holds once posting ends is the screen
         * the poster should open.
         */
        private Screen newScreen;

        public Opening(@Nullable Screen currentScreen, Screen newScreen) {
            this.currentScreen = currentScreen;
            this.newScreen = newScreen;
        }

        @Nullable
        public Screen getCurrentScreen() {
            return currentScreen;
        }

        public Screen getNewScreen() {
            return newScreen;
        }

        public void setNewScreen(Screen newScreen) {
            this.newScreen = newScreen;
        }
    }
}
