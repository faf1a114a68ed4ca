package fever;

import com.bytedance.sdk.shortplay.DefaultDetailPageListener;

/** The app's base for a drama page's listener: each callback does nothing until overridden. */
public class PlayerEventListener extends DefaultDetailPageListener {
}
