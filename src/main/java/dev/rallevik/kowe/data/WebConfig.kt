package dev.rallevik.kowe.data

/**
 * Configuration for the Web inside the Window.
 *
 * @param enableJavaScript Enable or disable JavaScript in the WebView.
 * @param userAgent The user agent string to use for the WebView, or `null`.
 * @param enableJsBridge Enable or disable the JavaScript bridge between the JavaScript code and the native code.
 * @param allowsInlineMediaPlayback Allow or disallow inline media playback.
 */
data class WebConfig(
    val enableJavaScript: Boolean = true,
    val userAgent: String? = null,
    var enableJsBridge: Boolean = false,
    var allowsInlineMediaPlayback: Boolean = false
)
