/*
 * Passes cache-module log lines to two places: the raw message goes to the video engine log only
 * when its debug check passes, and a copy prefixed with tag and level always goes to the native
 * base log under CacheLogIds.MODULE_ID.
 */
package fever;

import com.bytedance.vcloud.cacheModule.utils.CmLog;
import com.bytertc.volcbaselog.VolcBaseLogNative;
import com.ss.ttvideoengine.utils.TTVideoEngineLog;

public final class CacheLogCallback implements CmLog.AlogCallback {
    @Override // com.bytedance.vcloud.cacheModule.utils.CmLog.AlogCallback
    public final void onLogCallback(CmLog.LogLevel logLevel, String tag, String str) {
        String str2 = "cacheModule: tag = " + tag + ";  logLevel = " + logLevel + ";  " + str;
        if (TTVideoEngineLog.d()) {
            TTVideoEngineLog.d(tag, str);
        }
        VolcBaseLogNative.writeLogContent(CacheLogIds.MODULE_ID, 1, str2);
    }
}
