/*
 * The bar registers itself as the platform listener in its constructor and forwards each event to
 * one host listener set through setSeekBarChangeListener. Events are dropped while no host
 * listener is set. The touch callbacks pass this PSSeekBar instead of the base SeekBar, and
 * progress callbacks leave out the bar argument.
 */
package com.bytedance.sdk.shortplay.api.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * The player's seek bar: a SeekBar that reports to its own listener and shows a drag state.
 */
public class PSSeekBar extends SeekBar implements SeekBar.OnSeekBarChangeListener {

    public interface OnSeekBarChangeListener {
        void onProgressChanged(int progress, boolean fromUser);

        void onStartTrackingTouch(PSSeekBar seekBar);

        void onStopTrackingTouch(PSSeekBar seekBar);
    }

    private OnSeekBarChangeListener listener;

    public PSSeekBar(Context context) {
        this(context, null);
    }

    public PSSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Calling setOnSeekBarChangeListener again from outside would replace this forwarding and
        // silence the host listener.
        setOnSeekBarChangeListener(this);
    }

    public void setSeekBarChangeListener(OnSeekBarChangeListener listener) {
        this.listener = listener;
    }

    public void setProgress(int progress, boolean animate) {
        super.setProgress(progress, animate);
    }

    /** Dragging shows the bar at full strength, otherwise it is dimmed. */
    public void setDragging(boolean dragging) {
        // The bar sits at alpha 0.6 when idle and 1 while dragging; callers must switch it back
        // themselves.
        setAlpha(dragging ? 1f : 0.6f);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (listener != null) listener.onProgressChanged(progress, fromUser);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        if (listener != null) listener.onStartTrackingTouch(this);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (listener != null) listener.onStopTrackingTouch(this);
    }
}
