/*
 * Maps each console message the WebView reports to a ConsoleMessage subtype by its level and
 * appends it to the shared state's observable list.
 */
package dev.rallevik.kowe.clients

import android.webkit.ConsoleMessage.MessageLevel
import android.webkit.WebChromeClient
import dev.rallevik.kowe.data.ConsoleMessage
import dev.rallevik.kowe.ui.AndroidWebViewState

/** Appends the page's console messages to [state]. */
class KoweWebChromeClient(private val state: AndroidWebViewState) : WebChromeClient() {
    override fun onConsoleMessage(message: android.webkit.ConsoleMessage): Boolean {
        // The when picks a constructor reference, which is then called with the message text, and
        // any level other than LOG, WARNING and ERROR falls back to Info.
        state.consoleMessages += when (message.messageLevel()) {
            MessageLevel.LOG -> ConsoleMessage::Log
            MessageLevel.WARNING -> ConsoleMessage::Warning
            MessageLevel.ERROR -> ConsoleMessage::Error
            else -> ConsoleMessage::Info
        }(message.message())
        // Returning true marks the message as handled, so WebView does not log it itself.
        return true
    }
}
