/*
 * A companion extension that wraps the given PrivacyNoticeHolder in a new
 * FeedbackPrivacyNoticeFactoryImpl and returns it typed as the interface.
 */
package app.feedback

import di.PrivacyNoticeHolder

fun FeedbackPrivacyNoticeFactory.Companion.createFeedbackPrivacyNotice(
    feedbackPrivacyNoticeRepository: PrivacyNoticeHolder
): FeedbackPrivacyNoticeFactory = FeedbackPrivacyNoticeFactoryImpl(feedbackPrivacyNoticeRepository)
