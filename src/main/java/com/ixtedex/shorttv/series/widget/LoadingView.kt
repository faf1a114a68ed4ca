/*
 * setState is the only switch. It sets the view's own visibility and that of the spinner and the
 * message, and it runs the spinner animator only for state 1. Taps reach the retry callback only
 * in the error state.
 */
package com.ixtedex.shorttv.series.widget

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import fever.LoadingBinding
import fever.LoadingProgressListener

/**
 * A list's state over its content: 1 loading (a turning spinner), 2 error (a tap retries through
 * the callback), 3 empty, 4 content (the view hides).
 */
class LoadingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    val binding = LoadingBinding.inflate(this)
    private var callback: (() -> Unit)? = null
    /**
     * One full turn per 1000 ms, repeating until setState or detaching cancels it.
     */
    private val animator = ValueAnimator.ofFloat(0f, 360f).apply {
        duration = 1000
        repeatCount = ValueAnimator.INFINITE
        addUpdateListener { binding.spinner.rotation = it.animatedValue as Float }
        addUpdateListener(LoadingProgressListener(0, this@LoadingView, Unit))
    }

    init {
        // Reads state at tap time, so the field declared below is already set; a tap while loading
        // or empty does nothing.
        setOnClickListener { if (binding.message.visibility == VISIBLE && state == 2) callback?.invoke() }
    }

    private var state = 0

    fun setState(state: Int) {
        this.state = state
        visibility = if (state == 4) GONE else VISIBLE
        binding.spinner.visibility = if (state == 1) VISIBLE else GONE
        binding.message.visibility = if (state == 2 || state == 3) VISIBLE else GONE
        // The text is set in every state, but only states 2 and 3 make it visible.
        binding.message.setText(if (state == 2) com.ixtedex.shorttv.series.R.string.loading_error else com.ixtedex.shorttv.series.R.string.loading_empty)
        if (state == 1) animator.start() else animator.cancel()
    }

    fun setCallback(callback: () -> Unit) {
        this.callback = callback
    }

    override fun onDetachedFromWindow() {
        animator.cancel()
        super.onDetachedFromWindow()
    }
}
