package mapping;

import app.state.StringBuilderUtils;

public abstract class MappingTable {

    // Maps enum ordinals to switch case indices.
    public static final int[] mapping;

    static {
        // The array length follows StringBuilderUtils.values(9). Slots left unset stay 0, which
        // matches no case.
        int[] ia = new int[StringBuilderUtils.values(9).length];
        try {
            ia[0] = 1;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            ia[1] = 2;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            // Ordinal 6 maps to case 3. Ordinals 2 to 5 shift up to cases 4 to 7, so the case
            // order differs from ordinal order.
            ia[6] = 3;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            ia[2] = 4;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            ia[3] = 5;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            ia[4] = 6;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            ia[5] = 7;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            ia[7] = 8;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            ia[8] = 9;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        mapping = ia;
    }

}
