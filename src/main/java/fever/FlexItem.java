package fever;

import android.os.Parcelable;

/**
 * Per-child flex layout attributes. Extends Parcelable, so implementations can be written to a
 * Parcel.
 */
public interface FlexItem extends Parcelable {

    boolean isWrapBefore();

    int getMinWidth();

    int getMinHeight();

    int getMaxWidth();

    int getHeight();

    int getOrder();

    int getWidth();

    int getMaxHeight();

    int getMarginLeft();

    int getMarginTop();

    int getMarginRight();

    float getFlexGrow();

    void setMinWidth(int width);

    int getMarginBottom();

    int getAlignSelf();

    void setMinHeight(int height);

    float getFlexShrink();

    float getFlexBasisPercent();
}
