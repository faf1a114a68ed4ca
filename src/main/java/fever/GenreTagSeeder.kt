/*
 * Seeds genre tags for a fixed set of short plays, once per call, and only when the tag store
 * reports no tags at all. GenreCategory entries are walked in enum order, and each category's
 * position picks a hard-coded list. That list pairs a play id with the Int list that
 * ShortPlayRanker.ranked returns for a few SubGenre values. Each pair becomes one PlayIdTag with
 * the category name, a copy of that list, an area code, and the category's tagId appended before
 * CollectionUtils.normalize runs. For each category the first area's tags are built and saved
 * through TagSaveTask, then the second area's, before the loop moves on.
 */
package fever

import com.ixtedex.shorttv.series.db.pojo.PlayIdTag

/**
 * One-time seeding of genre tag categories into the database.
 *
 * Skips if any tags already exist in the database.
 * The tags of every category are saved once for the "TW" and once for the "ID" metaArea.
 */
suspend fun seedGenreTags() {
    // 防冲突：如果数据库中已有标签，跳过
    val repo = TagRepositoryProvider.get()
    // countTags returns a Long, hence the comparison against 0L. The check covers the whole store,
    // not one category or one area. If a run stops after saving some rows, the count is already
    // above zero, so a later call returns here and seeds nothing further.
    if (repo.countTags() != 0L) {
        return
    }

    // entries yields the constants in declaration order, so categories are seeded strictly one
    // after another. A category's TW and ID rows are both saved before the next category's pairs
    // are built.
    for (category in GenreCategory.entries) {
        // Created fresh on each iteration, so no entries carry over from one category to the next.
        // Each element is a play id with the list ranked returned. Both area loops below read this
        // list, and neither changes it.
        val pairs = mutableListOf<Pair<Long, List<Int>>>()

        // The list is chosen by the category's position in the enum, not by its name or tagId.
        // Reordering or inserting GenreCategory constants therefore moves these play lists to
        // different categories. Any constant whose ordinal is 7 or more falls to the empty else
        // branch. It keeps an empty pairs list, and both save tasks below are still called with
        // empty lists.
        when (category.ordinal) {
            // Ordinal 0 has 53 entries, which gives 53 TW rows and 53 ID rows. Entries pass
            // between one and five SubGenre values. The same set can appear in different argument
            // orders, such as CEO then SWEET_LOVE for 101755 but SWEET_LOVE then CEO for 101048.
            // Whatever ranked returns for each order is what the tag receives.
            0 -> {
                // Each branch reads ShortPlayRanker.instance once and reuses it for every entry in
                // that branch. Only the branch that matches the ordinal runs, so only one read
                // happens per category.
                val ranker = ShortPlayRanker.instance
                // Each add appends one play to the end of pairs. Tags are later built in this
                // insertion order, so the order of these lines is the order in which rows reach
                // TagSaveTask.
                pairs.add(101005L to ranker.ranked(SubGenre.CEO, SubGenre.MODERN_ROMANCE))
                pairs.add(101031L to ranker.ranked(SubGenre.CEO, SubGenre.MODERN_ROMANCE))
                pairs.add(101016L to ranker.ranked(SubGenre.WAY_BACK_INTO_LOVE, SubGenre.CEO, SubGenre.FLASH_MARRIAGE, SubGenre.MODERN_ROMANCE))
                pairs.add(101089L to ranker.ranked(SubGenre.LOVE_AFTER_MARRIAGE, SubGenre.CEO, SubGenre.FLASH_MARRIAGE, SubGenre.BABIES, SubGenre.MODERN_ROMANCE))
                pairs.add(101024L to ranker.ranked(SubGenre.BABIES, SubGenre.CEO, SubGenre.WAY_BACK_INTO_LOVE, SubGenre.MODERN_ROMANCE))
                pairs.add(101045L to ranker.ranked(SubGenre.DESTINY, SubGenre.CEO, SubGenre.LOVE_AFTER_MARRIAGE, SubGenre.MODERN_ROMANCE))
                pairs.add(101006L to ranker.ranked(SubGenre.BABIES, SubGenre.CEO, SubGenre.MODERN_ROMANCE))
                pairs.add(101030L to ranker.ranked(SubGenre.CEO, SubGenre.MODERN_ROMANCE))
                pairs.add(101008L to ranker.ranked(SubGenre.CEO, SubGenre.MODERN_ROMANCE))
                pairs.add(101007L to ranker.ranked(SubGenre.COUNTERATTACK, SubGenre.CEO, SubGenre.MODERN_ROMANCE))
                pairs.add(101017L to ranker.ranked(SubGenre.LOVE_AFTER_MARRIAGE, SubGenre.CEO, SubGenre.DESTINY, SubGenre.MODERN_ROMANCE))
                pairs.add(101057L to ranker.ranked(SubGenre.CEO, SubGenre.MODERN_ROMANCE))
                pairs.add(101055L to ranker.ranked(SubGenre.SWEET_LOVE, SubGenre.MODERN_ROMANCE))
                pairs.add(101048L to ranker.ranked(SubGenre.SWEET_LOVE, SubGenre.CEO, SubGenre.MODERN_ROMANCE))
                pairs.add(101075L to ranker.ranked(SubGenre.REVENGE, SubGenre.MODERN_ROMANCE))
                pairs.add(101056L to ranker.ranked(SubGenre.DESTINY, SubGenre.CEO, SubGenre.MODERN_ROMANCE))
                pairs.add(101562L to ranker.ranked(SubGenre.REVENGE, SubGenre.CEO, SubGenre.MODERN_ROMANCE))
                pairs.add(101609L to ranker.ranked(SubGenre.SWEET_LOVE, SubGenre.CEO, SubGenre.MODERN_ROMANCE))
                pairs.add(101564L to ranker.ranked(SubGenre.REBIRTH, SubGenre.CEO, SubGenre.MODERN_ROMANCE))
                pairs.add(101755L to ranker.ranked(SubGenre.CEO, SubGenre.SWEET_LOVE, SubGenre.MODERN_ROMANCE))
                pairs.add(101607L to ranker.ranked(SubGenre.CEO, SubGenre.SWEET_LOVE, SubGenre.MODERN_ROMANCE))
                pairs.add(101655L to ranker.ranked(SubGenre.FLASH_MARRIAGE, SubGenre.CEO, SubGenre.LOVE_AFTER_MARRIAGE, SubGenre.MODERN_ROMANCE))
                pairs.add(101556L to ranker.ranked(SubGenre.LOVE_AFTER_MARRIAGE, SubGenre.SWEET_LOVE, SubGenre.MODERN_ROMANCE))
                pairs.add(101708L to ranker.ranked(SubGenre.WAY_BACK_INTO_LOVE, SubGenre.MODERN_ROMANCE))
                pairs.add(101605L to ranker.ranked(SubGenre.CEO, SubGenre.WAY_BACK_INTO_LOVE, SubGenre.MODERN_ROMANCE))
                pairs.add(101603L to ranker.ranked(SubGenre.REBIRTH, SubGenre.CEO, SubGenre.FANTASY, SubGenre.MODERN_ROMANCE))
                pairs.add(101653L to ranker.ranked(SubGenre.CEO, SubGenre.WAY_BACK_INTO_LOVE, SubGenre.MODERN_ROMANCE))
                pairs.add(101652L to ranker.ranked(SubGenre.DESTINY, SubGenre.CEO, SubGenre.URBAN))
                pairs.add(101563L to ranker.ranked(SubGenre.FLASH_MARRIAGE, SubGenre.CEO, SubGenre.LOVE_AFTER_MARRIAGE, SubGenre.MODERN_ROMANCE))
                pairs.add(101707L to ranker.ranked(SubGenre.CEO, SubGenre.DESTINY, SubGenre.MODERN_ROMANCE))
                pairs.add(101088L to ranker.ranked(SubGenre.CEO, SubGenre.LOVE_AFTER_MARRIAGE, SubGenre.MODERN_ROMANCE))
                pairs.add(102105L to ranker.ranked(SubGenre.FLASH_MARRIAGE, SubGenre.SWEET_LOVE))
                pairs.add(102162L to ranker.ranked(SubGenre.DESTINY, SubGenre.SWEET_LOVE))
                pairs.add(101907L to ranker.ranked(SubGenre.BABIES, SubGenre.CEO))
                pairs.add(101953L to ranker.ranked(SubGenre.BABIES, SubGenre.WAY_BACK_INTO_LOVE))
                pairs.add(101902L to ranker.ranked(SubGenre.CEO, SubGenre.SWEET_LOVE))
                pairs.add(102152L to ranker.ranked(SubGenre.DESTINY, SubGenre.SWEET_LOVE))
                pairs.add(102155L to ranker.ranked(SubGenre.LOVE_AFTER_MARRIAGE, SubGenre.REVENGE))
                // ranked is also called with a single SubGenre value. The play still gets a tag,
                // built from the ranked result plus the category's tagId.
                pairs.add(102102L to ranker.ranked(SubGenre.WAY_BACK_INTO_LOVE))
                pairs.add(101072L to ranker.ranked(SubGenre.DESTINY))
                pairs.add(101076L to ranker.ranked(SubGenre.CEO, SubGenre.WAY_BACK_INTO_LOVE))
                pairs.add(101956L to ranker.ranked(SubGenre.CEO, SubGenre.SWEET_LOVE))
                pairs.add(102056L to ranker.ranked(SubGenre.WAY_BACK_INTO_LOVE, SubGenre.FANTASY))
                pairs.add(101855L to ranker.ranked(SubGenre.CEO, SubGenre.COUNTERATTACK))
                pairs.add(101909L to ranker.ranked(SubGenre.HIDE_IDENTITY, SubGenre.CEO))
                pairs.add(102061L to ranker.ranked(SubGenre.HIDE_IDENTITY, SubGenre.REVENGE, SubGenre.SWEET_LOVE))
                pairs.add(101921L to ranker.ranked(SubGenre.HIDE_IDENTITY, SubGenre.CEO, SubGenre.SWEET_LOVE))
                pairs.add(102181L to ranker.ranked(SubGenre.LOVE_AFTER_MARRIAGE, SubGenre.DESTINY))
                pairs.add(102115L to ranker.ranked(SubGenre.SWEET_LOVE, SubGenre.FANTASY))
                pairs.add(101960L to ranker.ranked(SubGenre.TIME_TRAVEL, SubGenre.SWEET_LOVE))
                pairs.add(102062L to ranker.ranked(SubGenre.LOVE_AFTER_MARRIAGE, SubGenre.CEO))
                pairs.add(102067L to ranker.ranked(SubGenre.HIDE_IDENTITY, SubGenre.SWEET_LOVE))
                pairs.add(101926L to ranker.ranked(SubGenre.WAY_BACK_INTO_LOVE, SubGenre.CEO))
            }

            // Ordinal 1 has 42 entries, giving 84 rows across the two areas. Adding or removing a
            // line here changes both areas at once, because both loops below iterate the same
            // pairs.
            1 -> {
                val ranker = ShortPlayRanker.instance
                pairs.add(101044L to ranker.ranked(SubGenre.CEO, SubGenre.BITTER_LOVE, SubGenre.MODERN_ROMANCE))
                pairs.add(101077L to ranker.ranked(SubGenre.WAY_BACK_INTO_LOVE, SubGenre.BITTER_LOVE, SubGenre.CEO, SubGenre.MODERN_ROMANCE))
                pairs.add(101063L to ranker.ranked(SubGenre.WAY_BACK_INTO_LOVE, SubGenre.BITTER_LOVE, SubGenre.MODERN_ROMANCE))
                pairs.add(101049L to ranker.ranked(SubGenre.BABIES, SubGenre.CEO, SubGenre.BITTER_LOVE, SubGenre.REVENGE, SubGenre.MODERN_ROMANCE))
                pairs.add(101080L to ranker.ranked(SubGenre.BABIES, SubGenre.CEO, SubGenre.BITTER_LOVE, SubGenre.MODERN_ROMANCE))
                pairs.add(101047L to ranker.ranked(SubGenre.BABIES, SubGenre.BITTER_LOVE, SubGenre.WAY_BACK_INTO_LOVE, SubGenre.MODERN_ROMANCE))
                pairs.add(101067L to ranker.ranked(SubGenre.DESTINY, SubGenre.BITTER_LOVE, SubGenre.WAY_BACK_INTO_LOVE, SubGenre.MODERN_ROMANCE))
                pairs.add(101029L to ranker.ranked(SubGenre.BABIES, SubGenre.BITTER_LOVE, SubGenre.WAY_BACK_INTO_LOVE, SubGenre.MODERN_ROMANCE))
                pairs.add(101020L to ranker.ranked(SubGenre.CEO, SubGenre.BITTER_LOVE, SubGenre.MODERN_ROMANCE))
                pairs.add(101013L to ranker.ranked(SubGenre.WAY_BACK_INTO_LOVE, SubGenre.BITTER_LOVE, SubGenre.MODERN_ROMANCE))
                pairs.add(101079L to ranker.ranked(SubGenre.CEO, SubGenre.BITTER_LOVE, SubGenre.MODERN_ROMANCE))
                pairs.add(101066L to ranker.ranked(SubGenre.REVENGE, SubGenre.BITTER_LOVE, SubGenre.MODERN_ROMANCE))
                pairs.add(101050L to ranker.ranked(SubGenre.WAY_BACK_INTO_LOVE, SubGenre.BITTER_LOVE, SubGenre.MODERN_ROMANCE))
                pairs.add(101032L to ranker.ranked(SubGenre.REVENGE, SubGenre.BITTER_LOVE, SubGenre.MODERN_ROMANCE))
                pairs.add(101555L to ranker.ranked(SubGenre.BABIES, SubGenre.BITTER_LOVE, SubGenre.CEO, SubGenre.MODERN_ROMANCE))
                pairs.add(101560L to ranker.ranked(SubGenre.WAY_BACK_INTO_LOVE, SubGenre.CEO, SubGenre.MODERN_ROMANCE))
                pairs.add(101509L to ranker.ranked(SubGenre.WAY_BACK_INTO_LOVE, SubGenre.CEO, SubGenre.MODERN_ROMANCE))
                pairs.add(101657L to ranker.ranked(SubGenre.CEO, SubGenre.LOVE_AFTER_MARRIAGE, SubGenre.MODERN_ROMANCE))
                pairs.add(101656L to ranker.ranked(SubGenre.WAY_BACK_INTO_LOVE, SubGenre.MODERN_ROMANCE))
                pairs.add(101651L to ranker.ranked(SubGenre.WAY_BACK_INTO_LOVE, SubGenre.MODERN_ROMANCE))
                pairs.add(101559L to ranker.ranked(SubGenre.REVENGE, SubGenre.CEO, SubGenre.MODERN_ROMANCE))
                pairs.add(102052L to ranker.ranked(SubGenre.WAY_BACK_INTO_LOVE, SubGenre.BABIES))
                pairs.add(101951L to ranker.ranked(SubGenre.WAY_BACK_INTO_LOVE, SubGenre.CEO))
                pairs.add(101654L to ranker.ranked(SubGenre.WAY_BACK_INTO_LOVE, SubGenre.BITTER_LOVE))
                pairs.add(101852L to ranker.ranked(SubGenre.WAY_BACK_INTO_LOVE, SubGenre.BABIES))
                pairs.add(101908L to ranker.ranked(SubGenre.REVENGE))
                pairs.add(102060L to ranker.ranked(SubGenre.DESTINY, SubGenre.WAY_BACK_INTO_LOVE))
                pairs.add(101959L to ranker.ranked(SubGenre.BABIES, SubGenre.WAY_BACK_INTO_LOVE))
                pairs.add(101957L to ranker.ranked(SubGenre.REVENGE, SubGenre.WAY_BACK_INTO_LOVE))
                pairs.add(102071L to ranker.ranked(SubGenre.REVENGE, SubGenre.WAY_BACK_INTO_LOVE))
                pairs.add(102180L to ranker.ranked(SubGenre.BABIES, SubGenre.WAY_BACK_INTO_LOVE))
                pairs.add(101928L to ranker.ranked(SubGenre.WAY_BACK_INTO_LOVE, SubGenre.CEO))
                pairs.add(102183L to ranker.ranked(SubGenre.BITTER_LOVE, SubGenre.REVENGE))
                pairs.add(102176L to ranker.ranked(SubGenre.BITTER_LOVE, SubGenre.CEO))
                pairs.add(102184L to ranker.ranked(SubGenre.BITTER_LOVE, SubGenre.HIDE_IDENTITY))
                pairs.add(101913L to ranker.ranked(SubGenre.CEO, SubGenre.BABIES))
                pairs.add(102069L to ranker.ranked(SubGenre.BITTER_LOVE, SubGenre.CEO))
                pairs.add(102111L to ranker.ranked(SubGenre.REBIRTH, SubGenre.COUNTERATTACK))
                pairs.add(101856L to ranker.ranked(SubGenre.FAMILY, SubGenre.BITTER_LOVE))
                pairs.add(101925L to ranker.ranked(SubGenre.BABIES, SubGenre.FANTASY))
                pairs.add(101927L to ranker.ranked(SubGenre.FAMILY, SubGenre.CEO))
                pairs.add(101915L to ranker.ranked(SubGenre.COUNTERATTACK, SubGenre.CEO))
            }

            // Ordinal 2 has 18 entries. Worked example: 101002 passes four SubGenre values and
            // becomes one TW tag and one ID tag. Both start from their own copy of the same ranked
            // result.
            2 -> {
                val ranker = ShortPlayRanker.instance
                pairs.add(101002L to ranker.ranked(SubGenre.REBIRTH, SubGenre.REVENGE, SubGenre.COUNTERATTACK, SubGenre.ANCIENT_COSTUME))
                pairs.add(101084L to ranker.ranked(SubGenre.SWEET_LOVE, SubGenre.REBIRTH, SubGenre.ANCIENT_COSTUME))
                pairs.add(101010L to ranker.ranked(SubGenre.SWEET_LOVE, SubGenre.ANCIENT_COSTUME))
                pairs.add(101011L to ranker.ranked(SubGenre.REVENGE, SubGenre.REBIRTH, SubGenre.ANCIENT_COSTUME))
                pairs.add(101074L to ranker.ranked(SubGenre.LOVE_AFTER_MARRIAGE, SubGenre.ANCIENT_COSTUME))
                pairs.add(101078L to ranker.ranked(SubGenre.WAY_BACK_INTO_LOVE, SubGenre.ANCIENT_COSTUME))
                pairs.add(101054L to ranker.ranked(SubGenre.SWEET_LOVE, SubGenre.ANCIENT_COSTUME))
                pairs.add(101068L to ranker.ranked(SubGenre.SWEET_LOVE, SubGenre.ANCIENT_COSTUME))
                pairs.add(101046L to ranker.ranked(SubGenre.REBIRTH, SubGenre.COUNTERATTACK, SubGenre.ANCIENT_COSTUME))
                pairs.add(101081L to ranker.ranked(SubGenre.REBIRTH, SubGenre.ANCIENT_COSTUME))
                pairs.add(101065L to ranker.ranked(SubGenre.REBIRTH, SubGenre.ANCIENT_COSTUME))
                pairs.add(101561L to ranker.ranked(SubGenre.REBIRTH, SubGenre.ANCIENT_COSTUME))
                pairs.add(102159L to ranker.ranked(SubGenre.REBIRTH, SubGenre.REVENGE))
                pairs.add(102107L to ranker.ranked(SubGenre.REVENGE))
                pairs.add(102058L to ranker.ranked(SubGenre.REVENGE))
                pairs.add(102173L to ranker.ranked(SubGenre.REBIRTH, SubGenre.COUNTERATTACK))
                pairs.add(102064L to ranker.ranked(SubGenre.REBIRTH, SubGenre.REVENGE))
                pairs.add(102059L to ranker.ranked(SubGenre.TIME_TRAVEL, SubGenre.DESTINY))
            }

            // Ordinal 3 has 60 entries, the longest list, which means 120 rows for this category.
            // Many entries pass REVENGE alone or with one other value.
            3 -> {
                val ranker = ShortPlayRanker.instance
                pairs.add(101041L to ranker.ranked(SubGenre.COUNTERATTACK, SubGenre.UNDERDOG_RISE))
                pairs.add(102164L to ranker.ranked(SubGenre.BABIES, SubGenre.REVENGE))
                pairs.add(101034L to ranker.ranked(SubGenre.UNDERDOG_RISE))
                pairs.add(102165L to ranker.ranked(SubGenre.REVENGE, SubGenre.COUNTERATTACK))
                pairs.add(102057L to ranker.ranked(SubGenre.REVENGE, SubGenre.REBIRTH))
                pairs.add(102166L to ranker.ranked(SubGenre.REVENGE, SubGenre.CEO))
                pairs.add(101604L to ranker.ranked(SubGenre.REVENGE, SubGenre.CEO))
                pairs.add(101904L to ranker.ranked(SubGenre.BABIES, SubGenre.REVENGE))
                pairs.add(101608L to ranker.ranked(SubGenre.REVENGE, SubGenre.DESTINY))
                pairs.add(102053L to ranker.ranked(SubGenre.FANTASY, SubGenre.COUNTERATTACK))
                pairs.add(101023L to ranker.ranked(SubGenre.REBIRTH, SubGenre.REVENGE))
                pairs.add(101083L to ranker.ranked(SubGenre.DIVINE_TYCOON, SubGenre.UNDERDOG_RISE))
                pairs.add(101058L to ranker.ranked(SubGenre.DESTINY, SubGenre.COUNTERATTACK))
                pairs.add(101014L to ranker.ranked(SubGenre.DIVINE_TYCOON, SubGenre.UNDERDOG_RISE, SubGenre.COUNTERATTACK))
                pairs.add(101003L to ranker.ranked(SubGenre.DIVINE_TYCOON, SubGenre.UNDERDOG_RISE))
                pairs.add(101037L to ranker.ranked(SubGenre.COUNTERATTACK, SubGenre.UNDERDOG_RISE))
                pairs.add(101085L to ranker.ranked(SubGenre.DESTINY, SubGenre.COUNTERATTACK))
                pairs.add(101053L to ranker.ranked(SubGenre.WAY_BACK_INTO_LOVE, SubGenre.COUNTERATTACK))
                pairs.add(101051L to ranker.ranked(SubGenre.REVENGE))
                pairs.add(101087L to ranker.ranked(SubGenre.COUNTERATTACK, SubGenre.REVENGE))
                pairs.add(101059L to ranker.ranked(SubGenre.REBIRTH, SubGenre.COUNTERATTACK))
                pairs.add(102154L to ranker.ranked(SubGenre.COUNTERATTACK))
                pairs.add(101086L to ranker.ranked(SubGenre.REVENGE, SubGenre.COUNTERATTACK))
                pairs.add(101703L to ranker.ranked(SubGenre.REBIRTH, SubGenre.REVENGE))
                pairs.add(101018L to ranker.ranked(SubGenre.UNDERDOG_RISE))
                pairs.add(101756L to ranker.ranked(SubGenre.REVENGE))
                pairs.add(101506L to ranker.ranked(SubGenre.REVENGE))
                pairs.add(101704L to ranker.ranked(SubGenre.REBIRTH, SubGenre.REVENGE))
                pairs.add(101052L to ranker.ranked(SubGenre.REVENGE))
                pairs.add(101043L to ranker.ranked(SubGenre.REVENGE, SubGenre.REBIRTH))
                pairs.add(102101L to ranker.ranked(SubGenre.REBIRTH, SubGenre.REVENGE))
                pairs.add(101706L to ranker.ranked(SubGenre.REVENGE))
                pairs.add(101754L to ranker.ranked(SubGenre.REVENGE))
                pairs.add(101019L to ranker.ranked(SubGenre.REBIRTH, SubGenre.REVENGE))
                pairs.add(101062L to ranker.ranked(SubGenre.REVENGE))
                pairs.add(101508L to ranker.ranked(SubGenre.REVENGE, SubGenre.COUNTERATTACK))
                pairs.add(101606L to ranker.ranked(SubGenre.REVENGE))
                pairs.add(101554L to ranker.ranked(SubGenre.REVENGE))
                pairs.add(101507L to ranker.ranked(SubGenre.REVENGE))
                pairs.add(101753L to ranker.ranked(SubGenre.REVENGE))
                pairs.add(101752L to ranker.ranked(SubGenre.REVENGE))
                pairs.add(101064L to ranker.ranked(SubGenre.COUNTERATTACK))
                pairs.add(101905L to ranker.ranked(SubGenre.REVENGE, SubGenre.COUNTERATTACK))
                pairs.add(101854L to ranker.ranked(SubGenre.REBIRTH, SubGenre.REVENGE))
                pairs.add(101906L to ranker.ranked(SubGenre.DESTINY, SubGenre.COUNTERATTACK))
                pairs.add(102114L to ranker.ranked(SubGenre.REVENGE, SubGenre.CEO))
                pairs.add(102170L to ranker.ranked(SubGenre.REVENGE))
                pairs.add(101958L to ranker.ranked(SubGenre.DIVINE_TYCOON, SubGenre.REVENGE, SubGenre.HIDE_IDENTITY))
                pairs.add(102113L to ranker.ranked(SubGenre.REVENGE, SubGenre.COUNTERATTACK))
                pairs.add(101910L to ranker.ranked(SubGenre.REVENGE, SubGenre.DESTINY))
                pairs.add(101929L to ranker.ranked(SubGenre.FAMILY, SubGenre.DESTINY))
                pairs.add(101857L to ranker.ranked(SubGenre.REVENGE, SubGenre.COUNTERATTACK))
                pairs.add(101962L to ranker.ranked(SubGenre.REBIRTH, SubGenre.REVENGE))
                pairs.add(101859L to ranker.ranked(SubGenre.FAMILY, SubGenre.REVENGE))
                pairs.add(102179L to ranker.ranked(SubGenre.REVENGE, SubGenre.DIVINE_TYCOON))
                pairs.add(102174L to ranker.ranked(SubGenre.REVENGE, SubGenre.COUNTERATTACK))
                pairs.add(101911L to ranker.ranked(SubGenre.REVENGE, SubGenre.TIME_TRAVEL))
                pairs.add(102178L to ranker.ranked(SubGenre.REVENGE, SubGenre.COUNTERATTACK))
                pairs.add(102172L to ranker.ranked(SubGenre.COUNTERATTACK, SubGenre.REVENGE))
                pairs.add(101918L to ranker.ranked(SubGenre.COUNTERATTACK, SubGenre.CEO))
            }

            // Ordinal 4 has 23 entries, so this category contributes 46 rows.
            4 -> {
                val ranker = ShortPlayRanker.instance
                pairs.add(101026L to ranker.ranked(SubGenre.FANTASY, SubGenre.URBAN))
                pairs.add(101028L to ranker.ranked(SubGenre.FANTASY, SubGenre.URBAN))
                pairs.add(101060L to ranker.ranked(SubGenre.UNDERDOG_RISE, SubGenre.FANTASY, SubGenre.URBAN))
                pairs.add(101042L to ranker.ranked(SubGenre.FANTASY, SubGenre.URBAN))
                pairs.add(101033L to ranker.ranked(SubGenre.COMEDY, SubGenre.UNDERDOG_RISE, SubGenre.URBAN))
                pairs.add(101025L to ranker.ranked(SubGenre.FANTASY, SubGenre.URBAN))
                pairs.add(101071L to ranker.ranked(SubGenre.FANTASY, SubGenre.URBAN))
                pairs.add(101022L to ranker.ranked(SubGenre.FANTASY, SubGenre.URBAN))
                pairs.add(101039L to ranker.ranked(SubGenre.UNDERDOG_RISE, SubGenre.FANTASY, SubGenre.URBAN))
                pairs.add(101040L to ranker.ranked(SubGenre.UNDERDOG_RISE, SubGenre.FANTASY, SubGenre.URBAN))
                pairs.add(101082L to ranker.ranked(SubGenre.FANTASY, SubGenre.URBAN))
                pairs.add(102158L to ranker.ranked(SubGenre.TIME_TRAVEL, SubGenre.COUNTERATTACK))
                pairs.add(102153L to ranker.ranked(SubGenre.BABIES, SubGenre.FANTASY))
                pairs.add(102106L to ranker.ranked(SubGenre.FANTASY))
                pairs.add(102163L to ranker.ranked(SubGenre.FANTASY))
                pairs.add(102157L to ranker.ranked(SubGenre.FANTASY, SubGenre.UNDERDOG_RISE))
                pairs.add(102168L to ranker.ranked(SubGenre.FANTASY))
                pairs.add(102160L to ranker.ranked(SubGenre.FANTASY))
                pairs.add(101922L to ranker.ranked(SubGenre.FANTASY))
                pairs.add(102186L to ranker.ranked(SubGenre.FANTASY, SubGenre.COUNTERATTACK))
                pairs.add(102110L to ranker.ranked(SubGenre.REBIRTH, SubGenre.REVENGE))
                pairs.add(102068L to ranker.ranked(SubGenre.TIME_TRAVEL, SubGenre.HIDE_IDENTITY))
                pairs.add(102078L to ranker.ranked(SubGenre.UNDERDOG_RISE, SubGenre.REVENGE))
            }

            // Ordinal 5 has 20 entries, so this category contributes 40 rows.
            5 -> {
                val ranker = ShortPlayRanker.instance
                pairs.add(102161L to ranker.ranked(SubGenre.UNDERDOG_RISE))
                pairs.add(101853L to ranker.ranked(SubGenre.DIVINE_TYCOON, SubGenre.REVENGE))
                pairs.add(102055L to ranker.ranked(SubGenre.REBIRTH, SubGenre.UNDERDOG_RISE))
                pairs.add(102156L to ranker.ranked(SubGenre.REBIRTH, SubGenre.REVENGE))
                pairs.add(102167L to ranker.ranked(SubGenre.COUNTERATTACK, SubGenre.REVENGE))
                pairs.add(101961L to ranker.ranked(SubGenre.REBIRTH))
                pairs.add(102070L to ranker.ranked(SubGenre.REBIRTH, SubGenre.UNDERDOG_RISE))
                pairs.add(102169L to ranker.ranked(SubGenre.REVENGE))
                pairs.add(101916L to ranker.ranked(SubGenre.UNDERDOG_RISE, SubGenre.REVENGE, SubGenre.COUNTERATTACK))
                pairs.add(102175L to ranker.ranked(SubGenre.COUNTERATTACK, SubGenre.FANTASY))
                pairs.add(102109L to ranker.ranked(SubGenre.UNDERDOG_RISE, SubGenre.COUNTERATTACK))
                pairs.add(101917L to ranker.ranked(SubGenre.FANTASY, SubGenre.REVENGE))
                pairs.add(101858L to ranker.ranked(SubGenre.FAMILY))
                pairs.add(101912L to ranker.ranked(SubGenre.FAMILY, SubGenre.COUNTERATTACK))
                pairs.add(102079L to ranker.ranked(SubGenre.REVENGE, SubGenre.FAMILY))
                pairs.add(102177L to ranker.ranked(SubGenre.REVENGE, SubGenre.COUNTERATTACK))
                pairs.add(102112L to ranker.ranked(SubGenre.REVENGE, SubGenre.UNDERDOG_RISE))
                pairs.add(101919L to ranker.ranked(SubGenre.SWEET_LOVE, SubGenre.LOVE_AFTER_MARRIAGE))
                pairs.add(102066L to ranker.ranked(SubGenre.REVENGE, SubGenre.COUNTERATTACK))
                pairs.add(102081L to ranker.ranked(SubGenre.REVENGE, SubGenre.HIDE_IDENTITY))
            }

            // Ordinal 6 has 9 entries, the shortest list. If GenreCategory has at least seven
            // constants, the seven lists hold 225 entries in total, which means 450 rows across
            // the two areas.
            6 -> {
                val ranker = ShortPlayRanker.instance
                pairs.add(101001L to ranker.ranked(SubGenre.REBIRTH, SubGenre.UNDERDOG_RISE, SubGenre.ANCIENT_COSTUME))
                pairs.add(101004L to ranker.ranked(SubGenre.DIVINE_TYCOON, SubGenre.REBIRTH, SubGenre.ANCIENT_COSTUME))
                pairs.add(101027L to ranker.ranked(SubGenre.DIVINE_TYCOON, SubGenre.REBIRTH, SubGenre.UNDERDOG_RISE, SubGenre.ANCIENT_COSTUME))
                pairs.add(101012L to ranker.ranked(SubGenre.UNDERDOG_RISE, SubGenre.REBIRTH, SubGenre.ANCIENT_COSTUME))
                pairs.add(101036L to ranker.ranked(SubGenre.UNDERDOG_RISE, SubGenre.REBIRTH, SubGenre.ANCIENT_COSTUME))
                pairs.add(101021L to ranker.ranked(SubGenre.REBIRTH, SubGenre.UNDERDOG_RISE, SubGenre.ANCIENT_COSTUME))
                pairs.add(101920L to ranker.ranked(SubGenre.REBIRTH, SubGenre.COUNTERATTACK))
                pairs.add(101914L to ranker.ranked(SubGenre.FANTASY, SubGenre.REVENGE))
                pairs.add(102116L to ranker.ranked(SubGenre.LOVE_AFTER_MARRIAGE, SubGenre.HIDE_IDENTITY))
            }

            else -> {}
        }

        // The same pairs are saved first for the "TW" area, then for the "ID" area
        val tags = mutableListOf<PlayIdTag>()
        // Declared next to tags but filled only in the second loop, which runs after the TW save
        // has been invoked.
        val idTags = mutableListOf<PlayIdTag>()

        // Destructures each pair. The play id goes into the tag unchanged, and the ranked list is
        // copied rather than handed over.
        for ((playId, hotAreas) in pairs) {
            // toMutableList builds a new list on every call, so the tag gets its own copy. The
            // pairs entry itself is never altered, and the ID loop reads the same values the TW
            // loop did. For 101005 under ordinal 0, this builds a TW tag from the ranked result
            // for CEO and MODERN_ROMANCE.
            val tag = PlayIdTag(0, playId, category.name, hotAreas.toMutableList(), "TW")
            // The category's tagId goes to the end of tagIds after construction. It is converted
            // with toInt to fit the Int element type, so every tag in this category also carries
            // its category's id.
            tag.tagIds.add(category.tagId.toInt())
            // normalize runs after the append, so its effect also covers the category id. Its
            // return value is discarded, so anything it does has to happen on the list passed in.
            CollectionUtils.normalize(tag.tagIds)
            // Tags keep the order of pairs, which is the order in which the branch listed them.
            tags.add(tag)
        }

        // Fetched again here rather than reusing repo from the count check. This category's full
        // TW list is handed to the save task.
        val tagRepository = TagRepositoryProvider.get()
        // The "TW" rows are saved, in one transaction, before the "ID" rows are built.
        TagSaveTask(tagRepository, tags, 1)()

        // This second pass repeats the TW loop except for the area code. Any change to how a tag
        // is built, copied, extended or normalized must be made in both loops, or the two areas
        // will get different rows for the same play.
        for ((playId, hotAreas) in pairs) {
            // Again a fresh copy of the ranked list. The ID tag therefore shares no list with its
            // TW counterpart, even though both come from the same pairs entry.
            val tag = PlayIdTag(0, playId, category.name, hotAreas.toMutableList(), "ID")
            tag.tagIds.add(category.tagId.toInt())
            CollectionUtils.normalize(tag.tagIds)
            idTags.add(tag)
        }

        // A separate fetch for the ID save. The same provider is used, and it is called only after
        // the TW task call has returned.
        val idTagRepository = TagRepositoryProvider.get()
        // Saves this category's ID rows. When the ordinal had no branch, idTags is empty, exactly
        // like the TW list before it, and the task is still invoked.
        TagSaveTask(idTagRepository, idTags, 1)()
    }
}
