/*
 * Unit-tests the text styles: offset and map styles, upside-down, zalgo and escape decoding, then
 * reflects over every map field and one-argument style method.
 */
package utils;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public class TextStylesTest {

    private static final String ABC = "abcdefghijklmnopqrstuvwxyz";

    @Test
    public void offsetStylesKeepHolesAndCapitals() {
        // 'h' becomes U+210E because the math italic block has no small h, and the digit is left
        // as it is.
        assertEquals("𝐻𝑒𝑙𝑙𝑜 ℎ𝑥 1", TextStyles.italicChars("Hello hx 1"));
        // C, H and Z come from the letterlike block, which the double-struck capitals skip; digits
        // are styled too.
        assertEquals("ℂℍℤ𝔸𝕔𝕙 𝟘𝟙", TextStyles.doubleStruck("CHZAch 01"));
        assertEquals("Ⓗⓔ ①⓪!", TextStyles.bubbleText("He 10!"));
        assertEquals(0x1D677, TextStyles.monospace("Hello World 123").codePointAt(0));
    }

    @Test
    public void charMapsKeepOrFoldCapitalsAndPassOthers() {
        assertEquals("h̤H̤ 1!", TextStyles.applyCharMap("hH 1!", StyleConstants.SAD_FONT));
        // FANCY_TEXT_2 maps both cases to one glyph, and characters not in the map, like ℂ, pass
        // through.
        assertEquals("ʜʜ 1!ℂ", TextStyles.applyCharMap("hH 1!ℂ", StyleConstants.FANCY_TEXT_2));
        assertEquals("ᴴʰ¹ᖽᐸ", TextStyles.superscript("Hh1") + TextStyles.neon("k"));
    }

    @Test
    public void upsideDownFlipsAndReverses() {
        assertEquals("oןןǝH", TextStyles.upsideDown("Hello"));
        // The supplementary letter stays whole, so the reversal works by code point, not by UTF-16
        // unit.
        assertEquals("𝐀ɐ", TextStyles.upsideDown("a𝐀"));
    }

    @Test
    public void zalgoAddsMarksAfterEachChar() {
        // Three letters, each with 1-3 marks above and 1-2 below; the space gets none.
        String z = TextStyles.zalgo("ab c");
        assertEquals("ab c", z.replaceAll("[\\u0300-\\u036F]", ""));
        assertTrue(z.startsWith("a") && z.contains(" c"));
        // Length bounds: 4 base characters plus 3 letters times 2 to 5 marks, so 10 to 19.
        assertTrue(z.length() >= 4 + 6 && z.length() <= 4 + 15);
    }

    @Test
    public void convertUnicodeDecodesAndRejectsBadEscapes() {
        assertEquals("❤★ x\\y", TextStyles.convertUnicode("\\u2764\\u2605 x\\y"));
        // A non-hex digit, an escape cut short by the end of the string, and a sign inside the hex
        // digits.
        for (String bad : new String[] {"\\u12G4", "a\\u12", "\\u+12F"}) {
            try {
                TextStyles.convertUnicode(bad);
                fail(bad);
            } catch (IllegalArgumentException expected) {
            }
        }
    }

    @Test
    public void mapsAndStylesAreDistinctAndChangeLetters() throws Exception {
        Set<String> seen = new HashSet<>();
        for (Class<?> c : new Class<?>[] {StyleConstants.class, TextStyles.class}) {
            for (Field f : c.getDeclaredFields()) {
                if (f.getType() == String.class && !f.getName().equals("KEYS")) {
                    f.setAccessible(true);
                    String map = (String) f.get(null);
                    int n = map.split(" ").length;
                    // 26 for lower case only, 52 for both cases, 62 for both cases plus ten
                    // digits.
                    assertTrue(f.getName(), n == 26 || n == 52 || n == 62);
                    assertNotEquals(f.getName(), ABC, TextStyles.applyCharMap(ABC, map));
                    assertTrue(f.getName(), seen.add(map));
                }
            }
        }
        assertEquals(68, seen.size());
        seen.clear();
        // convertUnicode is left out because it passes plain letters through unchanged.
        for (Method m : TextStyles.class.getMethods()) {
            if (Modifier.isStatic(m.getModifiers()) && m.getReturnType() == String.class
                    && m.getParameterTypes().length == 1 && !m.getName().equals("convertUnicode")) {
                String out = (String) m.invoke(null, ABC);
                assertNotEquals(m.getName(), ABC, out);
                assertTrue(m.getName(), seen.add(out));
            }
        }
        assertEquals(34, seen.size());
    }
}
