/*
 * Shows the privacy policy page from AppConfig.policyUrl in a WebView under a toolbar titled with
 * the privacy string.
 */
package com.ixtedex.shorttv.series.ui

import android.os.Bundle
import android.view.View
import android.webkit.WebViewClient
import com.ixtedex.shorttv.series.R
import fever.AppConfig
import fever.BaseActivity
import fever.PolicyBinding
import java.util.ArrayList

class PolicyActivity : BaseActivity<PolicyBinding>() {

    override fun createBinding(): PolicyBinding  {
        return PolicyBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val toolBar = binding().toolbar
        setupToolbar(
            toolBar,
            getString(R.string.privacy)
        )


        val webView = binding().web
        // Setting a plain WebViewClient makes links load inside this WebView rather than being
        // handed to another app.
        webView.webViewClient = WebViewClient()
        webView.loadUrl(AppConfig.policyUrl)
    }

    override fun ignoredViews(): ArrayList<View> {
        return arrayListOf(
            binding().web
        )
    }
}
