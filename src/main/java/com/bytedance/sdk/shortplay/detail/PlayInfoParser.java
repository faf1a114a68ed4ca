/*
 * Turns play-info JSON into a video model and prepares TTVideoEngine players from it.
 * createVideoInfo builds one BareVideoInfo per JSON entry and wraps them all in an adaptive
 * BareVideoModel inside a PlayInfo. An Episode carrying that PlayInfo is later passed to
 * createEngine, which goes through buildVideoSource and pickResolution to choose a starting
 * resolution, then either reuses a preloaded engine or configures a new one. pickResolution reads
 * ShortPlayDetailFragment.currentResolution, a value shared across episodes. License parses
 * license JSON into a plain value holder, and getEngineVersion caches the engine's version string.
 */
package com.bytedance.sdk.shortplay.detail;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.bytedance.sdk.shortplay.detail.network.NetworkUtils;
import com.ss.ttvideoengine.Resolution;
import com.ss.ttvideoengine.TTVideoEngine;
import com.ss.ttvideoengine.model.BareVideoInfo;
import com.ss.ttvideoengine.model.BareVideoModel;
import com.ss.ttvideoengine.model.VideoRef;
import com.ss.ttvideoengine.source.VideoModelSource;

import fever.VodSdk;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class PlayInfoParser {

  static License license;
  private static String engineVersion;

  @Nullable
  public static PlayInfo createVideoInfo(String vid, JSONArray playInfos) {
    // Returns null for an empty vid or a missing or empty array, and also further down when no
    // entry is a JSON object.
    if(TextUtils.isEmpty(vid) || playInfos == null || playInfos.length() == 0) {
      return null;
    }
    // Each entry overwrites this, so the model and the PlayInfo carry the duration of the last
    // usable entry; entries of 60 and 61 give 61.
    long duration = 0;
    List<BareVideoInfo> videoInfos = new ArrayList<>();
    for (int i = 0; i < playInfos.length(); i++) {
      JSONObject item = playInfos.optJSONObject(i);
      if (item == null) {
        continue;
      }
      duration = item.optLong("Duration");
      videoInfos.add(new BareVideoInfo.Builder()
          // 播放鉴权信息
          .spadea(item.optString("PlayAuth"))
          .duration(duration)
          // 视频类型
          .mediaType(VideoRef.TYPE_VIDEO)
          // Url
          .urls(Arrays.asList(item.optString("MainPlayUrl"),
              item.optString("BackupPlayUrl")))
          // 该视频资源的唯一标识
          .fileHash(item.optString("FileId"))
          // 码率
          .bitrate(item.optLong("Bitrate"))
          // 分辨率
          .resolution(parseResolution(item.optString("Definition")))
          // 视频宽度
          .vWidth(item.optInt("Width"))
          // 视频高度
          .vHeight(item.optInt("Height"))
          // 视频格式
          .format(item.optString("Format"))
          // 视频编码
          .codecType(item.optString("Codec"))
          .build());
    }

    BareVideoModel model = null;
    // With no usable entries there is no model, and the method returns null.
    if (!videoInfos.isEmpty()) {
      model = new BareVideoModel.Builder()
          .vid(vid)
          .duration(duration)
          .setVideoInfos(videoInfos)
          .adaptive(true)
          .build();
    }

    return model != null ? new PlayInfo(model, duration) : null;
  }

  /**
   * Compares the definition text, ignoring case, with each resolution's video-type name; an empty
   * or unmatched definition yields Resolution.Undefine.
   */
  private static Resolution parseResolution(String definition) {
    if (!TextUtils.isEmpty(definition)) {
      for (Resolution resolution : Resolution.getAllResolutions()) {
        if (resolution.toString(VideoRef.TYPE_VIDEO).equalsIgnoreCase(definition)) {
          return resolution;
        }
      }
    }
    return Resolution.Undefine;
  }

  /**
   * Returns null when the episode has no model or the model lists no resolutions, and
   * buildVideoSource passes that null on to the source.
   */
  private static Resolution pickResolution(Episode entity) {
    PlayInfo info = entity.playInfo;
    BareVideoModel videoModel = info != null ? info.model : null;
    if (videoModel == null) {
      return null;
    }

    Resolution[] resolutions = videoModel.getSupportResolutions();
    if (resolutions == null || resolutions.length <= 0) {
      return null;
    }
    // The shared current resolution wins over the network-based choice whenever this model
    // supports it.
    Resolution currentResolution = ShortPlayDetailFragment.currentResolution;
    if (null != currentResolution) {
      for (Resolution resolution : resolutions) {
        if (currentResolution == resolution) {
          return currentResolution;
        }
      }
    }

    if (resolutions.length > 1) {
      // Sorts highest index first. For example, indices 3, 2, 1 give [3, 2, 1]: mobile generation
      // 5 picks 2, generation 4 picks 1 (this needs more than two entries), and network type 1
      // picks 3.
      Arrays.sort(resolutions, (a, b) -> b.getIndex() - a.getIndex());
      int networkType = NetworkUtils.getNetworkType();
      if (networkType == 0) {
        int type = NetworkUtils.getMobileNetworkGeneration();
        if (type == 5) {
          return resolutions[1];
        } else if (type == 4 && resolutions.length > 2) {
          return resolutions[2];
        }
      } else if (networkType == 1) {
        return resolutions[0];
      }
    }
    // Every other case, including a single supported resolution, falls back to the lowest-index
    // resolution.
    return resolutions[resolutions.length - 1];
  }

  private static boolean checkSdkNotInitialized() {
    boolean check = VodSdk.getInstance() == null;
    if (check) {
      AppLogger.warn("vod sdk not init");
    }
    return check;
  }

  @Nullable
  public static TTVideoEngine createEngine(Context context, Episode entity, boolean forceNew) {
    if (checkSdkNotInitialized()) {
      return null;
    }
    VideoModelSource source = buildVideoSource(entity);
    if (source == null) {
      return null;
    }
    // The source is checked first, so an episode without play info returns null even when a
    // preloaded engine exists; with forceNew the preloader is skipped and a fresh engine is always
    // built.
    TTVideoEngine engine = forceNew ? null : PlayerPreloader.removeEngine(entity);
    if (engine != null) {
      return engine;
    }
    // Only a new engine gets looping and the source built above; a reused engine is returned as
    // the preloader holds it.
    engine = new TTVideoEngine(context, 0);
    engine.setIntOption(21, 1);
    engine.setIntOption(602, 200);
    engine.setIntOption(5000, 1);
    engine.setLooping(true);
    engine.setStrategySource(source);
    return engine;
  }

  @Nullable
  private static VideoModelSource buildVideoSource(Episode entity) {
    // Needs a video id and a model; otherwise createEngine receives null and creates no engine.
    if (entity == null || TextUtils.isEmpty(entity.videoId) || entity.playInfo == null
        || entity.playInfo.model == null) {
      return null;
    }
    return new VideoModelSource.Builder()
        .setVid(entity.videoId)
        .setVideoModel(entity.playInfo.model)
        .setResolution(pickResolution(entity))
        .build();
  }

  public static String getEngineVersion() {
    // Fetched from the engine on the first call; later calls return the cached string.
    if (engineVersion == null) {
      engineVersion = TTVideoEngine.getEngineVersion();
    }
    return engineVersion;
  }

  /** Handed to the video engine's environment, which reports its license checks to it. */
  public static final class LicenseCallback {
    public void onLicenseResult(boolean valid, String message) {
      AppLogger.debug("license ", valid, message);
    }
  }

  public static final class License {

    String licenseId;
    int licenseType;
    String edition;
    long startTime;
    long expireTime;

    @Override
    public final String toString() {
      return "id='" + licenseId + '\'' +
          ", type=" + licenseType +
          ", edition='" + edition + '\'' +
          ", startTime=" + startTime +
          ", expireTime=" + expireTime;
    }

    /**
     * The opt reads give defaults for missing keys. Modules is read only when it holds exactly one
     * entry; otherwise edition stays null and both times stay 0.
     */
    public static License parse(JSONObject object) {
      License license = new License();
      try {
        license.licenseId = object.optString("Id");
        license.licenseType = object.optInt("Type");
        JSONArray jsonArray = object.optJSONArray("Modules");
        if (jsonArray != null && jsonArray.length() == 1) {
          JSONObject jsonObject = jsonArray.optJSONObject(0);
          if (jsonObject != null) {
            license.edition = jsonObject.optString("Edition");
            license.startTime = jsonObject.optLong("StartTime");
            license.expireTime = jsonObject.optLong("ExpireTime");
          }
        }
      } catch (Exception e) {
        AppLogger.error("parse lic exception", e);
      }
      return license;
    }
  }
}
