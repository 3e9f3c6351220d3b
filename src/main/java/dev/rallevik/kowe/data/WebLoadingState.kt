/*
 * Represents page loading as one of four states; only Error carries details, and each of those may
 * be null.
 */
package dev.rallevik.kowe.data

sealed interface WebLoadingState {
    data object Unknown : WebLoadingState
    data object Loading : WebLoadingState
    data object Finished : WebLoadingState
    data class Error(val url: String?, val description: String?, val errorCode: Int?) : WebLoadingState
}
