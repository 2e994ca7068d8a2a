/*
 * Checks that a single Opening listener can leave, replace or cancel an opening, as seen through
 * the event that post returns.
 */
package mekanism.neoshim;

import static org.junit.Assert.*;

import mekanism.neoshim.neoforge.client.event.ScreenEvent;
import mekanism.neoshim.neoforge.common.NeoForge;
import net.minecraft.client.gui.screens.Screen;
import org.junit.Test;

public class ScreenEventTest {
    @Test
    public void listenerLeavesReplacesOrCancelsTheOpening() {
        Screen kept = new Screen(), replaced = new Screen(), replacement = new Screen(), cancelled = new Screen();
        // Both checks run in order on the same event, so a screen swapped in by the first is what
        // the second compares against.
        NeoForge.EVENT_BUS.addListener(ScreenEvent.Opening.class, event -> {
            if (event.getNewScreen() == replaced) event.setNewScreen(replacement);
            if (event.getNewScreen() == cancelled) event.setCanceled(true);
        });
        // Neither check matches kept, so the event comes back unchanged and not cancelled.
        ScreenEvent.Opening left = NeoForge.EVENT_BUS.post(new ScreenEvent.Opening(null, kept));
        assertFalse(left.isCanceled());
        assertSame(kept, left.getNewScreen());
        assertSame(replacement, NeoForge.EVENT_BUS.post(new ScreenEvent.Opening(kept, replaced)).getNewScreen());
        assertTrue(NeoForge.EVENT_BUS.post(new ScreenEvent.Opening(kept, cancelled)).isCanceled());
    }
}
