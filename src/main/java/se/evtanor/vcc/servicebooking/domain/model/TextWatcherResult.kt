/*
 * Text input outcome: EmptyContent carries nothing, while Success carries the content string.
 */
package se.evtanor.vcc.servicebooking.domain.model

sealed class TextWatcherResult {
    object EmptyContent : TextWatcherResult()
    data class Success(val content: String) : TextWatcherResult()
}
