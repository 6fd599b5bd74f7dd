/*
 * Holds the character maps that applyCharMap indexes: 26 entries for a-z, whose forms capitals
 * then reuse, 52 with capitals, or 62 with digits. Most are literal strings; the others are built
 * once at class load by TextStyles.mark and offset run over KEYS, whose spaces pass through
 * untouched and so stay the separators. An offset entry may be a surrogate pair, yet splitting on
 * spaces still yields one entry per letter. FANCY_TEXT_36 keeps KEYS.substring(0, 51), exactly the
 * 26 lowercase keys and their 25 spaces, so its map has 26 entries; FANCY_TEXT_9 appends ten digit
 * keys for 62.
 */
package utils;

import static utils.TextStyles.KEYS;
import static utils.TextStyles.mark;
import static utils.TextStyles.offset;

/**
 * Character maps for {@link TextStyles#applyCharMap}. Each map lists replacements separated by
 * single spaces for a-z, then optionally A-Z, then optionally 0-9. FANCY_TEXT_n are sets of
 * look-alike letters from other scripts and symbols.
 */
public final class StyleConstants {

    /**
     * Only constants; the private constructor blocks instances.
     */
    private StyleConstants() {
    }

    /** Letters with a diaeresis below (U+0324), like tears. */
    public static final String SAD_FONT = mark(KEYS, "\u0324");

    /** Letters with a ring above (U+030A). */
    public static final String RING_FONT = mark(KEYS, "\u030A");

    /** Letters under double breves below and above (U+035C, U+0361). */
    public static final String CLOUD_FONT = mark(KEYS, "\u035C\u0361");

    /** Letters with a tilde below (U+0330). */
    public static final String RIPPLE_FONT = mark(KEYS, "\u0330");

    /** Mathematical Fraktur, with its holes. */
    public static final String FRAKTUR_FONT = offset(KEYS, 0x1D504, 0x1D51E, 0, "CℭHℌIℑRℜZℨ");

    /** Mathematical bold Fraktur. */
    public static final String FRAKTUR_BOLD_FONT = offset(KEYS, 0x1D56C, 0x1D586, 0, "");

    /** Letters with the combining millions sign (U+0489). */
    public static final String INVISIBLE_FONT = mark(KEYS, "\u0489");

    /**
     * 26 entries, so capitals reuse these forms and digits pass through: "Hi" becomes "ɦι".
     */
    public static final String FANCY_TEXT_1 = "α в с ɗ ε ғ ɢ ɦ ι ʝ ƙ ℓ м η σ ρ ǫ я ѕ т υ ν ω х ү ȥ";

    /** Small capitals. */
    public static final String FANCY_TEXT_2 = "ᴀ ʙ ᴄ ᴅ ᴇ ꜰ ɢ ʜ ɪ ᴊ ᴋ ʟ ᴍ ɴ ᴏ ᴘ ǫ ʀ ꜱ ᴛ ᴜ ᴠ ᴡ х ʏ ᴢ";

    /**
     * Also 26 entries, so "ok" and "OK" both become "ŐĶ".
     */
    public static final String FANCY_TEXT_3 = "Ă β Č Ď Ĕ Ŧ Ğ Ĥ Ĩ Ĵ Ķ Ĺ М Ń Ő Р Ɋ Ŕ Ś Ť Ŭ Ṽ Ŵ Ж Ŷ Ž";

    /** Cherokee and Lisu look-alikes. */
    public static final String FANCY_TEXT_4 = "Ꭺ Ᏼ Ꮯ Ꭰ Ꭼ ꓝ Ꮐ Ꮋ Ꭵ Ꭻ Ꮶ Ꮮ Ꮇ Ꮑ Ꮎ Ꮲ Ɋ Ꮢ Ꮪ Ꮖ Ꮜ Ꮙ Ꮃ ꓫ Ꮍ Ꮓ";

    /** Cherokee and Ethiopic look-alikes. */
    public static final String FANCY_TEXT_5 = "Ꮧ Ᏸ ፈ Ꮄ Ꮛ Ꭶ Ꮆ Ꮒ Ꭵ Ꮰ Ꮶ Ꮭ Ꮇ Ꮑ Ꭷ Ꭾ Ꭴ Ꮢ Ꮥ Ꮦ Ꮼ Ꮙ Ꮗ ጀ Ꭹ ፚ";

    /** Letters turned upside down, in reading order. */
    public static final String FANCY_TEXT_6 = "ɐ q ɔ p ǝ ɟ ƃ ɥ ¡ ɾ ʞ ן ɯ u o d b ɹ s ʇ n ʌ ʍ x ʎ z";

    /**
     * "yes" becomes "¥€Ş"; spaces and punctuation between letters are kept.
     */
    public static final String FANCY_TEXT_7 = "Δ β Ć Đ € ₣ Ğ Ħ Ɨ Ĵ Ķ Ł Μ Ň Ø Ƥ Ꝗ Ř Ş Ŧ Ư Ѵ Ŵ Ж ¥ Ż";

    /** Greek and Cyrillic look-alikes. */
    public static final String FANCY_TEXT_8 = "α в ¢ ∂ є ƒ ɠ н ι נ к ℓ м и σ ρ ϙ я ѕ т υ ν ω χ у ƶ";

    /** Mathematical sans-serif, with digits. */
    public static final String FANCY_TEXT_9 =
            offset(KEYS + " 0 1 2 3 4 5 6 7 8 9", 0x1D5A0, 0x1D5BA, 0x1D7E2, "");

    /** Mathematical sans-serif italic. */
    public static final String FANCY_TEXT_10 = offset(KEYS, 0x1D608, 0x1D622, 0, "");

    /** Cyrillic and Armenian homoglyphs. */
    public static final String FANCY_TEXT_11 = "а в с ԁ е ғ ɡ һ ι ј к ӏ м ո о р ԛ г ѕ т ս ѵ ԝ х у ᴢ";

    /** Regional indicators, each followed by U+200B so no pair joins into a flag. */
    public static final String FANCY_TEXT_12 =
            "🇦​ 🇧​ 🇨​ 🇩​ 🇪​ 🇫​ 🇬​ 🇭​ 🇮​ 🇯​ 🇰​ 🇱​ 🇲​ 🇳​ 🇴​ 🇵​ 🇶​ 🇷​ 🇸​ 🇹​ 🇺​ 🇻​ 🇼​ 🇽​ 🇾​ 🇿​";

    /** Parenthesized small and capital letters. */
    public static final String FANCY_TEXT_13 = offset(KEYS, 0x1F110, 0x249C, 0, "");

    /**
     * Some entries are plain symbols rather than letters: "Sky" becomes "$ҡ¥".
     */
    public static final String FANCY_TEXT_14 = "ą β ȼ ď € ƒ ɠ ђ ɨ ʝ ҡ ℓ ʍ ɲ ๏ ρ զ я $ ţ ų ˅ ώ ж ¥ ʑ";

    /** Georgian and Greek look-alikes. */
    public static final String FANCY_TEXT_15 = "მ ჩ ე δ პ ƒ ğ ɦ ἶ ʝ ƙ ℓ ო ῆ õ ρ ϙ Γ ჰ ན ʊ ὗ ώ ჯ ყ ჳ";

    /**
     * "GO" and "go" both give "ĞỖ".
     */
    public static final String FANCY_TEXT_16 = "Ã β Č Ď Ẹ Ƒ Ğ Ĥ Į Ĵ Ķ Ĺ ϻ Ň Ỗ Ƥ Ǫ Ř Ŝ Ť Ǘ ϋ Ŵ Ж Ў Ž";

    /**
     * Only letters are mapped: "a1" becomes "ᗅ1".
     */
    public static final String FANCY_TEXT_17 = "ᗅ ᙘ ᑤ ᕲ ᙍ ᖴ ᘜ ᕼ ᓿ ᒚ ᛕ ᒪ ᙢ ᘉ ᓎ ᕿ ᕴ ᖇ ᔕ ᖶ ᑘ ᐻ ᙎ ᙭ ᖻ ᘔ";

    /** Greek and Cyrillic capitals. */
    public static final String FANCY_TEXT_18 = "Λ ß Ͼ Ð Σ Ғ Ǥ Ή Ї Ј Ҡ ᄂ Ϻ П Ө Ƥ Ϙ Я Ƨ Ƭ Ц Ѵ Ш Ж Ұ Ƶ";

    /**
     * "hi" becomes "һí".
     */
    public static final String FANCY_TEXT_19 = "α в с ԁ є ƒ ɡ һ í ј к ӏ ɱ ո σ р ԛ г ѕ ʈ υ ν ԝ х ч ʐ";

    /**
     * "dog" becomes "ďόģ".
     */
    public static final String FANCY_TEXT_20 = "ά в ς ď έ ғ ģ ħ ί ĵ ķ Ļ м ή ό ρ զ ŕ ş ţ ù ν ώ χ ч ž";

    /** Yi syllables. */
    public static final String FANCY_TEXT_21 = "ꋫ ꃃ ꏸ ꀷ ꍟ ꄘ ꁅ ꃅ ꂑ ꒻ ꀘ ꒒ ꁒ ꁹ ꆂ ꉣ ꆰ ꒓ ꌚ ꓅ ꀎ ꏝ ꅐ ꇓ ꐟ ꁴ";

    /**
     * t and x map to symbols rather than letters: "tx" becomes "✞✘".
     */
    public static final String FANCY_TEXT_22 = "Д Ᏸ ℂ ᗪ Ǝ ƒ Ꮆ Ή î ʝ Ҝ ℓ ℳ И ø ρ ℚ Я Ƨ ✞ Ʊ ϑ Ꮤ ✘ У ℤ";

    /** Letters with strokes. */
    public static final String FANCY_TEXT_23 = "ⱥ ƀ ȼ đ ɇ ƒ ǥ ħ ɨ ɉ ꝁ ł ₥ ꞥ ø ᵽ ꝗ ɍ ꞩ ŧ ʉ ꝟ ⱳ ӿ ɏ ƶ";

    /** Strikethrough (U+0336). */
    public static final String FANCY_TEXT_24 = mark(KEYS, "\u0336");

    /** Underline (U+0332). */
    public static final String FANCY_TEXT_25 = mark(KEYS, "\u0332");

    /**
     * d, g, j, k, l, p, q, u and z get the same entries here as in FANCY_TEXT_21, 28, 31, 32, 39
     * and 41, so "jug" looks identical in all seven.
     */
    public static final String FANCY_TEXT_26 = "ꍏ ꌃ ꉓ ꀷ ꍟ ꎇ ꁅ ꀍ ꀤ ꒻ ꀘ ꒒ ꂵ ꈤ ꂦ ꉣ ꆰ ꋪ ꌗ ꓄ ꀎ ꃴ ꅏ ꊼ ꌩ ꁴ";

    /** Modifier (superscript) capitals. */
    public static final String FANCY_TEXT_27 = "ᴬ ᴮ ᶜ ᴰ ᴱ ᶠ ᴳ ᴴ ᴵ ᴶ ᴷ ᴸ ᴹ ᴺ ᴼ ᴾ ᑫ ᴿ ˢ ᵀ ᵁ ᵛ ᵂ ˣ ᵞ ᶻ";

    /**
     * Differs from FANCY_TEXT_32 only in b, c, f, n, o, s, x and y.
     */
    public static final String FANCY_TEXT_28 = "ꋬ ꃳ ꉔ ꀷ ꏂ ꊰ ꁅ ꃅ ꒐ ꒻ ꀘ ꒒ ꂵ ꋊ ꄲ ꉣ ꆰ ꋪ ꇙ ꓄ ꀎ ꒦ ꅐ ꉧ ꌦ ꁴ";

    /**
     * "rs" becomes "尺ら".
     */
    public static final String FANCY_TEXT_29 = "Λ Ϧ ㄈ Ð Ɛ Ғ Ǥ Ħ ɪ ﾌ Ҝ Ł ௱ Л Ø þ Ǫ 尺 ら Ť Ц Ɣ Ɯ χ Ϥ Ƶ";

    /** Latin letters with hooks. */
    public static final String FANCY_TEXT_30 = "ƛ Ɓ Ƈ Ɗ Є Ƒ Ɠ Ӈ Ɩ Ɉ Ƙ Լ Ɱ Ɲ Ơ Ƥ Ꝗ Ʀ Ƨ Ƭ Ʊ Ɣ Ɯ Ҳ Ƴ Ȥ";

    /**
     * Besides the nine letters shared with FANCY_TEXT_21, h, m, o and w match FANCY_TEXT_26.
     */
    public static final String FANCY_TEXT_31 = "ꁲ ꋰ ꀯ ꀷ ꈼ ꄞ ꁅ ꀍ ꂑ ꒻ ꀘ ꒒ ꂵ ꋊ ꂦ ꉣ ꆰ ꌅ ꌚ ꋖ ꀎ ꀰ ꅏ ꇒ ꐞ ꁴ";

    /**
     * See FANCY_TEXT_28 for the eight letters in which the two differ.
     */
    public static final String FANCY_TEXT_32 = "ꋬ ꍗ ꏳ ꀷ ꏂ ꄟ ꁅ ꃅ ꒐ ꒻ ꀘ ꒒ ꂵ ꂚ ꉻ ꉣ ꆰ ꋪ ꑄ ꓄ ꀎ ꒦ ꅐ ꉼ ꐞ ꁴ";

    /** Armenian look-alikes. */
    public static final String FANCY_TEXT_33 = "Թ Յ Շ Ժ ȝ Բ Գ Հ ɿ ʝ Ƙ ʅ ʍ Ռ Ծ ρ Զ Ր Տ Ե Մ ע ա Ճ Վ Ձ";

    /** Slashed (U+0338). */
    public static final String FANCY_TEXT_34 = mark(KEYS, "\u0338");

    /**
     * "top" becomes "†⊕ρ".
     */
    public static final String FANCY_TEXT_35 = "α ß ς ∂ ε ƒ ǥ ђ ï ʝ ҡ ﾚ ɱ η ⊕ ρ ϙ ŕ š † µ ∀ ω χ ψ ζ";

    /** Squared capitals. */
    public static final String FANCY_TEXT_36 =
            offset(KEYS.substring(0, 51), 0x1F130, 0x1F130, 0, "");

    /** Runic letters by sound (Elder Futhark and later). */
    public static final String FANCY_TEXT_37 = "ᚨ ᛒ ᚲ ᛞ ᛖ ᚠ ᚷ ᚺ ᛁ ᛃ ᚴ ᛚ ᛗ ᚾ ᛟ ᛈ ᛩ ᚱ ᛋ ᛏ ᚢ ᚡ ᚹ ᛪ ᚤ ᛉ";

    /**
     * Matches FANCY_TEXT_2 except for a, b, f, h, i, k, m, s and t, so "cold" comes out the same
     * in both.
     */
    public static final String FANCY_TEXT_38 = "α в ᴄ ᴅ ᴇ ғ ɢ н ι ᴊ к ʟ м ɴ ᴏ ᴘ ǫ ʀ ѕ т ᴜ ᴠ ᴡ х ʏ ᴢ";

    /**
     * Shares b, h, s and w with FANCY_TEXT_21 on top of the common nine.
     */
    public static final String FANCY_TEXT_39 = "ꁲ ꃃ ꇃ ꀷ ꏹ ꄙ ꁅ ꃅ ꀤ ꒻ ꀘ ꒒ ꂵ ꋊ ꁏ ꉣ ꆰ ꋪ ꌚ ꋖ ꀎ ꃴ ꅐ ꋚ ꂖ ꁴ";

    /**
     * Shares d, g, h, i, j, k, q, r, s, u, v, y and z with FANCY_TEXT_5, so "high" looks the same
     * in both.
     */
    public static final String FANCY_TEXT_40 = "ᕱ ც ꒝ Ꮄ ꂅ ꊰ Ꮆ Ꮒ Ꭵ Ꮰ Ꮶ լ ო ภ Ծ Ꮅ Ꭴ Ꮢ Ꮥ Ϯ Ꮼ Ꮙ Ꮃ ꊼ Ꭹ ፚ";

    /**
     * "fox" becomes "ꊯꊿꉤ".
     */
    public static final String FANCY_TEXT_41 = "ꁲ ꃳ ꏳ ꀷ ꑀ ꊯ ꁅ ꀍ ꒐ ꒻ ꀘ ꒒ ꂵ ꃔ ꊿ ꉣ ꆰ ꌅ ꈜ ꋖ ꀎ ꒦ ꅐ ꉤ ꐔ ꁴ";

    /** One emoji per letter, chosen by shape or name. */
    public static final String EMOJI = "🅰 🅱 🌜 🌛 🎗 🎏 🌀 ♓ 🎐 🎷 🎋 👢 〽️ 🎵 ⚽ 🅿️ 🍳 🌱 💲 🌴 ⛎ ✅ 🔱 ❎ 🍸 💤";
}
