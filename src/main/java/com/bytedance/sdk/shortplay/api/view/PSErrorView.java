/*
 * TextView that centres a default unknown-error string and turns a click anywhere on itself into a
 * retry callback.
 */
package com.bytedance.sdk.shortplay.api.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.bytedance.sdk.shortplay.R;

/**
 * The page shown when an episode cannot play; a tap asks to retry.
 */
public class PSErrorView extends TextView {

    public interface RetryClickListener {
        void onClickRetry();
    }

    public PSErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setText(R.string.shortplay_err_unknown);
    }

    public void setRetryClickListener(RetryClickListener listener) {
        // Replaces any earlier click listener; the lambda calls the given listener on every tap,
        // so that listener must not be null.
        setOnClickListener(v -> listener.onClickRetry());
    }
}
