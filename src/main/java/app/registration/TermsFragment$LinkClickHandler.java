/*
 * A Kotlin two-argument lambda bound to a TermsFragment. When invoked with a ContactType and a
 * String target, it reports the link through the fragment view model's trackContact and returns
 * Unit. invoke casts both arguments, so a caller passing other types gets a ClassCastException
 * before any tracking happens.
 */
package app.registration;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class TermsFragment$LinkClickHandler extends Lambda implements Function2 {
    private static int readState = 1;
    private static int writeState;
    /**
     * The fragment whose view model receives tracked links. It is set once in the constructor.
     */
    final TermsFragment termsFragment;

    @Override
    public Object invoke(Object obj, Object obj2) {
        int i = writeState + 31;
        readState = i % 128;
        int i2 = i % 2;
        onLinkClick((ContactType) obj, (String) obj2);
        Unit unit = Unit.INSTANCE;
        int i3 = readState + 93;
        writeState = i3 % 128;
        int i4 = i3 % 2;
        return unit;
    }

    TermsFragment$LinkClickHandler(TermsFragment termsFragment2) {
        // An arity of 2 matches the Function2 contract that this lambda implements.
        super(2);
        this.termsFragment = termsFragment2;
    }

    /**
     * Both arguments must be non-null. A null for either one throws before trackContact is
     * reached, so nothing is tracked.
     */
    public final void onLinkClick(ContactType contactType, String str) {
        int i = writeState + 7;
        readState = i % 128;
        if (i % 2 == 0) {
            Intrinsics.checkNotNullParameter(contactType, "htmlLinkType");
            Intrinsics.checkNotNullParameter(str, "target");
            TermsFragment.getViewModel(this.termsFragment).trackContact(contactType, str);
            ((TermsFragment$LinkClickHandler) null).hashCode();
        } else {
            Intrinsics.checkNotNullParameter(contactType, "htmlLinkType");
            Intrinsics.checkNotNullParameter(str, "target");
            TermsFragment.getViewModel(this.termsFragment).trackContact(contactType, str);
        }
        int i2 = writeState + 85;
        readState = i2 % 128;
        int i3 = i2 % 2;
    }

    private int super$hashCode() {
        return super.hashCode();
    }
}
