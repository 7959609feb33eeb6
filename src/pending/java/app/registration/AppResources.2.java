/*
 * Holds fixed integer constants in nested classes. Style and Dimension each carry one value, and
 * Attrs carries seven int arrays plus plain index constants from 0 to 6.
 */
package app.registration;

public final class AppResources {
    public static final class Style {
        public static final int value = 2131886746;
    }
    public static final class Dimension {
        public static final int value = 2130968762;
    }
    /**
     * Arrays range from two entries (GROUP_B, GROUP_G) to twelve (GROUP_F). The index constants
     * are plain ints tied to no array here, so 6 is in range only for arrays of seven or more
     * entries, such as GROUP_C and GROUP_D.
     */
    public static final class Attrs {
        public static final int GROUP_C[] = new int[] { 16842931, 2130968923, 2130968924, 2130968925, 2130968969, 2130968978, 2130968979 };
        public static final int GROUP_F[] = new int[] { 16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051 };
        public static final int GROUP_E[] = new int[] { 16844082, 16844083, 16844095, 16844143, 16844144, 2130968848, 2130968857, 2130968858, 2130968859, 2130969243 };
        public static final int GROUP_A[] = new int[] { 16843173, 16843551, 2130968623 };
        public static final int ITEM_INDEX_6 = 6;
        public static final int ITEM_INDEX_3 = 3;
        public static final int ITEM_INDEX_1 = 1;
        public static final int ITEM_INDEX_0 = 0;
        public static final int ITEM_INDEX_2 = 2;
        /**
         * INDEX_ONE and INDEX_ZERO repeat the values of ITEM_INDEX_1 and ITEM_INDEX_0.
         */
        public static final int INDEX_ONE = 1;
        public static final int GROUP_G[] = new int[] { 16843173, 16844052 };
        public static final int GROUP_B[] = new int[] { 2130968913, 2130969131 };
        public static final int INDEX_ZERO = 0;
        public static final int ITEM_INDEX_4 = 4;
        public static final int GROUP_D[] = new int[] { 2130968850, 2130968851, 2130968852, 2130968853, 2130968854, 2130968855, 2130968856 };
        public static final int ITEM_INDEX_5 = 5;
    }
}
