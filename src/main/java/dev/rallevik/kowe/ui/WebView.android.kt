/*
 * Shows the state's own native WebView inside Compose through AndroidView. The factory reuses the
 * view held by the state instead of building one from the context, makes it fill its parent, and
 * hands the same state to both clients so that page events reach that state.
 */
package dev.rallevik.kowe.ui

import android.view.ViewGroup.LayoutParams
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import dev.rallevik.kowe.clients.KoweWebChromeClient
import dev.rallevik.kowe.clients.KoweWebViewClient

@Composable
actual fun WebView(
    state: WebViewState,
    modifier: Modifier
) {
    AndroidView(
        factory = { context ->
            // The Android implementation always hands out an AndroidWebViewState holding the native WebView
            (state as AndroidWebViewState).webkit.apply {
                layoutParams = LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.MATCH_PARENT
                )
                // JavaScript stays on unless the config explicitly turns it off; a null config
                // also means enabled.
                settings.javaScriptEnabled = state.config?.enableJavaScript ?: true
                webViewClient = KoweWebViewClient(state)
                webChromeClient = KoweWebChromeClient(state)
            }
        },
        modifier = modifier
    )
}
