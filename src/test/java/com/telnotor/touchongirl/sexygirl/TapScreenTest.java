/*
 * Checks the tap screen for cell 3 of level 2, which maps to slot 12 of the 27-slot
 * LevelData.unlocked. Two covers each carry a tap counter. Tapping a cover or its counter text
 * exactly that many times hides the cover. The slot flips to 1 only after both counters reach
 * zero, in either order. Before each test, the static array is rebuilt with zeros so flags set by
 * other tests do not carry over.
 */
package com.telnotor.touchongirl.sexygirl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class TapScreenTest {

    private FinalDetailActivity screen;

    @Before
    public void openLevelTwoCellThree() {
        // Replacing the array, not just refilling it, also undoes tests that swapped in their own
        // array.
        LevelData.unlocked = new Integer[27];
        Arrays.fill(LevelData.unlocked, 0);
        // The expected slot is LEVEL 1 times 9 plus posInt 3, which gives 12. The test expects the
        // image tuch13 to be shown for it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FinalDetailActivity.class)
                .putExtra("posInt", 3).putExtra("LEVEL", 1);
        screen = Robolectric.buildActivity(FinalDetailActivity.class, intent).setup().get();
    }

    private static void tap(View view, int times) {
        for (int i = 0; i < times; i++) {
            view.performClick();
        }
    }

    @Test
    public void tappingBothCoversToZeroUnlocksTheImage() {
        ImageView image = screen.findViewById(R.id.main);
        assertEquals(R.drawable.tuch13, shadowOf(image.getDrawable()).getCreatedFromResId());
        // The counters are static and vary between runs, so the test accepts ranges and reads the
        // exact counts to know how many taps to make.
        assertTrue(FinalDetailActivity.topCount >= 15 && FinalDetailActivity.topCount <= 18);
        assertTrue(FinalDetailActivity.bottomCount >= 18 && FinalDetailActivity.bottomCount <= 23);

        tap(screen.findViewById(R.id.viewTop), FinalDetailActivity.topCount);
        assertEquals(View.GONE, screen.findViewById(R.id.viewTop).getVisibility());
        // One cover at zero is not enough, so slot 12 stays 0.
        assertEquals(0, (int) LevelData.unlocked[12]);

        tap(screen.findViewById(R.id.viewBottom), FinalDetailActivity.bottomCount);
        assertEquals(View.GONE, screen.findViewById(R.id.viewBottom).getVisibility());
        assertEquals(1, (int) LevelData.unlocked[12]);
    }

    @Test
    public void tappingBothCountersToZeroUnlocksTheImage() {
        // The order is reversed here and the text views are tapped instead of the covers. Tapping
        // txtTop is expected to hide viewTop as well.
        tap(screen.findViewById(R.id.txtBottom), FinalDetailActivity.bottomCount);
        tap(screen.findViewById(R.id.txtTop), FinalDetailActivity.topCount);
        assertEquals(View.GONE, screen.findViewById(R.id.viewTop).getVisibility());
        assertEquals(1, (int) LevelData.unlocked[12]);
    }
}
