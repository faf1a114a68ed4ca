/*
 * Plain mutable record of one watch-history entry. The constructor assigns every field from its
 * argument in parameter order, and nothing here checks or derives a value.
 */
package fever;

/** A row of t_history: how far a drama was watched and when. */
public final class EpisodeItem {
    public long playId;
    public int total;
    public int progressState;
    public String desc;
    public String title;
    public String coverImage;
    public String language;
    public int playCount;
    public long createTime;
    /**
     * Set only from the constructor argument; nothing in this class reads it.
     */
    public boolean isFeedHistory;

    /**
     * desc, title, coverImage and language are adjacent String parameters, so passing two of them
     * in swapped order still compiles.
     */
    public EpisodeItem(long playId, int total, int progressState, String desc, String title, String coverImage, String language, int playCount, long createTime, boolean isFeedHistory) {
        this.playId = playId;
        this.total = total;
        this.progressState = progressState;
        this.desc = desc;
        this.title = title;
        this.coverImage = coverImage;
        this.language = language;
        this.playCount = playCount;
        this.createTime = createTime;
        this.isFeedHistory = isFeedHistory;
    }
}
