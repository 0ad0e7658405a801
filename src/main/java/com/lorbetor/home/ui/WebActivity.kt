/*
 * Loads a web page into a bridge-enabled WebView, taking the URL from the launching intent's
 * "hero_Name" extra; the close icon finishes the activity.
 */
package com.lorbetor.home.ui

import android.view.View
import android.widget.ImageView
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.tallania.base_library.base.BaseActivity
import com.lorbetor.home.R

class WebActivity : BaseActivity(){

    private var baseUrl : String = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_web
    }

    override fun initView() {
        // String interpolation turns a missing extra into the text "null", so loadUrl then gets
        // that string.
        baseUrl = "${intent.getStringExtra("hero_Name")}"
        findViewById<BridgeWebView>(R.id.webView).loadUrl(baseUrl)
    }


    override fun initData() {

    }

    override fun initListener() {
        findViewById<ImageView>(R.id.iv_finish).setOnClickListener(object :View.OnClickListener{
            override fun onClick(view: View) {
                finish()
            }
        })
    }

}
