/*
 * Checks FontManager's language state and its span formatting under Robolectric. The first test
 * moves from the default English to a saved Urdu and then reads the localized context, digits and
 * current typeface. Those reads depend on the saved language set earlier in the same test. The
 * other two tests check that formatText and formatArabic give each marked part its own span.
 */
package app.font;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class FontManagerTest {

    @Test
    public void savedLanguageGivesLocalizedContextDigitsAndTypeface() {
        Context app = RuntimeEnvironment.getApplication();
        // Before anything has been saved, the saved language is the English code.
        assertEquals(Language.LANGUAGE_ENGLISH.getCode(), FontManager.getSavedLanguage(app));

        // saveLanguage takes no context. The calls that follow read the value it stored, so this
        // call must come first.
        FontManager.saveLanguage(Language.LANGUAGE_URDU.getCode());
        Context urdu = FontManager.createLocalizedContext(app);
        assertEquals("ur", urdu.getResources().getConfiguration().getLocales().get(0).getLanguage());
        // For Urdu, 2026 is written with Extended Arabic-Indic digits, one digit for each digit.
        assertEquals("۲۰۲۶", FontManager.localizeNumber(urdu, 2026));
        // The current typeface follows the saved language. Urdu gives Jameel Noori, which is a
        // real font, not the default.
        assertSame(FontManager.getJameelNooriFont(), FontManager.getCurrentTypeface());
        assertNotSame(Typeface.DEFAULT, FontManager.getCurrentTypeface());

        // The transliteration code is passed explicitly here instead of being saved, and it maps
        // to the en-IN locale.
        Locale translit = FontManager.createLocalizedContext(app, Language.LANGUAGE_TRANSLITERATION.getCode())
                .getResources().getConfiguration().getLocales().get(0);
        assertEquals(new Locale("en", "IN"), translit);
        // The application caches DIN for English at start.
        assertSame(FontManager.getDinRegularFont(), FontManager.getTypefaceForLanguage(Language.LANGUAGE_ENGLISH));
        // An unknown code gives null, not a default language.
        assertNull(Language.fromCode("xx"));
    }

    @Test
    public void formatTextSpansEachBracketedPartWithItsOwnCopy() {
        // One span instance is passed in. The assertions below show that each bracketed part
        // receives a separate copy.
        CustomTypefaceSpan span = new CustomTypefaceSpan(Typeface.MONOSPACE);
        // The Java literal "\\n" is a backslash followed by n. formatText turns it into a real
        // newline, which is why the character before the final c is '\n'.
        SpannableStringBuilder text = FontManager.formatText("a ’’one‘‘ b ’’two‘‘\\nc", span);
        CustomTypefaceSpan[] spans = text.getSpans(0, text.length(), CustomTypefaceSpan.class);
        assertEquals(2, spans.length);
        assertNotSame(spans[0], spans[1]);
        // The span covers the marker quotes as well as the word between them.
        assertEquals("’’one‘‘", text.subSequence(text.getSpanStart(spans[0]), text.getSpanEnd(spans[0])).toString());
        assertEquals('\n', text.charAt(text.length() - 2));
        // With exclusive-exclusive flags, text inserted at either edge does not join the span.
        assertEquals(Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, text.getSpanFlags(spans[1]));
    }

    @Test
    public void adjacentHonorificsEachGetTheUrduFont() {
        // The same honorific character twice in a row still gives two spans, not one merged span.
        SpannableStringBuilder text = FontManager.formatArabic("\uFDFA\uFDFA");
        assertEquals(2, text.getSpans(0, text.length(), CustomTypefaceSpan.class).length);
    }
}
