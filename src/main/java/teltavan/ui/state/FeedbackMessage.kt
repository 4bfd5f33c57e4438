/*
 * Feedback messages for the screen; its one case marks an error.
 */
package teltavan.ui.state

internal sealed interface FeedbackMessage {

    data object FeedbackMessageError : FeedbackMessage {
        override fun toString() = "Error"
    }
}
