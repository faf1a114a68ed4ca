/*
 * Holds one LangActivity reference, set once in the constructor.
 */
package fever;

import com.ixtedex.shorttv.series.ui.LangActivity;

public final class LangActivityHolder {
    public final LangActivity activity;

    public LangActivityHolder(LangActivity langActivity) {
        this.activity = langActivity;
    }
}
