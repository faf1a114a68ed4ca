/*
 * Function0 run by StartLoadingActivity, with kind choosing the action, and it always returns
 * Unit. Kind 0 finishes the splash: it marks the jump done, posts a df_splash_end analytics event
 * and opens the next page according to the activity's jump source. Any other kind ends loading
 * quickly: it swaps the loading image for the progress view and runs the progress animation for
 * the rest of a two-second budget.
 */
package fever;

import android.animation.ValueAnimator;
import android.view.View;

import com.ixtedex.shorttv.series.ui.HomeTabActivity;
import com.ixtedex.shorttv.series.ui.PersonalSettingActivity;
import com.ixtedex.shorttv.series.ui.StartLoadingActivity;

import java.util.concurrent.TimeUnit;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

/** 跳转任务或进入Loading页面 */
public final class LoadingJumpTask extends LambdaBase implements Function0 {
  public final int kind;
  public final String reason;
  public final StartLoadingActivity activity;

  public LoadingJumpTask(String str, StartLoadingActivity startLoadingActivity, int i) {
    super(0);
    this.kind = i;
    this.reason = str;
    this.activity = startLoadingActivity;
  }

  @Override
  public final Object invoke() {
    Unit unit = Unit.INSTANCE;
    StartLoadingActivity startLoadingActivity = this.activity;
    String str = this.reason;
    switch (this.kind) {
      case 0:
        Pair[] pairArr = new Pair[3];
        Checks.checkNotNullParameter("Reason: " + str + "   Execute loading jump logic", "logString");
        StartLoadingActivity.Companion companion = StartLoadingActivity.companion;
        // Sets jumpDone before the event and navigation below.
        startLoadingActivity.getState().jumpDone = true;

        // From here on, str holds the load_way value instead of the reason.
        if (StartLoadingActivity.isHotStart()) {
          str = "hot";
        } else {
          str = "cold";
        }

        Pair pair = new Pair("load_way", str);
        Pair fromPair = startLoadingActivity.fromTrackParam();
        Pair sessionPair = startLoadingActivity.extraTrackParam();
        pairArr[0] = pair;
        pairArr[1] = fromPair;
        pairArr[2] = sessionPair;

        // Event parameters: load_way, then the from pair, then the extra pair, all supplied by the
        // activity.
        Analytics.postEvent("df_splash_end", MapsKt.mapOf(pairArr));

        // These two sources open a page directly. Pages that were never set up first get the
        // personal settings page with "from_init", and the rest go to the home tab.
        if (Checks.areEqual(startLoadingActivity.jumpSource(), "from_no_exist_page") ||
                Checks.areEqual(startLoadingActivity.jumpSource(), "from_lang_change")) {

          if (!AppSettings.INSTANCE.isPersonalActioned2()) {
            PersonalSettingActivity.openPage(startLoadingActivity, "from_init");
          } else {
            HomeTabActivity.openTab(startLoadingActivity, AppLifecycleTracker.jumpFrom);
          }

          // Closing waits 200 ms after the page is opened. The push case and all other sources use
          // 0 ms.
          startLoadingActivity.launchTimeoutJump(200L,
                  "\u5373\u5c06\u5173\u95ed\u65e0\u540e\u53f0\u9875\u9762\u8fdb\u5165\u7684Loading\u9875\u9762\uff0c\u5373\u5c06\u8df3\u8f6c\u529f\u80fd\u9875");
        } else if (Checks.areEqual(startLoadingActivity.jumpSource(), "from_push")) {

          startLoadingActivity.launchTimeoutJump(0L,
                  "\u5373\u5c06\u5173\u95edpush\u70b9\u51fb\u8df3\u8f6cLoading\u9875\u9762");
        } else {
          startLoadingActivity.launchTimeoutJump(
                  0L, "\u5373\u5c06\u5173\u95ed \u8fd4\u56de Loading\u9875\u9762");
        }
        return unit;
      default:
        Checks.checkNotNullParameter(str + " Quickly end loading", "logString");
        View loadingImage = ((StartLoadingBinding) startLoadingActivity.getBinding()).ivUmpLoading;
        Checks.checkNotNullExpressionValue(loadingImage, "ivUmpLoading");
        loadingImage.setVisibility(View.GONE);
        ((StartLoadingBinding) startLoadingActivity.getBinding()).ivUmpLoading.clearAnimation();

        View progressView = ((StartLoadingBinding) startLoadingActivity.getBinding()).progress;
        Checks.checkNotNullExpressionValue(progressView, "progress");
        progressView.setVisibility(View.VISIBLE);

        // Two-second budget, less the time the existing progress animator has already played, or
        // the full 2000 ms when there is no animator.
        long totalMillis = TimeUnit.SECONDS.toMillis(2L);
        ValueAnimator animator = startLoadingActivity.progressAnimator;
        long remainingTime = totalMillis - (animator != null ? animator.getCurrentPlayTime() : 0L);

        // Keeps the animation at least 500 ms. Example: 1700 ms already played leaves 300, which
        // is raised to 500. With 800 ms played, 1200 ms remains.
        if (remainingTime < 500L) {
          remainingTime = 500L;
        }
        // StartLoadingAction kind 1 is passed along as the action for the finished animation.
        startLoadingActivity.animateProgress(remainingTime, new StartLoadingAction(startLoadingActivity, 1));

        return unit;
    }
  }
}
