/*
 * Implements FeedbackPrivacyNoticeFactory and only exposes the PrivacyNoticeHolder it was built
 * with.
 */
package app.feedback

import di.PrivacyNoticeHolder

class FeedbackPrivacyNoticeFactoryImpl(
    val feedbackPrivacyNoticeRepository: PrivacyNoticeHolder
) : FeedbackPrivacyNoticeFactory {
}
