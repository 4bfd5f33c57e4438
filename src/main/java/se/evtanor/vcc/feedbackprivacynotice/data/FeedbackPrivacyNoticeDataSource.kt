package se.evtanor.vcc.feedbackprivacynotice.data

interface FeedbackPrivacyNoticeDataSource {
    /**
     * Empty companion so the factory can be called as
     * FeedbackPrivacyNoticeDataSource.createFeedbackPrivacyNoticeDataSource(...).
     */
    companion object
}
