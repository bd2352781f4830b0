package util;

import values.IntValue;

/**
 * Static helpers for stepped integer ranges. ZERO is a shared IntValue holding 0.
 */
public abstract class RangeUtil {

    public static final IntValue ZERO = new IntValue(0);

    // Returns the last value of the progression from "from" to "to" with the given step.
    public static final int alignToStep(int from, int to, int step) {
        // Example: from 0, to 10, step 3 gives 9, the last of 0, 3, 6, 9. The result stays
        // congruent to from modulo step. When from >= to, to is returned unchanged.
        if (step > 0) {
            if (from < to) {
                int toMod = to % step;
                // Java's % keeps the sign of the dividend, so -7 % 3 is -1; adding step gives 2.
                if (toMod < 0) {
                    toMod += step;
                }
                int fromMod = from % step;
                if (fromMod < 0) {
                    fromMod += step;
                }
                int diff = (toMod - fromMod) % step;
                if (diff < 0) {
                    diff += step;
                }
                return to - diff;
            }
            return to;
        } else if (step < 0) {
            // Mirror case: from 10, to 0, step -3 gives 1, the last of 10, 7, 4, 1.
            if (from > to) {
                int absStep = -step;
                int fromMod = from % absStep;
                if (fromMod < 0) {
                    fromMod += absStep;
                }
                int toMod = to % absStep;
                if (toMod < 0) {
                    toMod += absStep;
                }
                int diff = (fromMod - toMod) % absStep;
                if (diff < 0) {
                    diff += absStep;
                }
                return to + diff;
            }
            return to;
        } else {
            // A zero step has no progression, so it is rejected rather than returning to.
            throw new IllegalArgumentException("Step is zero.");
        }
    }

}
