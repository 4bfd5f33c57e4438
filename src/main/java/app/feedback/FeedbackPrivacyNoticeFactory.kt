/*
 * An interface with no members, whose companion object is the receiver for its creation extension.
 */
package app.feedback

interface FeedbackPrivacyNoticeFactory {
    companion object
}
