/*
 * Holds the language page's root, language list, confirm text and toolbar.
 */
package fever;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** The language page's views. */
public final class LangBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final RecyclerView rvLanguage;
    public final TextView tvConfirm;
    public final Toolbar toolbar;

    /**
     * Does no lookup. The caller passes views from one inflated page, and getRoot returns root.
     */
    public LangBinding(ConstraintLayout root, RecyclerView rvLanguage, TextView tvConfirm, Toolbar toolbar) {
        this.root = root;
        this.rvLanguage = rvLanguage;
        this.tvConfirm = tvConfirm;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
