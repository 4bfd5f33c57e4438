/*
 * Closed set of feedback states; FeedbackError is its only case and prints as Error.
 */
package featureflags.consent

public sealed interface FeedbackState {
    public data object FeedbackError : FeedbackState {
        override fun toString(): String = "Error"
    }
}
