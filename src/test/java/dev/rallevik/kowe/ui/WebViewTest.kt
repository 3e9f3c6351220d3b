/*
 * Composes two web views in an activity, one built from a URL with a prefix policy and one from
 * inline HTML with JavaScript off. Each test then checks loading, client behaviour and settings
 * through Robolectric's WebView shadows. The @Before hook rebuilds both states before every test,
 * and the tests drive the installed clients by hand instead of loading real pages.
 */
package dev.rallevik.kowe.ui

import android.webkit.ConsoleMessage
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ComposeView
import dev.rallevik.kowe.data.WebConfig
import dev.rallevik.kowe.data.WebLoadingState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebViewTest {
    private val url = "https://kowe.dev"
    private lateinit var page: AndroidWebViewState
    private lateinit var html: AndroidWebViewState

    @Before
    fun compose() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContentView(ComposeView(activity).apply {
            setContent {
                // The policy allows only URLs that start with the base URL, and the cast exposes
                // webkit, which the interface does not.
                page = rememberWebViewState(url, policy = { it.startsWith(url) }) as AndroidWebViewState
                // As configTakesEffect checks, this config switches JavaScript off and sets the
                // user agent to Kowe.
                html = rememberWebViewState(html = "<p>Hi</p>", WebConfig(false, "Kowe")) as AndroidWebViewState
                WebView(page)
                WebView(html)
            }
        })
    }

    @Test
    fun showsPageAndHtml() {
        assertTrue(page.webkit.isAttachedToWindow && html.webkit.isAttachedToWindow)
        assertEquals(url, shadowOf(page.webkit).lastLoadedUrl)
        assertEquals("<p>Hi</p>", shadowOf(html.webkit).lastLoadDataWithBaseURL.data)
    }

    @Test
    fun clientsReportAndApplyPolicy() {
        val view = page.webkit
        val client = shadowOf(view).webViewClient
        client.onPageStarted(view, url, null)
        assertEquals(WebLoadingState.Loading, page.loadingState)
        client.onPageFinished(view, url)
        assertEquals(WebLoadingState.Finished, page.loadingState)
        client.onReceivedError(view, -2, "lost", url)
        // This finish call follows an error, so it must leave the Error state in place.
        client.onPageFinished(view, url)
        assertEquals(WebLoadingState.Error(url, "lost", -2), page.loadingState)
        assertFalse(client.shouldOverrideUrlLoading(view, "$url/a"))
        // This URL does not start with the base URL, so the policy rejects it and the client
        // returns true to cancel the load.
        assertTrue(client.shouldOverrideUrlLoading(view, "https://else"))
        // The html state has no policy, so nothing is blocked.
        assertFalse(shadowOf(html.webkit).webViewClient.shouldOverrideUrlLoading(html.webkit, "https://else"))
        val chrome = shadowOf(view).webChromeClient
        // Sends one message for each MessageLevel entry, in enum order; the expected list shows
        // the first and the last level both falling back to Info.
        ConsoleMessage.MessageLevel.entries.forEach { assertTrue(chrome.onConsoleMessage(ConsoleMessage("", "", 1, it))) }
        val messages = "Info(message=), Log(message=), Warning(message=), Error(message=), Info(message=)"
        assertEquals(messages, page.consoleMessages.joinToString())
    }

    @Test
    fun configTakesEffect() {
        assertTrue(page.webkit.settings.javaScriptEnabled)
        assertFalse(html.webkit.settings.javaScriptEnabled)
        assertEquals("Kowe", html.webkit.settings.userAgentString)
    }
}
