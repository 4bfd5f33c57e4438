package privacynotice

import se.evtanor.vcc.feedbackprivacynotice.data.FeedbackPrivacyNoticeDataSource

/**
 * Tells whether the feedback form must still show its privacy notice (true until it has been shown once).
 */
class IsFeedbackPrivacyNoticeRequiredUseCase(
    private val feedbackPrivacyNoticeDataSource: FeedbackPrivacyNoticeDataSource,
) {
    suspend operator fun invoke(): Boolean = feedbackPrivacyNoticeDataSource.isPrivacyNoticeRequired()
}
