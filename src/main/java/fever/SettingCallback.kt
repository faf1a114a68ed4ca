package fever

/** Told of the tag selection on the personal settings page. */
interface SettingCallback
