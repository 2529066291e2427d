/*
 * Exercises the level grid in ActivityUnlockImg. Progress lives in the SharedPreferences file
 * "ActivityUnlockImg": "Product_Favorite" holds a Gson JSON array of 27 Integer flags, nine per
 * level, and "LEVEL" holds the stored level. The grid shows the nine cells of the level it is
 * given, and a cell click opens FinalDetailActivity. When all nine flags of a level are 1, the
 * stored LEVEL advances, a toast shows and the completion screen opens. After the third level,
 * progress is wiped and the grid then saves the wiped array.
 */
package com.telnotor.touchongirl.sexygirl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;

import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class UnlockGridTest {

    private SharedPreferences preferences;

    @Before
    public void resetProgress() {
        LevelData.unlocked = new Integer[27];
        Arrays.fill(LevelData.unlocked, 0);
        preferences = RuntimeEnvironment.getApplication()
                .getSharedPreferences("ActivityUnlockImg", Context.MODE_PRIVATE);
    }

    /**
     * setup runs create, start and resume, so the cells are laid out and any completion check on
     * resume has already run.
     */
    private ActivityController<ActivityUnlockImg> grid(int level) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityUnlockImg.class);
        return Robolectric.buildActivity(ActivityUnlockImg.class, intent.putExtra("levelInt", level)).setup();
    }

    private void unlock(int from, int to) {
        for (int i = from; i < to; i++) {
            LevelData.unlocked[i] = 1;
        }
    }

    @Test
    public void gridShowsChosenLevelFromStoredProgress() {
        Integer[] stored = new Integer[27];
        Arrays.fill(stored, 0);
        // Slot 9 is level 1, cell 0 (1 times 9 plus 0). Cell 0 is therefore expected to show
        // tuch10, and cell 1 to show no image but the lock background.
        stored[9] = 1;
        preferences.edit().putString("Product_Favorite", new Gson().toJson(stored)).commit();

        GridView cells = grid(1).get().findViewById(R.id.gridView);

        assertEquals(9, cells.getChildCount());
        ImageView unlocked = (ImageView) cells.getChildAt(0);
        assertEquals(R.drawable.tuch10, shadowOf(unlocked.getDrawable()).getCreatedFromResId());
        ImageView locked = (ImageView) cells.getChildAt(1);
        assertNull(locked.getDrawable());
        assertEquals(R.drawable.lock, shadowOf(locked.getBackground()).getCreatedFromResId());
    }

    @Test
    public void cellOpensTapScreenWithCellAndLevel() {
        ActivityUnlockImg activity = grid(2).get();
        GridView cells = activity.findViewById(R.id.gridView);
        // Position and id are both 4. The test expects posInt to carry the position and LEVEL to
        // carry the grid's level, 2.
        cells.performItemClick(cells.getChildAt(4), 4, 4);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(FinalDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(4, next.getIntExtra("posInt", -1));
        assertEquals(2, next.getIntExtra("LEVEL", -1));
    }

    @Test
    public void nineUnlockedImagesCompleteTheStoredLevel() {
        // Slots 0 to 8 are all of level 0, so the first resume completes it and stores LEVEL 1.
        unlock(0, 9);
        ActivityController<ActivityUnlockImg> grid = grid(0);
        ActivityUnlockImg activity = grid.get();

        assertEquals(1, preferences.getInt("LEVEL", 0));
        assertEquals("Level 1 Completed", ShadowToast.getTextOfLatestToast());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivityLevelCompelted.class.getName(), next.getComponent().getClassName());

        // Back from the completion screen, the grid shows the next level.
        grid.pause().resume();
        // After pause and resume, a click at position 0 carries LEVEL 1, which shows that the grid
        // now uses the stored level. A null view is enough for this check.
        GridView cells = activity.findViewById(R.id.gridView);
        cells.performItemClick(null, 0, 0);
        assertEquals(1, shadowOf(activity).getNextStartedActivity().getIntExtra("LEVEL", -1));
    }

    @Test
    public void eightUnlockedImagesDoNotCompleteTheLevel() {
        // With 8 of 9 flags set, LEVEL stays at the default 0 and no screen starts.
        unlock(0, 8);
        ActivityUnlockImg activity = grid(0).get();

        assertEquals(0, preferences.getInt("LEVEL", 0));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void thirdLevelCompletionWipesProgressThatTheGridThenSaves() {
        // LEVEL 2 is the third level. Slots 0 to 25 are set before setup so the grid starts one
        // short; slot 26 is set afterwards, so only the later resume sees all 27.
        preferences.edit().putInt("LEVEL", 2).commit();
        unlock(0, 26);
        ActivityController<ActivityUnlockImg> grid = grid(2);
        LevelData.unlocked[26] = 1;
        grid.pause().resume();
        assertEquals(0, preferences.getInt("LEVEL", -1));

        ActivityLevelCompelted done = Robolectric.setupActivity(ActivityLevelCompelted.class);
        Button next = done.findViewById(R.id.level_button);
        next.performClick();
        // -1 is the value of Activity.RESULT_OK.
        assertEquals(-1, shadowOf(done).getResultCode());
        // This resume runs after the completion screen has zeroed the static array, and the test
        // expects the zeros to be written back to "Product_Favorite".
        grid.pause().resume();

        // Reading the array back from JSON checks both the length, 27, and that every flag is 0.
        Integer[] stored = new Gson().fromJson(preferences.getString("Product_Favorite", null), Integer[].class);
        assertEquals(27, stored.length);
        for (Integer flag : stored) {
            assertEquals(0, (int) flag);
        }
    }
}
