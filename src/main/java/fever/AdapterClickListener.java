/*
 * Wraps an adapter view's item-click listener: each click first goes to the listener that was
 * installed before wrapping, then is logged through ClickEventLogger with the stored mapping, view
 * and adapter view, but only while neither has been collected.
 */
package fever;

import android.view.View;
import android.widget.AdapterView;

import java.lang.ref.WeakReference;

public final class AdapterClickListener implements AdapterView.OnItemClickListener {
    /**
     * Weak references keep this listener from holding the view or adapter view alive; a cleared
     * reference just skips the logging step.
     */
    public final WeakReference adapterRef;
    public final AdapterView.OnItemClickListener delegate;
    public final ClickMapping host;
    public final WeakReference viewRef;
    public final boolean enabled;

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        NullChecks.checkParameter(view, "view");
        AdapterView.OnItemClickListener onItemClickListener = this.delegate;
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(adapterView, view, i, j);
        }
        View view2 = (View) this.viewRef.get();
        AdapterView adapterView2 = (AdapterView) this.adapterRef.get();
        if (view2 != null && adapterView2 != null) {
            ClickEventLogger.logClick(this.host, view2, adapterView2);
        }
    }

    public AdapterClickListener(ClickMapping mapping, View view, AdapterView adapterView) {
        this.host = mapping;
        this.adapterRef = new WeakReference(adapterView);
        this.viewRef = new WeakReference(view);
        this.delegate = adapterView.getOnItemClickListener();
        this.enabled = true;
    }
}
