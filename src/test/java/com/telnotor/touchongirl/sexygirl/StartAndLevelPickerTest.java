package com.telnotor.touchongirl.sexygirl;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.telnotor.touchongirl.sexygirl.T2S.TapToStartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartAndLevelPickerTest {

    @Test
    public void tapOnStartScreenOpensLevelPicker() {
        TapToStartActivity start = Robolectric.setupActivity(TapToStartActivity.class);
        start.findViewById(R.id.tapToStart).performClick();
        Intent next = shadowOf(start).getNextStartedActivity();
        assertEquals(NewActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void backFromLevelPickerClearsTopToStartScreen() {
        NewActivity picker = Robolectric.setupActivity(NewActivity.class);
        picker.onBackPressed();
        Intent next = shadowOf(picker).getNextStartedActivity();
        assertEquals(TapToStartActivity.class.getName(), next.getComponent().getClassName());
        // Masking keeps only the CLEAR_TOP bit, so any other flags on the intent do not affect the
        // check.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    @Test
    public void eachLevelButtonOpensGridWithItsLevel() {
        NewActivity picker = Robolectric.setupActivity(NewActivity.class);
        int[] buttons = {R.id.lvl1, R.id.lvl2, R.id.lvl3};
        // The array index is the expected extra: lvl1 sends 0 and lvl3 sends 2.
        for (int level = 0; level < buttons.length; level++) {
            picker.findViewById(buttons[level]).performClick();
            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // intent from its own click.
            Intent next = shadowOf(picker).getNextStartedActivity();
            assertEquals(ActivityUnlockImg.class.getName(), next.getComponent().getClassName());
            assertEquals(level, next.getIntExtra("levelInt", -1));
        }
    }

    @Test
    public void nativeAdPanelShowsLoadingThenTheAdServiceAnswer() {
        // Only create runs and the looper is not idled, so the posted ad failure has not yet
        // arrived.
        NewActivity picker = Robolectric.buildActivity(NewActivity.class).create().get();
        TextView title = picker.findViewById(R.id.txtFreeApp);
        assertEquals("Loading Native Ad...", title.getText().toString());
        // Idling runs the Runnable that StartAppNativeAd.loadAd posted, which calls
        // onFailedToReceiveAd and sets the error text.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Error while loading Native Ad", title.getText().toString());
    }
}
