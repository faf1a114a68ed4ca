/*
 * Inflates the loading layout into a parent and finds the container, spinner and message views.
 * The container serves as the binding root.
 */
package fever;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.ixtedex.shorttv.series.R;

/** LoadingView's views: the container holding the spinner and the message. */
public final class LoadingBinding implements ViewBinding {
    public final View container;
    public final View spinner;
    public final TextView message;

    private LoadingBinding(View container) {
        this.container = container;
        this.spinner = container.findViewById(R.id.loading_spinner);
        this.message = container.findViewById(R.id.loading_message);
    }

    public static LoadingBinding inflate(ViewGroup parent) {
        // With attachToRoot set to true, inflate returns the parent, so the container is looked up
        // anywhere inside the parent. The spinner and message are then found inside the container.
        return new LoadingBinding(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_loading_view, parent, true)
                .findViewById(R.id.loading_container));
    }

    @Override
    public View getRoot() {
        return container;
    }
}
