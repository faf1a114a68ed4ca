/*
 * A key of up to three Class objects, compared and hashed on all three, so it can serve as a
 * hash-map key. The first two classes must be non-null before equals or hashCode is called. The
 * third may be null and counts as 0 in the hash.
 */
package fever;

public final class MultiClassKey {

    /**
     * The fields are public and mutable, so changing them while the key sits in a hash map changes
     * its hash and the entry can no longer be found.
     */
    public Class firstClass;
    public Class secondClass;
    public Class thirdClass;

    public MultiClassKey(Class cls, Class cls2, Class cls3) {
        this.firstClass = cls;
        this.secondClass = cls2;
        this.thirdClass = cls3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || MultiClassKey.class != obj.getClass()) {
            return false;
        }
        MultiClassKey multiClassKey = (MultiClassKey) obj;
        if (!this.firstClass.equals(multiClassKey.firstClass)) {
            return false;
        }
        if (!this.secondClass.equals(multiClassKey.secondClass)) {
            return false;
        }
        return ObjectUtils.equal(this.thirdClass, multiClassKey.thirdClass);
    }

    @Override
    public final int hashCode() {
        int hashCode = this.firstClass.hashCode() * 31;
        int hashCode2 = (this.secondClass.hashCode() + hashCode) * 31;
        Class cls = this.thirdClass;
        // e.g. class hashes h1 and h2 with a null third give (h1*31+h2)*31.
        return hashCode2 + (cls != null ? cls.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Prints only the first two classes and leaves the third out.
        return "MultiClassKey{first=" + this.firstClass + ", second=" + this.secondClass + '}';
    }

    /**
     * Leaves all three fields null, so firstClass and secondClass must be set before the key is
     * compared or hashed.
     */
    public MultiClassKey() {
    }
}
