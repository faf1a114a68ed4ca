package fever;

/** Stand-in for ExoPlayer's MediaSource.MediaSourceCaller of a composite source's child (a lambda there): hands the child's timelines to its host. */
public final class ChildCaller {
    public final LifecycleChildHost host;
    public final Object childId;

    public ChildCaller(LifecycleChildHost host, Object childId) {
        this.host = host;
        this.childId = childId;
    }

    public void onSourceInfoRefreshed(PlaybackSource source, MediaTimeline timeline) {
        host.bindChild(childId, source, timeline);
    }
}
