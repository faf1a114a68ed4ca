/*
 * A mutable holder for one favourite drama's columns, where the text fields start empty rather
 * than null and the numbers start at zero.
 */
package fever;

/** A row of t_collect: a favourite drama. */
public final class PlayItemModel {
    public long playId;
    public int total;
    public int progressState;
    public String description = "";
    public String title = "";
    public String coverImageUrl = "";
    public String language = "";
    public int playEpisodesNum;
    public long createTime;
}
