package privacynotice

import se.evtanor.vcc.feedbackprivacynotice.data.FeedbackPrivacyNoticeDataSource

/**
 * Stores whether the feedback form must still show its privacy notice.
 */
class SetFeedbackPrivacyNoticeRequiredUseCase(
    private val feedbackPrivacyNoticeDataSource: FeedbackPrivacyNoticeDataSource,
) {
    suspend operator fun invoke(isRequired: Boolean) =
        feedbackPrivacyNoticeDataSource.setIsPrivacyNoticeRequired(isRequired)
}
