/*
 * Coroutine body that sets up a PlayDetailActivity for its current series. It binds the view model
 * to the current index and series, records that play and index in AppSettings, and shows the
 * playback tips only on the first visit. It then wires the click handlers and the pager callback
 * and starts observing episodes and details, with the activity as lifecycle owner. invoke builds a
 * fresh copy through create and runs it at once; the body has no suspension point, so it returns
 * Unit.
 */
package fever;

import android.view.View;

import androidx.lifecycle.LiveData;

import com.ixtedex.shorttv.series.ui.PlayDetailActivity;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;

public final class PlayDetailSetup extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlayDetailActivity activity;

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each call gets its own instance with the given continuation; create does not keep the
        // scope argument.
        PlayDetailSetup setup = (PlayDetailSetup) this.create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        setup.invokeSuspend(unit);
        return unit;
    }

    public PlayDetailSetup(PlayDetailActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PlayDetailSetup(this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object marker = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the coroutine resumed with a failure, before any view is touched.
        ResultKt.throwOnFailure(result);
        Episode episode = this.activity.currentSeries;
        // Throws while currentSeries is still null, so the activity must set it before this runs.
        NullChecks.checkNotNull(episode);
        int index = this.activity.currentIndex;
        this.activity.getViewModel().bind(index, episode);
        AppSettings settings = AppSettings.INSTANCE;
        settings.getClass();
        KProperty[] properties = AppSettings.PROPERTIES;
        Long shortPlayId = episode.playId;
        AppSettings.latestDetailShortPlayId.setValue(settings, properties[20], shortPlayId);
        Integer boxedIndex = index;
        AppSettings.latestDetailShortPlayIndex.setValue(settings, properties[21], boxedIndex);
        ((PlayDetailBinding) this.activity.getBinding()).favoriteButton.setOnClickListener(new ClickHandler(this.activity, 0));
        settings.getClass();
        PreferenceDelegate firstEnter = AppSettings.isFirstEnterDetailActivity;
        // The flag is cleared right after the tips are shown, so they appear only on the first
        // entry; the read and the write both use properties[30].
        if ((Boolean) firstEnter.getValue(settings, properties[30])) {
            View playbackTips = ((PlayDetailBinding) this.activity.getBinding()).playbackTips;
            NullChecks.checkExpressionNotNull(playbackTips, "playbackTips");
            playbackTips.setVisibility(View.VISIBLE);
            firstEnter.setValue(settings, properties[30], Boolean.FALSE);
        }

        // The event is posted on every setup. The ClickHandler index picks the action: 0 favourite,
        // 1 issue entry, 2 episodes, 3 resolution label, 4 resolution list.
        Analytics.postEvent("df_issue_entry_show", null);
        ((PlayDetailBinding) this.activity.getBinding()).issueEntry.setOnClickListener(new ClickHandler(this.activity, 1));
        ((PlayDetailBinding) this.activity.getBinding()).episodesButton.setOnClickListener(new ClickHandler(this.activity, 2));
        ((PlayDetailBinding) this.activity.getBinding()).controlBar.tvResolution.setOnClickListener(new ClickHandler(this.activity, 3));
        ((PlayDetailBinding) this.activity.getBinding()).player.layoutResolution.setOnClickListener(new ClickHandler(this.activity, 4));
        ((PlayDetailBinding) this.activity.getBinding()).viewPager.setOffscreenPageLimit(1);
        ((PlayDetailBinding) this.activity.getBinding()).viewPager.registerOnPageChangeCallback(new DetailPageChangeCallback(this.activity));
        // These observers follow the activity's lifecycle, so they receive updates only while it
        // is active and are removed when it is destroyed.
        this.activity.getViewModel().episodes.observe(this.activity, new EpisodeObserver(this.activity, 0));
        LiveData details = this.activity.getViewModel().details;
        DetailUpdateHandler handler = new DetailUpdateHandler(this.activity, 1);
        // The details handler is wrapped in an ObserverAdapter before it is registered.
        details.observe(this.activity, new ObserverAdapter(7, handler));
        return Unit.INSTANCE;
    }
}
