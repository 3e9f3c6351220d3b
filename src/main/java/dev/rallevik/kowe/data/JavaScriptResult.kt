package dev.rallevik.kowe.data

/**
 * Represents the result of a JavaScript evaluation.
 *
 * @property result The JavaScript result as a string, or `null`.
 */
data class JavaScriptResult(
    val result: String?
)
