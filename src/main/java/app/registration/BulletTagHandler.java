/*
 * Turns <li> elements parsed by Android's Html into bulleted paragraphs. An opening tag leaves a
 * zero-length marker span at the current end of the text. The matching closing tag appends a blank
 * line, then swaps the most recent marker for a BulletSpan covering everything written since.
 */
package app.registration;

import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.style.BulletSpan;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.ArraysKt;

import org.xml.sax.XMLReader;

public final class BulletTagHandler implements Html.TagHandler {
  /**
   * Carries no data; it exists only as a span type, so getSpans can find the positions recorded at
   * opening tags.
   */
  public static final class BulletMarker {
  }

  @Override
  public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
    Intrinsics.checkNotNullParameter((Object) tag, "tag");
    Intrinsics.checkNotNullParameter(output, "output");
    Intrinsics.checkNotNullParameter(xmlReader, "xmlReader");
    if (Intrinsics.areEqual((Object) tag, (Object) "li") && opening) {
      output.setSpan(new BulletMarker(), output.length(), output.length(), Spanned.SPAN_MARK_MARK);
    }
    if (Intrinsics.areEqual((Object) tag, (Object) "li") && !opening) {
      output.append((CharSequence) "\n\n");
      Object[] spans = output.getSpans(0, output.length(), BulletMarker.class);
      Intrinsics.checkNotNullExpressionValue(spans, "output.getSpans(0, outpu…ngth, Bullet::class.java)");
      // lastOrNull takes the marker added most recently, so nested items close against the
      // innermost still-open item.
      Object candidate = ArraysKt.lastOrNull(spans);
      BulletMarker marker = (BulletMarker) candidate;
      if (marker != null) {
        int attributeSpan = output.getSpanStart(marker);
        output.removeSpan(marker);
        // A BulletSpan is only applied over a non-empty range.
        if (attributeSpan != output.length()) {
          output.setSpan(new BulletSpan(), attributeSpan, output.length(), Spanned.SPAN_MARK_MARK);
        }
      }
    }
  }
}
