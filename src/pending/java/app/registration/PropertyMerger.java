/*
 * Combines pairs of UI property objects so that the first (base) object keeps its own non-blank
 * strings and takes blank ones from the second, mutating and returning the base instead of
 * building a new object. The top-level merge methods hand each nested part to shared helpers
 * (mergeTextProperty, mergeTextLink, mergeButtonInstance, mergeLogo, mergeFont), and all of these
 * rest on firstNonEmpty. A few paths reverse the precedence and let a non-blank incoming value
 * win: mergeText, mergeButton, the four ButtonStyle strings and the background color taken from
 * settings. applySettings fills blank banner fonts and logo height from a SettingsSource, either
 * on an existing o_2 or on a new one.
 */
package app.registration;

import kotlin.text.StringsKt;

import com.onetrust.otpublishers.headless.UI.UIProperty.c;
import com.onetrust.otpublishers.headless.UI.UIProperty.i;
import com.onetrust.otpublishers.headless.UI.UIProperty.j;
import com.onetrust.otpublishers.headless.UI.UIProperty.m;
import com.onetrust.otpublishers.headless.UI.UIProperty.o_2;
import com.onetrust.otpublishers.headless.UI.UIProperty.q;
import com.onetrust.otpublishers.headless.UI.UIProperty.t;
import com.onetrust.otpublishers.headless.UI.UIProperty.w;
import com.onetrust.otpublishers.headless.UI.UIProperty.x;
import com.onetrust.otpublishers.headless.UI.UIProperty.z;

import java.util.Objects;

/**
 * Merges UI property objects: blank values of the first object are filled in from the second.
 */
public class PropertyMerger {

    /**
     * Static merge in which a non-blank string from incoming replaces base's value, the reverse of
     * the base-wins rule used with firstNonEmpty. For example, base "A" and incoming "B" leaves
     * "B". This is the only value taken from incoming; the font object from base.write() is then
     * passed back to base.setContentView.
     */
    public static z mergeText(z base, z incoming) {
        String incomingStyle = incoming.RemoteActionCompatParcelizer();
        if (incomingStyle != null && !StringsKt.isBlank(incomingStyle)) {
            base.setContentView(incomingStyle);
        }

        // the remaining values are written back onto the same object
        String color = base.read();
        if (color != null && !StringsKt.isBlank(color)) {
            base.read(color);
        }
        String result = base.setContentView();
        if (result != null && !StringsKt.isBlank(result)) {
            base.RemoteActionCompatParcelizer(result);
        }

        base.setContentView(base.write());

        return base;
    }

    /**
     * Merges four strings of two z objects with base-wins precedence, then their font family. Each
     * pair goes through firstNonEmpty and is stored on ui only if the result is non-null and
     * non-blank, so when both sides are blank ui is left as it was. ext is only read, and ui is
     * both mutated and returned, so callers that hand the result to a setter store the same
     * instance they read.
     */
    public final z mergeTextProperty(z ui, z ext) {
        String result = firstNonEmpty(ui.RemoteActionCompatParcelizer(), ext.RemoteActionCompatParcelizer());
        if (result != null && !StringsKt.isBlank(result)) {
            ui.setContentView(result);
        }

        String copy = firstNonEmpty(ui.read(), ext.read());
        if (copy != null && !StringsKt.isBlank(copy)) {
            ui.read(copy);
        }

        String legacyFlag = firstNonEmpty(ui.IconCompatParcelizer(), ext.IconCompatParcelizer());
        if (legacyFlag != null && !StringsKt.isBlank(legacyFlag)) {
            ui.IconCompatParcelizer(legacyFlag);
        }

        String textColor = firstNonEmpty(ui.setContentView(), ext.setContentView());
        if (textColor != null && !StringsKt.isBlank(textColor)) {
            ui.RemoteActionCompatParcelizer(textColor);
        }

        // mergeFont returns ui.write() itself with only its family possibly changed; every other
        // font attribute of ui stays as it was.
        FontProperty mergedStyle = mergeFont(ui.write(), ext.write());
        ui.setContentView(mergedStyle);

        return ui;
    }

    /**
     * Applies settings to an existing banner, which is mutated and returned. The argument order is
     * swapped relative to applySettings.
     */
    public o_2 fromSettings(o_2 base, SettingsSource settings) {
        return applySettings(settings, base);
    }

    /**
     * Same as fromSettings but starting from a new o_2, so the result holds whatever a fresh o_2
     * holds plus the values copied from settings.
     */
    public o_2 toBannerProperty(SettingsSource settings) {
        o_2 banner = new o_2();
        return applySettings(settings, banner);
    }

    /**
     * Fills each of the three text fonts only when the banner's current value is blank and the
     * settings value is not. For example, a title holding "" with a settings title font "Serif"
     * gets "Serif" and the string "true" set through IconCompatParcelizer. A title that already
     * holds "Mono" is left untouched, and so is its flag.
     */
    public final o_2 applySettings(SettingsSource settings, o_2 banner) {
        z title = banner.ActivityResultLauncher();
        if (StringsKt.isBlank(title.RemoteActionCompatParcelizer())
                && !StringsKt.isBlank(settings.getTitleFontFamily())) {
            title.setContentView(settings.getTitleFontFamily());
            // String.valueOf(true) yields "true". It is set only in this branch, together with the
            // value copied from settings.
            title.IconCompatParcelizer(String.valueOf(true));
            banner.read(title);
        }

        z description = banner.ActivityResultRegistry();
        if (StringsKt.isBlank(description.RemoteActionCompatParcelizer())
                && !StringsKt.isBlank(settings.getDescriptionFontFamily())) {
            description.setContentView(settings.getDescriptionFontFamily());
            description.IconCompatParcelizer(String.valueOf(true));
            banner.setContentView(description);
        }

        z message = banner.ActivityResultContract();
        if (StringsKt.isBlank(message.RemoteActionCompatParcelizer())
                && !StringsKt.isBlank(settings.getMessageFontFamily())) {
            message.setContentView(settings.getMessageFontFamily());
            message.IconCompatParcelizer(String.valueOf(true));
            banner.RemoteActionCompatParcelizer(message);
        }

        // The logo height follows the same blank-only rule, but no flag is set for it.
        j logo = banner.OnBackPressedDispatcher$LifecycleOnBackPressedCancellable();
        if (StringsKt.isBlank(logo.setContentView()) && !StringsKt.isBlank(settings.getLogoHeight())) {
            logo.RemoteActionCompatParcelizer(settings.getLogoHeight());
            banner.IconCompatParcelizer(logo);
        }

        // Unlike the fields above, the background color from settings replaces the banner's value
        // whenever it is non-blank, even if the banner already has one.
        String bgColor = settings.getBackgroundColor();
        if (!StringsKt.isBlank(bgColor)) {
            banner.IconCompatParcelizer(bgColor);
        }

        return banner;
    }

    /**
     * Static button merge that takes a single string from incoming, and that string overrides
     * base's value when non-blank (base "A", incoming "B" gives "B"). Everything else is re-stored
     * from base's own getters. mergePreferenceCenter uses it only for the confirm button; other
     * buttons go through the base-wins mergeButtonInstance.
     */
    public static c mergeButton(c base, c incoming) {
        // the first two values are written back onto the same object
        String otherTab = base.ActivityResultContract();
        if (otherTab != null && !StringsKt.isBlank(otherTab)) {
            base.RemoteActionCompatParcelizer(otherTab);
        }
        String geolocationIcon = base.ComponentActivity$4();
        if (geolocationIcon != null && !StringsKt.isBlank(geolocationIcon)) {
            base.setContentView(geolocationIcon);
        }

        String incomingBorder = incoming.RemoteActionCompatParcelizer();
        if (incomingBorder != null && !StringsKt.isBlank(incomingBorder)) {
            // The incoming value is stored through ComponentActivity$4(String), whose value is not
            // read anywhere else in this method.
            base.ComponentActivity$4(incomingBorder);
        }
        base.read(base.ActivityResultLauncher());
        return base;
    }

    /**
     * A null base returns incoming unchanged and a null incoming returns base, so nothing is
     * merged when one side is missing; both null yields null. Otherwise each nested part of base
     * is merged with the matching part of incoming and stored back on base.
     */
    public o_2 mergeBannerProperties(o_2 base, o_2 incoming) {
        if (base == null) return incoming;
        if (incoming == null) return base;

        String otherTab = firstNonEmpty(base.read(), incoming.read());
        if (otherTab != null && !StringsKt.isBlank(otherTab)) {
            base.read(otherTab);
        }

        // Several setters share a name (read, write, IconCompatParcelizer,
        // RemoteActionCompatParcelizer) and differ only by argument type. Each call below
        // therefore goes to the overload that accepts the helper's return type: z, i, c,
        // ButtonStyle, j or String.
        base.read(mergeTextProperty(base.ActivityResultLauncher(), incoming.ActivityResultLauncher()));
        base.setContentView(mergeTextProperty(base.ActivityResultRegistry(), incoming.ActivityResultRegistry()));
        base.RemoteActionCompatParcelizer(mergeTextProperty(base.ActivityResultContract(),
                incoming.ActivityResultContract()));
        base.IconCompatParcelizer(mergeTextProperty(base.RemoteActionCompatParcelizer(),
                incoming.RemoteActionCompatParcelizer()));
        base.write(mergeTextProperty(base.setContentView(), incoming.setContentView()));
        base.write(mergeTextLink(base.ImmLeaksCleaner(), incoming.ImmLeaksCleaner()));
        base.IconCompatParcelizer(mergeTextLink(base.ActivityResultRegistry$2(), incoming.ActivityResultRegistry$2()));
        base.IconCompatParcelizer(mergeButtonInstance(base.IconCompatParcelizer(), incoming.IconCompatParcelizer()));
        base.write(mergeButtonInstance(base.ComponentActivity$4(), incoming.ComponentActivity$4()));
        base.RemoteActionCompatParcelizer(mergeTextLink(base.ActivityResultCallback(),
                incoming.ActivityResultCallback()));
        base.IconCompatParcelizer(mergeButtonProperty(base.write(), incoming.write()));
        base.IconCompatParcelizer(mergeLogo(base.OnBackPressedDispatcher$LifecycleOnBackPressedCancellable(),
                incoming.OnBackPressedDispatcher$LifecycleOnBackPressedCancellable()));

        // The final string is merged base-wins and written through the String overload of
        // IconCompatParcelizer, distinct from the j, i, c and ButtonStyle overloads called above.
        String value = firstNonEmpty(base.ComponentActivity$3(), incoming.ComponentActivity$3());
        if (value != null && !StringsKt.isBlank(value)) {
            base.IconCompatParcelizer(value);
        }

        return base;
    }

    /**
     * Base-wins merge of two strings. For example, ui "" and ext "40" gives "40", while ui "30"
     * and ext "40" keeps "30". ext is only read.
     */
    public final j mergeLogo(j ui, j ext) {
        String uiHeight = firstNonEmpty(ui.setContentView(), ext.setContentView());
        if (uiHeight != null && !StringsKt.isBlank(uiHeight)) {
            ui.RemoteActionCompatParcelizer(uiHeight);
        }

        String logoWidth = firstNonEmpty(ui.read(), ext.read());
        if (logoWidth != null && !StringsKt.isBlank(logoWidth)) {
            ui.read(logoWidth);
        }

        return ui;
    }

    /**
     * mergeButtonInstance returns currentButton itself, so mergedButton and currentButton are the
     * same object, and the later reads of currentButton see the merged values.
     */
    public final ButtonStyle mergeButtonProperty(ButtonStyle current, ButtonStyle newProps) {
        c currentButton = current.getButton();
        c newButton = newProps.getButton();

        c mergedButton = mergeButtonInstance(currentButton, newButton);

        // The string is copied from the new button only when BooleanParser.parse(current value,
        // false) does not return true and the new value is non-blank. A current value for which
        // parse returns true is kept.
        if (!BooleanParser.parse(currentButton.setHasDecor(), false)
                && !StringsKt.isBlank(newButton.setHasDecor())) {
            mergedButton.OnBackPressedDispatcher$LifecycleOnBackPressedCancellable(newButton.setHasDecor());
        }

        String color = firstNonEmpty(currentButton.ComponentActivity$4(), newButton.ComponentActivity$4());
        if (color != null && !StringsKt.isBlank(color)) {
            mergedButton.setContentView(color);
        }

        current.setButton(mergedButton);

        // These four strings use incoming-wins precedence: any non-blank value in newProps
        // replaces current's. For example, corner radius "4" with new "8" gives "8", while a blank
        // new value leaves "4".
        if (!StringsKt.isBlank(newProps.getBorderWidth())) {
            current.setBorderWidth(newProps.getBorderWidth());
        }
        if (!StringsKt.isBlank(newProps.getCornerRadius())) {
            current.setCornerRadius(newProps.getCornerRadius());
        }
        if (!StringsKt.isBlank(newProps.getFillColor())) {
            current.setFillColor(newProps.getFillColor());
        }
        if (!StringsKt.isBlank(newProps.getShadow())) {
            current.setShadow(newProps.getShadow());
        }

        return current;
    }

    /**
     * Base-wins merge of one string followed by the font family. base is returned, so callers can
     * store it back or, like mergeButtonProperty, keep using the same object.
     */
    public final c mergeButtonInstance(c base, c incoming) {
        String textColor = firstNonEmpty(base.ActivityResultContract(), incoming.ActivityResultContract());
        if (textColor != null && !StringsKt.isBlank(textColor)) {
            base.RemoteActionCompatParcelizer(textColor);
        }
        base.read(mergeFont(base.ActivityResultLauncher(), incoming.ActivityResultLauncher()));
        return base;
    }

    /**
     * The z inside each i is merged in place: two strings base-wins and the font family through
     * mergeFont. baseText is then set back on base with write. incoming and its text are only
     * read.
     */
    public final i mergeTextLink(i base, i incoming) {
        z baseText = base.setContentView();
        z incomingText = incoming.setContentView();

        String incomingStyle = firstNonEmpty(baseText.read(), incomingText.read());
        if (incomingStyle != null && !StringsKt.isBlank(incomingStyle)) {
            baseText.read(incomingStyle);
        }
        String color = firstNonEmpty(baseText.setContentView(), incomingText.setContentView());
        if (color != null && !StringsKt.isBlank(color)) {
            baseText.RemoteActionCompatParcelizer(color);
        }

        FontProperty mergedStyle = mergeFont(baseText.write(), incomingText.write());
        baseText.setContentView(mergedStyle);

        base.write(baseText);

        return base;
    }

    /**
     * Only the family is merged. With a current family of "" and a new one of "Serif" the result
     * is "Serif"; with a current "Mono" it stays "Mono". current is returned as the same object.
     */
    public final FontProperty mergeFont(FontProperty current, FontProperty newProps) {
        String mergedFamily = firstNonEmpty(current.getFamily(), newProps.getFamily());
        if (mergedFamily != null && !StringsKt.isBlank(mergedFamily)) {
            current.setFamily(mergedFamily);
        }

        return current;
    }

    /**
     * Returns a unless it is blank (empty or whitespace only), in which case b is returned even if
     * b is blank too. For example, ("", "#FFF") gives "#FFF", ("#000", "#FFF") gives "#000", and
     * (" ", "") gives "", which every caller's guard then skips. Only a is checked, so b passes
     * through as is.
     */
    public final String firstNonEmpty(String a, String b) {
        return StringsKt.isBlank(a) ? b : a;
    }

    /**
     * Uses the same null handling as mergeBannerProperties. Otherwise strings are merged base-wins
     * and nested parts are merged and stored back; the confirm button uses the static mergeButton,
     * where one incoming value wins.
     */
    public PreferenceCenterProperty mergePreferenceCenter(PreferenceCenterProperty base, PreferenceCenterProperty incoming) {
        if (base == null) return incoming;
        if (incoming == null) return base;

        String title = firstNonEmpty(base.getTitle(), incoming.getTitle());
        if (title != null && !StringsKt.isBlank(title)) {
            base.setTitle(title);
        }

        // falls back to a value of the incoming header text
        String uiBackgroundColor = firstNonEmpty(base.getBackgroundColor(), incoming.getHeaderText().setContentView());
        if (uiBackgroundColor != null && !StringsKt.isBlank(uiBackgroundColor)) {
            base.setBackgroundColor(uiBackgroundColor);
        }

        // mergeTextProperty only reads the incoming header text, so reading its value for the
        // background color beforehand gives the same result in either order.
        base.setHeaderText(mergeTextProperty(base.getHeaderText(), incoming.getHeaderText()));
        base.setDescriptionText(mergeTextProperty(base.getDescriptionText(), incoming.getDescriptionText()));
        base.setBodyText(mergeTextProperty(base.getBodyText(), incoming.getBodyText()));
        base.setPrivacyLink(mergeTextLink(base.getPrivacyLink(), incoming.getPrivacyLink()));
        base.setVendorLink(mergeTextLink(base.getVendorLink(), incoming.getVendorLink()));
        base.setCloseButton(mergeButtonInstance(base.getCloseButton(), incoming.getCloseButton()));
        base.setPurposeLink(mergeTextLink(base.getPurposeLink(), incoming.getPurposeLink()));
        base.setPolicyLink(mergeTextLink(base.getPolicyLink(), incoming.getPolicyLink()));
        base.setConfirmButton(mergeButton(base.getConfirmButton(), incoming.getConfirmButton()));
        base.setAllowAllButton(mergeButtonInstance(base.getAllowAllButton(), incoming.getAllowAllButton()));
        base.setRejectButton(mergeButtonInstance(base.getRejectButton(), incoming.getRejectButton()));
        base.setLogo(mergeLogo(base.getLogo(), incoming.getLogo()));

        String footerIcon = firstNonEmpty(base.getFooterColor(), incoming.getFooterColor());
        if (footerIcon != null && !StringsKt.isBlank(footerIcon)) {
            base.setFooterColor(footerIcon);
        }

        String dividerIcon = firstNonEmpty(base.getDividerColor(), incoming.getDividerColor());
        if (dividerIcon != null && !StringsKt.isBlank(dividerIcon)) {
            base.setDividerColor(dividerIcon);
        }

        return base;
    }

    /**
     * Narrower than mergeTextProperty: only the string from setContentView() and the font family
     * are merged, and the other strings of base are untouched. mergeVendorList uses it for one
     * nested part.
     */
    public final z mergeTextAll(z base, z incoming) {
        String merged = firstNonEmpty(base.setContentView(), incoming.setContentView());
        if (merged != null && !StringsKt.isBlank(merged)) {
            base.RemoteActionCompatParcelizer(merged);
        }
        FontProperty style = mergeFont(base.write(), incoming.write());
        base.setContentView(style);
        return base;
    }

    /**
     * A null base returns incoming and a null incoming returns base; otherwise base is mutated and
     * returned.
     */
    public x mergeVendorList(x base, x incoming) {
        if (base == null) return incoming;
        if (incoming == null) return base;

        // The value read through setContentView() is stored through write(String), so this getter
        // and setter pair do not share a name.
        String geolocationIcon = firstNonEmpty(base.setContentView(), incoming.setContentView());
        if (geolocationIcon != null && !StringsKt.isBlank(geolocationIcon)) {
            base.write(geolocationIcon);
        }

        String otherTab = firstNonEmpty(base.IconCompatParcelizer(), incoming.IconCompatParcelizer());
        if (otherTab != null && !StringsKt.isBlank(otherTab)) {
            base.IconCompatParcelizer(otherTab);
        }

        // falls back to a value of the incoming nested text property
        String trailingBannerIcon = firstNonEmpty(base.ActivityResultRegistry$2(),
                incoming.ActivityResultRegistry$1().setContentView());
        if (trailingBannerIcon != null && !StringsKt.isBlank(trailingBannerIcon)) {
            base.ComponentActivity$4(trailingBannerIcon);
        }

        base.IconCompatParcelizer(mergeTextProperty(base.ActivityResultRegistry$1(), incoming.ActivityResultRegistry$1()));
        base.read(mergeTextProperty(base.ImmLeaksCleaner(), incoming.ImmLeaksCleaner()));
        base.setContentView(mergeTextLink(base.OnBackPressedDispatcher$LifecycleOnBackPressedCancellable(),
                incoming.OnBackPressedDispatcher$LifecycleOnBackPressedCancellable()));
        // Objects.requireNonNull throws NullPointerException when firstNonEmpty yields null.
        // Unlike the guarded fields, a blank result is still written here.
        base.ComponentActivity$3(Objects.requireNonNull(firstNonEmpty(base.ActivityResultCallback(),
                incoming.ActivityResultCallback())));

        base.IconCompatParcelizer(mergeLogo(base.ActivityResultRegistry(), incoming.ActivityResultRegistry()));
        // setContentView is called here with a z, above with an i and below with a String; each
        // goes to the overload matching that type.
        base.setContentView(mergeTextAll(base.read(), incoming.read()));
        base.read(mergeButtonInstance(base.write(), incoming.write()));
        // As with the earlier requireNonNull call, a blank merged value is stored and only null is
        // rejected.
        base.read(Objects.requireNonNull(firstNonEmpty(base.ComponentActivity$4(), incoming.ComponentActivity$4())));
        base.setContentView(Objects.requireNonNull(firstNonEmpty(base.ComponentActivity$3(),
                incoming.ComponentActivity$3())));

        String footerIcon = firstNonEmpty(base.onCreateDialog(), incoming.onCreateDialog());
        if (footerIcon != null && !StringsKt.isBlank(footerIcon)) {
            base.ActivityResultLauncher(footerIcon);
        }

        String dividerIcon = firstNonEmpty(base.setBackgroundResource(), incoming.setBackgroundResource());
        if (dividerIcon != null && !StringsKt.isBlank(dividerIcon)) {
            base.ActivityResultCallback(dividerIcon);
        }

        return base;
    }

    /**
     * Returns incoming when base is null; otherwise two strings, three texts, a link, a button,
     * one more string and the logo are merged base-wins into base.
     */
    public com.onetrust.otpublishers.headless.UI.UIProperty.t mergeSdkList(t base, t incoming) {
        if (base == null) return incoming;

        String listTitle = firstNonEmpty(base.setContentView(), incoming.setContentView());
        if (listTitle != null && !StringsKt.isBlank(listTitle)) {
            base.IconCompatParcelizer(listTitle);
        }

        String listColor = firstNonEmpty(base.IconCompatParcelizer(), incoming.IconCompatParcelizer());
        if (listColor != null && !StringsKt.isBlank(listColor)) {
            base.read(listColor);
        }

        base.IconCompatParcelizer(mergeTextProperty(base.ActivityResultContract(), incoming.ActivityResultContract()));
        base.RemoteActionCompatParcelizer(mergeTextProperty(base.ActivityResultRegistry$1(),
                incoming.ActivityResultRegistry$1()));
        base.setContentView(mergeTextProperty(base.RemoteActionCompatParcelizer(),
                incoming.RemoteActionCompatParcelizer()));
        base.RemoteActionCompatParcelizer(mergeTextLink(base.read(), incoming.read()));
        base.read(mergeButtonInstance(base.write(), incoming.write()));

        String footerIcon = firstNonEmpty(base.ComponentActivity$3(), incoming.ComponentActivity$3());
        if (footerIcon != null && !StringsKt.isBlank(footerIcon)) {
            base.setContentView(footerIcon);
        }

        base.IconCompatParcelizer(mergeLogo(base.ImmLeaksCleaner(), incoming.ImmLeaksCleaner()));

        return base;
    }

    /**
     * Five strings are merged with base-wins precedence. For example, a current font size of ""
     * and a new one of "14" gives "14", while a current "12" is kept.
     */
    public final AppearanceConfig mergeAppearance(AppearanceConfig current, AppearanceConfig newProps) {
        String uiBackground = firstNonEmpty(current.getBackgroundColor(), newProps.getBackgroundColor());
        if (uiBackground != null && !StringsKt.isBlank(uiBackground)) {
            current.setBackgroundColor(uiBackground);
        }

        String pcBorder = firstNonEmpty(current.getBorderColor(), newProps.getBorderColor());
        if (pcBorder != null && !StringsKt.isBlank(pcBorder)) {
            current.setBorderColor(pcBorder);
        }

        String ext = firstNonEmpty(current.getFontFamily(), newProps.getFontFamily());
        if (ext != null && !StringsKt.isBlank(ext)) {
            current.setFontFamily(ext);
        }

        String initSDKOptions = firstNonEmpty(current.getFontSize(), newProps.getFontSize());
        if (initSDKOptions != null && !StringsKt.isBlank(initSDKOptions)) {
            current.setFontSize(initSDKOptions);
        }

        String child = firstNonEmpty(current.getTextColor(), newProps.getTextColor());
        if (child != null && !StringsKt.isBlank(child)) {
            current.setTextColor(child);
        }

        return current;
    }

    /**
     * Returns incoming when base is null; otherwise four strings, five texts and one link are
     * merged base-wins into base.
     */
    public w mergeVendorDetails(w base, w incoming) {
        if (base == null) return incoming;

        String title = firstNonEmpty(base.RemoteActionCompatParcelizer(), incoming.RemoteActionCompatParcelizer());
        if (title != null && !StringsKt.isBlank(title)) {
            base.read(title);
        }
        String color = firstNonEmpty(base.IconCompatParcelizer(), incoming.IconCompatParcelizer());
        if (color != null && !StringsKt.isBlank(color)) {
            base.write(color);
        }
        String fontSize = firstNonEmpty(base.ImmLeaksCleaner(), incoming.ImmLeaksCleaner());
        if (fontSize != null && !StringsKt.isBlank(fontSize)) {
            base.RemoteActionCompatParcelizer(fontSize);
        }

        String pcBgr = firstNonEmpty(base.OnBackPressedDispatcher$LifecycleOnBackPressedCancellable(),
                incoming.OnBackPressedDispatcher$LifecycleOnBackPressedCancellable());
        if (pcBgr != null && !StringsKt.isBlank(pcBgr)) {
            base.IconCompatParcelizer(pcBgr);
        }

        base.read(mergeTextProperty(base.ComponentActivity$4(), incoming.ComponentActivity$4()));
        base.setContentView(mergeTextProperty(base.read(), incoming.read()));
        base.RemoteActionCompatParcelizer(mergeTextProperty(base.write(), incoming.write()));
        // This RemoteActionCompatParcelizer call takes the i from mergeTextLink, while the call
        // just before it takes the z from mergeTextProperty.
        base.RemoteActionCompatParcelizer(mergeTextLink(base.ComponentActivity$3(), incoming.ComponentActivity$3()));
        base.write(mergeTextProperty(base.setContentView(), incoming.setContentView()));
        base.IconCompatParcelizer(mergeTextProperty(base.ActivityResultCallback(), incoming.ActivityResultCallback()));

        return base;
    }

    /**
     * Returns incoming when base is null; otherwise four strings, four texts and three links are
     * merged base-wins into base.
     */
    public q mergePurpose(q base, q incoming) {
        if (base == null) return incoming;

        String title = firstNonEmpty(base.read(), incoming.read());
        if (title != null && !StringsKt.isBlank(title)) {
            base.read(title);
        }

        String baseDescription = firstNonEmpty(base.setContentView(), incoming.setContentView());
        if (baseDescription != null && !StringsKt.isBlank(baseDescription)) {
            base.write(baseDescription);
        }

        String boolValue = firstNonEmpty(base.ActivityResultRegistry$2(), incoming.ActivityResultRegistry$2());
        if (boolValue != null && !StringsKt.isBlank(boolValue)) {
            base.IconCompatParcelizer(boolValue);
        }

        String message = firstNonEmpty(base.ActivityResultContract(), incoming.ActivityResultContract());
        if (message != null && !StringsKt.isBlank(message)) {
            base.setContentView(message);
        }

        base.ComponentActivity$3(mergeTextProperty(base.ActivityResultRegistry$1(), incoming.ActivityResultRegistry$1()));
        base.setContentView(mergeTextProperty(base.ComponentActivity$3(), incoming.ComponentActivity$3()));
        base.write(mergeTextProperty(base.OnBackPressedDispatcher$LifecycleOnBackPressedCancellable(),
                incoming.OnBackPressedDispatcher$LifecycleOnBackPressedCancellable()));
        base.read(mergeTextProperty(base.RemoteActionCompatParcelizer(), incoming.RemoteActionCompatParcelizer()));
        base.RemoteActionCompatParcelizer(mergeTextLink(base.ActivityResultLauncher(), incoming.ActivityResultLauncher()));
        base.IconCompatParcelizer(mergeTextLink(base.ComponentActivity$4(), incoming.ComponentActivity$4()));
        base.write(mergeTextLink(base.IconCompatParcelizer(), incoming.IconCompatParcelizer()));

        return base;
    }

    /**
     * Returns incoming when base is null.
     */
    public m mergeMargin(m base, m incoming) {
        if (base == null) return incoming;

        // These two values are copied from incoming unconditionally, before any blank check, so a
        // blank or null incoming value replaces base's. That differs from the firstNonEmpty steps
        // elsewhere.
        base.IconCompatParcelizer(incoming.read());
        base.write(incoming.ImmLeaksCleaner());

        // written back onto the same object
        String left = base.IconCompatParcelizer();
        if (left != null && !StringsKt.isBlank(left)) {
            base.setContentView(left);
        }

        // mergeText lets one non-blank incoming value win in each of these two sub-objects, while
        // the last two parts use the base-wins mergeTextProperty.
        base.IconCompatParcelizer(mergeText(base.ActivityResultCallback(), incoming.ActivityResultCallback()));
        base.RemoteActionCompatParcelizer(mergeText(base.RemoteActionCompatParcelizer(),
                incoming.RemoteActionCompatParcelizer()));
        base.read(mergeTextProperty(base.setContentView(), incoming.setContentView()));
        base.write(mergeTextProperty(base.write(), incoming.write()));

        return base;
    }
}
