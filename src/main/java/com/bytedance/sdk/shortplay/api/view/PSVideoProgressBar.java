/*
 * Builds a video progress overlay: a seek bar pinned to the bottom and, above it, a row of current
 * and total time labels that shows only while the user drags the thumb. The player reports the
 * total length through setMaxSeconds and the position through setProgressSeconds, and both of
 * these make the view visible, since it starts invisible. An inner listener wraps the seek bar's
 * callbacks: it updates the dragging flag and the time labels, then forwards each event to the
 * optional outside listener. A main-thread handler switches off the seek bar's drag look one
 * second after release, and detaching from the window drops its pending messages.
 */
package com.bytedance.sdk.shortplay.api.view;

import android.view.View;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.sdk.shortplay.detail.DimenUtils;

public class PSVideoProgressBar extends FrameLayout implements Handler.Callback {
    private TextView currentTimeView;
    /**
     * True from touch start to touch release; while it is set, setProgressSeconds ignores playback
     * updates so the thumb is not pulled away from the finger.
     */
    private boolean dragging;
    /**
     * Bound to the main looper with this view as callback, so handleMessage always runs on the UI
     * thread.
     */
    private final Handler handler;
    private TextView maxTimeView;
    /**
     * Optional outside listener, null until setSeekBarChangeListener is called; every forwarded
     * event checks it for null first.
     */
    private PSSeekBar.OnSeekBarChangeListener seekBarChangeListener;
    private PSSeekBar seekBar;
    private LinearLayout timeContainer;

    public PSVideoProgressBar(@NonNull Context context) {
        super(context);
        this.handler = new Handler(Looper.getMainLooper(), this);
        initView();
    }

    public PSVideoProgressBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.handler = new Handler(Looper.getMainLooper(), this);
        initView();
    }

    public PSVideoProgressBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.handler = new Handler(Looper.getMainLooper(), this);
        initView();
    }

    private void initView() {
        // The whole bar stays hidden until the first setMaxSeconds or setProgressSeconds call.
        setVisibility(View.INVISIBLE);
        LinearLayout linearLayout = new LinearLayout(getContext());
        this.timeContainer = linearLayout;
        // The time row is full width, wrap-content high and bottom-aligned, and its 120dp bottom
        // margin lifts it clear of the 40dp seek bar below.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -2);
        layoutParams.gravity = 80;
        layoutParams.bottomMargin = DimenUtils.dpToPx(getContext(), 120);
        linearLayout.setGravity(17);
        this.timeContainer.setOrientation(0);
        this.timeContainer.setVisibility(View.GONE);
        addView(this.timeContainer, layoutParams);
        this.currentTimeView = new TextView(getContext());
        // The current and total labels both get zero width and weight 1, so they split the
        // leftover space evenly. With right and left gravity they hug the separator, which stays
        // centred.
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(0, -2);
        layoutParams2.weight = 1.0f;
        this.currentTimeView.setGravity(5);
        this.currentTimeView.setTextColor(-1);
        this.currentTimeView.setTextSize(22.0f);
        this.timeContainer.addView(this.currentTimeView, layoutParams2);
        TextView textView = new TextView(getContext());
        textView.setPadding(DimenUtils.dpToPx(getContext(), 14), 0, DimenUtils.dpToPx(getContext(), 14), 0);
        textView.setText("|");
        // Semi-transparent white is shared by the separator and the total label, so the opaque
        // white current time stands out.
        int parseColor = Color.parseColor("#99FFFFFF");
        textView.setTextColor(parseColor);
        textView.setTextSize(22.0f);
        this.timeContainer.addView(textView, new LinearLayout.LayoutParams(-2, -2));
        this.maxTimeView = new TextView(getContext());
        this.maxTimeView.setGravity(3);
        this.maxTimeView.setTextColor(parseColor);
        this.maxTimeView.setTextSize(22.0f);
        LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(0, -2);
        layoutParams3.weight = 1.0f;
        this.timeContainer.addView(this.maxTimeView, layoutParams3);
        this.seekBar = new PSSeekBar(getContext());
        // The seek bar is 40dp high, bottom-aligned and inset 24dp on each side.
        FrameLayout.LayoutParams layoutParams4 = new FrameLayout.LayoutParams(-1, DimenUtils.dpToPx(getContext(), 40));
        layoutParams4.gravity = 80;
        int horizontalMargin = DimenUtils.dpToPx(getContext(), 24);
        layoutParams4.rightMargin = horizontalMargin;
        layoutParams4.leftMargin = horizontalMargin;
        addView(this.seekBar, layoutParams4);
        this.seekBar.setSeekBarChangeListener(new PSSeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(int progress, boolean fromUser) {
                // Only user moves refresh the label. Programmatic progress from setProgressSeconds
                // does not, and the label is hidden then anyway.
                if (fromUser) {
                    PSVideoProgressBar.updateCurrentTime(PSVideoProgressBar.this, progress);
                }
                if (PSVideoProgressBar.this.seekBarChangeListener != null) {
                    PSVideoProgressBar.this.seekBarChangeListener.onProgressChanged(progress, fromUser);
                }
            }

            @Override
            public void onStartTrackingTouch(PSSeekBar seekBar) {
                PSVideoProgressBar.this.dragging = true;
                PSVideoProgressBar.this.timeContainer.setVisibility(View.VISIBLE);
                // Fills the label from the current position straight away, so it never shows stale
                // text before the first move.
                PSVideoProgressBar.updateCurrentTime(PSVideoProgressBar.this, seekBar.getProgress());
                PSVideoProgressBar.this.showDragState(true);
                if (PSVideoProgressBar.this.seekBarChangeListener != null) {
                    PSVideoProgressBar.this.seekBarChangeListener.onStartTrackingTouch(seekBar);
                }
            }

            @Override
            public void onStopTrackingTouch(PSSeekBar seekBar) {
                // Clearing the flag lets setProgressSeconds move the thumb again.
                PSVideoProgressBar.this.dragging = false;
                PSVideoProgressBar.this.timeContainer.setVisibility(View.GONE);
                // Message 1 ends the drag state a second after the touch is released
                PSVideoProgressBar.this.handler.sendEmptyMessageDelayed(1, 1000L);
                if (PSVideoProgressBar.this.seekBarChangeListener != null) {
                    PSVideoProgressBar.this.seekBarChangeListener.onStopTrackingTouch(seekBar);
                }
            }
        });
    }

    // Shows the given position as mm:ss in the current time label.
    public static void updateCurrentTime(PSVideoProgressBar progressBar, long seconds) {
        // Each of the two parts below 10 gets a leading zero, so parts 3 and 7 give "03:07" and
        // parts 12 and 45 give "12:45".
        long[] parts = DimenUtils.splitTime(seconds);
        StringBuilder sb = new StringBuilder();
        if (parts[0] <= 9) {
            sb.append(0);
        }
        sb.append(parts[0]);
        sb.append(":");
        if (parts[1] > 9) {
            sb.append(parts[1]);
        } else {
            sb.append(0);
            sb.append(parts[1]);
        }
        progressBar.currentTimeView.setText(sb.toString());
    }

    @Override
    public boolean handleMessage(@NonNull Message msg) {
        // What 1 is the delayed drag-end message posted on release. The method returns false for
        // every message.
        if (msg.what == 1) {
            showDragState(false);
            return false;
        }
        return false;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // A null token removes every pending message, so the drag-end message cannot reach a
        // detached view.
        this.handler.removeCallbacksAndMessages(null);
    }

    /**
     * Sets the seek bar maximum, then writes the total into its label with the same zero-padded
     * format as updateCurrentTime, for example parts 1 and 5 give "01:05".
     */
    public void setMaxSeconds(int seconds) {
        this.seekBar.setMax(seconds);
        long[] parts = DimenUtils.splitTime(seconds);
        StringBuilder sb = new StringBuilder();
        if (parts[0] <= 9) {
            sb.append(0);
        }
        sb.append(parts[0]);
        sb.append(":");
        if (parts[1] > 9) {
            sb.append(parts[1]);
        } else {
            sb.append(0);
            sb.append(parts[1]);
        }
        this.maxTimeView.setText(sb.toString());
        if (getVisibility() != View.VISIBLE) {
            setVisibility(View.VISIBLE);
        }
    }

    public void setProgressSeconds(int seconds) {
        // Playback updates are dropped during a drag so the user's chosen position wins.
        if (this.dragging) {
            return;
        }
        this.seekBar.setProgress(seconds, false);
        if (getVisibility() != View.VISIBLE) {
            setVisibility(View.VISIBLE);
        }
    }

    public void setSeekBarChangeListener(PSSeekBar.OnSeekBarChangeListener onSeekBarChangeListener) {
        this.seekBarChangeListener = onSeekBarChangeListener;
    }

    public void showDragState(boolean dragState) {
        PSSeekBar bar = this.seekBar;
        if (bar == null) {
            return;
        }
        bar.setDragging(dragState);
    }
}
