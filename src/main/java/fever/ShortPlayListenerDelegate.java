/*
 * Detail-page listener for the short-play SDK. It forwards each event to an optional
 * DefaultDetailPageListener and logs it under the "ShortPlayMgr->" tag. For failure, played and ad
 * events it also calls the handlers given at construction. When a played event carries a play, it
 * additionally launches a ShortPlayFetcher in WatchRecordStore.scope.
 */
package fever;

import android.util.Log;

import com.bytedance.sdk.shortplay.DefaultDetailPageListener;
import com.bytedance.sdk.shortplay.api.PSSDK;
import com.bytedance.sdk.shortplay.api.ShortPlay;
import com.ss.ttvideoengine.Resolution;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ShortPlayListenerDelegate implements PSSDK.ShortPlayDetailPageListener {
    /**
     * Optional, since every forwarding call checks it for null first.
     */
    public final DefaultDetailPageListener delegate;
    /**
     * The three handlers are invoked without null checks, so each must be non-null once its event
     * can arrive.
     */
    public final Function1 onPlayFailedHandler;
    public final Function1 onPlayedHandler;
    public final Function2 showAdHandler;

    public ShortPlayListenerDelegate(DefaultDetailPageListener playerEventListener, Function1 onPlayFailedHandler, Function1 function1, Function2 function2) {
        this.delegate = playerEventListener;
        this.onPlayFailedHandler = onPlayFailedHandler;
        this.onPlayedHandler = function1;
        this.showAdHandler = function2;
    }

    @Override
    public boolean isNeedBlock(ShortPlay shortPlay, int i) {
        KtRuntime.requireParameter(shortPlay, "play");
        Log.i("ShortPlayMgr->", "isNeedBlock");
        DefaultDetailPageListener playerEventListener = this.delegate;
        // Without a delegate nothing is blocked, because the answer stays false.
        boolean bl = false;
        if (playerEventListener != null) {
            bl = playerEventListener.isNeedBlock(shortPlay, i);
        }
        return bl;
    }

    @Override
    public void onEnterImmersiveMode() {
        Log.i("ShortPlayMgr->", "onEnterImmersiveMode");
    }

    @Override
    public void onExitImmersiveMode() {
        Log.i("ShortPlayMgr->", "onExitImmersiveMode");
    }

    @Override
    public void onItemSelected(int n, PSSDK.ShortPlayDetailPageListener.ItemType itemType) {
    }

    @Override
    public List onObtainPlayerControlViews() {
        // Each call returns a fresh empty list, so no custom control views are supplied.
        return new ArrayList<>();
    }

    @Override
    public boolean onPlayFailed(PSSDK.ErrorInfo errorInfo) {
        Log.i("ShortPlayMgr->", "onPlayFailed");
        DefaultDetailPageListener playerEventListener = this.delegate;
        if (playerEventListener != null) {
            playerEventListener.onPlayFailed(errorInfo);
        }
        if (errorInfo != null) {
            // The handler runs only for a non-null error and after the delegate has seen it. The
            // method returns true in every case, whatever the delegate returned.
            this.onPlayFailedHandler.invoke(errorInfo);
        }
        return true;
    }

    @Override
    public void onProgressChange(ShortPlay shortPlay, int n, int n2, int n3) {
    }

    @Override
    public void onShortPlayPlayed(ShortPlay shortPlay, int n) {
        Log.i("ShortPlayMgr->", "onShortPlayPlayed");
        DefaultDetailPageListener playerEventListener = this.delegate;
        if (playerEventListener != null) {
            playerEventListener.onShortPlayPlayed(shortPlay, n);
        }
        // The index is boxed and passed before the play is checked, so a null play still reaches
        // the played handler.
        this.onPlayedHandler.invoke((Integer) n);
        if (shortPlay != null) {
            // Only a non-null play gets a ShortPlayFetcher, built from the play and index and
            // launched in WatchRecordStore.scope.
            CoroutineLauncher.launch(WatchRecordStore.scope, null, 0, new ShortPlayFetcher(shortPlay, n), 3);
        }
    }

    @Override
    public void onVideoInfoFetched(ShortPlay shortPlay, int n, PSSDK.VideoPlayInfo videoPlayInfo) {
        DefaultDetailPageListener playerEventListener = this.delegate;
        if (playerEventListener != null) {
            playerEventListener.onVideoInfoFetched(shortPlay, n, videoPlayInfo);
        }
        // Supported resolutions are logged one per line; a null info or a missing array logs
        // nothing.
        Resolution[] resolutionArray = videoPlayInfo != null ? videoPlayInfo.supportResolutions : null;
        if (resolutionArray != null) {
            int n2 = resolutionArray.length;
            // The loop reuses n as its counter, because the episode index is no longer needed
            // after the delegate call.
            for (n = 0; n < n2; ++n) {
                Log.i("ShortPlayMgr->", String.valueOf(resolutionArray[n]));
            }
        }
    }

    @Override
    public void onVideoPlayCompleted(ShortPlay shortPlay, int n) {
        DefaultDetailPageListener playerEventListener = this.delegate;
        if (playerEventListener != null) {
            playerEventListener.onVideoPlayCompleted(shortPlay, n);
        }
        Log.i("ShortPlayMgr->", "onVideoPlayCompleted");
    }

    @Override
    public void onVideoPlayStateChanged(ShortPlay shortPlay, int n, int n2) {
        DefaultDetailPageListener playerEventListener = this.delegate;
        if (playerEventListener != null) {
            playerEventListener.onVideoPlayStateChanged(shortPlay, n, n2);
        }
        // Logs both state integers, for example "onVideoPlayStateChanged 1  2" with two spaces
        // between them.
        StringBuilder stringBuilder = new StringBuilder("onVideoPlayStateChanged ");
        stringBuilder.append(n);
        stringBuilder.append("  ");
        stringBuilder.append(n2);
        Log.i("ShortPlayMgr->", stringBuilder.toString());
    }

    @Override
    public void showAdIfNeed(ShortPlay shortPlay, int n, PSSDK.ShortPlayBlockResultListener shortPlayBlockResultListener) {
        Log.i("ShortPlayMgr->", "showAdIfNeed");
        DefaultDetailPageListener playerEventListener = this.delegate;
        if (playerEventListener != null) {
            playerEventListener.showAdIfNeed(shortPlay, n, shortPlayBlockResultListener);
        }
        // The delegate is called first either way. The ad handler gets the boxed index and the
        // result listener only when the SDK supplied a listener.
        if (shortPlayBlockResultListener != null) {
            this.showAdHandler.invoke((Integer) n, shortPlayBlockResultListener);
        }
    }
}
