/*
 * Shows a permission tips page whose views are filled by loadPermTips inside a lifecycle-bound
 * coroutine, and closes as soon as a touch reaches the activity itself. Its one animator follows
 * the lifecycle: it is paused in onPause, resumed in onResume, and cancelled with all its
 * listeners dropped in onDestroy.
 */
package com.ixtedex.shorttv.series.ui

import android.animation.ValueAnimator
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import androidx.lifecycle.lifecycleScope
import fever.BaseActivity
import fever.PermTipsBinding
import fever.loadPermTips
import kotlinx.coroutines.launch

class PermTipsActivity: BaseActivity<PermTipsBinding>() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    @JvmField val animator: ValueAnimator = ValueAnimator.ofFloat(0f, 1f)

    override fun createBinding(): PermTipsBinding {
        return PermTipsBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // API 26、27 上不锁定竖屏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P || Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        animator.cancel()
        animator.removeAllUpdateListeners()
        animator.removeAllListeners()
    }


    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        // Any touch that no child view consumes lands here and closes the page.
        finish()
        return super.onTouchEvent(ev)
    }

    override fun initView() {
        super.initView()
        lifecycleScope.launch {
            binding.loadPermTips(this@PermTipsActivity)
        }
    }

    override fun onPause() {
        super.onPause()
        animator.pause()
    }

    override fun onResume() {
        super.onResume()
        animator.resume()
    }
}
