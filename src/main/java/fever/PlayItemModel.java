package fever;

/** A row of t_collect: a favourite drama. */
public final class PlayItemModel {
    public long timestamp;
    public int episodeCount;
    public int seasonCount;
    public String description = "";
    public String title = "";
    public String coverImageUrl = "";
    public String language = "";
    public int playType;
    public long updateTime;
}
