/*
 * Guesses the text encoding of a raw byte payload, returning "UTF8", "SJIS" or "ISO8859_1", a
 * caller-supplied character-set hint, or the platform default charset name when no candidate fits.
 * guessCharset scans the bytes once, running three independent validity checks side by side and
 * gathering statistics that later break ties. The static initializer captures the platform default
 * at class load and records whether it is a Japanese encoding, which tilts the choice toward
 * Shift_JIS.
 */
package scan.decode;

import java.nio.charset.Charset;
import java.util.Map;

import com.google.zxing.DecodeHintType;

public final class CharsetGuesser {
    private static final String defaultCharset;

    private static final boolean isJapaneseDefault;

    public static String guessCharset(byte[] bytes, Map<DecodeHintType, ?> hints) {
        if (hints != null) {
            DecodeHintType decodeHintType = DecodeHintType.CHARACTER_SET;
            if (hints.containsKey(decodeHintType)) {
                // A supplied hint wins outright; its value is returned through toString without
                // being checked.
                return hints.get(decodeHintType).toString();
            }
        }
        int length = bytes.length;
        boolean canBeISO88591 = true;
        boolean canBeShiftJIS = true;
        boolean canBeUTF8 = true;
        int utf8BytesLeft = 0;
        int utf2BytesChars = 0;
        int utf3BytesChars = 0;
        int utf4BytesChars = 0;
        int sjisBytesLeft = 0;
        int sjisKatakanaChars = 0;
        int sjisCurKatakanaWordLength = 0;
        int sjisCurDoubleBytesWordLength = 0;
        int sjisMaxKatakanaWordLength = 0;
        int sjisMaxDoubleBytesWordLength = 0;
        int isoHighOther = 0;
        // UTF-8 BOM: EF BB BF
        boolean utf8bom = bytes.length > 3 && bytes[0] == -17 && bytes[1] == -69 && bytes[2] == -65;
        // Stops early once all three candidates are ruled out.
        for (int index = 0; index < length && (canBeISO88591 || canBeShiftJIS || canBeUTF8); index++) {
            int value = bytes[index] & 255;
            if (canBeUTF8) {
                if (utf8BytesLeft > 0) {
                    if ((value & 128) == 0) {
                        canBeUTF8 = false;
                    } else {
                        utf8BytesLeft--;
                    }
                } else if ((value & 128) != 0) {
                    // A lead byte's leading one bits give the number of continuation bytes. For
                    // example, 0xE3 (1110 0011) has bits 64 and 32 set and 16 clear, so
                    // utf8BytesLeft becomes 2 and a three-byte character is counted. Five leading
                    // ones, or a stray byte of the form 10xxxxxx, rule UTF-8 out.
                    if ((value & 64) != 0) {
                        utf8BytesLeft++;
                        if ((value & 32) == 0) {
                            utf2BytesChars++;
                        } else {
                            utf8BytesLeft++;
                            if ((value & 16) == 0) {
                                utf3BytesChars++;
                            } else {
                                utf8BytesLeft++;
                                if ((value & 8) == 0) {
                                    utf4BytesChars++;
                                } else {
                                    canBeUTF8 = false;
                                }
                            }
                        }
                    } else {
                        canBeUTF8 = false;
                    }
                }
            }
            if (canBeISO88591) {
                // Bytes 128–159 disqualify ISO-8859-1. The non-letter code points 160–191, 215 and
                // 247 are counted for the later tie-break.
                if (value > 127 && value < 160) {
                    canBeISO88591 = false;
                } else if (value > 159 && (value < 192 || value == 215 || value == 247)) {
                    isoHighOther++;
                }
            }
            if (canBeShiftJIS) {
                if (sjisBytesLeft > 0) {
                    if (value < 64 || value == 127 || value > 252) {
                        canBeShiftJIS = false;
                    } else {
                        sjisBytesLeft--;
                    }
                } else if (value == 128 || value == 160 || value > 239) {
                    canBeShiftJIS = false;
                } else if (value > 160 && value < 224) {
                    sjisKatakanaChars++;
                    sjisCurDoubleBytesWordLength = 0;
                    sjisCurKatakanaWordLength++;
                    if (sjisCurKatakanaWordLength > sjisMaxKatakanaWordLength) {
                        sjisMaxKatakanaWordLength = sjisCurKatakanaWordLength;
                    }
                } else if (value > 127) {
                    sjisBytesLeft++;
                    sjisCurKatakanaWordLength = 0;
                    sjisCurDoubleBytesWordLength++;
                    if (sjisCurDoubleBytesWordLength > sjisMaxDoubleBytesWordLength) {
                        sjisMaxDoubleBytesWordLength = sjisCurDoubleBytesWordLength;
                    }
                } else {
                    sjisCurKatakanaWordLength = 0;
                    sjisCurDoubleBytesWordLength = 0;
                }
            }
        }
        // A multi-byte sequence cut off at the end of the input rules that encoding out.
        if (canBeUTF8 && utf8BytesLeft > 0) {
            canBeUTF8 = false;
        }
        if (canBeShiftJIS && sjisBytesLeft > 0) {
            canBeShiftJIS = false;
        }
        // Valid UTF-8 wins only with a BOM or at least one multi-byte character, so plain ASCII
        // falls through.
        if (canBeUTF8 && (utf8bom || utf2BytesChars + utf3BytesChars + utf4BytesChars > 0)) {
            return "UTF8";
        }
        if (canBeShiftJIS && (isJapaneseDefault || sjisMaxKatakanaWordLength >= 3 || sjisMaxDoubleBytesWordLength >= 3)) {
            return "SJIS";
        }
        if (canBeISO88591 && canBeShiftJIS) {
            // With both still possible, Shift_JIS wins only when there are exactly two katakana
            // bytes in one run, or when the ISO non-letter bytes reach a tenth of the input. Plain
            // ASCII therefore yields ISO8859_1. For 20 bytes with 2 such bytes, 2*10 < 20 fails,
            // so the result is SJIS.
            if ((sjisMaxKatakanaWordLength != 2 || sjisKatakanaChars != 2) && isoHighOther * 10 < length) {
                return "ISO8859_1";
            }
            return "SJIS";
        } else if (canBeISO88591) {
            return "ISO8859_1";
        } else {
            if (canBeShiftJIS) {
                return "SJIS";
            }
            if (canBeUTF8) {
                return "UTF8";
            }
            // Reached only when all three candidates were ruled out.
            return defaultCharset;
        }
    }

    static {
        String name = Charset.defaultCharset().name();
        defaultCharset = name;
        isJapaneseDefault = "SJIS".equalsIgnoreCase(name) || "EUC_JP".equalsIgnoreCase(defaultCharset);
    }
}
