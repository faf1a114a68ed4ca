package fever;

import android.view.View;

import java.lang.reflect.Field;

/** Stand-in for the Facebook SDK's view-hierarchy helper: the click listener a view already holds. */
public final class ViewHierarchy {
    private ViewHierarchy() {
    }

    public static View.OnClickListener getExistingOnClickListener(View view) {
        try {
            Field infoField = View.class.getDeclaredField("mListenerInfo");
            infoField.setAccessible(true);
            Object info = infoField.get(view);
            if (info == null) return null;
            Field listenerField = info.getClass().getDeclaredField("mOnClickListener");
            listenerField.setAccessible(true);
            return (View.OnClickListener) listenerField.get(info);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
