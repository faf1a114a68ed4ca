/*
 * ProgressBar switched to indeterminate mode when it is built, so it shows continuous motion
 * instead of a progress value.
 */
package com.bytedance.sdk.shortplay.api.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * The spinner shown while an episode loads.
 */
public class PSPlayLoadingView extends ProgressBar {

    public PSPlayLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }
}
