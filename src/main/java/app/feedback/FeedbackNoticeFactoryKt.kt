/*
 * A companion extension that returns a new anonymous FeedbackNoticeFactory with no members on
 * every call.
 */
package app.feedback

import di.PrivacyNoticeHolder

fun FeedbackNoticeFactory.Companion.createFeedbackNotice(
    feedbackPrivacyNoticeRepository: PrivacyNoticeHolder
): FeedbackNoticeFactory =
    object : FeedbackNoticeFactory {}
