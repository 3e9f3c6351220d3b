/*
 * Turns WebView page callbacks into WebLoadingState changes on the shared state, and blocks any
 * navigation that the state's policy rejects.
 */
package dev.rallevik.kowe.clients

import android.graphics.Bitmap
import android.webkit.WebView
import android.webkit.WebViewClient
import dev.rallevik.kowe.data.WebLoadingState
import dev.rallevik.kowe.ui.AndroidWebViewState

/** Reports the page's loading state to [state] and applies its policy. */
class KoweWebViewClient(private val state: AndroidWebViewState) : WebViewClient() {
    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        state.loadingState = WebLoadingState.Loading
    }

    override fun onPageFinished(view: WebView, url: String?) {
        // An error reported during the load outlives the onPageFinished that follows it, so the
        // state stays Error until the next onPageStarted.
        if (state.loadingState !is WebLoadingState.Error) state.loadingState = WebLoadingState.Finished
    }

    override fun onReceivedError(view: WebView, errorCode: Int, description: String?, failingUrl: String?) {
        state.loadingState = WebLoadingState.Error(failingUrl, description, errorCode)
    }

    /**
     * Returning true cancels the navigation. With a null policy the comparison is null == false,
     * which is false, so every URL loads, while a policy returning false blocks that URL.
     */
    override fun shouldOverrideUrlLoading(view: WebView, url: String) = state.policy?.allows(url) == false
}
