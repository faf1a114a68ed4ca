/*
 * Settings listener that refreshes VodSettingsStore only when notified with the key "vod"; other
 * keys do nothing and the int argument is ignored.
 */
package fever;

import android.text.TextUtils;

import com.bytedance.vodsetting.SettingsListener;

public final class VodSettingsListener implements SettingsListener {
    @Override
    public final void onNotify(final String s, final int n) {
        if (TextUtils.equals("vod", s)) {
            VodSettingsStore.refresh();
        }
    }
}
