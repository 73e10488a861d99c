/*
 * Immutable holder of up to two ZXing RSS DataCharacter values and a FinderPattern, with
 * null-aware value equality and a matching hash code suited to hash-based collections.
 */
package core.key;

import com.google.zxing.oned.rss.FinderPattern;
import com.google.zxing.oned.rss.DataCharacter;

final class KeyPair {

    private final DataCharacter token;
    private final DataCharacter key;
    private final FinderPattern finderMatch;
    private final boolean normalSymbol;

    KeyPair(DataCharacter token, DataCharacter key, FinderPattern finderMatch, boolean normalSymbol) {
        this.token = token;
        this.key = key;
        this.finderMatch = finderMatch;
        this.normalSymbol = normalSymbol;
    }

    /**
     * Null-safe equality: two nulls are equal, while a null and a non-null are not.
     */
    private static boolean isEquivalent(Object o1, Object o2) {
        if (o1 == null) {
            return o2 == null;
        } else {
            return o1.equals(o2);
        }
    }

    /**
     * A null component hashes to 0.
     */
    private static int hash(Object o) {
        if (o == null) {
            return 0;
        } else {
            return o.hashCode();
        }
    }

    FinderPattern getFinderMatch() {
        return finderMatch;
    }
    DataCharacter getToken() {
        return token;
    }
    DataCharacter getKey() {
        return key;
    }

    /**
     * Compares token, key and finderMatch; normalSymbol plays no part in equality.
     */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof KeyPair))
            return false;
        KeyPair other = (KeyPair) o;
        return isEquivalent(this.token, other.token) && isEquivalent(this.key, other.key) && isEquivalent(this.finderMatch, other.finderMatch);
    }

    /**
     * True when only the first character is present.
     */
    public boolean hasNoSecond() {
        return key == null;
    }

    @Override
    public int hashCode() {
        // XORs the same three components that equals compares, so equal pairs always have equal
        // hash codes.
        return hash(token) ^ hash(key) ^ hash(finderMatch);
    }

    @Override
    public String toString() {
        // Prints the finder pattern's value, for example "[ t , k : 3 ]" for value 3, or "null"
        // when there is no pattern.
        return "[ " + token + " , " + key + " : " + (finderMatch == null ? "null" : finderMatch.getValue()) + " ]";
    }
}
