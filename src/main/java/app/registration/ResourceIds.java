/*
 * Holds integer resource identifiers as compile-time constants, sorted into nested holder classes
 * by kind, plus a styleable holder that pairs int arrays of attribute values with plain int
 * positions into those arrays. Nothing here runs: callers read the fields directly. Each int field
 * is a static final primitive set from a literal, so javac copies its value into every class that
 * reads it, and a changed number reaches a caller only after that caller is recompiled. The same
 * simple name recurs across holders with a different value in each, so only the holder says which
 * entry is meant. The value ranges of the holders never overlap, with attr lowest and MenuIds
 * highest.
 */
package app.registration;

/**
 * Generated resource identifiers, grouped by resource type.
 */
public final class ResourceIds {

    /**
     * Holds fourteen identifiers, all between 2131820545 and 2131820565. Every name here also
     * appears in attr, integer and id with a different number in each, so BoolIds.read
     * (2131820549) and attr.read (2130968587) cannot stand in for each other.
     */
    public static final class BoolIds {
        /**
         * Fields are ordered by name, with uppercase before lowercase as in ASCII, and not by
         * value. The numbers therefore run out of order: RemoteActionCompatParcelizer holds
         * 2131820545, the smallest value here, yet it is the eleventh field.
         */
        public static final int ActivityResultCallback = 2131820555;
        public static final int ActivityResultContract = 2131820560;
        public static final int ActivityResultLauncher = 2131820561;
        public static final int ActivityResultRegistry = 2131820559;
        /**
         * The dollar sign is an ordinary Java identifier character, so this is a plain field read
         * as BoolIds.ActivityResultRegistry$2 and not a nested type.
         */
        public static final int ActivityResultRegistry$2 = 2131820565;
        public static final int ComponentActivity$3 = 2131820554;
        public static final int ComponentActivity$4 = 2131820556;
        public static final int IconCompatParcelizer = 2131820552;
        public static final int ImmLeaksCleaner = 2131820557;
        public static final int OnBackPressedDispatcher$LifecycleOnBackPressedCancellable = 2131820558;
        public static final int RemoteActionCompatParcelizer = 2131820545;
        public static final int read = 2131820549;
        public static final int setContentView = 2131820548;
        public static final int write = 2131820553;
    }

    /**
     * Holds one identifier. Its value, 2131034112, lies above every attr value and below every
     * color value. By value the holders run attr, dimen, color, drawable, integer, id, layout,
     * BoolIds, MenuIds, which differs from the order in which they are declared.
     */
    public static final class dimen {
        public static final int read = 2131034112;
    }

    /**
     * Holds eight identifiers from 2131099653 to 2131099672. Each name also occurs in BoolIds, but
     * the values differ: color.write is 2131099669 while BoolIds.write is 2131820553.
     */
    public static final class color {
        public static final int ActivityResultCallback = 2131099671;
        public static final int ComponentActivity$3 = 2131099670;
        public static final int ComponentActivity$4 = 2131099672;
        public static final int IconCompatParcelizer = 2131099654;
        public static final int RemoteActionCompatParcelizer = 2131099668;
        public static final int read = 2131099667;
        public static final int setContentView = 2131099653;
        public static final int write = 2131099669;
    }

    /**
     * Holds twelve identifiers between 2131165193 and 2131165617, in two clusters. setContentView,
     * write, RemoteActionCompatParcelizer, IconCompatParcelizer, read, ComponentActivity$3,
     * ImmLeaksCleaner and ComponentActivity$4 sit below 2131165240. The other four sit above
     * 2131165612. drawable.read (2131165225) and color.read (2131099667) name different entries.
     */
    public static final class drawable {
        public static final int ActivityResultCallback = 2131165614;
        public static final int ActivityResultContract = 2131165616;
        public static final int ActivityResultRegistry$2 = 2131165617;
        public static final int ComponentActivity$3 = 2131165226;
        public static final int ComponentActivity$4 = 2131165239;
        public static final int IconCompatParcelizer = 2131165207;
        public static final int ImmLeaksCleaner = 2131165238;
        public static final int OnBackPressedDispatcher$LifecycleOnBackPressedCancellable = 2131165613;
        public static final int RemoteActionCompatParcelizer = 2131165206;
        public static final int read = 2131165225;
        public static final int setContentView = 2131165194;
        public static final int write = 2131165193;
    }

    /**
     * Holds 42 identifiers from 2130968582 to 2130969236, the lowest range of any holder. Many of
     * these numbers also appear as entries inside the styleable arrays. Changing a value here
     * leaves any array entry with the old number unchanged, so the two no longer match.
     */
    public static final class attr {
        public static final int ActivityResultCallback = 2130968603;
        public static final int ActivityResultContract = 2130968617;
        public static final int ActivityResultLauncher = 2130968609;
        public static final int ActivityResultRegistry = 2130968610;
        public static final int ActivityResultRegistry$1 = 2130968607;
        public static final int ActivityResultRegistry$2 = 2130968616;
        public static final int ComponentActivity$3 = 2130968589;
        public static final int ComponentActivity$4 = 2130968590;
        /**
         * 2130968582 is also entry 4 of styleable.setSupportCompoundDrawablesTintMode, whose first
         * five entries are 16842839, 16842926, 2130968580, 2130968581 and 2130968582.
         */
        public static final int IconCompatParcelizer = 2130968582;
        public static final int ImmLeaksCleaner = 2130968588;
        public static final int Keep = 2130968732;
        public static final int OnBackPressedDispatcher$LifecycleOnBackPressedCancellable = 2130968592;
        public static final int RemoteActionCompatParcelizer = 2130968583;
        public static final int onCreateDialog = 2130968674;
        /**
         * 2130968587 is entry 9 of styleable.setSupportCompoundDrawablesTintMode. It comes just
         * after write (2130968585, entry 7) and setContentView (2130968586, entry 8).
         */
        public static final int read = 2130968587;
        /**
         * 2130969236 is the largest attr value. It is also entry 111 of the long styleable array,
         * right after setHasNonEmbeddedTabs (2130969235, entry 110).
         */
        public static final int setActionBarHideOffset = 2130969236;
        public static final int setBackgroundResource = 2130968694;
        public static final int setCheckable = 2130968736;
        public static final int setChecked = 2130968739;
        public static final int setContentHeight = 2130968993;
        public static final int setContentView = 2130968586;
        public static final int setCustomView = 2130969150;
        public static final int setExpandedFormat = 2130968735;
        public static final int setForceShowIcon = 2130968808;
        public static final int setGroupDividerEnabled = 2130968992;
        public static final int setHasDecor = 2130968629;
        public static final int setHasNonEmbeddedTabs = 2130969235;
        public static final int setIcon = 2130968734;
        public static final int setItemInvoker = 2130968737;
        public static final int setPadding = 2130968892;
        public static final int setPopupCallback = 2130968743;
        public static final int setPrimaryBackground = 2130969039;
        public static final int setShortcut = 2130968783;
        public static final int setSplitBackground = 2130969079;
        public static final int setStackedBackground = 2130969121;
        public static final int setSubtitle = 2130969206;
        public static final int setTabContainer = 2130969097;
        /**
         * attr.setTitle is 2130968814, integer.setTitle is 2131230785 and id.setTitle is
         * 2131298003. styleable.setTitle is 3, which is a position inside an array and not an
         * identifier at all.
         */
        public static final int setTitle = 2130968814;
        public static final int setTransitioning = 2130969100;
        public static final int setVisibility = 2130969080;
        public static final int setupDialog = 2130968618;
        public static final int write = 2130968585;
    }

    /**
     * Holds 46 identifiers from 2131230727 to 2131230811. It has every attr name plus
     * setActionBarVisibilityCallback, setHideOnContentScrollEnabled, setMenuPrepared and
     * setTitleOptional.
     */
    public static final class integer {
        public static final int ActivityResultCallback = 2131230735;
        public static final int ActivityResultContract = 2131230747;
        public static final int ActivityResultLauncher = 2131230751;
        public static final int ActivityResultRegistry = 2131230746;
        public static final int ActivityResultRegistry$1 = 2131230748;
        public static final int ActivityResultRegistry$2 = 2131230744;
        public static final int ComponentActivity$3 = 2131230743;
        public static final int ComponentActivity$4 = 2131230742;
        public static final int IconCompatParcelizer = 2131230727;
        public static final int ImmLeaksCleaner = 2131230737;
        public static final int Keep = 2131230756;
        public static final int OnBackPressedDispatcher$LifecycleOnBackPressedCancellable = 2131230736;
        public static final int RemoteActionCompatParcelizer = 2131230734;
        public static final int onCreateDialog = 2131230753;
        public static final int read = 2131230730;
        public static final int setActionBarHideOffset = 2131230807;
        /**
         * This name first appears in integer, because attr has no field of this name. styleable
         * also has an array and an index constant (4) under this name.
         */
        public static final int setActionBarVisibilityCallback = 2131230808;
        public static final int setBackgroundResource = 2131230758;
        public static final int setCheckable = 2131230770;
        public static final int setChecked = 2131230784;
        public static final int setContentHeight = 2131230800;
        public static final int setContentView = 2131230729;
        public static final int setCustomView = 2131230802;
        public static final int setExpandedFormat = 2131230781;
        public static final int setForceShowIcon = 2131230794;
        public static final int setGroupDividerEnabled = 2131230798;
        public static final int setHasDecor = 2131230754;
        public static final int setHasNonEmbeddedTabs = 2131230810;
        public static final int setHideOnContentScrollEnabled = 2131230806;
        public static final int setIcon = 2131230783;
        public static final int setItemInvoker = 2131230782;
        public static final int setMenuPrepared = 2131230811;
        public static final int setPadding = 2131230792;
        public static final int setPopupCallback = 2131230791;
        public static final int setPrimaryBackground = 2131230796;
        public static final int setShortcut = 2131230793;
        public static final int setSplitBackground = 2131230795;
        public static final int setStackedBackground = 2131230805;
        public static final int setSubtitle = 2131230801;
        public static final int setTabContainer = 2131230804;
        public static final int setTitle = 2131230785;
        public static final int setTitleOptional = 2131230809;
        public static final int setTransitioning = 2131230803;
        public static final int setVisibility = 2131230797;
        public static final int setupDialog = 2131230757;
        public static final int write = 2131230731;
    }

    /**
     * Holds 48 identifiers from 2131296401 to 2131298343. It has every integer name except
     * setMenuPrepared, plus setLogo, setMenu and setOverlayMode.
     */
    public static final class id {
        public static final int ActivityResultCallback = 2131296649;
        public static final int ActivityResultContract = 2131296667;
        public static final int ActivityResultLauncher = 2131296778;
        public static final int ActivityResultRegistry = 2131296941;
        public static final int ActivityResultRegistry$1 = 2131296919;
        public static final int ActivityResultRegistry$2 = 2131296917;
        public static final int ComponentActivity$3 = 2131296503;
        public static final int ComponentActivity$4 = 2131296506;
        public static final int IconCompatParcelizer = 2131296402;
        public static final int ImmLeaksCleaner = 2131296505;
        public static final int Keep = 2131296942;
        public static final int OnBackPressedDispatcher$LifecycleOnBackPressedCancellable = 2131296440;
        public static final int RemoteActionCompatParcelizer = 2131296401;
        public static final int onCreateDialog = 2131297011;
        public static final int read = 2131296403;
        public static final int setActionBarHideOffset = 2131298186;
        public static final int setActionBarVisibilityCallback = 2131298310;
        public static final int setBackgroundResource = 2131296953;
        public static final int setCheckable = 2131297512;
        public static final int setChecked = 2131297371;
        public static final int setContentHeight = 2131298028;
        public static final int setContentView = 2131296407;
        public static final int setCustomView = 2131298122;
        public static final int setExpandedFormat = 2131297075;
        public static final int setForceShowIcon = 2131298023;
        public static final int setGroupDividerEnabled = 2131298025;
        public static final int setHasDecor = 2131296954;
        public static final int setHasNonEmbeddedTabs = 2131298187;
        public static final int setHideOnContentScrollEnabled = 2131298311;
        public static final int setIcon = 2131297494;
        public static final int setItemInvoker = 2131297377;
        /**
         * 2131298343 is the largest id value. styleable.setLogo, by contrast, is the position 2.
         */
        public static final int setLogo = 2131298343;
        /**
         * styleable also defines setMenu, as a four-entry array, so id.setMenu and
         * styleable.setMenu are different kinds of value under one name.
         */
        public static final int setMenu = 2131298329;
        public static final int setOverlayMode = 2131298332;
        public static final int setPadding = 2131298005;
        public static final int setPopupCallback = 2131298004;
        public static final int setPrimaryBackground = 2131298024;
        public static final int setShortcut = 2131297751;
        public static final int setSplitBackground = 2131298027;
        public static final int setStackedBackground = 2131298127;
        public static final int setSubtitle = 2131298030;
        public static final int setTabContainer = 2131298045;
        public static final int setTitle = 2131298003;
        public static final int setTitleOptional = 2131298328;
        public static final int setTransitioning = 2131298033;
        public static final int setVisibility = 2131298026;
        public static final int setupDialog = 2131297018;
        public static final int write = 2131296406;
    }

    /**
     * Holds 22 identifiers. All except setCheckable lie between 2131492864 and 2131492891.
     * setCheckable alone sits at 2131493209.
     */
    public static final class layout {
        public static final int ActivityResultCallback = 2131492875;
        public static final int ActivityResultContract = 2131492883;
        public static final int ActivityResultLauncher = 2131492882;
        public static final int ActivityResultRegistry = 2131492880;
        public static final int ActivityResultRegistry$1 = 2131492881;
        public static final int ActivityResultRegistry$2 = 2131492879;
        public static final int ComponentActivity$3 = 2131492877;
        public static final int ComponentActivity$4 = 2131492876;
        public static final int IconCompatParcelizer = 2131492864;
        public static final int ImmLeaksCleaner = 2131492871;
        public static final int Keep = 2131492888;
        public static final int OnBackPressedDispatcher$LifecycleOnBackPressedCancellable = 2131492878;
        public static final int RemoteActionCompatParcelizer = 2131492870;
        public static final int onCreateDialog = 2131492885;
        public static final int read = 2131492869;
        public static final int setBackgroundResource = 2131492889;
        public static final int setCheckable = 2131493209;
        public static final int setContentView = 2131492867;
        public static final int setExpandedFormat = 2131492891;
        public static final int setHasDecor = 2131492887;
        public static final int setupDialog = 2131492886;
        public static final int write = 2131492866;
    }

    /**
     * Holds five identifiers, the highest range of any holder (2131886098 to 2131886562). Each
     * name also appears in BoolIds, color and drawable with other values.
     */
    public static final class MenuIds {
        public static final int IconCompatParcelizer = 2131886562;
        public static final int RemoteActionCompatParcelizer = 2131886098;
        public static final int read = 2131886561;
        public static final int setContentView = 2131886549;
        public static final int write = 2131886501;
    }

    /**
     * Holds int arrays of attribute values first, then int positions used to read single entries
     * from those arrays. A position means something only together with the array it is applied to,
     * so many index constants share a number. Every non-empty array lists its values in ascending
     * order: any values below 16845000 come first, then values in the attr band. A position names
     * a slot in that order, so inserting or removing an entry moves every later entry to a
     * different position.
     */
    public static final class styleable {
        /**
         * Holds 29 entries, so positions 0 to 28 are valid. None is below 2130968635. Entries 0
         * and 1 (2130968635, 2130968636) also open setItemInvoker.
         */
        public static final int[] RemoteActionCompatParcelizer = new int[] {
                2130968635, 2130968636, 2130968637, 2130968749, 2130968750, 2130968751, 2130968752, 2130968753,
                2130968754, 2130968769, 2130968793, 2130968794, 2130968815, 2130968866, 2130968871, 2130968876,
                2130968877, 2130968879, 2130968893, 2130968906, 2130969003, 2130969024, 2130969054, 2130969074,
                2130969075, 2130969138, 2130969141, 2130969223, 2130969233 };
        /**
         * A one-element array. Its single value, 16842931, is also entry 0 of setPrecomputedText.
         */
        public static final int[] IconCompatParcelizer = new int[] { 16842931 };
        /**
         * A one-element array, so only position 0 is valid.
         */
        public static final int[] setIcon = new int[] { 16843071 };
        /**
         * Has no entries, so indexing it at any position throws ArrayIndexOutOfBoundsException.
         * Its length, 0, is all it holds.
         */
        public static final int[] setExpandedFormat = new int[] {};
        /**
         * Six entries, positions 0 to 5. It shares 2130968866 with the
         * RemoteActionCompatParcelizer array and 2130968636 with the long array.
         */
        public static final int[] setItemInvoker = new int[] { 2130968635, 2130968636, 2130968726, 2130968866,
                2130969141, 2130969233 };
        /**
         * Two entries, so positions 0 and 1 are the only valid ones.
         */
        public static final int[] setContentHeight = new int[] { 2130968826, 2130968894 };
        /**
         * Eight entries. Only entry 0, 16842994, is below 16845000; the rest lie in the attr band.
         */
        public static final int[] setVisibility = new int[] { 16842994, 2130968671, 2130968672, 2130968990, 2130968991,
                2130969020, 2130969111, 2130969112 };
        /**
         * Holds the same six values in the same order as CardView below. The two are separate
         * array objects, so writing into one leaves the other unchanged.
         */
        public static final int[] setHideOnContentScrollEnabled = new int[] { 16843036, 16843156, 16843157, 16843158,
                16843532, 16843533 };
        public static final int[] setTitleOptional = new int[] { 16842960, 16843161 };
        /**
         * 16843161 at position 0 here also sits at position 1 of setTitleOptional and is the only
         * entry of Function.
         */
        public static final int[] setActionBarVisibilityCallback = new int[] { 16843161, 16843849, 16843850, 16843851 };
        public static final int[] setOverlayMode = new int[] { 16843033, 2130969123, 2130969221, 2130969222 };
        public static final int[] setMenu = new int[] { 16843074, 2130969218, 2130969219, 2130969220 };
        /**
         * Seven entries, all below 16845000. The first, 16842804, also opens
         * setExpandActivityOverflowButtonContentDescription.
         */
        public static final int[] setUiOptions = new int[] { 16842804, 16843117, 16843118, 16843119, 16843120, 16843666,
                16843667 };
        /**
         * Holds 21 entries: 16842804 at position 0, then twenty values from the attr band, ending
         * with 2130969210.
         */
        public static final int[] setExpandActivityOverflowButtonContentDescription = new int[] { 16842804, 2130968630,
                2130968631, 2130968632, 2130968633, 2130968634, 2130968798, 2130968799, 2130968800, 2130968801,
                2130968803, 2130968804, 2130968805, 2130968806, 2130968846, 2130968849, 2130968858, 2130968915,
                2130968984, 2130969182, 2130969210 };
        /**
         * The longest array, with 125 entries, so valid positions run from 0 to 124. Apart from
         * this one, no array here has more than 30 entries. Index constants of 30 or more, such as
         * setButtonDrawable (84) or setAdapter (124), can therefore only address this array.
         * Traced through: position 84 holds 2130969038, and position 124, the last, holds
         * 2130969269.
         */
        public static final int[] setSupportCompoundDrawablesTintMode = new int[] { 16842839, 16842926, 2130968580,
                2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588,
                2130968589, 2130968590, 2130968591, 2130968592, 2130968594, 2130968595, 2130968596, 2130968597,
                2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605,
                2130968606, 2130968607, 2130968608, 2130968609, 2130968610, 2130968613, 2130968615, 2130968616,
                2130968617, 2130968618, 2130968629, 2130968650, 2130968664, 2130968665, 2130968666, 2130968667,
                2130968668, 2130968674, 2130968675, 2130968694, 2130968699, 2130968732, 2130968733, 2130968734,
                2130968735, 2130968736, 2130968737, 2130968738, 2130968739, 2130968740, 2130968743, 2130968761,
                2130968777, 2130968782, 2130968783, 2130968795, 2130968797, 2130968808, 2130968809, 2130968811,
                2130968812, 2130968814, 2130968876, 2130968892, 2130968986, 2130968987, 2130968988, 2130968989,
                2130968992, 2130968993, 2130968994, 2130968995, 2130968996, 2130968997, 2130968998, 2130968999,
                2130969000, 2130969038, 2130969039, 2130969040, 2130969053, 2130969055, 2130969079, 2130969080,
                2130969081, 2130969082, 2130969097, 2130969100, 2130969102, 2130969103, 2130969120, 2130969121,
                2130969150, 2130969193, 2130969194, 2130969195, 2130969196, 2130969198, 2130969199, 2130969200,
                2130969201, 2130969205, 2130969206, 2130969235, 2130969236, 2130969237, 2130969238, 2130969257,
                2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267,
                2130969268, 2130969269 };
        /**
         * A one-element array whose value lies in the attr band.
         */
        public static final int[] setDropDownWidth = new int[] { 2130968622 };
        /**
         * Three entries: two below 16845000, then 2130968623.
         */
        public static final int[] setPopupBackgroundDrawable = new int[] { 16843173, 16843551, 2130968623 };
        public static final int[] setCompoundDrawables = new int[] { 16843015, 2130968669, 2130968676, 2130968677 };
        /**
         * Eight entries, all in the attr band. Its value 2130968802 lies between 2130968801 and
         * 2130968803, which both appear in setExpandActivityOverflowButtonContentDescription.
         */
        public static final int[] setFirstBaselineToTopHeight = new int[] { 2130968627, 2130968628, 2130968640,
                2130968731, 2130968802, 2130968862, 2130969119, 2130969214 };
        public static final int[] setLastBaselineToBottomHeight = new int[] { 2130968850, 2130968851, 2130968852,
                2130968853, 2130968854, 2130968855, 2130968856 };
        /**
         * Ten entries: five below 16845000, then five from the attr band. 2130968858 also appears
         * in setExpandActivityOverflowButtonContentDescription and setReferencedIds.
         */
        public static final int[] setCompoundDrawablesRelativeWithIntrinsicBounds = new int[] { 16844082, 16844083,
                16844095, 16844143, 16844144, 2130968848, 2130968857, 2130968858, 2130968859, 2130969243 };
        /**
         * Twelve entries, all below 16845000, with positions 0 to 11.
         */
        public static final int[] setAllowStacking = new int[] { 16843165, 16843166, 16843169, 16843170, 16843171,
                16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051 };
        public static final int[] setTypeface = new int[] { 16843173, 16844052 };
        /**
         * Nine entries: five below 16845000, then four from the attr band.
         */
        public static final int[] setTextMetricsParamsCompat = new int[] { 16842927, 16842948, 16843046, 16843047,
                16843048, 2130968794, 2130968796, 2130969017, 2130969107 };
        public static final int[] setPrecomputedText = new int[] { 16842931, 16842996, 16842997, 16843137 };
        public static final int[] setOrientation = new int[] { 16843436, 16843437 };
        public static final int[] setMeasureWithLargestChildEnabled = new int[] { 16842766, 16842960, 16843156, 16843230,
                16843231, 16843232 };
        /**
         * Holds 23 entries: thirteen below 16845000, then ten from the attr band. With a position
         * of 22, Keep could address this array or the long array; other arrays here hold between 0
         * and 17 or between 29 and 30 entries.
         */
        public static final int[] setAppSearchData = new int[] { 16842754, 16842766, 16842960, 16843014, 16843156,
                16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968593, 2130968611,
                2130968612, 2130968624, 2130968748, 2130968886, 2130968887, 2130969030, 2130969106, 2130969239 };
        /**
         * Nine entries. 16842926 at position 0 is also entry 1 of the long array.
         */
        public static final int[] setSwitchTypeface = new int[] { 16842926, 16843052, 16843053, 16843054, 16843055,
                16843056, 16843057, 2130969071, 2130969136 };
        public static final int[] setThumbTextPadding = new int[] { 16843126, 16843465, 2130969033 };
        public static final int[] setTrackDrawable = new int[] { 2130969126 };
        public static final int[] setTrackTintList = new int[] { 2130969034, 2130969037 };
        /**
         * Holds 17 entries: four below 16845000, then thirteen from the attr band.
         */
        public static final int[] setCollapseIcon = new int[] { 16842970, 16843039, 16843296, 16843364, 2130968719,
                2130968744, 2130968773, 2130968863, 2130968888, 2130968921, 2130969076, 2130969077, 2130969095,
                2130969096, 2130969137, 2130969142, 2130969258 };
        /**
         * Five entries. 16843126 at position 1 also opens setThumbTextPadding.
         */
        public static final int[] setTitleTextAppearance = new int[] { 16842930, 16843126, 16843131, 16843362,
                2130969054 };
        /**
         * Holds the same values as setHideOnContentScrollEnabled, but in a distinct array
         * instance.
         */
        public static final int[] CardView = new int[] { 16843036, 16843156, 16843157, 16843158, 16843532, 16843533 };
        /**
         * A one-element array holding 16843161, a value that also appears in setTitleOptional and
         * setActionBarVisibilityCallback.
         */
        public static final int[] Function = new int[] { 16843161 };
        /**
         * Holds 14 entries: three below 16845000, then eleven from the attr band.
         */
        public static final int[] setCardBackgroundColor = new int[] { 16843044, 16843045, 16843074, 2130969110,
                2130969122, 2130969146, 2130969147, 2130969151, 2130969215, 2130969216, 2130969217, 2130969240,
                2130969241, 2130969242 };
        /**
         * Holds 16 entries. The last four (2130968849, 2130968858, 2130969182, 2130969210) are
         * also the last four of setExpandActivityOverflowButtonContentDescription.
         */
        public static final int[] setReferencedIds = new int[] { 16842901, 16842902, 16842903, 16842904, 16842906,
                16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130968849, 2130968858,
                2130969182, 2130969210 };
        /**
         * Holds 30 entries, so 29 is its last valid position. isCancelable (29) therefore fits
         * only this array or the long one.
         */
        public static final int[] setFitsSystemWindows = new int[] { 16842927, 16843072, 2130968670, 2130968727,
                2130968728, 2130968749, 2130968750, 2130968751, 2130968752, 2130968753, 2130968754, 2130969003,
                2130969004, 2130969011, 2130969018, 2130969022, 2130969023, 2130969054, 2130969138, 2130969139,
                2130969140, 2130969223, 2130969225, 2130969226, 2130969227, 2130969228, 2130969229, 2130969230,
                2130969231, 2130969232 };
        /**
         * Five entries: two below 16845000, then three from the attr band.
         */
        public static final int[] onCancel = new int[] { 16842752, 16842970, 2130969035, 2130969036, 2130969213 };
        public static final int[] onFindViewById = new int[] { 16842964, 2130968638, 2130968639 };
        public static final int[] onHasView = new int[] { 16842960, 16842994, 16842995 };

        // Attribute indices into the arrays above.
        public static final int AccessibilityNodeInfoCompat = 8;
        /**
         * The same name means a position here and an identifier in attr (2130968603). As an
         * example, position 9 of the long array holds 2130968587, which is attr.read and not
         * attr.ActivityResultCallback.
         */
        public static final int ActivityResultCallback = 9;
        public static final int ActivityResultContract = 13;
        public static final int ActivityResultLauncher = 15;
        public static final int ActivityResultRegistry = 12;
        public static final int ActivityResultRegistry$1 = 17;
        public static final int ActivityResultRegistry$2 = 14;
        public static final int BiometricPrompt$ResetCallbackObserver = 0;
        public static final int ComponentActivity$3 = 3;
        public static final int ComponentActivity$4 = 7;
        /**
         * Shares the value 13 with ActivityResultContract, DialogFragment,
         * setAutoSizeTextTypeWithDefaults and others. Duplicate positions are expected because
         * each is read against its own array.
         */
        public static final int CoordinatorLayout = 13;
        public static final int DialogFragment = 13;
        public static final int IconCompat = 7;
        public static final int ImmLeaksCleaner = 10;
        public static final int Keep = 22;
        public static final int OnBackPressedDispatcher$LifecycleOnBackPressedCancellable = 2;
        public static final int RemoteActionCompat = 5;
        public static final int SearchView = 1;
        public static final int SharedElementCallback = 3;
        public static final int SwitchCompat = 17;
        public static final int ViewDataBinding$OnStartListener = 14;
        public static final int access$000 = 11;
        public static final int access$100 = 17;
        public static final int access$200 = 16;
        public static final int createFragmentContainer = 18;
        public static final int dismiss = 21;
        public static final int dismissAllowingStateLoss = 23;
        public static final int dismissInternal = 20;
        public static final int getDialog = 22;
        public static final int getShowsDialog = 25;
        public static final int getTheme = 24;
        /**
         * 29 is the largest position that fits an array other than the long one, since only
         * setFitsSystemWindows reaches that length.
         */
        public static final int isCancelable = 29;
        public static final int onAttach = 26;
        public static final int onCreate = 28;
        public static final int onCreateDialog = 25;
        public static final int onDestroyView = 27;
        public static final int onDetach = 1;
        public static final int onDismiss = 0;
        public static final int onGetLayoutInflater = 2;
        /**
         * Several constants, such as onSaveInstanceState, onDismiss, onViewStateRestored, read and
         * setContentView, all hold 0, the first slot of whichever array they are used with.
         */
        public static final int onSaveInstanceState = 0;
        public static final int onStart = 15;
        public static final int onStop = 4;
        public static final int onViewStateRestored = 0;
        public static final int performCreateView = 2;
        public static final int prepareDialog = 19;
        /**
         * styleable.read is the position 0, while attr.read is the identifier 2130968587. Mixing
         * the two holders produces either a tiny number or an out-of-range index.
         */
        public static final int read = 0;
        public static final int requireDialog = 1;
        public static final int resetCallback = 1;
        public static final int setActionBarHideOffset = 7;
        public static final int setActivityChooserModel = 2;
        /**
         * 124 is the last slot of the 125-entry long array and the largest position defined here.
         * Any array shorter than 125 entries throws ArrayIndexOutOfBoundsException for it.
         */
        public static final int setAdapter = 124;
        public static final int setAllowCollapse = 3;
        public static final int setAllowsGoneWidget = 12;
        public static final int setAttachListener = 3;
        public static final int setAutoSizeTextTypeUniformWithConfiguration = 8;
        public static final int setAutoSizeTextTypeUniformWithPresetSizes = 10;
        public static final int setAutoSizeTextTypeWithDefaults = 13;
        public static final int setBackgroundDrawable = 4;
        public static final int setBackgroundResource = 27;
        public static final int setBaselineAligned = 2;
        public static final int setBaselineAlignedChildIndex = 8;
        /**
         * Position 84 lies beyond every array except the long one. There it selects 2130969038.
         */
        public static final int setButtonDrawable = 84;
        public static final int setCardElevation = 4;
        public static final int setCheckMarkDrawable = 0;
        public static final int setCheckable = 0;
        public static final int setChecked = 28;
        public static final int setCollapseContentDescription = 3;
        public static final int setCollapsible = 1;
        public static final int setCompoundDrawablesRelative = 0;
        public static final int setCompoundDrawablesWithIntrinsicBounds = 3;
        public static final int setConstraintSet = 8;
        public static final int setContentId = 15;
        public static final int setContentInsetEndWithActions = 2;
        public static final int setContentInsetStartWithNavigation = 1;
        public static final int setContentInsetsAbsolute = 5;
        public static final int setContentInsetsRelative = 6;
        public static final int setContentPadding = 3;
        public static final int setContentView = 0;
        public static final int setCustomSelectionActionModeCallback = 6;
        public static final int setCustomView = 5;
        public static final int setDecorPadding = 1;
        public static final int setDefaultActionButtonContentDescription = 1;
        public static final int setDesignInformation = 7;
        public static final int setDividerDrawable = 7;
        public static final int setDividerPadding = 5;
        public static final int setDropDownBackgroundResource = 7;
        /**
         * Against the long array, position 123 holds 2130969268, one below the value at
         * setAdapter's position 124.
         */
        public static final int setDropDownHorizontalOffset = 123;
        /**
         * Against the long array, position 121 holds 2130969266.
         */
        public static final int setDropDownVerticalOffset = 121;
        public static final int setEmptyVisibility = 14;
        public static final int setExpandActivityOverflowButtonDrawable = 0;
        public static final int setExpandedActionViewsExclusive = 2;
        public static final int setFillViewport = 9;
        public static final int setForceShowIcon = 4;
        public static final int setGravity = 6;
        public static final int setGroupDividerEnabled = 0;
        public static final int setGuidelineBegin = 2;
        public static final int setGuidelineEnd = 0;
        public static final int setGuidelinePercent = 1;
        public static final int setHasDecor = 26;
        public static final int setHasNonEmbeddedTabs = 6;
        public static final int setHorizontalGravity = 4;
        public static final int setHoverListener = 4;
        public static final int setIconified = 14;
        public static final int setIconifiedByDefault = 13;
        public static final int setId = 9;
        /**
         * Positions 114 to 124 fill the tail of the long array with no gaps. As an example,
         * setImageBitmap (117) selects 2130969262 and setImageDrawable (118) selects 2130969263.
         */
        public static final int setImageBitmap = 117;
        public static final int setImageDrawable = 118;
        public static final int setImageResource = 120;
        /**
         * Position 116 of the long array holds 2130969261.
         */
        public static final int setImageURI = 116;
        public static final int setImeOptions = 16;
        public static final int setInflatedId = 0;
        public static final int setInitialActivityCount = 1;
        public static final int setInputType = 15;
        public static final int setLayoutInflater = 3;
        public static final int setLayoutResource = 4;
        public static final int setLineHeight = 2;
        public static final int setLogo = 2;
        public static final int setLogoDescription = 7;
        public static final int setMaxCardElevation = 6;
        public static final int setMaxHeight = 3;
        public static final int setMaxWidth = 0;
        public static final int setMenuCallbacks = 1;
        public static final int setMenuPrepared = 1;
        public static final int setMinHeight = 4;
        public static final int setMinWidth = 11;
        public static final int setMinimumHeight = 2;
        public static final int setMinimumWidth = 5;
        public static final int setNavigationContentDescription = 4;
        public static final int setNavigationIcon = 10;
        public static final int setNavigationOnClickListener = 11;
        public static final int setNestedScrollingEnabled = 10;
        public static final int setOnCloseListener = 1;
        public static final int setOnDismissListener = 5;
        public static final int setOnFitSystemWindowsListener = 0;
        public static final int setOnHierarchyChangeListener = 12;
        public static final int setOnInflateListener = 1;
        public static final int setOnMenuItemClickListener = 6;
        public static final int setOnQueryTextFocusChangeListener = 9;
        public static final int setOnQueryTextListener = 3;
        public static final int setOnScrollChangeListener = 6;
        public static final int setOnSearchClickListener = 11;
        public static final int setOnSuggestionListener = 5;
        public static final int setOptimizationLevel = 5;
        public static final int setOverflowIcon = 3;
        public static final int setOverflowReserved = 2;
        public static final int setPadding = 0;
        public static final int setPaddingRelative = 9;
        public static final int setPopupBackgroundResource = 0;
        public static final int setPopupCallback = 5;
        public static final int setPopupTheme = 4;
        public static final int setPresenter = 5;
        public static final int setPreventCornerOverlap = 8;
        public static final int setPrimaryBackground = 1;
        public static final int setPrompt = 1;
        public static final int setProvider = 3;
        public static final int setQuery = 12;
        public static final int setQueryHint = 2;
        public static final int setQueryRefinementEnabled = 6;
        public static final int setRadius = 7;
        public static final int setSearchableInfo = 10;
        public static final int setSelected = 0;
        public static final int setSelector = 3;
        public static final int setShortcut = 2;
        public static final int setShowDividers = 1;
        public static final int setShowText = 7;
        public static final int setShowingForActionMode = 3;
        public static final int setSmoothScrollingEnabled = 12;
        public static final int setSplitBackground = 0;
        public static final int setSplitTrack = 20;
        public static final int setStackedBackground = 2;
        public static final int setStatusBarBackground = 4;
        public static final int setStatusBarBackgroundColor = 0;
        public static final int setStatusBarBackgroundResource = 2;
        public static final int setSubmitButtonEnabled = 8;
        public static final int setSubtitle = 4;
        public static final int setSubtitleTextAppearance = 9;
        public static final int setSubtitleTextColor = 8;
        public static final int setSuggestionsAdapter = 4;
        public static final int setSupportAllCaps = 18;
        public static final int setSupportBackgroundTintList = 9;
        public static final int setSupportBackgroundTintMode = 12;
        /**
         * Position 114 of the long array holds 2130969257. It is the lowest of the contiguous tail
         * positions 114 to 124.
         */
        public static final int setSupportButtonTintList = 114;
        /**
         * Position 115 of the long array holds 2130969260.
         */
        public static final int setSupportButtonTintMode = 115;
        public static final int setSupportCompoundDrawablesTintList = 14;
        /**
         * Position 119 of the long array holds 2130969264.
         */
        public static final int setSupportImageTintList = 119;
        /**
         * Position 122 of the long array holds 2130969267.
         */
        public static final int setSupportImageTintMode = 122;
        public static final int setSwitchMinWidth = 21;
        public static final int setSwitchPadding = 22;
        public static final int setSwitchTextAppearance = 19;
        public static final int setTabContainer = 1;
        public static final int setTabSelected = 2;
        public static final int setTag = 10;
        public static final int setTextAppearance = 11;
        public static final int setTextClassifier = 1;
        public static final int setTextFuture = 0;
        public static final int setTextOff = 8;
        public static final int setTextOn = 7;
        public static final int setTextSize = 17;
        public static final int setThreshold = 18;
        public static final int setThumbDrawable = 5;
        public static final int setThumbResource = 1;
        public static final int setThumbTintList = 2;
        public static final int setThumbTintMode = 0;
        /**
         * Position 3 differs from attr.setTitle's identifier. In the long array it selects
         * 2130968581, and in setItemInvoker it selects 2130968866.
         */
        public static final int setTitle = 3;
        public static final int setTitleMargin = 12;
        public static final int setTitleMarginBottom = 13;
        public static final int setTitleMarginEnd = 14;
        public static final int setTitleMarginStart = 15;
        public static final int setTitleMarginTop = 16;
        public static final int setTitleTextColor = 2;
        public static final int setTrackResource = 0;
        public static final int setTrackTintMode = 0;
        public static final int setTransitioning = 3;
        public static final int setType = 13;
        public static final int setUseCompatPadding = 11;
        public static final int setVerticalGravity = 0;
        public static final int setWeightSum = 5;
        public static final int setWindowCallback = 3;
        public static final int setWindowTitle = 0;
        public static final int setupDialog = 20;
        public static final int valueOf = 10;
        public static final int values = 6;
        /**
         * write is 1 here but 2130968585 in attr. Like every other index constant, it is a
         * position and not an identifier.
         */
        public static final int write = 1;
    }
}
