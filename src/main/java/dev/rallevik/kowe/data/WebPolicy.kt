package dev.rallevik.kowe.data

/** Decides which URLs the WebView may navigate to. */
fun interface WebPolicy {
    /**
     * False blocks navigation to url; true lets it load.
     */
    fun allows(url: String): Boolean
}
