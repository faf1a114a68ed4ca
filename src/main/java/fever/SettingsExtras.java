/*
 * Shared change callbacks for two personal settings; both ignore the new value and notify every
 * listener in AppSettings.listeners.
 */
package fever;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The change callbacks of AppSettings' personal settings: each tells the registered listeners. */
public final class SettingsExtras {
    public static final Function1<String, Unit> tagIds = value -> notifyListeners();
    public static final Function1<String, Unit> genderTag = value -> notifyListeners();

    private SettingsExtras() {
    }

    private static Unit notifyListeners() {
        // Iterates a copy, so a listener can add or remove listeners during the notification
        // without a ConcurrentModificationException.
        for (Object listener : new ArrayList<>(AppSettings.listeners)) {
            ((SettingsListener) listener).onSettingsChanged();
        }
        return Unit.INSTANCE;
    }
}
