/*
 * Android versions of rememberWebViewState for HTML or a URL keep one AndroidWebViewState across
 * recompositions, reapply config and policy on each pass, and reload only when the content key
 * changes.
 */
package dev.rallevik.kowe.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import dev.rallevik.kowe.data.WebConfig
import dev.rallevik.kowe.data.WebPolicy
import kotlin.jvm.JvmName

/**
 * Both overloads erase to the same JVM signature, since String and String? are both String there,
 * so distinct names avoid a clash.
 */
@JvmName("rememberWebViewHtmlState")
@Composable
actual fun rememberWebViewState(
    html: String?,
    config: WebConfig?,
    policy: WebPolicy?
): WebViewState {
    val context = LocalContext.current
    val webViewState = remember {
        AndroidWebViewState(context)
    }

    webViewState.config = config
    webViewState.policy = policy

    // Null html loads nothing, and only a changed string reruns loadHtml.
    html?.let {
        remember(it) { webViewState.loadHtml(it) }
    }

    return webViewState
}

@JvmName("rememberWebViewUrlState")
@Composable
actual fun rememberWebViewState(
    url: String,
    config: WebConfig?,
    policy: WebPolicy?
): WebViewState {
    val context = LocalContext.current
    val webViewState = remember {
        AndroidWebViewState(context)
    }

    webViewState.config = config
    webViewState.policy = policy
    remember(url) { webViewState.loadUrl(url) }

    return webViewState
}
