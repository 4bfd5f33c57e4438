/*
 * An interface with no members, whose companion object exists only as a receiver for factory
 * extensions.
 */
package app.feedback

interface FeedbackNoticeFactory {
    companion object
}
