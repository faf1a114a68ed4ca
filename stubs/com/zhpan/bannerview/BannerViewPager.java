package com.zhpan.bannerview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the zhpan BannerViewPager view (not served here): holds the banner data it is refreshed with. */
public class BannerViewPager extends FrameLayout {
    private final List data = new ArrayList();

    public BannerViewPager(Context context) {
        super(context);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Refreshes pager with data (the form fever.RunnableDispatcher calls). */
    public static void a(BannerViewPager pager, List data) {
        pager.refreshData(data);
    }

    public void refreshData(List data) {
        this.data.clear();
        if (data != null) this.data.addAll(data);
    }

    public List getData() {
        return data;
    }

    /** Starts the pager's turning (the form fever.StaticDispatchTask calls); this stand-in does not turn pages. */
    public static void b(BannerViewPager pager) {
    }
}
