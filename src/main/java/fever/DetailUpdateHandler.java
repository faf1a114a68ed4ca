/*
 * Function that the play page invokes with an observed value in order to update its view.
 */
package fever;

import com.ixtedex.shorttv.series.ui.PlayDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Applies a play-page value to its view. Kind 1: the drama's favourite state to the favourite button. */
public final class DetailUpdateHandler implements Function1<Object, Unit> {
    public final PlayDetailActivity activity;
    public final int kind;

    public DetailUpdateHandler(PlayDetailActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    /**
     * Only a Boolean true selects the favourite button; false, null or any other value clears the
     * selection.
     */
    @Override
    public Unit invoke(Object value) {
        ((PlayDetailBinding) activity.getBinding()).favoriteButton.setSelected(Boolean.TRUE.equals(value));
        return Unit.INSTANCE;
    }
}
