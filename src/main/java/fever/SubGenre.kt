/*
 * Lists the sub-genre tags, each with a fixed numeric id and a string resource for its label.
 */
package fever

import com.ixtedex.shorttv.series.R

/**
 * The sub-genre tags of a drama. Ids 1 and 2 are the gender tags (male, female), so these start at
 * 3; position orders them on the personal settings page.
 */
enum class SubGenre(val id: Long, val labelResId: Int) {
    /**
     * Each id is fixed in the constructor and does not depend on declaration order, so moving a
     * constant changes its position but never its id; REVENGE has ordinal 0 and id 3.
     */
    REVENGE(3, R.string.genre_revenge),
    CEO(4, R.string.genre_ceo),
    MODERN_ROMANCE(5, R.string.genre_modern_romance),
    SWEET_LOVE(6, R.string.genre_sweet_love),
    LOVE_AFTER_MARRIAGE(7, R.string.genre_love_after_marriage),
    WAY_BACK_INTO_LOVE(8, R.string.genre_way_back_into_love),
    DESTINY(9, R.string.genre_destiny),
    BABIES(10, R.string.genre_babies),
    FLASH_MARRIAGE(11, R.string.genre_flash_marriage),
    HIDE_IDENTITY(12, R.string.genre_hide_identity),
    FANTASY(13, R.string.genre_fantasy),
    COUNTERATTACK(14, R.string.genre_counterattack),
    REBIRTH(15, R.string.genre_rebirth),
    TIME_TRAVEL(16, R.string.genre_time_travel),
    URBAN(17, R.string.genre_urban),
    BITTER_LOVE(18, R.string.genre_bitter_love),
    FAMILY(19, R.string.genre_family),
    ANCIENT_COSTUME(20, R.string.genre_ancient_costume),
    UNDERDOG_RISE(21, R.string.genre_underdog_rise),
    DIVINE_TYCOON(22, R.string.genre_divine_tycoon),
    COMEDY(23, R.string.genre_comedy);

    /**
     * titleRes is another name for labelResId.
     */
    val titleRes: Int get() = labelResId
    /**
     * Position is the ordinal, so inserting a new constant before COMEDY moves COMEDY from 20 to
     * 21 while its id stays 23.
     */
    val position: Int get() = ordinal
}
