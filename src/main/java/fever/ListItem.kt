package fever

/**
 * A row of HomeFeedAdapter's list (drama tab pages, search results): a banner, a category row, a
 * title (SingleTitle) or a drama card.
 */
abstract class ListItem

/** The banner of the first plays; pendingRefresh: the pager has yet to show these banners. */
class BannerItem(@JvmField val banners: List<Episode>, @JvmField var pendingRefresh: Boolean = true) : ListItem()

/** A category row: ClassifyAdapter's mode, the row's icon and title, its plays. */
class ClassifyItem(@JvmField val mode: Int, @JvmField val iconRes: Int, @JvmField val titleRes: Int, @JvmField val shortPlays: List<Episode>) : ListItem()

/** A drama card; keyword is highlighted in its title, description and tags. */
class SearchResultItem @JvmOverloads constructor(@JvmField val episode: Episode, @JvmField val keyword: String = "") : ListItem()
