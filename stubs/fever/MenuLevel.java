package fever;

import androidx.appcompat.view.menu.MenuBuilder;

/** Stand-in for appcompat's CascadingMenuPopup.CascadingMenuInfo (private there): one open level of a cascading menu. */
public class MenuLevel {
    public MenuBuilder menu;
}
