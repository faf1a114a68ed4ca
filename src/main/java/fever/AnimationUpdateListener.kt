/*
 * Routes each ValueAnimator frame to a target chosen by the constructor's kind, casting the target
 * to the type that kind expects, so a mismatched pair throws ClassCastException on the first
 * frame; any kind other than 0 to 3 falls to the fade overlay.
 */
package fever

import android.animation.ValueAnimator
import android.util.TypedValue
import android.view.View
import com.airbnb.lottie.AsyncUpdates as AsyncMode
import com.ixtedex.shorttv.series.ui.PermTipsActivity
import com.ixtedex.shorttv.series.ui.StartLoadingActivity
import kotlin.math.roundToInt

class AnimationUpdateListener(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : ValueAnimator.AnimatorUpdateListener {

    // kind selects which object the animated value is applied to
    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (kind) {
            0 -> {
                val drawable = target as AnimatedDrawable
                // A null async mode counts as AUTOMATIC, so only ENABLED just invalidates the
                // drawable; otherwise the root layer, if any, takes the absolute animated value.
                if ((drawable.asyncMode ?: AsyncMode.AUTOMATIC) == AsyncMode.ENABLED) {
                    drawable.invalidateSelf()
                } else {
                    val layer: LayerBase? = drawable.rootLayer
                    layer?.setProgress(drawable.animator.animatedValueAbsolute)
                }
            }
            1 -> com.applovin.exoplayer2.ui.b.a(target as com.applovin.exoplayer2.ui.b, animator)
            2 -> {
                val permTipsActivity = target as PermTipsActivity
                val thumb: View = (permTipsActivity.binding() as PermTipsBinding).thumb
                // Slides the thumb by the animated fraction of the free track length: track width
                // minus thumb width minus a 4dp inset rounded to pixels. E.g. track 200px, thumb
                // 60px, density 2: 4dp is 8px, 8.5 rounds to 9, travel is 131, so 0.5 gives
                // 65.5px.
                thumb.translationX = (animator.animatedValue as Float) *
                    ((permTipsActivity.binding() as PermTipsBinding).track.width -
                        (permTipsActivity.binding() as PermTipsBinding).thumb.width -
                        (TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,
                                4f,
                                AppContextHolder.getAppContext().resources.displayMetrics
                            ) + 0.5f).roundToInt())
                // Selected from the halfway point on.
                if ((animator.animatedValue as Float) >= 0.5f) {
                    (permTipsActivity.binding() as PermTipsBinding).track.isSelected = true
                } else {
                    (permTipsActivity.binding() as PermTipsBinding).track.isSelected = false
                }
            }
            3 -> {
                val startLoadingActivity = target as StartLoadingActivity
                (startLoadingActivity.binding() as StartLoadingBinding).progressBar.progress =
                    animator.animatedValue as Int
            }
            else -> {
                val overlay = target as FadeOverlay
                overlay.fadeView.alpha = animator.animatedValue as Float
            }
        }
    }
}
