/*
 * Checks the level-completion screen on its two ways out. Each test sets the static
 * ActivityUnlockImg.currentLevel and seeds LevelData.unlocked[0] with 1 before building the
 * screen. The seed then shows whether the screen kept progress (level 1, via the button) or wiped
 * it (level 3, via back).
 */
package com.telnotor.touchongirl.sexygirl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CompletionScreenTest {

    @Test
    public void buttonAfterFirstLevelReturnsOkAndKeepsProgress() {
        // Level 1 is not the last level, so the test expects the seeded flag to survive.
        ActivityUnlockImg.currentLevel = 1;
        LevelData.unlocked[0] = 1;
        ActivityLevelCompelted screen = Robolectric.setupActivity(ActivityLevelCompelted.class);
        screen.findViewById(R.id.level_button).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertTrue(screen.isFinishing());
        assertEquals(1, (int) LevelData.unlocked[0]);
    }

    @Test
    public void backAfterThirdLevelReturnsToTheGridWithProgressReset() {
        ActivityUnlockImg.currentLevel = 3;
        LevelData.unlocked[0] = 1;
        ActivityLevelCompelted screen = Robolectric.setupActivity(ActivityLevelCompelted.class);
        screen.onBackPressed();

        // Back starts no activity; the grid shows again only because this screen finishes.
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertTrue(screen.isFinishing());
        assertEquals(0, (int) LevelData.unlocked[0]);
    }
}
