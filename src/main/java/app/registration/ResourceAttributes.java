/*
 * Holds only compile-time constants and no methods: one integer in a nested holder, plus small
 * integer constants and several integer arrays in a second nested holder.
 */
package app.registration;

/**
 * Declared final and containing only static nested holders, so every value is reached through
 * qualified names such as ResourceAttributes.Ids.groupIndex.
 */
public final class ResourceAttributes {
	public static final class Id {
		public static final int value = 2131297635;
	}
	/**
	 * Several names share one value, for example minIndex, oneIndex and oneOther are all 1, so
	 * changing one constant leaves its equal-valued siblings untouched.
	 */
	public static final class Ids {
		public static final int entryLayout = 4;
		public static final int groupIndex = 2;
		public static final int minIndex = 1;
		public static final int zeroIndex = 0;
		public static final int oneIndex = 1;
		public static final int fourIndex = 4;
		public static final int zeroValue = 0;
		public static final int fiveIndex = 5;
		public static final int threeIndex = 3;
		public static final int twoIndex = 2;
		public static final int eightIndex = 8;
		public static final int threeValue = 3;
		public static final int oneValue = 1;
		public static final int threeOther = 3;
		public static final int sevenIndex = 7;
		public static final int zeroOther = 0;
		public static final int zeroThird = 0;
		public static final int oneOther = 1;
		public static final int sixIndex = 6;
		public static final int twoValue = 2;
		/**
		 * Each array below keeps its entries in ascending numeric order, so an edit that inserts a
		 * value should place it to keep that order.
		 */
		public static final int[] generalAttrs = { 0x01010003, 0x7f040003, 0x7f0400c2, 0x7f0400c3, 0x7f04025c };
		public static final int[] labelAttrs = { 0x010101a5, 0x0101031f, 0x7f04002f };
		public static final int[] colorAttrs = { 0x7f040112, 0x7f040113, 0x7f040114, 0x7f040115, 0x7f040116, 0x7f040117, 0x7f040118 };
		public static final int[] sizeAttrs = { 0x01010532, 0x01010533, 0x0101053f, 0x0101056f, 0x01010570, 0x7f040110, 0x7f040119, 0x7f04011a, 0x7f04011b, 0x7f04029b };
		public static final int[] textAttrs = { 0x0101019d, 0x0101019e, 0x010101a1, 0x010101a2, 0x010101a3, 0x010101a4, 0x01010201, 0x0101020b, 0x01010510, 0x01010511, 0x01010512, 0x01010513 };
		public static final int[] paddingAttrs = { 0x010101a5, 0x01010514 };
		public static final int[] backgroundAttrs = { 0x010100d0, 0x7f0400c8, 0x7f0400f4, 0x7f0400f9, 0x7f040158, 0x7f0401d9, 0x7f0401da, 0x7f0401db, 0x7f0401dc };
		public static final int[] iconAttrs = { 0x01010003, 0x010101ed, 0x7f040032, 0x7f0401c4 };
		public static final int[] spacingAttrs = { 0x010104ee, 0x7f0402a4 };
		public static final int[] popupAttrs = { 0x7f040225 };
		public static final int[] titleAttrs = { 0x7f0401bd };
		public static final int[] dividerAttrs = { 0x7f040120 };
		public static final int[] visibilityAttrs = { 0x01010001, 0x010100d0 };
	}
}
