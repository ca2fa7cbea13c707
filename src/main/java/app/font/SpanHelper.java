package app.font;

import android.text.style.CharacterStyle;

/**
 * Copies a span, since one span object can be attached at only one range of a text.
 */
public class SpanHelper {

    public static Object copySpan(Object span) {
        // Checked first, since this span is also a CharacterStyle and here gets a new instance
        // rather than a wrapper.
        if (span instanceof CustomTypefaceSpan) {
            return new CustomTypefaceSpan(((CustomTypefaceSpan) span).getTypeface());
        }
        if (span instanceof CharacterStyle) {
            return CharacterStyle.wrap((CharacterStyle) span);
        }
        throw new IllegalArgumentException("Span cannot be copied: " + span);
    }
}
