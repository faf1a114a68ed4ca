/*
 * Holds references to the views of the personal settings layout, found once from the inflated
 * tree. The constructor is private, so inflate is the only way to get an instance, and each field
 * then points at the same view for the binding's lifetime.
 */
package fever;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixtedex.shorttv.series.R;

/** The personal settings page's views. */
public final class PersonalSettingBinding implements ViewBinding {
    public final View root;
    public final Toolbar initToolbar;
    public final Toolbar settingToolbar;
    public final TextView okBtn;
    public final TextView skipBtn;
    public final View genderHeader;
    public final View maleOption;
    public final View femaleOption;
    public final TextView tvMale;
    public final TextView tvFemale;
    public final View langContainer;
    public final View langSelector;
    public final ImageView arrowIcon;
    public final TextView tvPersonalLang;
    public final RecyclerView languageList;

    /**
     * Each lookup uses findViewById, which returns null when the layout has no view with that id.
     * No null check is made here, so any field can be null if the layout lacks that view, and the
     * declared types are assumed to match the layout.
     */
    private PersonalSettingBinding(View root) {
        this.root = root;
        this.initToolbar = root.findViewById(R.id.init_toolbar);
        this.settingToolbar = root.findViewById(R.id.setting_toolbar);
        this.okBtn = root.findViewById(R.id.ok_btn);
        this.skipBtn = root.findViewById(R.id.skip_btn);
        this.genderHeader = root.findViewById(R.id.gender_header);
        this.maleOption = root.findViewById(R.id.male_option);
        this.femaleOption = root.findViewById(R.id.female_option);
        this.tvMale = root.findViewById(R.id.tv_male);
        this.tvFemale = root.findViewById(R.id.tv_female);
        this.langContainer = root.findViewById(R.id.lang_container);
        this.langSelector = root.findViewById(R.id.lang_selector);
        this.arrowIcon = root.findViewById(R.id.arrow_icon);
        this.tvPersonalLang = root.findViewById(R.id.tv_personal_lang);
        this.languageList = root.findViewById(R.id.language_list);
    }

    public static PersonalSettingBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and with attachToRoot false. The returned root is not attached
        // anywhere and has no layout params from a parent, so the caller must attach it itself,
        // for example as an activity's content view.
        return new PersonalSettingBinding(inflater.inflate(R.layout.activity_personal_setting, null, false));
    }

    @Override
    public View getRoot() {
        // The top view of the inflated tree, the one a caller attaches.
        return root;
    }
}
