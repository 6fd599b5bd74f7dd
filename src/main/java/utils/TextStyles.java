/*
 * Turns plain text into Unicode look-alike styles by three means, all acting on a-z, A-Z and 0-9
 * and letting other characters through. offset adds a letter's distance from A, a or 0 to a block
 * start and patches single characters from a holes list; applyCharMap indexes a space-separated
 * map; mark and zalgo append combining marks after characters. offset and mark also build
 * StyleConstants' maps from KEYS, and every public method depends only on its input except zalgo,
 * which draws from a shared Random.
 */
package utils;

import java.util.Random;

/**
 * Fancy text styles built from Unicode. A style is either an offset into a block of letters
 * (with the block's holes filled from Letterlike Symbols), a character map applied by
 * {@link #applyCharMap}, or combining marks added after each character.
 */
public final class TextStyles {

    /**
     * Shared by all zalgo calls, so the same input gets different marks on each call.
     */
    private static final Random RANDOM = new Random();

    /** The keys of a 52-entry map, to build the maps of offset and mark styles. */
    static final String KEYS = "a b c d e f g h i j k l m n o p q r s t u v w x y z"
            + " A B C D E F G H I J K L M N O P Q R S T U V W X Y Z";

    /** Canadian syllabics look-alikes. */
    private static final String FUTURE_ALIEN = "ᗩ ᗷ ᑕ ᗪ ᗴ ᖴ Ǥ ᕼ Ꭵ ᒍ ᛕ ᒪ ᗰ ᑎ ᗝ ᑭ ᑫ ᖇ ᔕ 丅 ᑌ ᐯ ᗯ ᙭ Ƴ 乙";

    /** CJK and Bopomofo look-alikes. */
    private static final String ASIAN = "卂 乃 匚 ᗪ 乇 千 Ꮆ 卄 丨 ﾌ Ҝ ㄥ 爪 几 ㄖ 卩 Ɋ 尺 丂 ㄒ ㄩ ᐯ 山 乂 ㄚ 乙";

    /** Kana look-alikes. */
    private static final String ASIAN_2 = "ﾑ 乃 ᄃ り 乇 ｷ ム ん ﾉ ﾌ ズ ﾚ ﾶ 刀 の ｱ ゐ 尺 丂 ｲ ひ √ Ｗ ﾒ ﾘ 乙";

    /** Hooked Latin, Greek and Cyrillic. */
    private static final String SQUIGGLE = "α Ⴆ ƈ ԃ ҽ ϝ ɠ ԋ ι ʝ ƙ ʅ ɱ ɳ σ ρ ϙ ɾ ʂ ƚ υ ʋ ɯ ҳ ყ ȥ";

    /** Thai and Hebrew look-alikes. */
    private static final String SQUIGGLE_2 = "ค ๒ ς ๔ є Ŧ ﻮ ђ เ ן к ɭ ๓ ภ ๏ ק ợ г ร Շ ย ש ฬ ץ א չ";

    /** Lao and Thai look-alikes. */
    private static final String SQUIGGLE_3 = "ค ๖ ¢ ໓ ē ƒ ງ ຫ ī ʝ ҡ ʅ ๓ ຖ ໐ ρ ๑ ŗ Ş ŧ ນ ง ຟ ҳ ฯ ຊ";

    /** IPA and Armenian look-alikes. */
    private static final String SQUIGGLE_5A = "ǟ ɮ ƈ ɖ ɛ ʄ ɢ ɦ ɨ ʝ ӄ ʟ ʍ ռ օ ք զ ʀ ֆ Ꮖ ʊ ʋ ա Ӽ ʏ ʐ";

    /** Armenian look-alikes. */
    private static final String SQUIGGLE_5B = "ɑ ҍ ϲ ժ ҽ ƒ ց հ í ʝ ƙ Ӏ ʍ ղ օ Թ զ ɾ Տ Ե մ ѵ ա × վ Հ";

    /** Hooked letters with Georgian and Tibetan. */
    private static final String SQUIGGLE_6 = "ą ც ƈ ɖ ɛ ʄ ɠ ɧ ı ʝ ƙ Ɩ ɱ ŋ ơ ℘ զ ཞ ʂ ɬ ų ۷ ῳ ҳ ყ ʑ";

    /** Thin Canadian syllabics outlines. */
    private static final String NEON = "ᗩ ᗷ ᑢ ᕲ ᘿ ᖴ ᘜ ᕼ ᓰ ᒚ ᖽᐸ ᒪ ᘻ ᘉ ᓍ ᕵ ᕴ ᖇ ᔕ ᖶ ᑘ ᐺ ᘺ ᙭ ᖻ ᘔ";

    /** Currency signs and barred capitals. */
    private static final String CURRENCY_2 = "₳ ฿ ¢ ₫ € ₣ ₲ Ⱨ ł Ɉ ₭ £ ₥ ₦ ¤ ₱ Ꝗ ₹ $ ₮ Ʉ √ ₩ Ӿ ¥ Ⱬ";

    /** Accented letters and symbols. */
    private static final String SYMBOLS_2 = "å β ç ∂ £ ƒ ģ ĥ ȋ ĵ ķ Ƚ ɱ ñ ¤ ק ǫ ȑ § ț µ √ Ψ × ÿ ž";

    /** Greek letters by shape. */
    private static final String GREEK_2 = "α β ς δ ε ϝ ϑ η ι ϳ κ λ μ π σ ρ ϙ Γ ϛ τ υ ν ω χ γ ζ";

    /** Bent letters with Gujarati and Thai. */
    private static final String BENT = "α ɓ ૮ ∂ ε ƒ ɠ ɦ เ ʝ ƙ ℓ ɱ ɳ σ ρ φ ૨ ร ƭ µ ѵ ω א ყ ƶ";

    /** Angular Cyrillic and Greek capitals. */
    private static final String UPPER_ANGLES = "Д Б Ҁ Ꭰ Ξ Ғ Ǥ Ң Ї Ј Ҝ Ꮮ Ӎ И Ф Ҏ Ɋ Я Ƨ Γ Ц Ѵ Щ Ж У Ƶ";

    /** Subscript letters and digits; letters without one stay. */
    private static final String SUBSCRIPT = "ₐ b c d ₑ f g ₕ ᵢ ⱼ ₖ ₗ ₘ ₙ ₒ ₚ q ᵣ ₛ ₜ ᵤ ᵥ w ₓ y z"
            + " ₐ B C D ₑ F G ₕ ᵢ ⱼ ₖ ₗ ₘ ₙ ₒ ₚ Q ᵣ ₛ ₜ ᵤ ᵥ W ₓ Y Z"
            + " ₀ ₁ ₂ ₃ ₄ ₅ ₆ ₇ ₈ ₉";

    /** Modifier letters and superscript digits. */
    private static final String SUPERSCRIPT = "ᵃ ᵇ ᶜ ᵈ ᵉ ᶠ ᵍ ʰ ⁱ ʲ ᵏ ˡ ᵐ ⁿ ᵒ ᵖ ᑫ ʳ ˢ ᵗ ᵘ ᵛ ʷ ˣ ʸ ᶻ"
            + " ᴬ ᴮ ᶜ ᴰ ᴱ ᶠ ᴳ ᴴ ᴵ ᴶ ᴷ ᴸ ᴹ ᴺ ᴼ ᴾ ᑫ ᴿ ˢ ᵀ ᵁ ⱽ ᵂ ˣ ʸ ᶻ"
            + " ⁰ ¹ ² ³ ⁴ ⁵ ⁶ ⁷ ⁸ ⁹";

    /** Turned letters and digits; the text is reversed after mapping. */
    private static final String UPSIDE_DOWN = "ɐ q ɔ p ǝ ɟ ƃ ɥ ᴉ ɾ ʞ ן ɯ u o d b ɹ s ʇ n ʌ ʍ x ʎ z"
            + " ∀ ꓭ Ɔ ᗡ Ǝ Ⅎ ⅁ H I ſ ꓘ ˥ W N O Ԁ Ό ᴚ S ⊥ ∩ Λ M X ⅄ Z"
            + " 0 Ɩ ᄅ Ɛ ㄣ ϛ 9 ㄥ 8 6";

    /** Mathematical script, with the Letterlike holes. */
    public static final String HANDWRITING =
            offset(KEYS, 0x1D49C, 0x1D4B6, 0, "BℬEℰFℱHℋIℐLℒMℳRℛeℯgℊoℴ");

    private TextStyles() {
    }

    /**
     * Turns each escape of a backslash, u and four hex digits into its char and keeps other
     * text. Throws IllegalArgumentException on an escape without four hex digits.
     */
    public static String convertUnicode(String s) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            // Needs the backslash followed by a u; a lone backslash, or one at the very end, is
            // copied as is.
            if (c == '\\' && i + 1 < s.length() && s.charAt(i + 1) == 'u') {
                // Takes up to four chars after the u; near the end fewer remain and the match
                // below rejects them. Example: a backslash, u and 0041 give hex 0041, which parses
                // to 65, the char A.
                String hex = s.substring(i + 2, Math.min(i + 6, s.length()));
                if (!hex.matches("[0-9a-fA-F]{4}")) {
                    throw new IllegalArgumentException("Bad escape at " + i + ": " + s);
                }
                sb.append((char) Integer.parseInt(hex, 16));
                // Skips the u and the four digits; with the loop's own increment, i lands six
                // places past the backslash.
                i += 5;
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * Replaces a-z, A-Z and 0-9 by the entries of a map (see {@link StyleConstants}). Capitals
     * use the lowercase entries when the map has only 26; anything else passes through.
     */
    public static String applyCharMap(String text, String map) {
        // Entries must be separated by single spaces and number 26, 52 or 62: a map of, say, 40
        // entries would let capitals index up to 51 and throw.
        String[] m = map.split(" ");
        StringBuilder sb = new StringBuilder();
        // Surrogate halves never match a key, so they pass through in order.
        for (char c : text.toCharArray()) {
            int k = -1;
            if (c >= 'a' && c <= 'z') {
                k = c - 'a';
            } else if (c >= 'A' && c <= 'Z') {
                // With more than 26 entries capitals use their own half; with 26 they reuse
                // lowercase, so H takes index 7, the same as h.
                k = c - 'A' + (m.length > 26 ? 26 : 0);
            } else if (c >= '0' && c <= '9' && m.length > 52) {
                k = c - '0' + 52;
            }
            if (k < 0) {
                sb.append(c);
            } else {
                sb.append(m[k]);
            }
        }
        return sb.toString();
    }

    /**
     * Maps A-Z, a-z and 0-9 to consecutive code points from up, low and dig (dig 0: digits
     * stay). holes holds pairs of an ASCII char and the char that replaces it.
     */
    static String offset(String text, int up, int low, int dig, String holes) {
        StringBuilder sb = new StringBuilder();
        for (char c : text.toCharArray()) {
            // holes is read as key and replacement pairs, and only ASCII chars are looked up, so a
            // non-ASCII replacement is never taken for a key. Example: with "CℭHℌ", C is found at
            // 0 and replaced by the char at 1.
            int h = c < 128 ? holes.indexOf(c) : -1;
            // Checked before the ranges, so a hole overrides the arithmetic: in bubbleText '0'
            // becomes ⓪ instead of dig + 0.
            if (h >= 0) {
                sb.append(holes.charAt(h + 1));
            } else if (c >= 'A' && c <= 'Z') {
                // Example for boldChars: A gives 0x1D400 and z gives 0x1D41A + 25 = 0x1D433;
                // appendCodePoint writes values above 0xFFFF as surrogate pairs.
                sb.appendCodePoint(up + c - 'A');
            } else if (c >= 'a' && c <= 'z') {
                sb.appendCodePoint(low + c - 'a');
            } else if (c >= '0' && c <= '9' && dig != 0) {
                sb.appendCodePoint(dig + c - '0');
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /** Adds the marks after every letter or digit. */
    static String mark(String text, String marks) {
        StringBuilder sb = new StringBuilder();
        for (char c : text.toCharArray()) {
            sb.append(c);
            // Spaces, such as those in KEYS, get no marks, which keeps the map's separators
            // intact; surrogate halves are not letters, so characters outside the BMP stay
            // unmarked.
            if (Character.isLetterOrDigit(c)) {
                sb.append(marks);
            }
        }
        return sb.toString();
    }

    /** Circled letters and digits. */
    public static String bubbleText(String text) {
        // '0' is in holes, so only 1-9 use dig: '1' becomes 0x245F + 1 = 0x2460.
        return offset(text, 0x24B6, 0x24D0, 0x245F, "0⓪");
    }

    /** Negative circled capitals and digits. */
    public static String darkBubble(String text) {
        // up and low are equal, so "ab" and "AB" give the same result; '0' comes from holes and
        // '1' from 0x2775 + 1.
        return offset(text, 0x1F150, 0x1F150, 0x2775, "0⓿");
    }

    /** Negative squared capitals. */
    public static String invertedSquares(String text) {
        // One start for both cases and dig 0, so either case maps into the same run and digits
        // stay.
        return offset(text, 0x1F170, 0x1F170, 0, "");
    }

    /** Mathematical monospace. */
    public static String monospace(String text) {
        return offset(text, 0x1D670, 0x1D68A, 0x1D7F6, "");
    }

    /** Mathematical bold (serif). */
    public static String boldChars(String text) {
        return offset(text, 0x1D400, 0x1D41A, 0x1D7CE, "");
    }

    /** Mathematical sans-serif bold. */
    public static String boldSansChars(String text) {
        return offset(text, 0x1D5D4, 0x1D5EE, 0x1D7EC, "");
    }

    /** Mathematical italic; h is the Planck constant. */
    public static String italicChars(String text) {
        // The holes pair replaces h before the range check; every other letter follows the
        // arithmetic.
        return offset(text, 0x1D434, 0x1D44E, 0, "hℎ");
    }

    /** Mathematical bold italic (serif). */
    public static String boldItalicSerif(String text) {
        return offset(text, 0x1D468, 0x1D482, 0, "");
    }

    /** Mathematical sans-serif bold italic. */
    public static String boldItalic(String text) {
        return offset(text, 0x1D63C, 0x1D656, 0, "");
    }

    /** Mathematical double-struck. */
    public static String doubleStruck(String text) {
        // Seven capitals come from holes; their lowercase forms and all digits use the arithmetic.
        return offset(text, 0x1D538, 0x1D552, 0x1D7D8, "CℂHℍNℕPℙQℚRℝZℤ");
    }

    /** Mathematical Fraktur. */
    public static String medieval(String text) {
        // Same arguments as StyleConstants.FRAKTUR_FONT, so applyCharMap with that map yields the
        // same letters; oldEnglish likewise matches FRAKTUR_BOLD_FONT.
        return offset(text, 0x1D504, 0x1D51E, 0, "CℭHℌIℑRℜZℨ");
    }

    /** Mathematical bold Fraktur. */
    public static String oldEnglish(String text) {
        return offset(text, 0x1D56C, 0x1D586, 0, "");
    }

    /** Mathematical bold script. */
    public static String cursive(String text) {
        return offset(text, 0x1D4D0, 0x1D4EA, 0, "");
    }

    /** Fullwidth forms. */
    public static String wideText(String text) {
        // Fullwidth forms lie below 0xFFFF, so each result is a single char: 'a' gives 0xFF41.
        return offset(text, 0xFF21, 0xFF41, 0xFF10, "");
    }

    /**
     * FUTURE_ALIEN has 26 entries, so "Hi" and "hi" both give "ᕼᎥ" and digits stay.
     */
    public static String futureAlienText(String text) {
        return applyCharMap(text, FUTURE_ALIEN);
    }

    public static String asianStyleText(String text) {
        return applyCharMap(text, ASIAN);
    }

    public static String asianStyle2(String text) {
        return applyCharMap(text, ASIAN_2);
    }

    public static String squiggle(String text) {
        return applyCharMap(text, SQUIGGLE);
    }

    public static String squiggle2(String text) {
        return applyCharMap(text, SQUIGGLE_2);
    }

    public static String squiggle3(String text) {
        return applyCharMap(text, SQUIGGLE_3);
    }

    public static String squiggle5a(String text) {
        return applyCharMap(text, SQUIGGLE_5A);
    }

    public static String squiggle5b(String text) {
        return applyCharMap(text, SQUIGGLE_5B);
    }

    public static String squiggle6(String text) {
        return applyCharMap(text, SQUIGGLE_6);
    }

    public static String neon(String text) {
        // NEON's entry for k is two chars; whole entries are appended, so the output can be longer
        // than the input.
        return applyCharMap(text, NEON);
    }

    public static String currency2(String text) {
        return applyCharMap(text, CURRENCY_2);
    }

    public static String symbols2(String text) {
        return applyCharMap(text, SYMBOLS_2);
    }

    public static String greek2(String text) {
        return applyCharMap(text, GREEK_2);
    }

    public static String bentText(String text) {
        return applyCharMap(text, BENT);
    }

    /**
     * 26 entries, so "ok" and "OK" both become "ФҜ".
     */
    public static String upperAngles(String text) {
        return applyCharMap(text, UPPER_ANGLES);
    }

    public static String subscript(String text) {
        // SUBSCRIPT has 62 entries, so capitals take slots 26-51 and digits 52-61: "H2O" becomes
        // "ₕ₂ₒ".
        return applyCharMap(text, SUBSCRIPT);
    }

    public static String superscript(String text) {
        // Also 62 entries: "x2" becomes "ˣ²".
        return applyCharMap(text, SUPERSCRIPT);
    }

    /** Turns each letter and digit, then reverses the text by code point. */
    public static String upsideDown(String text) {
        // Maps first, then reverses; StringBuilder.reverse keeps surrogate pairs in order. "Hi!"
        // maps to "Hᴉ!" and reads "!ᴉH"; the unmapped '!' only moves.
        return new StringBuilder(applyCharMap(text, UPSIDE_DOWN)).reverse().toString();
    }

    /** Each letter or digit inside a combining enclosing circle (U+20DD). */
    public static String roundBubble(String text) {
        return mark(text, "\u20DD");
    }

    /** Each non-space char followed by 1-3 random marks above and 1-2 below. */
    public static String zalgo(String text) {
        StringBuilder sb = new StringBuilder();
        for (char c : text.toCharArray()) {
            sb.append(c);
            // No marks after whitespace; after a high surrogate they wait for the low half, so a
            // pair is never split.
            if (Character.isWhitespace(c) || Character.isHighSurrogate(c)) {
                continue;
            }
            // One to three marks above, each U+0300 plus 0 to 20, so U+0300 to U+0314.
            for (int n = 1 + RANDOM.nextInt(3); n > 0; n--) {
                sb.append((char) (0x0300 + RANDOM.nextInt(0x15)));
            }
            for (int n = 1 + RANDOM.nextInt(2); n > 0; n--) {
                // One or two marks below, each U+0323 plus 0 to 16, so U+0323 to U+0333.
                sb.append((char) (0x0323 + RANDOM.nextInt(0x11)));
            }
        }
        return sb.toString();
    }
}
