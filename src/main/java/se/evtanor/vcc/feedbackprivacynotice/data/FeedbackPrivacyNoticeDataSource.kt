/*
 * Suspending read and write of one flag, whether the feedback privacy notice is required; the
 * empty companion hosts factory extensions.
 */
package se.evtanor.vcc.feedbackprivacynotice.data

interface FeedbackPrivacyNoticeDataSource {
    suspend fun isPrivacyNoticeRequired(): Boolean
    suspend fun setIsPrivacyNoticeRequired(isPrivacyNoticeRequired: Boolean)

    companion object
}
