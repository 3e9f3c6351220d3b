/*
 * Holds the native WebView together with the Compose-observable loading state and console messages
 * that the two clients write into, and the policy and config that those clients and the config
 * setter apply.
 */
package dev.rallevik.kowe.ui

import android.content.Context
import android.webkit.WebView
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import dev.rallevik.kowe.data.ConsoleMessage
import dev.rallevik.kowe.data.WebConfig
import dev.rallevik.kowe.data.WebLoadingState
import dev.rallevik.kowe.data.WebPolicy

/** The Android [WebViewState] around the native WebView [webkit]. */
class AndroidWebViewState(context: Context) : WebViewState {
    val webkit = WebView(context)
    var policy: WebPolicy? = null
    /**
     * A non-null config immediately pushes its JavaScript flag and user agent into the WebView
     * settings; assigning null leaves the settings as they were last applied.
     */
    var config: WebConfig? = null
        set(value) {
            field = value
            if (value != null) with(webkit.settings) {
                javaScriptEnabled = value.enableJavaScript
                userAgentString = value.userAgent
            }
        }
    /**
     * Backed by mutableStateOf, so composables that read it recompose when a client changes it; it
     * stays Unknown until the first onPageStarted.
     */
    override var loadingState: WebLoadingState by mutableStateOf(WebLoadingState.Unknown)
    override val consoleMessages = mutableStateListOf<ConsoleMessage>()

    override fun loadUrl(url: String) = webkit.loadUrl(url)

    /**
     * With a null base URL and a null history URL, the string is loaded as UTF-8 text/html
     * content.
     */
    override fun loadHtml(html: String) = webkit.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
}
