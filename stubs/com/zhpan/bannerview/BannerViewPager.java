package com.zhpan.bannerview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the zhpan BannerViewPager view (not served here): a ViewPager2 showing one page of
 * its adapter for each item of the data it is created or refreshed with. It does not turn pages on
 * a timer.
 */
public class BannerViewPager extends FrameLayout {
    private final List data = new ArrayList();
    private final ViewPager2 pager;
    private BaseBannerAdapter adapter;

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager2(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Refreshes pager with data (the form fever.RunnableDispatcher calls). */
    public static void a(BannerViewPager pager, List data) {
        pager.refreshData(data);
    }

    public void refreshData(List data) {
        this.data.clear();
        if (data != null) this.data.addAll(data);
        if (adapter != null) adapter.setData(this.data);
    }

    public List getData() {
        return data;
    }

    /** Starts the pager's turning (the form fever.StaticDispatchTask calls); this stand-in does not turn pages. */
    public static void b(BannerViewPager pager) {
    }

    /** The lifecycle that would stop the turning; this stand-in does not turn pages. */
    public BannerViewPager setLifecycleRegistry(Lifecycle lifecycle) {
        return this;
    }

    public BannerViewPager setAdapter(BaseBannerAdapter adapter) {
        this.adapter = adapter;
        pager.setAdapter(adapter);
        return this;
    }

    public BaseBannerAdapter getAdapter() {
        return adapter;
    }

    /** Shows data with the adapter set before. */
    public void create(List data) {
        refreshData(data);
    }
}
