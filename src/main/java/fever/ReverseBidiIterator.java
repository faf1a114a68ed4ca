/*
 * Walks text backwards from index, returning the bidi directionality of each preceding character
 * or surrogate pair. A table built once caches directionality for chars below 1792 so they skip
 * the Character lookup.
 */
package fever;

public final class ReverseBidiIterator {
    public static final byte[] DIRECTIONALITY_TABLE = new byte[1792];
    public char lastChar;
    public final int length;
    public int index;
    public final CharSequence text;

    static {
        // Cache the directionality of all characters below U+0700
        for (int i = 0; i < 1792; ++i) {
            DIRECTIONALITY_TABLE[i] = Character.getDirectionality(i);
        }
    }

    public ReverseBidiIterator(CharSequence text) {
        this.text = text;
        this.length = text.length();
    }

    public final byte previousDirectionality() {
        // Requires index > 0; for a low surrogate, index moves back by the code point's char
        // count, two for a valid pair.
        this.lastChar = this.text.charAt(this.index - 1);
        if (Character.isLowSurrogate(this.lastChar)) {
            int codePoint = Character.codePointBefore(this.text, this.index);
            this.index -= Character.charCount(codePoint);
            return Character.getDirectionality(codePoint);
        }
        --this.index;
        if (this.lastChar < 1792) {
            return DIRECTIONALITY_TABLE[this.lastChar];
        } else {
            return Character.getDirectionality(this.lastChar);
        }
    }



}
