/*
 * Holds fixed integer values in two nested holder classes: one drawable value, and under Styleable
 * a set of small int constants plus int arrays. Nothing here runs, so callers read the fields
 * directly.
 */
package app.registration;

public final class AppResources {
    public static final class Drawable {
        /**
         * A compile-time constant, so its value is copied into every class that reads it, and
         * changing it means recompiling those classes.
         */
        public static final int mainIcon = 0x7f08005c;
    }

    public static final class Styleable {
        /**
         * Values here repeat. callbackFlag and registryFlag are both 2, and dispatcherFlag,
         * rootFlag, checkableFlag and iconValue are all 0, so a value alone cannot tell these
         * fields apart.
         */
        public static final int callbackFlag = 0x00000002;
        public static final int contractFlag = 0x00000001;
        public static final int registryFlag = 0x00000002;
        public static final int registryFlagOne = 0x00000003;
        public static final int registryFlagZero = 0x00000000;
        public static final int componentFlagThree = 0x00000001;
        public static final int componentFlagFour = 0x00000001;
        public static final int iconFlag = 0x00000003;
        public static final int dispatcherFlag = 0x00000000;
        public static final int rootFlag = 0x00000000;
        public static final int readValue = 0x00000005;
        public static final int checkableFlag = 0x00000000;
        public static final int checkedFlag = 0x00000003;
        public static final int forceIconFlag = 0x00000001;
        public static final int iconValue = 0x00000000;
        public static final int paddingValue = 0x00000005;
        public static final int popupCallbackValue = 0x00000004;
        public static final int titleValue = 0x00000002;
        public static final int writeValue = 0x00000004;
        /**
         * groupAttrs and viewAttrs hold the same six values in the same order, yet they are
         * separate array objects, so == between them is false.
         */
        public static final int[] groupAttrs = {
                0x0101011c, 0x01010194, 0x01010195, 0x01010196, 0x0101030c, 0x0101030d
        };
        public static final int[] itemAttrs = {
                0x010100d0, 0x01010199
        };
        public static final int[] textAttrs = {
                0x01010199, 0x01010449, 0x0101044a, 0x0101044b
        };
        public static final int[] backgroundAttrs = {
                0x010101a5, 0x0101031f, 0x7f04002f
        };
        public static final int[] dialogAttrs = {
                0x7f040112, 0x7f040113, 0x7f040114, 0x7f040115, 0x7f040116, 0x7f040117, 0x7f040118
        };
        /**
         * Ten entries: the first five share the 0x0101 prefix and the last five the 0x7f04 prefix.
         */
        public static final int[] popupAttrs = {
                0x01010532, 0x01010533, 0x0101053f, 0x0101056f, 0x01010570, 0x7f040110, 0x7f040119, 0x7f04011a, 0x7f04011b, 0x7f04029b
        };
        public static final int[] menuAttrs = {
                0x0101019d, 0x0101019e, 0x010101a1, 0x010101a2, 0x010101a3, 0x010101a4, 0x01010201, 0x0101020b, 0x01010510, 0x01010511, 0x01010512, 0x01010513
        };
        /**
         * Its first value is also the first value of backgroundAttrs.
         */
        public static final int[] tintAttrs = {
                0x010101a5, 0x01010514
        };
        public static final int[] viewAttrs = {
                0x0101011c, 0x01010194, 0x01010195, 0x01010196, 0x0101030c, 0x0101030d
        };
        /**
         * Its single value also appears in itemAttrs and as the first entry of textAttrs.
         */
        public static final int[] labelAttrs = {
                0x01010199
        };
    }
}
