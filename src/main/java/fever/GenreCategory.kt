/*
 * Lists the drama categories, each pairing a gender id with a header drawable and a title string;
 * three belong to gender 2 and four to gender 1.
 */
package fever

import com.ixtedex.shorttv.series.R

/**
 * The drama categories of the drama tab, each under one gender (genre 1 male, 2 female). A drama's
 * tag row holds its sub-genres plus the category's tagId, the gender tag, which gets no chip.
 * GenreTagSeeder fills them by position.
 */
enum class GenreCategory(val genre: Long, val headerDrawable: Int, val headerString: Int) {
    TOP_ROMANCE(2, R.drawable.ic_category_romance, R.string.category_top_romance),
    BITTER_LOVE(2, R.drawable.ic_category_bitter, R.string.category_bitter_love),
    ANCIENT_COSTUME(2, R.drawable.ic_category_ancient, R.string.category_ancient_costume),
    URBAN_REVENGE(1, R.drawable.ic_category_urban_revenge, R.string.category_urban_revenge),
    URBAN_LEGEND(1, R.drawable.ic_category_urban_legend, R.string.category_urban_legend),
    COMEBACK(1, R.drawable.ic_category_comeback, R.string.category_comeback),
    /**
     * Uses the same header drawable as ANCIENT_COSTUME, though its gender and title differ.
     */
    ANCIENT_RISE(1, R.drawable.ic_category_ancient, R.string.category_ancient_rise);

    /**
     * tagId is simply genre, so all categories of one gender share a tag: BITTER_LOVE.tagId and
     * TOP_ROMANCE.tagId are both 2.
     */
    val tagId: Long get() = genre
}
