/*
 * Adapts a privacy notice data source to PrivacyNoticeHolder and declares no members of its own.
 */
package se.evtanor.vcc.feedbackprivacynotice.data

import di.PrivacyNoticeHolder

class FeedbackPrivacyNoticeDataSourceWrapper(
    private val feedbackPrivacyNoticeDataSource: FeedbackPrivacyNoticeDataSource,
) : PrivacyNoticeHolder
