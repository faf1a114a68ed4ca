package fever;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.ixtedex.shorttv.series.PlayDB;
import com.ixtedex.shorttv.series.ui.PlayDetailActivity;
import com.ss.ttvideoengine.Resolution;

import java.util.ArrayList;

import kotlin.Unit;

public final class PlayDetailViewModel extends ViewModel {
	public int mode = 1;
	public int selectedIndex = -1;

	public Resolution resolution;
	public final ArrayList pendingItems = new ArrayList();

	public final ForwardingHolder playChangeData = new ForwardingHolder();

	/**
	 * The view fields alias the data holders, so both names refer to one object.
	 */
	public final ForwardingHolder playChangeView = playChangeData;

	public final ForwardingHolder episodeData = new ForwardingHolder();

	public final ForwardingHolder episodeView = episodeData;

	public final ForwardingHolder resolutionData = new ForwardingHolder();

	public final ForwardingHolder resolutionView = resolutionData;

	public final void emitEpisode(int index, Episode shortPlay) {
		NullChecks.checkParameterNotNull(shortPlay, "shortPlay");
		ForwardingHolder playChangeData = this.playChangeData;

		EpisodeSelection episodeSelection = new EpisodeSelection();
		episodeSelection.shortPlay = shortPlay;
		episodeSelection.index = index;
		// Every call publishes a new EpisodeSelection, so no instance is shared between
		// publications, even for a repeated index and play.
		playChangeData.setValue(episodeSelection);
	}


	// The play page's state (PlayDetailActivity and its dialogs).

	/** How far the drama is unlocked (t_unlock); every name below is this one value. */
	public final MutableLiveData<SeriesInfo> mutableUnlockInfo = new MutableLiveData<>();
	public final MutableLiveData<SeriesInfo> unlockInfo = mutableUnlockInfo, seriesInfo = mutableUnlockInfo,
			displayedUnlockInfo = mutableUnlockInfo, episodes = mutableUnlockInfo, unlockResult = mutableUnlockInfo;
	/** The drama and episode on screen. */
	public final MutableLiveData<EpisodeSelection> currentEpisode = new MutableLiveData<>();
	public final MutableLiveData<EpisodeSelection> currentPlay = currentEpisode, playInfo = currentEpisode;
	/** Whether the drama on screen is a favourite (t_collect). */
	public final MutableLiveData<Boolean> details = new MutableLiveData<>();
	/** Hidden behind the loading page. */
	public final MutableLiveData<Boolean> pageHidden = new MutableLiveData<>(false);
	/** Whether the pager follows the episode that plays. */
	public final MutableLiveData<Boolean> followPlayback = new MutableLiveData<>(true);
	public int playingIndex;
	public Resolution selectedResolution;
	public Resolution defaultResolution;
	public final ArrayList<Resolution> resolutions = new ArrayList<>();

	public static PlayDetailViewModel get(ViewModelStoreOwner owner) {
		return new ViewModelProvider(owner).get(PlayDetailViewModel.class);
	}

	/** Sets the page up (buttons, pager callback, observers) for the drama the activity holds. */
	public final void load(PlayDetailActivity activity) {
		new PlayDetailSetup(activity, null).invokeSuspend(Unit.INSTANCE);
	}

	/** The page opens on this drama and episode; its favourite state is read. */
	public final void bind(int index, Episode episode) {
		onEpisodeSelected(index, episode);
		details.setValue(!PlayDB.INSTANCE.getDbInstance().getPlayDao().findByPlayId(episode.playId).isEmpty());
	}

	public final void onEpisodeSelected(int index, Episode episode) {
		EpisodeSelection selection = new EpisodeSelection();
		selection.shortPlay = episode;
		selection.index = index;
		currentEpisode.setValue(selection);
	}

	// The home's state that its feed tab reads (ShortPlayTabFragment).
	/** 0 while no loading page covers the home. */
	public final MutableLiveData<Integer> loadingState = new MutableLiveData<>(0);
	public final MutableLiveData<Integer> playedCount = new MutableLiveData<>();
	public final MutableLiveData<Boolean> emptyEvent = new MutableLiveData<>();
	public final MutableLiveData<Boolean> placeholderEnabled = new MutableLiveData<>();
	public final MutableLiveData<Object> statusEvent = new MutableLiveData<>();
	/** Whether the feed is on screen; false once it opened the play page. */
	public final MutableLiveData<Boolean> showing = new MutableLiveData<>(true);

	public final void setShowing(boolean shown) {
		showing.setValue(shown);
	}
}
