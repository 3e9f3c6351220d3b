/*
 * Declares the platform-neutral state contract, plus the expect composables that each platform
 * implements to remember a state built from a URL or an HTML string and to display it.
 */
package dev.rallevik.kowe.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dev.rallevik.kowe.data.ConsoleMessage
import dev.rallevik.kowe.data.WebConfig
import dev.rallevik.kowe.data.WebLoadingState
import dev.rallevik.kowe.data.WebPolicy

/** The state of a [WebView]: what it loads and what its page reports. */
interface WebViewState {
    val loadingState: WebLoadingState
    /**
     * Read-only to callers; on Android it is a snapshot list that the chrome client appends to.
     */
    val consoleMessages: List<ConsoleMessage>
    fun loadUrl(url: String)
    fun loadHtml(html: String)
}

@Composable
expect fun WebView(state: WebViewState, modifier: Modifier = Modifier)

@Composable
expect fun rememberWebViewState(html: String?, config: WebConfig? = null, policy: WebPolicy? = null): WebViewState

@Composable
expect fun rememberWebViewState(url: String, config: WebConfig? = null, policy: WebPolicy? = null): WebViewState
