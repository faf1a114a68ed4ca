/*
 * Single-method callback that SettingsExtras invokes when a personal setting changes.
 */
package fever;

/** Registered with AppSettings.addListener; told when the personal settings (tags, gender) change. */
public interface SettingsListener {
    void onSettingsChanged();
}
