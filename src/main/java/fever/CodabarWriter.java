/*
 * Turns a text into Codabar modules, with true for bar and false for space. The input first gets
 * matching start/stop guards checked, or is wrapped in 'A' guards. Each interior character is then
 * checked and sized. Finally every character's seven-element pattern from CodabarTables is
 * expanded into the array, with a one-module gap between characters.
 */
package fever;

import com.google.zxing.oned.OneDimensionalCodeWriter;

public final class CodabarWriter extends OneDimensionalCodeWriter {
    public static final char[] startStopChars = {'A', 'B', 'C', 'D'};
    public static final char[] altStartStopChars = {'T', 'N', '*', 'E'};
    public static final char[] symbolChars = {'/', ':', '+', '.'};
    public static final char defaultGuard = startStopChars[0];

    @Override // fever.LinearCodeWriter
    public final boolean[] encode(String str) {
        int length = str.length();
        char guard = defaultGuard;
        // Inputs shorter than two characters are always wrapped, so "5" becomes "A5A" and even "A"
        // becomes "AAA".
        if (length < 2) {
            str = guard + str + guard;
        } else {
            char upperCase = Character.toUpperCase(str.charAt(0));
            char upperCase2 = Character.toUpperCase(str.charAt(str.length() - 1));
            boolean contains = CodabarTables.contains(startStopChars, upperCase);
            boolean contains2 = CodabarTables.contains(startStopChars, upperCase2);
            boolean contains3 = CodabarTables.contains(altStartStopChars, upperCase);
            boolean contains4 = CodabarTables.contains(altStartStopChars, upperCase2);
            // Both guards must come from the same set, and case is ignored here: "A123B" and
            // "t45*" pass, while "A123N" throws.
            if (contains) {
                if (!contains2) {
                    throw new IllegalArgumentException("Invalid start/end guards: ".concat(str));
                }
            } else if (contains3) {
                if (!contains4) {
                    throw new IllegalArgumentException("Invalid start/end guards: ".concat(str));
                }
            } else {
                // With no guard at the start, a guard at the end alone is rejected; a text with
                // guards at neither end is wrapped in 'A'.
                if (contains2 || contains4) {
                    throw new IllegalArgumentException("Invalid start/end guards: ".concat(str));
                }
                str = guard + str + guard;
            }
        }
        // The starting 20 reserves room for the two guards. Digits, '-' and '$' add 9, the symbols
        // '/', ':', '+' and '.' add 10, and any other interior character throws.
        int resultLength = 20;
        for (int index = 1; index < str.length() - 1; index++) {
            if (Character.isDigit(str.charAt(index)) || str.charAt(index) == '-' || str.charAt(index) == '$') {
                resultLength += 9;
            } else {
                if (!CodabarTables.contains(symbolChars, str.charAt(index))) {
                    throw new IllegalArgumentException("Cannot encode : '" + str.charAt(index) + "'");
                }
                resultLength += 10;
            }
        }
        // One gap module sits between each pair of characters, hence length - 1 extra; for "A1A"
        // this gives 2 + (20 + 9) = 31.
        boolean[] result = new boolean[(str.length() - 1) + resultLength];
        int position = 0;
        for (int index = 0; index < str.length(); index++) {
            char symbol = Character.toUpperCase(str.charAt(index));
            if (index == 0 || index == str.length() - 1) {
                // Alternative guards map to their A-D equivalents
                if (symbol == '*') {
                    symbol = 'C';
                } else if (symbol == 'E') {
                    symbol = 'D';
                } else if (symbol == 'N') {
                    symbol = 'B';
                } else if (symbol == 'T') {
                    symbol = 'A';
                }
            }
            int tableIndex = 0;
            int pattern;
            while (true) {
                // Linear search in CodabarTables.codes; a character that is not found gets pattern
                // 0, which expands to seven narrow elements.
                char[] codes = CodabarTables.codes;
                if (tableIndex >= codes.length) {
                    pattern = 0;
                    break;
                }
                if (symbol == codes[tableIndex]) {
                    pattern = CodabarTables.patterns[tableIndex];
                    break;
                }
                tableIndex++;
            }
            boolean color = true;
            int bit = 0;
            int wideCounter = 0;
            // Bits are read from bit 6 down to bit 0. A 0 bit writes one module. A 1 bit writes
            // two, because wideCounter keeps the same colour for one extra pass. The colour flips
            // after each element and starts as a bar.
            while (bit < 7) {
                result[position] = color;
                position++;
                if (((pattern >> (6 - bit)) & 1) == 0 || wideCounter == 1) {
                    color = !color;
                    bit++;
                    wideCounter = 0;
                } else {
                    wideCounter++;
                }
            }
            // No gap follows the last character.
            if (index < str.length() - 1) {
                result[position] = false;
                position++;
            }
        }
        return result;
    }
}
