package fever;

import android.content.res.Resources;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class CarouselPageTransformer implements ViewPager2.PageTransformer {
    /**
     * Scales side pages down and shifts them towards the center page; pages further
     * from the center lie lower on the Z axis.
     */
    public final float minScale;
    public float translationFactor;

    public CarouselPageTransformer() {
        this.minScale = 0.85f;
        this.translationFactor = 0.2f;
    }

	@Override
	public final void transformPage(View page, float position) {
        NullChecks.checkParameterNotNull(page, "page");
        // minScale is always 0.85, so the factor is always 0.2.
        this.translationFactor = (double) this.minScale >= 0.8 ? 0.2f : ((double) this.minScale >= 0.6 ? 0.3f : 0.4f);
        // Elevation -|position| keeps the centered page above its neighbours.
        page.setElevation(-Math.abs(position));
        // Alpha value, computed but not applied.
        Math.max(1.0f - Math.abs(position * 0.5f), 0.5f);
        // Example: position 0.5 gives 0.9. Position 1 gives 0.8, which is raised to the 0.85
        // floor.
        float d2 = Math.max(
                1.0f - Math.abs(position * this.translationFactor),
                (float) this.minScale);
        page.setScaleX(d2);
        page.setScaleY(d2);
        // Page offset in dp, converted to px below.
        int d3 = 0;
        int p3 = d3 / 2;
        Resources system = Resources.getSystem();
        NullChecks.checkValueNotNull(system, "Resources.getSystem()");
        int p4 = (int) ((p3 * system.getDisplayMetrics().density) + 0.5f);
        // Side pages shift toward the center by the width lost to scaling: (1 - 0.85) × width at
        // position ±1.
        page.setTranslationX(p4 * position + (1.0f - d2) * (position > 0.0f ? -page.getWidth() : page.getWidth()));
	}
}
