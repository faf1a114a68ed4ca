/*
 * Feeds weekday header labels to an adapter view, one per day of the week, rotated so position 0
 * is the calendar's first day of week. Each position becomes a Calendar DAY_OF_WEEK value, which
 * getView shows as a short or narrow name and describes for accessibility with the full name.
 */
package fever;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Locale;
import com.google.android.material.R;

public final class WeekdayAdapter extends BaseAdapter {
    /**
     * 4 is Calendar.NARROW_FORMAT, used on API 26 and later; older releases get 1, SHORT.
     */
    public static final int displayStyle = ((Build.VERSION.SDK_INT >= 26) ? 4 : 1);
    public final Calendar calendar = CalendarFactory.create(null);
    /**
     * Field 7 is DAY_OF_WEEK, so this is the number of weekdays, 7 for a Gregorian calendar.
     */
    public final int count = calendar.getMaximum(7);
    public final int offset;

    public WeekdayAdapter() {
        offset = calendar.getFirstDayOfWeek();
    }

    @Override
    public final int getCount() {
        return this.count;
    }

    @Override
    public final Object getItem(int index) {
        int cnt = this.count;
        Integer item;

        if (index >= cnt) {
            item = null;
        } else {
            // Rotates the position: with offset 2 and 7 days, index 6 gives 8, which wraps to 1.
            int periodOffset = index + this.offset;
            item = periodOffset > cnt ? periodOffset - cnt : periodOffset;
        }

        return item;
    }

    @Override
    public final long getItemId(int index) {
        return 0L;
    }

    @Override
    public final View getView(int index, View view, ViewGroup parent) {
        TextView textView = (TextView) view;

        if (view == null) {
            textView = (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.mtrl_calendar_day_of_week, parent, false);
        }

        int periodOffset = index + offset;
        int periodIndex = periodOffset > count ? periodOffset - count : periodOffset;

        Calendar calendar = this.calendar;
        calendar.set(7, periodIndex);

        // The visible label uses the view's configured locale, while the content description below
        // uses the default locale and the long form (2).
        Locale locale = textView.getResources().getConfiguration().locale;
        String weekday = calendar.getDisplayName(7, displayStyle, locale);

        textView.setText(weekday);
        Context ctx = parent.getContext();
        String format = ctx.getString(R.string.mtrl_picker_day_of_week_column_header);
        Locale defaultLoc = Locale.getDefault();
        String fullDisplay = calendar.getDisplayName(7, 2, defaultLoc);
        String finalStr = String.format(format, ((Object[]) (new String[]{fullDisplay})));

        textView.setContentDescription(finalStr);

        return textView;
    }

    /**
     * Takes the first day of week directly instead of from the calendar; calendar and count still
     * come from the field initializers.
     */
    public WeekdayAdapter(int offset) {
        this.offset = offset;
    }
}
