/*
 * Contract for an ad player: load an ad with extra info, register callbacks, then play, pause,
 * stop or release it.
 */
package fever;

import com.tp.adx.sdk.bean.InnerAdMediaInfo;

public interface AdPlayer {
  void loadAd(InnerAdMediaInfo adMediaInfo, Object extraInfo);

  void addCallback(Marker3 callback);

  void release();

  void stopAd(InnerAdMediaInfo adMediaInfo);

  void pauseAd(InnerAdMediaInfo adMediaInfo);

  void playAd(InnerAdMediaInfo adMediaInfo);
}
