/*
 * A trampoline for push taps: it widens its window to a full-width, undimmed strip at the top. It
 * copies the action, ids, scene and play type from its launch intent into a broadcast sent under
 * that action, then finishes at once.
 */
package com.ixtedex.shorttv.series.push

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.viewbinding.ViewBinding
import fever.BaseActivity

class PushUniformActivity : BaseActivity<ViewBinding>() {

    /** No views of its own: the page only hands the click on. */
    override fun createBinding(): ViewBinding = ViewBinding { View(this) }

    /** A trampoline for the push click, never a return that the opening page should greet. */
    override fun meetsLoadingCondition(): Boolean = false

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val dm = resources.displayMetrics
        val params = window.attributes
        params.gravity = Gravity.TOP
        //设置宽度为全屏
        params.width = dm.widthPixels
        params.dimAmount = 0f
        window.setAttributes(params)

        // Missing extras pass on as defaults: -1 for both ids and null for action, scene and type.
        var action = intent.getStringExtra("extra_push_action")
        var pushId = intent.getIntExtra("extra_push_id", -1)
        val playId = intent.getLongExtra("extra_play_id", -1L)
        var pushScene = intent.getStringExtra("extra_push_scene")
        var playType = intent.getStringExtra("extra_play_type")
        // Shadows the activity's intent, so the puts below go to the new broadcast, not to the
        // launch intent.
        val intent = Intent(action)
        intent.putExtra("extra_push_id", pushId)
        intent.putExtra("extra_play_id", playId)
        intent.putExtra("extra_push_scene", pushScene)
        intent.putExtra("extra_play_type", playType)
        this.sendBroadcast(intent)
        finish()
    }
}
