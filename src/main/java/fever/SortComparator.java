/*
 * Bundles many unrelated orderings into one Comparator, selected by the kind given at
 * construction. Each branch casts both arguments to the type it expects, so a comparator must only
 * be used on elements of that type. Kind 12 builds further instances of this class, with kinds 15
 * to 20, to find list maxima and to compare them. Kinds with no branch of their own, 2 among them,
 * reach the default branch and treat the arguments as Map.Entry.
 */
package fever;

import com.tradplus.ads.mgr.CustomEcpmResultMgr;

import java.io.File;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public final class SortComparator implements Comparator {
    public final int kind;

    public SortComparator(int i) {
        this.kind = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        int i = this.kind;
        int i2 = -1;
        int i3 = 0;
        switch (i) {
            case 0:
                byte[] bArr = (byte[]) obj;
                byte[] bArr2 = (byte[]) obj2;
                // Arrays of different lengths are ordered by length alone, shorter first: {5}
                // comes before {0,0} with result -1.
                if (bArr.length == bArr2.length) {
                    int i4 = 0;
                    while (i4 < bArr.length) {
                        byte b = bArr[i4];
                        byte b2 = bArr2[i4];
                        if (b != b2) {
                            // Equal-length arrays are compared as signed bytes at the first
                            // difference: {1,2} against {1,5} gives -3, and a byte of 0xFF (-1)
                            // sorts before 0.
                            return b - b2;
                        }
                        i4++;
                    }
                    return 0;
                }
                return bArr.length - bArr2.length;
            case 1:
                return com.chartboost.sdk.impl.g4.a((File) obj, (File) obj2);
            case 3:
                TimedEntry timedEntry = (TimedEntry) obj;
                TimedEntry timedEntry2 = (TimedEntry) obj2;
                int i5 = SortConstants.mode;
                long j = timedEntry.time;
                long j2 = timedEntry2.time;
                int i6 = SortConstants2.version;
                // Orders ascending by time, returning exactly -1, 0 or 1; cases 4 and 5 repeat the
                // same rule.
                if (j >= j2) {
                    if (j == j2) {
                        i2 = 0;
                    } else {
                        i2 = 1;
                    }
                }
                return i2;
            case 4:
                TimedEntry timedEntry3 = (TimedEntry) obj;
                TimedEntry timedEntry4 = (TimedEntry) obj2;
                int i7 = SortConstants.mode;
                long j3 = timedEntry3.time;
                long j4 = timedEntry4.time;
                int i8 = SortConstants2.version;
                if (j3 >= j4) {
                    if (j3 == j4) {
                        i2 = 0;
                    } else {
                        i2 = 1;
                    }
                }
                return i2;
            case 5:
                TimedEntry timedEntry5 = (TimedEntry) obj;
                TimedEntry timedEntry6 = (TimedEntry) obj2;
                int i9 = SortConstants.mode;
                long j5 = timedEntry5.time;
                long j6 = timedEntry6.time;
                int i10 = SortConstants2.version;
                if (j5 >= j6) {
                    if (j5 == j6) {
                        i2 = 0;
                    } else {
                        i2 = 1;
                    }
                }
                return i2;
            case 6:
                // The arguments are swapped, so higher scores sort first.
                return Integer.compare(((SortKeyItem) obj2).score, ((SortKeyItem) obj).score);
            case 7:
                return Integer.compare(((SortWrapper) obj).item.score, ((SortWrapper) obj2).item.score);
            case 8:
                // Long.compare avoids the overflow that subtracting two long timestamps could
                // cause.
                return Long.compare(((TimestampItem) obj).timestamp, ((TimestampItem) obj2).timestamp);
            case 9:
                // Subtracts the first priority from the second, so higher priorities sort first.
                return ((PriorityItem) obj2).priority - ((PriorityItem) obj).priority;
            case 10:
                Integer num = (Integer) obj;
                Integer num2 = (Integer) obj2;
                ComparisonType comparisonType = ComparatorDefaults.defaultType;
                // A value of -1 sorts before every other value. The rest sort ascending, so [3,
                // -1, 1] becomes [-1, 1, 3].
                if (num.intValue() == -1) {
                    if (num2.intValue() == -1) {
                        return 0;
                    }
                    return -1;
                } else if (num2.intValue() == -1) {
                    return 1;
                }
                return num.intValue() - num2.intValue();
            case 11:
                Integer num3 = (Integer) obj;
                Integer num4 = (Integer) obj2;
                ComparisonType comparisonType2 = ComparatorDefaults.defaultType;
                // Treats every pair as equal, so a stable sort such as Collections.sort leaves the
                // list in its original order.
                return 0;
            case 12:
                List list = (List) obj;
                List list2 = (List) obj2;
                // Collections.max throws NoSuchElementException on an empty list, so both lists
                // must have at least one element.
                ValueComparator valueComparator = (ValueComparator) Collections.max(list, new SortComparator(15));
                ValueComparator valueComparator2 = (ValueComparator) Collections.max(list2, new SortComparator(16));
                CompareChain chain = CompareChain.fromResult(new SortComparator(17).compare(valueComparator, valueComparator2));
                // The comparison of the two primary maxima, then the two list sizes, then the two
                // secondary maxima, is passed through CompareChain, and its result() is returned.
                return chain.compareInts(list.size(), list2.size()).compareWith((ValueComparator) Collections.max(list, new SortComparator(18)), (ValueComparator) Collections.max(list2, new SortComparator(19)), new SortComparator(20)).result();
            case 13:
                // Uses natural ordering to find each list's maximum, so the elements must be
                // Comparable and each list must be non-empty.
                return ((ComparableValue) Collections.max((List) obj)).compareWith((ComparableValue) Collections.max((List) obj2));
            case 14:
                List list3 = (List) obj;
                List list4 = (List) obj2;
                // Looks only at the first element of each list; an empty list throws
                // IndexOutOfBoundsException.
                return ((ListComparable) list3.get(0)).compareWith((ListComparable) list4.get(0));
            case 15:
                return ValueComparator.comparePrimary((ValueComparator) obj, (ValueComparator) obj2);
            case 16:
                return ValueComparator.comparePrimary((ValueComparator) obj, (ValueComparator) obj2);
            case 17:
                return ValueComparator.comparePrimary((ValueComparator) obj, (ValueComparator) obj2);
            case 18:
                return ValueComparator.compareSecondary((ValueComparator) obj, (ValueComparator) obj2);
            case 19:
                return ValueComparator.compareSecondary((ValueComparator) obj, (ValueComparator) obj2);
            case 20:
                return ValueComparator.compareSecondary((ValueComparator) obj, (ValueComparator) obj2);
            case 21:
                return ((TimingInfo) obj).startPosition - ((TimingInfo) obj2).startPosition;
            case 22:
                // Float.compare orders NaN above every other speed and -0.0 below 0.0.
                return Float.compare(((TimingInfo) obj).speed, ((TimingInfo) obj2).speed);
            case 23:
                // The arguments are swapped, so the most recently modified file sorts first.
                return Long.compare(((File) obj2).lastModified(), ((File) obj).lastModified());
            case 24:
                return ((StringComparable) ((AbstractPlaceholder2) obj)).key.compareTo(((StringComparable) ((AbstractPlaceholder2) obj2)).key);
            case 25:
                File file = (File) obj;
                File file2 = (File) obj2;
                Charset charset = FileSortDefaults.charset;
                // The arguments are swapped, so file names sort in descending lexicographic order.
                return file2.getName().compareTo(file.getName());
            case 26:
                File file3 = (File) obj;
                File file4 = (File) obj2;
                Charset charset2 = FileSortDefaults.charset;
                String name = file3.getName();
                int i11 = FileSortDefaults.prefixLength;
                // Compares only the first prefixLength characters of each name; a shorter name
                // throws StringIndexOutOfBoundsException.
                return name.substring(0, i11).compareTo(file4.getName().substring(0, i11));
            case 27:
                return CustomEcpmResultMgr.a((Map.Entry) obj, (Map.Entry) obj2);
            default:
                return CustomEcpmResultMgr.b((Map.Entry) obj, (Map.Entry) obj2);
        }
    }
}
