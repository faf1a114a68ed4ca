/*
 * Inflates the language row layout and looks up its selection icon, label and divider once,
 * keeping them in fields. LanguageAdapter creates one binding per row holder through inflate.
 */
package fever;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.ixtedex.shorttv.series.R;

/** A row of the language drop-down. */
public final class ItemPersonalLangWindowBinding implements ViewBinding {
    public final View root;
    public final ImageView ivSelect;
    public final TextView tvLang;
    public final View divider;

    private ItemPersonalLangWindowBinding(View root) {
        this.root = root;
        // findViewById searches root and its descendants and gives null for an id it cannot find.
        this.ivSelect = root.findViewById(R.id.iv_select);
        this.tvLang = root.findViewById(R.id.tv_lang);
        this.divider = root.findViewById(R.id.divider);
    }

    /**
     * attach is passed on to LayoutInflater. When it is true, inflate returns parent instead of
     * the row, so the lookups and getRoot then work on the parent.
     */
    public static ItemPersonalLangWindowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return new ItemPersonalLangWindowBinding(inflater.inflate(R.layout.item_personal_lang_window, parent, attach));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
