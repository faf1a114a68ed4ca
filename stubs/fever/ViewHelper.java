package fever;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;

import java.util.WeakHashMap;

/** Stand-in for androidx.core's ViewCompat animator statics (the map is private there): the animator of a view. */
public final class ViewHelper {
    public static final WeakHashMap<View, ViewPropertyAnimatorCompat> viewAnimators = new WeakHashMap<>();

    private ViewHelper() {
    }

    public static ViewPropertyAnimatorCompat animate(View view) {
        ViewPropertyAnimatorCompat animator = ViewCompat.animate(view);
        viewAnimators.put(view, animator);
        return animator;
    }
}
