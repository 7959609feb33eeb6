/*
 * Assembles the list of LISA information actions: bonus, calculator and buying-home entries with
 * labels from app resources, followed by an FAQs entry. The FAQs entry carries a
 * LisaInformationFaqAction only when an entry in the supplied FaqMappingEntity list has a name
 * equal to a key obtained through reflection. The matching entry's resource becomes the FAQ id,
 * paired with a screen path string. Any throwable raised along the way propagates unchanged
 * through sneakyThrow.
 */
package app.registration;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import com.mellavia.MellaviaApplication;
import com.mellavia.securepasscode.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class LisaInfoItems {
    public final static LisaInfoItems INSTANCE;

    static {
        LisaInfoItems instance = new LisaInfoItems();
        INSTANCE = instance;
    }

    private LisaInfoItems() {
    }

    /**
     * Returns four items in fixed order with FAQs last; bundle may be null, and then the FAQs item
     * has no action.
     */
    public final List<LisaInformationAction> buildItems(List<FaqMappingEntity> bundle) {
        try {
            List<LisaInformationAction> items = new ArrayList<>();
            LisaInformationType bonusType = LisaInformationType.BONUS;
            String bonusLabel = MellaviaApplication.Companion.getMellaviaAppResource().getString(R.string.lisa_info_label_bonus);
            Intrinsics.checkNotNullExpressionValue(bonusLabel, "MellaviaApplication.skipt…ng.lisa_info_label_bonus)");
            // The null third argument leaves this item without an FAQ action.
            items.add(new LisaInformationAction(bonusType, bonusLabel, null, 4, null));
            LisaInformationType calculatorType = LisaInformationType.CALCULATOR;
            String calculatorLabel = MellaviaApplication.Companion.getMellaviaAppResource().getString(R.string.lisa_info_label_calculator);
            Intrinsics.checkNotNullExpressionValue(calculatorLabel, "MellaviaApplication.skipt…sa_info_label_calculator)");
            items.add(new LisaInformationAction(calculatorType, calculatorLabel, null, 4, null));
            LisaInformationType buyingHomeType = LisaInformationType.BUYING_HOME;
            String buyingHomeLabel = MellaviaApplication.Companion.getMellaviaAppResource().getString(R.string.lisa_info_label_buying_home);
            Intrinsics.checkNotNullExpressionValue(buyingHomeLabel, "MellaviaApplication.skipt…a_info_label_buying_home)");
            items.add(new LisaInformationAction(buyingHomeType, buyingHomeLabel, null, 4, null));
            FaqMappingEntity faqMapping = null;
            if (bundle != null) {
                // Scans entries in order and keeps the first whose name matches; later duplicates
                // are never considered.
                Iterator it = bundle.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    Object next = it.next();
                    String key = ((FaqMappingEntity) next).getName();
                    // The expected FAQ key is looked up reflectively on a class resolved at runtime
                    float complexToFloat = TypedValue.complexToFloat(0);
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    // The expected key is resolved again for every entry visited: a static field
                    // named write is read from one loaded class, then used as the receiver of a
                    // no-argument method on another.
                    Object keySource = ((Class) ReflectionLoader.loadClass((char) (23805
                            - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)),
                            (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 51,
                            Color.green(0) + 19)).getField("write").get(null);
                    Object expectedKey;
                    try {
                        expectedKey = ((Class) ReflectionLoader.loadClass((char) (23805 - View.MeasureSpec.getMode(0)),
                                52 - View.resolveSizeAndState(0, 0, 0),
                                (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 19))
                                .getMethod("IconCompatParcelizer", null).invoke(keySource, null);
                    } catch (Throwable e) {
                        // Reflection wraps failures raised inside the invoked method; the cause is
                        // rethrown when present so callers see the original error, otherwise the
                        // caught throwable itself.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // areEqual accepts null on either side, so a null name matches only a null
                    // key.
                    if (Intrinsics.areEqual(key, expectedKey)) {
                        faqMapping = (FaqMappingEntity) next;
                        break;
                    }
                }
            }
            LisaInformationFaqAction faqAction = null;
            // Without a match faqAction stays null, and the FAQs item is still added, just without
            // a target.
            if (faqMapping != null) {
                String faqId = faqMapping.getResource();
                String string = MellaviaApplication.Companion.getMellaviaAppResource().getString(R.string.lisa_faq_screen_path);
                Intrinsics.checkNotNullExpressionValue(string, "MellaviaApplication.skipt…ing.lisa_faq_screen_path)");
                faqAction = new LisaInformationFaqAction(faqId, string);
            }
            LisaInformationType faqsType = LisaInformationType.FAQS;
            String faqsLabel = MellaviaApplication.Companion.getMellaviaAppResource().getString(R.string.lisa_info_label_faqs);
            Intrinsics.checkNotNullExpressionValue(faqsLabel, "MellaviaApplication.skipt…ing.lisa_info_label_faqs)");
            items.add(new LisaInformationAction(faqsType, faqsLabel, faqAction));
            return items;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
