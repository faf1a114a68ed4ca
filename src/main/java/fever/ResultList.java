package fever;

import java.util.ArrayList;

/** The row ids of a batch insert, in the order of the entities. */
public final class ResultList extends ArrayList<Long> {
}
