/*
 * Helpers over Kotlin sequences. map, filter, mapNotNull, take and drop only wrap the source in a
 * new lazy sequence and read nothing. count, joinToString and toList walk the iterator once and
 * consume it. take and drop reject negative counts, return early on zero, and delegate to the
 * sequence's own slicing when it is a SliceableSeq.
 */
package fever;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

public abstract class SequenceUtilsKt extends SequencesBase {
    public static int count(Sequence seq) {
        int count = 0;
        Iterator iterator = seq.iterator();
        while (iterator.hasNext()) {
            iterator.next();
            count++;
            // The counter turns negative only after Integer.MAX_VALUE elements. That case is
            // reported as overflow instead of returning a wrong number.
            if (count < 0) {
                throw new ArithmeticException("Count overflow has happened.");
            }
        }
        return count;
    }

    public static Sequence take(MappedSeq seq, int n) {
        if (n < 0) {
            throw new IllegalArgumentException(MessageFormatter.build("Requested element count ", n, " is less than zero.").toString());
        }
        if (n == 0) {
            return EmptySeq.INSTANCE;
        }
        if ((Object) seq instanceof SliceableSeq) {
            return ((SliceableSeq) (Object) seq).take(n);
        }
        // The same CountLimitedSeq class also serves drop, which passes 0 here instead of 1.
        return new CountLimitedSeq(seq, n, 1);
    }

    public static FilteredSeq filter(Sequence seq, Function1 predicate) {
        NullChecks.checkParameter(predicate, "predicate");
        return new FilteredSeq(seq, true, predicate);
    }

    public static String joinToString(Sequence seq, String separator) {
        NullChecks.checkParameter(seq, "<this>");
        StringBuilder buffer = new StringBuilder();
        buffer.append((CharSequence) "");
        int count = 0;
        Iterator iterator = seq.iterator();
        while (iterator.hasNext()) {
            Object nextElem = iterator.next();
            count++;
            // The separator goes before every element except the first. For example, a, b, c with
            // ", " gives "a, b, c", and an empty sequence gives an empty string.
            if (count > 1) {
                buffer.append((CharSequence) separator);
            }
            ElementAppender.append(buffer, nextElem, null);
        }
        buffer.append((CharSequence) "");
        String str = buffer.toString();
        NullChecks.checkExpression(str, "toString(...)");
        return str;
    }

    public static FilteredSeq mapNotNull(Sequence seq, Function1 transform) {
        MappedSeq mapper = new MappedSeq(seq, transform);
        // The nulls produced by transform are filtered lazily over the mapped sequence. Nothing
        // runs until the result is iterated.
        return new FilteredSeq(mapper, false, SequencePredicates.NOT_NULL);
    }

    public static Sequence drop(Sequence seq, int n) {
        if (n < 0) {
            throw new IllegalArgumentException(MessageFormatter.build("Requested element count ", n, " is less than zero.").toString());
        }
        if (n == 0) {
            // A count of zero returns the same sequence instance, not a wrapper.
            return seq;
        }
        if (seq instanceof SliceableSeq) {
            return ((SliceableSeq) seq).drop(n);
        }
        return new CountLimitedSeq(seq, n, 0);
    }

    public static MappedSeq map(Sequence seq, Function1 transform) {
        NullChecks.checkParameter(transform, "transform");
        return new MappedSeq(seq, transform);
    }

    public static List toList(Sequence seq) {
        Iterator iterator = seq.iterator();
        // Only results with two or more elements are an ArrayList. Empty and single-element
        // results come from EmptyListValue and ListFactory.
        if (!iterator.hasNext()) {
            return EmptyListValue.INSTANCE;
        }
        Object first = iterator.next();
        if (!iterator.hasNext()) {
            return ListFactory.singleItemList(first);
        }
        ArrayList item = new ArrayList();
        item.add(first);
        while (iterator.hasNext()) {
            item.add(iterator.next());
        }
        return item;
    }
}
