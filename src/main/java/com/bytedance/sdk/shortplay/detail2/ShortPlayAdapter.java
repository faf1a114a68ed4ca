/*
 * Feeds the detail page's RecyclerView with episode and native-ad items and tracks which page is
 * current. loadEpisodes fills items from a ShortPlay. onCreateViewHolder makes an ad holder or a
 * detail holder according to the view type and records it in createdHolders. bindHolder marks the
 * holder at currentPosition as currentHolder. Speed, progress and visibility changes are forwarded
 * only to currentHolder, so currentPosition has to be set before the current page is bound for it
 * to be picked up.
 */
package com.bytedance.sdk.shortplay.detail2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.shortplay.api.PSSDK;
import com.bytedance.sdk.shortplay.api.ShortPlay;
import com.bytedance.sdk.shortplay.detail.Episode;

import java.util.ArrayList;
import java.util.List;

public final class ShortPlayAdapter extends RecyclerView.Adapter<BaseViewHolder> {

  public final List<ListItem> items = new ArrayList<>();
  public final PSSDK.DetailPageConfig config;
  public final List<BaseViewHolder> createdHolders = new ArrayList<>();
  private final DetailPageConfigHolder callback;
  public BaseViewHolder currentHolder;
  public int currentPosition = -1;
  boolean userVisible = true;

  public ShortPlayAdapter(ShortPlay item, PSSDK.DetailPageConfig config, DetailPageConfigHolder callback) {
    this.config = config;
    this.callback = callback;
    loadEpisodes(item);
  }

  public final int indexOfEpisode(int index) {
    // Starts at index - 1, the slot episode n takes when no ad comes before it; ads placed earlier
    // push it further down, so the scan runs forward. With one ad before it, episode 3 sits at
    // position 3 and is found on the second step.
    for (int i = index - 1; i < items.size(); i++) {
      ListItem item = items.get(i);
      if (item instanceof EpisodeItem) {
        Episode episode = ((EpisodeItem) item).episode;
        if (episode.index == index) {
          return i;
        }
      }
    }
    return -1;
  }

  @Override
  public final int getItemCount() {
    return items.size();
  }

  @Override
  public final int getItemViewType(int position) {
    return items.get(position).getViewType();
  }

  @Override
  @NonNull
  public final BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    BaseViewHolder holder;
    // view type 2 is a native ad item
    if (viewType == 2) {
      FrameLayout frameLayout = new FrameLayout(parent.getContext());
      frameLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
      frameLayout.setBackgroundColor(0xFF000000);
      holder = new NativeAdViewHolder(frameLayout);
    } else {
      View itemView = LayoutInflater.from(parent.getContext())
          .inflate(2131558830, parent, false);
      holder = new DetailViewHolder(itemView, this, config, callback);
    }
    // Every created holder is kept here, and this class never removes one.
    createdHolders.add(holder);
    return holder;
  }

  @Override
  public final void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
    bindHolder(holder, position);
  }

  @Override
  public final void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List<Object> payloads) {
    if (payloads == null || payloads.isEmpty()) {
      bindHolder(holder, position);
    } else {
      // A payload bind passes only the first payload and skips the current-page handling that
      // bindHolder does.
      holder.bind(items.get(position), payloads.get(0));
    }
  }

  @Nullable
  public final Episode getCurrentEpisode() {
    return currentHolder != null ? currentHolder.getEpisode() : null;
  }

  public final void dispatchProgress(float progress) {
    if (currentHolder != null) {
      currentHolder.onProgress(progress);
    }
  }

  private void bindHolder(@NonNull BaseViewHolder holder, int position) {
    holder.bind(items.get(position), null);
    if (position == currentPosition) {
      holder.reportExposure();
      currentHolder = holder;
      // The current page was bound to new data (e.g. its episode's details arrived): show it.
      holder.onPageShow();
    }
  }

  public final void loadEpisodes(ShortPlay item) {
    items.clear();
    // Single-item mode keeps only the episode at startPlayIndex, or a fresh placeholder Episode
    // for that index when it is not among the loaded ones.
    if (config.playSingleItem) {
      Episode episode = null;
      ArrayList<Episode> episodes = item.episodes;
      if (episodes != null) {
        for (Episode i : episodes) {
          if (i.index == config.startPlayIndex) {
            episode = i;
            break;
          }
        }
      }
      if (episode != null) {
        items.add(new EpisodeItem(episode));
      }
      if (items.isEmpty()) {
        items.add(new EpisodeItem(new Episode(item, config.startPlayIndex)));
      }
    } else {
      // Fills placeholders for episodes 1 to total, then puts each loaded episode into slot index
      // - 1. Total 3 with a loaded episode 2 gives [new 1, loaded 2, new 3]; an index of 0 or
      // above total is ignored.
      for (int i = 1; i <= item.total; i++) {
        items.add(new EpisodeItem(new Episode(item, i)));
      }
      ArrayList<Episode> episodes = item.episodes;
      if (episodes != null) {
        for (Episode episode : episodes) {
          int index = episode.index;
          if (index > 0 && index <= items.size()) {
            ((EpisodeItem) items.get(index - 1)).episode = episode;
          }
        }
      }
    }
  }

  public final void setPlaybackSpeed(float speed) {
    if (currentHolder != null) {
      currentHolder.setPlaybackSpeed(speed);
    }
  }

  public final void setVisible(boolean visible) {
    // Repeated calls with the same value do nothing, and only a DetailViewHolder has its controls
    // shown or hidden.
    if (visible == userVisible) {
      return;
    }
    userVisible = visible;
    BaseViewHolder holder = currentHolder;
    if (holder instanceof DetailViewHolder) {
      ((DetailViewHolder) holder).setControlsVisible(visible);
    }
  }
}
