package fever;

import android.content.Context;

/** Stand-in for an emoji2 internal that fever.TaskRunnable2 names (no counterpart served under this name): the loader of the emoji font config and its context. */
public final class EmojiConfigLoader {
    public final Context context;

    public EmojiConfigLoader(Context context) {
        this.context = context;
    }
}
