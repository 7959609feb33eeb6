/*
 * Stateless singleton that maps a file name to a PDF file name.
 */
package app.registration;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PdfFileNames {
    public static final PdfFileNames INSTANCE = new PdfFileNames();

    private PdfFileNames() {
    }

    /**
     * Keeps names that already contain ".pdf", turns an ".ashx" name into a ".pdf" one and returns "" otherwise.
     */
    public final String toPdfName(String name) {
        // Matching is case-sensitive and anywhere in the name, so "a.pdf.tmp" comes back
        // unchanged.
        if (name != null && StringsKt.contains((CharSequence)name, ".pdf", false)) {
            return name;
        }
        if (name == null || !StringsKt.contains((CharSequence)name, ".ashx", false)) return "";
        // An index of 0 means the name starts with .ashx, leaving no base name, so "" is returned.
        if (StringsKt.indexOf((CharSequence)name, ".ashx", 0, false) <= 0) return "";
        // Keeps the text before the first .ashx and drops the rest: "report.ashx?id=3" becomes
        // "report.pdf".
        String baseName = name.substring(0, StringsKt.indexOf((CharSequence)name, ".ashx", 0, false));
        Intrinsics.checkNotNullExpressionValue(baseName, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
        return baseName + ".pdf";
    }
}
