package fever;

import com.ss.ttvideoengine.Resolution;

import java.util.ArrayList;

public final class PlayDetailViewModel extends BaseViewModel {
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
		playChangeData.publish(episodeSelection);
	}

}
