package fever;

/** ExoPlayer's Bundleable: a value that can be stored in a Bundle (its callers call no member). */
public interface Bundleable {
}
