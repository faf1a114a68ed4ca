/*
 * Smooth scroller for a carousel layout manager. The scroll direction toward a target position
 * comes from the manager. The correction applied once the target view is laid out is reported as
 * zero on both axes.
 */
package fever;

import android.content.Context;
import android.graphics.PointF;
import android.view.View;

import androidx.recyclerview.widget.LinearSmoothScroller;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselSmoothScroller extends LinearSmoothScroller {
    public final CarouselLayoutManager manager;

    public CarouselSmoothScroller(CarouselLayoutManager carouselLayoutManager, Context context) {
        super(context);
        this.manager = carouselLayoutManager;
    }

    /**
     * Zero means no extra horizontal offset is added when the target view is found. The manager is
     * touched only by getClass, which throws if it is null.
     */
    @Override // androidx.recyclerview.widget.LinearSmoothScroller
    public final int calculateDxToMakeVisible(View view, int i) {
        this.manager.getClass();
        return 0;
    }

    @Override // androidx.recyclerview.widget.LinearSmoothScroller
    public final int calculateDyToMakeVisible(View view, int i) {
        this.manager.getClass();
        return 0;
    }

    /**
     * Delegates to the manager, so the direction toward position i is whatever the carousel
     * manager computes.
     */
    @Override // androidx.recyclerview.widget.LinearSmoothScroller
    public final PointF computeScrollVectorForPosition(int i) {
        return this.manager.computeScrollVectorForPosition(i);
    }
}
