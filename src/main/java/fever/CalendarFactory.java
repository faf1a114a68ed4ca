/*
 * Builds fresh UTC calendars, copying only the instant of a given calendar so its own time zone is
 * dropped.
 */
package fever;

import java.util.Calendar;
import java.util.TimeZone;

/** Material's UTC calendar source for the date picker. */
public final class CalendarFactory {
    private CalendarFactory() {
    }

    /** A UTC calendar at the time of source, or now when source is null. */
    public static Calendar create(Calendar source) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        if (source != null) {
            // Copying millis keeps the instant, not the wall-clock fields: 09:00 in UTC+2 becomes
            // 07:00 here.
            calendar.setTimeInMillis(source.getTimeInMillis());
        }
        return calendar;
    }
}
