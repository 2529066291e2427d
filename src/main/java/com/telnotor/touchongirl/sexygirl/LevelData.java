/*
 * Holds the shared image table and unlock flags, 27 entries each, indexed together; indices 0 to
 * 8, 9 to 17 and 18 to 26 form the three levels.
 */
package com.telnotor.touchongirl.sexygirl;

public final class LevelData {

    public static Integer[] imageIds = {
            R.drawable.tuch1,
            R.drawable.tuch2,
            R.drawable.tuch3,
            R.drawable.tuch4,
            R.drawable.tuch5,
            R.drawable.tuch6,
            R.drawable.tuch7,
            R.drawable.tuch8,
            R.drawable.tuch9,
            R.drawable.tuch10,
            R.drawable.tuch11,
            R.drawable.tuch12,
            R.drawable.tuch13,
            R.drawable.tuch14,
            R.drawable.tuch15,
            R.drawable.tuch16,
            R.drawable.tuch17,
            R.drawable.tuch18,
            R.drawable.tuch19,
            R.drawable.tuch20,
            R.drawable.tuch21,
            R.drawable.tuch22,
            R.drawable.tuch23,
            R.drawable.tuch24,
            R.drawable.tuch25,
            R.drawable.tuch26,
            R.drawable.tuch27

    };
    /**
     * 1 means unlocked and 0 locked. ActivityUnlockImg swaps in the stored copy and saves it back,
     * and the completion screen zeros it after the third level; its length must stay 27 to match
     * imageIds and the slice bounds.
     */
    public static Integer[] unlocked = {
            0,
            0,
            0,
            0,
            0,
            0,
            0,
            0,
            0,
            0,
            0,
            0,
            0,
            0,
            0,
            0,
            0,
            0,
            0,
            0,
            0,
            0,
            0,
            0,
            0,
            0,
            0,
    };

}
