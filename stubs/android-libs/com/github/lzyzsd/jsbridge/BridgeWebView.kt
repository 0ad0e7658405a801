// Stand-in for jsbridge's BridgeWebView (library not served): the app only loads URLs, so a WebView.
package com.github.lzyzsd.jsbridge

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

class BridgeWebView(context: Context, attrs: AttributeSet?) : WebView(context, attrs)
