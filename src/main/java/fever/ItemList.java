package fever;

import java.util.ArrayList;

/** The subtitle configurations of a media request. */
public final class ItemList extends ArrayList {
}
