/*
 * Represents a console message as one of four severity cases, each carrying only its text as a
 * string.
 */
package dev.rallevik.kowe.data

sealed interface ConsoleMessage {
    data class Log(
        val message: String
    ) : ConsoleMessage

    data class Info(
        val message: String
    ) : ConsoleMessage

    data class Warning(
        val message: String
    ) : ConsoleMessage

    data class Error(
        val message: String
    ) : ConsoleMessage
}
