/*
 * Splits a character sequence with the configured strategy, gathering every piece the iterator
 * yields into a read-only list. A null sequence throws NullPointerException. The trimmer and limit
 * are fixed to a default and to Integer.MAX_VALUE.
 */
package fever;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Splitter {
    public final SplitStrategy strategy;
    public final Trimmer trimmer;
    public final int limit;

    public Splitter(SplitStrategy strategy) {
        this.strategy = strategy;
        this.trimmer = Trimmers.DEFAULT;
        this.limit = Integer.MAX_VALUE;
    }

    public List split(CharSequence sequence) {
        if (sequence == null) {
            throw new NullPointerException("sequence");
        }
        SplitIterator iterator = new SplitIteratorImpl(this.strategy, this, sequence);
        ArrayList list = new ArrayList();
        while (iterator.hasNext()) {
            list.add((String) iterator.next());
        }
        return Collections.unmodifiableList(list);
    }
 }
